/*
 * Stand-in for the promo server: serves the files under stubs/promo by their path, the
 * cross-promotion config and the images it names, on the port of AppConfig.serverUrl. In a
 * served .json file, {server} stands for the address the request came to.
 */
package stubs;

import com.galtara.popper.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PromoServer {
    public static HttpServer start(File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(AppConfig.serverUrl).getPort()), 0);
        server.createContext("/", exchange -> serve(root, exchange));
        server.start();
        return server;
    }

    private static void serve(File root, HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        if (file.getName().endsWith(".json")) {
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(new File("stubs/promo"));
        System.out.println("Promo server stand-in serving stubs/promo on " + AppConfig.serverUrl);
    }
}
