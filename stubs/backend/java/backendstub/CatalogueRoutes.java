// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Home feed (facade/index/*), home ads floors, search slogans and the category menu, computed from the seeded
 * shops, categories and products (and the home links of seed "home"). Also the catalogue helpers the other part-2 groups share
 * (product and SKU look-up, prices, stock, product cards, home link items).
 * <p>
 * The app names a product "productId"/"productNo" (seed productNo) and a SKU "skuId"/"skuNo" (seed skuId).
 * The carousel, hot ad, metro icons, split banners and floating entry are seed.json "home"'s link items (openType,
 * configValue, appUrl, hasLogin, userTypeTag as configured, see {@link #homeLinks}); the pop-up, topics and floors
 * show products (openType 10, HomePresenter.moreConditionJump).
 */
public final class CatalogueRoutes {
    private CatalogueRoutes() {}

    public static void register(Registry r, Store s) {
        // HomeConfigResponse: a section is switched on when it has something to show; ranks give the order
        // (isSetting() is true while backGroundKey is). distributionShopId/Name are the shop asked for, whatever its
        // kind: HomePresenter keeps it as the current store id and shop name. distributionShopType: 10 a distribution
        // shop (title "main shop-its name"), 20 a shop of its own (title its base shop's name), as HomeFragment shows it.
        r.open("mallv2/facade/index/select_struct", q -> {
            String shopId = shopId(s, q);
            JsonObject shop = s.shop(shopId);
            JsonObject base = s.shop(Json.str(shop, "baseShopId"));
            if (base == null) base = shop;
            List<JsonObject> products = visibleProducts(s, shopId);
            boolean any = !products.isEmpty();
            JsonObject out = Json.obj("baseShopId", Json.str(base, "shopId"), "baseShopName", Json.str(base, "shopName"),
                    "distributionShopId", shopId, "distributionShopName", Json.str(shop, "shopName"),
                    "distributionShopType", Json.integer(shop, "distributionShopType", 20), "selfShop", Json.integer(shop, "selfShop", 0));
            Object[][] sections = {{"backGround", true}, {"navigation", true}, {"tab", !topCategories(s).isEmpty()},
                    {"flowBanner", !homeLinks(s, "flowBanner", shopId).isEmpty()}, {"hotAdvertisement", !homeLinks(s, "hotAd", shopId).isEmpty()},
                    {"metro", !homeLinks(s, "metro", shopId).isEmpty()}, {"splitBanner", !splitBanners(s, shopId).isEmpty()},
                    {"specialAdvertisement", any}, {"companyLetters", s.list("letters").size() > 0},
                    {"homePageRecommend", any}, {"floating", !homeLinks(s, "floating", shopId).isEmpty()}, {"homePopup", any}};
            for (int i = 0; i < sections.length; i++) {
                out.addProperty(sections[i][0] + "Key", (Boolean) sections[i][1]);
                out.addProperty(sections[i][0] + "Rank", i + 1);
            }
            return out;
        });

        // HomeBackgroundResponse of the shop (its own picture, served by FileRoutes' img/).
        r.open("mallv2/facade/index/select_background", q -> {
            String shopId = shopId(s, q);
            return Json.obj("backgroundUrl", s.imageUrl("home_bg_" + shopId + "_750x400"), "thumbUrl", s.imageUrl("home_bg_" + shopId + "_750x400"),
                    "backgroundType", 10, "backgroundColor", "#E8F0FF", "fontColor", "#333333", "storeId", shopId,
                    "activityName", Json.str(s.shop(shopId), "shopName"), "userTypeTag", "", "localRank", 1);
        });

        // HomeTabResponse list: one tab per top category, its sub-categories as homeTabCategoryVOList.
        r.open("mallv2/facade/index/select_home_page_tab", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject top : topCategories(s)) {
                JsonArray children = new JsonArray();
                for (JsonObject c : subCategories(s, Json.str(top, "categoryId"))) {
                    children.add(Json.obj("categoryId", Json.str(c, "categoryId"), "categoryName", Json.str(c, "name"), "thumbUrl", Json.str(c, "icon")));
                }
                out.add(Json.obj("tabName", Json.str(top, "name"), "categoryId", Json.str(top, "categoryId"), "homeTabCategoryVOList", children));
            }
            return out;
        });

        // Carousel, hot ad (the first of the shop's) and metro icons: seed "home" links of the shop.
        r.open("mallv2/facade/index/select_flow_banner", q -> Json.arr(homeLinks(s, "flowBanner", shopId(s, q))));
        r.open("mallv2/facade/index/select_hot_ad", q -> {
            List<JsonObject> ads = homeLinks(s, "hotAd", shopId(s, q));
            return ads.isEmpty() ? new JsonObject() : ads.get(0);
        });
        r.open("mallv2/facade/index/select_metro", q -> Json.arr(homeLinks(s, "metro", shopId(s, q))));

        // Split banners: seed "home" splitBanner rows with their links (userTypeTag 20: for shareholders).
        r.open("mallv2/facade/index/select_split_banner", q -> Json.arr(splitBanners(s, shopId(s, q))));

        // Special ads: one topic per top category with its products, then the shop's running team buys (openType 110)
        // ({} when there is none).
        r.open("mallv2/facade/index/select_special_ad_v212", q -> {
            String shopId = shopId(s, q);
            List<JsonObject> products = visibleProducts(s, shopId);
            JsonArray out = new JsonArray();
            for (JsonObject top : topCategories(s)) {
                JsonArray configs = new JsonArray();
                for (JsonObject p : products) {
                    if (!Json.str(top, "categoryId").equals(topCategoryId(s, Json.str(p, "categoryId")))) continue;
                    JsonObject sku = firstSku(p);
                    JsonObject c = link(s, p, null);
                    c.addProperty("openType", "10");
                    c.addProperty("productName", Json.str(p, "productName"));
                    c.addProperty("mainTitle", Json.str(p, "productName"));
                    c.addProperty("subtitle", Json.str(p, "description"));
                    c.addProperty("currentPrice", Json.str(sku, "price"));
                    c.addProperty("originalPrice", Json.str(sku, "originPrice"));
                    c.add("productAttributes", attributes(sku));
                    c.add("activityLabs", new JsonArray());
                    c.addProperty("downAndUpStatus", Json.integer(p, "status", 1) == 1); // true = listed
                    configs.add(c);
                }
                if (configs.size() == 0) continue;
                out.add(Json.obj("id", "special_" + Json.str(top, "categoryId"), "activityName", Json.str(top, "name"), "openType", 0,
                        "storeId", shopId, "backgroundUrl", s.imageUrl("special_" + Json.str(top, "categoryId") + "_750x300"),
                        "localRank", String.valueOf(out.size() + 1), "activityStatus", 0, "specialtyState", 0, "userSideShowFlag", 1,
                        "nowTime", Json.now(), "userTypeTag", "", "homePageSpecialAdConfigVOList", configs));
            }
            JsonObject teamBuy = PromotionRoutes.homeTopic(s, shopId);
            if (teamBuy != null) {
                teamBuy.addProperty("localRank", String.valueOf(out.size() + 1));
                out.add(teamBuy);
            }
            return out.size() == 0 ? new JsonObject() : out;
        });

        // Letters strip: the company letters of seed "letters" ({id,title,picUrl}), newest first.
        r.open("mallv2/facade/index/select_company_letter", q -> {
            List<JsonObject> letters = new ArrayList<>();
            for (JsonElement e : s.list("letters")) letters.add(e.getAsJsonObject());
            letters.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "publishTime", Json.str(l, "createTime", ""))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject l : letters) {
                out.add(Json.obj("id", Json.str(l, "id"), "title", Json.str(l, "title"), "picUrl", Json.str(l, "picUrl", Json.str(l, "thumbUrl"))));
            }
            return out;
        });

        // Recommendation floors: one per top category, best sellers first.
        r.open("mallv2/facade/index/select_home_recommend_v212", q -> {
            String shopId = shopId(s, q);
            JsonArray out = new JsonArray();
            for (JsonObject floor : floors(s, shopId)) out.add(floor);
            return out;
        });

        // The floating entry: the shop's first seed "home" floating link ({} when none).
        r.open("mallv2/facade/index/select_home_floating", q -> {
            List<JsonObject> floating = homeLinks(s, "floating", shopId(s, q));
            return floating.isEmpty() ? new JsonObject() : floating.get(0);
        });

        // Pop-up: the product with the biggest saving, shown once per user (or device without login) and day.
        r.open("mallv2/facade/index/select_home_pae_popup", q -> {
            String shopId = shopId(s, q);
            String viewer = (q.user != null ? q.user.userId : "guest:" + q.str("userType", "")) + "@" + Json.now().substring(0, 10);
            Set<String> seen = s.ext("homePopupSeen", HashSet::new);
            List<JsonObject> products = visibleProducts(s, shopId);
            if (products.isEmpty() || !seen.add(viewer)) return new JsonObject();
            products.sort(Comparator.comparing((JsonObject p) -> money(Json.str(firstSku(p), "originPrice", "0")).subtract(money(Json.str(firstSku(p), "price", "0")))).reversed());
            return link(s, products.get(0), "popup_" + Json.str(products.get(0), "productNo") + "_600x800");
        });

        // One recommendation floor page (RecommendGoodsResponse): RecommendGoodsModel sends curNum = page (from 1), offset = page size.
        r.open("mallv2/manage/home_ads_floor/query_page_v212", q -> {
            String shopId = q.first("storeId", "shopId");
            if (shopId == null) shopId = shopId(s, q);
            String floorId = q.str("id");
            JsonObject floor = null;
            for (JsonObject f : floors(s, shopId)) if (floorId == null || floorId.equals(Json.str(f, "id"))) { floor = f; break; }
            if (floor == null) return Json.obj("floorName", null, "records", new JsonArray(), "total", 0);
            JsonArray goods = floor.getAsJsonArray("homeRecommendProductVOList");
            int count = q.integer("offset", 10);
            JsonArray records = new JsonArray();
            for (int i = (Math.max(1, q.integer("curNum", 1)) - 1) * count; i < goods.size() && records.size() < count; i++) {
                JsonObject g = goods.get(i).getAsJsonObject().deepCopy();
                JsonObject p = s.products.get(Json.str(g, "productId"));
                g.addProperty("productStatus", productStatus(p));
                records.add(g);
            }
            return Json.obj("floorName", Json.str(floor, "floorName"), "homeAdsInfoDO", floor.get("homePageRecommendAdVO"),
                    "records", records, "total", goods.size());
        });

        // Search slogans (hint words above the search box): {records:[{name,type,value}]}; type 10 = keyword search.
        Registry.Handler slogans = q -> q.page(sloganWords(s, shopId(s, q)));
        r.open("mallv2/facade/search/slogans_list", slogans);
        r.open("mallv2/search/slogans/list", slogans);

        // CategoryResponse list: top categories with their children (and grandchildren when any).
        r.open("mallv2/classify/user_center/category/menu_list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject top : topCategories(s)) out.add(categoryNode(s, top));
            return out;
        });

        // CategoryTabResponse {tabs:[{categoryId,name}]}: the children of a top category (top categories without one).
        r.open("mallv2/classify/user_center/category/menu_list_tab", q -> {
            String parent = q.str("categoryId");
            JsonArray tabs = new JsonArray();
            for (JsonObject c : parent == null ? topCategories(s) : subCategories(s, parent)) {
                tabs.add(Json.obj("categoryId", Json.str(c, "categoryId"), "name", Json.str(c, "name"), "thumbUrl", Json.str(c, "icon")));
            }
            return Json.obj("tabs", tabs);
        });

        // CategorySectionResponse {secondSection:[{categoryName, subSection:[{categoryId,categoryName,thumbUrl}]}]}.
        r.open("mallv2/classify/user_center/category/tab_section", q -> {
            String categoryId = q.str("categoryId");
            List<JsonObject> seconds = categoryId == null ? new ArrayList<>(s.categories.values()) : subCategories(s, categoryId);
            if (seconds.isEmpty() && categoryId != null && s.categories.containsKey(categoryId)) seconds = List.of(s.categories.get(categoryId));
            JsonArray sections = new JsonArray();
            for (JsonObject second : seconds) {
                if (categoryId == null && "0".equals(Json.str(second, "parentId"))) continue;
                JsonArray subs = new JsonArray();
                List<JsonObject> thirds = subCategories(s, Json.str(second, "categoryId"));
                for (JsonObject third : thirds.isEmpty() ? List.of(second) : thirds) {
                    subs.add(Json.obj("categoryId", Json.str(third, "categoryId"), "categoryName", Json.str(third, "name"), "thumbUrl", Json.str(third, "icon")));
                }
                sections.add(Json.obj("categoryId", Json.str(second, "categoryId"), "categoryName", Json.str(second, "name"), "subSection", subs));
            }
            return Json.obj("secondSection", sections);
        });
    }

    // ---- catalogue helpers shared by the part-2 groups --------------------------------------

    /** The product of this productNo, else result 1404. */
    public static JsonObject product(Store s, String productNo) {
        JsonObject p = productNo == null ? null : s.products.get(productNo);
        if (p == null) throw ApiError.notFound("商品" + (productNo == null ? "" : productNo));
        return p;
    }

    /** The SKU of this id, else result 1404. */
    public static JsonObject sku(Store s, String skuId) {
        JsonObject k = skuId == null ? null : s.skus.get(skuId);
        if (k == null) throw ApiError.notFound("商品规格" + (skuId == null ? "" : skuId));
        return k;
    }

    /** The SKU given, else the product's first in stock, else its first. */
    public static JsonObject skuOf(Store s, String productNo, String skuId) {
        if (skuId != null && s.skus.containsKey(skuId)) return s.skus.get(skuId);
        return firstSku(product(s, productNo));
    }

    public static JsonObject firstSku(JsonObject product) {
        JsonArray skus = product == null || !product.has("skus") ? new JsonArray() : product.getAsJsonArray("skus");
        for (JsonElement e : skus) if (Json.integer(e.getAsJsonObject(), "stock", 0) > 0) return e.getAsJsonObject();
        return skus.size() == 0 ? new JsonObject() : skus.get(0).getAsJsonObject();
    }

    /** Product/SKU state as the app reads it: "4" = on sale (SkuInfoListBean.isSaleState), "5" = off the shelf. */
    public static String productStatus(JsonObject product) { return Json.integer(product, "status", 1) == 1 ? "4" : "5"; }

    public static int stock(JsonObject sku) { return Json.integer(sku, "stock", 0); }

    /** Changes the SKU's stock by delta (negative takes, positive gives back). */
    public static void addStock(JsonObject sku, int delta) { sku.addProperty("stock", Math.max(0, stock(sku) + delta)); }

    public static BigDecimal money(String s) {
        try { return new BigDecimal(s == null || s.isEmpty() ? "0" : s).setScale(2, RoundingMode.HALF_UP); } catch (NumberFormatException e) { return BigDecimal.ZERO.setScale(2); }
    }

    public static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    public static BigDecimal price(JsonObject sku) { return money(Json.str(sku, "price", "0")); }

    /** The SKU's attributes as shown to the user: "1.5匹 白色". */
    public static String attrText(JsonObject sku) {
        StringBuilder sb = new StringBuilder();
        if (sku != null && sku.has("attrs")) for (JsonElement e : sku.getAsJsonArray("attrs")) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(Json.str(e.getAsJsonObject(), "attrValue"));
        }
        return sb.toString();
    }

    /**
     * The SKU's attributes as ids, "attrId:valueId;" each (SkuInfoListBean.attributes, matched by ProSkuDialog):
     * the attribute name is its id, the value text the value's id, e.g. "匹数:1.5匹;颜色:白色;".
     */
    public static String attrIds(JsonObject sku) {
        StringBuilder sb = new StringBuilder();
        if (sku != null && sku.has("attrs")) for (JsonElement e : sku.getAsJsonArray("attrs")) {
            sb.append(Json.str(e.getAsJsonObject(), "attrName")).append(':').append(Json.str(e.getAsJsonObject(), "attrValue")).append(';');
        }
        return sb.toString();
    }

    /** The attribute values as a list of strings ("1.5匹", "白色"). */
    public static JsonArray attributes(JsonObject sku) {
        JsonArray out = new JsonArray();
        if (sku != null && sku.has("attrs")) for (JsonElement e : sku.getAsJsonArray("attrs")) out.add(Json.str(e.getAsJsonObject(), "attrValue"));
        return out;
    }

    /** The shop of the request (shopId/storeId/baseShopId), else the user's, else the first shop. */
    public static String shopId(Store s, Request q) {
        String id = q.first("shopId", "storeId", "baseShopId", "currentShopId");
        if (id != null && s.shop(id) != null) return id;
        if (q.user != null && q.user.shopId != null) return q.user.shopId;
        return s.defaultShopId();
    }

    /** The shop products are sold by for this shop: a distribution shop sells its base shop's products. */
    public static String sellerShopId(Store s, String shopId) {
        JsonObject shop = s.shop(shopId);
        String base = Json.str(shop, "baseShopId");
        return base != null && s.shop(base) != null ? base : shopId;
    }

    /** The products on sale in this shop (its own and its base shop's); all products when shopId is null. */
    public static List<JsonObject> visibleProducts(Store s, String shopId) {
        String seller = shopId == null ? null : sellerShopId(s, shopId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            String own = Json.str(p, "shopId");
            if (Json.integer(p, "status", 1) != 1) continue;
            if (seller == null || seller.equals(own) || shopId.equals(own)) out.add(p);
        }
        return out;
    }

    /** Best sellers first, at most n. */
    public static List<JsonObject> top(List<JsonObject> products, int n) {
        List<JsonObject> sorted = new ArrayList<>(products);
        sorted.sort(Comparator.comparingInt((JsonObject p) -> Json.integer(p, "salesVolume", 0)).reversed());
        return sorted.subList(0, Math.min(n, sorted.size()));
    }

    public static List<JsonObject> topCategories(Store s) { return subCategories(s, "0"); }

    public static List<JsonObject> subCategories(Store s, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.categories.values()) if (parentId.equals(Json.str(c, "parentId"))) out.add(c);
        out.sort(Comparator.comparingInt(c -> Json.integer(c, "sort", 0)));
        return out;
    }

    /** The top-level ancestor of a category. */
    public static String topCategoryId(Store s, String categoryId) {
        String id = categoryId;
        for (int guard = 0; guard < 5; guard++) {
            JsonObject c = s.categories.get(id);
            if (c == null || "0".equals(Json.str(c, "parentId"))) return id;
            id = Json.str(c, "parentId");
        }
        return id;
    }

    /** True when the product's category is the given one or below it. */
    public static boolean inCategory(Store s, JsonObject product, String categoryId) {
        String id = Json.str(product, "categoryId");
        for (int guard = 0; id != null && guard < 5; guard++) {
            if (id.equals(categoryId)) return true;
            JsonObject c = s.categories.get(id);
            id = c == null ? null : Json.str(c, "parentId");
        }
        return false;
    }

    /** A home link item (HomeCarouselResponse/HotBannerResponse/HomeDialogResponse names) opening the product. */
    public static JsonObject link(Store s, JsonObject p, String picture) {
        JsonObject sku = firstSku(p);
        return Json.obj("id", "link_" + Json.str(p, "productNo"), "activityName", Json.str(p, "productName"),
                "thumbUrl", picture == null ? Json.str(p, "picUrl") : s.imageUrl(picture), "openType", 10, "linkType", 0, "liveType", 0,
                "productId", Json.str(p, "productNo"), "skuId", Json.str(sku, "skuId"), "storeId", Json.str(p, "shopId"),
                "configValue", Json.str(p, "productNo"), "appUrl", "", "userTypeTag", "", "endTime", null);
    }

    /**
     * The links of a seed "home" section that show in this shop (HomeCarouselResponse/HomeClassifyResponse/... names,
     * localRank in seed order): each item's openType, configValue, appUrl, hasLogin and userTypeTag as configured; an
     * item with shopId shows in that shop (and its distribution shops) only, one with productNo where the product is sold.
     */
    static List<JsonObject> homeLinks(Store s, String section, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : homeSection(s, section)) {
            JsonObject link = homeLink(s, e.getAsJsonObject(), shopId, section + "_" + out.size());
            if (link == null) continue;
            link.addProperty("localRank", out.size() + 1);
            out.add(link);
        }
        return out;
    }

    private static JsonArray homeSection(Store s, String section) {
        JsonObject home = s.seed.has("home") ? s.seed.getAsJsonObject("home") : new JsonObject();
        return home.has(section) ? home.getAsJsonArray(section) : new JsonArray();
    }

    private static JsonObject homeLink(Store s, JsonObject item, String shopId, String id) {
        String only = Json.str(item, "shopId");
        if (only != null && !only.equals(shopId) && !only.equals(sellerShopId(s, shopId))) return null;
        String productNo = Json.str(item, "productNo");
        JsonObject link;
        if (productNo != null) {
            JsonObject p = s.products.get(productNo);
            if (p == null || !visibleProducts(s, shopId).contains(p)) return null;
            link = link(s, p, null);
        } else {
            link = Json.obj("productId", null, "skuId", null, "storeId", shopId, "linkType", 0, "liveType", 0, "endTime", null);
        }
        link.addProperty("id", Json.str(item, "id", id));
        link.addProperty("activityName", Json.str(item, "activityName", Json.str(link, "activityName")));
        link.addProperty("thumbUrl", Json.str(item, "thumbUrl", Json.str(link, "thumbUrl")));
        link.addProperty("openType", Json.integer(item, "openType", 10));
        link.addProperty("configValue", Json.str(item, "configValue", productNo));
        link.addProperty("appUrl", Json.str(item, "appUrl", ""));
        link.addProperty("hasLogin", Json.integer(item, "hasLogin", 0));
        link.addProperty("userTypeTag", Json.str(item, "userTypeTag", ""));
        return link;
    }

    /** HomeSplitBannerResponse rows of seed "home" splitBanner {activityName, userTypeTag, splitType, backgroundUrl, items} with links in the shop. */
    private static List<JsonObject> splitBanners(Store s, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : homeSection(s, "splitBanner")) {
            JsonObject banner = e.getAsJsonObject();
            JsonArray configs = new JsonArray();
            for (JsonElement i : banner.getAsJsonArray("items")) {
                JsonObject link = homeLink(s, i.getAsJsonObject(), shopId, "split_" + out.size() + "_" + configs.size());
                if (link == null) continue;
                link.addProperty("localLab", "");
                configs.add(link);
            }
            if (configs.size() == 0) continue;
            out.add(Json.obj("id", Json.str(banner, "id", "split_" + out.size()), "splitType", Json.integer(banner, "splitType", 2), "storeId", shopId,
                    "activityName", Json.str(banner, "activityName"), "backgroundUrl", Json.str(banner, "backgroundUrl"), "localRank", out.size() + 1,
                    "userTypeTag", Json.str(banner, "userTypeTag", ""), "homePageSplitBannerConfigVOList", configs));
        }
        return out;
    }

    /** RecommendBean (search and recommendation lists) of a product. */
    public static JsonObject recommendBean(Store s, JsonObject p) {
        JsonObject sku = firstSku(p);
        int stock = 0;
        for (JsonElement e : p.getAsJsonArray("skus")) stock += stock(e.getAsJsonObject());
        return Json.obj("productId", Json.str(p, "productNo"), "skuId", Json.str(sku, "skuId"), "productName", Json.str(p, "productName"),
                "thumbUrl", Json.str(p, "picUrl"), "marketPrice", Json.str(sku, "price"), "originalPrice", Json.str(sku, "originPrice"),
                "salesVolume", Json.str(p, "salesVolume", "0"), "inventory", String.valueOf(stock), "inStore", stock > 0,
                "productAttribute", attributes(sku), "activityLabels", new JsonArray(), "activityType", null,
                "selfRunFlag", Json.integer(s.shop(Json.str(p, "shopId")), "selfShop", 0) == 1 ? "1" : "0",
                "slogan", Json.str(p, "description"), "downAndUpStatus", Json.integer(p, "status", 1) == 1, "newProduct", false,
                "shopId", Json.str(p, "shopId"));
    }

    /** HomeRecommendProductVOListBean / ads-floor record of a product. */
    public static JsonObject floorGoods(Store s, JsonObject p) {
        JsonObject sku = firstSku(p);
        return Json.obj("productId", Json.str(p, "productNo"), "skuId", Json.str(sku, "skuId"), "productName", Json.str(p, "productName"),
                "thumbUrl", Json.str(p, "picUrl"), "currentPrice", Json.str(sku, "price"), "originalPrice", Json.str(sku, "originPrice"),
                "productAttributes", attributes(sku), "activityLabs", new JsonArray(), "openType", 10, "activityType", null,
                "selfRunFlag", Json.integer(s.shop(Json.str(p, "shopId")), "selfShop", 0) == 1 ? "1" : "0",
                "salesVolume", Json.integer(p, "salesVolume", 0));
    }

    private static List<JsonObject> floors(Store s, String shopId) {
        List<JsonObject> products = visibleProducts(s, shopId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : topCategories(s)) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject p : products) if (inCategory(s, p, Json.str(top, "categoryId"))) in.add(p);
            if (in.isEmpty()) continue;
            JsonArray goods = new JsonArray();
            for (JsonObject p : top(in, in.size())) goods.add(floorGoods(s, p));
            JsonObject ad = link(s, top(in, 1).get(0), "floor_" + Json.str(top, "categoryId") + "_750x300");
            out.add(Json.obj("id", Integer.parseInt(Json.str(top, "categoryId")), "floorName", Json.str(top, "name"),
                    "floorTitle", Json.str(top, "name") + "热卖", "storeId", shopId, "localRank", out.size() + 1,
                    "homePageRecommendAdVO", ad, "homeRecommendProductVOList", goods));
        }
        for (JsonObject f : out) f.addProperty("id", Json.str(f, "id"));
        return out;
    }

    static List<JsonObject> sloganWords(Store s, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonObject p : top(visibleProducts(s, shopId), 10)) {
            JsonObject c = s.categories.get(Json.str(p, "categoryId"));
            String word = c == null ? Json.str(p, "productName") : Json.str(c, "name");
            if (seen.put(word, true) != null) continue;
            out.add(Json.obj("id", "slogan_" + out.size(), "name", word, "type", 10, "value", word));
        }
        return out;
    }

    private static JsonObject categoryNode(Store s, JsonObject c) {
        JsonArray children = new JsonArray();
        for (JsonObject child : subCategories(s, Json.str(c, "categoryId"))) children.add(categoryNode(s, child));
        return Json.obj("categoryId", Json.str(c, "categoryId"), "categoryName", Json.str(c, "name"), "name", Json.str(c, "name"),
                "parentId", Json.str(c, "parentId"), "thumbUrl", Json.str(c, "icon"), "children", children);
    }
}
