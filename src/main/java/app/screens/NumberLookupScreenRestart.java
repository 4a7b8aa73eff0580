/*
 * Restart lambda that Compose calls when NumberLookupScreen's scope is invalidated. It replays the
 * call with the same number, loading flag, result, callsAvailable flag, seven callbacks and
 * modifier, so the rerun uses these captured values. NumberLookupScreen has more parameters than
 * one changed word covers, so two words are stored and forwarded.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

/**
 * Restart lambda of NumberLookupScreen: calls it again with every argument it captured. Only the
 * first changed word gets bit 0 forced on; the second is passed through updateChangedFlags as is.
 */
public final class NumberLookupScreenRestart implements Function2 {
    public final String number;
    public final boolean loading;
    public final CallerInfo result;
    public final boolean callsAvailable;
    public final Function1 onNumberChanged;
    public final Function0 onSearch;
    public final Function0 onRefresh;
    public final Function0 onOpenSearch;
    public final Function0 onPreview;
    public final Function0 onToggleLabel;
    public final Function0 onOpenCalls;
    public final Modifier modifier;
    /**
     * Changed flags for the leading parameters. Bit 0 is forced on before forwarding.
     */
    public final int changed;
    /**
     * Changed flags for the remaining parameters, forwarded without the forced bit.
     */
    public final int changed1;

    public NumberLookupScreenRestart(String number, boolean loading, CallerInfo result, boolean callsAvailable,
            Function1 onNumberChanged, Function0 onSearch, Function0 onRefresh, Function0 onOpenSearch, Function0 onPreview,
            Function0 onToggleLabel, Function0 onOpenCalls, Modifier modifier, int changed, int changed1) {
        this.number = number;
        this.loading = loading;
        this.result = result;
        this.callsAvailable = callsAvailable;
        this.onNumberChanged = onNumberChanged;
        this.onSearch = onSearch;
        this.onRefresh = onRefresh;
        this.onOpenSearch = onOpenSearch;
        this.onPreview = onPreview;
        this.onToggleLabel = onToggleLabel;
        this.onOpenCalls = onOpenCalls;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are unused. As in the other restart lambdas, bit 0 goes on the first
        // word only.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SettingsScreenKt.NumberLookupScreen(this.number, this.loading, this.result, this.callsAvailable, this.onNumberChanged,
                this.onSearch, this.onRefresh, this.onOpenSearch, this.onPreview, this.onToggleLabel, this.onOpenCalls,
                this.modifier, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
