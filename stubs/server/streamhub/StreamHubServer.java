/*
 * Stand-in for the StreamHub API server behind Constants, which can't be had here. It answers the
 * API paths from stubs/catalog.json (items filtered by category_id and series_id, cut to limit)
 * and the image paths from stubs/img; anything else is a 404. Requests reach it as an http proxy.
 */
package streamhub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StreamHubServer {
    private static final String API = "/apps/public/api/";
    private static final String IMAGES = "/apps/public/img/";
    private static final File DIR = new File("stubs");

    private final HttpServer server;
    private final JSONObject catalog;

    private StreamHubServer(int port) throws Exception {
        catalog = new JSONObject(new String(Files.readAllBytes(new File(DIR, "catalog.json").toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static StreamHubServer start() throws Exception {
        return new StreamHubServer(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json";
        if (path.startsWith(API) && catalog.has(path.substring(API.length()))) {
            body = select(catalog.optJSONArray(path.substring(API.length())), query(exchange.getRequestURI().getRawQuery()))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(IMAGES)) {
            File image = new File(new File(DIR, "img"), new File(path).getName());
            if (image.isFile()) {
                body = Files.readAllBytes(image.toPath());
                type = "image/png";
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null)
                out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2)
                query.put(keyValue[0], keyValue[1]);
        }
        return query;
    }

    private static JSONArray select(JSONArray items, Map<String, String> query) {
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JSONArray selected = new JSONArray();
        for (int i = 0; i < items.length() && selected.length() < limit; i++) {
            JSONObject item = items.optJSONObject(i);
            if (matches(item, query, "category_id") && matches(item, query, "series_id"))
                selected.put(item);
        }
        return selected;
    }

    private static boolean matches(JSONObject item, Map<String, String> query, String key) {
        return !query.containsKey(key) || query.get(key).equals(item.optString(key));
    }
}
