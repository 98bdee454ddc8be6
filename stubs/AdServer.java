// A stand-in for the ad server (an ad service is not rebuilt here): run from the project's root as
// `java stubs/AdServer.java PORT`. Each POST answers the next ad in turn as
// {"type": n, "adPic": "http://host:port/picture"}; a GET of a picture serves that file from stubs/.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdServer {
    private static final String[] PICTURES = {"red.png", "blue.png"};
    private static int next;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AdServer::handle);
        server.start();
        System.out.println("ad server on 127.0.0.1:" + port);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        if ("POST".equals(exchange.getRequestMethod())) {
            int ad = next++ % PICTURES.length;
            String host = exchange.getRequestHeaders().getFirst("Host");
            body = ("{\"type\": " + (ad + 1) + ", \"adPic\": \"http://" + host + "/" + PICTURES[ad] + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            System.out.println("ad " + new String(body, StandardCharsets.UTF_8));
        } else {
            body = Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath().substring(1)));
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
