package q0;

import A.h0_2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every getter to the delegate; only c() depends on kind. y_2 builds kind 0 for the k
 * scope pass and kind 1 for the j scope pass.
 */
public final class x_2 implements G_2 {
    public final int a;
    public final G_2 b;
    public final int d;
    public final G_2 e;
    public final B c;

    public x_2(G_2 delegate, B state, int index, G_2 placer, int kind) {
        this.a = kind;
        this.c = state;
        this.d = index;
        this.e = placer;
        this.b = delegate;
    }

    @Override // app.layout.G_2
    public final Function1 b() {
        switch (this.a) {
            case 0:
                break;
            default:
                break;
        }
        return this.b.b();
    }

    @Override // app.layout.G_2
    public final Map a() {
        switch (this.a) {
            case 0:
                break;
            default:
                break;
        }
        return this.b.a();
    }

    @Override // app.layout.G_2
    public final void c() {
        switch (this.a) {
            case 0: {
                B state = this.c;
                // Puts back the counter value captured right after measuring, before the placer
                // runs, so placement starts from the measured count.
                state.g = this.d;
                this.e.c();
                // Runs the h0_2 action over every entry of n once placement has finished.
                java.lang.Iterable iterable = (java.lang.Iterable) state.n.entrySet();
                h0_2 entryAction = new h0_2(29, state);
                Intrinsics.checkNotNullParameter(iterable, "<this>");
                y1.q_2.S(iterable, entryAction);
                break;
            }
            default: {
                B state = this.c;
                state.f = this.d;
                this.e.c();
                // Runs after the placer, so d receives f including any change the placer made to
                // it.
                state.d(state.f);
                break;
            }
        }
    }

    @Override // app.layout.G_2
    public final int d() {
        switch (this.a) {
            case 0:
                break;
            default:
                break;
        }
        return this.b.d();
    }

    @Override // app.layout.G_2
    public final int e() {
        switch (this.a) {
            case 0:
                break;
            default:
                break;
        }
        return this.b.e();
    }
}
