// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
 * <li>Coupons keep the coupon routes' (part 3, CouponRoutes) data: centre coupons are seed "coupons" {couponId,
 * couponName, couponType (1 money off from meetPrice, 2 money off, 3 discount: meetPrice the rate in tenths, couponAmount
 * the most taken off), couponAmount, meetPrice, shopId ("0" = platform), couponUsingId (productNos, none = all),
 * activityStartTime/activityEndTime, num, maxGet, couponStartTime/couponEndTime or validDays, description};
 * store.ext("coupons") = userId -> user coupons {userCouponId (= couponCode), couponId, couponName, couponType,
 * couponAmount, meetPrice, threshold, shopId, couponUsingRange (1 all, 3 listed), productNos, status ("unused",
 * "used", "expired"), couponStartTime, couponEndTime, getTime, useTime, orderId, description}, seeded from seed
 * "userCoupons". The helpers below ({@link #userCoupons}, {@link #grant}, {@link #discount}, {@link #inShop})
 * follow CouponRoutes' rules so that either group can read and change the same coupons.</li>
 * <li>store.ext("comments") = List of product comments {id, orderId, orderItemId, productId, skuId, userId,
 * userName, profile, star, evaluation, pics[], attributes, createTime} (written by OrderRoutes).</li>
 * <li>store.ext("trials.reports") = List of trial reports (written by the trial routes, part 3): {id, skuId, skuName,
 * userId, auditStatus (20 = approved, shown), overallEffect, detailsExperience, suggestion, overallEffectUrl and
 * detailsExperienceUrl (pictures, comma separated), submitTime}.</li>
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

        // ProPraiseRateResponse: comment count and the share of 4-5 star comments, e.g. "96%".
        r.open("mallv2/classify/user_center/commodity_praise_rate", q -> {
            JsonObject p = productOf(s, q);
            List<JsonObject> comments = comments(s, Json.str(p, "productNo"));
            long good = comments.stream().filter(c -> Json.integer(c, "star", 5) >= 4).count();
            return Json.obj("totalNum", String.valueOf(comments.size()),
                    "favorableRate", comments.isEmpty() ? "100%" : Math.round(100.0 * good / comments.size()) + "%");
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
            String code = q.first("areaCode", "townCode", "countryCode", "cityCode", "provinceCode", "code");
            return Json.obj("exitShopTerritory", inDeliveryArea(s, CatalogueRoutes.shopId(s, q), code));
        });

        // ProEvaluationResponse {totalNum, picNum, newestNum, list:{records: EvaluationBean[], total, ...}}.
        // sortType 2 = with pictures, 3 = newest first (default: best first).
        r.open("mallv2/classify/user_center/commodity_detail/comment_list", q -> {
            JsonObject p = productOf(s, q);
            List<JsonObject> all = comments(s, Json.str(p, "productNo"));
            int sort = q.integer("sortType", 1);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject c : all) if (sort != 2 || c.getAsJsonArray("pics").size() > 0) shown.add(c);
            shown.sort(sort == 3 ? Comparator.comparing((JsonObject c) -> Json.str(c, "createTime", "")).reversed()
                    : Comparator.comparingInt((JsonObject c) -> Json.integer(c, "star", 5)).reversed());
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : shown) records.add(evaluationBean(c));
            JsonObject page = Json.page(records, q.integer("pageNo", q.pageIndex()), q.pageSize());
            long pics = all.stream().filter(c -> c.getAsJsonArray("pics").size() > 0).count();
            return Json.obj("totalNum", all.size(), "picNum", pics, "newestNum", all.size(), "list", page);
        });

        // TrialReportList {trialReportList}: the approved trial reports of the product's SKUs, newest first.
        // The trial routes (part 3) register these two as well; whichever group registers first answers.
        if (!r.paths().contains("mallv2/classify/user_center/commodity_detail/trial_report_list")) {
            r.open("mallv2/classify/user_center/commodity_detail/trial_report_list", q -> {
                JsonObject p = productOf(s, q);
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject t : trialReports(s)) {
                    JsonObject sku = s.skus.get(Json.str(t, "skuId", ""));
                    if (sku != null && Json.str(p, "productNo").equals(Json.str(sku, "productNo")) && Json.integer(t, "auditStatus", 10) == 20) shown.add(t);
                }
                shown.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "submitTime", "")).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject t : shown) out.add(publicReport(s, t));
                return Json.obj("trialReportList", out, "total", out.size());
            });
        }

        // GoodsReportDetailsResponse of one approved trial report.
        if (!r.paths().contains("mallv2/classify/user_center/commodity_detail/trial_report/detail")) {
            r.open("mallv2/classify/user_center/commodity_detail/trial_report/detail", q -> {
                String id = q.need("id");
                for (JsonObject t : trialReports(s)) if (id.equals(Json.str(t, "id")) && Json.integer(t, "auditStatus", 10) == 20) return publicReport(s, t);
                throw ApiError.notFound("试用报告");
            });
        }

        // ProCouponListResponse {records:[{couponGroupName, couponCommodityDetailDataVOList: ProCouponInfoBean[]}]}:
        // the centre coupons that can be had for the product, shop coupons first, then platform coupons.
        r.open("mallv2/classify/user_center/item_get_coupon_list", q -> {
            JsonObject p = productOf(s, q);
            JsonArray shopGroup = new JsonArray(), platformGroup = new JsonArray();
            for (JsonObject c : itemCoupons(s, p)) (Json.str(c, "shopId", "0").equals("0") ? platformGroup : shopGroup).add(couponInfo(s, c, q.user));
            JsonArray records = new JsonArray();
            if (shopGroup.size() > 0) records.add(Json.obj("couponGroupName", "店铺优惠券", "couponCommodityDetailDataVOList", shopGroup));
            if (platformGroup.size() > 0) records.add(Json.obj("couponGroupName", "平台优惠券", "couponCommodityDetailDataVOList", platformGroup));
            return Json.obj("records", records);
        });

        // ProGetCouponResponseP1/GetCouponResponse {state, hadGet}, message "领取成功" (shown as a toast): gets the
        // user one centre coupon. state as ProAdLayout.updateCouponState reads it: 10 = more can be had, 20 = got,
        // the user's limit reached. Refusals as the coupon routes give them: 1331 none left, 1332 outside the getting
        // period, 1333 limit reached. The coupon routes (part 3) register this path too; whichever group is first answers.
        if (!r.paths().contains("mallv2/classify/user_center/get_coupon")) {
            r.user("mallv2/classify/user_center/get_coupon", q -> {
                JsonObject c = centreCoupon(s, q.need("couponId"));
                grant(s, q.user, c);
                return new Registry.Answer("领取成功", Json.obj("state", receiveState(s, c, q.user) == CAN_GET ? 10 : 20, "hadGet", 1,
                        "couponId", Json.str(c, "couponId")));
            });
        }

        // Favourites.
        r.user("mallv2/user/my_favorite/insert", q -> {
            JsonObject f = addFavorite(s, q.user, q.first("itemId", "productId", "productNo"), q.first("skuId", "skuNo"));
            return Json.obj("favoriteId", Json.str(f, "id"), "isSuccess", true);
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
            return Json.obj("state", 1, "isSuccess", true);
        });

        // Combined buying (seed "combos" {activityId, activityName, mainSkuId, skuIds[], discount, freeType}).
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

        // Sharing QR code: the URL of a picture this server serves (named after the page and scene sent).
        if (!r.paths().contains("mallv2/shop/shop_info/generate_qr_code_with_body")) {
            r.open("mallv2/shop/shop_info/generate_qr_code_with_body", q -> {
                String scene = q.first("scene", "productId", "skuId", "page", "path");
                String name = "qr_" + Integer.toHexString((scene == null ? q.body.toString() : scene).hashCode()) + "_300x300";
                return s.imageUrl(name);
            });
        }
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
        boolean coupons = !itemCoupons(s, p).isEmpty();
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
                "afterSaleService", "七天无理由退货", "serviceInfo", new JsonObject(), "coActivityTypeList", new JsonArray(),
                "activityInfoVO", null, "shopAd", new JsonArray(), "jumpAdvertisePage", new JsonArray(),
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

    public static List<JsonObject> trialReports(Store s) { return s.ext("trials.reports", ArrayList::new); }

    // ---- coupons (CouponRoutes' data and rules) ---------------------------------------------------

    /** Centre receive states: 1 can get, 3 got (limit reached, use it), 5 none left or the getting period is over. */
    public static final int CAN_GET = 1, GOT = 3, OVER = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static List<JsonObject> centre(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("coupons")) out.add(e.getAsJsonObject());
        return out;
    }

    public static JsonObject centreCoupon(Store s, String couponId) {
        for (JsonObject c : centre(s)) if (Json.str(c, "couponId", "").equals(couponId)) return c;
        throw ApiError.notFound("优惠券");
    }

    /** The user's coupons (live list), "unused" ones past their end turned "expired". */
    public static List<JsonObject> userCoupons(Store s, String userId) {
        Map<String, List<JsonObject>> all = s.ext("coupons", () -> {
            Map<String, List<JsonObject>> m = new HashMap<>();
            for (JsonElement e : s.list("userCoupons")) {
                JsonObject seeded = e.getAsJsonObject();
                JsonObject c = null;
                for (JsonObject x : centre(s)) if (Json.str(x, "couponId", "").equals(Json.str(seeded, "couponId"))) c = x;
                if (c == null) continue;
                JsonObject uc = newUserCoupon(s, c, Json.str(seeded, "getTime", Json.now()));
                if (seeded.has("status")) uc.addProperty("status", Json.str(seeded, "status"));
                if (seeded.has("orderId")) uc.addProperty("orderId", Json.str(seeded, "orderId"));
                m.computeIfAbsent(Json.str(seeded, "userId"), k -> new ArrayList<>()).add(uc);
            }
            return m;
        });
        List<JsonObject> list = all.computeIfAbsent(userId, k -> new ArrayList<>());
        for (JsonObject c : list) if ("unused".equals(Json.str(c, "status")) && isPast(Json.str(c, "couponEndTime"))) c.addProperty("status", "expired");
        return list;
    }

    /** Gets the centre coupon for the user (returns the new user coupon), or 1331/1332/1333 with {state, hadGet}. */
    public static JsonObject grant(Store s, User u, JsonObject c) {
        int mine = userGot(s, u, c);
        JsonObject data = Json.obj("state", receiveState(s, c, u), "hadGet", mine > 0 ? 1 : 0);
        if (!started(Json.str(c, "activityStartTime")) || isPast(Json.str(c, "activityEndTime"))) throw new ApiError(1332, "不在领取时间内", data);
        if (taken(s, c) >= Json.integer(c, "num", Integer.MAX_VALUE)) throw new ApiError(1331, "优惠券已领完", data);
        if (mine >= Json.integer(c, "maxGet", 1)) throw new ApiError(1333, "已达领取上限", data);
        JsonObject uc = newUserCoupon(s, c, Json.now());
        userCoupons(s, u.userId).add(uc);
        return uc;
    }

    private static JsonObject newUserCoupon(Store s, JsonObject c, String getTime) {
        String code = "C" + s.newId();
        String start = Json.str(c, "couponStartTime"), end = Json.str(c, "couponEndTime");
        if (c.has("validDays")) {
            LocalDateTime got = Json.parseTime(getTime);
            start = got.format(TIME);
            end = got.plusDays(Json.integer(c, "validDays", 30)).format(TIME);
        }
        int type = Json.integer(c, "couponType", 1);
        JsonArray productNos = c.has("couponUsingId") ? c.getAsJsonArray("couponUsingId").deepCopy() : new JsonArray();
        return Json.obj("userCouponId", code, "couponCode", code, "couponId", Json.str(c, "couponId"),
                "couponName", Json.str(c, "couponName"), "couponType", type, "couponAmount", Json.str(c, "couponAmount", "0"),
                "meetPrice", c.get("meetPrice"), "threshold", type == 1 ? c.get("meetPrice") : Json.el(0),
                "shopId", Json.str(c, "shopId", "0"), "couponUsingRange", productNos.size() == 0 ? 1 : 3, "productNos", productNos,
                "status", "unused", "couponStartTime", start, "couponEndTime", end, "getTime", getTime,
                "description", Json.str(c, "description"), "couponExplain", Json.str(c, "couponExplain"),
                "costAllocation", Json.integer(c, "costAllocation", 1));
    }

    private static int taken(Store s, JsonObject c) {
        int n = 0;
        for (User u : s.users.values()) for (JsonObject uc : userCoupons(s, u.userId)) if (Json.str(c, "couponId").equals(Json.str(uc, "couponId"))) n++;
        return n;
    }

    private static int userGot(Store s, User u, JsonObject c) {
        if (u == null) return 0;
        int n = 0;
        for (JsonObject uc : userCoupons(s, u.userId)) if (Json.str(c, "couponId").equals(Json.str(uc, "couponId"))) n++;
        return n;
    }

    /** Receive state of a centre coupon for the user (null user: as for one who has none). */
    public static int receiveState(Store s, JsonObject c, User u) {
        boolean canGet = started(Json.str(c, "activityStartTime")) && !isPast(Json.str(c, "activityEndTime"))
                && taken(s, c) < Json.integer(c, "num", Integer.MAX_VALUE);
        int mine = userGot(s, u, c);
        if (mine < Json.integer(c, "maxGet", 1) && canGet) return CAN_GET;
        return mine > 0 ? GOT : OVER;
    }

    /** Centre coupons that can be had now for the product (its shop or platform, product listed or all). */
    public static List<JsonObject> itemCoupons(Store s, JsonObject product) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : centre(s)) {
            if (isPast(Json.str(c, "activityEndTime")) || !inShop(s, Json.str(c, "shopId", "0"), Json.str(product, "shopId"))) continue;
            JsonArray only = c.has("couponUsingId") ? c.getAsJsonArray("couponUsingId") : new JsonArray();
            if (only.size() > 0 && !only.contains(Json.el(Json.str(product, "productNo")))) continue;
            out.add(c);
        }
        return out;
    }

    /** A coupon of couponShopId applies in shopId: platform coupons ("0") everywhere, shop coupons in the shop and its branches. */
    public static boolean inShop(Store s, String couponShopId, String shopId) {
        if (couponShopId == null || couponShopId.equals("0")) return true;
        if (couponShopId.equals(shopId)) return true;
        JsonObject shop = s.shop(shopId);
        return shop != null && couponShopId.equals(Json.str(shop, "baseShopId"));
    }

    /** What the user coupon takes off these products (amount by productNo; 0 when the threshold isn't met or nothing applies). */
    public static BigDecimal discount(JsonObject coupon, Map<String, BigDecimal> amountByProductNo) {
        List<String> only = new ArrayList<>();
        for (JsonElement e : coupon.has("productNos") ? coupon.getAsJsonArray("productNos") : new JsonArray()) only.add(e.getAsString());
        BigDecimal base = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : amountByProductNo.entrySet()) if (only.isEmpty() || only.contains(e.getKey())) base = base.add(e.getValue());
        if (base.signum() <= 0) return BigDecimal.ZERO;
        BigDecimal amount = new BigDecimal(Json.str(coupon, "couponAmount", "0"));
        BigDecimal off;
        if (Json.integer(coupon, "couponType", 1) == 3) {
            BigDecimal rate = new BigDecimal(Json.str(coupon, "meetPrice", "10"));
            off = base.multiply(BigDecimal.TEN.subtract(rate)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            if (amount.signum() > 0) off = off.min(amount);
        } else {
            if (base.compareTo(new BigDecimal(Json.str(coupon, "threshold", "0"))) < 0) return BigDecimal.ZERO;
            off = amount;
        }
        return off.min(base).setScale(2, RoundingMode.HALF_UP);
    }

    /** True when the time is given and already passed. */
    public static boolean isPast(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t != null && !t.isAfter(LocalDateTime.now());
    }

    /** True when the time is passed or not given. */
    public static boolean started(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t == null || !t.isAfter(LocalDateTime.now());
    }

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

    /** ProCouponInfoBean of a centre coupon for the user (receiveState as {@link #receiveState}). */
    private static JsonObject couponInfo(Store s, JsonObject c, User u) {
        int state = receiveState(s, c, u);
        String end = c.has("validDays") ? null : Json.str(c, "couponEndTime");
        return Json.obj("iemType", 2, "couponId", Json.str(c, "couponId"), "couponName", Json.str(c, "couponName"),
                "couponAmount", Json.str(c, "couponAmount"), "couponType", Json.integer(c, "couponType", 1), "state", state,
                "receiveState", state, "hadGet", userGot(s, u, c) > 0 ? 1 : 0, "description", Json.str(c, "description"),
                "meetPrice", Float.parseFloat(Json.str(c, "meetPrice", "0")), "couponEndTime", end,
                "endTimeDesc", end == null ? "领取后" + Json.integer(c, "validDays", 30) + "天内有效" : end.substring(0, 10) + "到期",
                "shopId", Json.str(c, "shopId", "0"), "couponUsingRange", c.has("couponUsingId") && c.getAsJsonArray("couponUsingId").size() > 0 ? 3 : 1,
                "costAllocation", Json.integer(c, "costAllocation", 1));
    }

    /** GoodsReportDetailsResponse / TrialReport of an approved trial report, with its author. */
    private static JsonObject publicReport(Store s, JsonObject t) {
        JsonArray pictures = new JsonArray();
        for (String key : new String[]{"overallEffectUrl", "detailsExperienceUrl"}) {
            for (String url : Json.str(t, key, "").split(",")) if (!url.isBlank()) pictures.add(url.trim());
        }
        User author = s.user(Json.str(t, "userId"));
        return Json.obj("id", Json.str(t, "id"), "skuId", Json.str(t, "skuId"), "skuName", Json.str(t, "skuName"),
                "overallEffect", Json.str(t, "overallEffect"), "detailsExperience", Json.str(t, "detailsExperience"),
                "suggestion", Json.str(t, "suggestion"), "submitTime", Json.str(t, "submitTime"), "thumbUrls", pictures,
                "thumbUrl", pictures.size() > 0 ? pictures.get(0).getAsString() : null,
                "nickName", author == null ? null : author.nickName, "profileUrl", author == null ? null : author.photoUrl);
    }

    private static JsonObject evaluationBean(JsonObject c) {
        JsonArray pics = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("pics")) pics.add(Json.obj("picUrl", e.getAsString(), "url", e.getAsString()));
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

    private static List<String> comboSkuIds(JsonObject c) {
        List<String> out = new ArrayList<>();
        out.add(Json.str(c, "mainSkuId"));
        for (JsonElement e : array(c, "skuIds")) out.add(e.getAsString());
        return out;
    }

    private static JsonObject comboSku(Store s, JsonObject sku, JsonObject combo) {
        JsonObject p = s.products.get(Json.str(sku, "productNo"));
        return Json.obj("skuId", Json.str(sku, "skuId"), "productId", Json.str(sku, "productNo"),
                "skuName", Json.str(p, "productName") + " " + Json.str(sku, "skuName"), "attr", CatalogueRoutes.attrText(sku),
                "imgUrl", Json.str(sku, "picUrl"), "inventory", CatalogueRoutes.stock(sku), "price", Json.str(sku, "price"),
                "originPrice", Json.str(sku, "originPrice"), "skuStatus", CatalogueRoutes.stock(sku) > 0 ? 1 : 0,
                "freeType", Json.integer(combo, "freeType", 1), "isChecked", true);
    }
}
