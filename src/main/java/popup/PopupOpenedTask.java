/*
 * Runnable for work that runs later: each run builds a fresh ClickAction of kind 0 from the stored
 * number and controller and invokes it at once, so every run repeats the same action.
 */
package popup;

import app.popup.ClickAction;
import app.popup.LookupController;

/**
 * Kind 0: the caller popup for the number is on screen and runs its own lookup, so the background
 * lookup of the same number stops: the popup's dismiss action, ClickAction kind 0.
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
        new ClickAction(0, this.number, this.controller).invoke();
    }
}
