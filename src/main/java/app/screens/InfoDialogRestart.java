/*
 * Reruns InfoDialog when its recompose scope restarts, reusing the onDismiss and changed flags
 * captured at the first call.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Restart lambda of InfoDialog: calls it again with the same onDismiss. kind is always 0.
 */
public final class InfoDialogRestart implements Function2 {
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public InfoDialogRestart(Function0 onDismiss, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored. The stored flags get bit 0 forced on before
        // updateChangedFlags, as in the other restart lambdas.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.InfoDialog(this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
