package app.modifier;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.modifier.EmptyMap;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

/**
 * Its providedValues also act as a provider when a node below searches upward. By default it provides
 * nothing.
 */
public interface ModifierLocalReader extends ModifierLocalReadScope, DelegatableNode {
    // Searches the ancestors, layout node by layout node, for a provider of the key; otherwise uses the key's default.
    @Override
    default Object getCurrent(ModifierLocal key) {
        // Reading requires the node to be attached (isAttached); otherwise a precondition failure is
        // thrown.
        Modifier.Node node = getNode();
        boolean attached = node.isAttached();
        if (!attached) {
            InlineClassHelperKt.throwIllegalArgumentException("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never sees a value from its own providedValues.
        Modifier.Node ancestor = node.getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        while (layoutNode != null) {
            // A layout node whose head entry lacks bit 32 in aggregateChildKindSet is passed over without scanning its
            // chain.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.getParent$ui_release()) {
                    if ((ancestor.getKindSet$ui_release() & 32) != 0) {
                        Modifier.Node current = ancestor;
                        MutableVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode provider = (ModifierLocalModifierNode) current;
                                // The nearest ancestor whose providedValues hold the key wins, and
                                // ancestors farther up are never consulted.
                                if (provider.getProvidedValues().contains$ui_release(key)) {
                                    return provider.getProvidedValues().get$ui_release(key);
                                }
                            } else if ((current.getKindSet$ui_release() & 32) != 0 && current instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = pending == null || pending.getSize() == 0 ? null : (Modifier.Node) pending.removeAt(pending.getSize() - 1);
                        }
                    }
                }
            }
            // Moves up to the parent layout node and resumes from the tail of its chain. With no
            // chain, that level is not scanned.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.getNodes$ui_release();
                if (chain != null) {
                    ancestor = chain.getTail$ui_release();
                    continue;
                }
            }
            ancestor = null;
        }
        // No provider was found up to the root, so defaultFactory is invoked anew on every such
        // read.
        return key.getDefaultFactory$ui_release().invoke();
    }

    /**
     * The empty map never holds a key, so a plain reader never stops an upward search.
     */
    default ModifierLocalMap getProvidedValues() {
        return EmptyMap.INSTANCE;
    }
}
