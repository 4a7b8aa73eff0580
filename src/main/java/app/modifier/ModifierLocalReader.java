package app.modifier;

import J.t_2;

import kotlin.jvm.functions.Function0;

import s0.E;
import s0.n_2;
import s0.o_2;
import s0.p0;

import app.callerid.CallerIdHelpers;

/**
 * Its fallback also acts as a provider when a node below searches upward. By default it provides
 * nothing.
 */
public interface ModifierLocalReader extends ModifierLocalNode, n_2 {
    // Searches the ancestors, layout node by layout node, for a provider of the key; otherwise uses the key's default.
    @Override
    default Object getLocalValue(ModifierLocalKey key) {
        // Reading requires the node d to be attached (p); otherwise a precondition failure is
        // thrown.
        V.n_2 node = ((V.n_2) this).d;
        boolean attached = node.p;
        if (!attached) {
            CallerIdHelpers.throwPreconditionFailure("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent h, so a node never sees a value from its own fallback.
        V.n_2 ancestor = node.h;
        E layoutNode = s0.g_2.u(this);
        while (layoutNode != null) {
            // A layout node whose head entry lacks bit 32 in g is passed over without scanning its
            // chain.
            if ((((V.n_2) layoutNode.z.f).g & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.h) {
                    if ((ancestor.f & 32) != 0) {
                        V.n_2 current = ancestor;
                        L.d_2 pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                // The nearest ancestor whose fallback handles the key wins, and
                                // ancestors farther up are never consulted.
                                if (reader.getFallback().handlesEvent(key)) {
                                    return reader.getFallback().buildResult(key);
                                }
                            } else if ((current.f & 32) != 0 && current instanceof o_2) {
                                V.n_2 delegate = ((o_2) current).r;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.i) {
                                    if ((delegate.f & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new L.d_2(new V.n_2[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = s0.g_2.e(pending);
                        }
                    }
                }
            }
            // Moves up to the parent layout node and resumes from the tail e of its chain. With no
            // chain, that level is not scanned.
            layoutNode = layoutNode.s();
            if (layoutNode != null) {
                t_2 chain = layoutNode.z;
                if (chain != null) {
                    ancestor = (p0) chain.e;
                    continue;
                }
            }
            ancestor = null;
        }
        // No provider was found up to the root, so defaultFactory is invoked anew on every such
        // read.
        return ((Function0) key.defaultFactory).invoke();
    }

    /**
     * The empty fallback never handles a key, so a plain reader never stops an upward search.
     */
    default CallerIdHelpers getFallback() {
        return EmptyLocalProvider.INSTANCE;
    }
}
