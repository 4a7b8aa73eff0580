/*
 * A WebView that searches one engine for one phone number by running a bundled extraction script
 * and reporting the outcome once. The constructor fills in the script template and configures the
 * view. EngineWebViewClient calls injectScript when pages finish, and EvaluationResultCallback
 * parses the script's value. Errors and the decisive statuses end in finish, which hands the
 * results and verification flag to the SearchResultCollector. The finished, injecting and crashed
 * flags are shared with those classes to prevent overlapping injections and to let finish take
 * effect only once.
 */
package app.search;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import app.ui.ComposeCalls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import numberlookup.ChooserItem;
import tasks.PostedTask;
import timers.ViewTimeout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

public final class SearchEngineWebView extends WebView {
    public final ChooserItem engine;
    public final String number;
    public final String script;
    public final SearchResultCollector callback;
    public final ViewTimeout scriptPoll;
    public final PostedTask stopTimeout;
    /**
     * Set by finish or by SearchResultsView.reset; once true, injection and any further finishing
     * are skipped.
     */
    public boolean finished;
    /**
     * True while an evaluateJavascript call is pending; EvaluationResultCallback clears it.
     */
    public boolean injecting;
    /**
     * Set by SearchResultsView.reset before it destroys the view, so a second reset does not
     * destroy it again.
     */
    public boolean destroyed;
    /**
     * Set when the renderer process is gone; finish and reset then skip stopLoading.
     */
    public boolean crashed;

    public SearchEngineWebView(Context context, ChooserItem engine, String number, SearchResultCollector collector) throws IOException {
        super(context);
        Intrinsics.checkNotNullParameter(engine, "engine");
        // Load the extraction script and fill in the engine and number placeholders
        InputStream stream = context.getAssets().open("extract_search_results.js");
        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader streamReader = new InputStreamReader(stream, charset);
        Reader reader = new BufferedReader(streamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
        String template;
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[ConstantsKt.DEFAULT_BUFFER_SIZE];
            // read returns -1 at end of stream, so the loop copies chunks until then.
            int count = reader.read(buffer);
            while (count >= 0) {
                writer.write(buffer, 0, count);
                count = reader.read(buffer);
            }
            template = writer.toString();
            Intrinsics.checkNotNullExpressionValue(template, "toString(...)");
        } catch (Throwable throwable) {
            // On a read failure the reader is closed with that failure passed along, and the
            // original throwable is rethrown.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(reader, throwable);
            }
        }
        // On success the reader is closed with no pending failure.
        CloseableKt.closeFinally(reader, null);
        // JSONObject.quote wraps the value in double quotes and escapes quotes and backslashes, so
        // each placeholder becomes a JavaScript string literal; the number 123 becomes "123".
        // Every occurrence is replaced, matched case-sensitively.
        String quotedEngine = JSONObject.quote(engine.id);
        Intrinsics.checkNotNullExpressionValue(quotedEngine, "quote(...)");
        String withEngine = StringsKt.replace(template, "__ENGINE__", quotedEngine, false);
        String quotedNumber = JSONObject.quote(number);
        Intrinsics.checkNotNullExpressionValue(quotedNumber, "quote(...)");
        this.engine = engine;
        this.number = number;
        callback = collector;
        script = StringsKt.replace(withEngine, "__NUMBER__", quotedNumber, false);
        scriptPoll = new ViewTimeout(this, 1);
        stopTimeout = new PostedTask(15, this);
        // Colour 0 is fully transparent.
        setBackgroundColor(0);
        WebSettings settings = getSettings();
        // JavaScript must be on for the extraction script to run. File and content access are off,
        // and mixed content is never allowed, so an https page cannot load http subresources.
        settings.setJavaScriptEnabled(true);
        settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings = getSettings();
        settings.setAllowFileAccess(false);
        settings = getSettings();
        settings.setAllowContentAccess(false);
        settings = getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Cookies are accepted globally, and third-party cookies are accepted for this view.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);
        // The client is attached last, after the script and state fields exist, because its
        // callbacks read them.
        setWebViewClient(new EngineWebViewClient(this));
    }

    /**
     * Static so the client can call it with the view; it returns early when the view is finished
     * or an evaluation is still pending.
     */
    public static final void injectScript(SearchEngineWebView view) {
        if (view.finished) {
            return;
        }
        if (view.injecting) {
            return;
        }
        // Set before evaluation starts so that a page-finished event arriving before the callback
        // does not start a second run.
        view.injecting = true;
        Object outcome;
        try {
            String js = view.script;
            EvaluationResultCallback evaluationResultCallback = new EvaluationResultCallback(view);
            view.evaluateJavascript(js, evaluationResultCallback);
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        // If starting the evaluation threw, no callback will clear injecting, so the engine is
        // ended at once with no results.
        if (ComposeCalls.exceptionOrNull(outcome) != null) {
            view.finish(EmptyList.INSTANCE, false);
        }
    }

    /**
     * Idempotent: only the first call stops work and notifies the collector, and later calls
     * return at once.
     */
    public final void finish(List results, boolean requiresVerification) {
        if (finished) {
            return;
        }
        finished = true;
        // Pending posts of both runnables are dropped so neither runs after the outcome is
        // settled.
        removeCallbacks(scriptPoll);
        removeCallbacks(stopTimeout);
        // A crashed view has no live renderer, so stopLoading is skipped.
        if (!crashed) {
            stopLoading();
        }
        callback.invoke(results, Boolean.valueOf(requiresVerification));
    }
}
