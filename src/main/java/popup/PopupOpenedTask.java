package popup;

import app.popup.LookupController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: the caller popup for the number is on screen and runs its own lookup, so the background
 * lookup of the same number stops (as the popup's dismiss action, ClickAction kind 0, does).
 */
public final class PopupOpenedTask implements Runnable {
    public final int kind;
    public final String number;
    public final LookupController controller;

    public PopupOpenedTask(int kind, String number, LookupController controller) {
        this.kind = kind;
        this.number = number;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (Intrinsics.areEqual(this.number, this.controller.number)) {
            this.controller.dismiss();
        }
    }
}
