package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.ResultContract;
import app.ui.SettingsScreenKt;

/**
 * Mode 0 shows text through showMessage, and any other mode renders it with SectionTitle.
 */
public final class LabelContent implements Function2 {
	public final int mode;
	public final String text;
	public final int flags;

	public LabelContent(int flags, int mode, String text) {
		this.mode = mode;
		this.text = text;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.mode;
		Composer composer = (Composer) obj;
		switch (i) {
			case 0:
				// flags is ORed with 1 before updateChangedFlags in both branches, so bit 0 is always set on the
				// forwarded value.
				int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				ResultContract.showMessage(this.text, composer, iUpdateChangedFlags);
				return Unit.INSTANCE;
			default:
				int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				SettingsScreenKt.SectionHeader(this.text, composer, iUpdateChangedFlags2);
				return Unit.INSTANCE;
		}
	}
}
