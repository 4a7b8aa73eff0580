package app.events;

import X1.u_2;
import X1.v_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventFlowSource implements EventSource {
    public final u_2 flow = v_2.a(0, 16, W1.a_2.DROP_OLDEST, 1);

    @Override
    public final X1.e_2 getEvents() {
        return this.flow;
    }

    public final Object emit(Event event, D1.c_2 continuation) {
        Object result = this.flow.b(event, continuation);
        // Returns the suspension marker unchanged so the caller suspends; every other result from
        // b is collapsed to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The return value of q is discarded, so this call gives no sign whether the event was taken.
     */
    public final void tryEmit(Event event) {
        this.flow.q(event);
    }
}
