package app.callerid2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusDismissAction implements Function0 {
    public final SoftwareKeyboardController $this_onDismiss;
    public final ScreenMode $this_onDismiss$inlined;
    public final FocusManager $this_onDismiss$inlined$1;
    public final Function1 $this_onDismiss$inlined$2;

    public FocusDismissAction(Function1 function1, FocusManager focusOwnerHolder, SoftwareKeyboardController cleanup, ScreenMode promptState) {
        this.$this_onDismiss$inlined$1 = focusOwnerHolder;
        this.$this_onDismiss = cleanup;
        this.$this_onDismiss$inlined$2 = function1;
        this.$this_onDismiss$inlined = promptState;
    }

    /**
     * The focus call runs first, then the optional cleanup, then the callback with promptState. A
     * null cleanup is skipped.
     */
    @Override
    public final Object invoke() {
        this.$this_onDismiss$inlined$1.clearFocus(false);
        SoftwareKeyboardController cleanup = this.$this_onDismiss;
        if (cleanup != null) {
            cleanup.hide();
        }
        this.$this_onDismiss$inlined$2.invoke(this.$this_onDismiss$inlined);
        return Unit.INSTANCE;
    }
}
