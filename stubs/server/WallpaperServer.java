// Stand-in for the app's backend: serves the config, categories, paged wallpaper lists and images from stubs/server/data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves JSON from files under stubs/server/data over HTTP. Each request reloads wallpapers.json
 * sorted by id; /list keeps the category given as url, and /feed puts the highest id first. The
 * list paths return a six-item page with image and thumb made absolute on the request's Host.
 * Paths under /images/ send the file as PNG, and anything else gets 404.
 */
public class WallpaperServer {
    static final Path DATA = Path.of("stubs/server/data");
    static final int PAGE_SIZE = 6;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", WallpaperServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Backend stand-in at http://localhost:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        List<JsonObject> wallps = objects("wallpapers.json");
        JsonElement json;
        switch (path) {
            case "/config":
                json = JsonParser.parseString(Files.readString(DATA.resolve("config.json")));
                break;
            case "/categories":
                json = absolute(objects("categories.json"), host);
                break;
            case "/list":
                wallps.removeIf(w -> !w.get("category").getAsString().equals(query.get("url")));
                json = page(wallps, page, host);
                break;
            case "/page":
                json = page(wallps, page, host);
                break;
            case "/feed":
                wallps.sort(Comparator.comparingLong((JsonObject w) -> w.get("id").getAsLong()).reversed());
                json = page(wallps, page, host);
                break;
            default:
                Path file = DATA.resolve(path.substring(1));
                if (path.startsWith("/images/") && Files.isRegularFile(file)) {
                    send(ex, "image/png", Files.readAllBytes(file));
                } else {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                }
                return;
        }
        send(ex, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The file's objects, sorted by id ascending. */
    static List<JsonObject> objects(String name) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        JsonParser.parseString(Files.readString(DATA.resolve(name))).getAsJsonArray()
                .forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparingLong(w -> w.get("id").getAsLong()));
        return list;
    }

    /** Page {@code page} (0-based) of the items; each item of the last page has isLast true. */
    static JsonArray page(List<JsonObject> items, int page, String host) {
        // With 14 items, page 2 spans 12 to 14 with isLast true, and page 5 starts at 14 and
        // yields an empty array.
        int from = Math.min(page * PAGE_SIZE, items.size());
        int to = Math.min(from + PAGE_SIZE, items.size());
        List<JsonObject> slice = items.subList(from, to);
        slice.forEach(w -> w.addProperty("isLast", to == items.size()));
        return absolute(slice, host);
    }

    /** The items with "image" and "thumb" made absolute URLs on the request's host. */
    static JsonArray absolute(List<JsonObject> items, String host) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            for (String key : new String[]{"image", "thumb"}) {
                if (item.has(key)) {
                    item.addProperty(key, host + item.get(key).getAsString());
                }
            }
            out.add(item);
        }
        return out;
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
