/*
 * Acts as a no-argument callback that switches the UI to one fixed tab after dropping input focus.
 * All four collaborators are captured in the constructor and reused on each call, so an instance
 * always selects the same tab.
 */
package app.callerid2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusDismissAction implements Function0 {
    public final SoftwareKeyboardController keyboard;
    public final ScreenMode tab;
    public final FocusManager focusManager;
    public final Function1 onSelect;

    public FocusDismissAction(Function1 onSelect, FocusManager focusManager, SoftwareKeyboardController keyboard, ScreenMode tab) {
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.onSelect = onSelect;
        this.tab = tab;
    }

    /**
     * It clears the focus first, then hides the keyboard, then selects tab through onSelect. A
     * null keyboard is skipped.
     */
    @Override
    public final Object invoke() {
        this.focusManager.clearFocus(false);
        SoftwareKeyboardController keyboard = this.keyboard;
        if (keyboard != null) {
            keyboard.hide();
        }
        // Whatever onSelect returns is dropped; invoke itself always returns Unit.
        this.onSelect.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
