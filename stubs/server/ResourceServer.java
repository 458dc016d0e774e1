/*
 * One handler on a cached thread pool serves every request. List paths get a hand-built JSON page
 * whose links point back here through the request's Host header. File paths are read whole and
 * sent as image/png, and all else gets 404.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's resource server, on a free local port. A data folder holds one folder a
 * tag with its pictures; /api/tag/getTagResourceList/TAG answers that tag's pictures in name order,
 * paged by the page (from 0) and pageSize params, and /files/TAG/NAME serves a picture. Starting it
 * sets http.proxyHost and http.proxyPort, so that every request of the app, whatever its host, comes here.
 */
public final class ResourceServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private static final String FILES = "/files/";

    public static HttpServer start(File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = path.startsWith(FILES) ? new File(data, path.substring(FILES.length())) : null;
            if (path.startsWith(LIST)) {
                list(exchange, new File(data, path.substring(LIST.length())));
            } else if (file != null && file.isFile()) {
                answer(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                answer(exchange, 404, "text/plain", ("No file " + path).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static void list(HttpExchange exchange, File tag) throws IOException {
        String[] names = tag.list();
        if (names == null) {
            answer(exchange, 404, "application/json", ("{\"code\":404,\"msg\":\"No resources for tag " + tag.getName()
                    + "\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Arrays.sort(names);
        int page = 0;
        int pageSize = 20;
        for (String param : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            String[] pair = param.split("=", 2);
            if (pair[0].equals("page")) {
                page = Integer.parseInt(pair[1]);
            } else if (pair[0].equals("pageSize")) {
                pageSize = Integer.parseInt(pair[1]);
            }
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + FILES + tag.getName() + "/";
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"success\",\"data\":[");
        // With page 1 and pageSize 20 this takes names 20 to 39; a page past the end gives an
        // empty data array.
        for (int i = page * pageSize; i < Math.min(names.length, (page + 1) * pageSize); i++) {
            json.append(i > page * pageSize ? "," : "").append("{\"thumbUrl\":\"").append(host).append(names[i])
                    .append("\",\"url\":\"").append(host).append(names[i]).append("\"}");
        }
        answer(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
