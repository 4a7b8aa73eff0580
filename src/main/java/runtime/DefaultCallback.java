/*
 * Returns Unit for any argument, null included, without reading it, so it fills a required state
 * callback when no reaction is wanted.
 */
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: the default state callback of a SearchResultsView; it ignores the state.
 */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        return Unit.INSTANCE;
    }
}
