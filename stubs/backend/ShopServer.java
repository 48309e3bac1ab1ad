package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the shop's server, which can't be had: the JDK's HTTP server answers the app's paths
 * (POST api/&lt;name&gt;, values as query parameters or as the JSON body) from the state in {@link Shop}, loaded
 * from seed.json, and serves the images as one-colour placeholder PNGs (/img/&lt;rrggbb&gt;.png).
 * Each area's paths live in their own class. Alone: {@code java backend.ShopServer [port]}.
 */
public class ShopServer {

    /** Answers one path: the returned object is written as the JSON body. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A path that needs a signed-in member, asked without a known token. */
    static class Unauthorized extends RuntimeException {
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    final Shop shop = new Shop();
    /** The last SMS code sent: what the user's phone received. */
    volatile String lastSms;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        new HomeApi(this);
        new GoodsApi(this);
        new MemberApi(this);
        new OrderApi(this);
        new MineApi(this);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public String lastSms() {
        return lastSms;
    }

    /** Signs the phone's member in (made on first use) and gives the token that the app sends. */
    public String signIn(String phone) {
        synchronized (shop) {
            shop.member(phone);
            return shop.newToken(phone);
        }
    }

    public void stop() {
        http.stop(0);
    }

    void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** The handler of a path, or null: an area may answer part of another area's path and hand it the rest. */
    Handler handler(String name) {
        return routes.get(name);
    }

    /** A path for signed-in members: {@link Call#member} is set when it runs. */
    void memberRoute(String name, Handler handler) {
        routes.put(name, call -> {
            if (call.member == null) throw new Unauthorized();
            return handler.handle(call);
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                image(exchange, path.substring(5, path.length() - 4));
                return;
            }
            if (path.startsWith("/apk/")) { // the app's update package: a placeholder file of that name
                send(exchange, 200, "application/vnd.android.package-archive", path.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Handler handler = routes.get(name);
            if (handler == null) {
                System.out.println("[shop] no path " + path);
                send(exchange, 404, "text/plain", ("no path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(name, exchange.getRequestBody().readAllBytes(),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            query(exchange.getRequestURI().getRawQuery(), call.params);
            call.member = shop.memberByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            Object answer;
            try {
                synchronized (shop) {
                    answer = handler.handle(call);
                }
            } catch (Unauthorized e) {
                exchange.getResponseHeaders().add("Status", "401");
                answer = Shop.fail("401", "请先登录");
            }
            call.answerHeaders.forEach(exchange.getResponseHeaders()::add);
            String base = baseUrl();
            ValueFilter images = (object, key, value) -> {
                if (value instanceof List) { // a list of images (picList...): each one made absolute
                    List<Object> absolute = new ArrayList<>();
                    for (Object item : (List<?>) value) absolute.add(absolute(base, item));
                    return absolute;
                }
                return absolute(base, value);
            };
            send(exchange, 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(answer, images, SerializerFeature.DisableCircularReferenceDetect)
                            .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stand-in's own files (/img/..., /apk/...) as absolute addresses. */
    private static Object absolute(String base, Object value) {
        return value instanceof String && (((String) value).startsWith("/img/") || ((String) value).startsWith("/apk/"))
                ? base + ((String) value).substring(1) : value;
    }

    private static void query(String raw, JSONObject into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void image(HttpExchange exchange, String colour) throws IOException {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(colour, 16);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
