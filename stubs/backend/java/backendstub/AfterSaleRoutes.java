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

/**
 * After-sales of order items: the refundable amount, apply, update, list, detail, cancel, sending goods back,
 * the express number, and the evaluation of a finished after-sale.
 * <p>
 * store.ext("afterSales") = List of {afterSaleId, orderId, orderItemId, userId, serviceType (0 refund, 1 return,
 * 2 exchange), quantity, refundAmount, refundReason, remark, returnType, productStatus, images{...}, state,
 * applyTime, nodeTime, rejectReason, expressNo, expressName, sender, senderMobile, evaluation, process[]}.
 * States (StateUtils.formatAfterSalesState): 1 waiting for review, 2 exchanging, 3 waiting for the goods
 * to be sent back, 4 waiting for the seller to receive (and refund), 5 refused, 6 refunded, 14 cancelled by the
 * buyer; an exchange ends in 4 (exchanged). The seller side is {@link #advance} ("backendstub/seller/after_sale").
 * A refund gives the stock back; when every item of an order is refunded the order is closed (cancelled).
 */
public final class AfterSaleRoutes {
    private AfterSaleRoutes() {}

    public static final int REVIEW = 1, EXCHANGING = 2, SEND_BACK = 3, SELLER_RECEIVING = 4, REFUSED = 5, REFUNDED = 6, CANCELLED = 14;

    public static void register(Registry r, Store s) {
        s.functionCounts.add((u, counts) -> {
            int n = 0;
            for (JsonObject a : all(s)) if (u.userId.equals(Json.str(a, "userId")) && processing(a)) n++;
            counts.addProperty("afterSaleOrderCount", n);
        });

        // ApplyAfterSaleDetailResponse: what may be asked back for quantity (default all) of the item.
        r.user("mallv2/after_sale/order/generate_after_sale_amount", q -> {
            JsonObject o = OrderRoutes.own(s, q.user, q.need("orderId"));
            JsonObject item = item(o, q.need("orderItemId"));
            int max = Json.integer(item, "quantity", 1);
            int quantity = Math.min(max, Math.max(1, q.integer("quantity", max)));
            boolean self = Json.integer(o, "proprietary", 0) == 1;
            boolean preferential = !Json.str(o, "storeCouponAmount", "0.00").equals("0.00") || !Json.str(o, "platformCouponAmount", "0.00").equals("0.00");
            // The prompt (the app asks the user to confirm it first) only when coupons lowered what is refunded.
            return Json.obj("amount", CatalogueRoutes.money(amount(o, item, quantity)), "maxNum", max, "freight", "0.00",
                    "paidType", Json.integer(o, "payType", 0), "proprietary", Json.integer(o, "proprietary", 0), "self", self,
                    "productName", Json.str(item, "skuName"), "productAttr", Json.str(item, "skuAttribute"), "thumbUrl", Json.str(item, "skuPic"),
                    "usePreferential", preferential, "tradeIn", 0, "prompt", preferential ? "退款金额按实付金额计算，优惠部分不予退还" : null);
        });

        // ApplyAfterSaleResponse {afterSaleId}.
        r.user("mallv2/after_sale/order/apply", q -> {
            JsonObject o = OrderRoutes.own(s, q.user, q.need("orderId"));
            int st = Json.integer(o, "state", 0);
            if (st < OrderRoutes.PAID || st > OrderRoutes.FINISHED) throw new ApiError(ApiError.BAD_PARAM, "该订单不能申请售后");
            JsonObject item = item(o, q.need("orderItemId"));
            JsonObject open = ofItem(s, Json.str(item, "orderItemId"));
            if (open != null && processing(open)) throw new ApiError(ApiError.BAD_PARAM, "该商品已有处理中的售后");
            int serviceType = q.integer("serviceType", 0);
            if (serviceType != 0 && st == OrderRoutes.PAID) throw new ApiError(ApiError.BAD_PARAM, "商品未发货，请申请仅退款");
            JsonObject a = Json.obj("afterSaleId", String.valueOf(s.newId()), "orderId", Json.str(o, "orderId"), "orderItemId", Json.str(item, "orderItemId"),
                    "userId", q.user.userId, "serviceType", serviceType, "state", REVIEW, "applyTime", Json.now(), "nodeTime", Json.now(),
                    "process", new JsonArray(), "serviceCount", open == null ? 1 : Json.integer(open, "serviceCount", 1) + 1);
            fill(a, q, o, item);
            node(a, "提交申请", "您的售后申请已提交，等待商家审核");
            all(s).add(a);
            return Json.obj("afterSaleId", Json.str(a, "afterSaleId"));
        });

        // Changes an application still under review (or asked for more material).
        r.user("mallv2/after_sale/order/update", q -> {
            JsonObject a = own(s, q.user, q.need("afterSaleId"));
            int st = Json.integer(a, "state", 0);
            if (st != REVIEW && st != 17) throw new ApiError(ApiError.BAD_PARAM, "售后已处理，不能修改");
            JsonObject o = OrderRoutes.own(s, q.user, Json.str(a, "orderId"));
            fill(a, q, o, item(o, Json.str(a, "orderItemId")));
            a.addProperty("state", REVIEW);
            node(a, "修改申请", "您修改了售后申请，等待商家审核");
            return Json.obj("afterSaleId", Json.str(a, "afterSaleId"));
        });

        // AfterSalesListResponse {records, total, pages}: the user's after-sales, newest first.
        r.user("mallv2/after_sale/order/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : all(s)) if (q.user.userId.equals(Json.str(a, "userId"))) mine.add(a);
            mine.sort(Comparator.comparing((JsonObject a) -> Long.parseLong(Json.str(a, "afterSaleId"))).reversed());
            for (JsonObject a : mine) out.add(record(s, a));
            return q.page(out);
        });

        r.user("mallv2/after_sale/order/detail", q -> detail(s, own(s, q.user, q.need("afterSaleId"))));

        // AfterSaleCancelResponse: the buyer withdraws an application not finished yet.
        r.user("mallv2/after_sale/order/cancel", q -> {
            JsonObject a = own(s, q.user, q.need("afterSaleId"));
            if (!processing(a)) return Json.obj("isCancelSuccess", false, "message", "售后已结束，不能撤销");
            a.addProperty("state", CANCELLED);
            node(a, "撤销申请", "您已撤销售后申请");
            return Json.obj("isCancelSuccess", true, "message", "已撤销申请");
        });

        // SubmitResponse: the buyer has sent the goods back (return or exchange waiting for them).
        r.user("mallv2/after_sale/order/confirm_send", q -> {
            JsonObject a = own(s, q.user, q.need("afterSaleId"));
            if (Json.integer(a, "state", 0) != SEND_BACK) throw new ApiError(ApiError.BAD_PARAM, "当前售后不需要寄回商品");
            a.addProperty("expressNo", q.need("expressNo"));
            a.addProperty("expressName", q.str("expressName"));
            a.addProperty("sender", q.str("sender"));
            a.addProperty("senderMobile", q.str("senderMobile"));
            a.add("expressPics", q.array("picUrl"));
            a.addProperty("state", SELLER_RECEIVING);
            node(a, "商品已寄回", "您已寄回商品（" + Json.str(a, "expressName", "") + " " + Json.str(a, "expressNo") + "），等待商家收货");
            return Json.obj("success", true);
        });

        // SubmitResponse: the express number of the latest after-sale of the order.
        r.user("mallv2/after_sale/order/update_express_info", q -> {
            String orderId = q.need("orderId");
            JsonObject latest = null;
            for (JsonObject a : all(s)) if (orderId.equals(Json.str(a, "orderId")) && q.user.userId.equals(Json.str(a, "userId"))) latest = a;
            if (latest == null) throw ApiError.notFound("售后单");
            latest.addProperty("expressNo", q.need("expressNo"));
            return Json.obj("success", true);
        });

        // The buyer rates a finished after-sale (once).
        r.user("mallv2/after_sale/order/create_evaluation", q -> {
            JsonObject a = own(s, q.user, q.need("afterSaleId"));
            if (processing(a) || Json.integer(a, "state", 0) == CANCELLED) throw new ApiError(ApiError.BAD_PARAM, "售后未完成，不能评价");
            if (a.has("evaluation")) throw new ApiError(ApiError.BAD_PARAM, "已评价");
            a.add("evaluation", Json.obj("score", q.integer("afterSaleScope", 5), "description", q.str("description"), "time", Json.now()));
            return Json.obj("success", true);
        });

        // Seller side of the stand-in (no app path): {afterSaleId, approve (default true), reason}.
        r.open("backendstub/seller/after_sale", q -> {
            JsonObject a = null;
            for (JsonObject x : all(s)) if (q.need("afterSaleId").equals(Json.str(x, "afterSaleId"))) a = x;
            if (a == null) throw ApiError.notFound("售后单");
            advance(s, a, q.bool("approve", true), q.str("reason"));
            return record(s, a);
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    public static List<JsonObject> all(Store s) { return s.ext("afterSales", ArrayList::new); }

    /** The latest after-sale of an order item, or null. */
    public static JsonObject ofItem(Store s, String orderItemId) {
        JsonObject latest = null;
        for (JsonObject a : all(s)) if (Json.str(a, "orderItemId", "").equals(orderItemId)) latest = a;
        return latest;
    }

    /** Still running (not refused, refunded, exchanged or cancelled). */
    public static boolean processing(JsonObject a) {
        int st = Json.integer(a, "state", 0);
        if (Json.integer(a, "serviceType", 0) == 2 && st == SELLER_RECEIVING) return !a.has("exchanged");
        return st == REVIEW || st == EXCHANGING || st == SEND_BACK || st == SELLER_RECEIVING || st == 7 || st == 13 || st == 17;
    }

    /**
     * The seller's next step: under review → refused, or approved (refund only: refunded; return and exchange:
     * waiting for the goods); goods received → refunded (return) or exchanged (exchange).
     */
    public static void advance(Store s, JsonObject a, boolean approve, String reason) {
        int st = Json.integer(a, "state", 0);
        int type = Json.integer(a, "serviceType", 0);
        if (st == REVIEW && !approve) {
            a.addProperty("state", REFUSED);
            a.addProperty("rejectReason", reason == null ? "不符合售后条件" : reason);
            node(a, "商家拒绝", Json.str(a, "rejectReason"));
        } else if (st == REVIEW && type == 0) {
            refund(s, a);
        } else if (st == REVIEW) {
            a.addProperty("state", SEND_BACK);
            a.addProperty("returnMethod", 20);
            node(a, "商家同意", "商家已同意，请将商品寄回");
        } else if (st == SELLER_RECEIVING && type == 1) {
            refund(s, a);
        } else if (st == SELLER_RECEIVING && type == 2 && !a.has("exchanged")) {
            a.addProperty("exchanged", true);
            node(a, "换货成功", "商家已收到商品并寄出新商品");
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "售后单当前状态无需商家处理");
        }
        a.addProperty("nodeTime", Json.now());
    }

    private static void refund(Store s, JsonObject a) {
        a.addProperty("state", REFUNDED);
        node(a, "退款成功", "¥" + Json.str(a, "refundAmount") + " 已原路退回");
        JsonObject o = OrderRoutes.find(s, Json.str(a, "orderId"));
        JsonObject item = item(o, Json.str(a, "orderItemId"));
        JsonObject sku = s.skus.get(Json.str(item, "skuId"));
        if (sku != null) CatalogueRoutes.addStock(sku, Json.integer(a, "quantity", 1));
        item.addProperty("refundedQuantity", Json.integer(item, "refundedQuantity", 0) + Json.integer(a, "quantity", 1));
        boolean allRefunded = true;
        for (JsonElement e : o.getAsJsonArray("items")) {
            allRefunded &= Json.integer(e.getAsJsonObject(), "refundedQuantity", 0) >= Json.integer(e.getAsJsonObject(), "quantity", 1);
        }
        if (allRefunded && Json.integer(o, "state", 0) != OrderRoutes.CANCELLED) {
            o.addProperty("state", OrderRoutes.CANCELLED);
            o.addProperty("cancelTime", Json.now());
            o.addProperty("cancelReason", "商品已全部退款，交易关闭");
        }
        ProductRoutes.notifyArrivals(s);
    }

    private static JsonObject own(Store s, User u, String afterSaleId) {
        for (JsonObject a : all(s)) if (afterSaleId.equals(Json.str(a, "afterSaleId")) && u.userId.equals(Json.str(a, "userId"))) return a;
        throw ApiError.notFound("售后单");
    }

    private static JsonObject item(JsonObject o, String orderItemId) {
        for (JsonElement e : o.getAsJsonArray("items")) if (orderItemId.equals(Json.str(e.getAsJsonObject(), "orderItemId"))) return e.getAsJsonObject();
        throw ApiError.notFound("订单商品");
    }

    /** Paid amount of quantity pieces of the item, coupons of the order shared out by amount. */
    private static BigDecimal amount(JsonObject o, JsonObject item, int quantity) {
        BigDecimal goods = CatalogueRoutes.money(Json.str(o, "totalAmount"));
        BigDecimal paid = CatalogueRoutes.money(Json.str(o, "payAmount"));
        BigDecimal line = CatalogueRoutes.money(Json.str(item, "actualPaymentAmount"));
        if (goods.signum() == 0) return BigDecimal.ZERO;
        BigDecimal linePaid = line.multiply(paid).divide(goods, 2, RoundingMode.DOWN);
        return linePaid.multiply(BigDecimal.valueOf(quantity)).divide(BigDecimal.valueOf(Json.integer(item, "quantity", 1)), 2, RoundingMode.DOWN);
    }

    private static void fill(JsonObject a, Request q, JsonObject o, JsonObject item) {
        int max = Json.integer(item, "quantity", 1);
        int quantity = Math.min(max, Math.max(1, q.integer("quantity", Json.integer(a, "quantity", max))));
        a.addProperty("quantity", quantity);
        BigDecimal limit = amount(o, item, quantity);
        BigDecimal asked = q.has("refundAmount") ? CatalogueRoutes.money(q.str("refundAmount")) : limit;
        if (asked.compareTo(limit) > 0) throw new ApiError(ApiError.BAD_PARAM, "退款金额不能超过¥" + CatalogueRoutes.money(limit));
        a.addProperty("refundAmount", CatalogueRoutes.money(Json.integer(a, "serviceType", 0) == 2 ? BigDecimal.ZERO : asked));
        for (String k : new String[]{"refundReason", "remark", "productImageUrl", "expressImageUrl", "boxImageUrl", "typeImageUrl"}) {
            if (q.has(k)) a.addProperty(k, q.str(k));
        }
        for (String k : new String[]{"returnType", "productStatus", "signStatus"}) if (q.has(k)) a.addProperty(k, q.integer(k, 0));
        for (String k : new String[]{"commonImageUrls", "otherImageUrls"}) if (q.body.has(k)) a.add(k, q.array(k));
        if (Json.str(a, "refundReason") == null) throw new ApiError(ApiError.BAD_PARAM, "请选择售后原因");
    }

    private static void node(JsonObject a, String name, String remark) {
        a.getAsJsonArray("process").add(Json.obj("nodeName", name, "remark", remark, "operateTime", Json.now(), "state", Json.integer(a, "state", 0)));
    }

    /** AfterSalesListResponse.RecordsBean. */
    private static JsonObject record(Store s, JsonObject a) {
        JsonObject o = OrderRoutes.find(s, Json.str(a, "orderId"));
        JsonObject item = item(o, Json.str(a, "orderItemId"));
        boolean ended = !processing(a) && Json.integer(a, "state", 0) != CANCELLED;
        return Json.obj("afterSaleId", Json.str(a, "afterSaleId"), "orderId", Json.str(a, "orderId"), "orderItemId", Json.str(a, "orderItemId"),
                "shopId", Json.str(o, "shopId"), "shopName", Json.str(o, "shopName"), "skuId", Json.str(item, "skuId"), "skuName", Json.str(item, "skuName"),
                "skuAttr", Json.str(item, "skuAttribute"), "thumbUrl", Json.str(item, "skuPic"), "serviceType", Json.integer(a, "serviceType", 0),
                "quantity", Json.integer(a, "quantity", 1), "refundAmount", Json.str(a, "refundAmount"), "proprietary", Json.integer(o, "proprietary", 0),
                "returnMethod", Json.integer(a, "returnMethod", 20), "state", Json.integer(a, "state", 0), "applyTime", Json.str(a, "applyTime"),
                "hasEvaluation", a.has("evaluation"), "showEvaluation", ended);
    }

    /** AfterSalesDetailResponse. */
    private static JsonObject detail(Store s, JsonObject a) {
        JsonObject o = OrderRoutes.find(s, Json.str(a, "orderId"));
        JsonObject item = item(o, Json.str(a, "orderItemId"));
        JsonObject shop = s.shop(Json.str(o, "shopId"));
        int st = Json.integer(a, "state", 0);
        int type = Json.integer(a, "serviceType", 0);
        JsonObject refund = Json.obj("state", st, "returnType", Json.str(a, "returnType"), "refundReason", Json.str(a, "refundReason"),
                "applyTime", Json.str(a, "applyTime"), "quantity", Json.integer(a, "quantity", 1), "refundAmount", Json.str(a, "refundAmount"),
                "refundFreight", "0.00", "remark", Json.str(a, "remark"), "paidType", Json.integer(o, "payType", 0),
                "productStatus", Json.integer(a, "productStatus", 0), "signStatus", Json.integer(a, "signStatus", 0),
                "productImageUrl", Json.str(a, "productImageUrl"), "expressImageUrl", Json.str(a, "expressImageUrl"), "boxImageUrl", Json.str(a, "boxImageUrl"),
                "typeImageUrl", Json.str(a, "typeImageUrl"), "commonImageUrls", a.has("commonImageUrls") ? a.get("commonImageUrls") : new JsonArray(),
                "otherImageUrls", a.has("otherImageUrls") ? a.get("otherImageUrls") : new JsonArray(), "expressNo", Json.str(a, "expressNo"),
                "expressName", Json.str(a, "expressName"), "returnMethod", Json.integer(a, "returnMethod", 20), "deliverType", 0,
                "rejectReason", Json.str(a, "rejectReason"), "nodeTime", Json.str(a, "nodeTime"), "isSelf", Json.integer(o, "proprietary", 0) == 1);
        // refundStatus is what the exchange progress follows: 1 under review, 2 goods on their way (sent back, received, re-sent), 4 done.
        int exchangeStatus = a.has("exchanged") ? 4 : st == SEND_BACK || st == SELLER_RECEIVING || st == EXCHANGING ? 2 : st;
        JsonObject exchange = type != 2 ? null : Json.obj("state", a.has("exchanged") ? 4 : st == SELLER_RECEIVING ? 2 : st, "refundStatus", exchangeStatus,
                "returnMethod", Json.integer(a, "returnMethod", 20), "applyTime", Json.str(a, "applyTime"), "refundReason", Json.str(a, "refundReason"),
                "quantity", Json.integer(a, "quantity", 1), "rejectReason", Json.str(a, "rejectReason"), "nodeTime", Json.str(a, "nodeTime"));
        JsonObject address = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        return Json.obj("afterSaleId", Json.str(a, "afterSaleId"), "serviceType", type, "orderId", Json.str(o, "orderId"),
                "orderItemId", Json.str(item, "orderItemId"), "shopId", Json.str(o, "shopId"), "orderItemState", Json.integer(o, "state", 0),
                "serviceCount", Json.integer(a, "serviceCount", 1), "serverTime", Json.now(), "afterSaleOutTime", false,
                "proprietary", Json.integer(o, "proprietary", 0), "deliveryFlag", o.has("sendOutTime"),
                "returnMethod", Json.integer(a, "returnMethod", 20), "tradeIn", 0, "hasEvaluation", a.has("evaluation"), "state", st,
                "cancelableTime", null, "productInfo", Json.obj("commodityType", 0, "itemName", Json.str(item, "skuName"),
                        "itemSaleAttributes", Json.str(item, "skuAttribute"), "skuId", Json.str(item, "skuId"), "thumbUrl", Json.str(item, "skuPic")),
                "activityInfo", new JsonArray(), "refundInfo", refund, "exchangeInfo", exchange,
                "addressInfo", st == SEND_BACK || st == SELLER_RECEIVING ? Json.obj("returnAddress", Json.str(shop, "address"),
                        "sellerName", Json.str(shop, "operator"), "mobile", Json.str(shop, "mobile")) : null,
                "afterSaleProcessList", a.get("process"),
                "sendAddressInfoVo", Json.obj("sendAddress", Json.str(address, "fullAddress"), "sendRecevier", Json.str(address, "contactPerson"),
                        "sendRecevierMobile", Json.str(address, "contactPhone")));
    }
}
