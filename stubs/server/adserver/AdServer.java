// Stand-in for the ad server behind MyUrls: serves the app wall's feed and pictures from stubs/server
// and counts each app's clicks. start() makes it the JVM's HTTP proxy, so MyUrls' requests come here.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdServer {
    /**
     * Click counts are kept by app name; HTTP handler threads write them while tests read them,
     * hence a concurrent map.
     */
    public static final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    static HttpServer server;

    public static void start() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/adv/3Ads/", e -> {
            String name = Path.of(e.getRequestURI().getPath()).getFileName().toString();
            // A click request with query app=app2 adds 1 under app2 and answers with the new
            // count, 1 the first time; any other name, such as x.php, is served from
            // stubs/server/x.json.
            byte[] body = name.equals("3AdAppWallClicks.php")
                    ? ("" + clicks.merge(e.getRequestURI().getQuery().replace("app=", ""), 1, Integer::sum)).getBytes()
                    : Files.readAllBytes(Path.of("stubs/server", name.replace(".php", ".json")));
            e.sendResponseHeaders(200, body.length);
            e.getResponseBody().write(body);
            e.close();
        });
        server.start();
        // Only the http. properties are set, so only plain HTTP URLs go through this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    // The proxy setting stays, so the app then finds no server.
    public static void stop() {
        server.stop(0);
    }
}
