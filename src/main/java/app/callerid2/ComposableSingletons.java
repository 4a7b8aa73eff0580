/*
 * Holds two shared button-label lambdas, built once when the class loads so every composition
 * reuses the same instances.
 */
package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Labels of the latest-call card's second button ("look the number up"): rowActionLabel beside
 * the re-check button, columnActionLabel under it.
 */
public abstract class ComposableSingletons {
    /**
     * Created untracked. The fields are final, so their block is never replaced and recomposition
     * never needs to learn of a change.
     */
    public static final ComposableLambda rowActionLabel = ComposableLambdaKt.composableLambdaInstance(-1730166513, false, DetectionTextContent.manualLookupButton);
    public static final ComposableLambda columnActionLabel = ComposableLambdaKt.composableLambdaInstance(1542375626, false, DetectionTextContent.lookupPageButton);
}
