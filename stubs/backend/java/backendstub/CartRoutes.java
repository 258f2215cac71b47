// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shopping cart (cart/*) and the seckill token paths.
 * <p>
 * store.ext("cart") = userId -> entries {id, userId, productId, skuId, quantity, shopId, addCartTime, seckillActivityId
 * (added from a running seckill: the cart shows it as seckill goods while the session runs)}, newest
 * last. Answers use CartGoodsBean names. Stock is only checked here; it is taken when an order is generated
 * (OrderRoutes), which also removes the ordered entries.
 * store.ext("seckillTokens") = token -> {userId, skuId, seckillActivityId, itemId, price, quantity, used} (sessions:
 * PromotionRoutes; a used token counts against the item's personLimit).
 */
public final class CartRoutes {
    private CartRoutes() {}

    /** Code of "not enough stock / not on sale" answers; their data is a CheckInventoryResponse. */
    public static final int INVENTORY_SHORT = 1458;
    /** Code of a partly failed batch add; its data is an OrderBuyAgainResponse. */
    public static final int PARTLY_ADDED = 1460;

    public static void register(Registry r, Store s) {
        // CartShopListResponse list: shops with valid entries, the shop of the latest addition first; discountFlag 10
        // when the shop has coupons to get (the cart then offers them).
        r.user("mallv2/cart/shop_list", q -> {
            Map<String, String> latest = new LinkedHashMap<>();
            for (JsonObject e : sorted(valid(s, q.user))) latest.putIfAbsent(Json.str(e, "shopId"), Json.str(e, "addCartTime"));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, String> m : latest.entrySet()) {
                JsonObject shop = s.shop(m.getKey());
                out.add(Json.obj("shopId", m.getKey(), "baseShopId", CatalogueRoutes.sellerShopId(s, m.getKey()), "shopName", Json.str(shop, "shopName"),
                        "shopType", String.valueOf(Json.integer(shop, "selfShop", 0) == 1 ? 10 : 20),
                        "discountFlag", CouponRoutes.centreCouponsFor(s, q.user, m.getKey(), null).isEmpty() ? 0 : 10, "addCartTime", m.getValue()));
            }
            return out;
        });

        // CartListResponse {list: CartGoodsBean[], nextPage}: valid entries not yet loaded (skuIds), grouped by shop.
        r.user("mallv2/cart/list_v3", q -> {
            List<String> loaded = new ArrayList<>();
            for (JsonElement e : q.array("skuIds")) loaded.add(e.getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject e : sorted(valid(s, q.user))) if (!loaded.contains(Json.str(e, "skuId"))) list.add(goods(s, e));
            return Json.obj("list", list, "nextPage", false);
        });

        // CartInvalidGoodsResponse {invalidCartList}: entries whose product is off the shelf or SKU gone.
        r.user("mallv2/cart/invalid_list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : entries(s, q.user)) if (!isValid(s, e)) out.add(goods(s, e));
            return Json.obj("invalidCartList", out);
        });

        // CartSuggestClearResponse {suggestClearList}: invalid or sold-out entries and those older than 30 days.
        r.user("mallv2/cart/suggest_clear_list", q -> {
            JsonArray out = new JsonArray();
            String monthAgo = java.time.LocalDateTime.now().minusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (JsonObject e : entries(s, q.user)) {
                boolean soldOut = isValid(s, e) && CatalogueRoutes.stock(s.skus.get(Json.str(e, "skuId"))) == 0;
                if (!isValid(s, e) || soldOut || Json.str(e, "addCartTime", "").compareTo(monthAgo) < 0) out.add(goods(s, e));
            }
            return Json.obj("suggestClearList", out);
        });

        r.user("mallv2/cart/cart_size", q -> Json.obj("cartSize", size(s, q.user)));

        // ProAddToCollectionResponse: adds to the entry of the same SKU; more than the stock is refused.
        r.user("mallv2/cart/add_v3", q -> {
            JsonObject e = add(s, q.user, q.first("productId", "productNo"), q.first("skuId", "skuNo"), Math.max(1, q.integer("quantity", 1)), q.str("shopId"));
            if ("10".equals(q.str("activityType"))) joinSeckill(s, e);
            return Json.obj("cartId", Json.str(e, "id"), "cartSize", size(s, q.user), "isSuccess", true);
        });

        // OrderBuyAgainResponse {isAddSuccess, successSkuList}; when some fail, result 1460 with the same data.
        r.user("mallv2/cart/batch_add_v3", q -> {
            JsonArray ok = new JsonArray();
            List<String> failed = new ArrayList<>();
            for (JsonElement el : q.array("addCartList")) {
                JsonObject item = el.getAsJsonObject();
                try {
                    add(s, q.user, Json.str(item, "productId"), Json.str(item, "skuId"), Math.max(1, Json.integer(item, "quantity", 1)), Json.str(item, "shopId"));
                    ok.add(Json.str(item, "skuId"));
                } catch (ApiError err) {
                    failed.add(Json.str(item, "skuName", Json.str(item, "skuId")) + "：" + err.getMessage());
                }
            }
            JsonObject data = Json.obj("isAddSuccess", ok.size() > 0, "successSkuList", ok);
            if (!failed.isEmpty()) throw new ApiError(PARTLY_ADDED, String.join("；", failed), data);
            return data;
        });

        // CartGoodsUpdateResponse: new quantity and/or SKU of an entry; a quantity above the stock is cut to it.
        r.user("mallv2/cart/modify_v3", q -> {
            JsonObject e = own(s, q.user, q.need("id"));
            String skuId = q.str("skuId", Json.str(e, "skuId"));
            JsonObject sku = CatalogueRoutes.sku(s, skuId);
            int quantity = Math.max(1, q.integer("quantity", Json.integer(e, "quantity", 1)));
            boolean cut = quantity > CatalogueRoutes.stock(sku);
            if (cut) quantity = Math.max(1, CatalogueRoutes.stock(sku));
            boolean merged = false;
            if (!skuId.equals(Json.str(e, "skuId"))) {
                JsonObject same = bySku(s, q.user, skuId);
                if (same != null) { // switching to a SKU already in the cart joins the two entries
                    same.addProperty("quantity", Math.min(Json.integer(same, "quantity", 0) + quantity, Math.max(1, CatalogueRoutes.stock(sku))));
                    entries(s, q.user).remove(e);
                    e = same;
                    merged = true;
                } else {
                    e.addProperty("skuId", skuId);
                    e.addProperty("productId", Json.str(sku, "productNo"));
                }
            }
            if (!merged) e.addProperty("quantity", quantity);
            // A cut quantity is told through the message (toastFlag: the app shows it as toastStr).
            JsonObject data = Json.obj("id", Json.str(e, "id"), "quantity", Json.integer(e, "quantity", 1), "skuId", Json.str(e, "skuId"),
                    "shopId", Json.str(e, "shopId"), "toastFlag", cut, "toastStr", null, "refreshFlag", merged, "existFlag", merged);
            return cut ? new Registry.Answer("库存仅剩" + CatalogueRoutes.stock(sku) + "件", data) : data;
        });

        // CartRemoveResponse {removeCount}.
        r.user("mallv2/cart/remove", q -> Json.obj("removeCount", remove(s, q.user, ids(q)).size()));

        // Removes the entries and puts their products into the favourites.
        r.user("mallv2/cart/batch_move_to_myFavorite", q -> {
            List<JsonObject> removed = remove(s, q.user, ids(q));
            for (JsonObject e : removed) ProductRoutes.addFavorite(s, q.user, Json.str(e, "productId"), Json.str(e, "skuId"));
            return Json.obj("removeCount", removed.size());
        });

        // CartCommodityResponse {summary, discount, cartItemParamBOList}: totals of the checked entries sent.
        r.user("mallv2/cart/summary_v3", q -> {
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            JsonArray items = new JsonArray();
            for (JsonElement el : q.array("productList")) {
                JsonObject c = el.getAsJsonObject();
                JsonObject sku = s.skus.get(Json.str(c, "skuId"));
                if (sku == null) continue;
                int quantity = Json.integer(c, "quantity", 1);
                total = total.add(CatalogueRoutes.price(sku).multiply(BigDecimal.valueOf(quantity)));
                count += quantity;
                items.add(Json.obj("id", Json.str(c, "id"), "skuId", Json.str(sku, "skuId"), "quantity", quantity, "currentPrice", Json.str(sku, "price"),
                        "disOffPrice", Json.str(sku, "price"), "disActivityId", null, "moneyOffConfig", null));
            }
            return Json.obj("summary", CatalogueRoutes.money(total), "discount", "0.00", "totalQuantity", count, "cartItemParamBOList", items);
        });

        // CartGoodsAttrBean: the product's SKUs and attribute values (valueId "name:value") for re-selecting.
        r.user("mallv2/cart/product_sale_attr", q -> saleAttributes(s, CatalogueRoutes.product(s, q.first("productId", "productNo"))));

        // ProCheckactivityStatusResponse: no activity runs on the seeded products, so the status is "none" (0).
        r.open("mallv2/cart/check_activity_status_v219", q -> Json.obj("activityStatus", 0, "pageActivityStatus", 0));

        // CheckInventoryResponse; not enough stock or off the shelf answers result 1458 with the same data.
        r.user("mallv2/cart/settlement_check_inventory_v3", q -> {
            JsonObject data = checkInventory(s, q.array("queryList"));
            if (data.getAsJsonArray("inventoryNotEnough").size() > 0 || data.getAsJsonArray("notOnSale").size() > 0) {
                throw new ApiError(INVENTORY_SHORT, "部分商品库存不足或已下架", data);
            }
            return data;
        });

        // Seckill: a token for a SKU of a running session with units left (do_seckill), then the result of that token
        // (get_seckill_result). Sessions and what they sold are PromotionRoutes'; the token carries the seckill price.
        r.user("mallv2/activity/seckill_order/do_seckill", q -> {
            JsonObject sku = CatalogueRoutes.sku(s, q.need("skuId"));
            String activityId = q.need("seckillActivityId");
            int quantity = Math.max(1, q.integer("quantity", 1));
            JsonObject item = PromotionRoutes.seckillItem(s, activityId, Json.str(sku, "skuId"));
            if (item == null) throw ApiError.notFound("秒杀商品");
            if (PromotionRoutes.sessionState(PromotionRoutes.seckillSession(s, activityId)) != 1) throw new ApiError(INVENTORY_SHORT, "秒杀未开始或已结束");
            int bought = 0;
            for (JsonObject t : seckillTokens(s).values()) {
                if (q.user.userId.equals(Json.str(t, "userId")) && Json.str(item, "id").equals(Json.str(t, "itemId")) && Json.bool(t, "used", false)) {
                    bought += Json.integer(t, "quantity", 1);
                }
            }
            if (bought + quantity > Json.integer(item, "personLimit", Integer.MAX_VALUE)) throw new ApiError(INVENTORY_SHORT, "超出每人限购数量");
            if (PromotionRoutes.seckillLeft(s, item) < quantity || CatalogueRoutes.stock(sku) < quantity) throw new ApiError(INVENTORY_SHORT, "已抢光");
            String token = s.randomHex(12);
            seckillTokens(s).put(token, Json.obj("userId", q.user.userId, "skuId", Json.str(sku, "skuId"), "seckillActivityId", activityId,
                    "itemId", Json.str(item, "id"), "price", Json.str(item, "activityPrice"), "quantity", quantity, "used", false));
            return Json.obj("seckillToken", token);
        });
        r.user("mallv2/activity/seckill_order/get_seckill_result", q -> {
            JsonObject t = seckillTokens(s).get(q.str("seckillToken", ""));
            boolean ok = t != null && q.user.userId.equals(Json.str(t, "userId")) && !Json.bool(t, "used", false)
                    && CatalogueRoutes.stock(s.skus.get(Json.str(t, "skuId"))) >= Json.integer(t, "quantity", 1)
                    && PromotionRoutes.seckillLeft(s, PromotionRoutes.seckillItem(s, Json.str(t, "seckillActivityId"), Json.str(t, "skuId"))) >= Json.integer(t, "quantity", 1);
            return Json.obj("success", ok, "seckillToken", q.str("seckillToken"));
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    public static Map<String, JsonObject> seckillTokens(Store s) { return s.ext("seckillTokens", HashMap::new); }

    /** The user's cart entries (live list). */
    public static List<JsonObject> entries(Store s, User u) {
        Map<String, List<JsonObject>> carts = s.ext("cart", HashMap::new);
        return carts.computeIfAbsent(u.userId, k -> new ArrayList<>());
    }

    /** Entries of these SKUs leave the cart (after an order took them). */
    public static void removeSkus(Store s, User u, List<String> skuIds) {
        entries(s, u).removeIf(e -> skuIds.contains(Json.str(e, "skuId")));
    }

    /** Adds quantity of the SKU (the product's first when skuId is null) to the user's cart. */
    public static JsonObject add(Store s, User u, String productId, String skuId, int quantity, String shopId) {
        JsonObject sku = CatalogueRoutes.skuOf(s, productId, skuId);
        JsonObject product = CatalogueRoutes.product(s, Json.str(sku, "productNo"));
        if (Json.integer(product, "status", 1) != 1) throw new ApiError(INVENTORY_SHORT, "商品已下架");
        JsonObject e = bySku(s, u, Json.str(sku, "skuId"));
        int wanted = quantity + (e == null ? 0 : Json.integer(e, "quantity", 0));
        if (wanted > CatalogueRoutes.stock(sku)) throw new ApiError(INVENTORY_SHORT, "库存不足，仅剩" + CatalogueRoutes.stock(sku) + "件");
        if (e == null) {
            String seller = shopId != null && s.shop(shopId) != null ? shopId : Json.str(product, "shopId");
            e = Json.obj("id", String.valueOf(s.newId()), "userId", u.userId, "productId", Json.str(product, "productNo"),
                    "skuId", Json.str(sku, "skuId"), "shopId", seller);
            entries(s, u).add(e);
        }
        e.addProperty("quantity", wanted);
        e.addProperty("addCartTime", Json.now());
        return e;
    }

    /** The entry (added from a seckill page) takes part in the running seckill session that sells its SKU. */
    public static void joinSeckill(Store s, JsonObject entry) {
        for (JsonObject session : PromotionRoutes.seckillSessions(s)) {
            String activityId = Json.str(session, "activityId");
            if (PromotionRoutes.sessionState(session) == 1 && PromotionRoutes.seckillItem(s, activityId, Json.str(entry, "skuId")) != null) {
                entry.addProperty("seckillActivityId", activityId);
                return;
            }
        }
    }

    /** The activityInfoList of an entry in a running seckill session (CartGoodsBean.ActivityInfoBean), else empty. */
    private static JsonArray seckillInfo(Store s, JsonObject e) {
        JsonArray out = new JsonArray();
        String activityId = Json.str(e, "seckillActivityId");
        if (activityId == null) return out;
        JsonObject session = PromotionRoutes.seckillSession(s, activityId);
        JsonObject item = PromotionRoutes.seckillItem(s, activityId, Json.str(e, "skuId"));
        if (item == null || PromotionRoutes.sessionState(session) != 1) return out;
        String day = java.time.LocalDate.now().toString();
        // straightDownType "10": the cart shows no countdown for it.
        out.add(Json.obj("activityId", activityId, "activityType", 10, "activityTopic", Json.str(session, "name"),
                "beginTime", day + " " + Json.str(session, "beginTime") + ":00", "endTime", day + " " + Json.str(session, "endTime") + ":00",
                "serverTime", Json.now(), "noticeTime", null, "straightDownType", "10", "activityPrice", Json.str(item, "activityPrice"),
                "joinActivity", 1, "pageActivityStatus", 20));
        return out;
    }

    /** CartGoodsBean of an entry. */
    public static JsonObject goods(Store s, JsonObject e) {
        JsonObject sku = s.skus.get(Json.str(e, "skuId"));
        JsonObject product = s.products.get(Json.str(e, "productId"));
        JsonObject shop = s.shop(Json.str(e, "shopId"));
        boolean valid = isValid(s, e);
        int stock = sku == null ? 0 : CatalogueRoutes.stock(sku);
        JsonArray reasons = new JsonArray();
        JsonArray activities = seckillInfo(s, e);
        int seckill = activities.size() > 0 ? 10 : 0;
        if (!valid) reasons.add(product == null || Json.integer(product, "status", 1) != 1 ? 10 : 20);
        return Json.obj("id", Json.str(e, "id"), "entryId", Json.str(e, "id"), "productId", Json.str(e, "productId"), "skuId", Json.str(e, "skuId"),
                "skuName", sku == null ? Json.str(product, "productName") : Json.str(product, "productName") + " " + Json.str(sku, "skuName"),
                "skuAttr", CatalogueRoutes.attrText(sku), "shopId", Json.str(e, "shopId"), "baseShopId", CatalogueRoutes.sellerShopId(s, Json.str(e, "shopId")),
                "shopName", Json.str(shop, "shopName"), "shopType", String.valueOf(Json.integer(shop, "selfShop", 0) == 1 ? 10 : 20),
                "thumbUrl", sku == null ? Json.str(product, "picUrl") : Json.str(sku, "picUrl"), "quantity", Json.integer(e, "quantity", 1),
                "currentPrice", Json.str(sku, "price"), "disOffPrice", Json.str(sku, "price"), "inventory", stock,
                "inventoryFlag", valid && stock > 0 ? 1 : 0, "invalidFlag", valid ? 10 : 20, "invalidReason", reasons,
                "addCartTime", Json.str(e, "addCartTime"), "displayPriceFlag", true, "optional", valid && stock > 0, "notSettleCart", false,
                "selfRunFlag", Json.integer(shop, "selfShop", 0) == 1 ? "1" : "0", "activityFlag", seckill, "seckillActivityFlag", seckill, "activityInfoList", activities,
                "personLimit", null, "fullReductionFlag", 0);
    }

    /** CartGoodsAttrBean of a product: attribute id = its name, value id = the value (see CatalogueRoutes.attrIds). */
    public static JsonObject saleAttributes(Store s, JsonObject product) {
        JsonArray skus = new JsonArray();
        Map<String, JsonObject> attrs = new LinkedHashMap<>();
        for (JsonElement el : product.getAsJsonArray("skus")) {
            JsonObject sku = el.getAsJsonObject();
            skus.add(Json.obj("skuId", Json.str(sku, "skuId"), "skuName", Json.str(sku, "skuName"), "attributes", CatalogueRoutes.attrIds(sku),
                    "sellPrices", Json.str(sku, "price"), "skuAdPicture", Json.str(sku, "picUrl"), "skuInventory", CatalogueRoutes.stock(sku),
                    "displayPriceFlag", true, "optional", CatalogueRoutes.stock(sku) > 0, "skuState", CatalogueRoutes.stock(sku) > 0, "activityType", null));
            for (JsonElement a : sku.getAsJsonArray("attrs")) {
                String name = Json.str(a.getAsJsonObject(), "attrName"), value = Json.str(a.getAsJsonObject(), "attrValue");
                JsonObject attr = attrs.computeIfAbsent(name, k -> Json.obj("id", k, "value", k, "attrValueDTO", new JsonArray()));
                boolean known = false;
                for (JsonElement v : attr.getAsJsonArray("attrValueDTO")) known |= value.equals(Json.str(v.getAsJsonObject(), "valueName"));
                // The flags go under both names: CartGoodsAttrBean's fields are isShow/isSelected/isNoInventory.
                if (!known) attr.getAsJsonArray("attrValueDTO").add(Json.obj("valueId", value, "valueName", value, "attrId", name,
                        "isShow", true, "isSelected", false, "isNoInventory", false));
            }
        }
        // A value is "no inventory" when every SKU having it is sold out.
        for (JsonObject attr : attrs.values()) for (JsonElement v : attr.getAsJsonArray("attrValueDTO")) {
            boolean any = false;
            for (JsonElement el : product.getAsJsonArray("skus")) {
                for (JsonElement a : el.getAsJsonObject().getAsJsonArray("attrs")) {
                    if (Json.str(v.getAsJsonObject(), "valueName").equals(Json.str(a.getAsJsonObject(), "attrValue"))
                            && CatalogueRoutes.stock(el.getAsJsonObject()) > 0) any = true;
                }
            }
            v.getAsJsonObject().addProperty("isNoInventory", !any);
            v.getAsJsonObject().addProperty("noInventory", !any);
        }
        return Json.obj("shopCartSkuList", skus, "attrDTO", Json.arr(attrs.values()));
    }

    /** CheckInventoryResponse of items [{skuId, quantity}]. */
    public static JsonObject checkInventory(Store s, JsonArray items) {
        JsonArray notEnough = new JsonArray(), notOnSale = new JsonArray();
        for (JsonElement el : items) {
            JsonObject item = el.getAsJsonObject();
            JsonObject sku = s.skus.get(Json.str(item, "skuId"));
            JsonObject product = sku == null ? null : s.products.get(Json.str(sku, "productNo"));
            if (product == null || Json.integer(product, "status", 1) != 1) {
                notOnSale.add(Json.str(item, "skuId"));
            } else if (CatalogueRoutes.stock(sku) < Json.integer(item, "quantity", 1)) {
                notEnough.add(Json.obj("skuId", Json.str(sku, "skuId"), "inventory", CatalogueRoutes.stock(sku)));
            }
        }
        return Json.obj("message", null, "inventoryNotEnough", notEnough, "notOnSale", notOnSale, "personLimitSkuList", new JsonArray(),
                "seckillNotQualified", new JsonArray(), "seckillPersonalLimit", new JsonArray(), "depositPreSaleChange", new JsonArray(), "inPurchase", null);
    }

    private static int size(Store s, User u) {
        int n = 0;
        for (JsonObject e : valid(s, u)) n += Json.integer(e, "quantity", 1);
        return n;
    }

    private static boolean isValid(Store s, JsonObject e) {
        JsonObject product = s.products.get(Json.str(e, "productId"));
        return product != null && Json.integer(product, "status", 1) == 1 && s.skus.containsKey(Json.str(e, "skuId"));
    }

    private static List<JsonObject> valid(Store s, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries(s, u)) if (isValid(s, e)) out.add(e);
        return out;
    }

    /** Newest addition first, entries of one shop kept together (shop order = its newest entry). */
    private static List<JsonObject> sorted(List<JsonObject> list) {
        List<JsonObject> byTime = new ArrayList<>(list);
        byTime.sort(Comparator.comparing((JsonObject e) -> Json.str(e, "addCartTime", "")).thenComparing(e -> Long.parseLong(Json.str(e, "id"))).reversed());
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject e : byTime) byShop.computeIfAbsent(Json.str(e, "shopId"), k -> new ArrayList<>()).add(e);
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> l : byShop.values()) out.addAll(l);
        return out;
    }

    private static JsonObject bySku(Store s, User u, String skuId) {
        for (JsonObject e : entries(s, u)) if (skuId.equals(Json.str(e, "skuId"))) return e;
        return null;
    }

    private static JsonObject own(Store s, User u, String id) {
        for (JsonObject e : entries(s, u)) if (id.equals(Json.str(e, "id"))) return e;
        throw ApiError.notFound("购物车商品");
    }

    private static List<String> ids(Request q) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : q.array("cartIdList")) out.add(e.getAsString());
        for (JsonElement e : q.array("ids")) out.add(e.getAsString());
        if (out.isEmpty() && q.has("id")) out.add(q.str("id"));
        return out;
    }

    private static List<JsonObject> remove(Store s, User u, List<String> ids) {
        List<JsonObject> removed = new ArrayList<>();
        for (JsonObject e : new ArrayList<>(entries(s, u))) {
            if (ids.contains(Json.str(e, "id"))) {
                entries(s, u).remove(e);
                removed.add(e);
            }
        }
        return removed;
    }
}
