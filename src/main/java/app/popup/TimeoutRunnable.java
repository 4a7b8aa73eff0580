/*
 * Runnable with two roles chosen by kind. Kind 0 reports a lookup timeout to a LookupController,
 * and any other kind starts the multi-engine search in a SearchResultsView. Both compare their
 * captured token with the target's current one, so a runnable left from an earlier lookup or
 * search does nothing. The search branch resets the state to idle, arms the view's overall timer,
 * then builds one WebView per engine, each with its own polling and stop timers. An engine whose
 * WebView fails to build counts as completed.
 */
package app.popup;

import android.content.Context;
import android.widget.FrameLayout;

import app.callerid.NumberUtils;

import app.search.SearchEngineWebView;
import app.search.SearchResultCollector;
import app.search.SearchResultsView;

import app.ui.ComposeCalls;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import numberlookup.ChooserItem;
import numberlookup.IdleState;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long token;
    public final String number;

    /**
     * Parameter order differs from field order; target must be a LookupController for kind 0 and a
     * SearchResultsView for any other kind.
     */
    public TimeoutRunnable(long token, Object target, String number, int kind) {
        this.kind = kind;
        this.token = token;
        this.target = target;
        this.number = number;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result;
        int kind = this.kind;
        long token = this.token;
        Object target = this.target;
        switch (kind) {
            case 0:
                LookupController lookupController = (LookupController) target;
                // Only the still-active lookup is failed; false means the failure needs no
                // verification.
                if (token != lookupController.activeToken) {
                    break;
                } else {
                    lookupController.reportFailure(token, this.number, "查询超时，请打开应用点击“重新检测此号码”", false);
                    break;
                }
            default:
                String number = this.number;
                SearchResultsView searchResultsView = (SearchResultsView) target;
                // Skipped when a newer search has changed generation or loading is set.
                if (token == searchResultsView.generation && !searchResultsView.loading) {
                    searchResultsView.onState.invoke(IdleState.INSTANCE);
                    // This 12 s overall timer outlasts each engine's 10 s stop timer set below.
                    searchResultsView.postDelayed(searchResultsView.timeoutTask, 12000L);
                    // Every engine that fails to start counts as finished
                    for (ChooserItem chooserItem : ChooserItem.ENTRIES) {
                        try {
                            Context context = searchResultsView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            SearchEngineWebView searchEngineWebView = new SearchEngineWebView(context, chooserItem, number, new SearchResultCollector(token, searchResultsView, chooserItem));
                            searchResultsView.webViews.add(searchEngineWebView);
                            searchResultsView.addView(searchEngineWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            // Script polling starts 400 ms after the view is created, and each
                            // engine is stopped after 10 s.
                            searchEngineWebView.postDelayed(searchEngineWebView.scriptPoll, 400L);
                            searchEngineWebView.postDelayed(searchEngineWebView.stopTimeout, 10000L);
                            searchEngineWebView.loadUrl(NumberUtils.buildSearchUrl(searchEngineWebView.engine, searchEngineWebView.number));
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        if (ComposeCalls.exceptionOrNull(result) != null) {
                            Set completed = searchResultsView.completedEngines;
                            completed.add(chooserItem);
                            // Example: if every engine fails to start, completed reaches
                            // ENTRIES.size() on the last failure, so publish is called from here.
                            if (completed.size() == ChooserItem.ENTRIES.size()) {
                                searchResultsView.publish();
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }
}
