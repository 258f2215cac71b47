// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

/** Small helpers to build and read the JSON the routes answer. */
public final class Json {
    public static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {}

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}; values go through Gson (null stays null). */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.add((String) keyValues[i], el(keyValues[i + 1]));
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(el(item));
        return a;
    }

    /** String value of a member, numbers included; null when missing or JSON null. */
    public static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? def : s;
    }

    public static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return def;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    public static boolean bool(JsonObject o, String key, boolean def) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return def;
        return s.equals("true") || s.equals("1") || s.equals("10");
    }

    /** Page of a list as {"records":[...],"total":n,"current":i,"size":s,"pages":p}; pageIndex starts at 1. */
    public static JsonObject page(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int index = Math.max(1, pageIndex);
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonElement e : all.subList(from, to)) records.add(e);
        return obj("records", records, "total", all.size(), "current", index, "size", size,
                "pages", (all.size() + size - 1) / size);
    }

    public static String now() { return LocalDateTime.now().format(TIME); }

    public static LocalDateTime parseTime(String s) {
        if (s == null || s.isEmpty()) return null;
        return LocalDateTime.parse(s.length() == 10 ? s + " 00:00:00" : s, TIME);
    }
}
