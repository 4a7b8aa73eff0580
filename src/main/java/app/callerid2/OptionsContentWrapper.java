package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;

/**
 * Passes its fields to SettingsScreen by position. Reordering onFirst, onSecond or onThird changes
 * which slot each handler fills.
 */
public final class OptionsContentWrapper implements Function2 {
	public final boolean isEnabled;
	public final boolean isVisible;
	public final boolean isActive;
	public final Function0 onFirst;
	public final Function0 onSecond;
	public final Function0 onThird;
	public final Modifier modifier;
	public final int flags;

	public OptionsContentWrapper(boolean isEnabled, boolean isVisible, boolean isActive, Function0 onFirst, Function0 onSecond, Function0 onThird, Modifier modifier, int flags) {
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.isActive = isActive;
		this.onFirst = onFirst;
		this.onSecond = onSecond;
		this.onThird = onThird;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Modifier modifier2 = this.modifier;
		((Number) obj2).intValue();
		Composer composer = (Composer) obj;
		// Bit 0 of flags is always set before updateChangedFlags.
		int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		SettingsScreenKt.SettingsScreen(this.isEnabled, this.isVisible, this.isActive, this.onFirst, this.onSecond, this.onThird, modifier2, composer, iUpdateChangedFlags);
		return Unit.INSTANCE;
	}
}
