/*
 * Zero-argument action whose kind is fixed by the constructor used. Kind 0 reruns a lookup for the
 * number held in a MutableState, and kind 1 reruns it for the current screening result's number.
 * Kind 2 puts a placeholder info in place, records its number, bumps a request counter and sets a
 * loading flag. The fields second, third and fourth change meaning per constructor, and the kind 0
 * and kind 1 constructors take the same types in a different order, so parameter order alone picks
 * the kind.
 */
package app.callerid2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import support.ResultContract;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import numberlookup.CallerInfo;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Object second;
    public final Object third;
    public final CallerInfoRepository repository;
    public final Object fourth;

    public ToggleAction(MutableState state, ComponentActivity activity, CallEventStore store, CallerInfoRepository repository, ScreeningState screening) {
        this.kind = 0;
        this.state = state;
        this.second = activity;
        this.third = store;
        this.repository = repository;
        this.fourth = screening;
    }

    /**
     * Kind 2: info holds a CallerInfo; queryNumber, requestCount and loading receive its number,
     * an incremented count and true.
     */
    public ToggleAction(CallerInfoRepository repository, MutableState info, MutableState queryNumber, MutableState requestCount, MutableState loading) {
        this.kind = 2;
        this.repository = repository;
        this.state = info;
        this.second = queryNumber;
        this.third = requestCount;
        this.fourth = loading;
    }

    /**
     * Kind 1: state is passed to the lookup as its target, while the number to look up comes from
     * the screening result.
     */
    public ToggleAction(ScreeningState screening, ComponentActivity activity, CallEventStore store, CallerInfoRepository repository, MutableState state) {
        this.kind = 1;
        this.fourth = screening;
        this.second = activity;
        this.third = store;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState state = this.state;
                String number = (String) state.getValue();
                ComponentActivity activity = (ComponentActivity) this.second;
                ScreeningState screening = (ScreeningState) this.fourth;
                ResultContract.runLookupWithDefaults(activity, (CallEventStore) this.third, this.repository, screening, state, number, false, 192);
                return Unit.INSTANCE;
            }
            case 1: {
                ScreeningState screening = (ScreeningState) this.fourth;
                CallerInfo info = screening.getResult();
                // With no current result there is no number, so no lookup is started.
                if (info != null) {
                    ComponentActivity activity = (ComponentActivity) this.second;
                    String number = info.normalizedNumber;
                    // Same lookup as kind 0 but with true and 128 in place of false and 192.
                    ResultContract.runLookupWithDefaults(activity, (CallEventStore) this.third, this.repository, screening, this.state, number, true, 128);
                }

                return Unit.INSTANCE;
            }
            default: {
                MutableState state = this.state;
                String number = ((CallerInfo) state.getValue()).normalizedNumber;
                ((MutableState) this.second).setValue(number);
                MutableState counter = (MutableState) this.third;
                // requestCount must hold a Number and receives a Long, for example 3 becomes 4L,
                // so it changes on every run even when the number is unchanged.
                counter.setValue(((Number) counter.getValue()).longValue() + 1L);
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                String currentNumber = ((CallerInfo) state.getValue()).normalizedNumber;
                // placeholderInfo replaces the info only after the number, counter and loading
                // flag have been set.
                state.setValue(this.repository.placeholderInfo(currentNumber));
                return Unit.INSTANCE;
            }
        }
    }
}
