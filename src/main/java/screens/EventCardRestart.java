/*
 * Carries the arguments of one eventCard call so Compose can rerun only that call when its scope
 * is invalidated; invoke hands back the same event, busy flag and callbacks with the composer it
 * is given, and does not read the incoming changed value.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lookup.CallEventSnapshot;
import support.ResultContract;

/**
 * Restart lambda of ResultContract.eventCard (the latest-call card of the calls tab).
 */
public final class EventCardRestart implements Function2<Composer, Integer, Unit> {
    public final CallEventSnapshot event;
    public final boolean busy;
    public final Function0 onRetry;
    public final Function0 onLookup;
    public final int changed;

    public EventCardRestart(CallEventSnapshot event, boolean busy, Function0 onRetry, Function0 onLookup, int changed) {
        this.event = event;
        this.busy = busy;
        this.onRetry = onRetry;
        this.onLookup = onLookup;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // ORing in 1 sets the force flag, so the rerun composes instead of skipping.
        ResultContract.eventCard(this.event, this.busy, this.onRetry, this.onLookup, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
