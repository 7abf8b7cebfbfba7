// Stand-in for the app's resource service (wallpaper tags, each tag's wallpapers, their images):
// a small HTTP server on 127.0.0.1 serving the lists and images under stubs/resource-server.
// Start: java stubs/resourceserver/ResourceServer.java [port]   (default 8760, StkApi's default host)
package resourceserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /resource/{list}/{hashid}?page=&pageSize= answers {"code":0,"msg":"ok","data":[...]} from
 * {dir}/{list}/{hashid}.tsv (lines "hashid TAB name [TAB image file]"; an image becomes the address
 * of /img/{file} here). GET /img/{file} answers the file from {dir}/img.
 */
public final class ResourceServer {
    private static final Pattern LIST = Pattern.compile("/resource/(getChildTagList|getTagResourceList)/(\\w+)");
    private static final Pattern IMG = Pattern.compile("/img/([\\w.-]+)");

    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, dir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher list = LIST.matcher(path);
        Matcher img = IMG.matcher(path);
        File file = list.matches() ? new File(dir, list.group(1) + "/" + list.group(2) + ".tsv")
                : img.matches() ? new File(dir, "img/" + img.group(1)) : null;
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (img.matches()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            String query = exchange.getRequestURI().getQuery();
            int page = param(query, "page", 0);
            int pageSize = param(query, "pageSize", Integer.MAX_VALUE);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
            StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":[");
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            lines.removeIf(line -> line.startsWith("#") || line.isBlank());
            for (int i = (int) Math.min((long) page * pageSize, lines.size()), n = 0; i < lines.size() && n < pageSize; i++, n++) {
                String[] cols = lines.get(i).split("\t");
                json.append(n > 0 ? "," : "").append("{\"hashid\":\"").append(cols[0]).append("\",\"name\":\"").append(cols[1]).append('"');
                if (cols.length > 2) {
                    json.append(",\"url\":\"").append(host).append(cols[2]).append('"');
                }
                json.append('}');
            }
            send(exchange, 200, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int param(String query, String name, int def) {
        Matcher m = Pattern.compile("(?:^|&)" + name + "=(\\d+)").matcher(query == null ? "" : query);
        return m.find() ? Integer.parseInt(m.group(1)) : def;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8760, new File("stubs/resource-server"));
        System.out.println("resource service stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
