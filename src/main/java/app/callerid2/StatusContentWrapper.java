package app.callerid2;

import app.ui.SettingsScreenKt;

/**
 * Forwards isEnabled, isVisible and onAction to RoleStatusSection on each call to e. The integer
 * argument is read and ignored.
 */
public final class StatusContentWrapper implements K1.e_2 {
	public final boolean isEnabled;
	public final boolean isVisible;
	public final K1.a_2 onAction;
	public final int flags;

	public StatusContentWrapper(boolean isEnabled, boolean isVisible, K1.a_2 onAction, int flags) {
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.onAction = onAction;
		this.flags = flags;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		J.p_2 composer = (J.p_2) obj;
		((Number) obj2).intValue();
		// Bit 0 of flags is forced on before U, as in the sibling wrappers.
		int iUpdateChangedFlags = J.d_2.U(this.flags | 1);
		SettingsScreenKt.RoleStatusSection(this.isEnabled, this.isVisible, this.onAction, composer, iUpdateChangedFlags);
		return x1.l_2.a;
	}
}
