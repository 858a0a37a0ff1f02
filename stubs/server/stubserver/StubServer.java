/*
 * StubServer: a small working stand-in for the app's backend, which can't be had.
 *
 * Plain Java 17 on com.sun.net.httpserver + Gson. It listens on 127.0.0.1 only, keeps its data in
 * memory (seeded from stubs/server/data.json, or the file named by the system property stub.data)
 * and answers the endpoints of network/ApiService.java from what it stores: it checks passwords and
 * access tokens, stores what the app creates and reads it back. Errors are 4xx replies with the
 * body {"Message": "..."}.
 *
 * Start it in a test with StubServer.start(0) and point the app at baseUrl() (system property
 * api.base.url); run it alone with `java stubserver.StubServer [port]` (default 8080).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final Object gate = new Object();
    private boolean held;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) and returns at once. */
    public static StubServer start(int port) {
        try {
            Store store = Store.load(dataFile());
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            AtomicInteger n = new AtomicInteger();
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, store);
            AccountApi.register(server, store);
            HomeApi.register(server, store);
            BenefitsApi.register(server, store);
            CardsCalendarApi.register(server, store);
            RequestsApi.register(server, store);
            SettingsApi.register(server, store);
            Files.register(server, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            store.baseUrl = server.baseUrl();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub server listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------------------------------------
    // Test hooks
    // ---------------------------------------------------------------------------------------------

    private static String dataFile() {
        return System.getProperty("stub.data", "stubs/server/data.json");
    }

    /** Drops everything stored since the start: the data is the data file's again. */
    public void reset() {
        store.reset(dataFile());
    }

    /** The last one-time code generated for this user (by /token or api/RequestOTP), or null. */
    public String lastOtp(String userName) {
        return store.lastOtp(userName);
    }

    /** Every screen visit logged so far, in order, as {Screen, MenuId, Source, App, UserName}. */
    public List<JsonObject> screenVisits() {
        return store.screenVisits();
    }

    /** The user's launcher badge count (api/resetBatchCount sets it to 0), or -1 if unknown. */
    public int badgeCount(String userName) {
        return store.badgeCount(userName);
    }

    /** The password now stored for this user (after register / setPassword / changepassword). */
    public String password(String userName) {
        return store.password(userName);
    }

    /**
     * The other side answers one of the user's requests (kind: "HA", "WELLNESS", "VC", "EAP" or
     * "COACHING"): its message is stored, the unread count goes up and a dashboard notification is
     * added; closes = the answer also closes the request.
     */
    public void agentReply(String userName, String kind, int requestId, String message, boolean closes) {
        synchronized (store) {
            JsonObject u = store.userByName(userName);
            if (u == null) throw new IllegalArgumentException("unknown user " + userName);
            RequestsApi.agentReply(store, u, kind, requestId, message, closes);
        }
    }

    /**
     * The company withdraws one of the user's services (as its admin would on the backend): the
     * menu id leaves the user's menus, so the service's endpoints refuse the user from now on,
     * while the app still shows the menu it got at login. Gives back the lists as they were.
     */
    public Runnable withdrawMenu(String userName, int menuId) {
        synchronized (store) {
            JsonObject u = store.userByName(userName);
            if (u == null) throw new IllegalArgumentException("unknown user " + userName);
            JsonObject before = new JsonObject();
            for (String k : new String[]{"MainMenus", "MoreMenus"}) {
                before.add(k, list(u, k).deepCopy());
                list(u, k).remove(new JsonPrimitive(menuId));
            }
            return () -> {
                synchronized (store) {
                    before.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
                }
            };
        }
    }

    /**
     * While held, the server takes requests but answers none, as a slow network would, until
     * release(): the host holds it while a screen opens and lays out its first frame.
     */
    public void hold() {
        synchronized (gate) {
            held = true;
        }
    }

    public void release() {
        synchronized (gate) {
            held = false;
            gate.notifyAll();
        }
    }

    /** Waits while held, at most 5 s (a call made while the app waits for it is not held up for ever). */
    private void awaitRelease() {
        long end = System.currentTimeMillis() + 5_000;
        synchronized (gate) {
            try {
                while (held && System.currentTimeMillis() < end) {
                    gate.wait(end - System.currentTimeMillis());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A deep copy of the stored record of this user (menus, requests, cards …), or null. */
    public JsonObject user(String userName) {
        return store.userCopy(userName);
    }

    // ---------------------------------------------------------------------------------------------
    // Routing
    // ---------------------------------------------------------------------------------------------

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final boolean auth;
        final boolean allowPendingMfa;
        final Handler handler;

        Route(boolean auth, boolean allowPendingMfa, Handler handler) {
            this.auth = auth;
            this.allowPendingMfa = allowPendingMfa;
            this.handler = handler;
        }
    }

    /** A route that needs no Authorization header. */
    void open(String method, String path, Handler h) {
        routes.put(key(method, path), new Route(false, false, h));
    }

    /** A route that needs a valid access token (one whose MFA step, if any, is done). */
    void auth(String method, String path, Handler h) {
        routes.put(key(method, path), new Route(true, false, h));
    }

    /** A route that needs an access token and also takes one still waiting for its MFA code. */
    void authPendingMfa(String method, String path, Handler h) {
        routes.put(key(method, path), new Route(true, true, h));
    }

    /** A route with no auth for every path that starts with the given prefix (e.g. "files/"). */
    void openPrefix(String method, String prefix, Handler h) {
        prefixes.put(key(method, prefix), new Route(false, false, h));
    }

    private Route find(String method, String path) {
        String k = key(method, path);
        Route r = routes.get(k);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (k.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private static String key(String method, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return method.toUpperCase(Locale.ROOT) + " " + p.toLowerCase(Locale.ROOT);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            awaitRelease();
            Req req = new Req(ex);
            Route route = find(req.method, req.path);
            if (route == null) {
                throw new ApiError(404, "No HTTP resource was found that matches the request URI '" + req.path + "'.");
            }
            Object result;
            synchronized (store) {
                if (route.auth) {
                    Store.Session s = store.session(req.bearerToken());
                    if (s == null) {
                        throw new ApiError(401, "Authorization has been denied for this request.");
                    }
                    if (s.mfaPending && !route.allowPendingMfa) {
                        throw new ApiError(401, "The verification code has not been entered yet.");
                    }
                    req.session = s;
                    req.user = s.user;
                }
                result = route.handler.handle(req);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                type = raw.contentType;
                out = raw.bytes;
            } else {
                status = 200;
                JsonElement json = result == null ? JsonNull.INSTANCE
                        : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                // Stored URLs of this server's own files are written as "{base}files/..." in the data.
                out = GSON.toJson(json).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(obj("Message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            // A number or a JSON shape where the body or query carried something else.
            status = 400;
            out = GSON.toJson(obj("Message", "The request is not valid: " + e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(obj("Message", "An error has occurred: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Request, errors, raw replies
    // ---------------------------------------------------------------------------------------------

    /** One incoming request: method, path without the leading slash, query, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final String authorization;
        Store.Session session;
        JsonObject user;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = decode(p.startsWith("/") ? p.substring(1) : p);
            query = parsePairs(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        /** The token of an "Authorization: bearer <token>" header (scheme in any case), or null. */
        String bearerToken() {
            if (authorization == null) return null;
            String a = authorization.trim();
            if (a.length() < 7 || !a.substring(0, 7).equalsIgnoreCase("bearer ")) return null;
            return a.substring(7).trim();
        }

        /** The JSON body (an empty object when there is none). */
        JsonElement jsonBody() {
            if (json == null) {
                try {
                    json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "The request body is not valid JSON.");
                }
            }
            return json;
        }

        JsonObject json() {
            JsonElement e = jsonBody();
            if (!e.isJsonObject()) throw new ApiError(400, "A JSON object was expected.");
            return e.getAsJsonObject();
        }

        /** The form fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() {
            return parsePairs(body);
        }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        int qInt(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw new ApiError(400, "The parameter '" + name + "' is required.");
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "The parameter '" + name + "' must be a number.");
            }
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Small JSON helpers shared by the feature classes
    // ---------------------------------------------------------------------------------------------

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            map.put(k, v);
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Builds a JsonObject from key, value pairs (values: JsonElement, String, Number, Boolean, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return def;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            String s = e.getAsString().trim();
            return s.isEmpty() ? def : Integer.parseInt(s);
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The array at key k, created empty in o if absent. */
    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object at key k, created empty in o if absent. */
    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) {
            JsonObject c = new JsonObject();
            o.add(k, c);
            return c;
        }
        return e.getAsJsonObject();
    }

    /** The first object in a whose key k has the int value id, or null. */
    static JsonObject findById(JsonArray a, String k, int id) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && num(e.getAsJsonObject(), k, Integer.MIN_VALUE) == id) return e.getAsJsonObject();
        }
        return null;
    }

    static String required(JsonObject body, String k) {
        String v = str(body, k);
        if (v == null || v.isBlank()) throw new ApiError(400, "The field '" + k + "' is required.");
        return v;
    }
}
