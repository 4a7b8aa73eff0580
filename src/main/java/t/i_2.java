package t;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import U1.z_2;

import V.n_2;

import q.k_2;

import app.layout.p_2;

import s0.b0_2;
import s0.r0_2;
import s0.w_2;

import app.ui.v_2;

/**
 * Node whose flag r is set by L; E0 yields bounds only after that.
 */
public final class i_2 extends n_2 implements a_2, w_2, r0_2 {
    public static final G0.a_2 s = new G0.a_2(24, false);
    public k_2 q;
    public boolean r;

    // Bounds from the provider, moved into this node's coordinates; null while detached, not yet placed or empty.
    public static final b0.e_2 E0(i_2 node, b0_2 child, Function0 rectProvider) {
        boolean attached = node.p;
        b0.e_2 result = null;
        if (attached && node.r) {
            b0_2 container = s0.g_2.t(node);
            // The child counts only when child.O0().p is true; otherwise the result stays null.
            if (!child.O0().p) {
                child = null;
            }
            if (child != null) {
                // The provider is called only once every earlier check passes; a null rectangle
                // ends the lookup with null.
                b0.e_2 bounds = (b0.e_2) rectProvider.invoke();
                if (bounds != null) {
                    b0.e_2 childBounds = container.U(child, false);
                    // Fields a and b of the child's bounds within the container form the offset
                    // passed to h.
                    result = bounds.h(v_2.i(childBounds.a, childBounds.b));
                }
            }
        }
        return result;
    }

    @Override
    public final void L(p_2 coordinates) {
        // Set on the first call and never cleared in this class.
        this.r = true;
    }

    @Override
    public final Object N() {
        return s;
    }

    @Override
    public final Object j(b0_2 layout, Function0 rectProvider, ContinuationImpl continuation) {
        // Built before the coroutine so that the same instance reaches g_2.
        o.p_2 parentRect = new o.p_2(this, layout, rectProvider);
        Object outcome = z_2.d(new h_2(this, layout, rectProvider, parentRect, null), continuation);
        // The suspension marker is passed up so the caller suspends; once finished, this call
        // reports Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean u0() {
        return false;
    }
}
