// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Path -> handler table. Paths are written as the app writes them, e.g. "mallv2/user/feedback/add"
 * (a leading '/' is ignored). A handler returns the envelope's data (a JsonElement, or any object,
 * which goes through Gson; null gives "data":null) or throws {@link ApiError} for a non-zero result.
 * All handlers run one at a time, under the lock of the {@link Store}.
 */
public final class Registry {
    @FunctionalInterface
    public interface Handler { Object handle(Request request) throws Exception; }

    /** Data answered with a message other than "success" (the app shows some success messages, e.g. as a toast). */
    public record Answer(String message, Object data) {}

    /** A non-JSON answer (served files and images). */
    public record Raw(int status, String contentType, byte[] body) {}

    @FunctionalInterface
    public interface RawHandler { Raw handle(Request request) throws Exception; }

    record Route(String path, boolean needsLogin, Handler handler) {}

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, RawHandler> rawPrefixes = new LinkedHashMap<>();

    /** A path anyone may call; Request.user is set when a valid token came along. */
    public void open(String path, Handler handler) { add(path, false, handler); }

    /** A path that needs a session: no token answers 900, an unknown/expired one 35000. */
    public void user(String path, Handler handler) { add(path, true, handler); }

    /** Every GET/POST whose path starts with the prefix (e.g. "files/") and has no JSON route. */
    public void raw(String prefix, RawHandler handler) {
        if (rawPrefixes.put(strip(prefix), handler) != null) throw new IllegalStateException("raw prefix twice: " + prefix);
    }

    public Set<String> paths() { return Collections.unmodifiableSet(routes.keySet()); }

    Route find(String path) { return routes.get(strip(path)); }

    RawHandler findRaw(String path) {
        String p = strip(path);
        for (Map.Entry<String, RawHandler> e : rawPrefixes.entrySet()) if (p.startsWith(e.getKey())) return e.getValue();
        return null;
    }

    private void add(String path, boolean needsLogin, Handler handler) {
        String p = strip(path);
        if (routes.put(p, new Route(p, needsLogin, handler)) != null) throw new IllegalStateException("route registered twice: " + p);
    }

    static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }
}
