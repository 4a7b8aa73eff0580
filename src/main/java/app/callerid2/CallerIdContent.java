package app.callerid2;

import app.lookup.CallEventSnapshot;
import app.ui.SettingsScreenKt;

/**
 * Holds every argument of CallerIdScreen and forwards them unchanged each time e runs. The integer
 * argument is read but never used.
 */
public final class CallerIdContent implements K1.e_2 {
	public final boolean isRecognized;
	public final boolean isIncoming;
	public final CallEventSnapshot state;
	public final boolean isEnabled;
	public final K1.a_2 onToggle;
	public final K1.c_2 onDismiss;
	public final K1.a_2 onOpenSettings;
	public final K1.c_2 onCheck;
	public final V.o_2 modifier;
	public final int flags;

	public CallerIdContent(boolean isRecognized, boolean isIncoming, CallEventSnapshot callEventSnapshot, boolean isEnabled, K1.a_2 onToggle, K1.c_2 onDismiss, K1.a_2 onOpenSettings, K1.c_2 onCheck, V.o_2 modifier, int flags) {
		this.isRecognized = isRecognized;
		this.isIncoming = isIncoming;
		this.state = callEventSnapshot;
		this.isEnabled = isEnabled;
		this.onToggle = onToggle;
		this.onDismiss = onDismiss;
		this.onOpenSettings = onOpenSettings;
		this.onCheck = onCheck;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		V.o_2 modifier2 = this.modifier;
		((Number) obj2).intValue();
		J.p_2 composer = (J.p_2) obj;
		// As in the other wrappers, bit 0 of flags is forced on before U.
		int iUpdateChangedFlags = J.d_2.U(this.flags | 1);
		SettingsScreenKt.CallerIdScreen(this.isRecognized, this.isIncoming, this.state, this.isEnabled, this.onToggle, this.onDismiss, this.onOpenSettings, this.onCheck, modifier2, composer, iUpdateChangedFlags);
		return x1.l_2.a;
	}
}
