/*
 * Function0 adapter that reads the Compose State on every invoke, so callers get its current value
 * rather than a captured one.
 */
package app.update;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final State delegate;

    public ValueSupplier(State delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return delegate.getValue();
    }
}
