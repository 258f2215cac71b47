// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One call as a route sees it: the path (without leading '/', e.g. "mallv2/user/..."), the JSON body
 * (query parameters merged in, never null), the raw token from the Authorization header, the user of
 * that token's session (always set on routes registered with {@link Registry#user}), and the parts of a
 * multipart upload.
 */
public final class Request {
    /** One part of a multipart/form-data body. fileName is null for plain fields. */
    public record Part(String name, String fileName, String contentType, byte[] bytes) {}

    public final String method;
    public final String path;
    /** The body as sent: an object, an array (then {@link #body} is empty) or null. */
    public final JsonElement rawBody;
    public final JsonObject body;
    public final String token;
    public final User user;
    public final List<Part> parts;

    Request(String method, String path, JsonElement rawBody, JsonObject body, String token, User user, List<Part> parts) {
        this.method = method;
        this.path = path;
        this.rawBody = rawBody;
        this.body = body;
        this.token = token;
        this.user = user;
        this.parts = parts;
    }

    public boolean has(String key) { return str(key) != null; }

    /** The member as a string (numbers included), or null when missing/null/empty. */
    public String str(String key) {
        String s = Json.str(body, key);
        return s == null || s.isEmpty() ? null : s;
    }

    public String str(String key, String def) {
        String s = str(key);
        return s == null ? def : s;
    }

    /** The first of several possible member names that is set (request beans differ between callers). */
    public String first(String... keys) {
        for (String k : keys) {
            String s = str(k);
            if (s != null) return s;
        }
        return null;
    }

    /** A member that must be set, else result 1400. */
    public String need(String key) {
        String s = str(key);
        if (s == null) throw ApiError.badParam(key);
        return s;
    }

    public int integer(String key, int def) { return Json.integer(body, key, def); }

    public Integer intOrNull(String key) {
        String s = str(key);
        if (s == null) return null;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw ApiError.badParam(key); }
    }

    public boolean bool(String key, boolean def) { return Json.bool(body, key, def); }

    public JsonArray array(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject object(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** pageIndex (or pageNum/current), default 1. */
    public int pageIndex() { return Json.integer(body, body.has("pageIndex") ? "pageIndex" : body.has("pageNum") ? "pageNum" : "current", 1); }

    /** pageSize (or size), default 10. */
    public int pageSize() { return Json.integer(body, body.has("pageSize") ? "pageSize" : "size", 10); }

    /** {"records","total",...} for this request's page of the list. */
    public JsonObject page(List<? extends JsonElement> all) { return Json.page(all, pageIndex(), pageSize()); }

    /** The uploaded parts with a file name under the given field name. */
    public List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) if (p.name().equals(name) && p.fileName() != null) out.add(p);
        return out;
    }
}
