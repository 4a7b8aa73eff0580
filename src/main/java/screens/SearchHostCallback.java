/*
 * One class provides all three AndroidView callbacks, told apart by kind; the two shared
 * singletons carry an empty query, requestId 0 and a null callback because their branches never
 * read them. The update instance is rebuilt on each pass with the lookup's current values.
 */
package screens;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.search.SearchResultsView;

/**
 * The AndroidView callbacks of the hidden web search (ScreenDefaults.CONTENT), chosen by kind: 0
 * creates the SearchResultsView, 1 points it at the lookup's callback and runs the search (the view
 * ignores a repeat of the same requestId and number), 2 stops it when it leaves the screen.
 */
public final class SearchHostCallback implements Function1 {
    public static final SearchHostCallback FACTORY = new SearchHostCallback(0, "", 0L, null);
    public static final SearchHostCallback RELEASE = new SearchHostCallback(2, "", 0L, null);
    public final int kind;
    public final String query;
    public final long requestId;
    public final Function1 onResult;

    public SearchHostCallback(int kind, String query, long requestId, Function1 onResult) {
        this.kind = kind;
        this.query = query;
        this.requestId = requestId;
        this.onResult = onResult;
    }

    public SearchHostCallback(String query, long requestId, Function1 onResult) {
        this(1, query, requestId, onResult);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Here the argument is the Context that AndroidView supplies to its factory.
                return new SearchResultsView((Context) value);
            case 1: {
                SearchResultsView view = (SearchResultsView) value;
                // The callback is set before the search starts, so the first state of the new
                // search reaches the current receiver.
                view.setOnState(this.onResult);
                view.search(this.query, this.requestId);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 resets the view.
            default:
                ((SearchResultsView) value).reset();
                return Unit.INSTANCE;
        }
    }
}
