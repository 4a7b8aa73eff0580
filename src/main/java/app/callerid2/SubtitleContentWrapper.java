package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Forwards icon, title, subtitle, isEnabled and onClick to SettingToggleRow each time invoke runs. The
 * integer argument is ignored.
 */
public final class SubtitleContentWrapper implements Function2 {
	public final ImageVector icon;
	public final String title;
	public final String subtitle;
	public final boolean isEnabled;
	public final Function0 onClick;
	public final int flags;

	public SubtitleContentWrapper(ImageVector icon, String title, String subtitle, boolean isEnabled, Function0 onClick, int flags) {
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.isEnabled = isEnabled;
		this.onClick = onClick;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// flags is ORed with 1, so bit 0 is always set on what reaches SettingToggleRow.
		int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		SettingsScreenKt.PermissionRow(this.icon, this.title, this.subtitle, this.isEnabled, this.onClick, composer, iUpdateChangedFlags);
		return Unit.INSTANCE;
	}
}
