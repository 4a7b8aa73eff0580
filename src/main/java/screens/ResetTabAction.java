/*
 * Writes a tab name into the shared tab state; the state holds the String from ScreenMode.name(),
 * not the enum, so readers must map the string back. Writing the state is all it does, and the UI
 * follows through recomposition.
 */
package screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callerid2.ScreenMode;

/**
 * Selects a tab by storing its name: kind 0 the calls tab (back, and the lookup tab's banner), kind
 * 1 the settings tab (the calls tab's settings card).
 */
public final class ResetTabAction implements Function0 {
    public final MutableState tabState;
    public final int kind;

    public ResetTabAction(MutableState tabState, int kind) {
        this.tabState = tabState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.tabState.setValue(ScreenMode.CALLS.name());
                return Unit.INSTANCE;
            // Any kind other than 0 selects settings.
            default:
                this.tabState.setValue(ScreenMode.SETTINGS.name());
                return Unit.INSTANCE;
        }
    }
}
