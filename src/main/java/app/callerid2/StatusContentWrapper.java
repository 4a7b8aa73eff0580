package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Forwards isEnabled, isVisible and onAction to RoleStatusSection on each call to invoke. The integer
 * argument is read and ignored.
 */
public final class StatusContentWrapper implements Function2 {
	public final boolean isEnabled;
	public final boolean isVisible;
	public final Function0 onAction;
	public final int flags;

	public StatusContentWrapper(boolean isEnabled, boolean isVisible, Function0 onAction, int flags) {
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.onAction = onAction;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// Bit 0 of flags is forced on before updateChangedFlags, as in the sibling wrappers.
		int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		SettingsScreenKt.RoleStatusCard(this.isEnabled, this.isVisible, this.onAction, composer, iUpdateChangedFlags);
		return Unit.INSTANCE;
	}
}
