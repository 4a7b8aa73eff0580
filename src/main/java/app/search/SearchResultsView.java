/*
 * Coordinates a phone-number search across every engine in ChooserItem.ENTRIES and reports its
 * state through onState. search starts a new generation keyed by request id and normalized number,
 * and reset tears down the previous generation's web views. Collectors add per-engine results to
 * resultsByEngine and completedEngines, and publish emits the final success or failure once. The
 * loading flag doubles as the published marker: while it is true, collectors and publish do
 * nothing.
 */
package app.search;

import android.content.Context;
import android.widget.FrameLayout;
import app.callerid.NumberUtils;
import app.lookup.ResultMerger;
import app.popup.TimeoutRunnable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;
import numberlookup.FailureResult;
import numberlookup.SuccessResult;
import runtime.DefaultCallback;
import tasks.PostedTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SearchResultsView extends FrameLayout {
    public final PostedTask timeoutTask;
    /**
     * True if any engine reported that verification is needed; carried into the failure state when
     * no results were found.
     */
    public boolean anyVerified;
    public final LinkedHashSet completedEngines;
    /**
     * Holds requestId:normalizedNumber for the active search, or is empty when no search is
     * active.
     */
    public String currentKey;
    /**
     * Incremented by each reset; collectors compare their own copy with it to drop stale
     * callbacks.
     */
    public long generation;
    /**
     * False only while a search is running and not yet published; reset and publish set it, and
     * search clears it.
     */
    public boolean loading;
    public String normalizedNumber;
    public final LinkedHashMap resultsByEngine;
    public final ArrayList webViews;
    public Function1 onState;

    public SearchResultsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        onState = new DefaultCallback(5);
        webViews = new ArrayList();
        resultsByEngine = new LinkedHashMap();
        completedEngines = new LinkedHashSet();
        currentKey = "";
        normalizedNumber = "";
        timeoutTask = new PostedTask(14, this);
    }

    public final Function1 getOnState() {
        return onState;
    }

    public final void setOnState(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        onState = callback;
    }

    public final void publish() {
        // Already published or reset, so the final state is emitted at most once per search.
        if (loading) {
            return;
        }
        // No active search, for example right after reset, so there is nothing to publish.
        if (StringsKt.isBlank(currentKey)) {
            return;
        }
        loading = true;
        removeCallbacks(timeoutTask);
        ArrayList results = collectResults();
        Object state;
        if (results.isEmpty()) {
            // When no engine produced results, the failure records whether any engine asked for
            // verification.
            state = new FailureResult(anyVerified);
        } else {
            state = new SuccessResult(results);
        }
        onState.invoke(state);
    }

    public final void reset() {
        // Bumping the generation first makes every collector of the previous search ignore later
        // callbacks.
        generation = generation + 1L;
        loading = true;
        currentKey = "";
        removeCallbacks(timeoutTask);
        ArrayList views = webViews;
        // The list is copied and cleared before teardown, so destruction walks a stable snapshot
        // and webViews ends up empty.
        Iterable snapshot = CollectionsKt.toList(views);
        views.clear();
        removeAllViews();
        for (SearchEngineWebView webView : (Iterable<SearchEngineWebView>) snapshot) {
            // Views are torn down here directly rather than through finish, so their collectors
            // are never invoked.
            if (!webView.destroyed) {
                webView.destroyed = true;
                webView.finished = true;
                webView.removeCallbacks(webView.scriptPoll);
                webView.removeCallbacks(webView.stopTimeout);
                if (!webView.crashed) {
                    webView.stopLoading();
                }
                webView.destroy();
            }
        }
    }

    /**
     * Concatenates each engine's results in ChooserItem.ENTRIES order, using an empty list for
     * engines that have not reported, then passes them with the normalized number to
     * ResultMerger.mergeResults.
     */
    public final ArrayList collectResults() {
        String number = normalizedNumber;
        EnumEntries entries = ChooserItem.ENTRIES;
        ArrayList allResults = new ArrayList<BaiduSearchResult>();
        entries.getClass();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ChooserItem engine = (ChooserItem) iterator.next();
            List engineResults = (List) resultsByEngine.get(engine);
            if (engineResults == null) {
                engineResults = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(allResults, engineResults);
        }
        return ResultMerger.mergeResults(number, allResults);
    }

    public final void search(String phoneNumber, long requestId) {
        String normalized = NumberUtils.normalize(phoneNumber);
        // Request 7 for a number normalizing to 12345 gives the key 7:12345; repeating the same
        // request and number is ignored, while a new request id restarts the search.
        String key = requestId + ":" + normalized;
        if (Intrinsics.areEqual(key, currentKey)) {
            return;
        }
        // reset leaves loading true and the key empty; the assignments below reopen the view for
        // the new search only after the old one is torn down.
        reset();
        currentKey = key;
        normalizedNumber = normalized;
        loading = false;
        anyVerified = false;
        resultsByEngine.clear();
        completedEngines.clear();
        long currentGeneration = generation;
        // The posted task captures this generation and number, tying it to the search it was
        // scheduled for.
        post(new TimeoutRunnable(currentGeneration, this, normalized, 1));
    }
}
