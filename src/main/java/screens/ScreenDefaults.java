/*
 * A stateless singleton: each pass places one AndroidView whose factory and release callbacks are
 * the shared SearchHostCallback singletons, while the update callback is a new instance holding
 * the current query, requestId and result callback.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import app.ui.ComposeCalls;

/**
 * The main screen's default lookup content (CONTENT): the hidden web search of the current lookup,
 * a SearchResultsView that runs (query, requestId) and hands each search state to the callback. It
 * sits under the tabs, one pixel large and transparent, and is released (its WebViews destroyed)
 * when the lookup ends.
 */
public final class ScreenDefaults implements Function5 {
    public static final Function5<String, Long, Function1<Object, Unit>, Composer, Integer, Unit> CONTENT = new ScreenDefaults();

    @Override
    public final Object invoke(Object query, Object requestId, Object onResult, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Size 1 keeps the view laid out with real bounds, while alpha 0 hides it.
        Modifier hidden = AlphaKt.alpha(ComposeCalls.size(Modifier.Companion, 1), 0.0F);
        // A new update callback on each pass makes AndroidView run it again with the latest
        // arguments.
        AndroidView_androidKt.AndroidView(SearchHostCallback.FACTORY, hidden, null, SearchHostCallback.RELEASE,
                new SearchHostCallback((String) query, ((Number) requestId).longValue(), (Function1) onResult), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
