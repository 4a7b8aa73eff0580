/*
 * Holds the main screen's lookup as snapshot states, so composables that read them redraw on
 * change. A request is the pair (query, requestId). Update writes a result only for the current
 * pair, and a final update clears query, pending and fromCall together.
 */
package app.callerid2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import numberlookup.CallerInfo;

/**
 * The main screen's lookup, remembered once per screen. runLookup starts a request (a new
 * requestId and a non-blank query) and StateHandler feeds the search states back through update.
 * pending marks a network lookup in flight, fromCall one that came from a call.
 */
public final class ScreeningState {
    /**
     * With structural equality, setting a value equal to the current one triggers no redraw.
     */
    public final MutableState<CallerInfo> result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> pending = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Update never resets this, so the next request must raise it. Reusing an old id for the same
     * number would let that request's late states through.
     */
    public final MutableState<Long> requestId = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> fromCall = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public final CallerInfo getResult() {
        return this.result.getValue();
    }

    /** Whether number and requestId are still the request in flight. */
    public final boolean isMatching(String number, long requestId) {
        // For example, with "13912340001" and id 3 in flight, both (same number, 2) and (another
        // number, 3) return false.
        return Intrinsics.areEqual(this.query.getValue(), number) && this.requestId.getValue() == requestId;
    }

    /**
     * Shows info for the request in flight. A final state ends the request: the cleared query
     * removes the hidden search, so later states of this request are dropped.
     */
    public final void update(String number, long requestId, CallerInfo info, boolean isFinal) {
        if (isMatching(number, requestId)) {
            this.result.setValue(info);
            if (isFinal) {
                this.pending.setValue(false);
                this.fromCall.setValue(false);
                this.query.setValue("");
            }
        }
    }
}
