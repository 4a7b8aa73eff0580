package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Forwards icon, title, subtitle, enabled and onClick to PermissionRow each time invoke runs. The
 * integer argument is ignored.
 */
public final class SubtitleContentWrapper implements Function2 {
	public final ImageVector icon;
	public final String title;
	public final String subtitle;
	public final boolean enabled;
	public final Function0 onClick;
	public final int changed;

	public SubtitleContentWrapper(ImageVector icon, String title, String subtitle, boolean enabled, Function0 onClick, int changed) {
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// changed is ORed with 1, so bit 0 is always set on what reaches PermissionRow.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		SettingsScreenKt.PermissionRow(this.icon, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
		return Unit.INSTANCE;
	}
}
