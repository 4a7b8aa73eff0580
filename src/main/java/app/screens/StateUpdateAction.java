/*
 * Click handler that writes a Boolean into a MutableState; whatever reads that state recomposes.
 */
package app.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the settings tab's dialog flag: kind 3 shows the privacy dialog, any other (4) hides it.
 */
public final class StateUpdateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateUpdateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 3 sets true. Every other kind, 4 included, sets false.
        switch (this.kind) {
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
