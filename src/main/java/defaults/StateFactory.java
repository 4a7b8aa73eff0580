/*
 * Supplies the initial MutableState for saved values on the main screen, choosing the starting
 * value by kind. Each call returns a new state with structural equality, so writing an equal value
 * does not trigger recomposition.
 */
package defaults;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import app.callerid2.ScreenMode;

/**
 * rememberSaveable initialisers of the main screen, chosen by kind: 2 is the number typed into the
 * lookup tab, 3 the name of the selected tab (CALLS at first); both hold a String, which the
 * saveable registry can store. 4 is the settings tab's dialog flag (false: the privacy dialog starts hidden).
 */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Every kind other than 2 and 4, including 3, falls here and starts on the CALLS tab.
            // The state holds name(), so reading it back as a ScreenMode needs valueOf.
            default:
                return SnapshotStateKt.mutableStateOf(ScreenMode.CALLS.name(), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
