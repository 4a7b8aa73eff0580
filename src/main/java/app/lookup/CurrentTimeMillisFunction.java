/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference. The shared INSTANCE
 * carries the owner, name and JVM signature for reflection, and each invoke returns the current
 * time boxed as a Long.
 */
package app.lookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// 当前时间戳毫秒数
public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0,
            System.class, "currentTimeMillis",
            "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
