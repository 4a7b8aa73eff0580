package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.ResultContract;
import app.ui.SettingsScreenKt;

/**
 * Kind 0 shows text through showMessage, and any other kind renders it with SectionHeader.
 */
public final class LabelContent implements Function2 {
	public final int kind;
	public final String text;
	public final int changed;

	public LabelContent(int changed, int kind, String text) {
		this.kind = kind;
		this.text = text;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		Composer composer = (Composer) composerArg;
		switch (kind) {
			case 0:
				// changed is ORed with 1 before updateChangedFlags in both branches, so bit 0 is always set on the
				// forwarded value.
				int messageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ResultContract.showMessage(this.text, composer, messageFlags);
				return Unit.INSTANCE;
			default:
				int headerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				SettingsScreenKt.SectionHeader(this.text, composer, headerFlags);
				return Unit.INSTANCE;
		}
	}
}
