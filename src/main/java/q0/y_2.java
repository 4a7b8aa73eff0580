package q0;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class y_2 extends s0.C {
    public final Function2 c;
    public final B b;

    public y_2(B state, Function2 measureBlock, String error) {
        super(error);
        this.b = state;
        this.c = measureBlock;
    }

    @Override // s0.C
    public final G_2 e(H_2 measureScope, List list, long constraints) {
        B state = this.b;
        state.j.d = measureScope.getLayoutDirection();
        w_2 scope = state.j;
        scope.e = measureScope.c();
        scope.f = measureScope.D();
        if (measureScope.b0() || state.d.f == null) {
            state.f = 0;
            G_2 result = (G_2) this.c.invoke(scope, new N0.a_2(constraints));
            return new x_2(result, state, state.f, result, 1);
        }
        state.g = 0;
        G_2 lookaheadResult = (G_2) this.c.invoke(state.k, new N0.a_2(constraints));
        return new x_2(lookaheadResult, state, state.g, lookaheadResult, 0);
    }
}
