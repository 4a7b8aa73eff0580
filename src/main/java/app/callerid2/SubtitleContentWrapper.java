package app.callerid2;

import app.ui.SettingsScreenKt;

/**
 * Forwards icon, title, subtitle, isEnabled and onClick to SettingToggleRow each time e runs. The
 * integer argument is ignored.
 */
public final class SubtitleContentWrapper implements K1.e_2 {
	public final h0.e_2 icon;
	public final String title;
	public final String subtitle;
	public final boolean isEnabled;
	public final K1.a_2 onClick;
	public final int flags;

	public SubtitleContentWrapper(h0.e_2 icon, String title, String subtitle, boolean isEnabled, K1.a_2 onClick, int flags) {
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.isEnabled = isEnabled;
		this.onClick = onClick;
		this.flags = flags;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		J.p_2 composer = (J.p_2) obj;
		((Number) obj2).intValue();
		// flags is ORed with 1, so bit 0 is always set on what reaches SettingToggleRow.
		int iUpdateChangedFlags = J.d_2.U(this.flags | 1);
		SettingsScreenKt.SettingToggleRow(this.icon, this.title, this.subtitle, this.isEnabled, this.onClick, composer, iUpdateChangedFlags);
		return x1.l_2.a;
	}
}
