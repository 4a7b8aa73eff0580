package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Forwards roleEnabled, serviceReady and onClick to RoleStatusCard on each call to invoke. The integer
 * argument is read and ignored.
 */
public final class StatusContentWrapper implements Function2 {
	public final boolean roleEnabled;
	public final boolean serviceReady;
	public final Function0 onClick;
	public final int changed;

	public StatusContentWrapper(boolean roleEnabled, boolean serviceReady, Function0 onClick, int changed) {
		this.roleEnabled = roleEnabled;
		this.serviceReady = serviceReady;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Bit 0 of changed is forced on before updateChangedFlags, as in the sibling wrappers.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		SettingsScreenKt.RoleStatusCard(this.roleEnabled, this.serviceReady, this.onClick, composer, flags);
		return Unit.INSTANCE;
	}
}
