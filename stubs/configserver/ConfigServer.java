/*
 * Stand-in for the config server (a remote server, not rebuilt here): answers
 * POST /api/queryConfigByKey with what its config file gives for the form's key. The file is read
 * on every request, so it can change while the server runs.
 */
package configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigServer {
    private final HttpServer server;
    private final File config;

    private ConfigServer(int port, File config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/queryConfigByKey", this::answer);
        server.start();
    }

    /**
     * Serves the config file on localhost; port 0 takes a free port.
     */
    public static ConfigServer start(int port, File config) throws IOException {
        return new ConfigServer(port, config);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String key = formField(read(exchange.getRequestBody()), "key");
        JsonObject answers = JsonParser.parseString(
                new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String body;
        if (key != null && answers.has(key)) {
            body = answers.get(key).toString();
        } else {
            JsonObject missing = new JsonObject();
            missing.addProperty("code", 404);
            missing.addProperty("msg", "no config for key " + key);
            missing.addProperty("closeAd", 0);
            body = missing.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    /**
     * Runs the server until the process ends: {@code ConfigServer <port> <config file>}.
     */
    public static void main(String[] args) throws IOException {
        ConfigServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("config server on http://localhost:" + server.port() + "/");
    }
}
