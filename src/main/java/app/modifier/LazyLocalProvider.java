package app.modifier;

import s.Q_2;
import s.j0_2;
import s.m0_2;

import app.callerid.CallerIdHelpers;

public final class LazyLocalProvider extends CallerIdHelpers {
    public Q_2 owner;

    @Override
    public final boolean handlesEvent(ModifierLocalKey key) {
        // getClass() is called only to force a NullPointerException when owner has not been set.
        owner.getClass();
        return key == m0_2.a;
    }

    @Override
    public final Object buildResult(ModifierLocalKey key) {
        owner.getClass();
        // Only the key m0_2.a is served, matching handlesEvent; any other key throws here.
        if (key != m0_2.a) {
            CallerIdHelpers.throwIllegalState("Check failed.");
            throw null;
        }
        return (j0_2) owner.c.getValue();
    }
}
