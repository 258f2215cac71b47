// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live rooms, company letters, invitations (activity, records, progress, sharing code), the distributor shop's
 * sharing code and background, shareholder binding, "mine" page advertisements and AR models.
 *
 * <p>Seed.json sections: "liveRooms" [{roomNo, name, title, anchorName, coverImg, trailerCoverImg, startTime,
 * endTime, shopId}] (live, coming or ended by the clock); "letters" [{id, title, picUrl, publishTime, content,
 * thumbUrl, navigationImage, skuIds}] (the home page's letters strip of part 2 may read them too); "invitation"
 * {the activity} with "invitationRecords" [{inviterUserId, inviteeUserId, inviteeNickName, inviteePhone,
 * registerTime, thumbUrl}]; "shareholders" [{shareholderType, idCardNum | businessLicenceId, securitiesCode}];
 * "userAds" [UserAdvertisingResponse members]; "arModels" [{skuId, modelName, modelUrl, previewUrl}].
 *
 * <p>Sharing codes are pictures this server draws from the code's content ({@code qr/{id}.png}): a QR-like
 * pattern (finder squares and content-derived modules), not a decodable QR symbol.
 */
public final class MiscRoutes {
    private MiscRoutes() {}

    public static void register(Registry r, Store s) {
        // ---- analytics collector (com.braritra uploads, with -Dbraritra.upload.base at the stand-in) ----------

        // One event per post, kept in the store.
        r.open("log/api/v6/data", q -> {
            List<JsonElement> events = s.ext("analyticsEvents", ArrayList::new);
            events.add(q.rawBody);
            return null;
        });

        // ---- live rooms -----------------------------------------------------------------------

        // With liveStatus (101 live, 102 coming, 103 ended): a list of rooms. Without: LivingChannelResponse
        // {nowTime, openingLivingRooms, notStartLivingRooms, endLivingRooms: {records, total, ...}}.
        r.open("mallv2/eoc/livingroom/queryUserLivingRoom", q -> {
            String shopId = CouponRoutes.shopOf(s, q);
            List<JsonObject> live = new ArrayList<>(), coming = new ArrayList<>(), ended = new ArrayList<>();
            for (JsonElement e : s.list("liveRooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!CouponRoutes.inShop(s, Json.str(room, "shopId", "0"), shopId)) continue;
                int status = liveStatus(room);
                JsonObject item = room.deepCopy();
                item.addProperty("liveStatus", status);
                // LivingRoomsBean reads the times as epoch seconds (its countdown is startTime - nowTime seconds).
                item.addProperty("startTime", seconds(Json.str(room, "startTime")));
                item.addProperty("endTime", seconds(Json.str(room, "endTime")));
                item.addProperty("nowTime", seconds(Json.now()));
                (status == 101 ? live : status == 102 ? coming : ended).add(item);
            }
            coming.sort(Comparator.comparing(x -> Json.str(x, "startTime", "")));
            ended.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "endTime", "")).reversed());
            Integer wanted = q.intOrNull("liveStatus");
            if (wanted != null) {
                List<JsonObject> list = wanted == 101 ? live : wanted == 102 ? coming : ended;
                return q.page(list).get("records");
            }
            return Json.obj("nowTime", seconds(Json.now()), "openingLivingRooms", Json.arr(live), "notStartLivingRooms", Json.arr(coming),
                    "endLivingRooms", q.page(ended));
        });

        // ---- company letters ------------------------------------------------------------------

        // LettersListResponse {records: [{id, picUrl, publishTime, title}], total, current, size, pages}, newest first.
        r.open("mallv2/facade/index/page_company_letter", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("letters")) {
                JsonObject l = e.getAsJsonObject();
                out.add(Json.obj("id", Json.str(l, "id"), "title", Json.str(l, "title"), "picUrl", Json.str(l, "picUrl"),
                        "publishTime", Json.str(l, "publishTime")));
            }
            out.sort(Comparator.comparing((JsonObject l) -> Json.str(l, "publishTime", "")).reversed());
            return q.page(out);
        });

        // LettersDetailResponse, its products as skuInfos; floatType 2 lists them, 1 shows the letter's picture.
        r.open("mallv2/facade/index/company_letter_detail", q -> {
            String id = q.need("id");
            for (JsonElement e : s.list("letters")) {
                JsonObject l = e.getAsJsonObject();
                if (!id.equals(Json.str(l, "id"))) continue;
                JsonArray skuInfos = new JsonArray();
                if (l.has("skuIds")) for (JsonElement x : l.getAsJsonArray("skuIds")) {
                    JsonObject sku = s.skus.get(x.getAsString());
                    if (sku == null) continue;
                    JsonObject product = s.products.get(Json.str(sku, "productNo"));
                    JsonArray attrs = new JsonArray();
                    if (sku.has("attrs")) for (JsonElement a : sku.getAsJsonArray("attrs")) attrs.add(Json.str(a.getAsJsonObject(), "attrValue"));
                    skuInfos.add(Json.obj("skuId", Json.str(sku, "skuId"), "productId", Json.str(product, "productNo"),
                            "productName", Json.str(product, "productName"), "thumbUrl", Json.str(sku, "picUrl"),
                            "currentPrice", Json.str(sku, "price"), "originalPrice", Json.str(sku, "originPrice"),
                            "openType", 1, "inStore", Json.integer(sku, "stock", 0) > 0, "activityLabs", new JsonArray(),
                            "productAttributes", attrs));
                }
                return Json.obj("title", Json.str(l, "title"), "content", Json.str(l, "content", ""), "putTime", Json.str(l, "publishTime"),
                        "thumbUrl", Json.str(l, "thumbUrl", Json.str(l, "picUrl")), "navigationImage", Json.str(l, "navigationImage", ""),
                        "floatType", Json.integer(l, "floatType", skuInfos.size() > 0 ? 2 : 1), "linkType", Json.integer(l, "linkType", 0), "liveType", 0, "openType", Json.integer(l, "openType", 0),
                        "configValue", Json.str(l, "configValue", ""), "templateInfoId", Json.integer(l, "templateInfoId", 0),
                        "appUrl", Json.str(l, "appUrl", ""), "appletRoomNumber", "", "skuInfos", skuInfos);
            }
            throw ApiError.notFound("企业来信");
        });

        // ---- invitations ----------------------------------------------------------------------

        // InvitationInfo: the running invitation activity of the shop, with the user's picture.
        r.open("mallv2/activity/query_invatation_info", q -> {
            JsonObject a = invitation(s, CouponRoutes.shopOf(s, q));
            JsonObject out = Json.obj();
            for (String k : new String[]{"activityId", "activityName", "activityRule", "activityImg", "backgroundColor", "buttonBackground",
                    "fontColor", "weChatShareText", "miniProgramShareImg", "shareSkipImg", "beginTime", "endTime"}) out.add(k, a.get(k));
            boolean on = running(a);
            out.addProperty("activityStatus", on ? "20" : "30");
            out.addProperty("isDisPlayButton", on);
            out.addProperty("shopId", CouponRoutes.shopOf(s, q));
            out.addProperty("userImgUrl", q.user == null ? null : q.user.photoUrl);
            return out;
        });

        // InvitationRecord {records: [InviteeBean], total, current, size, pages}: whom the user invited, newest first.
        // The app asks without a page (InvitationRecordRequest is empty, no load-more) and heads the list with the
        // total, so without pageIndex/pageSize every record comes on one page.
        r.user("mallv2/activity/query_invatation_record", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : invitationRecords(s)) {
                if (q.user.userId.equals(Json.str(rec, "inviterUserId"))) out.add(rec.deepCopy());
            }
            out.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "registerTime", "")).reversed());
            return q.has("pageIndex") || q.has("pageSize") ? q.page(out) : Json.page(out, 1, out.size());
        });

        // InvitationProcessing: the shop's running invitation activity (for the entry on the "mine" page).
        r.open("mallv2/activity/query_invitation_processing", q -> {
            JsonObject a = invitation(s, CouponRoutes.shopOf(s, q));
            if (!running(a)) throw ApiError.notFound("进行中的邀请活动");
            return Json.obj("id", Json.str(a, "activityId"), "activityName", Json.str(a, "activityName"), "activityStatus", "20",
                    "beginTime", Json.str(a, "beginTime"), "incentiveStandard", Json.str(a, "incentiveStandard"),
                    "inviteeRewardType", Json.str(a, "inviteeRewardType"), "shopId", CouponRoutes.shopOf(s, q));
        });

        // String "data:image/png;base64,...": the mini-program code of a page and scene (invitation, posters).
        CouponRoutes.guarded(r, "mallv2/shop/shop_info/generate_qr_code_with_body", q -> {
            String content = q.str("page", "") + "?" + q.need("scene");
            int width = Math.max(120, Math.min(1280, q.integer("width", 430)));
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPicture(content, width));
        });

        // ---- distributor shop ------------------------------------------------------------------

        // ShopQrcodeResponse {shopQRCode}: URL of the shop's sharing code.
        r.user("mallv2/user/usercenter/distributor_shop/shop_code", q -> {
            JsonObject shop = shop(s, CouponRoutes.shopOf(s, q));
            return Json.obj("shopQRCode", qrUrl(s, "shop?shopId=" + Json.str(shop, "shopId") + "&inviteUserId=" + q.user.userId));
        });

        // ShopQrCodeBgResponse {ecommerceBackgroundUrl}: the poster background of the shop.
        r.user("mallv2/user/usercenter/distributor_shop/shop_background_qr_pic", q -> {
            JsonObject shop = shop(s, CouponRoutes.shopOf(s, q));
            return Json.obj("ecommerceBackgroundUrl", s.imageUrl("shop_poster_" + Json.str(shop, "shopId") + "_750x1334"));
        });

        // Sharing-code pictures: qr/{id}.png.
        r.raw("qr/", q -> {
            String id = q.path.substring("qr/".length()).replaceFirst("\\.png$", "");
            String content = qrContents(s).get(id);
            if (content == null) return new Registry.Raw(404, "text/plain; charset=utf-8", "no such code".getBytes(StandardCharsets.UTF_8));
            return new Registry.Raw(200, "image/png", qrPicture(content, 430));
        });

        // ---- shareholders ----------------------------------------------------------------------

        // Boolean: whether the user has bound shareholder information.
        r.open("mallv2/user/usercenter/judge_shareholder_info", q -> {
            String userId = q.user != null ? q.user.userId : q.str("userId");
            return userId != null && shareholderBindings(s).containsKey(userId);
        });

        // Binds the shareholder record matching the number sent (ID card, business licence or securities account).
        r.user("mallv2/user/usercenter/bind_shareholder_info", q -> {
            int type = q.integer("shareholderType", 1);
            String securities = q.str("securitiesCode");
            String number = securities != null ? securities : q.first("idCardNum", "businessLicenceId");
            if (number == null) throw ApiError.badParam("idCardNum");
            for (JsonElement e : s.list("shareholders")) {
                JsonObject h = e.getAsJsonObject();
                if (Json.integer(h, "shareholderType", 1) != type) continue;
                String key = securities != null ? "securitiesCode" : type == 1 ? "idCardNum" : "businessLicenceId";
                if (!number.equalsIgnoreCase(Json.str(h, key, ""))) continue;
                for (Map.Entry<String, JsonObject> b : shareholderBindings(s).entrySet()) {
                    if (b.getValue() == h && !b.getKey().equals(q.user.userId)) throw new ApiError(1405, "该股东信息已被其他账号绑定");
                }
                shareholderBindings(s).put(q.user.userId, h);
                return "绑定成功";
            }
            throw new ApiError(ApiError.NOT_FOUND, "未查询到股东信息，请核对后重试");
        });

        // ---- advertisements and AR ---------------------------------------------------------------

        // List<UserAdvertisingResponse>: advertisements of a page (viewPage) running now, newest first.
        r.open("mallv2/user/ads/query_processing_advertising_list", q -> {
            String viewPage = q.str("viewPage");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("userAds")) {
                JsonObject ad = e.getAsJsonObject();
                if (viewPage != null && !viewPage.equals(Json.str(ad, "viewPage"))) continue;
                if (!CouponRoutes.started(Json.str(ad, "beginTime")) || CouponRoutes.isPast(Json.str(ad, "endTime"))) continue;
                JsonObject item = ad.deepCopy();
                item.addProperty("activityStatus", "20");
                out.add(item);
            }
            out.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "beginTime", "")).reversed());
            return Json.arr(out);
        });

        // ProQueryARExistResponse {exists}: whether the SKU has an AR model.
        r.open("mallv2/classify/user_center/ar/query_ar_exists", q -> Json.obj("exists", arModel(s, q.first("skuId", "commoditySkuCode")) != null));

        // ProQueryARDetailResponse: the SKU's model.
        r.open("mallv2/classify/user_center/ar/query_3d_detail", q -> {
            JsonObject m = arModel(s, q.first("skuId", "commoditySkuCode"));
            if (m == null) throw ApiError.notFound("AR模型");
            JsonObject out = m.deepCopy();
            out.addProperty("exists", true);
            return out;
        });
    }

    /** Counts an invitee for the inviter (to be called when an account is made through an invitation). */
    public static void recordInvitation(Store s, String inviterUserId, User invitee) {
        String phone = invitee.phone;
        invitationRecords(s).add(Json.obj("activityId", Json.str(s.seed.getAsJsonObject("invitation"), "activityId"),
                "inviterUserId", inviterUserId, "inviteeUserId", invitee.userId, "inviteeNickName", invitee.nickName,
                "inviteePhone", phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                "registerTime", Json.now(), "thumbUrl", invitee.photoUrl));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** 101 live now, 102 coming, 103 ended. */
    /** Epoch seconds of a "yyyy-MM-dd HH:mm:ss" time of this machine's zone (0 without one). */
    private static long seconds(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t == null ? 0 : t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static int liveStatus(JsonObject room) {
        if (!CouponRoutes.started(Json.str(room, "startTime"))) return 102;
        return CouponRoutes.isPast(Json.str(room, "endTime")) ? 103 : 101;
    }

    private static JsonObject invitation(Store s, String shopId) {
        JsonElement e = s.seed.get("invitation");
        if (e == null || !e.isJsonObject()) throw ApiError.notFound("邀请活动");
        JsonObject a = e.getAsJsonObject();
        if (!CouponRoutes.inShop(s, Json.str(a, "shopId", "0"), shopId)) throw ApiError.notFound("邀请活动");
        return a;
    }

    private static boolean running(JsonObject a) {
        return CouponRoutes.started(Json.str(a, "beginTime")) && !CouponRoutes.isPast(Json.str(a, "endTime"));
    }

    static List<JsonObject> invitationRecords(Store s) {
        return s.ext("invitation.records", () -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.list("invitationRecords")) list.add(e.getAsJsonObject().deepCopy());
            return list;
        });
    }

    private static Map<String, JsonObject> shareholderBindings(Store s) { return s.ext("shareholders.bound", HashMap::new); }

    private static JsonObject shop(Store s, String shopId) {
        JsonObject shop = s.shop(shopId);
        if (shop == null) throw ApiError.notFound("店铺");
        return shop;
    }

    private static JsonObject arModel(Store s, String skuId) {
        if (skuId == null) throw ApiError.badParam("skuId");
        for (JsonElement e : s.list("arModels")) if (skuId.equals(Json.str(e.getAsJsonObject(), "skuId"))) return e.getAsJsonObject();
        return null;
    }

    private static Map<String, String> qrContents(Store s) { return s.ext("qr.contents", HashMap::new); }

    /** URL of the sharing-code picture of this content. */
    static String qrUrl(Store s, String content) {
        String id = hex(sha256(content)).substring(0, 16);
        qrContents(s).put(id, content);
        return s.baseUrl + "qr/" + id + ".png";
    }

    /** A 25x25-module QR-like picture: three finder squares, the other modules from the content's hash. */
    static byte[] qrPicture(String content, int size) {
        int modules = 25, quiet = 2, total = modules + 2 * quiet;
        int scale = Math.max(1, size / total);
        boolean[][] dark = new boolean[modules][modules];
        byte[] bits = sha256(content);
        int n = 0;
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                if (inFinder(x, y, modules)) continue;
                if (n % (bits.length * 8) == 0 && n > 0) bits = sha256(content + n);
                int i = n % (bits.length * 8);
                dark[y][x] = ((bits[i / 8] >> (i % 8)) & 1) == 1;
                n++;
            }
        }
        for (int[] corner : new int[][]{{0, 0}, {modules - 7, 0}, {0, modules - 7}}) {
            for (int y = 0; y < 7; y++) for (int x = 0; x < 7; x++) {
                boolean ring = x == 0 || y == 0 || x == 6 || y == 6;
                boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                dark[corner[1] + y][corner[0] + x] = ring || core;
            }
        }
        BufferedImage img = new BufferedImage(total * scale, total * scale, BufferedImage.TYPE_INT_RGB);
        for (int py = 0; py < img.getHeight(); py++) {
            for (int px = 0; px < img.getWidth(); px++) {
                int mx = px / scale - quiet, my = py / scale - quiet;
                boolean d = mx >= 0 && my >= 0 && mx < modules && my < modules && dark[my][mx];
                img.setRGB(px, py, d ? 0x000000 : 0xffffff);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean inFinder(int x, int y, int modules) {
        return (x < 8 && y < 8) || (x >= modules - 8 && y < 8) || (x < 8 && y >= modules - 8);
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
