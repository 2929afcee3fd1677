/*
 * Stand-in for the weather service (OpenWeatherMap 2.5 JSON shapes, metric units) under /weather/:
 * "weather" answers the current weather and "forecast" forty 3-hour steps from now, for the place of
 * data/weather/places.txt nearest to the lat and lon asked (within 300 km). A step's temperature
 * follows the day's minimum and maximum of its place, lowest at 03:00 and highest at 15:00 local
 * solar time; its icon is the day's sky with "d" or "n" by that time.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;

/**
 * The appid key and the units parameter are ignored: every answer is metric and no key is checked,
 * whereas OpenWeatherMap rejects a request without a valid appid with 401 and answers in Kelvin
 * unless units=metric is asked for.
 */
final class WeatherHandler implements HttpHandler {
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = StubServer.query(exchange.getRequestURI());
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(q.getOrDefault("lat", ""));
            lon = Double.parseDouble(q.getOrDefault("lon", ""));
        } catch (NumberFormatException e) {
            lat = Double.NaN;
            lon = Double.NaN;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
            send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
            return;
        }
        String[] place = nearest(lat, lon);
        // A point farther than 300 km from every listed place gets 404 here, while OpenWeatherMap
        // answers any valid coordinate.
        if (place == null) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
        } else if (path.equals("/weather/weather")) {
            send(exchange, 200, current(place, Instant.now()));
        } else if (path.equals("/weather/forecast")) {
            send(exchange, 200, forecast(place, Instant.now()));
        } else {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"not found\"}");
        }
    }

    /** The fields of the place nearest to (lat, lon), or null when none lies within 300 km. */
    private static String[] nearest(double lat, double lon) throws IOException {
        String[] best = null;
        double bestKm = 300;
        for (String line : Files.readAllLines(StubServer.DATA.resolve("weather/places.txt"))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.replace("|", " ").trim().split("\\s+");
            double km = distanceKm(lat, lon, Double.parseDouble(f[1]), Double.parseDouble(f[2]));
            if (km <= bestKm) {
                best = f;
                bestKm = km;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String current(String[] p, Instant now) {
        String[] today = p[10].split("/");
        return String.format(Locale.ROOT, "{\"cod\":200,\"name\":\"%s\",\"weather\":[%s],"
                        + "\"main\":{\"temp\":%s,\"feels_like\":%s,\"temp_min\":%s,\"temp_max\":%s,\"pressure\":%s,"
                        + "\"humidity\":%s,\"sea_level\":%s,\"grnd_level\":%s},%s}",
                name(p), weather(p[9], localHour(p, now)), p[3], p[4], today[0], today[1], p[6], p[5], p[6], p[6], wind(p));
    }

    private static String forecast(String[] p, Instant now) {
        ZonedDateTime t = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        t = t.plusHours(3 - t.getHour() % 3);
        LocalDate today = now.atZone(ZoneOffset.UTC).toLocalDate();
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 40; i++, t = t.plusHours(3)) {
            int day = (int) Math.min(ChronoUnit.DAYS.between(today, t.toLocalDate()), p.length - 11);
            String[] d = p[10 + day].split("/");
            double min = Double.parseDouble(d[0]);
            double max = Double.parseDouble(d[1]);
            double hour = localHour(p, t.toInstant());
            double temp = min + (max - min) * (1 - Math.cos(2 * Math.PI * (hour - 3) / 24)) / 2;
            list.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"dt\":%d,\"main\":{\"temp\":%.1f,\"feels_like\":%.1f,\"temp_min\":%.1f,\"temp_max\":%.1f,"
                            + "\"pressure\":%s,\"humidity\":%s,\"sea_level\":%s,\"grnd_level\":%s},\"weather\":[%s],%s,\"dt_txt\":\"%s\"}",
                    t.toEpochSecond(), temp, temp, temp, temp, p[6], p[5], p[6], p[6], weather(d[2], hour), wind(p), DT_TXT.format(t)));
        }
        return String.format(Locale.ROOT, "{\"cod\":\"200\",\"cnt\":40,\"name\":\"%s\",\"list\":[%s]}", name(p), list);
    }

    /** Local solar hour (0..24) of the place at that instant. */
    private static double localHour(String[] p, Instant at) {
        ZonedDateTime utc = at.atZone(ZoneOffset.UTC);
        double hour = utc.getHour() + utc.getMinute() / 60.0 + Double.parseDouble(p[2]) / 15;
        return (hour % 24 + 24) % 24;
    }

    private static String weather(String sky, double hour) {
        String[] text;
        switch (sky) {
            case "01": text = new String[] {"Clear", "clear sky"}; break;
            case "02": text = new String[] {"Clouds", "few clouds"}; break;
            case "03": text = new String[] {"Clouds", "scattered clouds"}; break;
            case "04": text = new String[] {"Clouds", "broken clouds"}; break;
            case "09": text = new String[] {"Rain", "shower rain"}; break;
            case "10": text = new String[] {"Rain", "rain"}; break;
            case "11": text = new String[] {"Thunderstorm", "thunderstorm"}; break;
            case "13": text = new String[] {"Snow", "snow"}; break;
            default: text = new String[] {"Mist", "mist"}; break;
        }
        String icon = sky + (hour >= 6 && hour < 18 ? "d" : "n");
        return String.format("{\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}", text[0], text[1], icon);
    }

    private static String wind(String[] p) {
        return String.format(Locale.ROOT, "\"wind\":{\"speed\":%s,\"deg\":%s,\"gust\":%.1f}", p[7], p[8], Double.parseDouble(p[7]) * 1.5);
    }

    private static String name(String[] p) {
        return p[0].replace('_', ' ');
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        StubServer.send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
