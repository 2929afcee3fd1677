/*
 * Stand-in for the HTTP services the app calls (geocoding search and reverse, IP location, map
 * tiles, weather): one local server, each service under its own path, answering from the data in
 * stubs/server/data. The app reaches it through its server_base_url setting (res/values/settings.xml);
 * the tests and the README's start command start it on that port.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    public static final int PORT = 8089;
    public static final Path DATA = Path.of("stubs", "server", "data");
    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        // each service: server.createContext("/<service>/", handler);
        server.createContext("/ip/", new IpLocationHandler());
        server.createContext("/tiles/", new TileHandler());
        server.createContext("/weather/", new WeatherHandler());
        server.createContext("/satellite/", new TileHandler());
        server.createContext("/photon/", new GeocodingHandler());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on http://localhost:" + PORT + "/");
    }

    /** The query parameters of a request, decoded; a repeated name keeps its last value. */
    public static Map<String, String> query(URI uri) {
        Map<String, String> params = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
