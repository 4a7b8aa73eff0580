/*
 * Callback that takes a number string and starts a lookup for it through ResultContract.runLookup,
 * passing on the captured activity, event store, repository, screening state and MutableState.
 */
package app.callerid2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import support.ResultContract;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

public final class LookupCallback implements Function1 {
    public final ComponentActivity activity;
    public final CallEventStore store;
    public final CallerInfoRepository repository;
    public final ScreeningState screening;
    public final MutableState state;

    public LookupCallback(MutableState state, ComponentActivity activity, CallEventStore store, CallerInfoRepository repository, ScreeningState screening) {
        this.activity = activity;
        this.store = store;
        this.repository = repository;
        this.screening = screening;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String number = (String) value;
        Intrinsics.checkNotNullParameter(number, "it");
        // The number goes in as received, without NumberUtils.normalize, and both trailing flags
        // are true, unlike NumberInputCallback and ToggleAction, which call runLookupWithDefaults.
        ResultContract.runLookup(this.activity, this.store, this.repository, this.screening, this.state, number, true, true);
        return Unit.INSTANCE;
    }
}
