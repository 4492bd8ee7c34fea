/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on a loopback port
 * that answers the endpoints of common/api/ApiService from an in-memory Store seeded from
 * seed.json. Replies use the app's envelope {code, message, data}: code 0 is ok, code 2 means the
 * request needed a logged-in user (the "token" header) and had none.
 */
package castserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CastServer {

    /** Answers one request: an envelope from ok()/fail(), a bare object, a String, bytes, or null (404, no such file). */
    public interface Endpoint {
        Object answer(Call call);
    }

    /** One request, with the path's {names}, the query, the form (JSON, urlencoded or multipart) and the user. */
    public static class Call {
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final List<String> files = new ArrayList<>();
        public Map<String, Object> user;

        public String param(String name) {
            String value = path.get(name);
            if (value == null) value = form.get(name);
            if (value == null) value = query.get(name);
            return value;
        }

        public int page() {
            String page = param("page");
            return page == null ? 1 : Integer.parseInt(page);
        }

        public Object userId() {
            return user.get("userid");
        }
    }

    private static class Route {
        String method;
        String[] segments;
        boolean needsUser;
        Endpoint endpoint;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public CastServer() throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        UserEndpoints.register(this);
        FileEndpoints.register(this);
        InterestEndpoints.register(this);
        ChatEndpoints.register(this);
        FriendsEndpoints.register(this);
        ArticleEndpoints.register(this);
        PageEndpoints.register(this);
        ActivityEndpoints.register(this);
        MessageEndpoints.register(this);
        AddressListEndpoints.register(this);
        HomeEndpoints.register(this);
        MyEndpoints.register(this);
        SocietyEndpoints.register(this);
        HealthEndpoints.register(this);
        ScienceEndpoints.register(this);
        ExpertEndpoints.register(this);
        JobEndpoints.register(this);
    }

    public static CastServer start() throws IOException {
        CastServer server = new CastServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's Api.baseUrl takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers "GET path/{name}" or "POST path"; needsUser answers code 2 to a request without a valid token. */
    public void route(String spec, boolean needsUser, Endpoint endpoint) {
        String[] parts = spec.split(" ", 2);
        Route route = new Route();
        route.method = parts[0];
        route.segments = parts[1].split("/");
        route.needsUser = needsUser;
        route.endpoint = endpoint;
        routes.add(route);
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = ok(message, null);
        reply.put("code", 1);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call();
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Route route = match(exchange.getRequestMethod(), path, call);
            if (route == null) {
                send(exchange, 404, "text/plain", "no such endpoint: " + path);
                return;
            }
            readQuery(exchange.getRequestURI().getRawQuery(), call.query);
            readBody(exchange, call);
            call.user = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
            Object reply;
            if (route.needsUser && call.user == null) {
                reply = ok("用户未登录", null);
                ((Map<String, Object>) reply).put("code", 2);
            } else {
                synchronized (store) {
                    reply = route.endpoint.answer(call);
                }
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "no such file: " + path);
            } else if (reply instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) reply);
            } else if (reply instanceof String) {
                String type = ((String) reply).startsWith("<html") ? "text/html" : "text/plain";
                send(exchange, 200, type + "; charset=utf-8", (String) reply);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private Route match(String method, String path, Call call) {
        String[] segments = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) continue;
            Map<String, String> names = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                String want = route.segments[i];
                if (want.startsWith("{")) {
                    names.put(want.substring(1, want.length() - 1), decode(segments[i]));
                } else {
                    same = want.equals(segments[i]);
                }
            }
            if (same) {
                call.path.putAll(names);
                return route;
            }
        }
        return null;
    }

    private void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/json")) {
            Map<String, Object> json = GSON.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
            if (json != null) {
                for (Map.Entry<String, Object> entry : json.entrySet()) {
                    call.form.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), call.form);
        } else if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        }
    }

    /** Text parts go into the form; file parts are stored and their URLs listed in files. */
    private void readMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                call.files.add(url() + "files/" + store.saveFile(fileName, bytes));
            } else if (name != null) {
                call.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) at = headers.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void readQuery(String query, Map<String, String> into) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (IOException e) {
            return value;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
