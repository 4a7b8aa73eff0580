/*
 * Exposes System.currentTimeMillis as one shared Kotlin function reference, so callers read
 * wall-clock time through a Function0 that returns a boxed Long.
 */
package app.popup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeClock extends FunctionReferenceImpl implements Function0 {
    /**
     * The arity, owner, name and JVM signature describe the referenced static method; invoke calls
     * it directly.
     */
    public static final CurrentTimeClock CLOCK = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
