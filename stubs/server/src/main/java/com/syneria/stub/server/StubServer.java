// Stand-in for the cloud API that can't be had: HTTP plumbing, routing, bearer-token identity, start/stop and main.
package com.syneria.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * One loopback address serves the generated-client root ({@code /_ah/api/lacrosseClient/v1.1/}), the ingest API
 * ({@code /api/v1.1/}, {@code /api/v1.2/}, {@code /api/v1.3/}: the same routes under each), the display-card API,
 * the gateway check and the display's own Wi-Fi API ({@code /api/wifi/}).
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String GEN = "/_ah/api/lacrosseClient/v1\\.1/";
    static final String ING = "/api/v1\\.[123]/";

    /** How a route treats the bearer token. */
    enum Auth { NONE, USER, CREATE_USER }

    interface Handler { JsonElement handle(Req r); }

    record Route(String method, Pattern pattern, Auth auth, Handler handler) { }

    /** An error answered with its status code and {"error":{"code","message"}}. */
    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        Matcher m;
        Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        State.User user;

        String g(int i) { return m.group(i); }
        long id(int i) { return Long.parseLong(m.group(i)); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
        JsonObject obj() {
            if (body == null || !body.isJsonObject()) throw new HttpError(400, "JSON object body expected");
            return body.getAsJsonObject();
        }
    }

    private final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(State state, int port) throws IOException {
        this.state = state;
        CloudApi.routes(this, state);
        IngestApi.routes(this, state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = a free port), with the seed JSON if one is given (see README.md). */
    public static StubServer start(int port, Reader seedJsonOrNull) throws IOException {
        State st = new State();
        if (seedJsonOrNull != null) st.seed(seedJsonOrNull);
        StubServer s = new StubServer(st, port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The value for LacrosseClient.DEFAULT_ROOT_URL: "http://127.0.0.1:PORT/_ah/api/". */
    public String rootUrl() { return baseUrl() + "_ah/api/"; }

    /** The ingest base for a version "1.1", "1.2" or "1.3": "http://127.0.0.1:PORT/api/v1.1/". */
    public String ingestUrl(String version) { return baseUrl() + "api/v" + version + "/"; }

    /** The display's access-point address (host:port), in place of 192.168.4.1. */
    public String displayAddress() { return "127.0.0.1:" + port(); }

    /** All state; lock it (synchronized (s.state()) {...}) when reading it while requests may run. */
    public State state() { return state; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The ID token the sign-in stand-in issues for an account. */
    public static String token(String uid, String email) { return "stubid." + uid + "." + email; }

    void route(String method, String regex, Auth auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            out = dispatch(ex);
        } catch (HttpError e) {
            code = e.code;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = error(400, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out == null ? new JsonObject() : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static JsonObject error(int code, String message) {
        return obj("error", obj("code", code, "message", message));
    }

    private JsonElement dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase();
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(method)) continue;
            Req r = new Req();
            r.method = method;
            r.m = m;
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            r.body = readBody(ex);
            synchronized (state) {
                if (rt.auth != Auth.NONE) r.user = identify(ex, rt.auth == Auth.CREATE_USER);
                return rt.handler.handle(r);
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, (pathKnown ? "method not allowed: " : "no such path: ") + method + " " + path);
    }

    /** Reads "Authorization: Bearer stubid.<uid>.<email>"; the user must exist unless create is set. */
    private State.User identify(HttpExchange ex, boolean create) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        String[] p = token.split("\\.", 3);
        // Only the token's shape is checked here, as three dot-separated parts: "stubid", a
        // non-empty uid, and an email containing "@". Nothing is signed and no expiry is read, so
        // anyone can forge a token for any uid. A real Google ID token is a signed JWT, and a
        // server that verifies it checks the signature, issuer, audience and expiry.
        if (p.length != 3 || !p[0].equals("stubid") || p[1].isEmpty() || !p[2].contains("@")) {
            throw new HttpError(401, "invalid or missing bearer token");
        }
        State.User u = state.users.get(p[1]);
        if (u == null && create) u = state.addUser(p[1], p[2], "", "");
        if (u == null) throw new HttpError(401, "unknown user");
        return u;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    /** The generated client gzips its request bodies; Volley and Retrofit send them plain. */
    private static JsonElement readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
        if (enc != null && enc.toLowerCase().contains("gzip")) in = new GZIPInputStream(in);
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new HttpError(400, "body is not JSON");
        }
    }

    // ---- small JSON helpers shared by the handlers ----

    /** {k1: v1, k2: v2, ...}; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof String s) o.addProperty(k, s);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.add(k, GSON.toJsonTree(v));
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject items(Collection<? extends JsonElement> items) { return obj("items", arr(items)); }

    static JsonObject outcome(boolean b) { return obj("outcome", b); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Reads an int64 that may come as a JSON number or a JSON string. */
    static Long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsLong();
    }

    static Boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** Runs alone: {@code java -cp ... com.syneria.stub.server.StubServer PORT [SEED_FILE]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s;
        if (args.length > 1) {
            try (Reader r = new FileReader(args[1], StandardCharsets.UTF_8)) { s = start(port, r); }
        } else {
            s = start(port, null);
        }
        System.out.println("server stand-in listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { }
    }
}
