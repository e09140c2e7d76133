/*
 * Stand-in for the app's backend, for runs and tests on this machine: a plain HTTP server on the
 * JDK's com.sun.net.httpserver. Every request is answered with the app's response envelope
 * {"code":200,"msg":"...","data":...} (code 200 is the app's success code). The data is read from
 * a JSON file named after the request's path under the data folder given at start, e.g.
 * POST /book/index/bookList reads <data>/book/index/bookList.json; with no such file the answer is
 * an empty success (no data). Each request is logged with its method, path and parameters.
 *
 * Run: java server.StubServer <port> <data folder>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {
    private final HttpServer server;
    private final Path dataDir;

    public StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
        System.out.println("stub server on port " + getPort() + ", data from " + dataDir);
    }

    public void stop() {
        server.stop(0);
    }

    /** The port bound, useful when started on port 0. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        System.out.println(exchange.getRequestMethod() + " " + path + " query=" + decodeForm(query)
                + " body=" + describeBody(contentType, body));

        String data = readData(path);
        // A file that starts with {"code" is the whole answer (for the few answers read unwrapped).
        String answer = data != null && data.startsWith("{\"code\"") ? data
                : "{\"code\":200,\"msg\":\"success\"" + (data == null ? "" : ",\"data\":" + data) + "}";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data file's text for a request path, or null when there is none. */
    private String readData(String path) throws IOException {
        String name = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (name.isEmpty()) {
            return null;
        }
        Path file = dataDir.resolve(name + ".json").normalize();
        // A path that climbs out of the data folder gets no file.
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            return null;
        }
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
    }

    private static String describeBody(String contentType, byte[] body) {
        if (body.length == 0) {
            return "{}";
        }
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            return decodeForm(new String(body, StandardCharsets.UTF_8)).toString();
        }
        if (contentType != null && contentType.startsWith("multipart/")) {
            return "multipart, " + body.length + " bytes";
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    private static Map<String, String> decodeForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Repeated keys (list fields such as book_ids[]) are joined with commas.
            params.merge(key, value, (a, b) -> a + "," + b);
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StubServer <port> <data folder>");
            System.exit(2);
        }
        new StubServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
    }
}
