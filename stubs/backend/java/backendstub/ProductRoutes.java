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
 * Product detail (ProDetailResponse) and its side paths: praise rate, services, commission, delivery area,
 * comments and trial reports, the coupons of an item and getting one, favourites, browsing history, arrival
 * notices, combined buying, enterprise inquiries and the sharing QR code.
 * <p>
 * Shared state (read and written by other groups too):
 * <ul>
 * <li>Coupons are CouponRoutes' (centre coupons of seed "coupons", user coupons in store.ext("coupons")): the
 * coupons of an item are {@link CouponRoutes#centreCouponsFor}; getting one is CouponRoutes' get_coupon.</li>
 * <li>store.ext("comments") = List of product comments {id, orderId, orderItemId, productId, skuId, userId,
 * userName, profile, star, evaluation, pics[], attributes, createTime} (written by OrderRoutes).</li>
 * <li>A product's own "activityInfoVO" (ActivityInfoVoBean, e.g. {activityType 40, cooperationType 20} for an
 * enterprise-purchase product) goes out with its detail as it is.</li>
 * <li>store.ext("favorites") / ext("browseHistory") = userId -> [{id, productId, skuId, shopId, createTime}], newest first.</li>
 * </ul>
 */
public final class ProductRoutes {
    private ProductRoutes() {}

    public static void register(Registry r, Store s) {
        s.functionCounts.add((u, counts) -> {
            counts.addProperty("myFavoriteCount", favorites(s, u).size());
            counts.addProperty("browHistoryCount", browse(s, u).size());
        });

        r.open("mallv2/classify/user_center/commodity_detail_v220", q -> detail(s, q));

        // ProPraiseRateResponse: comment count and the share of 4-5 star comments in percent, e.g. "96" (the app adds the "%").
        r.open("mallv2/classify/user_center/commodity_praise_rate", q -> {
            JsonObject p = productOf(s, q);
            List<JsonObject> comments = comments(s, Json.str(p, "productNo"));
            long good = comments.stream().filter(c -> Json.integer(c, "star", 5) >= 4).count();
            return Json.obj("totalNum", String.valueOf(comments.size()),
                    "favorableRate", comments.isEmpty() ? "100" : String.valueOf(Math.round(100.0 * good / comments.size())));
        });

        // ProServiceResponse {records:[{serviceName, serviceDetail}]}: from the product's shop (self-run or not).
        r.open("mallv2/classify/user_center/commodity_detail/item_service", q -> {
            JsonObject p = productOf(s, q);
            boolean self = Json.integer(s.shop(Json.str(p, "shopId")), "selfShop", 0) == 1;
            JsonArray records = new JsonArray();
            records.add(Json.obj("serviceName", "正品保障", "serviceDetail", Json.str(s.shop(Json.str(p, "shopId")), "shopName") + "销售，正品行货"));
            records.add(Json.obj("serviceName", "七天无理由退货", "serviceDetail", "签收后7天内，商品完好可申请退货"));
            if (self) records.add(Json.obj("serviceName", "送装一体", "serviceDetail", "官方配送并上门安装"));
            return Json.obj("records", records);
        });

        // ProItemCommissionResponse: distributors (users of a distribution shop) earn 3% of the SKU price.
        r.open("mallv2/classify/user_center/item_commission", q -> {
            JsonObject sku = CatalogueRoutes.skuOf(s, q.first("itemId", "productId", "productNo"), q.first("skuId", "skuNo"));
            boolean distributor = q.user != null && Json.integer(s.shop(q.user.shopId), "distributionShop", 0) == 1;
            return Json.obj("distributor", distributor,
                    "money", distributor ? CatalogueRoutes.money(CatalogueRoutes.price(sku).multiply(new BigDecimal("0.03"))) : "0.00");
        });

        // CheckDeliveryResponse {exitShopTerritory}: the area (any level code) lies in the shop's province.
        r.open("mallv2/classify/user_center/check_distribution_area", q -> {
            String code = q.str("areaCode"); // CheckDeliveryRequest {areaCode, shopId}
            return Json.obj("exitShopTerritory", inDeliveryArea(s, CatalogueRoutes.shopId(s, q), code));
        });

        // ProEvaluationResponse {totalNum, picNum, newestNum, list:{records: EvaluationBean[], total, ...}}.
        // sortType 10 = all (best first), 20 = with pictures, 30 = newest first (ProAllEvaListFragment's filters).
        r.open("mallv2/classify/user_center/commodity_detail/comment_list", q -> {
            JsonObject p = productOf(s, q);
            List<JsonObject> all = comments(s, Json.str(p, "productNo"));
            int sort = q.integer("sortType", 10);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject c : all) if (sort != 20 || c.getAsJsonArray("pics").size() > 0) shown.add(c);
            shown.sort(sort == 30 ? Comparator.comparing((JsonObject c) -> Json.str(c, "createTime", "")).reversed()
                    : Comparator.comparingInt((JsonObject c) -> Json.integer(c, "star", 5)).reversed());
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : shown) records.add(evaluationBean(c));
            JsonObject page = Json.page(records, q.integer("pageNo", q.pageIndex()), q.pageSize());
            long pics = all.stream().filter(c -> c.getAsJsonArray("pics").size() > 0).count();
            return Json.obj("totalNum", all.size(), "picNum", pics, "newestNum", all.size(), "list", page);
        });

        // ProCouponListResponse {count, records:[{couponGroupName, couponCommodityDetailDataVOList: ProCouponInfoBean[]}]}:
        // the centre coupons that can be had for the product (CouponRoutes), shop coupons first, then platform coupons.
        // Getting one is CouponRoutes' mallv2/classify/user_center/get_coupon.
        r.open("mallv2/classify/user_center/item_get_coupon_list", q -> {
            JsonObject p = productOf(s, q);
            JsonArray shopGroup = new JsonArray(), platformGroup = new JsonArray();
            for (JsonObject c : CouponRoutes.centreCouponsFor(s, q.user, Json.str(p, "shopId"), Json.str(p, "productNo"))) {
                c.addProperty("iemType", 2);
                if (!c.has("endTimeDesc") || c.get("endTimeDesc").isJsonNull()) {
                    c.addProperty("endTimeDesc", Json.str(c, "couponEndTime", "").length() >= 10 ? Json.str(c, "couponEndTime").substring(0, 10) + "到期" : "");
                }
                (Json.str(c, "shopId", "0").equals("0") ? platformGroup : shopGroup).add(c);
            }
            JsonArray records = new JsonArray();
            if (shopGroup.size() > 0) records.add(Json.obj("couponGroupName", "店铺优惠券", "couponCommodityDetailDataVOList", shopGroup));
            if (platformGroup.size() > 0) records.add(Json.obj("couponGroupName", "平台优惠券", "couponCommodityDetailDataVOList", platformGroup));
            return Json.obj("records", records, "count", String.valueOf(shopGroup.size() + platformGroup.size()));
        });

        // Favourites.
        r.user("mallv2/user/my_favorite/insert", q -> {
            JsonObject f = addFavorite(s, q.user, q.first("itemId", "productId", "productNo"), q.first("skuId", "skuNo"));
            // ProAddToCollectionResponse {result}: the favourite's id, which removing it names.
            return Json.obj("result", Json.str(f, "id"), "favoriteId", Json.str(f, "id"), "isSuccess", true);
        });
        r.user("mallv2/user/my_favorite/remove", q -> {
            List<String> ids = idList(q);
            boolean removed = favorites(s, q.user).removeIf(f -> ids.contains(Json.str(f, "id")) || ids.contains(Json.str(f, "productId")));
            return Json.obj("deleteResult", removed);
        });
        // FavoriteListResponse {records:[{id, itemId, skuId, skuName, thumbUrl, itemPrice, skuGuidePrice, skuSlogan, inStore, downAndUpStatus}]}.
        r.user("mallv2/user/my_favorite/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : favorites(s, q.user)) out.add(itemRecord(s, f));
            return q.page(out);
        });

        // Browsing history: one record per product, the latest visit first.
        r.user("mallv2/user/brow_history/insert", q -> {
            String productNo = Json.str(CatalogueRoutes.product(s, q.first("itemId", "productId", "productNo")), "productNo");
            List<JsonObject> list = browse(s, q.user);
            list.removeIf(b -> productNo.equals(Json.str(b, "productId")));
            JsonObject b = Json.obj("id", String.valueOf(s.newId()), "productId", productNo, "skuId", q.first("skuId", "skuNo"),
                    "shopId", q.first("storeId", "shopId"), "createTime", Json.now());
            list.add(0, b);
            while (list.size() > 100) list.remove(100);
            return Json.str(b, "id");
        });
        // BrowListResponse {records:[{dateKey "yyyy-MM-dd", dateValues: [favourite-like records]}], total}.
        r.user("mallv2/user/brow_history/list", q -> {
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonObject b : browse(s, q.user)) {
                byDay.computeIfAbsent(Json.str(b, "createTime").substring(0, 10), k -> new JsonArray()).add(itemRecord(s, b));
            }
            List<JsonObject> days = new ArrayList<>();
            for (Map.Entry<String, JsonArray> d : byDay.entrySet()) days.add(Json.obj("dateKey", d.getKey(), "dateValues", d.getValue()));
            return q.page(days);
        });
        r.user("mallv2/user/brow_history/remove", q -> {
            List<String> ids = idList(q);
            boolean removed = browse(s, q.user).removeIf(b -> ids.contains(Json.str(b, "id")));
            return Json.obj("deleteResult", removed);
        });

        // Arrival notice: once the SKU has stock again, the user gets a message (MessageRoutes lists it).
        r.user("mallv2/classify/user_center/message_arrival_notice/add", q -> {
            JsonObject sku = CatalogueRoutes.skuOf(s, q.first("productNo", "productId"), q.first("skuNo", "skuId"));
            List<JsonObject> notices = s.ext("arrivalNotices", ArrayList::new);
            boolean known = notices.stream().anyMatch(n -> q.user.userId.equals(Json.str(n, "userId")) && Json.str(sku, "skuId").equals(Json.str(n, "skuId")));
            if (!known) notices.add(Json.obj("userId", q.user.userId, "skuId", Json.str(sku, "skuId"), "createTime", Json.now()));
            notifyArrivals(s);
            return Json.obj("state", 1, "success", true);
        });

        // Combined buying (seed "combos" {activityId, activityName, mainSkuId, skuIds[], discount, freeType}); the combo
        // price of a SKU is its price, the main SKU's less the discount (comboPrice).
        r.open("mallv2/activity/combined_buying/recommendlist", q -> {
            String skuId = q.first("skuId", "skuNo");
            JsonArray items = new JsonArray();
            for (JsonElement e : s.list("combos")) {
                JsonObject c = e.getAsJsonObject();
                if (!Json.str(c, "mainSkuId", "").equals(skuId)) continue;
                JsonArray skus = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (String id : comboSkuIds(c)) {
                    JsonObject sku = s.skus.get(id);
                    if (sku == null) continue;
                    total = total.add(CatalogueRoutes.price(sku));
                    skus.add(Json.obj("skuId", id, "imgUrl", Json.str(sku, "picUrl")));
                }
                items.add(Json.obj("activityId", Json.str(c, "activityId"), "activityName", Json.str(c, "activityName"), "type", Json.integer(c, "freeType", 1),
                        "activityPrice", CatalogueRoutes.money(total.subtract(CatalogueRoutes.money(Json.str(c, "discount", "0")))), "skuList", skus));
            }
            return Json.obj("itemList", items);
        });
        r.open("mallv2/activity/combined_buying/detail", q -> {
            String activityId = q.need("activityId");
            for (JsonElement e : s.list("combos")) {
                JsonObject c = e.getAsJsonObject();
                if (!activityId.equals(Json.str(c, "activityId"))) continue;
                JsonArray combined = new JsonArray();
                List<String> ids = comboSkuIds(c);
                for (String id : ids.subList(1, ids.size())) if (s.skus.containsKey(id)) combined.add(comboSku(s, s.skus.get(id), c));
                return Json.obj("mainSku", comboSku(s, CatalogueRoutes.sku(s, ids.get(0)), c), "combinedSkuList", combined, "freeType", Json.integer(c, "freeType", 1));
            }
            throw ApiError.notFound("组合购活动");
        });

        // Enterprise inquiry of a product (named by product or SKU): the user's saved inquiry (ProGetBusinessResponse) and saving it.
        r.user("mallv2/classify/user_center/commodity_detail/get_item_ask", q -> {
            Map<String, JsonObject> asks = s.ext("itemAsks", HashMap::new);
            JsonObject ask = asks.get(q.user.userId + "/" + Json.str(productOf(s, q), "productNo"));
            return ask == null ? new JsonObject() : ask;
        });
        r.user("mallv2/classify/user_center/commodity_detail/saveOrUpdate_item_ask", q -> {
            String key = Json.str(productOf(s, q), "productNo");
            Map<String, JsonObject> asks = s.ext("itemAsks", HashMap::new);
            JsonObject ask = q.body.deepCopy();
            ask.addProperty("id", asks.containsKey(q.user.userId + "/" + key) ? Json.str(asks.get(q.user.userId + "/" + key), "id") : String.valueOf(s.newId()));
            ask.addProperty("provinceName", s.areaName(q.str("provinceCode")));
            ask.addProperty("cityName", s.areaName(q.str("cityCode")));
            ask.addProperty("updateTime", Json.now());
            asks.put(q.user.userId + "/" + key, ask);
            return Json.obj("id", Json.str(ask, "id"), "isSuccess", true);
        });
    }

    // ---- detail ---------------------------------------------------------------------------------

    private static JsonObject detail(Store s, Request q) {
        JsonObject p = CatalogueRoutes.product(s, q.first("productNo", "productId"));
        String skuNo = q.first("skuNo", "skuId");
        JsonObject shop = s.shop(Json.str(p, "shopId"));
        JsonArray skus = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) skus.add(skuInfo(p, e.getAsJsonObject()));
        JsonObject chosen = CatalogueRoutes.skuOf(s, Json.str(p, "productNo"), skuNo);
        User u = q.user;
        JsonObject fav = null;
        if (u != null) for (JsonObject f : favorites(s, u)) if (Json.str(p, "productNo").equals(Json.str(f, "productId"))) fav = f;
        boolean coupons = !CouponRoutes.centreCouponsFor(s, null, Json.str(p, "shopId"), Json.str(p, "productNo")).isEmpty();
        // coActivityTypeList: "90" when a combined-buying activity has the chosen SKU as its main SKU (the app then asks recommendlist).
        JsonArray coActivities = new JsonArray();
        for (JsonElement e : s.list("combos")) {
            if (Json.str(e.getAsJsonObject(), "mainSkuId", "").equals(Json.str(chosen, "skuId")) && !coActivities.contains(Json.el("90"))) coActivities.add("90");
        }
        JsonArray light = new JsonArray();
        light.add(Json.obj("lightAttrKey", "品牌", "lightAttrValues", Json.str(p, "brand")));
        JsonObject c = s.categories.get(Json.str(p, "categoryId"));
        light.add(Json.obj("lightAttrKey", "品类", "lightAttrValues", Json.str(c, "name")));
        return Json.obj("productNo", Json.str(p, "productNo"), "productName", Json.str(p, "productName"), "salesVolume", Json.str(p, "salesVolume", "0"),
                "originPrice", Json.str(chosen, "originPrice"), "materialCode", Json.str(chosen, "materialCode"),
                "productStatus", CatalogueRoutes.productStatus(p), "shopId", Json.str(p, "shopId"), "shopName", Json.str(shop, "shopName"),
                "selfShop", Json.integer(shop, "selfShop", 0), "selfRunFlag", Json.integer(shop, "selfShop", 0) == 1 ? "1" : "0",
                "cid", Json.str(p, "categoryId"), "ad", Json.str(p, "description"), "highLightAttributes", light,
                "attrDTO", CartRoutes.saleAttributes(s, p).get("attrDTO"), "attrDetails", attrDetails(chosen),
                "skuInfoList", skus, "attrSku", skus, "installService", Json.integer(shop, "selfShop", 0) == 1 ? "免费安装" : "商家安装",
                "afterSaleService", "七天无理由退货", "serviceInfo", new JsonObject(), "coActivityTypeList", coActivities,
                "activityInfoVO", p.has("activityInfoVO") ? p.get("activityInfoVO") : PromotionRoutes.activityInfo(s, Json.str(chosen, "skuId")),
                "shopAd", new JsonArray(), "jumpAdvertisePage", new JsonArray(),
                "describeUrl", null, "specsParamUrl", null, "categoryAdUrl", null, "displayCoupon", coupons,
                "favoriteId", fav == null ? null : Json.str(fav, "id"), "favoritesFlag", fav != null, "live", null,
                "picVideoUrl", null, "picVideoPicUrl", null, "itemDetailVideoUrl", null, "itemDetailVideoPicUrl", null,
                "moneyOffVO", null, "tradIn", 0, "priceDescribe", "划线价为商品的参考价，并非原价");
    }

    /** SkuInfoListBean of a SKU. skuState "4" = on sale. */
    private static JsonObject skuInfo(JsonObject p, JsonObject sku) {
        JsonArray sale = new JsonArray();
        for (JsonElement a : sku.getAsJsonArray("attrs")) {
            sale.add(Json.obj("attrKey", Json.str(a.getAsJsonObject(), "attrName"), "attrValue", Json.str(a.getAsJsonObject(), "attrValue")));
        }
        JsonArray pics = new JsonArray();
        pics.add(Json.str(sku, "picUrl"));
        if (p.has("pics")) for (JsonElement e : p.getAsJsonArray("pics")) if (!pics.contains(e)) pics.add(e);
        return Json.obj("skuNo", Json.str(sku, "skuId"), "skuName", Json.str(sku, "skuName"), "currentPrice", Json.str(sku, "price"),
                "originPrice", Json.str(sku, "originPrice"), "skuReservePrice", Json.str(sku, "originPrice"), "attributes", CatalogueRoutes.attrIds(sku),
                "materialCode", Json.str(sku, "materialCode"), "skuAd", Json.str(p, "description"), "skuAdPicture", Json.str(sku, "picUrl"),
                "skuPicUrls", pics, "itemSaleAttributeList", sale, "attrDetails", attrDetails(sku),
                "skuInventory", String.valueOf(CatalogueRoutes.stock(sku)), "skuState", CatalogueRoutes.productStatus(p),
                "highLightAttributes", new JsonArray(), "isEmployeeCouponFull", 0);
    }

    private static JsonArray attrDetails(JsonObject sku) {
        JsonArray out = new JsonArray();
        if (sku.has("attrs")) for (JsonElement a : sku.getAsJsonArray("attrs")) {
            out.add(Json.obj("cKey", Json.str(a.getAsJsonObject(), "attrName"), "attrValue", Json.str(a.getAsJsonObject(), "attrValue")));
        }
        return out;
    }

    // ---- shared helpers ---------------------------------------------------------------------------

    public static Map<String, List<JsonObject>> favoritesByUser(Store s) { return s.ext("favorites", HashMap::new); }

    public static List<JsonObject> favorites(Store s, User u) { return favoritesByUser(s).computeIfAbsent(u.userId, k -> new ArrayList<>()); }

    public static List<JsonObject> browse(Store s, User u) {
        Map<String, List<JsonObject>> all = s.ext("browseHistory", HashMap::new);
        return all.computeIfAbsent(u.userId, k -> new ArrayList<>());
    }

    /** Adds the product to the user's favourites (once); returns the favourite. */
    public static JsonObject addFavorite(Store s, User u, String productId, String skuId) {
        JsonObject sku = CatalogueRoutes.skuOf(s, productId, skuId);
        String productNo = Json.str(sku, "productNo");
        for (JsonObject f : favorites(s, u)) if (productNo.equals(Json.str(f, "productId"))) return f;
        JsonObject f = Json.obj("id", String.valueOf(s.newId()), "productId", productNo, "skuId", Json.str(sku, "skuId"),
                "shopId", Json.str(s.products.get(productNo), "shopId"), "createTime", Json.now());
        favorites(s, u).add(0, f);
        return f;
    }

    public static List<JsonObject> comments(Store s, String productNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : allComments(s)) if (productNo.equals(Json.str(c, "productId"))) out.add(c);
        return out;
    }

    public static List<JsonObject> allComments(Store s) { return s.ext("comments", ArrayList::new); }

    /** True when the area code (any level) lies in the province of the shop's seller. */
    public static boolean inDeliveryArea(Store s, String shopId, String areaCode) {
        if (areaCode == null) return true;
        JsonObject seller = s.shop(CatalogueRoutes.sellerShopId(s, shopId));
        String province = Json.str(seller, "provinceCode");
        JsonObject area = s.area(areaCode);
        for (int guard = 0; area != null && guard < 5; guard++) {
            if (Json.integer(area, "level", 1) == 1) return Json.str(area, "code").equals(province);
            area = s.area(Json.str(area, "parentCode"));
        }
        return false;
    }

    /** Sends the arrival messages of SKUs that have stock again (called after stock comes back too). */
    public static void notifyArrivals(Store s) {
        List<JsonObject> notices = s.ext("arrivalNotices", ArrayList::new);
        for (JsonObject n : new ArrayList<>(notices)) {
            JsonObject sku = s.skus.get(Json.str(n, "skuId"));
            if (sku == null || CatalogueRoutes.stock(sku) == 0) continue;
            JsonObject p = s.products.get(Json.str(sku, "productNo"));
            s.addMessage(Json.str(n, "userId"), 2, Json.obj("noticeType", 1, "noticeTypeStr", "到货通知", "pageUrlType", 7,
                    "messageTitle", "到货通知", "messageContent", Json.str(p, "productName") + "（" + Json.str(sku, "skuName") + "）已到货",
                    "productNo", Json.str(sku, "productNo"), "skuId", Json.str(sku, "skuId"), "skuAdvertisementPicture", Json.str(sku, "picUrl"),
                    "shopName", Json.str(s.shop(Json.str(p, "shopId")), "shopName")));
            notices.remove(n);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The product the request names (by product or SKU, under the names the request beans use). */
    private static JsonObject productOf(Store s, Request q) {
        for (String key : new String[]{"productNo", "productId", "itemId", "skuNo", "skuId", "id"}) {
            String id = q.str(key);
            if (id != null && s.skus.containsKey(id)) id = Json.str(s.skus.get(id), "productNo");
            if (id != null && s.products.containsKey(id)) return s.products.get(id);
        }
        return CatalogueRoutes.product(s, q.first("productNo", "productId", "itemId", "skuNo", "skuId"));
    }

    private static JsonObject evaluationBean(JsonObject c) {
        JsonArray pics = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("pics")) pics.add(Json.obj("picPath", e.getAsString(), "picType", "10")); // EvaluationPicBean: picType "20" is a video
        return Json.obj("id", Json.str(c, "id"), "userName", Json.str(c, "userName"), "profile", Json.str(c, "profile"),
                "star", Json.integer(c, "star", 5), "createTime", Json.str(c, "createTime"), "attributes", Json.str(c, "attributes"),
                "evaluation", Json.str(c, "evaluation"), "itemEvaluationPicVO", pics, "isDefault", Json.bool(c, "isDefault", false) ? 1 : 0);
    }

    /** Favourite/browse record: FavoriteListResponse.RecordsBean / DateValuesBean names. */
    private static JsonObject itemRecord(Store s, JsonObject f) {
        JsonObject p = s.products.get(Json.str(f, "productId"));
        JsonObject sku = CatalogueRoutes.skuOf(s, Json.str(f, "productId"), Json.str(f, "skuId"));
        int stock = 0;
        if (p != null) for (JsonElement e : p.getAsJsonArray("skus")) stock += CatalogueRoutes.stock(e.getAsJsonObject());
        return Json.obj("id", Json.str(f, "id"), "itemId", Json.str(f, "productId"), "productId", Json.str(f, "productId"),
                "skuId", Json.str(sku, "skuId"), "skuName", Json.str(p, "productName"), "thumbUrl", Json.str(p, "picUrl"),
                "itemPrice", Json.str(sku, "price"), "skuGuidePrice", Json.str(sku, "originPrice"), "skuSlogan", Json.str(p, "description"),
                "inStore", stock > 0, "downAndUpStatus", Json.integer(p, "status", 1) == 1,
                "selfShop", Json.integer(s.shop(Json.str(p, "shopId")), "selfShop", 0) == 1, "shopId", Json.str(p, "shopId"),
                "createTime", Json.str(f, "createTime"));
    }

    private static List<String> idList(Request q) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"ids", "favoriteIds", "idList", "id", "favoriteId", "itemId", "productId"}) {
            JsonElement e = q.body.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            else out.add(e.getAsString());
        }
        return out;
    }

    static List<String> comboSkuIds(JsonObject c) {
        List<String> out = new ArrayList<>();
        out.add(Json.str(c, "mainSkuId"));
        for (JsonElement e : array(c, "skuIds")) out.add(e.getAsString());
        return out;
    }

    /** The SKU's price in the combo: the main SKU (in every combo bought) takes the combo's discount. */
    static BigDecimal comboPrice(JsonObject combo, JsonObject sku) {
        BigDecimal price = CatalogueRoutes.price(sku);
        if (!Json.str(combo, "mainSkuId", "").equals(Json.str(sku, "skuId"))) return price;
        return price.subtract(CatalogueRoutes.money(Json.str(combo, "discount", "0")));
    }

    private static JsonObject comboSku(Store s, JsonObject sku, JsonObject combo) {
        JsonObject p = s.products.get(Json.str(sku, "productNo"));
        return Json.obj("skuId", Json.str(sku, "skuId"), "productId", Json.str(sku, "productNo"),
                "skuName", Json.str(p, "productName") + " " + Json.str(sku, "skuName"), "attr", CatalogueRoutes.attrText(sku),
                "imgUrl", Json.str(sku, "picUrl"), "inventory", CatalogueRoutes.stock(sku), "price", CatalogueRoutes.money(comboPrice(combo, sku)),
                "originPrice", Json.str(sku, "originPrice"), "skuStatus", CatalogueRoutes.stock(sku) > 0 ? 1 : 0,
                "freeType", Json.integer(combo, "freeType", 1), "isChecked", true);
    }
}
