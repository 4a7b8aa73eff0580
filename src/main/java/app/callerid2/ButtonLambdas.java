package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    /**
     * This field initializer runs before the static block, so firstLambda is set before the other
     * two.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1179188724, false, DetectionTextContent.settingsCard);

    static {
        secondLambda = ComposableLambdaKt.composableLambdaInstance(241834176, false, DetectionTextContent.enableButton);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1439092614, false, DetectionTextContent.emptyStateCard);
    }
}
