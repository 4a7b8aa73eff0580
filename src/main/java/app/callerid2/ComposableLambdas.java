package app.callerid2;

public abstract class ComposableLambdas {
    public static final R.a_2 buttonLambda;
    public static final R.a_2 cardLambda;

    static {
        // Both lambdas are built once at class initialization. cardLambda wraps closeIcon, and
        // buttonLambda wraps variant 0.
        QueryScreenSingletons queryScreen = QueryScreenSingletons.closeIcon;
        cardLambda = new R.a_2(1506101638, queryScreen, false);
        DetectionTextContent detection = DetectionTextContent.retryButton;
        buttonLambda = new R.a_2(53253890, detection, false);
    }
}
