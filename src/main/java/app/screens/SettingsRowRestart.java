/*
 * Reruns SettingsRow with the icon, label and onClick captured at the first composition whenever
 * its recompose scope restarts.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Restart lambda of SettingsRow: calls it again with the same icon, label and onClick. kind is
 * always 0.
 */
public final class SettingsRowRestart implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public SettingsRowRestart(ImageVector icon, String label, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored. The stored flags are forwarded with bit 0 forced on, as
        // the other restart lambdas do.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.SettingsRow(this.icon, this.label, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
