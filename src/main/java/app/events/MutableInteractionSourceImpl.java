/*
 * Interaction source for Compose components, backed by a shared flow that indications and
 * listeners collect; emit and tryEmit both feed it.
 */
package app.events;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableInteractionSourceImpl implements MutableInteractionSource {
    /**
     * No replay, a buffer of 16 and DROP_OLDEST. An event with no collector is lost, and once 16
     * are waiting the oldest is dropped, so emitting never waits on slow collectors.
     */
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final Flow getInteractions() {
        return this.flow;
    }

    public final Object emit(Interaction event, Continuation continuation) {
        Object result = this.flow.emit(event, continuation);
        // Returns the suspension marker unchanged so the caller suspends; every other result from
        // emit is collapsed to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Returns whether the flow took the event.
     */
    public final boolean tryEmit(Interaction event) {
        // Under DROP_OLDEST overflow tryEmit does not fail, so this returns true.
        return this.flow.tryEmit(event);
    }
}
