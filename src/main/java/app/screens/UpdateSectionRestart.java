/*
 * Restart lambda of UpdateSection. Compose invokes it when that section's scope is invalidated,
 * and it calls UpdateSection again with the checking flag, title, message, three callbacks and
 * modifier it captured. The rerun therefore sees these captured values, not newer ones.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Restart lambda of UpdateSection: calls it again with every argument it captured.
 */
public final class UpdateSectionRestart implements Function2 {
    public final boolean isChecking;
    public final String title;
    public final String message;
    public final Function0 onCheckUpdates;
    public final Function0 onInstallUpdate;
    public final Function0 onOpenDownloadPage;
    public final Modifier modifier;
    /**
     * Flags from the first call. Bit 0 is forced on before updateChangedFlags.
     */
    public final int changed;

    public UpdateSectionRestart(boolean isChecking, String title, String message, Function0 onCheckUpdates,
            Function0 onInstallUpdate, Function0 onOpenDownloadPage, Modifier modifier, int changed) {
        this.isChecking = isChecking;
        this.title = title;
        this.message = message;
        this.onCheckUpdates = onCheckUpdates;
        this.onInstallUpdate = onInstallUpdate;
        this.onOpenDownloadPage = onOpenDownloadPage;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.UpdateSection(this.isChecking, this.title, this.message, this.onCheckUpdates, this.onInstallUpdate,
                this.onOpenDownloadPage, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
