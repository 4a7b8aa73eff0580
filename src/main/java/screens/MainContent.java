/*
 * Kind 1 builds a kind-0 instance of itself with the same app and passes it, remembered under a
 * fixed key, to ContentHost.Host, so the main screen is drawn inside whatever Host sets up. Kind 0
 * reads the app's repository on every pass.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.host.ContentHost;
import com.lannetra.telnumbercheck.TelNumberCheckApp;
import support.ResultContract;

/**
 * Root content of MainActivity, chosen by kind: 1 wraps a kind-0 instance in the app's theme
 * (ContentHost.Host); 0 is the main screen with the application's lookup repository and the hidden
 * web search as its lookup content.
 */
public final class MainContent implements Function2 {
    public final int kind;
    public final TelNumberCheckApp app;

    public MainContent(int kind, TelNumberCheckApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // Passes false as the restricted flag and the shared ScreenDefaults.CONTENT as the
                // lookup content.
                ResultContract.mainScreen(this.app.repository.getValue(), false, ScreenDefaults.CONTENT, composer, 384);
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch.
            default:
                ContentHost.Host(ComposableLambdaKt.rememberComposableLambda(-1574541911, true, new MainContent(0, this.app), composer, 54),
                        composer, 6);
                return Unit.INSTANCE;
        }
    }
}
