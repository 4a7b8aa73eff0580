package t;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import s0.b0_2;

public interface a_2 {
    /**
     * Suspending call: the result may be the suspension marker rather than a finished value.
     */
    Object j(b0_2 layout, Function0 rectProvider, ContinuationImpl continuation);
}
