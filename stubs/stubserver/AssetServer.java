// Stand-in for the app's back-end server (not to be had): login, asset statistics and the paged asset
// list, each answer computed from a JSON data file ({"users": [...], "properties": [...]}).
// Run: java stubserver.AssetServer [data file] [port]; answers {"code": 0, "msg": "", "data": ...}.
package stubserver;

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
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class AssetServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080,
                Paths.get(args.length > 0 ? args[0] : "stubs/stubserver/assets.json"));
        System.out.println("Listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Serves the data file on 127.0.0.1 at the port (0 for a free one).
     */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray users = data.getAsJsonArray("users");
        JsonArray properties = data.getAsJsonArray("properties");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        handle(server, "/fixedassets/login", params -> {
            for (JsonElement user : users) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("phone").getAsString().equals(params.get("phone")) && u.get("code").getAsString().equals(params.get("code"))) {
                    JsonObject info = new JsonObject();
                    info.add("userName", u.get("userName"));
                    info.add("password", u.get("password"));
                    return info;
                }
            }
            return null;
        });
        handle(server, "/fixedassets/property/property/statistics", params -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("total", properties.size());
            counts.addProperty("inUsed", filter(properties, "1").size());
            counts.addProperty("unUsed", filter(properties, "0").size());
            return counts;
        });
        handle(server, "/fixedassets/property/property/list", params -> {
            JsonArray matching = filter(properties, params.get("state"));
            int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "10"));
            int from = (Integer.parseInt(params.getOrDefault("pageNum", "1")) - 1) * pageSize;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + pageSize, matching.size()); i++) {
                page.add(matching.get(i));
            }
            return page;
        });
        server.start();
        return server;
    }

    private static JsonArray filter(JsonArray properties, String state) {
        JsonArray matching = new JsonArray();
        for (JsonElement property : properties) {
            if (state == null || state.equals(property.getAsJsonObject().get("state").getAsString())) {
                matching.add(property);
            }
        }
        return matching;
    }

    /**
     * Answers the path with what the function makes of the query and form parameters; null is a
     * refusal.
     */
    private static void handle(HttpServer server, String path, Function<Map<String, String>, JsonElement> answer) {
        server.createContext(path, exchange -> {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            JsonObject result = new JsonObject();
            JsonElement body = answer.apply(params);
            result.addProperty("code", body == null ? 1 : 0);
            result.addProperty("msg", body == null ? "手机号或验证码错误" : "");
            result.add("data", body);
            send(exchange, result.toString());
        });
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
