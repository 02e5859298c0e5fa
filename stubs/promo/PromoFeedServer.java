// Stand-in for the promo feed server (promo.example, unreachable here): a loopback HTTP server
// that serves the files of one folder, the feeds in stubs/promo/feeds by default.
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves GET /NAME from its folder. In an XML feed, "{base}" stands for this server's own address,
 * so that the feeds' image links point back at it.
 */
public final class PromoFeedServer {
    private final Path folder;
    private final HttpServer server;

    public PromoFeedServer(Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The feeds that ship with the stand-in, from the project's root folder. */
    public PromoFeedServer() throws IOException {
        this(Paths.get("stubs", "promo", "feeds"));
    }

    public String url(String name) {
        return base() + "/" + name;
    }

    private String base() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (file.toString().endsWith(".xml")) {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base())
                    .getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
