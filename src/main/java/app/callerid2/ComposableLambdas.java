package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda cardLambda;

    static {
        // Both lambdas are built once at class initialization. cardLambda wraps closeIcon, and
        // buttonLambda wraps variant 0.
        QueryScreenSingletons queryScreen = QueryScreenSingletons.closeIcon;
        cardLambda = ComposableLambdaKt.composableLambdaInstance(1506101638, false, queryScreen);
        DetectionTextContent detection = DetectionTextContent.retryButton;
        buttonLambda = ComposableLambdaKt.composableLambdaInstance(53253890, false, detection);
    }
}
