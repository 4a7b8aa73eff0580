package app.callerid2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {
    public static final ComposableLambda enableButton;
    public static final ComposableLambda emptyStateCard;
    /**
     * This field initializer runs before the static block, so settingsCard is set before the other
     * two.
     */
    public static final ComposableLambda settingsCard = ComposableLambdaKt.composableLambdaInstance(-1179188724, false, DetectionTextContent.settingsCard);

    static {
        enableButton = ComposableLambdaKt.composableLambdaInstance(241834176, false, DetectionTextContent.enableButton);
        emptyStateCard = ComposableLambdaKt.composableLambdaInstance(1439092614, false, DetectionTextContent.emptyStateCard);
    }
}
