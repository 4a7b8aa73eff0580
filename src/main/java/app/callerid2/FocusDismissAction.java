package app.callerid2;

import t0.G0_2;

public final class FocusDismissAction implements K1.a_2 {
    public final G0_2 $this_onDismiss;
    public final PromptState $this_onDismiss$inlined;
    public final a0.h_2 $this_onDismiss$inlined$1;
    public final K1.c_2 $this_onDismiss$inlined$2;

    public FocusDismissAction(K1.c_2 function1, a0.h_2 focusOwnerHolder, G0_2 cleanup, PromptState promptState) {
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
    public final Object a() {
        ((androidx.compose.ui.focus.b_2) this.$this_onDismiss$inlined$1).a(8, false, true);
        G0_2 cleanup = this.$this_onDismiss;
        if (cleanup != null) {
            ((t0.j0_2) cleanup).a();
        }
        this.$this_onDismiss$inlined$2.h(this.$this_onDismiss$inlined);
        return x1.l_2.a;
    }
}
