// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local stand-in of the app's backend: a loopback HTTP server answering the app's "mallv2/..." paths
 * in the app's envelope {"result":0,"message":"success","data":...} from in-memory data (see
 * {@link Store}). Route groups register themselves in {@link #registerRoutes}.
 */
public final class BackendServer {
    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Registry registry = new Registry();
    private final Store store;
    private final List<String> unknownPaths = Collections.synchronizedList(new ArrayList<>());

    /** One line per route group; later groups add theirs here. */
    private static void registerRoutes(Registry r, Store s) {
        AccountRoutes.register(r, s);
        UserRoutes.register(r, s);
        FileRoutes.register(r, s);
        AddressRoutes.register(r, s);
        InvoiceRoutes.register(r, s);
        MessageRoutes.register(r, s);
        ConfigRoutes.register(r, s);
        ShopRoutes.register(r, s);
        CouponRoutes.register(r, s);
        TrialRoutes.register(r, s);
        PromotionRoutes.register(r, s);
        TradeInRoutes.register(r, s);
        MiscRoutes.register(r, s);
        CatalogueRoutes.register(r, s);
        SearchRoutes.register(r, s);
        ProductRoutes.register(r, s);
        CartRoutes.register(r, s);
        OrderRoutes.register(r, s);
        PayRoutes.register(r, s);
        AfterSaleRoutes.register(r, s);
        CaptchaRoutes.register(r, s);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try {
            store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            registerRoutes(registry, store);
        } catch (RuntimeException e) {
            server.stop(0); // frees the port again
            throw e;
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            log("listening on " + s.baseUrl() + " (" + s.registry.paths().size() + " routes)");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return store.baseUrl; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() { return store; }

    public Registry registry() { return registry; }

    /** The SMS code last issued to this phone and not used yet (null if none). */
    public String lastSmsCode(String phone) {
        synchronized (store) { return store.lastSmsCode(phone); }
    }

    /** Every token becomes invalid; the app's next logged-in call gets result 35000. */
    public void expireSessions() {
        synchronized (store) { store.expireSessions(); }
    }

    /** "METHOD path" of every call that had no route, in order. */
    public List<String> unknownPaths() {
        synchronized (unknownPaths) { return new ArrayList<>(unknownPaths); }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) { System.out.println("[backend-stub] " + line); }

    // ---- dispatch ---------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = Registry.strip(ex.getRequestURI().getPath());
        try {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            List<Request.Part> parts = contentType != null && contentType.startsWith("multipart/")
                    ? Multipart.parse(contentType, bytes) : List.of();
            JsonElement raw = parts.isEmpty() ? parseJson(bytes) : JsonNull.INSTANCE;
            JsonObject body = raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            addQuery(ex.getRequestURI().getRawQuery(), body);
            for (Request.Part p : parts) {
                if (p.fileName() == null) body.addProperty(p.name(), new String(p.bytes(), StandardCharsets.UTF_8));
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && (token.isBlank() || token.equals("null"))) token = null;

            Registry.Route route = registry.find(path);
            // Config "maintenance" {result: 100 backend upgrading, 101/102 app must up/downgrade; tips}: every JSON
            // path answers HTTP 403 with it, as the backend does while it is upgraded.
            JsonObject maintenance = store.config.has("maintenance") ? store.config.getAsJsonObject("maintenance") : null;
            if (maintenance != null && route != null) {
                log(method + " /" + path + " -> 403 maintenance");
                answer(ex, 403, Json.integer(maintenance, "result", 100), "系统维护中", Json.obj("tips", Json.str(maintenance, "tips")));
                return;
            }
            if (route == null) {
                Registry.RawHandler rawHandler = registry.findRaw(path);
                if (rawHandler != null) {
                    Registry.Raw answer;
                    synchronized (store) {
                        answer = rawHandler.handle(new Request(method, path, raw, body, token, store.userForToken(token), parts));
                    }
                    send(ex, answer.status(), answer.contentType(), answer.body());
                    return;
                }
                unknownPaths.add(method + " " + path);
                log("NO ROUTE " + method + " /" + path + " body=" + abbreviate(raw.toString()));
                answer(ex, 404, 404, "no route in the backend stand-in: /" + path, null);
                return;
            }
            Object data;
            synchronized (store) {
                User user = store.userForToken(token);
                if (route.needsLogin() && user == null) {
                    throw token == null ? new ApiError(ApiError.NO_LOGIN, "请先登录")
                            : new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
                }
                data = route.handler().handle(new Request(method, path, raw, body, token, user, parts));
            }
            String message = "success";
            if (data instanceof Registry.Answer) {
                message = ((Registry.Answer) data).message();
                data = ((Registry.Answer) data).data();
            }
            log(method + " /" + path + " -> 0");
            answer(ex, 200, 0, message, data instanceof JsonElement ? (JsonElement) data : Json.el(data));
        } catch (ApiError e) {
            log(method + " /" + path + " -> " + e.code + " " + e.getMessage());
            answer(ex, 200, e.code, e.getMessage(), e.data);
        } catch (Exception e) {
            log(method + " /" + path + " -> 500 " + e);
            e.printStackTrace();
            answer(ex, 500, 500, "backend stand-in error: " + e, null);
        }
    }

    private static JsonElement parseJson(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiError.badParam("body is not JSON");
        }
    }

    private static void addQuery(String rawQuery, JsonObject body) {
        if (rawQuery == null || rawQuery.isEmpty()) return;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!body.has(k)) body.add(k, new JsonPrimitive(v));
        }
    }

    private static void answer(HttpExchange ex, int status, int result, String message, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", result);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        send(ex, status, "application/json; charset=utf-8", OUT.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String abbreviate(String s) { return s.length() > 300 ? s.substring(0, 300) + "..." : s; }
}
