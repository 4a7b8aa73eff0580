package app.update;

import functions.Function0;
import runtime.ValueHolder;

public final class ValueSupplier implements Function0 {
    public final ValueHolder delegate;

    public ValueSupplier(ValueHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return delegate.getValue();
    }
}
