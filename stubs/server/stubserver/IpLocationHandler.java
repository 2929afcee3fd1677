/*
 * Stand-in for the IP-location service (ip-api "pro" JSON shape) under /ip/json: answers the
 * caller's address with the position that its setting (data/ip/locations.txt) gives that address.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

final class IpLocationHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String body = "{\"query\":\"" + ip + "\",\"status\":\"fail\",\"message\":\"no position for this address\"}";
        // each line: <address> <lat> <lon>
        for (String line : Files.readAllLines(StubServer.DATA.resolve("ip/locations.txt"))) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 3 && f[0].equals(ip)) {
                body = String.format(Locale.ROOT, "{\"query\":\"%s\",\"status\":\"success\",\"lat\":%s,\"lon\":%s}", ip, f[1], f[2]);
            }
        }
        StubServer.send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }
}
