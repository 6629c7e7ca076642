package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the stark resource server, on this machine: answers the child-tag list of a parent
 * tag and the paged resource list of a tag from its data file, resource_data.json, in the answer
 * shape {"code", "msg", "data"} that StkApi reads. "{base}" in the data becomes this server's url.
 */
public class ResourceServer {

    private final HttpServer server;
    private final JsonObject store;

    public ResourceServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ResourceServer.class.getResourceAsStream("resource_data.json"), StandardCharsets.UTF_8)) {
            store = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/resource/getChildTagListWithResource/", exchange -> answer(exchange, "tags"));
        server.createContext("/resource/getTagResourceList/", exchange -> answer(exchange, "resources"));
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String table) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String hashid = path.substring(path.lastIndexOf('/') + 1);
        int page = 1;
        int pageSize = 10;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("page")) {
                page = Integer.parseInt(kv[1]);
            } else if (kv[0].equals("pageSize")) {
                pageSize = Integer.parseInt(kv[1]);
            }
        }
        JsonObject body = new JsonObject();
        JsonArray all = store.getAsJsonObject(table).getAsJsonArray(hashid);
        if (all == null || page < 1) {
            body.addProperty("code", 1);
            body.addProperty("msg", "no such tag or page: " + hashid + " page " + page);
        } else {
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
                data.add(all.get(i));
            }
            body.addProperty("code", 0);
            body.addProperty("msg", "success");
            body.add("data", data);
        }
        byte[] bytes = body.toString().replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
