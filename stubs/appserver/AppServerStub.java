package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stark.common.basic.appserver.AppServerApi;

/**
 * Stand-in for the app's servers (the app-switch service and the order service): a small HTTP
 * server on 127.0.0.1, at the port of AppServerApi.BASE_URL, working on the JSON files of a data
 * folder (stubs/appserver). GET appSwitch/{name} answers the value stored under name in
 * appSwitch.json; POST order/addOrder numbers the posted order, appends it to orders.json and
 * answers it.
 */
public final class AppServerStub {
    public static HttpServer start(File dir) throws IOException {
        int port = URI.create(AppServerApi.BASE_URL).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appSwitch/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/appSwitch/".length());
            JsonElement value = read(new File(dir, "appSwitch.json")).getAsJsonObject().get(name);
            JsonObject data = null;
            if (value != null) {
                data = new JsonObject();
                data.add("value", value);
            }
            answer(ex, data);
        });
        server.createContext("/order/addOrder", ex -> {
            JsonObject order = JsonParser.parseReader(
                    new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            File file = new File(dir, "orders.json");
            JsonArray orders = read(file).getAsJsonArray();
            order.addProperty("orderNo", String.valueOf(orders.size() + 1));
            orders.add(order);
            Files.write(file.toPath(), orders.toString().getBytes(StandardCharsets.UTF_8));
            answer(ex, order);
        });
        server.start();
        return server;
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Sends the app server's answer: code 0 with data, or code 1 when there is none. */
    private static void answer(HttpExchange ex, JsonObject data) throws IOException {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", data == null ? 1 : 0);
        ret.addProperty("message", data == null ? "not found" : "ok");
        ret.add("data", data);
        byte[] body = ret.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Runs the stand-in on its own: args[0] is the data folder (default stubs/appserver). */
    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/appserver"));
    }
}
