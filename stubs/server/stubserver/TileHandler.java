/*
 * Stand-in for the map tile server under /tiles/{z}/{x}/{y}.png (and the satellite imagery under
 * /satellite/): serves the tile files in data/tiles (data/satellite), 404 for a tile that isn't there.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class TileHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String service = exchange.getHttpContext().getPath();
        String name = exchange.getRequestURI().getPath().substring(service.length());
        Path tile = StubServer.DATA.resolve(service.replace("/", "")).resolve(name).normalize();
        if (name.matches("\\d+/\\d+/\\d+\\.png") && Files.isRegularFile(tile)) {
            StubServer.send(exchange, 200, "image/png", Files.readAllBytes(tile));
        } else {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }
}
