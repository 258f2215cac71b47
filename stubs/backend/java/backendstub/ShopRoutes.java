// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Shops and store switching: shop info, search, nearby, the user's common shops, offline stores, shop check. */
public final class ShopRoutes {
    private ShopRoutes() {}

    public static void register(Registry r, Store s) {
        // ProGetShopInfoResponse.
        r.open("mallv2/manage/change_shop/shopInfo", q -> shopBean(s, shop(s, q.str("shopId")), null));

        // StoreListResponse {records: ShopBean[], total}: name contains the keyword, optionally within a city/province.
        r.open("mallv2/manage/change_shop/list_search_shop", q -> {
            String keyword = q.str("shopName", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : inArea(s, q)) {
                if (Json.str(shop, "shopName", "").contains(keyword)) out.add(shopBean(s, shop, distance(shop, q)));
            }
            return q.page(out);
        });

        // Nearest first when a position is given (distance in metres, as a string).
        r.open("mallv2/manage/change_shop/list_near_by_shop", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : inArea(s, q)) out.add(shopBean(s, shop, distance(shop, q)));
            out.sort(Comparator.comparingDouble(b -> Double.parseDouble(Json.str(b, "distance", "1e12"))));
            return q.page(out);
        });

        // ShopBean list, most recently chosen first.
        r.user("mallv2/manage/change_shop/list_user_common_shop", q -> {
            JsonArray out = new JsonArray();
            for (String id : q.user.commonShopIds) {
                JsonObject shop = s.shop(id);
                if (shop != null) out.add(shopBean(s, shop, null));
            }
            return out;
        });

        // Puts the shop at the head of the user's common shops (at most 10).
        r.user("mallv2/manage/change_shop/save_user_common_shop", q -> {
            String shopId = Json.str(shop(s, q.need("shopId")), "shopId");
            q.user.commonShopIds.remove(shopId);
            q.user.commonShopIds.add(0, shopId);
            while (q.user.commonShopIds.size() > 10) q.user.commonShopIds.remove(10);
            return Json.obj("flag", true, "isSuccess", true);
        });

        // Shops with a walk-in store ("offline": true), of the given shop or area: {records, total}.
        r.open("mallv2/manage/change_shop/query_off_line_address", q -> {
            String shopId = q.str("shopId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : inArea(s, q)) {
                if (!Json.bool(shop, "offline", false)) continue;
                if (shopId != null && !shopId.equals(Json.str(shop, "shopId")) && !shopId.equals(Json.str(shop, "baseShopId"))) continue;
                JsonObject b = shopBean(s, shop, distance(shop, q));
                for (String k : new String[]{"latitude", "longitude", "provinceCode", "cityCode", "businessHours"}) b.add(k, shop.get(k));
                out.add(b);
            }
            return q.page(out);
        });

        // CheckShopInfoResponse: the shop, its base shop and whether it is a distribution shop.
        r.open("mallv2/facade/shop/check_shop_info", q -> {
            String shopId = q.first("shopId", "distributionShopId");
            if (shopId == null && q.user != null) shopId = q.user.shopId;
            JsonObject shop = shop(s, shopId);
            JsonObject base = s.shop(Json.str(shop, "baseShopId"));
            if (base == null) base = shop;
            boolean distribution = Json.integer(shop, "distributionShop", 0) == 1;
            return Json.obj("selfShopType", Json.integer(shop, "selfShop", 0),
                    "baseShopId", Json.str(base, "shopId"), "baseShopName", Json.str(base, "shopName"),
                    "distributionShopId", distribution ? Json.str(shop, "shopId") : null,
                    "distributionShopName", distribution ? Json.str(shop, "shopName") : null,
                    "distributionShopType", Json.integer(shop, "distributionShopType", distribution ? 10 : 0));
        });
    }

    /** ShopBean / ProGetShopInfoResponse member names. */
    public static JsonObject shopBean(Store s, JsonObject shop, String distance) {
        JsonObject base = s.shop(Json.str(shop, "baseShopId"));
        if (base == null) base = shop;
        return Json.obj("shopId", Json.str(shop, "shopId"), "shopName", Json.str(shop, "shopName"),
                "baseShopId", Json.str(base, "shopId"), "baseShopName", Json.str(base, "shopName"),
                "selfShop", Json.integer(shop, "selfShop", 0), "distributionShop", Json.integer(shop, "distributionShop", 0),
                "address", Json.str(shop, "address"), "mobile", Json.str(shop, "mobile"),
                "operator", Json.str(shop, "operator"), "distance", distance);
    }

    private static JsonObject shop(Store s, String shopId) {
        JsonObject shop = s.shop(shopId);
        if (shop == null) throw ApiError.notFound("店铺" + (shopId == null ? "" : shopId));
        return shop;
    }

    private static List<JsonObject> inArea(Store s, Request q) {
        String city = q.str("cityCode"), province = q.str("provinceCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : s.shops.values()) {
            if (city != null && !city.equals(Json.str(shop, "cityCode"))) continue;
            if (province != null && !province.equals(Json.str(shop, "provinceCode"))) continue;
            out.add(shop);
        }
        return out;
    }

    /** Metres between the request's latitude/longitude and the shop, rounded; null without a position. */
    private static String distance(JsonObject shop, Request q) {
        String lat = q.str("latitude"), lng = q.str("longitude");
        if (lat == null || lng == null || !shop.has("latitude") || !shop.has("longitude")) return null;
        double la1 = Math.toRadians(Double.parseDouble(lat)), lo1 = Math.toRadians(Double.parseDouble(lng));
        double la2 = Math.toRadians(shop.get("latitude").getAsDouble()), lo2 = Math.toRadians(shop.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }
}
