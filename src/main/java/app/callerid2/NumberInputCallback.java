/*
 * Handles a submitted number. It normalizes the input, stores it in the number state, sets the
 * mode state to "LOOKUP" and starts a lookup through runLookupWithDefaults.
 */
package app.callerid2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import support.ResultContract;
import app.callerid.NumberUtils;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

public final class NumberInputCallback implements Function1 {
    public final MutableState number;
    public final MutableState mode;
    public final ComponentActivity activity;
    public final CallEventStore store;
    public final CallerInfoRepository repository;
    public final ScreeningState screening;

    public NumberInputCallback(MutableState number, MutableState mode, ComponentActivity activity, CallEventStore store, CallerInfoRepository repository, ScreeningState screening) {
        this.number = number;
        this.mode = mode;
        this.activity = activity;
        this.store = store;
        this.repository = repository;
        this.screening = screening;
    }

    @Override
    public final Object invoke(Object value) {
        String input = (String) value;
        Intrinsics.checkNotNullParameter(input, "it");
        String normalized = NumberUtils.normalize(input);
        MutableState number = this.number;
        // The normalized value, not the raw input, is what the state holds and what the lookup
        // below receives.
        number.setValue(normalized);
        this.mode.setValue("LOOKUP");
        // Read back from the state after setValue, so current equals the normalized string.
        String current = (String) number.getValue();
        ComponentActivity activity = this.activity;
        ScreeningState screening = this.screening;
        // false and 192 are forwarded as they are; ToggleAction kind 0 makes the same call with
        // the same values, while its kind 1 uses true and 128.
        ResultContract.runLookupWithDefaults(activity, this.store, this.repository, screening, number, current, false, 192);
        return Unit.INSTANCE;
    }
}
