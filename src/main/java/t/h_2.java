package t;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import U1.z_2;

import o.p_2;

import s0.b0_2;

import app.ui.v_2;

/**
 * Coroutine body that starts two children in the scope it receives and holds no state beyond its
 * captured arguments.
 */
public final class h_2 extends SuspendLambda implements Function2 {
    public Object h;
    public final i_2 i;
    public final b0_2 j;
    public final Lambda k;
    public final p_2 l;

    public h_2(i_2 node, b0_2 layout, Function0 rectProvider, p_2 parentRect, Continuation completion) {
        super(2, completion);
        this.i = node;
        this.j = layout;
        this.k = (Lambda) rectProvider;
        this.l = parentRect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation runs a fresh copy bound to the given scope, so this instance can be
        // invoked again.
        return ((h_2) j((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object scope) {
        // The copy shares node, layout, provider and parentRect; only the scope in h differs.
        h_2 lambda = new h_2(this.i, this.j, (Function0) this.k, this.l, completion);
        lambda.h = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v_2.P(result);
        CoroutineScope scope = (CoroutineScope) this.h;
        // First child, f_2, gets the rectangle provider; the second, g_2, gets parentRect. The
        // value of the second start is returned.
        z_2.q(scope, null, null, new f_2(this.i, this.j, (Function0) this.k, null), 3);
        return z_2.q(scope, null, null, new g_2(this.i, this.l, null), 3);
    }
}
