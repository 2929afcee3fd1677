/*
 * Stand-in for the Photon geocoder under /photon/: "api" finds places by name (every word of q in the
 * name or street) within the bbox minLon,minLat,maxLon,maxLat; "reverse" finds places around lon/lat
 * within radius km, of the given osm_tag key:value pairs, nearest first. Both answer GeoJSON
 * (FeatureCollection) from the places listed in data/photon/places.txt, at most limit of them, each with its
 * name, street, district, city and state (region) where it has them.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Name search here is plain substring matching of every query word against name and street, with
 * hits kept in file order, whereas Photon ranks fuzzy matches over many address fields.
 */
final class GeocodingHandler implements HttpHandler {
    private static final class Place {
        double lat, lon;
        String key, value, name, street, district, city, state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/photon/".length());
        Map<String, String> q = StubServer.query(exchange.getRequestURI());
        List<Place> found = new ArrayList<>();
        try {
            int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 15;
            if (path.equals("api") && !q.getOrDefault("q", "").isBlank()) {
                String[] words = q.get("q").toLowerCase(Locale.ROOT).trim().split("\\s+");
                String[] box = q.containsKey("bbox") ? q.get("bbox").split(",") : null;
                for (Place p : places()) {
                    String text = (p.name + " " + p.street).toLowerCase(Locale.ROOT);
                    boolean match = true;
                    for (String w : words) {
                        match &= text.contains(w);
                    }
                    if (match && (box == null || (p.lon >= Double.parseDouble(box[0]) && p.lat >= Double.parseDouble(box[1])
                            && p.lon <= Double.parseDouble(box[2]) && p.lat <= Double.parseDouble(box[3])))) {
                        found.add(p);
                    }
                }
            } else if (path.equals("reverse") && q.containsKey("lat") && q.containsKey("lon")) {
                double lat = Double.parseDouble(q.get("lat")), lon = Double.parseDouble(q.get("lon"));
                double radius = q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : 1;
                List<String> tags = tags(exchange.getRequestURI().getRawQuery());
                for (Place p : places()) {
                    // Only the exact key:value form of osm_tag matches in this stub; Photon also
                    // accepts a bare key, a value alone and negated tags with a leading !, and
                    // none of those forms would match any place here.
                    if ((tags.isEmpty() || tags.contains(p.key + ":" + p.value)) && km(lat, lon, p) <= radius) {
                        found.add(p);
                    }
                }
                found.sort(Comparator.comparingDouble(p -> km(lat, lon, p)));
            } else {
                StubServer.send(exchange, 400, "application/json", "{\"message\":\"missing parameters\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubServer.send(exchange, 200, "application/json", json(found.subList(0, Math.min(limit, found.size()))).getBytes(StandardCharsets.UTF_8));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            StubServer.send(exchange, 400, "application/json", "{\"message\":\"bad parameter\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Every osm_tag of the query (the parameter repeats). */
    private static List<String> tags(String raw) {
        List<String> tags = new ArrayList<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("osm_tag=")) {
                tags.add(URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8));
            }
        }
        return tags;
    }

    /** Each line: lat, lon, osm_key, osm_value, name, street, district, city and region, separated by tabs. */
    private static List<Place> places() throws IOException {
        List<Place> places = new ArrayList<>();
        for (String line : Files.readAllLines(StubServer.DATA.resolve("photon/places.txt"))) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 5) {
                continue;
            }
            Place p = new Place();
            p.lat = Double.parseDouble(f[0]);
            p.lon = Double.parseDouble(f[1]);
            p.key = f[2];
            p.value = f[3];
            p.name = f[4];
            p.street = f.length > 5 ? f[5] : "";
            p.district = f.length > 6 ? f[6] : "";
            p.city = f.length > 7 ? f[7] : "";
            p.state = f.length > 8 ? f[8] : "";
            places.add(p);
        }
        return places;
    }

    private static double km(double lat, double lon, Place p) {
        double dLat = Math.toRadians(p.lat - lat), dLon = Math.toRadians(p.lon - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String json(List<Place> places) {
        StringBuilder sb = new StringBuilder("{\"type\":\"FeatureCollection\",\"features\":[");
        for (Place p : places) {
            sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",")
                    .append(String.format(Locale.ROOT, "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[%s,%s]},", p.lon, p.lat))
                    .append("\"properties\":{\"osm_key\":\"").append(p.key).append("\",\"osm_value\":\"").append(p.value)
                    .append('"').append(field("name", p.name)).append(field("street", p.street)).append(field("district", p.district))
                    .append(field("city", p.city)).append(field("state", p.state)).append("}}");
        }
        return sb.append("]}").toString();
    }

    /** A string property of a feature, left out when empty. */
    private static String field(String name, String value) {
        return value.isEmpty() ? "" : ",\"" + name + "\":\"" + value.replace("\"", "\\\"") + "\"";
    }
}
