// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment of an order (or parent order): WeChat and Alipay answer with the order data their SDKs take,
 * offline payment binds an account book number, and the pay result reports the order's real state.
 * <p>
 * A payment started through WeChat, Alipay or offline pay is "pending" (store.ext("payments") = order id ->
 * {payType, tradeNo, amount, time}); the pay result completes nothing, so an order stays unpaid until the payment
 * platform's notice, which only test code gives: "backendstub/pay/notify" {orderId, payType?}.
 * payResult as NormalPaymentFragment reads it: 0 = paid (success page), 1 = not paid (back to the order),
 * 2 = closed (cancelled: back to the order as a failed payment).
 */
public final class PayRoutes {
    private PayRoutes() {}

    public static final int ALIPAY = 10, WECHAT = 20, OFFLINE = 40;

    public static void register(Registry r, Store s) {
        // WeChatPayResponse: the fields of a WeChat PayReq (appId, partnerid, prepayid, package, nonceStr, timeStamp, sign).
        r.user("mallv2/pay/wx/appPay", q -> {
            String id = orderId(q);
            JsonObject pay = start(s, q.user, id, WECHAT);
            String nonce = s.randomHex(8), time = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + Json.str(pay, "tradeNo");
            String sign = sha256("appid=wxstubapp&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000001&prepayid=" + prepay + "&timestamp=" + time);
            return Json.obj("appId", "wxstubapp", "partnerid", "1900000001", "prepayid", prepay, "packageX", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", time, "sign", sign, "orderId", id, "payAmount", Json.str(pay, "amount"));
        });

        // AliPayResponse {result}: the signed order string the Alipay SDK's payV2 takes.
        r.user("mallv2/pay/ali/app", q -> {
            String id = orderId(q);
            JsonObject pay = start(s, q.user, id, ALIPAY);
            String biz = "{\"out_trade_no\":\"" + Json.str(pay, "tradeNo") + "\",\"total_amount\":\"" + Json.str(pay, "amount")
                    + "\",\"subject\":\"订单" + id + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String content = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + enc(Json.now()) + "&version=1.0";
            return Json.obj("result", content + "&sign=" + enc(sha256(content)), "orderId", id);
        });

        // PaymentResultResponse of the order's state.
        r.user("mallv2/pay/gree/pay_result", q -> {
            String id = orderId(q);
            OrderRoutes.expire(s);
            return result(OrderRoutes.group(s, q.user, id));
        });

        // PaymentOfflineResponse: binds an account book number to the order and gives the account to transfer to.
        r.user("mallv2/pay/account/order/bind_account_book_no", q -> {
            String id = orderId(q);
            JsonObject pay = start(s, q.user, id, OFFLINE);
            List<JsonObject> group = OrderRoutes.group(s, q.user, id);
            String book = q.str("accountBookNo", "AB" + Json.str(pay, "tradeNo"));
            for (JsonObject o : group) o.addProperty("accountBookNo", book);
            JsonObject shop = s.shop(CatalogueRoutes.sellerShopId(s, Json.str(group.get(0), "shopId")));
            return Json.obj("orderId", id, "parentOrderId", Json.str(group.get(0), "parentOrderId"), "paymentPrice", Json.str(pay, "amount"),
                    "orderNumber", group.size(), "subject", "订单" + id, "account", book, "bankAccount", "6222" + book.replaceAll("\\D", ""),
                    "bankName", "中国工商银行珠海分行", "accountName", Json.str(shop, "shopName"), "systemTime", Json.now(),
                    "orderPaymentTime", OrderRoutes.deadline(group.get(0)));
        });

        // Stand-in control (no app path): completes the payment of an order at once (by the pending payment's type unless given).
        r.open("backendstub/pay/notify", q -> {
            String id = q.need("orderId");
            List<JsonObject> group = OrderRoutes.group(s, null, id);
            JsonObject pending = payments(s).remove(id);
            OrderRoutes.markPaid(s, group, q.integer("payType", pending == null ? WECHAT : Json.integer(pending, "payType", WECHAT)));
            return result(group);
        });
    }

    public static Map<String, JsonObject> payments(Store s) { return s.ext("payments", HashMap::new); }

    private static String orderId(Request q) {
        String id = q.first("orderCode", "orderId"); // WeChatPayRequest {orderCode}, QueryPayAmountRequest {userId, orderId}
        if (id == null) throw ApiError.badParam("orderId");
        return id;
    }

    /** Records a pending payment of an unpaid order; 1400 when it is not payable. */
    private static JsonObject start(Store s, User u, String id, int payType) {
        OrderRoutes.expire(s);
        List<JsonObject> group = OrderRoutes.group(s, u, id);
        for (JsonObject o : group) {
            int st = Json.integer(o, "state", 0);
            if (st == OrderRoutes.CANCELLED) throw new ApiError(ApiError.BAD_PARAM, "订单已关闭");
            if (st != OrderRoutes.UNPAID) throw new ApiError(ApiError.BAD_PARAM, "订单已支付");
        }
        JsonObject pay = Json.obj("payType", payType, "tradeNo", String.valueOf(s.newId()), "amount", CatalogueRoutes.money(OrderRoutes.payable(group)),
                "time", Json.now());
        payments(s).put(id, pay);
        return pay;
    }

    private static JsonObject result(List<JsonObject> group) {
        int st = Json.integer(group.get(0), "state", 0);
        int result = st == OrderRoutes.CANCELLED ? 2 : st == OrderRoutes.UNPAID ? 1 : 0;
        return Json.obj("payResult", result, "payPrompt", result == 0 ? "支付成功" : result == 2 ? "订单已关闭" : "订单未支付", "state", st);
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
