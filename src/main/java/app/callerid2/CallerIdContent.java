package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lookup.CallEventSnapshot;
import app.ui.SettingsScreenKt;

/**
 * Holds every argument of CallerIdScreen and forwards them unchanged each time invoke runs. The integer
 * argument is read but never used.
 */
public final class CallerIdContent implements Function2 {
	public final boolean isRecognized;
	public final boolean isIncoming;
	public final CallEventSnapshot state;
	public final boolean isEnabled;
	public final Function0 onToggle;
	public final Function1 onDismiss;
	public final Function0 onOpenSettings;
	public final Function1 onCheck;
	public final Modifier modifier;
	public final int flags;

	public CallerIdContent(boolean isRecognized, boolean isIncoming, CallEventSnapshot callEventSnapshot, boolean isEnabled, Function0 onToggle, Function1 onDismiss, Function0 onOpenSettings, Function1 onCheck, Modifier modifier, int flags) {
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
	public final Object invoke(Object obj, Object obj2) {
		Modifier modifier2 = this.modifier;
		((Number) obj2).intValue();
		Composer composer = (Composer) obj;
		// As in the other wrappers, bit 0 of flags is forced on before updateChangedFlags.
		int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		SettingsScreenKt.DetectionScreen(this.isRecognized, this.isIncoming, this.state, this.isEnabled, this.onToggle, this.onDismiss, this.onOpenSettings, this.onCheck, modifier2, composer, iUpdateChangedFlags);
		return Unit.INSTANCE;
	}
}
