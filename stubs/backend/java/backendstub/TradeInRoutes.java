// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Old-for-new trade-in: the products that take part, registering an old machine (in a self-run shop: the
 * machine; in a distribution shop: the contact, address and the store that collects it), the user's
 * registrations and their details, the stores, machine categories and the trade-in record of an order.
 *
 * <p>The app calls seven of these paths as absolute URLs (UrlConstant OLD_TO_NEW_*); they are the same
 * mallv2/activity/old_for_new/... paths here. Seed.json "tradeIn": {productNos, machineTypes: [{showValue,
 * submitValue}], subsidyAmount}. Registrations are {@code s.ext("tradeIn.registrations")}: JsonObjects with
 * id, speCode (the registration code), userId, isSelfShop, shopId, shopName, shopMobile, the machine (brand, type,
 * integrity, canInvoice, oldMachineNumber), the contact (userName, mobile, province/city/area/town names and
 * codes, address), createTime, and orderId once an order took it (see {@link #recordOrder}).
 */
public final class TradeInRoutes {
    private TradeInRoutes() {}

    public static void register(Registry r, Store s) {
        // OldForNewRecommendResponse {records: [OldForNewRecommendBean]}: products that take part, in the shop.
        r.open("mallv2/activity/old_for_new/item_list", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : config(s).getAsJsonArray("productNos")) {
                JsonObject p = s.products.get(e.getAsString());
                if (p == null || !CouponRoutes.inShop(s, Json.str(p, "shopId"), shopId)) continue;
                JsonObject sku = s.skus.get(Json.str(p.getAsJsonArray("skus").get(0).getAsJsonObject(), "skuId"));
                JsonObject shop = s.shop(Json.str(p, "shopId"));
                JsonArray tags = new JsonArray();
                tags.add("以旧换新");
                JsonArray activityTags = new JsonArray();
                activityTags.add("补贴" + Json.str(config(s), "subsidyAmount", "0") + "元");
                out.add(Json.obj("itemId", Json.str(p, "productNo"), "skuId", Json.str(sku, "skuId"),
                        "itemName", Json.str(p, "productName"), "skuAdPicture", Json.str(sku, "picUrl"),
                        "skuPrice", Json.str(sku, "price"), "marketPrice", Json.str(sku, "originPrice"),
                        "saleVolume", Json.integer(p, "salesVolume", 0), "itemTags", tags, "activityTags", activityTags,
                        "selfShop", Json.integer(shop, "selfShop", 0) == 1,
                        "shopId", Json.str(p, "shopId")));
            }
            return q.page(out);
        });

        // OldForNewRegisterResponse {speCode, shopId, shopName, shopMobile}: a new registration.
        r.user("mallv2/activity/old_for_new/save", q -> {
            JsonObject reg = Json.obj("id", String.valueOf(s.newId()), "userId", q.user.userId, "createTime", Json.now());
            reg.addProperty("speCode", "OFN" + Json.str(reg, "id"));
            fill(s, q, reg);
            registrations(s).add(reg);
            return answer(s, reg);
        });

        // The same for a change of one of the user's registrations (speCode or id).
        r.user("mallv2/activity/old_for_new/update", q -> {
            JsonObject reg = own(s, q.user, q.first("speCode", "id"));
            if (reg.has("orderId")) throw new ApiError(ApiError.BAD_PARAM, "登记信息已用于订单，不能修改");
            fill(s, q, reg);
            reg.addProperty("updateTime", Json.now());
            return answer(s, reg);
        });

        // OldForNewRegisterInfoResponse {records: [{createTime, speCode, userName, ...}]}: the user's registrations.
        r.user("mallv2/activity/old_for_new/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject reg : registrations(s)) if (q.user.userId.equals(Json.str(reg, "userId"))) out.add(listItem(reg));
            out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "createTime", "")).reversed());
            return q.page(out);
        });

        // OldForNewNoSelfShopRegisterDetailResponse of a distribution-shop registration.
        r.user("mallv2/activity/old_for_new/distribution_detail", q -> {
            JsonObject reg = own(s, q.user, q.need("speCode"));
            JsonObject out = Json.obj();
            for (String k : new String[]{"id", "speCode", "shopId", "shopName", "shopMobile", "userName", "mobile", "provinceCode", "provinceName",
                    "cityCode", "cityName", "areaCode", "areaName", "townCode", "townName", "address"}) out.add(k, reg.get(k));
            out.addProperty("fullAddress", Json.str(reg, "provinceName", "") + Json.str(reg, "cityName", "") + Json.str(reg, "areaName", "")
                    + Json.str(reg, "townName", "") + Json.str(reg, "address", ""));
            return out;
        });

        // OldForNewDetailResponse {brand, canInvoice, integrity, oldMachineNumber, type, userName} of a self-run-shop registration.
        r.user("mallv2/activity/old_for_new/self_shop_detail", q -> {
            JsonObject reg = own(s, q.user, q.need("speCode"));
            return Json.obj("brand", Json.integer(reg, "brand", 0), "canInvoice", Json.integer(reg, "canInvoice", 0),
                    "integrity", Json.integer(reg, "integrity", 0), "oldMachineNumber", Json.integer(reg, "oldMachineNumber", 1),
                    "type", Json.integer(reg, "type", 0), "userName", Json.str(reg, "userName"), "speCode", Json.str(reg, "speCode"));
        });

        // OldToNewDetailBean {pageInfo: {records: [RecordsDTO]}, phoneList}: the trade-in records of an order.
        r.user("mallv2/activity/old_for_new/order_detail", q -> {
            String orderId = q.need("orderId");
            List<JsonObject> out = new ArrayList<>();
            JsonArray phones = new JsonArray();
            for (JsonObject reg : registrations(s)) {
                if (!orderId.equals(Json.str(reg, "orderId")) || !q.user.userId.equals(Json.str(reg, "userId"))) continue;
                out.add(Json.obj("id", Json.str(reg, "id"), "speCode", Json.str(reg, "speCode"), "orderId", orderId,
                        "brand", Json.str(reg, "brand"), "type", Json.str(reg, "type"), "integrity", Json.str(reg, "integrity"),
                        "canInvoice", Json.str(reg, "canInvoice"), "oldMachineNumber", Json.str(reg, "oldMachineNumber", "1"),
                        "airConditioningUnits", Json.str(reg, "oldMachineNumber", "1"), "userName", Json.str(reg, "userName"),
                        "subsidyAmount", Json.str(config(s), "subsidyAmount", "0"), "omsState", "10", "tag", Json.str(reg, "typeName"),
                        "remark", "", "shopMobile", Json.str(reg, "shopMobile"),
                        "invoiceInfo", Json.obj("invoiceNumber", null, "invoiceValue", Json.integer(reg, "canInvoice", 0) == 1 ? "有发票" : "无发票",
                                "logisticsNumber", null)));
                if (reg.has("shopMobile") && !phones.contains(reg.get("shopMobile"))) phones.add(reg.get("shopMobile"));
            }
            return Json.obj("pageInfo", q.page(out), "phoneList", phones);
        });

        // OldForNewShopResponse {storePage: {records: [shops]}}: stores of the area that collect old machines.
        r.open("mallv2/activity/old_for_new/store_list", q -> Json.obj("storePage", q.page(stores(s, q))));

        // OldForNewStoreListResponse {records}: the same for choosing a service store when ordering.
        r.open("mallv2/activity/old_for_new/service_store_list", q -> q.page(stores(s, q)));

        // OldMachineTypeListResponse {oldMachineTypeList: [{showValue, submitValue}]}.
        r.open("mallv2/order/old_for_new_category", q -> Json.obj("oldMachineTypeList", config(s).getAsJsonArray("machineTypes").deepCopy()));
    }

    /**
     * Records that an order takes an old machine away (called by the order paths): the user's registration
     * (speCode) gets the orderId, or, without one, a registration of the machine type chosen at ordering is made.
     */
    public static JsonObject recordOrder(Store s, User u, String orderId, String speCode, String shopId, String machineType) {
        JsonObject reg;
        if (speCode != null) {
            reg = own(s, u, speCode);
        } else {
            reg = Json.obj("id", String.valueOf(s.newId()), "userId", u.userId, "createTime", Json.now(), "userName", u.nickName,
                    "mobile", u.phone, "type", machineType, "oldMachineNumber", "1", "shopId", shopId);
            reg.addProperty("speCode", "OFN" + Json.str(reg, "id"));
            registrations(s).add(reg);
        }
        reg.addProperty("orderId", orderId);
        String typeName = null;
        for (JsonElement e : config(s).getAsJsonArray("machineTypes")) {
            if (Json.str(e.getAsJsonObject(), "submitValue").equals(Json.str(reg, "type"))) typeName = Json.str(e.getAsJsonObject(), "showValue");
        }
        reg.addProperty("typeName", typeName);
        return reg;
    }

    /** Whether any of these products (productNos) takes part in trade-in. */
    public static boolean takesPart(Store s, Collection<String> productNos) {
        JsonElement e = s.seed.get("tradeIn");
        if (e == null || !e.isJsonObject()) return false;
        for (JsonElement p : e.getAsJsonObject().getAsJsonArray("productNos")) if (productNos.contains(p.getAsString())) return true;
        return false;
    }

    static JsonObject config(Store s) {
        JsonElement e = s.seed.get("tradeIn");
        if (e == null || !e.isJsonObject()) throw new ApiError(ApiError.UNAVAILABLE, "以旧换新未开放");
        return e.getAsJsonObject();
    }

    static List<JsonObject> registrations(Store s) { return s.ext("tradeIn.registrations", ArrayList::new); }

    static JsonObject own(Store s, User u, String speCode) {
        if (speCode == null) throw ApiError.badParam("speCode");
        for (JsonObject reg : registrations(s)) {
            if ((speCode.equals(Json.str(reg, "speCode")) || speCode.equals(Json.str(reg, "id"))) && u.userId.equals(Json.str(reg, "userId"))) return reg;
        }
        throw ApiError.notFound("以旧换新登记");
    }

    /**
     * Takes the sent members: a self-run-shop registration (isSelfShop 1) needs the machine, the others a
     * contact, a collecting store and the SMS code sent to the contact's phone (captcha).
     */
    private static void fill(Store s, Request q, JsonObject reg) {
        boolean self = q.has("isSelfShop") ? q.bool("isSelfShop", false) : Json.integer(reg, "isSelfShop", q.has("brand") ? 1 : 0) == 1;
        reg.addProperty("isSelfShop", self ? 1 : 0);
        reg.addProperty("userName", q.need("userName"));
        if (self) {
            for (String k : new String[]{"brand", "type", "integrity", "canInvoice"}) reg.addProperty(k, q.need(k));
            reg.addProperty("oldMachineNumber", q.str("oldMachineNumber", "1"));
            JsonObject shop = s.shop(CouponRoutes.shopOf(s, q));
            reg.addProperty("shopId", Json.str(shop, "shopId"));
            reg.addProperty("shopName", Json.str(shop, "shopName"));
            reg.addProperty("shopMobile", Json.str(shop, "mobile"));
        } else {
            String mobile = q.need("mobile");
            if (!mobile.equals(Json.str(reg, "mobile")) || q.has("captcha")) s.useSmsCode(mobile, q.need("captcha"));
            JsonObject shop = s.shop(q.need("shopId"));
            if (shop == null) throw ApiError.notFound("门店");
            reg.addProperty("mobile", mobile);
            reg.addProperty("shopId", Json.str(shop, "shopId"));
            reg.addProperty("shopName", Json.str(shop, "shopName"));
            reg.addProperty("shopMobile", Json.str(shop, "mobile"));
            for (String k : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName", "townCode", "townName"}) {
                String v = q.str(k);
                if (v == null && k.endsWith("Name")) v = s.areaName(q.str(k.replace("Name", "Code")));
                reg.addProperty(k, v);
            }
            reg.addProperty("address", q.need("address"));
        }
    }

    private static JsonObject answer(Store s, JsonObject reg) {
        return Json.obj("speCode", Json.str(reg, "speCode"), "shopId", Json.str(reg, "shopId"), "shopName", Json.str(reg, "shopName"),
                "shopMobile", Json.str(reg, "shopMobile"));
    }

    private static JsonObject listItem(JsonObject reg) {
        return Json.obj("id", Json.str(reg, "id"), "speCode", Json.str(reg, "speCode"), "userName", Json.str(reg, "userName"),
                "createTime", Json.str(reg, "createTime"), "shopId", Json.str(reg, "shopId"), "shopName", Json.str(reg, "shopName"),
                "isSelfShop", Json.integer(reg, "isSelfShop", 0), "orderId", Json.str(reg, "orderId"));
    }

    /** Shops with a walk-in store, of the request's area names (or of its shop), as ShopBean-like rows. */
    private static List<JsonObject> stores(Store s, Request q) {
        String province = q.str("provinceName"), city = q.str("cityName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : s.shops.values()) {
            if (!Json.bool(shop, "offline", false)) continue;
            if (province != null && !province.equals(s.areaName(Json.str(shop, "provinceCode")))) continue;
            if (city != null && !city.equals(s.areaName(Json.str(shop, "cityCode")))) continue;
            JsonObject b = ShopRoutes.shopBean(s, shop, null);
            b.addProperty("shopMobile", Json.str(shop, "mobile"));
            b.addProperty("businessHours", Json.str(shop, "businessHours"));
            out.add(b);
        }
        return out;
    }
}
