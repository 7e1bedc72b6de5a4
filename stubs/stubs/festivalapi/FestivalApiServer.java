// Stands in for the festival's API server: an HTTP server on 127.0.0.1 that answers the app's v1 endpoints.
package stubs.festivalapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start from the project root with
 * {@code mvn -B -q compile && java -cp "target/classes:$(mvn -q dependency:build-classpath -Dmdep.outputFile=/dev/stdout)" stubs.festivalapi.FestivalApiServer [port]}
 * (default 8089, the tenant files' base URL), or from tests with {@link #start(int)} and
 * {@link #stop()}. State lives in memory, seeded afresh on every start from seed.json (on the
 * class path beside this class, else stubs/stubs/festivalapi/seed.json under the working
 * directory, else the file named by -Dfestivalapi.seed).
 */
public final class FestivalApiServer {
    /**
     * Serves every registered route from one HttpServer on 127.0.0.1. Calling start stops any
     * running server and reloads the Store first. Each exchange reads the whole body and builds a
     * Request: the path loses its leading slash, query values are decoded into lists, and a JSON
     * body is parsed only when the content type is absent or mentions json. Dispatch runs under
     * the class lock and tries routes in registration order, capturing {name} segments as params.
     * A known path with the wrong method gives 405, an unknown one 404, Gson parse or number
     * errors 400 and any other runtime error 500. A byte[] result is sent as octet-stream,
     * anything else as its JSON text, and an empty result as no body.
     */
    public static final int DEFAULT_PORT = 8089;

    private static HttpServer server;
    static Store store;
    static int port;

    private FestivalApiServer() {
    }

    public static void start(int port) throws IOException {
        stop();
        synchronized (FestivalApiServer.class) {
            store = Store.load(port);
            FestivalApiServer.port = port;
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", FestivalApiServer::handle);
            server.start();
        }
    }

    /** Stops outside the lock: the server waits for its dispatcher, which may be waiting for the lock in handle. */
    public static void stop() {
        HttpServer old;
        synchronized (FestivalApiServer.class) {
            old = server;
            server = null;
        }
        if (old != null) {
            old.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("festival API stand-in listening on http://127.0.0.1:" + port + "/");
    }

    // region routing

    interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();

    static void on(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    static {
        Endpoints.register();
        MusicServices.register();
    }

    /** One request: method, path params, query params, headers and the parsed JSON body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] raw;
        JsonObject body = new JsonObject();

        Request(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.raw = raw;
            String p = exchange.getRequestURI().getRawPath();
            this.path = p.startsWith("/") ? p.substring(1) : p;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (contentType == null || contentType.contains("json"))) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user's id, from the "Authorization: Bearer <token>" the app's ApiInterceptor adds. */
        String userIdOrNull() {
            String authorization = header("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            String userId = store.tokens.get(authorization.substring(7).trim());
            return userId != null && store.find("user", userId) != null ? userId : null;
        }

        String userId() {
            String userId = userIdOrNull();
            if (userId == null) {
                throw new ApiError(401, "unauthorized", "a valid access token is required");
            }
            return userId;
        }

        JsonObject user() {
            return store.get("user", userId());
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Object result;
            synchronized (FestivalApiServer.class) {
                result = dispatch(new Request(exchange, raw));
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                contentType = "application/octet-stream";
            } else {
                out = result.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = e instanceof com.google.gson.JsonParseException || e instanceof NumberFormatException ? 400 : 500;
            ApiError error = new ApiError(status, status == 400 ? "bad_request" : "internal_error", String.valueOf(e));
            out = error.toJson().toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private static Object dispatch(Request request) {
        String[] segments = request.path.split("/");
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            if (route.pattern.length != segments.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String part = route.pattern[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), decode(segments[i]));
                } else {
                    match = part.equals(segments[i]);
                }
            }
            if (!match) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            request.params.clear();
            request.params.putAll(params);
            return route.handler.handle(request);
        }
        if (pathKnown) {
            throw new ApiError(405, "method_not_allowed", request.method + " /" + request.path);
        }
        throw new ApiError(404, "not_found", "no endpoint " + request.method + " /" + request.path);
    }

    // endregion
}
