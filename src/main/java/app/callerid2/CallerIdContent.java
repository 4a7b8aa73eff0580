/*
 * Defers a DetectionScreen call. The constructor captures nine screen arguments plus a changed
 * bitmask, and invoke, given a Composer, derives flags from that saved bitmask and passes
 * everything on in the same order. Because all fields are final, each invoke forwards the same
 * values.
 */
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
 * Holds every argument of DetectionScreen and forwards them unchanged each time invoke runs. The integer
 * argument is read but never used.
 */
public final class CallerIdContent implements Function2 {
	public final boolean roleEnabled;
	public final boolean serviceReady;
	public final CallEventSnapshot latestEvent;
	public final boolean retrying;
	public final Function0 onEnableRole;
	public final Function1 onRetryLatest;
	public final Function0 onOpenSettings;
	public final Function1 onLookupNumber;
	public final Modifier modifier;
	/**
	 * This is the bitmask captured at construction; invoke derives its flags from this field, not
	 * from its own integer argument.
	 */
	public final int changed;

	public CallerIdContent(boolean roleEnabled, boolean serviceReady, CallEventSnapshot latestEvent, boolean retrying, Function0 onEnableRole, Function1 onRetryLatest, Function0 onOpenSettings, Function1 onLookupNumber, Modifier modifier, int changed) {
		this.roleEnabled = roleEnabled;
		this.serviceReady = serviceReady;
		this.latestEvent = latestEvent;
		this.retrying = retrying;
		this.onEnableRole = onEnableRole;
		this.onRetryLatest = onRetryLatest;
		this.onOpenSettings = onOpenSettings;
		this.onLookupNumber = onLookupNumber;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Number) changedArg).intValue();
		Composer composer = (Composer) composerArg;
		// As in the other wrappers, bit 0 of changed is forced on before updateChangedFlags.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// Arguments go by position, so their order must match the DetectionScreen parameter list,
		// with modifier just before the composer and flags.
		SettingsScreenKt.DetectionScreen(this.roleEnabled, this.serviceReady, this.latestEvent, this.retrying, this.onEnableRole, this.onRetryLatest, this.onOpenSettings, this.onLookupNumber, this.modifier, composer, flags);
		return Unit.INSTANCE;
	}
}
