/*
 * Stand-in for the game's server (not rebuilt here): a plain HTTP server on 127.0.0.1 that answers
 * the app's ApiService paths from the request and its in-memory state, seeded from seed.json.
 * Replies have the shape of api.Result: {"c": code, "m": message, "d": data}. Each area of the
 * app registers its endpoints from its own class (LobbyApi, ...).
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class GameServer {

    /** An endpoint: returns the reply's d, or throws ApiError for a reply with another code. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A reply other than 200: c and m. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A raw reply of bytes with their content type (e.g. video/mp4). */
    public static class Bytes {
        final String type;
        final byte[] data;

        public Bytes(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One parsed request: query, form or multipart fields, uploaded files and headers. */
    public class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        /** A required field: missing or empty gives c = 400 with the given message. */
        public String require(String name, String message) throws ApiError {
            String value = field(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(400, message);
            }
            return value;
        }

        public int intField(String name, int defaultValue) {
            try {
                return Integer.parseInt(field(name).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /**
         * A positive amount of money with at most two decimals (a decimal comma is read as a
         * point), in cents; anything else gives c = 400.
         */
        public long cents(String name) throws ApiError {
            try {
                BigDecimal value = new BigDecimal(field(name).trim().replace(',', '.')).stripTrailingZeros();
                if (value.signum() > 0 && value.scale() <= 2) {
                    return value.movePointRight(2).longValueExact();
                }
            } catch (NumberFormatException | ArithmeticException e) {
                // falls through to the error below
            }
            throw new ApiError(400, "请输入正确的金额");
        }

        public String token() {
            String token = headers.get("authorization");
            return token == null || token.isEmpty() ? field("token") : token;
        }

        /** The account of the request's token; none gives c = 403. */
        public State.Account account() throws ApiError {
            State.Account account = state.byToken(token());
            if (account == null) {
                throw new ApiError(403, "请先登录");
            }
            return account;
        }
    }

    public final State state;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Requests received per path, and the last request. */
    public final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile Request last;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> rawRoutes = new HashMap<>();
    private HttpServer server;

    public GameServer(State state) {
        this.state = state;
        LobbyApi.register(this);
        SafeBoxApi.register(this);
        XimaApi.register(this);
        CreditApi.register(this);
        VideoApi.register(this);
        AccountApi.register(this);
        PromoApi.register(this);
        WithdrawApi.register(this);
        UserApi.register(this);
        PayApi.register(this);
        ProxyApi.register(this);
        RewardApi.register(this);
    }

    /** A server with the seeded state, listening on a free port of 127.0.0.1. */
    public static GameServer start() throws IOException {
        GameServer gameServer = new GameServer(State.seed());
        gameServer.listen();
        return gameServer;
    }

    private void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an endpoint by its ApiService path, for any method. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Registers a path whose reply is the handler's result as plain text, not a Result, or its
     * bytes when the result is a Bytes.
     */
    public void rawRoute(String path, Handler handler) {
        rawRoutes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((name, values) ->
                request.headers.put(name.toLowerCase(), values.get(0)));
        hits.merge(path, 1, Integer::sum);
        last = request;
        parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request.fields, request.files);
        }
        String reply = null;
        Bytes bytesReply = null;
        int status = 200;
        Handler raw = rawRoutes.get(path);
        Handler handler = routes.get(path);
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            if (raw != null) {
                Object rawReply = raw.handle(request);
                if (rawReply instanceof Bytes) {
                    bytesReply = (Bytes) rawReply;
                } else {
                    reply = String.valueOf(rawReply);
                }
            } else if (handler == null) {
                status = 404;
                reply = "no such path: " + path;
            } else {
                Object data;
                synchronized (state) {
                    data = handler.handle(request);
                }
                result.put("c", 200);
                result.put("m", "success");
                result.put("d", data);
                reply = gson.toJson(result);
            }
        } catch (ApiError e) {
            result.put("c", e.code);
            result.put("m", e.getMessage());
            reply = gson.toJson(result);
        } catch (RuntimeException e) {
            status = 500;
            reply = e.toString();
        }
        byte[] bytes = bytesReply != null ? bytesReply.data : reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", bytesReply != null ? bytesReply.type
                : raw != null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The rows of a 1-based page of the given size; a page below 1 reads as page 1. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = (int) Math.min(rows.size(), (Math.max(page, 1) - 1L) * size);
        return new java.util.ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** How many pages of the given size the rows fill; at least 1, so an empty list has one page. */
    static int pageCount(List<?> rows, int size) {
        return Math.max(1, (rows.size() + size - 1) / size);
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
