/*
 * Turns the value returned by the injected extraction script into a per-engine outcome for a
 * SearchEngineWebView. The raw value is a JSON-encoded string literal whose content is itself a
 * JSON object with a status and a results array. Matching entries become search result objects
 * tagged with the view's engine. Depending on the status, the view is finished with the results,
 * finished empty with or without the verification flag, or left running. Parsing failures leave
 * the view untouched apart from clearing its injecting flag.
 */
package app.search;

import android.webkit.ValueCallback;
import kotlin.collections.SetsKt;
import app.lookup.NumberServiceResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses the JSON returned by the injected extraction script.
 */
public final class EvaluationResultCallback implements ValueCallback {
    public final SearchEngineWebView webView;

    public EvaluationResultCallback(SearchEngineWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String json = (String) value;
        SearchEngineWebView view = webView;
        // Cleared before anything else so that, if this evaluation does not finish the view, a
        // later page-finished event can inject the script again.
        view.injecting = false;
        // A view that was already finished on another path ignores late script results.
        if (!view.finished) {
            ChooserItem engine = view.engine;
            Intrinsics.checkNotNullParameter(engine, "engine");
            EmptyList empty = EmptyList.INSTANCE;
            NumberServiceResult parsed = null;
            Object outcome = null;
            parse: {
                if (json != null) {
                    Object attempt;
                    try {
                        // evaluateJavascript reports a script result of null or undefined as the
                        // text null; that value, or a blank one, yields no outcome.
                        if (StringsKt.isBlank(json) || json.equals("null")) {
                            break parse;
                        }
                        // A string returned by the script arrives JSON-quoted, so nextValue
                        // unwraps that literal; any decoded value that is not a string, such as a
                        // number or an object, yields no outcome.
                        Object decoded = new JSONTokener(json).nextValue();
                        String payload;
                        if (decoded instanceof String) {
                            payload = (String) decoded;
                        } else {
                            payload = null;
                        }
                        if (payload == null) {
                            break parse;
                        }
                        JSONObject object = new JSONObject(payload);
                        String status = object.optString("status");
                        // Any status other than ok, including a missing one (optString gives the
                        // empty string), carries an empty result list; the dispatch below decides
                        // what that status means.
                        if (!Intrinsics.areEqual(status, "ok")) {
                            Intrinsics.checkNotNull(status);
                            parsed = new NumberServiceResult(status, empty);
                            outcome = parsed;
                            break parse;
                        }
                        JSONArray array = object.optJSONArray("results");
                        // An ok status without a results array counts as ok with no results.
                        if (array == null) {
                            parsed = new NumberServiceResult(status, EmptyList.INSTANCE);
                            outcome = parsed;
                            break parse;
                        }
                        IntRange indices = RangesKt.until(0, array.length());
                        ArrayList results = new ArrayList();
                        Iterator iterator = indices.iterator();
                        while (((IntProgressionIterator) iterator).hasNext()) {
                            JSONObject item = array.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                            BaiduSearchResult result;
                            // Entries that are not objects, or whose kind is not number_service,
                            // are dropped.
                            if (item != null && Intrinsics.areEqual(item.optString("kind"), "number_service")) {
                                Object rawTitle = item.opt("title");
                                String title;
                                // A title or snippet that is not a JSON string, such as a number
                                // or null, is treated as empty and so drops the entry below.
                                if (rawTitle instanceof String) {
                                    title = (String) rawTitle;
                                } else {
                                    title = null;
                                }
                                String snippetText = "";
                                if (title == null) {
                                    title = "";
                                }
                                String trimmedTitle = StringsKt.trim(title).toString();
                                Object rawSnippet = item.opt("snippet");
                                String snippet;
                                if (rawSnippet instanceof String) {
                                    snippet = (String) rawSnippet;
                                } else {
                                    snippet = null;
                                }
                                if (snippet != null) {
                                    snippetText = snippet;
                                }
                                String trimmedSnippet = StringsKt.trim(snippetText).toString();
                                // Both trimmed fields must contain text, so a title of only spaces
                                // drops the entry even when the snippet is filled.
                                if (!StringsKt.isBlank(trimmedTitle) && !StringsKt.isBlank(trimmedSnippet)) {
                                    String url = item.optString("url");
                                    Intrinsics.checkNotNull(url);
                                    // Only https links are kept. An http or missing url still
                                    // gives a result with its title and snippet, but with a null
                                    // link.
                                    String secureUrl = url.startsWith("https://") ? url : null;
                                    // Each result is tagged with the single engine that produced
                                    // it, and the final true flag is passed for every entry.
                                    Set engines = SetsKt.setOf(engine);
                                    result = new BaiduSearchResult(trimmedTitle, trimmedSnippet, secureUrl, engines, true);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                            if (result != null) {
                                results.add(result);
                            }
                        }
                        attempt = new NumberServiceResult(status, results);
                    } catch (Throwable throwable) {
                        attempt = ResultKt.createFailure(throwable);
                    }
                    if (!(attempt instanceof Result.Failure)) {
                        outcome = attempt;
                    }
                    parsed = (NumberServiceResult) outcome;
                    outcome = parsed;
                }
            }
            if (outcome != null) {
                String status = parsed.status;
                // Every case confirms the status with equals, so only the exact statuses ok,
                // verify and empty act; any other status leaves the view running.
                switch (status.hashCode()) {
                case 3548:
                    if (status.equals("ok")) {
                        List results = parsed.results;
                        // An ok status with no usable entries does not finish the view, so a later
                        // page-finished event can inject the script again.
                        if (!results.isEmpty()) {
                            view.finish(results, false);
                        }
                    }
                    break;
                case -819951495:
                    if (status.equals("verify")) {
                        // verify ends this engine's search with no results but with the
                        // verification flag set, which the collector ORs into the view-wide
                        // anyVerified flag.
                        view.finish(empty, true);
                    }
                    break;
                case 96634189:
                    if (status.equals("empty")) {
                        // empty ends this engine's search with no results and no verification
                        // flag.
                        view.finish(empty, false);
                    }
                    break;
                }
            }
        }
    }
}
