/*
 * Runs one of two jobs, picked by kind. One starts a fresh number lookup on a controller; the
 * other copies a call-event snapshot into Compose state. The first and second fields carry that
 * job's objects and are cast to the types that kind expects.
 */
package app.tasks;

import androidx.compose.runtime.MutableState;

import app.lookup.CallEventStore;

import app.popup.LookupController;

/**
 * Kind 2 starts the background lookup of a number on the controller (posted on its handler by the
 * call screening service). Kind 4 reads the latest call from call_event_diagnostics into the main
 * screen's state.
 */
public final class LookupTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LookupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2: {
                LookupController controller = (LookupController) this.first;
                String number = (String) this.second;
                // A lookup still running for an earlier call stops; the new token makes its late
                // states stale.
                controller.dismiss();
                controller.number = number;
                // The token goes up before startLookup so the new run carries the newest value.
                // For example, token 3 becomes 4, and states still tagged 3 no longer match.
                controller.activeToken = controller.activeToken + 1;
                controller.startLookup(1, controller.activeToken, number);
                return;
            }
            // Every kind other than 2 lands here. first must be the store and second the state, or
            // the casts throw ClassCastException.
            default:
                ((MutableState) this.second).setValue(((CallEventStore) this.first).readSnapshot());
        }
    }
}
