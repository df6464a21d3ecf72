/*
 * Stand-in for the app's wallpaper backend, which can't be had: a small HTTP server on 127.0.0.1
 * (a free port). GET /wallpaper.json answers [{"view": "<image url>"}, ...] built from the PNG files
 * in stubs/server/wallpapers, GET /<name>.png serves such a file, and a POST is answered with the
 * form it received.
 */
package wallpaperserver;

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

public class WallpaperServer
{
    private final File folder = new File("stubs/server/wallpapers");
    private final HttpServer server;

    public WallpaperServer() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The address of path on this server, e.g. url("/wallpaper.json").
     */
    public String url(String path)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop()
    {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        File file = new File(folder, path.substring(1));
        if(exchange.getRequestMethod().equals("POST"))
        {
            reply(exchange, 200, "text/plain", exchange.getRequestBody().readAllBytes());
        }
        else if(path.equals("/wallpaper.json"))
        {
            reply(exchange, 200, "application/json", list().getBytes(StandardCharsets.UTF_8));
        }
        else if(path.endsWith(".png") && file.isFile())
        {
            reply(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
        else
        {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String list()
    {
        String[] names = folder.list((dir, name) -> name.endsWith(".png"));
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("[");
        for(String name : names)
        {
            json.append(json.length() > 1 ? ", " : "").append("{\"view\": \"").append(url("/" + name)).append("\"}");
        }
        return json.append(']').toString();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try(OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
