package server;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the app's API server: keeps the employment info and the files that the app posts, and serves them back. */
public class ApiServer {
    public final HttpServer http;
    public volatile String info = "null";
    public final List<byte[]> files = new CopyOnWriteArrayList<>();

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/employment", x -> {
            if (x.getRequestMethod().equals("POST")) info = new String(x.getRequestBody().readAllBytes());
            reply(x, info.getBytes());
        });
        http.createContext("/files", x -> {
            if (x.getRequestMethod().equals("POST")) {
                files.add(x.getRequestBody().readAllBytes());
                reply(x, (url() + "/files/" + (files.size() - 1)).getBytes());
            } else reply(x, files.get(Integer.parseInt(x.getRequestURI().getPath().substring(7))));
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
