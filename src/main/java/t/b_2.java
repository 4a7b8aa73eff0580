package t;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended call to c_2.a so it can be resumed.
 */
public final class b_2 extends ContinuationImpl {
    public b0.e_2 g;
    public Object[] h;
    public int i;
    public int j;
    public Object k;
    public int m;
    public final c_2 l;

    public b_2(c_2 owner, ContinuationImpl completion) {
        super(completion);
        this.l = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.k = result;
        // Stores the result and sets the sign bit of m before re-entering the owner's a on resume.
        this.m |= Integer.MIN_VALUE;
        return this.l.a(null, this);
    }
}
