// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * All data of the stand-in, in memory, seeded from seed.json. Routes run one at a time under this
 * object's lock, so plain collections are fine. Catalogue data (shops, categories, products, SKUs) is
 * kept as the seed's JSON objects; route groups that need more state keep it in {@link #ext}.
 */
public final class Store {
    public final String baseUrl;
    /** The whole seed (with "${BASE}" replaced), for sections only a later route group reads. */
    public final JsonObject seed;
    /** seed.json "config". */
    public final JsonObject config;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> userId */
    public final Map<String, String> sessions = new HashMap<>();
    /** child token (customer service) -> userId */
    public final Map<String, String> subTokens = new HashMap<>();

    public final Map<String, JsonObject> shops = new LinkedHashMap<>();
    public final Map<String, JsonObject> categories = new LinkedHashMap<>();
    public final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** skuId -> SKU object of seed "products[].skus" (each also carries "productNo"). */
    public final Map<String, JsonObject> skus = new LinkedHashMap<>();
    /** Area tree (province > city > district > town), nodes {code,name,key,children}. */
    public final JsonArray areas;
    /** code -> area node, each with "parentCode" and "level" (1..4) added. */
    public final Map<String, JsonObject> areaByCode = new HashMap<>();

    /** Delivery addresses of all users (AddressInfoBean member names, "userId" included). */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Message-centre messages of all users (type 1 delivery, 2 notice; status 1 unread, 2 read). */
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Uploaded files by id. */
    public final Map<String, StoredFile> files = new HashMap<>();

    /** Add to the "functions_count" answer (MyInfoResponse counts), e.g. order counts by state. */
    public final List<BiConsumer<User, JsonObject>> functionCounts = new ArrayList<>();
    /** Reasons an account can't be deleted yet (null = no objection), listed as failList. */
    public final List<Function<User, String>> deleteUserChecks = new ArrayList<>();

    public record StoredFile(String id, String name, String contentType, byte[] bytes) {}

    record SmsCode(String code, String flag, long expiresAt) {}

    final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Object> extensions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 500000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = loadSeed(baseUrl);
        this.config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (JsonElement e : list("users")) {
            User u = Json.GSON.fromJson(e, User.class);
            if (u.createTime == null) u.createTime = Json.now();
            users.put(u.userId, u);
        }
        for (JsonElement e : list("shops")) shops.put(Json.str(e.getAsJsonObject(), "shopId"), e.getAsJsonObject());
        for (JsonElement e : list("categories")) categories.put(Json.str(e.getAsJsonObject(), "categoryId"), e.getAsJsonObject());
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            String productNo = Json.str(p, "productNo");
            products.put(productNo, p);
            if (p.has("skus")) for (JsonElement s : p.getAsJsonArray("skus")) {
                JsonObject sku = s.getAsJsonObject();
                sku.addProperty("productNo", productNo);
                skus.put(Json.str(sku, "skuId"), sku);
            }
        }
        this.areas = list("areas");
        indexAreas(areas, null, 1);
        for (JsonElement e : list("addresses")) addresses.add(e.getAsJsonObject());
        for (JsonElement e : list("messages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(Json.str(m, "userId"), Json.integer(m, "messageType", 2), m);
        }
    }

    // ---- ids, extension state -------------------------------------------------------------

    /** A new numeric id, unique across all kinds (seed ids stay below 500000). */
    public long newId() { return ++nextId; }

    /** Random hex string (tokens, keys). */
    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** State a route group keeps in the store, created on first use: s.ext("cart", HashMap::new). */
    @SuppressWarnings("unchecked")
    public <T> T ext(String key, Supplier<T> init) { return (T) extensions.computeIfAbsent(key, k -> init.get()); }

    /** A seed section as array (empty when absent). */
    public JsonArray list(String section) {
        JsonElement e = seed.get(section);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- users and sessions ---------------------------------------------------------------

    public User user(String userId) { return userId == null ? null : users.get(userId); }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public User createUser(String phone, String shopId) {
        User u = new User();
        u.userId = String.valueOf(newId());
        u.phone = phone;
        u.shopId = shopId != null && shops.containsKey(shopId) ? shopId : defaultShopId();
        u.createTime = Json.now();
        users.put(u.userId, u);
        return u;
    }

    /** Removes the account with its sessions, addresses and messages. */
    public void deleteUser(User u) {
        users.remove(u.userId);
        sessions.values().removeIf(u.userId::equals);
        subTokens.values().removeIf(u.userId::equals);
        addresses.removeIf(a -> u.userId.equals(Json.str(a, "userId")));
        messages.removeIf(m -> u.userId.equals(Json.str(m, "userId")));
    }

    /** Opens a session and returns its token (sent back by the app as the raw Authorization header). */
    public String newSession(User u) {
        String token = randomHex(16);
        sessions.put(token, u.userId);
        return token;
    }

    /** The user of a token, or null when the token is unknown, logged out or expired. */
    public User userForToken(String token) { return token == null ? null : user(sessions.get(token)); }

    public void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    /** Makes every token invalid (the next call with one answers 35000). */
    public void expireSessions() {
        sessions.clear();
        subTokens.clear();
    }

    // ---- SMS codes (sent to no phone: logged, and readable through lastSmsCode) ----------------

    public String issueSmsCode(String phone, String flag) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, flag, System.currentTimeMillis() + 5 * 60_000));
        BackendServer.log("SMS code for " + phone + (flag == null ? "" : " (" + flag + ")") + ": " + code);
        return code;
    }

    /** The code last issued to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code();
    }

    /** Accepts only the code last issued to this phone, within 5 minutes, once; else result 1101. */
    public void useSmsCode(String phone, String code) {
        SmsCode c = smsCodes.get(phone);
        if (c == null || code == null || !c.code().equals(code.trim()) || c.expiresAt() < System.currentTimeMillis()) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
    }

    // ---- shops ----------------------------------------------------------------------------

    public JsonObject shop(String shopId) { return shopId == null ? null : shops.get(shopId); }

    public String defaultShopId() { return shops.isEmpty() ? null : shops.keySet().iterator().next(); }

    // ---- areas ----------------------------------------------------------------------------

    public JsonObject area(String code) { return code == null ? null : areaByCode.get(code); }

    public String areaName(String code) {
        JsonObject a = area(code);
        return a == null ? null : Json.str(a, "name");
    }

    private void indexAreas(JsonArray nodes, String parentCode, int level) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("parentCode", parentCode == null ? "0" : parentCode);
            n.addProperty("level", level);
            areaByCode.put(Json.str(n, "code"), n);
            if (n.has("children")) indexAreas(n.getAsJsonArray("children"), Json.str(n, "code"), level + 1);
        }
    }

    // ---- messages -------------------------------------------------------------------------

    /**
     * Adds an unread message for the user (fields as in MessageNoticeResponse/MessageDeliveryResponse
     * records: messageTitle, messageContent, noticeType, pageUrlType, orderId, ...). Returns it.
     */
    public JsonObject addMessage(String userId, int messageType, JsonObject fields) {
        JsonObject m = fields == null ? new JsonObject() : fields.deepCopy();
        m.addProperty("id", newId());
        m.addProperty("userId", userId);
        m.addProperty("messageType", messageType);
        if (!m.has("messageStatus")) m.addProperty("messageStatus", 1);
        if (!m.has("messageDate")) m.addProperty("messageDate", Json.now());
        messages.add(m);
        return m;
    }

    // ---- files and images ----------------------------------------------------------------

    /** Keeps the bytes and returns the URL this server serves them back at. */
    public String saveFile(String name, String contentType, byte[] bytes) {
        String id = String.valueOf(newId());
        String safeName = name == null || name.isBlank() ? "file" : Path.of(name).getFileName().toString();
        files.put(id, new StoredFile(id, safeName, contentType, bytes));
        return baseUrl + "files/" + id + "/" + URLEncoder.encode(safeName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** URL of a generated placeholder picture served by this server ("name" or "name_WxH"). */
    public String imageUrl(String name) { return baseUrl + "img/" + name + ".png"; }

    // ---- seed -----------------------------------------------------------------------------

    /** System property backendstub.seed, else classpath backendstub/seed.json, else the file in the tree. */
    static JsonObject loadSeed(String baseUrl) {
        String text = null;
        try {
            String prop = System.getProperty("backendstub.seed");
            if (prop != null) text = Files.readString(Path.of(prop));
            if (text == null) {
                try (InputStream in = Store.class.getResourceAsStream("/backendstub/seed.json")) {
                    if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            for (String p : new String[]{"stubs/backend/resources/backendstub/seed.json", "../resources/backendstub/seed.json",
                    "resources/backendstub/seed.json"}) {
                if (text == null && Files.isRegularFile(Path.of(p))) text = Files.readString(Path.of(p));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (text == null) throw new IllegalStateException("backendstub/seed.json not found (classpath or stubs/backend/resources)");
        return JsonParser.parseString(text.replace("${BASE}", baseUrl)).getAsJsonObject();
    }
}
