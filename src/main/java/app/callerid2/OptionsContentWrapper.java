package app.callerid2;

import app.ui.SettingsScreenKt;

/**
 * Passes its fields to SettingsScreen by position. Reordering onFirst, onSecond or onThird changes
 * which slot each handler fills.
 */
public final class OptionsContentWrapper implements K1.e_2 {
	public final boolean isEnabled;
	public final boolean isVisible;
	public final boolean isActive;
	public final K1.a_2 onFirst;
	public final K1.a_2 onSecond;
	public final K1.a_2 onThird;
	public final V.o_2 modifier;
	public final int flags;

	public OptionsContentWrapper(boolean isEnabled, boolean isVisible, boolean isActive, K1.a_2 onFirst, K1.a_2 onSecond, K1.a_2 onThird, V.o_2 modifier, int flags) {
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.isActive = isActive;
		this.onFirst = onFirst;
		this.onSecond = onSecond;
		this.onThird = onThird;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		V.o_2 modifier2 = this.modifier;
		((Number) obj2).intValue();
		J.p_2 composer = (J.p_2) obj;
		// Bit 0 of flags is always set before U.
		int iUpdateChangedFlags = J.d_2.U(this.flags | 1);
		SettingsScreenKt.SettingsScreen(this.isEnabled, this.isVisible, this.isActive, this.onFirst, this.onSecond, this.onThird, modifier2, composer, iUpdateChangedFlags);
		return x1.l_2.a;
	}
}
