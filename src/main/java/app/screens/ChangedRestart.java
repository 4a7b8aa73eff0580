/*
 * Recomposition restart for five composables that take only their changed flags. When the scope is
 * invalidated, Compose calls invoke, which reruns the composable chosen by kind with the stored
 * flags.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;
import support.ResultContract;

/**
 * Restart lambda of the composables that take only their changed flags. kind picks the
 * composable: 0 RowDivider, 1 the automatic update check, 2 the About section, 3
 * EmptyDetectionCard, any other (4) ItemDivider. It is typed because ResultContract (Kotlin) passes
 * it to updateScope too.
 */
public final class ChangedRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public ChangedRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // The incoming flags are not used; the composable gets the stored ones.
        changedArg.intValue();
        // Bit 0 of changed is forced on before updateChangedFlags, as in the other restart lambdas.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // kind is fixed at construction. Any value outside 0–3 reaches ItemDivider.
        switch (this.kind) {
            case 0:
                SettingsScreenKt.RowDivider(flags, composer);
                return Unit.INSTANCE;
            case 1:
                ResultContract.autoUpdateCheck(flags, composer);
                return Unit.INSTANCE;
            case 2:
                ResultContract.statusPanel(flags, composer);
                return Unit.INSTANCE;
            case 3:
                SettingsScreenKt.EmptyDetectionCard(flags, composer);
                return Unit.INSTANCE;
            default:
                SettingsScreenKt.ItemDivider(flags, composer);
                return Unit.INSTANCE;
        }
    }
}
