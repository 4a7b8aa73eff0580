package app.callerid2;

import app.callerid.CallerIdHelpers;
import app.ui.SettingsScreenKt;

/**
 * Mode 0 shows text through showMessage, and any other mode renders it with SectionTitle.
 */
public final class LabelContent implements K1.e_2 {
	public final int mode;
	public final String text;
	public final int flags;

	public LabelContent(int flags, int mode, String text) {
		this.mode = mode;
		this.text = text;
		this.flags = flags;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		int i = this.mode;
		J.p_2 composer = (J.p_2) obj;
		switch (i) {
			case 0:
				// flags is ORed with 1 before U in both branches, so bit 0 is always set on the
				// forwarded value.
				int iUpdateChangedFlags = J.d_2.U(this.flags | 1);
				CallerIdHelpers.showMessage(this.text, composer, iUpdateChangedFlags);
				return x1.l_2.a;
			default:
				int iUpdateChangedFlags2 = J.d_2.U(this.flags | 1);
				SettingsScreenKt.SectionTitle(this.text, composer, iUpdateChangedFlags2);
				return x1.l_2.a;
		}
	}
}
