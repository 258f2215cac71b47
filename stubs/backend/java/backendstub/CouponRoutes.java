// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coupons (centre, the user's own, counts, getting one, deleting), pearl cards, points and employee
 * vouchers.
 *
 * <p>State shared with the order paths (part 2), all kept through {@link Store#ext}:
 * <ul>
 * <li>{@code s.ext("coupons", ...)}: {@code Map<String userId, List<JsonObject>>}, the coupons each user got.
 *   One JsonObject per coupon got (getting the same centre coupon twice gives two):
 *   {@code userCouponId} (= {@code couponCode}, unique), {@code couponId} (the centre coupon), {@code couponName},
 *   {@code couponType} (1 money off from a threshold, 2 money off without threshold, 3 discount: {@code meetPrice}
 *   is the rate in tenths, e.g. 9.5, and {@code couponAmount} the most it takes off), {@code couponAmount} (string),
 *   {@code meetPrice} (number), {@code threshold} (number: the order amount needed, 0 for types 2 and 3),
 *   {@code shopId} ("0" = platform coupon, any shop), {@code couponUsingRange} (1 all products, 3 listed products),
 *   {@code productNos} (array; empty = all products), {@code status} ("unused" | "used" | "expired"; expiry is
 *   applied by {@link #userCoupons}), {@code couponStartTime}/{@code couponEndTime} (validity),
 *   {@code getTime}, {@code useTime}, {@code orderId}, {@code description}, {@code couponExplain}.
 *   Use {@link #usableCoupons}, {@link #discount}, {@link #markUsed} and {@link #release} rather than editing them;
 *   {@link #grant} gets a centre coupon, {@link #centreCouponsFor} lists those a product can have.</li>
 * <li>{@code s.ext("pearlCards", ...)}: {@code Map<String userId, List<JsonObject>>}, the pearl (gift) cards bound
 *   by each user: {@code cardId}, {@code couponAmount} (face value), {@code balance} (string, 2 decimals),
 *   {@code couponStartTime}/{@code couponEndTime}, {@code description}, {@code couponExplain}, {@code bindTime},
 *   {@code history} (array of {orderId, balanceChange, beforeBalance, afterBalance, createTime, description}).
 *   Pay with {@link #payWithPearlCard}, give back with {@link #refundPearlCards}.</li>
 * <li>{@code s.ext("credits", ...)}: {@code Map<String userId, List<JsonObject>>}, points records
 *   {create, credit (signed long), type ("1".."7"), orderId}; the balance is their sum ({@link #creditBalance}).
 *   Add with {@link #addCredit}.</li>
 * </ul>
 * Centre coupons are seed.json "coupons" (ids, names, types as above, {@code activityStartTime}/{@code
 * activityEndTime} when they can be got, {@code num} in all, {@code maxGet} per user, and either fixed
 * {@code couponStartTime}/{@code couponEndTime} or {@code validDays} from the day got).
 */
public final class CouponRoutes {
    private CouponRoutes() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Server state codes (get_coupon's state; ProCouponInfoBean.state in a product's list): 10 can get, 20 got (use it),
     * 30 all taken, 40 got but not usable yet, 50 got and can get more, 80 getting not started, 90 over. The lists show
     * their own states, mapped as the app maps get_coupon's code: {@link #centreState}, {@link #receiveState}. */
    static final int CAN_GET = 10, GOT = 20, ALL_TAKEN = 30, GOT_NOT_STARTED = 40, GET_MORE = 50, NOT_STARTED = 80, OVER = 90;

    public static void register(Registry r, Store s) {
        // CenterCouponListResponse {records: [{couponGroupName, shopId, couponCenterDataVOList}]}: the coupons that
        // can be got in the user's shop, platform coupons first.
        r.open("mallv2/user/coupon/query_center_list", q -> {
            String shopId = shopOf(s, q);
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject c : centre(s)) {
                if (!inShop(s, Json.str(c, "shopId", "0"), shopId) || over(c)) continue;
                groups.computeIfAbsent(Json.str(c, "shopId", "0"), k -> new ArrayList<>()).add(centreItem(s, c, q.user));
            }
            List<JsonObject> records = new ArrayList<>();
            groups.entrySet().stream().sorted(Comparator.comparing(e -> !e.getKey().equals("0"))).forEach(e ->
                    records.add(Json.obj("couponGroupName", groupName(s, e.getKey()), "shopId", e.getKey(),
                            "couponCenterDataVOList", Json.arr(e.getValue()))));
            return q.page(records);
        });

        // CouponDetailResponse of a centre coupon (state as in the centre, userCouponType unset).
        r.open("mallv2/user/coupon/center_coupon_detail", q -> {
            JsonObject c = centreCoupon(s, q.need("couponId"));
            JsonObject d = detail(s, c, q.user);
            d.addProperty("state", centreState(state(s, c, q.user)));
            return d;
        });

        // CouponDetailResponse of one coupon the user got (couponCode), or of the first one of that couponId.
        r.user("mallv2/user/coupon/user_coupon_detail", q -> {
            String code = q.str("couponCode");
            String couponId = q.str("couponId");
            JsonObject uc = null;
            for (JsonObject c : userCoupons(s, q.user.userId)) {
                if (code != null ? code.equals(Json.str(c, "couponCode")) : Json.str(c, "couponId").equals(couponId)) { uc = c; break; }
            }
            if (uc == null) throw ApiError.notFound("优惠券");
            JsonObject c = findCentre(s, Json.str(uc, "couponId"));
            JsonObject d = c != null ? detail(s, c, q.user) : Json.obj("couponId", Json.str(uc, "couponId"));
            for (String k : new String[]{"couponName", "couponType", "couponAmount", "meetPrice", "couponStartTime", "couponEndTime",
                    "description", "couponExplain", "shopId", "couponUsingRange", "couponCode"}) d.add(k, uc.get(k));
            d.addProperty("userCouponType", userCouponType(uc));
            return d;
        });

        // List<CouponListResponse>: the user's coupons of the tab (availableType 0 unused, 1 used, 2 expired),
        // grouped by shop; the same centre coupon got more than once shows once with count and couponCodes.
        r.user("mallv2/user/coupon/query_user_coupon_list", q -> {
            String wanted = switch (q.integer("availableType", 0)) { case 1 -> "used"; case 2 -> "expired"; default -> "unused"; };
            Map<String, Map<String, JsonObject>> groups = new LinkedHashMap<>();
            List<JsonObject> mine = new ArrayList<>(userCoupons(s, q.user.userId));
            mine.sort(Comparator.comparing((JsonObject c) -> Json.str(c, "couponEndTime", "")));
            for (JsonObject uc : mine) {
                if (!wanted.equals(Json.str(uc, "status"))) continue;
                String shopId = Json.str(uc, "shopId", "0");
                Map<String, JsonObject> items = groups.computeIfAbsent(shopId, k -> new LinkedHashMap<>());
                JsonObject item = items.get(Json.str(uc, "couponId"));
                if (item == null) {
                    item = userItem(uc);
                    items.put(Json.str(uc, "couponId"), item);
                } else {
                    item.getAsJsonArray("couponCodes").add(Json.str(uc, "couponCode"));
                    item.addProperty("count", item.getAsJsonArray("couponCodes").size());
                }
            }
            JsonArray out = new JsonArray();
            groups.entrySet().stream().sorted(Comparator.comparing(e -> !e.getKey().equals("0"))).forEach(e ->
                    out.add(Json.obj("couponGroupName", groupName(s, e.getKey()), "shopId", e.getKey(),
                            "couponGroupCount", e.getValue().size(), "couponUserDataVOList", Json.arr(e.getValue().values()))));
            return out;
        });

        // CouponTypeStatusResponse.
        r.user("mallv2/user/coupon/count_coupon_type_and_status", q -> counts(s, q.user));
        r.user("mallv2/user/coupon/count_coupon", q -> counts(s, q.user));

        // Deletes the user's coupons by couponCode (couponIds holds codes). CouponRemoveResponse {flag}.
        r.user("mallv2/user/coupon/delete_user_coupon", q -> {
            List<String> codes = new ArrayList<>();
            for (JsonElement e : q.array("couponIds")) codes.add(e.getAsString());
            if (codes.isEmpty() && q.has("couponCode")) codes.add(q.str("couponCode"));
            if (codes.isEmpty()) throw ApiError.badParam("couponIds");
            int removed = 0;
            for (var it = coupons(s, q.user.userId).iterator(); it.hasNext(); ) {
                if (codes.contains(Json.str(it.next(), "couponCode"))) { it.remove(); removed++; }
            }
            if (removed == 0) throw ApiError.notFound("优惠券");
            return Json.obj("flag", "success", "count", removed);
        });

        // GetCouponResponse {state, hadGet}, with the message the app shows (领取成功); 1331 all taken, 1332 outside the
        // getting period, 1333 the user's limit reached (answered with the same data, which the app shows as a normal answer).
        guarded(r, "mallv2/classify/user_center/get_coupon", q -> {
            JsonObject c = centreCoupon(s, q.need("couponId"));
            grant(s, q.user, c);
            return new Registry.Answer("领取成功", Json.obj("state", state(s, c, q.user), "hadGet", 1, "couponId", Json.str(c, "couponId")));
        });

        // ShopCouponListResponse {result: [ShopCouponBean]}: coupons that can be got in a shop (cart pop-up).
        guarded(r, "mallv2/coupon/discount_coupon_list", q -> {
            String shopId = shopOf(s, q);
            JsonArray out = new JsonArray();
            for (JsonObject c : centre(s)) {
                if (!inShop(s, Json.str(c, "shopId", "0"), shopId) || over(c)) continue;
                JsonObject item = centreItem(s, c, q.user);
                item.addProperty("receiveState", receiveState(state(s, c, q.user)));
                item.addProperty("couponUserType", 0);
                item.addProperty("couponAmount", new BigDecimal(Json.str(c, "couponAmount", "0")).intValue());
                item.add("couponStartTime", c.get("couponStartTime"));
                item.add("couponExplain", c.get("couponExplain"));
                out.add(item);
            }
            return Json.obj("result", out);
        });

        // ---- pearl cards -------------------------------------------------------------------

        // PearlListResponse {records, total}: usable cards (balance left, not expired), newest bound first.
        r.user("mallv2/user/pearl_card/valid_list", q -> q.page(cardItems(s, q.user.userId, true)));
        r.user("mallv2/user/pearl_card/invalid_list", q -> q.page(cardItems(s, q.user.userId, false)));

        // BindPearlResponse/FillOrderBindCardResponse {bindResult}, in the codes the app reads (CouponViewmodel.bindPearlCard,
        // FillOrderFragment.bindCardCallback): 1 no such card, 2 not bound (already bound to this account, or expired),
        // 3 bound to another account (check and enter again), 4 bound, 5 not for this store.
        r.user("mallv2/user/pearl_card/bind", q -> {
            String password = q.first("cardPassword", "cardNo", "cardPwd", "password");
            if (password == null) throw ApiError.badParam("cardPassword");
            return Json.obj("bindResult", bind(s, q.user, password.trim()));
        });

        // PearlHistoryResponse {records: [...]}: what a card paid, newest first.
        r.user("mallv2/user/pearl_card/consume_history", q -> {
            JsonObject card = card(s, q.user.userId, q.need("cardId"));
            List<JsonObject> out = new ArrayList<>();
            JsonArray history = card.getAsJsonArray("history");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject h = history.get(i).getAsJsonObject();
                out.add(Json.obj("orderId", Json.str(h, "orderId"), "orderIdStr", Json.str(h, "orderId"), // PearlHistoryResponse
                        "balanceChangeStr", Json.str(h, "balanceChange"), "afterBalanceStr", Json.str(h, "afterBalance"),
                        "createTimeFormat", Json.str(h, "createTime")));
            }
            return q.page(out);
        });

        // ---- points ------------------------------------------------------------------------

        // CreditResponse {credit, creditPageInfo{records}}: creditUseType 1 = points got, 0 = points spent.
        r.user("mallv2/user/credit/query_user_credit_list", q -> {
            boolean income = q.integer("creditUseType", 1) == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : credits(s, q.user.userId)) {
                if ((c.get("credit").getAsLong() >= 0) == income) out.add(c.deepCopy());
            }
            out.sort(Comparator.comparing((JsonObject c) -> Json.str(c, "create", "")).reversed());
            return Json.obj("credit", creditBalance(s, q.user.userId), "creditPageInfo", q.page(out));
        });

        // ---- employee vouchers (GET; data is the balance as a string) -----------------------

        r.user("mallv2/coupon/employee_coupon/query_user_balance_for_user", q ->
                new BigDecimal(Json.str(voucher(s, q.user.userId), "balance", "0")).setScale(2, RoundingMode.HALF_UP).toPlainString());

        // EmployeeVoucherListResponse {records: [{changeBalance, changeReason, createdTime, flowTypeName}]}, newest first.
        r.user("mallv2/coupon/employee_coupon_flow/query_page_user", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : voucher(s, q.user.userId).getAsJsonArray("flows")) out.add(e.getAsJsonObject());
            out.sort(Comparator.comparing((JsonObject f) -> Json.str(f, "createdTime", "")).reversed());
            return q.page(out);
        });

        s.functionCounts.add((u, counts) -> {
            int n = 0;
            for (JsonObject c : userCoupons(s, u.userId)) if ("unused".equals(Json.str(c, "status"))) n++;
            n += cardItems(s, u.userId, true).size();
            counts.addProperty("userCardAndCouponCount", n);
            counts.addProperty("userCreditCount", creditBalance(s, u.userId));
            counts.addProperty("employeeCoupon", new BigDecimal(Json.str(voucher(s, u.userId), "balance", "0"))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
        });
    }

    /** Registers unless another group already serves the path (paths both parts touch). */
    static void guarded(Registry r, String path, Registry.Handler h) {
        if (!r.paths().contains(path)) r.user(path, h);
    }

    // ---- shared with the order paths -------------------------------------------------------

    /** The user's coupons, with "unused" ones past their end turned "expired". */
    public static List<JsonObject> userCoupons(Store s, String userId) {
        List<JsonObject> list = coupons(s, userId);
        for (JsonObject c : list) {
            if ("unused".equals(Json.str(c, "status")) && isPast(Json.str(c, "couponEndTime"))) c.addProperty("status", "expired");
        }
        return list;
    }

    /**
     * Unused coupons valid now that take something off these products of the shop (amount by productNo:
     * price times quantity), best first. Each is the stored coupon; read, don't change.
     */
    public static List<JsonObject> usableCoupons(Store s, String userId, String shopId, Map<String, BigDecimal> amountByProductNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : userCoupons(s, userId)) {
            if (!"unused".equals(Json.str(c, "status")) || !started(Json.str(c, "couponStartTime"))) continue;
            if (!inShop(s, Json.str(c, "shopId", "0"), shopId)) continue;
            if (discount(c, amountByProductNo).signum() > 0) out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> discount(c, amountByProductNo)).reversed());
        return out;
    }

    /** What the coupon takes off these products (0 when the threshold isn't met or nothing applies). */
    public static BigDecimal discount(JsonObject coupon, Map<String, BigDecimal> amountByProductNo) {
        List<String> only = new ArrayList<>();
        for (JsonElement e : coupon.has("productNos") ? coupon.getAsJsonArray("productNos") : new JsonArray()) only.add(e.getAsString());
        BigDecimal base = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : amountByProductNo.entrySet()) {
            if (only.isEmpty() || only.contains(e.getKey())) base = base.add(e.getValue());
        }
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

    /** Marks the user's coupon used by the order; 1404 when it isn't the user's unused coupon. */
    public static void markUsed(Store s, String userId, String userCouponId, String orderId) {
        for (JsonObject c : userCoupons(s, userId)) {
            if (userCouponId.equals(Json.str(c, "userCouponId")) && "unused".equals(Json.str(c, "status"))) {
                c.addProperty("status", "used");
                c.addProperty("useTime", Json.now());
                c.addProperty("orderId", orderId);
                return;
            }
        }
        throw ApiError.notFound("可用优惠券");
    }

    /** Gives back the coupons an order used (cancelled order): unused again, or expired when past its end. */
    public static void release(Store s, String userId, String orderId) {
        for (JsonObject c : coupons(s, userId)) {
            if ("used".equals(Json.str(c, "status")) && orderId.equals(Json.str(c, "orderId"))) {
                c.addProperty("status", isPast(Json.str(c, "couponEndTime")) ? "expired" : "unused");
                c.remove("useTime");
                c.remove("orderId");
            }
        }
    }

    /** Usable pearl cards of the user (balance left, within validity). */
    public static List<JsonObject> validPearlCards(Store s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cards(s, userId)) if (cardValid(c)) out.add(c);
        return out;
    }

    /** Takes up to amount from the card's balance for the order; returns what was taken. */
    public static BigDecimal payWithPearlCard(Store s, String userId, String cardId, BigDecimal amount, String orderId) {
        JsonObject card = card(s, userId, cardId);
        if (!cardValid(card)) throw new ApiError(ApiError.BAD_PARAM, "珍珠卡不可用");
        BigDecimal before = new BigDecimal(Json.str(card, "balance"));
        BigDecimal taken = before.min(amount).setScale(2, RoundingMode.HALF_UP);
        if (taken.signum() > 0) cardChange(card, taken.negate(), orderId, "订单支付");
        return taken;
    }

    /** Puts back what the order took from the user's cards (cancelled order). */
    public static void refundPearlCards(Store s, String userId, String orderId) {
        for (JsonObject card : cards(s, userId)) {
            BigDecimal net = BigDecimal.ZERO;
            for (JsonElement e : card.getAsJsonArray("history")) {
                JsonObject h = e.getAsJsonObject();
                if (orderId.equals(Json.str(h, "orderId"))) net = net.add(new BigDecimal(Json.str(h, "balanceChange")));
            }
            if (net.signum() < 0) cardChange(card, net.negate(), orderId, "订单取消退回");
        }
    }

    /** Adds a points record (negative = spent); type "1".."7" as CreditResponse shows them. */
    public static void addCredit(Store s, String userId, long credit, String type, String orderId) {
        credits(s, userId).add(Json.obj("create", Json.now(), "credit", credit, "type", type, "orderId", orderId));
    }

    public static long creditBalance(Store s, String userId) {
        long sum = 0;
        for (JsonObject c : credits(s, userId)) sum += c.get("credit").getAsLong();
        return sum;
    }

    /**
     * Centre coupons that can be had in the shop and apply to the product (all products when productNo is null),
     * as ProCouponInfoBean members with the user's state code and receiveState (u may be null): for a product's coupon list.
     */
    public static List<JsonObject> centreCouponsFor(Store s, User u, String shopId, String productNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : centre(s)) {
            if (!inShop(s, Json.str(c, "shopId", "0"), shopId) || over(c)) continue;
            if (productNo != null && rangeOf(c) == 3 && !c.getAsJsonArray("couponUsingId").contains(Json.el(productNo))) continue;
            JsonObject item = centreItem(s, c, u);
            item.addProperty("state", state(s, c, u));
            item.addProperty("receiveState", receiveState(state(s, c, u)));
            out.add(item);
        }
        return out;
    }

    // ---- coupons ---------------------------------------------------------------------------

    static List<JsonObject> coupons(Store s, String userId) {
        Map<String, List<JsonObject>> all = s.ext("coupons", () -> {
            Map<String, List<JsonObject>> m = new HashMap<>();
            // seed "userCoupons": [{userId, couponId, status?, getTime?}] -> coupons the seed users already have
            for (JsonElement e : s.list("userCoupons")) {
                JsonObject seeded = e.getAsJsonObject();
                JsonObject c = findCentre(s, Json.str(seeded, "couponId"));
                if (c == null) continue;
                JsonObject uc = newUserCoupon(s, c, Json.str(seeded, "getTime", Json.now()));
                if (seeded.has("status")) uc.addProperty("status", Json.str(seeded, "status"));
                if (seeded.has("orderId")) uc.addProperty("orderId", Json.str(seeded, "orderId"));
                m.computeIfAbsent(Json.str(seeded, "userId"), k -> new ArrayList<>()).add(uc);
            }
            return m;
        });
        return all.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static List<JsonObject> centre(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("coupons")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject findCentre(Store s, String couponId) {
        for (JsonObject c : centre(s)) if (Json.str(c, "couponId").equals(couponId)) return c;
        return null;
    }

    static JsonObject centreCoupon(Store s, String couponId) {
        JsonObject c = findCentre(s, couponId);
        if (c == null) throw ApiError.notFound("优惠券");
        return c;
    }

    /** Gets the centre coupon for the user (returns the new user coupon), or throws 1331/1332/1333 with {state, hadGet}. */
    public static JsonObject grant(Store s, User u, JsonObject c) {
        int mine = userGot(s, u, c);
        JsonObject data = Json.obj("state", state(s, c, u), "hadGet", mine > 0 ? 1 : 0);
        if (!started(Json.str(c, "activityStartTime")) || isPast(Json.str(c, "activityEndTime")))
            throw new ApiError(1332, "不在领取时间内", data);
        if (taken(s, c) >= Json.integer(c, "num", Integer.MAX_VALUE)) throw new ApiError(1331, "优惠券已领完", data);
        if (mine >= Json.integer(c, "maxGet", 1)) throw new ApiError(1333, "已达领取上限", data);
        JsonObject uc = newUserCoupon(s, c, Json.now());
        coupons(s, u.userId).add(uc);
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

    static int taken(Store s, JsonObject c) {
        String id = Json.str(c, "couponId");
        int n = 0;
        for (User u : s.users.values()) for (JsonObject uc : coupons(s, u.userId)) if (id.equals(Json.str(uc, "couponId"))) n++;
        return n;
    }

    static int userGot(Store s, User u, JsonObject c) {
        if (u == null) return 0;
        int n = 0;
        for (JsonObject uc : coupons(s, u.userId)) if (Json.str(c, "couponId").equals(Json.str(uc, "couponId"))) n++;
        return n;
    }

    static boolean over(JsonObject c) { return isPast(Json.str(c, "activityEndTime")); }

    /** State code of the centre coupon for the user (see the constants). */
    static int state(Store s, JsonObject c, User u) {
        if (over(c)) return OVER;
        if (!started(Json.str(c, "activityStartTime"))) return NOT_STARTED;
        int mine = userGot(s, u, c);
        boolean allTaken = taken(s, c) >= Json.integer(c, "num", Integer.MAX_VALUE);
        JsonObject unused = null;
        if (mine > 0) {
            for (JsonObject uc : userCoupons(s, u.userId)) {
                if (Json.str(c, "couponId").equals(Json.str(uc, "couponId")) && "unused".equals(Json.str(uc, "status"))) { unused = uc; break; }
            }
        }
        if (!allTaken && mine < Json.integer(c, "maxGet", 1)) return unused != null ? GET_MORE : CAN_GET;
        if (unused != null) return started(Json.str(unused, "couponStartTime")) ? GOT : GOT_NOT_STARTED;
        return allTaken ? ALL_TAKEN : OVER;
    }

    /** Coupon centre item state (CouponCenterFragment): 1 can get, 2 all taken, 3 use it, 4 got but not usable yet, 5 not started, 6 over. */
    static int centreState(int code) {
        return switch (code) { case GOT -> 3; case ALL_TAKEN -> 2; case GOT_NOT_STARTED -> 4; case NOT_STARTED -> 5; case OVER -> 6; default -> 1; };
    }

    /** receiveState of a product's and a shop's coupon lists (ProCouponInfoBean, ShopCouponBean): 1 can get, 2 all taken,
     * 3 use it, 5 got but not usable yet, 6 not started, 8 over. */
    static int receiveState(int code) {
        return switch (code) { case GOT -> 3; case ALL_TAKEN -> 2; case GOT_NOT_STARTED -> 5; case NOT_STARTED -> 6; case OVER -> 8; default -> 1; };
    }

    /** CenterCouponListResponse.CouponCenterDataVOListBean member names. */
    private static JsonObject centreItem(Store s, JsonObject c, User u) {
        int state = centreState(state(s, c, u));
        return Json.obj("couponId", Json.str(c, "couponId"), "couponName", Json.str(c, "couponName"),
                "couponType", Json.integer(c, "couponType", 1), "couponAmount", Json.str(c, "couponAmount", "0"),
                "meetPrice", c.get("meetPrice"), "shopId", Json.str(c, "shopId", "0"),
                "couponUsingRange", rangeOf(c), "usingRangeInfoVOs", usingRange(c),
                "couponEndTime", c.has("validDays") ? null : Json.str(c, "couponEndTime"),
                "endTimeDesc", c.has("validDays") ? "领取后" + Json.integer(c, "validDays", 30) + "天内有效" : null,
                "description", Json.str(c, "description"), "costAllocation", Json.integer(c, "costAllocation", 1),
                "couponNewUser", Json.integer(c, "couponNewUser", 0), "state", state, "hadGet", userGot(s, u, c) > 0 ? 1 : 0);
    }

    /** CouponDetailResponse member names for a centre coupon. */
    private static JsonObject detail(Store s, JsonObject c, User u) {
        int used = 0;
        if (u != null) for (JsonObject uc : userCoupons(s, u.userId)) {
            if (Json.str(c, "couponId").equals(Json.str(uc, "couponId")) && "used".equals(Json.str(uc, "status"))) used++;
        }
        JsonArray usingIds = c.has("couponUsingId") ? c.getAsJsonArray("couponUsingId").deepCopy() : new JsonArray();
        return Json.obj("couponId", Json.str(c, "couponId"), "mainCouponId", Json.str(c, "couponId"),
                "couponName", Json.str(c, "couponName"), "couponType", Json.integer(c, "couponType", 1),
                "couponAmount", Json.str(c, "couponAmount", "0"), "meetPrice", Json.str(c, "meetPrice", "0"),
                "activityStartTime", Json.str(c, "activityStartTime"), "activityEndTime", Json.str(c, "activityEndTime"),
                "couponStartTime", Json.str(c, "couponStartTime"), "couponEndTime", Json.str(c, "couponEndTime"),
                "couponExplain", Json.str(c, "couponExplain"), "description", Json.str(c, "description"),
                "couponUsingRange", rangeOf(c), "couponUsingId", usingIds, "usingRangeInfoVOs", usingRange(c),
                "shopId", Json.str(c, "shopId", "0"), "operator", groupName(s, Json.str(c, "shopId", "0")),
                "saleCondition", Json.integer(c, "couponType", 1) == 1 ? "满" + Json.str(c, "meetPrice", "0") + "元可用" : "无门槛",
                "costAllocation", Json.integer(c, "costAllocation", 1), "maxGet", Json.integer(c, "maxGet", 1),
                "num", Math.max(0, Json.integer(c, "num", 0) - taken(s, c)), "userGet", userGot(s, u, c), "userUsed", used);
    }

    /** CouponListResponse.CouponUserDataVOListBean member names. */
    private static JsonObject userItem(JsonObject uc) {
        int type = userCouponType(uc);
        JsonArray codes = new JsonArray();
        codes.add(Json.str(uc, "couponCode"));
        JsonArray range = new JsonArray();
        for (JsonElement e : uc.getAsJsonArray("productNos")) range.add(Json.obj("couponUsingId", e.getAsString()));
        return Json.obj("couponId", Json.str(uc, "couponId"), "couponName", Json.str(uc, "couponName"),
                "couponType", uc.get("couponType"), "couponAmount", Json.str(uc, "couponAmount"), "meetPrice", uc.get("meetPrice"),
                "couponStartTime", Json.str(uc, "couponStartTime"), "couponEndTime", Json.str(uc, "couponEndTime"),
                "endTimeDesc", endTimeDesc(uc), "couponUsingRange", uc.get("couponUsingRange"), "usingRangeInfoVOs", range,
                "couponCode", Json.str(uc, "couponCode"), "couponCodes", codes, "count", 1,
                "description", Json.str(uc, "description"), "shopId", Json.str(uc, "shopId"),
                "costAllocation", uc.get("costAllocation"), "state", type, "userCouponType", type,
                "unusedState", type == 0 ? 1 : type == 3 ? 2 : 0);
    }

    /** 0 unused and valid now, 1 used, 2 expired, 3 unused but not valid yet. */
    static int userCouponType(JsonObject uc) {
        return switch (Json.str(uc, "status", "unused")) {
            case "used" -> 1;
            case "expired" -> 2;
            default -> started(Json.str(uc, "couponStartTime")) ? 0 : 3;
        };
    }

    private static String endTimeDesc(JsonObject uc) {
        if (!"unused".equals(Json.str(uc, "status"))) return null;
        LocalDateTime end = Json.parseTime(Json.str(uc, "couponEndTime"));
        if (end == null) return null;
        long days = Duration.between(LocalDateTime.now(), end).toDays();
        return days <= 3 ? (days <= 0 ? "今天到期" : days + "天后到期") : null;
    }

    private static JsonObject counts(Store s, User u) {
        int unused = 0, used = 0, expired = 0, platform = 0, shop = 0;
        for (JsonObject c : userCoupons(s, u.userId)) {
            switch (Json.str(c, "status")) {
                case "used" -> used++;
                case "expired" -> expired++;
                default -> {
                    unused++;
                    if ("0".equals(Json.str(c, "shopId", "0"))) platform++; else shop++;
                }
            }
        }
        int gettable = 0;
        for (JsonObject c : centre(s)) if (inShop(s, Json.str(c, "shopId", "0"), u.shopId) && (state(s, c, u) == CAN_GET || state(s, c, u) == GET_MORE)) gettable++;
        return Json.obj("unusedCouponCount", unused, "usedCouponCount", used, "expiredCouponCount", expired,
                "totalTypeCount", unused, "platformCouponCount", platform, "shopCouponCount", shop,
                "platformActivityCount", gettable);
    }

    private static int rangeOf(JsonObject c) {
        return c.has("couponUsingId") && c.getAsJsonArray("couponUsingId").size() > 0 ? 3 : 1;
    }

    private static JsonArray usingRange(JsonObject c) {
        JsonArray out = new JsonArray();
        if (c.has("couponUsingId")) for (JsonElement e : c.getAsJsonArray("couponUsingId")) out.add(Json.obj("couponUsingId", e.getAsString()));
        return out;
    }

    /** The shop a request is about: shopId sent, else the user's shop, else the first shop. */
    static String shopOf(Store s, Request q) {
        String shopId = q.first("shopId", "baseShopId");
        if (shopId == null && q.user != null) shopId = q.user.shopId;
        return shopId == null ? s.defaultShopId() : shopId;
    }

    /** A coupon of couponShopId applies in shopId: platform coupons everywhere, shop coupons in the shop and its branches. */
    static boolean inShop(Store s, String couponShopId, String shopId) {
        if (couponShopId == null || couponShopId.equals("0")) return true;
        if (couponShopId.equals(shopId)) return true;
        JsonObject shop = s.shop(shopId);
        return shop != null && couponShopId.equals(Json.str(shop, "baseShopId"));
    }

    static String groupName(Store s, String shopId) {
        if (shopId == null || shopId.equals("0")) return "平台优惠券";
        JsonObject shop = s.shop(shopId);
        return shop == null ? "店铺优惠券" : Json.str(shop, "shopName");
    }

    /** True when the end time is given and already passed (no end: never). */
    static boolean isPast(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t != null && !t.isAfter(LocalDateTime.now());
    }

    /** True when the start time is passed or not given. */
    static boolean started(String time) {
        LocalDateTime t = Json.parseTime(time);
        return t == null || !t.isAfter(LocalDateTime.now());
    }

    // ---- pearl cards -----------------------------------------------------------------------

    private static Map<String, List<JsonObject>> allCards(Store s) {
        return s.ext("pearlCards", () -> {
            Map<String, List<JsonObject>> m = new HashMap<>();
            for (JsonElement e : s.list("pearlCards")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!c.has("balance")) c.addProperty("balance", Json.str(c, "couponAmount", "0"));
                if (!c.has("history")) c.add("history", new JsonArray());
                m.computeIfAbsent(Json.str(c, "userId", ""), k -> new ArrayList<>()).add(c);
            }
            return m;
        });
    }

    static List<JsonObject> cards(Store s, String userId) { return allCards(s).computeIfAbsent(userId, k -> new ArrayList<>()); }

    static JsonObject card(Store s, String userId, String cardId) {
        for (JsonObject c : cards(s, userId)) if (cardId.equals(Json.str(c, "cardId"))) return c;
        throw ApiError.notFound("珍珠卡");
    }

    static boolean cardValid(JsonObject c) {
        String end = Json.str(c, "couponEndTime");
        return new BigDecimal(Json.str(c, "balance", "0")).signum() > 0 && (end == null || !isPast(end));
    }

    private static int bind(Store s, User u, String password) {
        for (Map.Entry<String, List<JsonObject>> e : allCards(s).entrySet()) {
            for (JsonObject c : e.getValue()) {
                if (!password.equalsIgnoreCase(Json.str(c, "cardPassword", "")) && !password.equalsIgnoreCase(Json.str(c, "cardId", ""))) continue;
                if (e.getKey().equals(u.userId)) return 2;
                if (!e.getKey().isEmpty()) return 3;
                String end = Json.str(c, "couponEndTime");
                if (end != null && isPast(end)) return 2;
                e.getValue().remove(c);
                c.addProperty("userId", u.userId);
                c.addProperty("bindTime", Json.now());
                cards(s, u.userId).add(c);
                return 4;
            }
        }
        return 1;
    }

    private static void cardChange(JsonObject card, BigDecimal change, String orderId, String description) {
        BigDecimal before = new BigDecimal(Json.str(card, "balance"));
        BigDecimal after = before.add(change).setScale(2, RoundingMode.HALF_UP);
        card.addProperty("balance", after.toPlainString());
        card.getAsJsonArray("history").add(Json.obj("orderId", orderId, "balanceChange", change.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "beforeBalance", before.setScale(2, RoundingMode.HALF_UP).toPlainString(), "afterBalance", after.toPlainString(),
                "balance", after.toPlainString(), "createTime", Json.now(), "description", description));
    }

    /** PearlListResponse.RecordsBean: the shown texts; status (PearlAdapter's overlay) 0 usable, 1 used up, 2 expired. */
    private static List<JsonObject> cardItems(Store s, String userId, boolean valid) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>(cards(s, userId));
        list.sort(Comparator.comparing((JsonObject c) -> Json.str(c, "bindTime", "")).reversed());
        for (JsonObject c : list) {
            if (cardValid(c) != valid) continue;
            String start = Json.str(c, "couponStartTime", ""), end = Json.str(c, "couponEndTime", "");
            out.add(Json.obj("cardId", Json.str(c, "cardId"), "cardIdStr", Json.str(c, "cardId", "").replaceAll("(.{4})(?!$)", "$1 "),
                    "couponAmountStr", Json.str(c, "couponAmount"), "balanceStr", Json.str(c, "balance"),
                    "couponDate", start.substring(0, Math.min(10, start.length())).replace('-', '.') + "-" + end.substring(0, Math.min(10, end.length())).replace('-', '.'),
                    "description", Json.str(c, "description"), "couponExplain", Json.str(c, "couponExplain"),
                    "status", valid ? 0 : new BigDecimal(Json.str(c, "balance", "0")).signum() > 0 ? 2 : 1));
        }
        return out;
    }

    // ---- points and employee vouchers ------------------------------------------------------

    static List<JsonObject> credits(Store s, String userId) {
        Map<String, List<JsonObject>> all = s.ext("credits", () -> {
            Map<String, List<JsonObject>> m = new HashMap<>();
            for (JsonElement e : s.list("credits")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                m.computeIfAbsent(Json.str(c, "userId"), k -> new ArrayList<>()).add(c);
                c.remove("userId");
            }
            return m;
        });
        return all.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** {balance, flows[]} of the user's employee vouchers (seed "employeeVouchers"); empty for non-employees. */
    static JsonObject voucher(Store s, String userId) {
        Map<String, JsonObject> all = s.ext("employeeVouchers", () -> {
            Map<String, JsonObject> m = new HashMap<>();
            for (JsonElement e : s.list("employeeVouchers")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                if (!v.has("flows")) v.add("flows", new JsonArray());
                m.put(Json.str(v, "userId"), v);
            }
            return m;
        });
        return all.computeIfAbsent(userId, k -> Json.obj("userId", k, "balance", "0", "flows", new JsonArray()));
    }
}
