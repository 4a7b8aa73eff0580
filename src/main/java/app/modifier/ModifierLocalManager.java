package app.modifier;

import V.n_2;

import java.util.HashSet;

import s0.E;
import s0.o_2;

import t0.v_2;

import app.callerid.CallerIdHelpers;

/**
 * Each of the four lists starts from a 16-slot array.
 */
public final class ModifierLocalManager {
    public boolean scheduled;
    public final v_2 owner;
    public final L.d_2 providerNodes = new L.d_2(new s0.d_2[16]);
    public final L.d_2 consumerNodes = new L.d_2(new ModifierLocalKey[16]);
    public final L.d_2 modifierChains = new L.d_2(new E[16]);
    public final L.d_2 pendingKeys = new L.d_2(new ModifierLocalKey[16]);

    public ModifierLocalManager(v_2 owner) {
        this.owner = owner;
    }

    // Depth-first walk over the subtree; a branch is not descended once a node in it provides the key.
    public static void collectProviders(n_2 node, ModifierLocalKey key, HashSet providers) {
        // The walk starts from node.d, which must be attached (p); otherwise it throws before
        // anything is visited.
        n_2 root = node.d;
        if (!root.p) {
            CallerIdHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        L.d_2 stack = new L.d_2(new n_2[16]);
        n_2 child = root.i;
        if (child == null) {
            s0.g_2.b(stack, root);
        } else {
            stack.b(child);
        }
        subtrees:
        while (stack.l()) {
            n_2 subtree = (n_2) stack.n(stack.f - 1);
            // A subtree whose g lacks bit 32 is not scanned; it is only expanded at the bottom of
            // the loop.
            if ((subtree.g & 32) != 0) {
                for (n_2 entry = subtree; entry != null; entry = entry.i) {
                    if ((entry.f & 32) != 0) {
                        L.d_2 pending = null;
                        n_2 current = entry;
                        while (current != null) {
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                if (reader instanceof s0.d_2) {
                                    s0.d_2 compatNode = (s0.d_2) reader;
                                    // A compat node counts as a provider only when its q is a
                                    // LocalObserver and its s_3 contains the key.
                                    if ((compatNode.q instanceof LocalObserver) && compatNode.s_3.contains(key)) {
                                        providers.add(reader);
                                    }
                                }
                                // If this reader's fallback handles the key, the rest of this
                                // subtree is pruned, because the continue skips pushing its
                                // children.
                                if (reader.getFallback().handlesEvent(key)) {
                                    continue subtrees;
                                }
                            } else if ((current.f & 32) != 0 && (current instanceof o_2)) {
                                n_2 delegate = ((o_2) current).r;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.i) {
                                    if ((delegate.f & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new L.d_2(new n_2[16]);
                                            }
                                            // When a second delegate appears, the one already held
                                            // in current is moved to pending first so it is not
                                            // lost.
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate the walk goes on from it without
                                // taking anything from pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = s0.g_2.e(pending);
                        }
                    }
                }
            }
            // Children are pushed only after the scan, and only when the subtree was not pruned.
            s0.g_2.b(stack, subtree);
        }
    }

    /**
     * While scheduled is true, further calls do nothing, so at most one update is queued per
     * cycle.
     */
    public final void scheduleUpdate() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        F.a_2 update = new F.a_2(21, this);
        L.d_2 listeners = this.owner.t0_3;
        if (listeners.h(update)) {
            return;
        }
        listeners.b(update);
    }
}
