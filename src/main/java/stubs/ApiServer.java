/*
 * Serves one loopback HTTP context. POST /employment stores the body as info, and any /employment
 * request returns info. POST /files stores the body and returns its URL, and GET /files/N returns
 * file N.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

/** Stand-in for the app's API server: keeps the employment info and files that the app posts, and serves them. */
public class ApiServer {
    public final HttpServer http;
    /**
     * Starts as the JSON text null, which reads back as no saved info; volatile because handlers
     * run on the server's thread while callers read it.
     */
    public volatile String info = "null";
    public final List<byte[]> files = new Vector<>();

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", x -> {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            boolean post = x.getRequestMethod().equals("POST");
            if (path.equals("/employment") && post) info = new String(body);
            if (path.equals("/files") && post) files.add(body);
            body = path.equals("/employment") ? info.getBytes()
                    : post ? (url() + "/files/" + (files.size() - 1)).getBytes() : files.get(Integer.parseInt(path.substring(7)));
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        http.start();
    }

    public String url() {
        // Reads the bound port, so a server created with port 0 reports the port the system chose.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }
}
