// Stands in for the update server (https://updates.example/api/v1/apps/latest?platform=android&app_key=...): a local
// server on 127.0.0.1 answering that request from stubs/data/update-latest.json (with the version the test or run
// chooses) or stubs/data/update-invalid.txt, or no server at all ("down"). Each of them sets the system property
// telnumbercheck.updateUrl, which HttpVersionFetcher reads instead of its default URL.
package stubs.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import stubs.search.LocalSearchServer;

public final class LocalUpdateServer implements AutoCloseable {
    public static final String URL_PROPERTY = "telnumbercheck.updateUrl";
    private static final String PATH = "/api/v1/apps/latest";

    private final HttpServer server; // null when down
    private final String url;
    private final AtomicInteger requests = new AtomicInteger();

    private LocalUpdateServer(byte[] body) throws IOException {
        if (body == null) {
            server = null;
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                url = urlFor(probe.getLocalPort()); // closed again: nothing listens there
            }
        } else {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> handle(exchange, body));
            server.start();
            url = urlFor(server.getAddress().getPort());
        }
        System.setProperty(URL_PROPERTY, url);
    }

    /** Serves update-latest.json with its "version" set to version (null: the file's own version, 0.4.0). */
    public static LocalUpdateServer serving(String version) throws IOException {
        String json = Files.readString(LocalSearchServer.dataFile("update-latest.json"), StandardCharsets.UTF_8);
        if (version != null) {
            json = json.replaceFirst("\"version\"\\s*:\\s*\"[^\"]*\"",
                    Matcher.quoteReplacement("\"version\": \"" + version + "\""));
        }
        return new LocalUpdateServer(json.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers 200 with a body that is not the expected JSON (update-invalid.txt). */
    public static LocalUpdateServer servingInvalid() throws IOException {
        return new LocalUpdateServer(Files.readAllBytes(LocalSearchServer.dataFile("update-invalid.txt")));
    }

    /** No server: the URL points at a local port nobody listens on (connection refused). */
    public static LocalUpdateServer down() throws IOException {
        return new LocalUpdateServer(null);
    }

    private static String urlFor(int port) {
        return "http://127.0.0.1:" + port + PATH + "?platform=android&app_key=YOUR_APP_KEY";
    }

    /** How many update requests were answered. */
    public int requestCount() {
        return requests.get();
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
        if (url.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    private void handle(HttpExchange exchange, byte[] body) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        boolean known = exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals(PATH)
                && query != null && ("&" + query + "&").contains("&platform=android&") && query.matches("(.*&)?app_key=[^&]+.*");
        byte[] answer = known ? body : "{\"ok\": false}".getBytes(StandardCharsets.UTF_8);
        if (known) {
            requests.incrementAndGet();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
