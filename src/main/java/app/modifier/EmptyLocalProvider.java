package app.modifier;

import app.callerid.CallerIdHelpers;

/**
 * Handles no key at all, so buildResult should never be reached and always throws.
 */
public final class EmptyLocalProvider extends CallerIdHelpers {
    public static final EmptyLocalProvider INSTANCE = new EmptyLocalProvider();

    @Override
    public final boolean handlesEvent(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object buildResult(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
