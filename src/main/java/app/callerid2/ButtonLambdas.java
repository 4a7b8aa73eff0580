package app.callerid2;

public abstract class ButtonLambdas {
    public static final R.a_2 secondLambda;
    public static final R.a_2 thirdLambda;
    /**
     * This field initializer runs before the static block, so firstLambda is set before the other
     * two.
     */
    public static final R.a_2 firstLambda = new R.a_2(-1179188724, DetectionTextContent.settingsCard, false);

    static {
        secondLambda = new R.a_2(241834176, DetectionTextContent.enableButton, false);
        thirdLambda = new R.a_2(1439092614, DetectionTextContent.emptyStateCard, false);
    }
}
