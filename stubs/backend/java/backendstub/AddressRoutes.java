// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The user's delivery addresses (AddressInfoBean member names) and the area tree they pick from. */
public final class AddressRoutes {
    private AddressRoutes() {}

    public static void register(Registry r, Store s) {
        // Default first, then newest first. AddressInfoBean list.
        r.user("mallv2/user/user_address/query_user_address_list", q -> Json.arr(addresses(s, q.user)));

        r.user("mallv2/user/user_address/user_default_address", q -> defaultAddress(s, q.user));

        r.user("mallv2/user/user_address/get_user_address_detail", q -> own(s, q.user, q.need("id")));

        // No id (or an id not yet known) adds; an id of the user's address updates it. isDefault 1 = default, 2 = not.
        r.user("mallv2/user/user_address/save_or_update_user_address", q -> {
            String id = q.str("id");
            JsonObject old = id == null ? null : find(s, q.user, id);
            JsonObject a = old != null ? old.deepCopy()
                    : Json.obj("id", String.valueOf(s.newId()), "userId", q.user.userId, "createTime", Json.now());
            fill(s, a, q, old == null); // throws before anything is stored
            a.addProperty("updateTime", Json.now());
            if (old == null) {
                if (addresses(s, q.user).isEmpty()) a.addProperty("isDefault", 1);
                s.addresses.add(a);
            } else {
                s.addresses.set(s.addresses.indexOf(old), a);
            }
            if (Json.integer(a, "isDefault", 2) == 1) {
                for (JsonObject other : addresses(s, q.user)) if (other != a) other.addProperty("isDefault", 2);
            }
            return Json.obj("id", Json.str(a, "id"));
        });

        r.user("mallv2/user/user_address/delete_user_address", q -> {
            JsonObject a = own(s, q.user, q.need("id"));
            s.addresses.remove(a);
            return Json.obj("flag", "success", "success", true);
        });

        // Whole area tree: [{addressCode, addressName, parentCode, key, level, children:[...]}].
        r.open("mallv2/classify/seller_center/mall_address/all_city_address", q -> tree(s.areas));

        // One level of the tree: children of the given code (provinces without one). AddressLevelBean list.
        r.open("mallv2/classify/seller_center/mall_address/query_address_list", q -> {
            String code = q.first("addressCode", "parentCode", "code", "areaCode");
            JsonArray nodes;
            if (code == null || code.equals("0")) {
                nodes = s.areas;
            } else {
                JsonObject parent = s.area(code);
                if (parent == null) throw ApiError.notFound("地区" + code);
                nodes = parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray();
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : nodes) out.add(level(e.getAsJsonObject()));
            return out;
        });
    }

    /** The user's addresses, default first, then newest first. */
    public static List<JsonObject> addresses(Store s, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.addresses) if (u.userId.equals(Json.str(a, "userId"))) out.add(a);
        out.sort(Comparator.<JsonObject>comparingInt(a -> Json.integer(a, "isDefault", 2))
                .thenComparing(a -> Long.parseLong(Json.str(a, "id", "0")), Comparator.reverseOrder()));
        return out;
    }

    /** The user's default address, or null. */
    public static JsonObject defaultAddress(Store s, User u) {
        for (JsonObject a : addresses(s, u)) if (Json.integer(a, "isDefault", 2) == 1) return a;
        return null;
    }

    /** The user's address with this id, or null. */
    public static JsonObject find(Store s, User u, String id) {
        for (JsonObject a : s.addresses) {
            if (id.equals(Json.str(a, "id")) && u.userId.equals(Json.str(a, "userId"))) return a;
        }
        return null;
    }

    private static JsonObject own(Store s, User u, String id) {
        JsonObject a = find(s, u, id);
        if (a == null) throw ApiError.notFound("收货地址");
        return a;
    }

    private static void fill(Store s, JsonObject a, Request q, boolean adding) {
        for (String key : new String[]{"contactPerson", "contactPhone", "provinceCode", "cityCode", "detailAddress"}) {
            if (adding || q.body.has(key)) a.addProperty(key, q.need(key));
        }
        for (String key : new String[]{"countryCode", "townCode", "tagName"}) {
            if (adding || q.body.has(key)) a.addProperty(key, q.str(key));
        }
        if (adding || q.body.has("tagId")) a.addProperty("tagId", q.integer("tagId", 0));
        if (adding || q.body.has("isDefault")) a.addProperty("isDefault", q.integer("isDefault", 2) == 1 ? 1 : 2);
        if (!Json.str(a, "contactPhone").matches("[0-9+\\- ]{6,20}")) throw new ApiError(ApiError.BAD_PARAM, "联系电话格式不正确");
        String[] level = {"province", "city", "country", "town"};
        StringBuilder area = new StringBuilder();
        for (String l : level) {
            String code = Json.str(a, l + "Code");
            String name = s.areaName(code);
            if (code != null && name == null && !l.equals("town")) throw ApiError.notFound("地区" + code);
            a.addProperty(l + "Name", name);
            if (name != null) area.append(name);
        }
        // Names follow the codes; the area text sent by the app is kept only when the codes give nothing.
        String address = area.length() > 0 ? area.toString() : q.str("address", "");
        a.addProperty("address", address);
        a.addProperty("fullAddress", address + Json.str(a, "detailAddress", ""));
    }

    private static JsonObject level(JsonObject n) {
        return Json.obj("id", Json.str(n, "code"), "addressCode", Json.str(n, "code"), "addressName", Json.str(n, "name"),
                "parentCode", Json.str(n, "parentCode"), "key", Json.str(n, "key", "#"), "level", Json.integer(n, "level", 1));
    }

    private static JsonArray tree(JsonArray nodes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = level(n);
            if (n.has("children")) o.add("children", tree(n.getAsJsonArray("children")));
            out.add(o);
        }
        return out;
    }
}
