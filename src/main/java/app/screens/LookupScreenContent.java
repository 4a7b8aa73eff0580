/*
 * Holds two composable lambdas, built once when the class loads from DetectionTextContent bodies,
 * so every use shares the same instance and key.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.callerid2.DetectionTextContent;

/**
 * Button labels of the lookup tab's result: refreshLabel ("重新查询", the refresh TextButton) and
 * previewLabel ("预览来电卡片", the preview OutlinedButton).
 */
public abstract class LookupScreenContent {
    /**
     * The integer is the lambda's fixed key, and false creates it untracked.
     */
    public static final ComposableLambda refreshLabel =
            ComposableLambdaKt.composableLambdaInstance(-1402318544, false, DetectionTextContent.retryTextButton);
    public static final ComposableLambda previewLabel =
            ComposableLambdaKt.composableLambdaInstance(870245467, false, DetectionTextContent.previewButton);
}
