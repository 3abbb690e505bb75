// Stand-in for the remote configuration server, which can't be had: serves the files of
// stubs/config (config.json and the placeholder image) on this machine, at the port that
// R.string.json names.
package config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public static final int PORT = 18765;
    private static HttpServer server;

    public static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/config").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }
}
