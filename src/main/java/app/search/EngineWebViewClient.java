/*
 * Routes WebView page events for one SearchEngineWebView into that view's inject-and-finish flow.
 * A finished page triggers script injection. A main-frame load error or a lost renderer ends that
 * engine's search with an empty list and no verification flag. SSL errors abort the load.
 */
package app.search;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EngineWebViewClient extends WebViewClient {
    public final SearchEngineWebView webView;

    public EngineWebViewClient(SearchEngineWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onPageFinished can fire more than once for a view, and injectScript's own finished and
        // injecting checks keep evaluations from overlapping.
        if (!webView.finished) {
            SearchEngineWebView.injectScript(webView);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors on subresources are ignored; only a failed main document ends the engine's
        // search.
        if (request.isForMainFrame()) {
            webView.finish(EmptyList.INSTANCE, false);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cancelling refuses the failed certificate, so the load stops instead of proceeding over
        // that connection.
        handler.cancel();
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // Set before finish so that finish skips stopLoading on a view whose renderer is gone.
        webView.crashed = true;
        webView.finish(EmptyList.INSTANCE, false);
        // Returning true reports the crash as handled, so the app process keeps running rather
        // than being ended along with the renderer.
        return true;
    }
}
