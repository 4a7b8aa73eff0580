package app.callerid2;

public abstract class PreviewLambdas {
    /**
     * Created once on first class initialization and shared by every reader of the field.
     */
    public static final R.a_2 previewLambda = new R.a_2(1319599109, QueryScreenSingletons.previewContent, false);
}
