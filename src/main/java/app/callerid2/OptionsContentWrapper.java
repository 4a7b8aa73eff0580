/*
 * Defers a SettingsScreen call. It stores three permission states, their three enable callbacks, a
 * modifier and a changed bitmask, and invoke forwards them with the given Composer and flags
 * derived from the stored bitmask.
 */
package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Passes its fields to SettingsScreen by position. Reordering onEnableNotifications, onEnableFullScreen or onEnableOverlay changes
 * which slot each handler fills.
 */
public final class OptionsContentWrapper implements Function2 {
	public final boolean notificationsEnabled;
	public final boolean fullScreenEnabled;
	public final boolean overlayEnabled;
	public final Function0 onEnableNotifications;
	public final Function0 onEnableFullScreen;
	public final Function0 onEnableOverlay;
	public final Modifier modifier;
	/**
	 * This is the captured bitmask used for flags. The integer passed to invoke is read and then
	 * discarded.
	 */
	public final int changed;

	public OptionsContentWrapper(boolean notificationsEnabled, boolean fullScreenEnabled, boolean overlayEnabled, Function0 onEnableNotifications, Function0 onEnableFullScreen, Function0 onEnableOverlay, Modifier modifier, int changed) {
		this.notificationsEnabled = notificationsEnabled;
		this.fullScreenEnabled = fullScreenEnabled;
		this.overlayEnabled = overlayEnabled;
		this.onEnableNotifications = onEnableNotifications;
		this.onEnableFullScreen = onEnableFullScreen;
		this.onEnableOverlay = onEnableOverlay;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Number) changedArg).intValue();
		Composer composer = (Composer) composerArg;
		// Bit 0 of changed is always set before updateChangedFlags.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// The three booleans and the three callbacks go in the same order, so each state lines up
		// with its own enable handler.
		SettingsScreenKt.SettingsScreen(this.notificationsEnabled, this.fullScreenEnabled, this.overlayEnabled, this.onEnableNotifications, this.onEnableFullScreen, this.onEnableOverlay, this.modifier, composer, flags);
		return Unit.INSTANCE;
	}
}
