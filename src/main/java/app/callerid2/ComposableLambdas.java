package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda retryButton;
    public static final ComposableLambda closeIcon;

    static {
        // Both lambdas are built once at class initialization. closeIcon wraps QueryScreenSingletons.closeIcon, and
        // retryButton wraps kind 0.
        QueryScreenSingletons queryScreen = QueryScreenSingletons.closeIcon;
        closeIcon = ComposableLambdaKt.composableLambdaInstance(1506101638, false, queryScreen);
        DetectionTextContent detection = DetectionTextContent.retryButton;
        retryButton = ComposableLambdaKt.composableLambdaInstance(53253890, false, detection);
    }
}
