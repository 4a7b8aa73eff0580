// Stands in for android.webkit.WebView's page loading and JavaScript under Robolectric (whose own ShadowWebView loads
// and runs nothing). Registered for all tests by src/test/resources/robolectric.properties (shadows=...).
// loadUrl: the page is loaded by HtmlUnit (HtmlUnitWindow) from the local search server whose base URL is the system
// property telnumbercheck.searchServer (https://HOST/PATH?QUERY -> BASE/HOST/PATH?QUERY); then, on the main looper
// as a WebView does, the WebViewClient gets onPageStarted, onReceivedError (main frame, when the server could not be
// reached) and onPageFinished. evaluateJavascript: the script runs in that page; the callback gets its value
// JSON-encoded ("null", or a quoted string), posted to the main looper. The page is loaded synchronously inside
// loadUrl, so the callbacks are simply waiting in the main looper's queue (idle the looper to deliver them).
// Without the property, or for a non-http(s) URL, it behaves as Robolectric's ShadowWebView (records, loads nothing).
package stubs.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import stubs.search.LocalSearchServer;

@Implements(WebView.class)
public class ShadowHtmlUnitWebView extends ShadowWebView {

    @RealObject private WebView view;
    private BiFunction<String, String, String> window;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        String base = System.getProperty(LocalSearchServer.BASE_PROPERTY);
        if (base == null || url == null || !(url.startsWith("https://") || url.startsWith("http://"))) {
            return;
        }
        // The additionalHttpHeaders are not passed on, unlike a real WebView, which sends them
        // with the request.
        String outcome = window(base).apply("load", url);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageStarted(view, url, null);
            }
        });
        // Only an unreachable server gives onReceivedError. An HTTP error status never reaches the
        // client, whereas a WebView calls onReceivedHttpError for it. A WebChromeClient gets no
        // progress or console messages here.
        main.post(() -> {
            WebViewClient client = getWebViewClient();
            if (client == null) {
                return;
            }
            if (outcome.startsWith("error")) {
                client.onReceivedError(view, mainFrameRequest(url), connectError(outcome));
            }
            client.onPageFinished(view, url);
        });
    }

    @Override
    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        // Before a page has been loaded through the local server, every script yields "null"
        // without running, where a WebView runs it in its blank page.
        String value = window == null ? "null" : window.apply("eval", script);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(value));
        }
    }

    @Override
    @Implementation
    protected void destroy() {
        super.destroy();
        if (window != null) {
            window.apply("close", null);
            window = null;
        }
    }

    @SuppressWarnings("unchecked")
    private BiFunction<String, String, String> window(String base) {
        if (window == null) {
            Thread thread = Thread.currentThread();
            ClassLoader previous = thread.getContextClassLoader();
            try {
                thread.setContextClassLoader(LOADER);
                Class<?> type = Class.forName("stubs.webview.HtmlUnitWindow", true, LOADER);
                BiFunction<String, String, String> created =
                        (BiFunction<String, String, String>) type.getConstructor(String.class).newInstance(base);
                window = (op, arg) -> { // HtmlUnit's libraries look classes up through the context class loader
                    ClassLoader before = Thread.currentThread().getContextClassLoader();
                    Thread.currentThread().setContextClassLoader(LOADER);
                    try {
                        return created.apply(op, arg);
                    } finally {
                        Thread.currentThread().setContextClassLoader(before);
                    }
                };
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                thread.setContextClassLoader(previous);
            }
        }
        return window;
    }

    private static final ClassLoader LOADER = new OutsideSandboxLoader();

    /**
     * Loads HtmlUnitWindow and HtmlUnit from the JVM's class path, outside Robolectric's sandbox, and never from the
     * android-all jar (also on the test class path): its android.* classes (Rhino probes android.os.Build) and its old
     * org.apache.http classes would clash with HtmlUnit and its httpclient.
     */
    private static final class OutsideSandboxLoader extends ClassLoader {
        OutsideSandboxLoader() {
            super("htmlunit-outside-sandbox", ClassLoader.getPlatformClassLoader());
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            URL url = findResource(name.replace('.', '/') + ".class");
            if (url == null) {
                throw new ClassNotFoundException(name);
            }
            try (InputStream in = url.openStream()) {
                byte[] bytes = in.readAllBytes();
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }

        @Override
        protected URL findResource(String name) {
            try {
                Enumeration<URL> all = findResources(name);
                return all.hasMoreElements() ? all.nextElement() : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected Enumeration<URL> findResources(String name) throws IOException {
            List<URL> found = new ArrayList<>();
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(name))) {
                if (!url.toString().contains("/android-all")) {
                    found.add(url);
                }
            }
            return Collections.enumeration(found);
        }
    }

    private static WebResourceRequest mainFrameRequest(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError connectError(String description) {
        return new WebResourceError() {
            // Every failure, a refused connection or a timeout alike, is reported as
            // ERROR_CONNECT, where a WebView picks codes such as ERROR_TIMEOUT by cause.
            @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            @Override public CharSequence getDescription() { return description; }
        };
    }
}
