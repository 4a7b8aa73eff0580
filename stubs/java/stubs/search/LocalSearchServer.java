// Stands in for the web servers of the three search engines (www.baidu.com, www.sogou.com, www.so.com): it answers
// their result pages for a phone number, from stubs/data/search-results.tsv, on 127.0.0.1 only. Each engine's page
// has its own HTML layout (the one src/main/assets/extract_search_results.js reads): a number-tag card, result
// blocks, an empty result page, and a verification (captcha) page.
// The WebView stand-in (stubs.webview.ShadowHtmlUnitWebView) maps https://HOST/PATH?QUERY onto
// BASE/HOST/PATH?QUERY, BASE being this server's base URL from the system property telnumbercheck.searchServer.
package stubs.search;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class LocalSearchServer implements AutoCloseable {
    /** Base URL of the running server ("http://127.0.0.1:PORT"), read by the WebView stand-in. */
    public static final String BASE_PROPERTY = "telnumbercheck.searchServer";

    private final HttpServer server;
    private final List<String[]> lines;
    private final String baseUrl;

    private LocalSearchServer(Path dataFile) throws IOException {
        lines = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                lines.add(line.split("\t", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server on a free port with stubs/data/search-results.tsv and points the WebView stand-in at it. */
    public static LocalSearchServer start() throws IOException {
        return start(dataFile("search-results.tsv"));
    }

    public static LocalSearchServer start(Path dataFile) throws IOException {
        LocalSearchServer s = new LocalSearchServer(dataFile);
        System.setProperty(BASE_PROPERTY, s.baseUrl);
        return s;
    }

    /** A data file of the stubs in stubs/data (the update server's too); runs start in the project folder. */
    public static Path dataFile(String name) {
        return Paths.get("stubs/data", name);
    }

    /** Stops the server; the WebView stand-in then loads nothing (as Robolectric's own WebView). */
    @Override
    public void close() {
        server.stop(0);
        if (baseUrl.equals(System.getProperty(BASE_PROPERTY))) {
            System.clearProperty(BASE_PROPERTY);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String engine;
        String number;
        if (path.equals("/www.baidu.com/s")) {
            engine = "baidu";
            number = param(query, "wd");
        } else if (path.equals("/www.sogou.com/web")) {
            engine = "sogou";
            number = param(query, "query");
        } else if (path.equals("/www.so.com/s")) {
            engine = "so360";
            number = param(query, "q");
        } else {
            // Any other path, the engines' home pages included, gets 404 here, whereas the real
            // sites serve those pages.
            send(exchange, 404, "<html><head><title>404</title></head><body>Not Found</body></html>");
            return;
        }
        // The page depends only on the engine and the number parameter; other query parameters,
        // such as paging, are ignored here, while the real engines act on them.
        send(exchange, 200, page(engine, number == null ? "" : number.trim()));
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String digits(String number) {
        String d = number.replaceAll("\\D", "");
        return d.length() > 11 && d.startsWith("86") ? d.substring(2) : d;
    }

    private String page(String engine, String number) {
        String key = digits(number);
        List<String[]> items = new ArrayList<>();
        for (String[] f : lines) {
            if (!key.isEmpty() && digits(f[0]).equals(key) && (f[1].equals(engine) || f[1].equals("*"))) {
                if (f[2].equals("verify")) {
                    return verifyPage(engine);
                }
                items.add(f);
            }
        }
        String q = esc(number);
        StringBuilder b = new StringBuilder();
        switch (engine) {
            case "baidu":
                b.append("<title>").append(q).append("_百度搜索</title></head><body><div id=\"wrapper\">")
                        .append("<form id=\"form\" action=\"/s\"><input id=\"kw\" name=\"wd\" value=\"").append(q).append("\"></form>")
                        .append("<div id=\"content_left\">");
                for (String[] f : items) {
                    if (f[2].equals("card")) {
                        b.append("<div class=\"result-op c-container\" tpl=\"fraudphone\"><h3 class=\"t\">").append(q)
                                .append(" 号码标记</h3><div class=\"op_fraudphone_word\"><strong>").append(esc(f[3]))
                                .append("</strong></div><div class=\"op_fraudphone_label\">").append(esc(f[4])).append("</div></div>");
                    } else {
                        b.append("<div class=\"result c-container\"><h3 class=\"t\"><a href=\"").append(esc(f[5])).append("\">")
                                .append(esc(f[3])).append("</a></h3><div class=\"c-abstract\">").append(esc(f[4])).append("</div></div>");
                    }
                }
                if (items.isEmpty()) {
                    b.append("<div class=\"nors\"><p>抱歉没有找到与<span>“").append(q).append("”</span>相关的网页。</p></div>");
                }
                b.append("</div></div>");
                break;
            case "sogou":
                b.append("<title>").append(q).append(" - 搜狗搜索</title></head><body><div id=\"main\">");
                if (items.isEmpty()) {
                    b.append("<div class=\"no-result\" id=\"noresult_part1_container\"><p>抱歉，没有找到与“").append(q)
                            .append("”相关的网页。</p></div>");
                } else {
                    b.append("<div class=\"results\">");
                    for (String[] f : items) {
                        if (f[2].equals("card")) {
                            b.append("<div class=\"vrwrap haoma\" data-type=\"haoma\"><h3 class=\"vr-title\">").append(q)
                                    .append("</h3><div class=\"haoma-info\"><span class=\"haoma-tag\">").append(esc(f[3]))
                                    .append("</span><p class=\"haoma-detail\">").append(esc(f[4])).append("</p></div></div>");
                        } else {
                            b.append("<div class=\"vrwrap\"><h3 class=\"vr-title\"><a href=\"").append(esc(f[5])).append("\">")
                                    .append(esc(f[3])).append("</a></h3><p class=\"star-wiki\">").append(esc(f[4])).append("</p></div>");
                        }
                    }
                    b.append("</div>");
                }
                b.append("</div>");
                break;
            default: // so360
                b.append("<title>").append(q).append("_360搜索</title></head><body><div id=\"main\">");
                if (items.isEmpty()) {
                    b.append("<div id=\"no-result\"><p>抱歉，未找到和“").append(q).append("”相关的网页</p></div>");
                } else {
                    b.append("<ul class=\"result\">");
                    for (String[] f : items) {
                        if (f[2].equals("card")) {
                            b.append("<li class=\"res-list\" data-mohe-type=\"tel\"><h3 class=\"res-title\">").append(q)
                                    .append("</h3><div class=\"mohe-tel\"><span class=\"mohe-tag\">").append(esc(f[3]))
                                    .append("</span> <span class=\"mohe-detail\">").append(esc(f[4])).append("</span></div></li>");
                        } else {
                            b.append("<li class=\"res-list\"><h3 class=\"res-title\"><a href=\"").append(esc(f[5])).append("\">")
                                    .append(esc(f[3])).append("</a></h3><p class=\"res-desc\">").append(esc(f[4])).append("</p></li>");
                        }
                    }
                    b.append("</ul>");
                }
                b.append("</div>");
        }
        // These pages carry no scripts, styles or navigation, unlike the real result pages.
        return head() + b + "</body></html>";
    }

    /**
     * These verification pages cannot be passed: they hold no working check, unlike the real ones,
     * which let a person continue after solving it.
     */
    private static String verifyPage(String engine) {
        switch (engine) {
            case "baidu":
                return head() + "<title>百度安全验证</title></head><body><div class=\"passMod_dialog-body\">"
                        + "<p class=\"passMod_slide-title\">请完成下方验证后继续操作</p><div class=\"passMod_slide-btn\"></div>"
                        + "</div></body></html>";
            case "sogou":
                return head() + "<title>搜狗搜索 - 验证</title></head><body><div class=\"content-box\">"
                        + "<form name=\"authform\" id=\"seccodeForm\"><p class=\"ip-time-p\">用户您好，我们的系统检测到您网络中存在异常访问请求，"
                        + "需要您协助验证。</p><input id=\"seccodeInput\" name=\"c\"></form></div></body></html>";
            default:
                return head() + "<title>360搜索 - 安全验证</title></head><body><div id=\"verify-wrap\" class=\"verify\">"
                        + "<p>您的访问存在异常，请完成安全验证后继续访问</p><div class=\"captcha-img\"></div></div></body></html>";
        }
    }

    private static String head() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String html) throws IOException {
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
