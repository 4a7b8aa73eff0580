// Stands in for the page and script engine of a WebView (Chromium), for ShadowHtmlUnitWebView: one HtmlUnit browser
// window that loads pages and runs scripts in them. Every request it makes, https://HOST/PATH?QUERY, is sent to the
// local search server as BASE/HOST/PATH?QUERY (stubs.search.LocalSearchServer), so nothing leaves 127.0.0.1,
// while the page itself keeps its real URL (document.location, link.href).
// This class and HtmlUnit are loaded outside Robolectric's sandbox and without the android-all jar (see
// ShadowHtmlUnitWebView.OutsideSandboxLoader); the shadow talks to it only through java.util.function.BiFunction,
// with strings.
package stubs.webview;

import java.io.IOException;
import java.net.URL;
import java.util.function.BiFunction;
import org.htmlunit.BrowserVersion;
import org.htmlunit.Page;
import org.htmlunit.ScriptResult;
import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.WebResponseData;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.util.WebConnectionWrapper;

public final class HtmlUnitWindow implements BiFunction<String, String, String> {
    private final WebClient client;
    private Page page;

    public HtmlUnitWindow(String serverBase) {
        client = new WebClient(BrowserVersion.CHROME);
        // A WebView applies CSS and loads images by default, but this window does neither, so
        // styles and images play no part in the page.
        client.getOptions().setCssEnabled(false);
        client.getOptions().setDownloadImages(false);
        client.getOptions().setThrowExceptionOnScriptError(false);
        client.getOptions().setThrowExceptionOnFailingStatusCode(false);
        client.getOptions().setPrintContentOnFailingStatusCode(false);
        client.getOptions().setTimeout(5000);
        new WebConnectionWrapper(client) { // installs itself as the client's connection
            @Override
            public WebResponse getResponse(WebRequest request) throws IOException {
                URL url = request.getUrl();
                URL local = new URL(serverBase + "/" + url.getHost() + url.getPath()
                        + (url.getQuery() == null ? "" : "?" + url.getQuery()));
                // Only the URL and method are carried over: request headers and any request body
                // are dropped here, where a WebView would send them.
                WebRequest mapped = new WebRequest(local, request.getHttpMethod());
                WebResponse response = super.getResponse(mapped);
                byte[] body = response.getContentAsStream().readAllBytes();
                WebResponseData data = new WebResponseData(body, response.getStatusCode(),
                        response.getStatusMessage(), response.getResponseHeaders());
                return new WebResponse(data, request, response.getLoadTime());
            }
        };
    }

    /**
     * ("load", url): loads the page, returns "ok" or "error: ..." (the server could not be reached);
     * ("eval", script): runs the script in the page, returns its value JSON-encoded as WebView.evaluateJavascript does
     * ("null" for null/undefined, a quoted string for a string); ("close", null): closes the window.
     */
    @Override
    public String apply(String op, String arg) {
        switch (op) {
            case "load":
                try {
                    page = client.getPage(arg);
                    return "ok";
                } catch (Exception e) {
                    page = null;
                    return "error: " + e;
                }
            case "eval":
                // A WebView with nothing loaded still runs the script in its blank page, but here
                // the result is always "null" until a load has succeeded.
                if (!(page instanceof HtmlPage)) {
                    return "null";
                }
                String wrapped = "(function(){try{var v=(0,eval)(" + jsString(arg) + ");"
                        + "var s=v===undefined?undefined:JSON.stringify(v);return s===undefined?'null':s;}"
                        + "catch(e){return 'null';}})()";
                ScriptResult result = ((HtmlPage) page).executeJavaScript(wrapped);
                Object value = result.getJavaScriptResult();
                return value instanceof CharSequence ? value.toString() : "null";
            case "close":
                page = null;
                client.close();
                return "ok";
            default:
                throw new IllegalArgumentException(op);
        }
    }

    private static String jsString(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
