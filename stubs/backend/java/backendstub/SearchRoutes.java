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
 * Product search over the seeded products: keyword, category and filter searches (SearchKeyWordResponse
 * {product:{commonProductVOList: RecommendBean[], size, total, threeLevelCategoryList}, searchMode, newProduct}),
 * the same searches limited to what a coupon applies to, the filter panel (associated search), money-off
 * labels, hot words, the user's search history, associate words and recommendations.
 * <p>
 * Search history: store.ext("searchHistory") = userId -> [{id, name, searchMode, source, createTime}], newest first;
 * list and clear keep to the source (page) sent.
 */
public final class SearchRoutes {
    private SearchRoutes() {}

    /** sortKey (CategoryFilterFragment): 10 overall, 20 sales, 30 price, 40 newest (by productNo); sortValue 10 ascending, 20 descending. */
    public static void register(Registry r, Store s) {
        r.open("mallv2/search/key_word_search_v212", q -> searchAnswer(s, q, search(s, q, null)));
        r.open("mallv2/search/filter_search_v212", q -> searchAnswer(s, q, search(s, q, null)));
        r.open("mallv2/search/classify_search_v212", q -> searchAnswer(s, q, search(s, q, null)));
        r.open("mallv2/search/coupon_search_v212", q -> searchAnswer(s, q, search(s, q, couponScope(s, q))));
        r.open("mallv2/search/coupon/keyword_search_v212", q -> searchAnswer(s, q, search(s, q, couponScope(s, q))));
        r.open("mallv2/search/coupon/filter_search_v212", q -> searchAnswer(s, q, search(s, q, couponScope(s, q))));

        // Filter panel of a search: the categories and attributes of the products found.
        r.open("mallv2/search/associated_search", q -> associated(s, q, search(s, q, null)));
        r.open("mallv2/search/coupon/associated_search", q -> associated(s, q, search(s, q, couponScope(s, q))));

        // MoneyOffAdResponse: the label of a money-off activity (seed "moneyOffActivities" {id, label}).
        r.open("mallv2/search/query_money_off_label", q -> {
            String id = q.str("moneyOffActivityId");
            for (JsonElement e : s.list("moneyOffActivities")) {
                if (Json.str(e.getAsJsonObject(), "id", "").equals(id)) return Json.obj("activityLable", Json.str(e.getAsJsonObject(), "label"));
            }
            return Json.obj("activityLable", null);
        });

        // HotWordResponse {records:[{name, type, value, labelType, labelUrl, searchMode}]} (type 10: a keyword search for
        // value): most searched words first, then category names.
        r.open("mallv2/facade/search/hot_word_list", q -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (List<JsonObject> list : history(s).values()) for (JsonObject h : list) counts.merge(Json.str(h, "name"), 1, Integer::sum);
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort(Comparator.comparing((String w) -> counts.get(w)).reversed());
            for (JsonObject c : s.categories.values()) if (!words.contains(Json.str(c, "name")) && !"0".equals(Json.str(c, "parentId"))) words.add(Json.str(c, "name"));
            JsonArray records = new JsonArray();
            for (String w : words.subList(0, Math.min(10, words.size()))) {
                records.add(Json.obj("name", w, "type", 10, "value", w, "labelType", counts.getOrDefault(w, 0) > 1 ? 10 : 0, "labelUrl", null, "searchMode", 1));
            }
            return Json.obj("records", records, "total", records.size());
        });

        // History: HistoryWordResponse/SearchHistoryResponse list {id, name, searchMode}, newest first.
        r.user("mallv2/search/search_history/list", q -> {
            JsonArray out = new JsonArray();
            String source = q.str("source");
            int size = q.integer("pageSize", 20);
            for (JsonObject h : history(s).getOrDefault(q.user.userId, List.of())) {
                if (out.size() < size && (source == null || source.equals(Json.str(h, "source")))) out.add(h);
            }
            return out;
        });

        // Saves a searched word (moved to the front when already there, at most 20 kept).
        r.user("mallv2/search/search_history/save", q -> {
            String name = q.need("name").trim();
            List<JsonObject> mine = history(s).computeIfAbsent(q.user.userId, k -> new ArrayList<>());
            mine.removeIf(h -> name.equals(Json.str(h, "name")));
            mine.add(0, Json.obj("id", String.valueOf(s.newId()), "name", name, "searchMode", q.integer("type", 1),
                    "source", q.integer("source", 1), "createTime", Json.now()));
            while (mine.size() > 20) mine.remove(20);
            return Json.obj("result", true, "flag", true);
        });

        r.user("mallv2/search/search_history/delete", q -> {
            String id = q.need("id");
            boolean removed = history(s).getOrDefault(q.user.userId, new ArrayList<>()).removeIf(h -> id.equals(Json.str(h, "id")));
            return Json.obj("result", removed);
        });

        // Clears the user's history (of one source when given).
        r.user("mallv2/search/search_history/flashAll", q -> {
            String source = q.str("source");
            boolean removed = history(s).getOrDefault(q.user.userId, new ArrayList<>()).removeIf(h -> source == null || source.equals(Json.str(h, "source")));
            return Json.obj("result", true, "flag", removed);
        });

        // AssociateResponse list {name}: product and category names containing the typed text.
        r.open("mallv2/eoc/keyword/list_associate_word_by_name", q -> {
            JsonArray out = new JsonArray();
            for (String w : associateWords(s, q.str("name", ""))) out.add(Json.obj("name", w));
            return out;
        });

        // SearchSlogansResponse {name, value, type, searchMode}: the shop's slogan word of exactly this name ({} when none).
        r.open("mallv2/search/slogans/list_word_by_name", q -> {
            String name = q.str("name", "");
            for (JsonObject w : CatalogueRoutes.sloganWords(s, CatalogueRoutes.shopId(s, q))) {
                if (name.equals(Json.str(w, "name"))) return Json.obj("name", name, "value", Json.str(w, "value"), "type", Json.integer(w, "type", 10), "searchMode", 1);
            }
            return new JsonObject();
        });

        // Recommendations: other products of the same categories as the given ones (or the best sellers).
        Registry.Handler recommend = q -> {
            List<String> related = new ArrayList<>();
            for (String key : new String[]{"productId", "productNo", "skuId", "skuNo"}) if (q.has(key)) related.add(q.str(key));
            for (JsonElement e : q.array("skuIds")) related.add(e.getAsString());
            for (JsonElement e : q.array("productIds")) related.add(e.getAsString());
            List<JsonObject> all = CatalogueRoutes.visibleProducts(s, CatalogueRoutes.shopId(s, q));
            List<String> categories = new ArrayList<>();
            for (String id : related) {
                JsonObject p = s.products.containsKey(id) ? s.products.get(id) : s.skus.containsKey(id) ? s.products.get(Json.str(s.skus.get(id), "productNo")) : null;
                if (p != null) categories.add(CatalogueRoutes.topCategoryId(s, Json.str(p, "categoryId")));
            }
            // A SKU named stands for its product: that product isn't recommended either.
            for (String id : new ArrayList<>(related)) if (s.skus.containsKey(id)) related.add(Json.str(s.skus.get(id), "productNo"));
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject p : CatalogueRoutes.top(all, all.size())) {
                if (related.contains(Json.str(p, "productNo"))) continue;
                if (categories.isEmpty() || categories.contains(CatalogueRoutes.topCategoryId(s, Json.str(p, "categoryId")))) picked.add(p);
            }
            if (picked.isEmpty()) for (JsonObject p : CatalogueRoutes.top(all, all.size())) if (!related.contains(Json.str(p, "productNo"))) picked.add(p);
            JsonObject page = q.page(cards(s, picked));
            // keyProduct (RecommendBean): the product asked about, with the named SKU's price and stock (FindForSimilarActivity's header).
            JsonObject key = null;
            if (!related.isEmpty() && (s.products.containsKey(related.get(0)) || s.skus.containsKey(related.get(0)))) {
                JsonObject sku = s.skus.containsKey(related.get(0)) ? s.skus.get(related.get(0)) : CatalogueRoutes.firstSku(s.products.get(related.get(0)));
                key = CatalogueRoutes.recommendBean(s, s.products.get(Json.str(sku, "productNo")));
                key.addProperty("skuId", Json.str(sku, "skuId"));
                key.addProperty("marketPrice", Json.str(sku, "price"));
                key.addProperty("originalPrice", Json.str(sku, "originPrice"));
                key.addProperty("inStore", CatalogueRoutes.stock(sku) > 0);
                key.addProperty("activityType", "");
            }
            return Json.obj("product", page.get("records"), "keyProduct", key,
                    "pages", page.get("pages"), "total", page.get("total"), "pairOfEarnestPayment", null);
        };
        r.open("mallv2/search/recommend_associate_v212", recommend);
        r.open("mallv2/search/recommend_un_associate_v212", recommend);
    }

    /** userId -> saved search words. */
    public static Map<String, List<JsonObject>> history(Store s) { return s.ext("searchHistory", HashMap::new); }

    private static List<JsonObject> cards(Store s, List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) out.add(CatalogueRoutes.recommendBean(s, p));
        return out;
    }

    /** Products matching keyword, categories, price range and attribute values, sorted; scope limits to these productNos. */
    static List<JsonObject> search(Store s, Request q, List<String> scope) {
        String keyword = q.first("keyWord", "keyword");
        String cid = q.first("thirdCid", "secondCid", "firstCid");
        if (cid == null && q.body.has("categoryId") && q.body.get("categoryId").isJsonPrimitive()) cid = q.str("categoryId");
        BigDecimal least = q.has("leastPrice") ? new BigDecimal(q.str("leastPrice")) : null;
        BigDecimal max = q.has("maxPrice") ? new BigDecimal(q.str("maxPrice")) : null;
        List<String> values = new ArrayList<>();
        for (JsonElement a : q.array("attributeListVOList")) {
            for (JsonElement c : Json.el(a).getAsJsonObject().getAsJsonArray("children")) values.add(Json.str(c.getAsJsonObject(), "valueId"));
        }
        String shopId = q.body.has("shopId") && q.body.get("shopId").isJsonArray() ? null : CatalogueRoutes.shopId(s, q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : CatalogueRoutes.visibleProducts(s, shopId)) {
            if (scope != null && !scope.contains(Json.str(p, "productNo"))) continue;
            if (keyword != null && !matches(s, p, keyword)) continue;
            if (cid != null && !CatalogueRoutes.inCategory(s, p, cid)) continue;
            BigDecimal price = CatalogueRoutes.price(CatalogueRoutes.firstSku(p));
            if (least != null && price.compareTo(least) < 0) continue;
            if (max != null && price.compareTo(max) > 0) continue;
            if (!values.isEmpty() && !hasAnyValue(p, values)) continue;
            out.add(p);
        }
        int key = q.integer("sortKey", 0), order = q.integer("sortValue", 20);
        Comparator<JsonObject> c = null;
        if (key == 20) c = Comparator.comparingInt(p -> Json.integer(p, "salesVolume", 0));
        if (key == 30) c = Comparator.comparing(p -> CatalogueRoutes.price(CatalogueRoutes.firstSku(p)));
        if (key == 40) c = Comparator.comparing(p -> Json.str(p, "productNo"));
        if (c != null) out.sort(order == 10 ? c : c.reversed());
        return out;
    }

    private static boolean matches(Store s, JsonObject p, String keyword) {
        String k = keyword.trim();
        if (k.isEmpty()) return true;
        JsonObject c = s.categories.get(Json.str(p, "categoryId"));
        JsonObject parent = c == null ? null : s.categories.get(Json.str(c, "parentId"));
        String text = Json.str(p, "productName", "") + " " + Json.str(p, "brand", "") + " " + Json.str(c, "name", "") + " " + Json.str(parent, "name", "");
        return text.contains(k);
    }

    private static boolean hasAnyValue(JsonObject p, List<String> valueIds) {
        for (JsonElement e : p.getAsJsonArray("skus")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("attrs")) {
                if (valueIds.contains(Json.str(a.getAsJsonObject(), "attrValue"))) return true;
            }
        }
        return false;
    }

    private static JsonObject searchAnswer(Store s, Request q, List<JsonObject> found) {
        JsonObject page = q.page(cards(s, found));
        JsonArray thirds = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : found) {
            JsonObject c = s.categories.get(Json.str(p, "categoryId"));
            if (c == null || seen.contains(Json.str(c, "categoryId"))) continue;
            seen.add(Json.str(c, "categoryId"));
            thirds.add(Json.obj("shopThreeCid", Json.str(c, "categoryId"), "shopThreeName", Json.str(c, "name"), "shopThreeUrl", Json.str(c, "icon")));
        }
        JsonObject product = Json.obj("commonProductVOList", page.get("records"), "size", page.getAsJsonArray("records").size(),
                "total", page.get("total"), "current", page.get("current"), "pages", page.get("pages"), "threeLevelCategoryList", thirds);
        return Json.obj("product", product, "searchMode", q.integer("searchMode", 1), "newProduct", false);
    }

    /** SearchAssociatedResponse: categoryVOList (first > second > three) and attributeVOList of the products found. */
    private static JsonObject associated(Store s, Request q, List<JsonObject> found) {
        Map<String, JsonObject> firsts = new LinkedHashMap<>();
        Map<String, Map<String, String>> attributes = new LinkedHashMap<>();
        for (JsonObject p : found) {
            JsonObject leaf = s.categories.get(Json.str(p, "categoryId"));
            if (leaf != null) {
                String topId = CatalogueRoutes.topCategoryId(s, Json.str(leaf, "categoryId"));
                JsonObject top = s.categories.get(topId);
                JsonObject first = firsts.computeIfAbsent(topId, k -> Json.obj("firstCategoryCid", topId, "firstCategoryName", Json.str(top, "name"),
                        "selected", false, "secondCategoryVOList", new JsonArray()));
                JsonArray seconds = first.getAsJsonArray("secondCategoryVOList");
                boolean known = false;
                for (JsonElement e : seconds) known |= Json.str(leaf, "categoryId").equals(Json.str(e.getAsJsonObject(), "secondCategoryCid"));
                if (!known && !topId.equals(Json.str(leaf, "categoryId"))) {
                    JsonArray threes = new JsonArray();
                    threes.add(Json.obj("shopThreeCid", Json.str(leaf, "categoryId"), "shopThreeName", Json.str(leaf, "name"), "selected", false));
                    seconds.add(Json.obj("secondCategoryCid", Json.str(leaf, "categoryId"), "secondCategoryName", Json.str(leaf, "name"),
                            "selected", false, "threeCategoryList", threes));
                }
            }
            for (JsonElement e : p.getAsJsonArray("skus")) {
                for (JsonElement a : e.getAsJsonObject().getAsJsonArray("attrs")) {
                    String name = Json.str(a.getAsJsonObject(), "attrName"), value = Json.str(a.getAsJsonObject(), "attrValue");
                    attributes.computeIfAbsent(name, k -> new LinkedHashMap<>()).put(value, value);
                }
            }
        }
        JsonArray attributeList = new JsonArray();
        for (Map.Entry<String, Map<String, String>> a : attributes.entrySet()) {
            JsonArray values = new JsonArray();
            for (Map.Entry<String, String> v : a.getValue().entrySet()) values.add(Json.obj("valueId", v.getKey(), "valueName", v.getValue(), "selected", false));
            attributeList.add(Json.obj("attributeKeyId", a.getKey(), "attributeKeyName", a.getKey(), "attributeValueList", values));
        }
        return Json.obj("categoryVOList", Json.arr(firsts.values()), "attributeVOList", attributeList, "searchMode", q.integer("searchMode", 1));
    }

    /**
     * The productNos a coupon applies to, from the request's lists as CouponSearchRequest fills them by using range:
     * the skuId list (ranges 4/5), else the categoryId list (range 3), else the shopId list (range 2, or range 1 for
     * one shop), else all; with sku or category ids, within the shops sent. An id of the sku or category list matches a product by its SKU, its category or its
     * productNo (the coupons' couponUsingId hold productNos).
     */
    private static List<String> couponScope(Store s, Request q) {
        List<String> out = new ArrayList<>();
        List<String> skus = strings(q.array("skuId")), categories = strings(q.array("categoryId")), shops = strings(q.array("shopId"));
        List<String> ids = !skus.isEmpty() ? skus : categories;
        for (JsonObject p : s.products.values()) {
            boolean in;
            if (!ids.isEmpty()) {
                in = ids.contains(Json.str(p, "productNo"));
                for (JsonElement e : p.getAsJsonArray("skus")) in |= ids.contains(Json.str(e.getAsJsonObject(), "skuId"));
                for (String c : ids) in |= CatalogueRoutes.inCategory(s, p, c);
                in &= shops.isEmpty() || shops.contains(Json.str(p, "shopId"));
            } else {
                in = shops.isEmpty() || shops.contains(Json.str(p, "shopId"));
            }
            if (in) out.add(Json.str(p, "productNo"));
        }
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    private static List<String> associateWords(Store s, String typed) {
        List<String> out = new ArrayList<>();
        if (typed == null || typed.isBlank()) return out;
        for (JsonObject c : s.categories.values()) if (Json.str(c, "name", "").contains(typed) && !out.contains(Json.str(c, "name"))) out.add(Json.str(c, "name"));
        for (JsonObject p : s.products.values()) if (Json.str(p, "productName", "").contains(typed)) out.add(Json.str(p, "productName"));
        return out.subList(0, Math.min(10, out.size()));
    }
}
