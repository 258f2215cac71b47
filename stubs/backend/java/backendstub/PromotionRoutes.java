// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seckill sessions, team buying (group buying), activity rules and special (theme) page templates.
 *
 * <p>Seckill sessions are seed.json "seckill": {activityId, name, beginTime/endTime ("HH:mm", every day), shopId,
 * items: [{id, skuId, activityPrice, activityLimit (units in the session), personLimit}]}. What was sold is kept
 * per item in {@code s.ext("seckill.sold")} ({@code Map<String itemId, Integer>}); the order paths record a sale
 * with {@link #recordSeckillSale} and read an item with {@link #seckillItem}.
 *
 * <p>Team buying is seed.json "teamBuy": {activityId, labelId, labelName, shopId, productNo, groupType, peopleNumber,
 * durationHours (a group's time to fill), startTime, endTime, slogan, skus: [{skuId, groupBuyingPrice, stockNum}],
 * groups: [open groups at start: {skuId, members: [{userId, userNickName, userProfile}]}]}. Groups live in
 * {@code s.ext("teamBuy.groups")}: {groupBuyingCode, activityId, skuId, createTime, finishTime, members: [{userId,
 * userNickName, userProfile, leader (1 = started it), orderId, joinTime}]}; status 1 forming, 2 full, 3 expired
 * unfilled. The order paths open or join one with {@link #joinGroup}.
 *
 * <p>Rules are seed.json "activityRules": [{activityType ("10" seckill, "20" team buy, ...), shopId ("*" = any),
 * description (HTML), backgroundColor}]; templates are seed.json "specialTemplates".
 */
public final class PromotionRoutes {
    private PromotionRoutes() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(Registry r, Store s) {
        // ---- seckill ---------------------------------------------------------------------------

        // List<SeckillListTitleResponse>: today's sessions of the shop (state 0 coming, 1 on, 2 over); the one on
        // (else the next) is "select".
        r.open("mallv2/activity/specialty/query_specialty_list", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject session : seckillSessions(s)) {
                if (CouponRoutes.inShop(s, Json.str(session, "shopId", "0"), shopId)) sessions.add(session);
            }
            sessions.sort(Comparator.comparing(x -> Json.str(x, "beginTime", "")));
            JsonArray out = new JsonArray();
            boolean selected = false;
            for (JsonObject session : sessions) {
                int state = sessionState(session);
                boolean select = !selected && state != 2;
                selected |= select;
                out.add(Json.obj("activityId", Json.str(session, "activityId"), "name", Json.str(session, "beginTime"),
                        "title", state == 0 ? "即将开始" : state == 1 ? "抢购中" : "已结束", "state", state,
                        "beginTime", today(Json.str(session, "beginTime")), "endTime", today(Json.str(session, "endTime")),
                        "select", select));
            }
            return out;
        });

        // SeckillListDataResponse: the session's items, paged.
        r.open("mallv2/activity/specialty/query_specialty_commodity", q -> {
            JsonObject session = seckillSession(s, q.need("activityId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : session.getAsJsonArray("items")) out.add(seckillRecord(s, session, e.getAsJsonObject()));
            return q.page(out);
        });

        // SecKillRuleResponse / CommonRuleResponse / TeamBuyRuleResponse: the rule text of an activity type in a shop.
        r.open("mallv2/activity/specialty/get_rule", q -> rule(s, q.str("activityType", "10"), CouponRoutes.shopOf(s, q)));
        r.open("mallv2/activity/get_activityRule", q -> rule(s, q.need("activityType"), CouponRoutes.shopOf(s, q)));
        r.open("mallv2/activity/group_buying/get_rule", q -> rule(s, "20", CouponRoutes.shopOf(s, q)));

        // ---- team buying -------------------------------------------------------------------------

        // List<TeamBuyLabelBean>: the labels of the running activities of the shop, first one selected.
        r.open("mallv2/activity/group_buying/label_list", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            Map<String, JsonObject> labels = new LinkedHashMap<>();
            for (JsonObject a : teamBuys(s)) {
                if (!running(a) || !CouponRoutes.inShop(s, Json.str(a, "shopId", "0"), shopId)) continue;
                labels.putIfAbsent(Json.str(a, "labelId"), Json.obj("id", Json.str(a, "labelId"), "labelName", Json.str(a, "labelName"),
                        "select", labels.isEmpty()));
            }
            return Json.arr(labels.values());
        });

        // TeamDetailListBean: the running activities of a label (id), one row per activity.
        r.open("mallv2/activity/group_buying/commodity_list", q -> {
            String labelId = q.str("id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : teamBuys(s)) {
                if (running(a) && (labelId == null || labelId.equals(Json.str(a, "labelId")))) out.add(teamBuyItem(s, a));
            }
            JsonObject page = q.page(out);
            page.add("teamBuyBeans", page.get("records"));
            return page;
        });

        // Boolean: whether any team-buy activity runs now (in the shop when one is sent).
        r.open("mallv2/activity/group_buying/query_is_start_all_activity", q -> {
            String shopId = q.str("shopId");
            for (JsonObject a : teamBuys(s)) {
                if (running(a) && (shopId == null || CouponRoutes.inShop(s, Json.str(a, "shopId", "0"), shopId))) return true;
            }
            return false;
        });

        // TeamBuyCanJoinBean: open groups of the activity (and SKU) the user can join.
        r.open("mallv2/activity/group_buying/group_buying_list", q -> {
            JsonObject a = teamBuy(s, q.need("activityId"));
            String skuId = q.str("skuId");
            String userId = q.user != null ? q.user.userId : q.str("userId");
            JsonArray list = new JsonArray();
            int people = 0;
            for (JsonObject g : groups(s)) {
                if (!Json.str(a, "activityId").equals(Json.str(g, "activityId")) || groupStatus(a, g) != 1) continue;
                if (skuId != null && !skuId.equals(Json.str(g, "skuId"))) continue;
                people += g.getAsJsonArray("members").size();
                if (userId != null && member(g, userId) != null) continue;
                list.add(joinPerson(a, g));
            }
            return Json.obj("totalPeopleNum", people + sold(s, a), "groupBuyingNum", list.size(), "list", list, "serverTime", Json.now());
        });

        // TeamBuyDetailBean: one group (groupBuyingCode), or the activity's SKU without one.
        r.open("mallv2/activity/group_buying/group_buying_info", q -> {
            String code = q.str("groupBuyingCode");
            JsonObject g = code == null ? null : group(s, code);
            JsonObject a = teamBuy(s, g != null ? Json.str(g, "activityId") : q.need("activityId"));
            String skuId = g != null ? Json.str(g, "skuId") : q.str("skuId", Json.str(a.getAsJsonArray("skus").get(0).getAsJsonObject(), "skuId"));
            return groupDetail(s, a, g, skuId, q.user != null ? q.user.userId : q.str("userId"));
        });

        // TeamBuyAttrBean: the activity's SKUs with their attributes for the choosing dialog.
        r.open("mallv2/activity/group_buying/query_all_sku_info", q -> {
            JsonObject a = teamBuy(s, q.need("activityId"));
            JsonObject product = s.products.get(Json.str(a, "productNo"));
            String skuId = q.str("skuId");
            JsonObject chosen = teamSku(a, skuId);
            if (chosen == null) chosen = a.getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject sku = s.skus.get(Json.str(chosen, "skuId"));
            Map<String, Map<String, String>> attrIds = attrIds(product);
            JsonArray skuList = new JsonArray();
            JsonArray onSale = new JsonArray();
            for (JsonElement e : product.getAsJsonArray("skus")) {
                JsonObject ps = e.getAsJsonObject();
                JsonObject ts = teamSku(a, Json.str(ps, "skuId"));
                String attributes = attributes(attrIds, ps);
                int left = ts == null ? 0 : Math.min(Json.integer(ts, "stockNum", 0), Json.integer(ps, "stock", 0));
                if (ts != null && left > 0) onSale.add(attributes);
                skuList.add(Json.obj("activityId", ts == null ? null : Json.str(a, "activityId"), "attributes", attributes,
                        "displayPriceFlag", true, "optional", ts != null, "sellPrices", ts == null ? Json.str(ps, "price") : Json.str(ts, "groupBuyingPrice"),
                        "skuAdPicture", Json.str(ps, "picUrl"), "skuId", Json.str(ps, "skuId"), "skuInventory", left,
                        "skuName", Json.str(ps, "skuName"), "skuState", ts != null && left > 0));
            }
            JsonArray attrDTO = new JsonArray();
            for (Map.Entry<String, Map<String, String>> attr : attrIds.entrySet()) {
                JsonArray values = new JsonArray();
                String attrId = attr.getValue().get("");
                for (Map.Entry<String, String> v : attr.getValue().entrySet()) {
                    if (v.getKey().isEmpty()) continue;
                    values.add(Json.obj("attrId", attrId, "valueId", v.getValue(), "valueName", v.getKey(), "isShow", true));
                }
                attrDTO.add(Json.obj("id", attrId, "value", attr.getKey(), "attrValueDTO", values));
            }
            return Json.obj("activityId", Json.str(a, "activityId"), "groupBuyingActivityId", Json.str(a, "activityId"),
                    "productNo", Json.str(a, "productNo"), "productName", Json.str(product, "productName"),
                    "thumbUrl", Json.str(sku, "picUrl"), "groupBuyingPrice", Json.str(chosen, "groupBuyingPrice"),
                    "skuId", Json.str(chosen, "skuId"), "skuPrice", Json.str(sku, "price"), "groupType", Json.integer(a, "groupType", 10),
                    "stockNum", Json.integer(chosen, "stockNum", 0), "onSaleAttributes", onSale,
                    "allSkuInfos", Json.obj("shopCartSkuList", skuList, "attrDTO", attrDTO));
        });

        // TeamCheckResponse {success, code, message}: whether the user may join this group.
        r.open("mallv2/activity/group_buying/check", q -> {
            JsonObject a = teamBuy(s, q.need("activityId"));
            String why = joinRefusal(s, a, group(s, q.need("groupBuyingCode")), q.user != null ? q.user.userId : q.str("userId"));
            return Json.obj("success", why == null, "code", why == null ? 0 : 1370, "message", why == null ? "可以参团" : why);
        });

        // TeamBuyCheckResponse {result, message}; 1369 with the most that can be bought as data.
        r.user("mallv2/activity/group_buying_order/check_is_purchasable", q -> {
            JsonObject a = teamBuy(s, q.need("activityId"));
            if (!running(a)) throw new ApiError(1368, "拼团活动未开始或已结束");
            JsonObject ts = teamSku(a, q.need("skuId"));
            if (ts == null) throw ApiError.notFound("拼团商品");
            String code = q.str("groupBuyingCode");
            if (code != null) {
                String why = joinRefusal(s, a, group(s, code), q.user.userId);
                if (why != null) throw new ApiError(1370, why);
            }
            JsonObject sku = s.skus.get(Json.str(ts, "skuId"));
            int max = Math.min(Json.integer(ts, "stockNum", 0), Json.integer(sku, "stock", 0));
            max = Math.min(max, Json.integer(a, "personLimit", max));
            int quantity = q.integer("quantity", 1);
            if (quantity < 1 || quantity > max) throw new ApiError(1369, max > 0 ? "最多可购买" + max + "件" : "库存不足", Json.el(max));
            return Json.obj("result", 0, "message", "可以购买");
        });

        // GroupBuyingShapeResponse: what sharing a team-buy order shows (the group the order opened or joined).
        r.open("mallv2/activity/group_buying_order/item_and_activity_info", q -> {
            String orderId = q.need("orderId");
            for (JsonObject g : groups(s)) {
                for (JsonElement e : g.getAsJsonArray("members")) {
                    if (!orderId.equals(Json.str(e.getAsJsonObject(), "orderId"))) continue;
                    JsonObject a = teamBuy(s, Json.str(g, "activityId"));
                    JsonObject ts = teamSku(a, Json.str(g, "skuId"));
                    JsonObject sku = s.skus.get(Json.str(g, "skuId"));
                    JsonObject product = s.products.get(Json.str(a, "productNo"));
                    JsonObject shop = s.shop(Json.str(a, "shopId"));
                    return Json.obj("activityId", Json.integer(a, "activityId", 0), "groupBuyingCode", Json.str(g, "groupBuyingCode"),
                            "skuId", Json.str(g, "skuId"), "skuName", Json.str(product, "productName") + " " + Json.str(sku, "skuName"),
                            "ad", Json.str(a, "slogan"), "originPrice", Json.str(sku, "price"), "activityPrice", Json.str(ts, "groupBuyingPrice"),
                            "baseShopId", Json.str(shop, "baseShopId"), "thumbUrl", Json.str(sku, "picUrl"),
                            "remainNum", Math.max(0, Json.integer(a, "peopleNumber", 2) - g.getAsJsonArray("members").size()));
                }
            }
            throw ApiError.notFound("拼团订单");
        });

        // ---- special (theme) page templates -------------------------------------------------------

        // ActivityTemplateResponse of a template id.
        r.open("mallv2/manage/special_template/query_by_id", q -> {
            String id = q.first("id", "activityId", "templateId");
            if (id == null) throw ApiError.badParam("id");
            for (JsonElement e : s.list("specialTemplates")) {
                if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e;
            }
            throw ApiError.notFound("专题");
        });
    }

    // ---- seckill -----------------------------------------------------------------------------

    static List<JsonObject> seckillSessions(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("seckill")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject seckillSession(Store s, String activityId) {
        for (JsonObject x : seckillSessions(s)) if (activityId.equals(Json.str(x, "activityId"))) return x;
        throw ApiError.notFound("秒杀场次");
    }

    /** 0 coming, 1 on, 2 over (today's times). */
    public static int sessionState(JsonObject session) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(Json.parseTime(today(Json.str(session, "beginTime"))))) return 0;
        return now.isAfter(Json.parseTime(today(Json.str(session, "endTime")))) ? 2 : 1;
    }

    /** The session item of the SKU (seed object), or null. */
    public static JsonObject seckillItem(Store s, String activityId, String skuId) {
        for (JsonElement e : seckillSession(s, activityId).getAsJsonArray("items")) {
            if (skuId.equals(Json.str(e.getAsJsonObject(), "skuId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Units of the item still to be had in the session. */
    public static int seckillLeft(Store s, JsonObject item) {
        return Math.max(0, Json.integer(item, "activityLimit", 0) - seckillSold(s).getOrDefault(Json.str(item, "id"), 0));
    }

    /** Counts units sold in the session (the order paths call this when a seckill order is placed). */
    public static void recordSeckillSale(Store s, JsonObject item, int quantity) {
        seckillSold(s).merge(Json.str(item, "id"), quantity, Integer::sum);
    }

    private static Map<String, Integer> seckillSold(Store s) { return s.ext("seckill.sold", LinkedHashMap::new); }

    /** SeckillListDataResponse.RecordsBean member names. */
    private static JsonObject seckillRecord(Store s, JsonObject session, JsonObject item) {
        JsonObject sku = s.skus.get(Json.str(item, "skuId"));
        JsonObject product = s.products.get(Json.str(sku, "productNo"));
        JsonObject shop = s.shop(Json.str(product, "shopId"));
        JsonObject base = s.shop(Json.str(shop, "baseShopId"));
        int state = sessionState(session);
        int left = seckillLeft(s, item);
        int status = state == 0 ? 10 : state == 2 ? 40 : left <= 0 ? 30 : 20;
        return Json.obj("id", Json.integer(item, "id", 0), "seckillActivityId", Json.integer(session, "activityId", 0),
                "commodityId", Json.str(product, "productNo"), "commoditySkuCode", Json.str(sku, "skuId"),
                "commodityMaterialsCode", Json.str(sku, "materialCode"),
                "commodityName", Json.str(product, "productName") + " " + Json.str(sku, "skuName"), "ad", Json.str(product, "description"),
                "thumbUrl", Json.str(sku, "picUrl"), "commoditySkuPrice", Json.str(sku, "price"),
                "commodityActivityPrice", Json.str(item, "activityPrice"), "activityLimit", Json.integer(item, "activityLimit", 0),
                "buyNum", Json.integer(item, "activityLimit", 0) - left, "stockNum", left, "inventory", Json.integer(sku, "stock", 0),
                "personLimit", Json.integer(item, "personLimit", 1), "activityStatus", status,
                "shopName", Json.str(shop, "shopName"), "storeId", Json.integer(shop, "shopId", 0),
                "baseShopId", Json.str(base, "shopId"), "baseShopName", Json.str(base, "shopName"),
                "selfRunFlag", Json.integer(shop, "selfShop", 0) == 1 ? "1" : "0", "selfShop", Json.integer(shop, "selfShop", 0) == 1);
    }

    /**
     * ActivityInfoVoBean of a SKU on the product page (commodity_detail_v220): its item in a running seckill session
     * (activityType 10), else its running team buy (70), with the fields the page reads (activity price, inventory,
     * person limit, begin and end against the server time; for a team buy the saving, group size and type); null
     * without one.
     */
    static JsonObject activityInfo(Store s, String skuId) {
        for (JsonObject session : seckillSessions(s)) {
            JsonObject item = seckillItem(s, Json.str(session, "activityId"), skuId);
            if (item == null || sessionState(session) != 1) continue;
            return Json.obj("activityId", Json.str(session, "activityId"), "activityType", 10, "activityPrice", Json.str(item, "activityPrice"),
                    "activityInventory", seckillLeft(s, item), "personLimit", Json.integer(item, "personLimit", 0),
                    "beginTime", today(Json.str(session, "beginTime")), "endTime", today(Json.str(session, "endTime")), "serverTime", Json.now());
        }
        for (JsonObject a : teamBuys(s)) {
            JsonObject ts = teamSku(a, skuId);
            if (ts == null || !running(a)) continue;
            JsonObject sku = s.skus.get(skuId);
            return Json.obj("activityId", Json.str(a, "activityId"), "activityType", 70, "activityPrice", Json.str(ts, "groupBuyingPrice"),
                    "priceDifferences", CatalogueRoutes.money(CatalogueRoutes.price(sku).subtract(CatalogueRoutes.money(Json.str(ts, "groupBuyingPrice")))),
                    "groupMembersLimit", String.valueOf(Json.integer(a, "peopleNumber", 2)), "groupType", String.valueOf(Json.integer(a, "groupType", 10)),
                    "activityInventory", Math.min(Json.integer(ts, "stockNum", 0), CatalogueRoutes.stock(sku)), "personLimit", Json.integer(a, "personLimit", 0),
                    "beginTime", Json.str(a, "startTime"), "endTime", Json.str(a, "endTime"), "serverTime", Json.now());
        }
        return null;
    }

    private static String today(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm == null ? "00:00" : hhmm);
        return LocalDate.now().atTime(t).format(TIME);
    }

    // ---- rules -------------------------------------------------------------------------------

    private static JsonObject rule(Store s, String activityType, String shopId) {
        JsonObject found = null;
        for (JsonElement e : s.list("activityRules")) {
            JsonObject r = e.getAsJsonObject();
            if (!activityType.equals(Json.str(r, "activityType"))) continue;
            if (shopId != null && shopId.equals(Json.str(r, "shopId"))) { found = r; break; }
            if ("*".equals(Json.str(r, "shopId", "*")) && found == null) found = r;
        }
        if (found == null) throw ApiError.notFound("活动规则");
        return Json.obj("ruleId", Json.integer(found, "ruleId", 0), "shopId", Json.integer(found, "shopId", 0),
                "activityType", activityType, "description", Json.str(found, "description"), "rule", Json.str(found, "description"),
                "backgroundColor", Json.str(found, "backgroundColor", "#ffffff"));
    }

    // ---- team buying -------------------------------------------------------------------------

    static List<JsonObject> teamBuys(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("teamBuy")) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * The home page's team-buy topic (HomeTopicGoodsResponse, openType 110, running: specialtyState 20) with the
     * products of the team buys running in the shop, named after the first one's label; null without one.
     */
    static JsonObject homeTopic(Store s, String shopId) {
        JsonArray configs = new JsonArray();
        String label = null;
        for (JsonObject a : teamBuys(s)) {
            JsonObject p = s.products.get(Json.str(a, "productNo"));
            if (p == null || !running(a) || !CouponRoutes.inShop(s, Json.str(a, "shopId", "0"), shopId)) continue;
            if (label == null) label = Json.str(a, "labelName", "拼团");
            JsonObject sku = CatalogueRoutes.firstSku(p);
            JsonObject c = CatalogueRoutes.link(s, p, null);
            c.addProperty("openType", "110");
            c.addProperty("productName", Json.str(p, "productName"));
            c.addProperty("currentPrice", Json.str(a.getAsJsonArray("skus").get(0).getAsJsonObject(), "groupBuyingPrice"));
            c.addProperty("originalPrice", Json.str(sku, "price"));
            c.add("productAttributes", CatalogueRoutes.attributes(sku));
            c.add("activityLabs", new JsonArray());
            c.addProperty("downAndUpStatus", true);
            configs.add(c);
        }
        if (label == null) return null;
        return Json.obj("id", "special_team_buy_" + shopId, "activityName", label, "openType", 110, "storeId", shopId,
                "activityStatus", 0, "specialtyState", 20, "userSideShowFlag", 1, "nowTime", Json.now(), "userTypeTag", "",
                "homePageSpecialAdConfigVOList", configs);
    }

    static JsonObject teamBuy(Store s, String activityId) {
        for (JsonObject a : teamBuys(s)) if (activityId.equals(Json.str(a, "activityId"))) return a;
        throw ApiError.notFound("拼团活动");
    }

    static boolean running(JsonObject a) {
        return CouponRoutes.started(Json.str(a, "startTime")) && !CouponRoutes.isPast(Json.str(a, "endTime"));
    }

    static JsonObject teamSku(JsonObject a, String skuId) {
        if (skuId == null) return null;
        for (JsonElement e : a.getAsJsonArray("skus")) if (skuId.equals(Json.str(e.getAsJsonObject(), "skuId"))) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> groups(Store s) {
        return s.ext("teamBuy.groups", () -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : teamBuys(s)) {
                if (!a.has("groups")) continue;
                for (JsonElement e : a.getAsJsonArray("groups")) {
                    JsonObject seeded = e.getAsJsonObject();
                    JsonObject g = newGroup(s, a, Json.str(seeded, "skuId"));
                    boolean first = true;
                    for (JsonElement m : seeded.getAsJsonArray("members")) {
                        JsonObject member = m.getAsJsonObject().deepCopy();
                        member.addProperty("leader", first ? 1 : 0);
                        member.addProperty("joinTime", Json.now());
                        g.getAsJsonArray("members").add(member);
                        first = false;
                    }
                    list.add(g);
                }
            }
            return list;
        });
    }

    static JsonObject group(Store s, String code) {
        for (JsonObject g : groups(s)) if (code.equals(Json.str(g, "groupBuyingCode"))) return g;
        throw ApiError.notFound("拼团");
    }

    private static JsonObject newGroup(Store s, JsonObject a, String skuId) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime finish = now.plusHours(Json.integer(a, "durationHours", 24));
        LocalDateTime end = Json.parseTime(Json.str(a, "endTime"));
        if (end != null && end.isBefore(finish)) finish = end;
        return Json.obj("groupBuyingCode", String.valueOf(s.newId()), "activityId", Json.str(a, "activityId"), "skuId", skuId,
                "createTime", now.format(TIME), "finishTime", finish.format(TIME), "members", new JsonArray());
    }

    /** 1 forming, 2 full, 3 expired unfilled, 4 the goods left the activity. */
    static int groupStatus(JsonObject a, JsonObject g) {
        if (teamSku(a, Json.str(g, "skuId")) == null) return 4;
        if (g.getAsJsonArray("members").size() >= Json.integer(a, "peopleNumber", 2)) return 2;
        return CouponRoutes.isPast(Json.str(g, "finishTime")) ? 3 : 1;
    }

    /** GroupBuyingInfoBean of the group an order line opened or joined (null without one): status as groupStatus, deadline, places left. */
    static JsonObject groupBuyingInfo(Store s, String groupBuyingCode, String userId) {
        JsonObject g = null;
        for (JsonObject x : groups(s)) if (groupBuyingCode != null && groupBuyingCode.equals(Json.str(x, "groupBuyingCode"))) g = x;
        if (g == null) return null;
        JsonObject a = teamBuy(s, Json.str(g, "activityId"));
        JsonObject m = userId == null ? null : member(g, userId);
        return Json.obj("groupCode", groupBuyingCode, "groupStatus", groupStatus(a, g), "groupDeadline", Json.str(g, "finishTime"),
                "remainNum", Math.max(0, Json.integer(a, "peopleNumber", 2) - g.getAsJsonArray("members").size()),
                "groupLeader", m == null ? 0 : Json.integer(m, "leader", 0));
    }

    static JsonObject member(JsonObject g, String userId) {
        for (JsonElement e : g.getAsJsonArray("members")) if (userId.equals(Json.str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        return null;
    }

    /** Why the user can't join the group, or null. */
    static String joinRefusal(Store s, JsonObject a, JsonObject g, String userId) {
        if (!Json.str(a, "activityId").equals(Json.str(g, "activityId"))) return "拼团与活动不符";
        return switch (groupStatus(a, g)) {
            case 2 -> "该团已满员";
            case 3 -> "该团已过期";
            case 4 -> "商品已下架";
            default -> userId != null && member(g, userId) != null ? "您已在该团中" : null;
        };
    }

    /**
     * Opens a group (groupBuyingCode null) or joins one for the user's order; returns the group. Called by the
     * order paths when a team-buy order is placed (or paid).
     */
    public static JsonObject joinGroup(Store s, User u, String activityId, String skuId, String groupBuyingCode, String orderId) {
        JsonObject a = teamBuy(s, activityId);
        if (!running(a)) throw new ApiError(1368, "拼团活动未开始或已结束");
        JsonObject g;
        if (groupBuyingCode == null) {
            if (teamSku(a, skuId) == null) throw ApiError.notFound("拼团商品");
            g = newGroup(s, a, skuId);
            groups(s).add(g);
        } else {
            g = group(s, groupBuyingCode);
            String why = joinRefusal(s, a, g, u.userId);
            if (why != null) throw new ApiError(1370, why);
        }
        g.getAsJsonArray("members").add(Json.obj("userId", u.userId, "userNickName", u.nickName != null ? u.nickName : u.phone,
                "userProfile", u.photoUrl, "leader", groupBuyingCode == null ? 1 : 0, "orderId", orderId, "joinTime", Json.now()));
        return g;
    }

    /** Units sold through groups that filled (shown as the sales volume). */
    private static int sold(Store s, JsonObject a) {
        int n = 0;
        for (JsonObject g : groups(s)) {
            if (Json.str(a, "activityId").equals(Json.str(g, "activityId")) && groupStatus(a, g) == 2) n += g.getAsJsonArray("members").size();
        }
        return n;
    }

    /** TeamBuyBean member names. */
    private static JsonObject teamBuyItem(Store s, JsonObject a) {
        JsonObject ts = a.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonObject sku = s.skus.get(Json.str(ts, "skuId"));
        JsonObject product = s.products.get(Json.str(a, "productNo"));
        JsonObject shop = s.shop(Json.str(a, "shopId"));
        List<String> attrs = new ArrayList<>();
        if (sku.has("attrs")) for (JsonElement e : sku.getAsJsonArray("attrs")) attrs.add(Json.str(e.getAsJsonObject(), "attrValue"));
        boolean self = Json.integer(shop, "selfShop", 0) == 1;
        return Json.obj("activityId", Json.str(a, "activityId"), "productNo", Json.str(a, "productNo"), "skuId", Json.str(ts, "skuId"),
                "productName", Json.str(product, "productName"), "thumbUrl", Json.str(sku, "picUrl"),
                "groupBuyingPrice", Json.str(ts, "groupBuyingPrice"), "originalPrice", Json.str(sku, "price"),
                "groupBuyingSalesVolume", sold(s, a), "groupType", Json.integer(a, "groupType", 10),
                "activityLabel", Json.integer(a, "peopleNumber", 2) + "人团", "slogan", Json.str(a, "slogan"),
                "productAttribute", Json.arr(attrs), "endTime", Json.parseTime(Json.str(a, "endTime")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "serverTime", Json.now(),
                "selfShop", self);
    }

    /** TeamBuyJoinPersonBean member names. */
    private static JsonObject joinPerson(JsonObject a, JsonObject g) {
        JsonArray profiles = profiles(g);
        return Json.obj("groupBuyingCode", Json.str(g, "groupBuyingCode"), "finishTime", Json.str(g, "finishTime"),
                "peopleNumber", Json.integer(a, "peopleNumber", 2),
                "remainingPeopleNumber", Math.max(0, Json.integer(a, "peopleNumber", 2) - g.getAsJsonArray("members").size()),
                "userProfileList", profiles, "serverTime", Json.now());
    }

    private static JsonArray profiles(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            out.add(Json.obj("userId", Long.parseLong(Json.str(m, "userId")), "userNickName", Json.str(m, "userNickName"),
                    "userProfile", Json.str(m, "userProfile"), "leader", Json.integer(m, "leader", 0),
                    "groupBuyingCode", Json.str(g, "groupBuyingCode")));
        }
        return out;
    }

    /** TeamBuyDetailBean member names. */
    private static JsonObject groupDetail(Store s, JsonObject a, JsonObject g, String skuId, String userId) {
        JsonObject ts = teamSku(a, skuId);
        JsonObject sku = s.skus.get(skuId);
        if (ts == null || sku == null) throw ApiError.notFound("拼团商品");
        JsonObject product = s.products.get(Json.str(a, "productNo"));
        JsonObject shop = s.shop(Json.str(a, "shopId"));
        int people = Json.integer(a, "peopleNumber", 2);
        int members = g == null ? 0 : g.getAsJsonArray("members").size();
        boolean in = g != null && userId != null && member(g, userId) != null;
        JsonArray team = g == null ? new JsonArray() : profiles(g);
        return Json.obj("activityId", Json.str(a, "activityId"), "groupBuyingCode", g == null ? null : Json.str(g, "groupBuyingCode"),
                "finishTime", g == null ? Json.str(a, "endTime") : Json.str(g, "finishTime"), "serverTime", Json.now(),
                "groupBuyingPrice", Json.str(ts, "groupBuyingPrice"), "skuPrice", Json.str(sku, "price"),
                "groupType", Json.integer(a, "groupType", 10), "itemAllNum", sold(s, a),
                "materialsCode", Json.str(sku, "materialCode"), "peopleNumber", people, "remainingPeopleNumber", Math.max(0, people - members),
                "productName", Json.str(product, "productName"),
                "productNo", Json.str(a, "productNo"), "skuId", skuId, "shopId", Json.str(a, "shopId"),
                "setSelfRunFlag", Json.integer(shop, "selfShop", 0) == 1 ? "1" : "0",
                "status", g == null ? 1 : groupStatus(a, g), "thumbUrl", Json.str(sku, "picUrl"),
                "teamMember", team, "isInGroup", in);
    }

    /** attrName -> (attrValue -> valueId), with "" -> attrId; ids numbered in the product's order. */
    private static Map<String, Map<String, String>> attrIds(JsonObject product) {
        Map<String, Map<String, String>> ids = new LinkedHashMap<>();
        for (JsonElement e : product.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            if (!sku.has("attrs")) continue;
            for (JsonElement x : sku.getAsJsonArray("attrs")) {
                String name = Json.str(x.getAsJsonObject(), "attrName"), value = Json.str(x.getAsJsonObject(), "attrValue");
                Map<String, String> values = ids.computeIfAbsent(name, k -> {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("", String.valueOf(ids.size() + 1));
                    return m;
                });
                values.computeIfAbsent(value, k -> values.get("") + "0" + values.size());
            }
        }
        return ids;
    }

    /** "attrId:valueId,attrId:valueId" of a SKU. */
    private static String attributes(Map<String, Map<String, String>> ids, JsonObject sku) {
        List<String> parts = new ArrayList<>();
        if (sku.has("attrs")) for (JsonElement x : sku.getAsJsonArray("attrs")) {
            Map<String, String> values = ids.get(Json.str(x.getAsJsonObject(), "attrName"));
            parts.add(values.get("") + ":" + values.get(Json.str(x.getAsJsonObject(), "attrValue")));
        }
        return String.join(",", parts);
    }
}
