/*
 * Builds the main screen's layout by driving the composer directly. tabScaffold wraps the caller's
 * content with a top bar and a bottom tab bar, each held as a remembered composable lambda.
 * startLayout opens a layout node that the caller fills and then closes. Both depend on call
 * order: the replace group and the node must each be closed before the caller starts a sibling.
 */
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.callerid2.PromptContent;
import app.callerid2.ScreenMode;
import app.ui.ComposeCalls;
import screens.TabBar;

/**
 * Layout parts of the main screen.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * The tab scaffold: the top bar "来电快检" with the selected tab's description, the bottom tabs
     * (a tap clears focus, hides the keyboard and selects the tab through onSelect) and the tab's
     * content, which receives the scaffold's inner padding.
     */
    public static final void tabScaffold(ScreenMode selected, Function1 onSelect, Function3 content, Composer composer, int changed) {
        // The group key must stay the same for this call site across recompositions, and
        // endReplaceGroup below must always be reached so that start and end stay paired.
        composer.startReplaceGroup(-1541972390);
        // Remembering the lambda keeps one instance across recompositions; PromptContent gets the
        // selected tab, so the top bar follows it.
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(1613180310, true, new PromptContent(selected, 1), composer, 54);
        Function2 bottomBar = ComposableLambdaKt.rememberComposableLambda(-1186826185, true, new TabBar(selected, onSelect), composer, 54);
        // Only the modifier is left at its default.
        ComposeCalls.Scaffold(null, topBar, bottomBar, content, composer, 0, 1);
        composer.endReplaceGroup();
    }

    /** Starts a layout node (the inlined body of Row/Column); the caller ends it with composer.endNode(). */
    public static void startLayout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a new node is built from factory; on recomposition the node already
        // at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The four properties are written only after the node is started, so they reach this node;
        // the key hash and locals were read before that, at the parent's position.
        ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeCalls.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
    }
}
