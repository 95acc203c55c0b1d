// Stand-in for the app's two servers (info.example's getinfo.php and app-backend.example's Update_app.php/Ads_app.php), for runs and tests on this machine.
package replacement;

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
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {
    private static final Path DIR = Paths.get("stubs", "replacement");
    private static final Map<String, String> FILES = Map.of(
            "/getinfo.php", "getinfo.json",
            "/Update_app.php", "Update_app.json",
            "/Ads_app.php", "Ads_app.json",
            "/ad.png", "ad.png");

    private final HttpServer http;

    private Server(HttpServer http) {
        this.http = http;
    }

    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Server s = new Server(http);
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String name = FILES.get(ex.getRequestURI().getPath());
            Path file = name == null ? null : DIR.resolve(name);
            if (!"GET".equals(ex.getRequestMethod()) || file == null || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = Files.readAllBytes(file);
            if (name.endsWith(".png")) {
                send(ex, 200, "image/png", body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).replace("${server}", url());
                send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
