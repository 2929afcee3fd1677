/*
 * Stand-in for the map tile server under /tiles/{z}/{x}/{y}.png (and the satellite imagery under
 * /satellite/): serves the tile files in data/tiles (data/satellite); where they have none, a plain
 * tile of one colour, as a tile server answers its blank tile where it has no data.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

final class TileHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String service = exchange.getHttpContext().getPath();
        String name = exchange.getRequestURI().getPath().substring(service.length());
        Path tile = StubServer.DATA.resolve(service.replace("/", "")).resolve(name).normalize();
        if (!name.matches("\\d+/\\d+/\\d+\\.png")) {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
        } else {
            StubServer.send(exchange, 200, "image/png", Files.isRegularFile(tile) ? Files.readAllBytes(tile) : Blank.PNG);
        }
    }

    /** The blank tile, made once, when first asked for. */
    private static final class Blank {
        static final byte[] PNG = make();

        private static byte[] make() {
            BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xE8E4D8));
            g.fillRect(0, 0, 256, 256);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return png.toByteArray();
        }
    }
}
