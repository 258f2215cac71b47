// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders: confirming (normal and seckill), area and self pick-up checks, invoices, generating, the pay amount,
 * the order list by state and everything done to one order (cancel, delete, receive, remind, delivery date,
 * share info, delivery tracking, comments).
 * <p>
 * store.ext("orders") = List of sub-orders (one per shop of a submitted order, sharing parentOrderId), each
 * {orderId, parentOrderId, userId, shopId, shopName, state, createTime, payTime, sendOutTime, receiveTime,
 * finishTime, cancelTime, cancelReason, deleted, payType, payAmount, totalAmount, freightAmount, storeCouponAmount,
 * platformCouponAmount, couponIds[] (userCouponIds), address{...}, addressId, remark, selfTake, invoice{...}, planDeliveryDate,
 * deliveryNo, deliveryCompany, remindCount, accountBookNo, items[{orderItemId, productId, skuId, skuName, skuPic,
 * skuAttribute, quantity, realPrice, originPrice, actualPaymentAmount, commented, activity (seckill or team buy, see
 * {@link #activity}), refundedQuantity}]}.
 * <p>
 * States (StateUtils): 1 unpaid, 2 paid (waiting for shipment), 3 shipped, 4 received (waiting for comments),
 * 5 finished (commented), 6 cancelled. Coupons are CouponRoutes' user coupons: a used one names its sub-order
 * (shop coupon) or parent order (platform coupon); cancelling releases them.
 * Generating takes stock, uses the chosen coupons and removes the entries
 * from the cart; cancelling gives stock and coupons back. Unpaid orders are cancelled after {@link #PAY_MINUTES}.
 * There is no seller side: {@link #ship} (and the "backendstub/seller/ship" path) ships an order.
 */
public final class OrderRoutes {
    private OrderRoutes() {}

    public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, FINISHED = 5, CANCELLED = 6;
    public static final int PAY_MINUTES = 30;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(Registry r, Store s) {
        s.functionCounts.add((u, counts) -> {
            expire(s);
            int[] byState = new int[7];
            for (JsonObject o : orders(s, u)) byState[Json.integer(o, "state", 0)]++;
            counts.addProperty("waitingPaymentOrderCount", byState[UNPAID]);
            counts.addProperty("waitingDeliveredOrderCount", byState[PAID]);
            counts.addProperty("waitingReceivedOrderCount", byState[SHIPPED]);
            counts.addProperty("waitingCommentOrderCount", byState[RECEIVED]);
        });
        s.deleteUserChecks.add(u -> {
            for (JsonObject o : orders(s, u)) {
                int st = Json.integer(o, "state", 0);
                if (st == PAID || st == SHIPPED) return "有未完成的订单";
            }
            return null;
        });

        // FillOrderConfirmOrderResponse of the goods sent (shops[].products[] {skuId, quantity}).
        r.user("mallv2/order/generate_confirm_order", q -> confirm(s, q, q.body, false).toAnswer());
        // The seckill confirm: the products carry activityInfos[].activityToken from do_seckill.
        r.user("mallv2/activity/seckill/generate_confirm_order_v210", q -> {
            checkSeckillTokens(s, q.user, q.body, false);
            return confirm(s, q, q.body, false).toAnswer();
        });

        // FillOrderCheckAreaResponse {support}: whether every shop of the goods delivers to the city; the message is
        // the text FillOrderPresenter shows when not.
        r.user("mallv2/order/check_distribution_area", q -> {
            String city = q.need("cityCode");
            JsonArray outside = new JsonArray();
            for (JsonElement e : q.array("shops")) {
                String shopId = Json.str(e.getAsJsonObject(), "shopId");
                if (!ProductRoutes.inDeliveryArea(s, shopId, city)) outside.add(shopId);
            }
            if (outside.size() > 0) return new Registry.Answer("部分商品不在配送范围内", Json.obj("support", false));
            return Json.obj("support", true);
        });

        // FillOrderSelfTakeResponse: pick-up is possible at the user's home shop when it is a walk-in store
        // and sells every product sent.
        r.user("mallv2/order/check_support_self_pickup", q -> {
            String home = q.first("homeShopId", "shopId");
            if (home == null) home = q.user.shopId;
            JsonObject shop = s.shop(home);
            boolean ok = shop != null && Json.bool(shop, "offline", false);
            for (JsonElement e : q.array("shops")) {
                for (JsonElement p : Json.el(e).getAsJsonObject().has("products") ? e.getAsJsonObject().getAsJsonArray("products") : new JsonArray()) {
                    JsonObject sku = s.skus.get(Json.str(p.getAsJsonObject(), "skuId"));
                    JsonObject product = sku == null ? null : s.products.get(Json.str(sku, "productNo"));
                    if (product == null || !CatalogueRoutes.sellerShopId(s, home).equals(CatalogueRoutes.sellerShopId(s, Json.str(product, "shopId")))) ok = false;
                }
            }
            return Json.obj("exist", ok, "address", ok ? Json.str(shop, "shopName") : null, "addressDetails", ok ? Json.str(shop, "address") : null,
                    "latitude", ok ? Json.str(shop, "latitude") : null, "longitude", ok ? Json.str(shop, "longitude") : null);
        });

        // Invoices. GetInvoiceResponse of the user's last invoice ({exist:false} before the first).
        r.user("mallv2/order/invoice/obtain_last_invoice_info", q -> {
            JsonObject last = lastInvoices(s).get(q.user.userId);
            if (last == null) return Json.obj("exist", false);
            JsonObject out = last.deepCopy();
            out.addProperty("exist", true);
            return out;
        });
        // TaxCodeResponse/QueryTaxCodeResponse: the unified social credit code of a company name (QueryTaxCodeRequest sends it
        // as payCode, TaxCodeRequest as companyName; a stable
        // 18-character code computed from the name; the same name always gives the same code).
        r.open("mallv2/order/invoice/query_tax_code", q -> {
            String name = q.first("invoiceTitle", "name", "companyName", "payCode", "title", "keyword");
            if (name == null) throw ApiError.badParam("invoiceTitle");
            // The 16 hex digits after the 91 are a hash of the name. They carry none of the fields
            // of a GB 32100 unified social credit code: no region code, no organisation code and
            // no computed check character. The result has the length and prefix of such a code
            // but, in general, would not pass its checksum.
            String code = "91" + String.format("%016X", name.hashCode() * 2654435761L & 0xFFFFFFFFFFFFL).substring(0, 16);
            return Json.obj("taxCode", code, "invoiceTaxpayer", code, "invoiceTitle", name, "name", name);
        });
        // Checks the invoice fields of the fill-order page (company invoices need a title and taxpayer number).
        r.user("mallv2/order/check_invoice_param", q -> {
            validateInvoice(q.body);
            return Json.obj("pass", true);
        });
        // ChangeInvoiceResponse {change}: operateType 1 = change the invoice of an order (kept as the last invoice too).
        r.user("mallv2/order/invoice/change_invoice", q -> {
            JsonObject invoice = invoiceOf(q.body);
            if (q.has("orderId")) {
                JsonObject o = own(s, q.user, q.str("orderId"));
                if (Json.integer(o, "state", 0) == CANCELLED) throw new ApiError(ApiError.BAD_PARAM, "订单已取消，不能换开发票");
                o.add("oldInvoice", o.has("invoice") ? o.get("invoice") : new JsonObject());
                o.add("invoice", invoice);
                o.addProperty("changeInvoiceStatus", 1);
                o.addProperty("exchangeTime", Json.now());
            }
            lastInvoices(s).put(q.user.userId, invoice);
            return Json.obj("change", true);
        });
        r.user("mallv2/order/invoice/cancel_change_invoice", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            boolean changing = Json.integer(o, "changeInvoiceStatus", 0) == 1;
            if (changing) {
                o.add("invoice", o.get("oldInvoice"));
                o.addProperty("changeInvoiceStatus", 0);
            }
            return Json.obj("success", changing, "isSuccess", changing);
        });
        // InvoiceDetailsResponse of an order.
        r.user("mallv2/order/invoice/query_invoice_info", q -> invoiceDetails(own(s, q.user, q.need("orderId"))));
        r.user("mallv2/order/invoice/query_order_invoice", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            JsonObject inv = o.has("invoice") ? o.getAsJsonObject("invoice").deepCopy() : new JsonObject();
            inv.addProperty("orderId", Json.str(o, "orderId"));
            inv.addProperty("invoiceStatus", invoiceStatus(o));
            return inv;
        });
        // Records the address the invoice of an order is mailed to (shown in the invoice details).
        r.user("mallv2/order/invoice/send_email", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            String email = q.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(ApiError.BAD_PARAM, "邮箱格式不正确");
            if (!o.has("invoice")) o.add("invoice", new JsonObject());
            o.getAsJsonObject("invoice").addProperty("email", email);
            o.getAsJsonObject("invoice").addProperty("sentTime", Json.now());
            return Json.obj("success", true, "isSuccess", true);
        });

        // FillOrderSubmitResponse: takes stock, uses coupons, removes the goods from the cart, creates the orders.
        r.user("mallv2/order/generate_order", q -> generate(s, q));

        // QueryPayAmountResponse of an order (or a parent order): amount and payment deadline.
        r.user("mallv2/order/query_pay_amount", q -> {
            expire(s);
            List<JsonObject> group = group(s, q.user, q.need("orderId"));
            JsonObject first = group.get(0);
            return Json.obj("ifAddress", first.has("address") || Json.bool(first, "selfTake", false), "payAmount", CatalogueRoutes.money(payable(group)),
                    "deadLineTime", deadline(first), "serverCurrentTime", Json.now(), "otherPayType", 0, "state", Json.integer(first, "state", 0));
        });

        // GetNotSelfSoreInfoResponse: the shop an order was placed with.
        r.user("mallv2/order/query_trade_in_shop_info", q -> {
            String id = q.str("childOrderId"); // GetNotSelfSoreInfoRequest {userId, childOrderId}
            JsonObject shop = s.shop(id == null ? q.user.shopId : Json.str(group(s, q.user, id).get(0), "shopId"));
            return Json.obj("shopName", Json.str(shop, "shopName"), "mobile", Json.str(shop, "mobile"), "address", Json.str(shop, "address"));
        });

        // OrderListResponse: the user's orders, newest first, by state (orderStatus), keyword or parent order.
        r.user("mallv2/order/user_center/query_order_list", q -> {
            expire(s);
            String state = q.str("orderStatus"), keyword = q.str("keyword"), parent = q.str("parentOrderId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(s, q.user)) {
                if (state != null && !state.equals(Json.str(o, "state"))) continue;
                if (parent != null && !parent.equals(Json.str(o, "parentOrderId"))) continue;
                if (keyword != null && !matches(o, keyword)) continue;
                out.add(listRecord(s, o));
            }
            return q.page(out);
        });

        r.user("mallv2/order/order_detail/query", q -> {
            expire(s);
            return detail(s, q.user, q.need("orderId"));
        });

        // Cancels an unpaid order (or one paid and not shipped: then refunded). The app shows the message.
        r.user("mallv2/order/order_detail/cancel_order", q -> {
            for (JsonObject o : group(s, q.user, q.need("orderId"))) {
                int st = Json.integer(o, "state", 0);
                if (st != UNPAID && st != PAID) throw new ApiError(ApiError.BAD_PARAM, "订单已发货，不能取消");
                cancel(s, o, q.str("reason", "用户取消"));
            }
            return new Registry.Answer("订单已取消", null);
        });

        // OrderDeleteResponse {delete}: only finished or cancelled orders can be deleted (hidden from the list).
        r.user("mallv2/order/order_detail/delete_order", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            int st = Json.integer(o, "state", 0);
            if (st != FINISHED && st != CANCELLED && st != RECEIVED) throw new ApiError(ApiError.BAD_PARAM, "订单未完成，不能删除");
            o.addProperty("deleted", true);
            return Json.obj("delete", true);
        });

        // OrderConfirmReceiveResponse {isConfirmSuccess}: a shipped order becomes received (waiting for comments).
        r.user("mallv2/order/order_detail/confirm_order_receive", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            if (Json.integer(o, "state", 0) != SHIPPED) throw new ApiError(ApiError.BAD_PARAM, "订单未发货，不能确认收货");
            o.addProperty("state", RECEIVED);
            o.addProperty("receiveTime", Json.now());
            return Json.obj("isConfirmSuccess", true);
        });

        // Reminds the seller to ship a paid order (once a day).
        r.user("mallv2/order/order_detail/inform_send_goods", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            if (Json.integer(o, "state", 0) != PAID) throw new ApiError(ApiError.BAD_PARAM, "订单不是待发货状态");
            String today = Json.now().substring(0, 10);
            if (today.equals(Json.str(o, "remindDay"))) throw new ApiError(ApiError.BAD_PARAM, "今天已提醒过商家发货");
            o.addProperty("remindDay", today);
            o.addProperty("remindCount", Json.integer(o, "remindCount", 0) + 1);
            return Json.obj("informSuccess", true, "informTime", Json.now()); // OrderRemindDeliveryResponse
        });

        // DeliveryTimeResponse {isChangeDateSuccess}: a new delivery date for an order not shipped yet, from tomorrow.
        r.user("mallv2/order/order_detail/modify_delivery_date", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            String date = q.need("changeDeliveryDate");
            int st = Json.integer(o, "state", 0);
            boolean ok = (st == UNPAID || st == PAID) && date.compareTo(LocalDateTime.now().plusDays(1).format(TIME).substring(0, 10)) >= 0;
            if (ok) o.addProperty("planDeliveryDate", date.substring(0, Math.min(10, date.length())));
            return Json.obj("isChangeDateSuccess", ok);
        });

        // OrderShareCouponResponse {shopOrders:[{shopName, payAmount, quantity, products:[...]}]}: what a paid parent order contained.
        r.user("mallv2/order/order_detail/share_discount_info", q -> {
            JsonArray shops = new JsonArray();
            for (JsonObject o : group(s, q.user, q.need("orderId"))) {
                JsonArray products = new JsonArray();
                int quantity = 0;
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject i = e.getAsJsonObject();
                    quantity += Json.integer(i, "quantity", 1);
                    products.add(Json.obj("skuId", Json.str(i, "skuId"), "skuName", Json.str(i, "skuName"), "skuPic", Json.str(i, "skuPic"),
                            "thumbUrl", Json.str(i, "skuPic"), "quantity", Json.integer(i, "quantity", 1), "price", Json.str(i, "realPrice")));
                }
                shops.add(Json.obj("shopId", Json.str(o, "shopId"), "shopName", Json.str(o, "shopName"), "payAmount", Json.str(o, "payAmount"),
                        "quantity", quantity, "products", products));
            }
            return Json.obj("shopOrders", shops, "isShareCoupon", false);
        });

        // LogisticsDetailResponse: the delivery nodes of a shipped order, newest first. thumbUrl lists the pictures of
        // the parcel's goods (the asked item, else every item of the order); productName/attrSaleStr of the first.
        r.user("mallv2/order/order_delivery/query_delivery_detail", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            List<JsonObject> parcel = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("items")) if (Json.str(e.getAsJsonObject(), "orderItemId", "").equals(q.str("orderItemId"))) parcel.add(e.getAsJsonObject());
            if (parcel.isEmpty()) for (JsonElement e : o.getAsJsonArray("items")) parcel.add(e.getAsJsonObject());
            JsonArray pictures = new JsonArray();
            for (JsonObject i : parcel) pictures.add(Json.str(i, "skuPic"));
            return Json.obj("thumbUrl", pictures, "productName", Json.str(parcel.get(0), "skuName"), "attrSaleStr", Json.str(parcel.get(0), "skuAttribute"),
                    "deliveryCompany", Json.str(o, "deliveryCompany"), "deliveryNo", Json.str(o, "deliveryNo"), "deliveryMessage", deliveryNodes(s, o));
        });

        // LastDeliveryResponse list: the user's shipped orders (latest shipment first).
        r.user("mallv2/order/order_delivery/query_latest_delivery", q -> {
            List<JsonObject> shipped = new ArrayList<>();
            for (JsonObject o : orders(s, q.user)) if (Json.integer(o, "state", 0) == SHIPPED) shipped.add(o);
            shipped.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "sendOutTime", "")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject o : shipped) {
                JsonObject item = o.getAsJsonArray("items").get(0).getAsJsonObject();
                JsonArray nodes = deliveryNodes(s, o);
                JsonObject latest = nodes.get(0).getAsJsonObject();
                out.add(Json.obj("orderId", Json.str(o, "orderId"), "orderItemId", Json.str(item, "orderItemId"), "thumbUrl", Json.str(item, "skuPic"),
                        "deliveryStatus", Json.str(latest, "status"), "deliverycontent", Json.str(latest, "message"), "date", Json.str(latest, "time"),
                        "jumpType", 1, "jumpShopId", Json.str(o, "shopId"), "nickName", q.user.nickName, "authState", q.user.authState == 1));
            }
            return out;
        });

        // OrderEvaluationResponse {products:[{productId, skuId, skuName, thumbUrl, skuAttr, img:[]}]}: items still to comment.
        r.user("mallv2/order/order_detail/comment_product_list", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            JsonArray products = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (Json.bool(i, "commented", false)) continue;
                products.add(Json.obj("orderItemId", Json.str(i, "orderItemId"), "productId", Json.str(i, "productId"), "skuId", Json.str(i, "skuId"),
                        "skuName", Json.str(i, "skuName"), "productName", Json.str(i, "skuName"), "thumbUrl", Json.str(i, "skuPic"),
                        "skuAttr", Json.str(i, "skuAttribute"), "img", new JsonArray()));
            }
            return Json.obj("orderId", Json.str(o, "orderId"), "products", products);
        });

        // EvaluationSubmitResponse: stores the comments (shown on the product), the order becomes finished.
        r.user("mallv2/order/order_detail/comment", q -> {
            JsonObject o = own(s, q.user, q.need("orderId"));
            if (Json.integer(o, "state", 0) != RECEIVED) throw new ApiError(ApiError.BAD_PARAM, "订单不是待评价状态");
            for (JsonElement e : q.array("itemComment")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = null;
                for (JsonElement x : o.getAsJsonArray("items")) if (Json.str(x.getAsJsonObject(), "skuId", "").equals(Json.str(c, "skuId"))) item = x.getAsJsonObject();
                if (item == null || Json.bool(item, "commented", false)) continue;
                JsonArray pics = new JsonArray();
                if (c.has("images") && c.get("images").isJsonArray()) for (JsonElement img : c.getAsJsonArray("images")) {
                    pics.add(img.isJsonObject() ? Json.str(img.getAsJsonObject(), "imageUrl", Json.str(img.getAsJsonObject(), "url")) : img.getAsString());
                }
                int star = Json.integer(c, "productScore", 5);
                ProductRoutes.allComments(s).add(Json.obj("id", String.valueOf(s.newId()), "orderId", Json.str(o, "orderId"),
                        "orderItemId", Json.str(item, "orderItemId"), "productId", Json.str(item, "productId"), "skuId", Json.str(item, "skuId"),
                        "userId", q.user.userId, "userName", q.user.nickName == null ? "用户" + q.user.userId : q.user.nickName, "profile", q.user.photoUrl,
                        "star", star, "evaluation", Json.str(c, "comment", "此用户未填写评价内容"), "pics", pics,
                        "attributes", Json.str(item, "skuAttribute"), "createTime", Json.now(),
                        "descriptionScore", Json.integer(c, "descriptionScore", star), "serviceScore", Json.integer(c, "serviceScore", star),
                        "expressSpeedScore", Json.integer(c, "expressSpeedScore", star)));
                item.addProperty("commented", true);
            }
            boolean all = true;
            for (JsonElement x : o.getAsJsonArray("items")) all &= Json.bool(x.getAsJsonObject(), "commented", false);
            if (all) {
                o.addProperty("state", FINISHED);
                o.addProperty("finishTime", Json.now());
            }
            return Json.obj("isCommentSuccess", true, "isJoinCommentActivity", 0, "activityInfo", null);
        });

        // EvaluationMoreResponse {commentProduct:[{orderId, thumbUrl, ...}], more}: other orders waiting for comments.
        r.user("mallv2/order/order_detail/need_comment_products", q -> {
            JsonArray products = new JsonArray();
            for (JsonObject o : orders(s, q.user)) {
                if (Json.integer(o, "state", 0) != RECEIVED) continue;
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject i = e.getAsJsonObject();
                    if (!Json.bool(i, "commented", false)) products.add(Json.obj("orderId", Json.str(o, "orderId"), "orderItemId", Json.str(i, "orderItemId"),
                            "skuId", Json.str(i, "skuId"), "skuName", Json.str(i, "skuName"), "thumbUrl", Json.str(i, "skuPic")));
                }
            }
            return Json.obj("commentProduct", products, "more", products.size() > 0);
        });

        // CheckOrderResponse {orderId}: the latest order not shipped yet that has no delivery address ({} when none).
        r.user("mallv2/order/query_un_set_address_order", q -> {
            for (JsonObject o : orders(s, q.user)) {
                int st = Json.integer(o, "state", 0);
                if (!o.has("address") && !Json.bool(o, "selfTake", false) && (st == UNPAID || st == PAID)) return Json.obj("orderId", Json.str(o, "orderId"));
            }
            return new JsonObject();
        });
        // Changes the delivery address of orders not shipped yet (one, or a batch: orderIds).
        // UpdateOrderAddressResponse {isChangeAddress} / SettingOrderAddressResponse {changeAddress}.
        Registry.Handler changeAddress = q -> {
            JsonObject address = AddressRoutes.find(s, q.user, q.need("addressId"));
            if (address == null) throw ApiError.notFound("收货地址");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : q.array("orderIds")) ids.add(e.getAsString());
            if (ids.isEmpty()) ids.add(q.need("orderId"));
            for (String id : ids) {
                for (JsonObject o : group(s, q.user, id)) {
                    if (Json.integer(o, "state", 0) >= SHIPPED) throw new ApiError(ApiError.BAD_PARAM, "订单已发货，不能修改地址");
                    o.add("address", address.deepCopy());
                    o.addProperty("addressId", Json.str(address, "id"));
                }
            }
            return Json.obj("changeAddress", true, "isChangeAddress", true);
        };
        r.user("mallv2/order/order_detail/change_delivery_address", changeAddress);
        r.user("mallv2/order/order_detail/batch_change_delivery_address", changeAddress);

        // Seller side of the stand-in (no app path): ship an order {orderId, deliveryCompany?, deliveryNo?}.
        r.open("backendstub/seller/ship", q -> {
            JsonObject o = find(s, q.need("orderId"));
            ship(s, o, q.str("deliveryCompany"), q.str("deliveryNo"));
            return listRecord(s, o);
        });
    }

    // ---- store access ---------------------------------------------------------------------------

    public static List<JsonObject> all(Store s) { return s.ext("orders", ArrayList::new); }

    /** The user's sub-orders that are not deleted, newest first. */
    public static List<JsonObject> orders(Store s, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(s)) if (u.userId.equals(Json.str(o, "userId")) && !Json.bool(o, "deleted", false)) out.add(o);
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "createTime", "")).thenComparing(o -> Long.parseLong(Json.str(o, "orderId"))).reversed());
        return out;
    }

    /** A sub-order by id (any user), else 1404. */
    public static JsonObject find(Store s, String orderId) {
        for (JsonObject o : all(s)) if (orderId.equals(Json.str(o, "orderId"))) return o;
        throw ApiError.notFound("订单" + orderId);
    }

    /** The user's sub-order by id, else 1404. */
    public static JsonObject own(Store s, User u, String orderId) {
        for (JsonObject o : all(s)) if (orderId.equals(Json.str(o, "orderId")) && u.userId.equals(Json.str(o, "userId"))) return o;
        throw ApiError.notFound("订单" + orderId);
    }

    /** The sub-orders of a parent order id, or the one sub-order of a sub-order id (the user's only), else 1404. */
    public static List<JsonObject> group(Store s, User u, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(s)) {
            if (u != null && !u.userId.equals(Json.str(o, "userId"))) continue;
            if (id.equals(Json.str(o, "parentOrderId"))) out.add(o);
        }
        if (out.isEmpty()) out.add(u == null ? find(s, id) : own(s, u, id));
        return out;
    }

    public static Map<String, JsonObject> lastInvoices(Store s) { return s.ext("lastInvoices", HashMap::new); }

    // ---- state changes --------------------------------------------------------------------------

    /** Marks unpaid orders paid (payType 10 Alipay, 20 WeChat, 40 offline). Zero-amount orders too. */
    public static void markPaid(Store s, List<JsonObject> group, int payType) {
        for (JsonObject o : group) {
            if (Json.integer(o, "state", 0) != UNPAID) continue;
            o.addProperty("state", PAID);
            o.addProperty("payType", payType);
            o.addProperty("payTime", Json.now());
            s.addMessage(Json.str(o, "userId"), 1, Json.obj("noticeType", 3, "noticeTypeStr", "订单消息", "pageUrlType", 3,
                    "messageTitle", "支付成功", "messageContent", "订单" + Json.str(o, "orderId") + "已支付，商家将尽快发货",
                    "orderId", Json.str(o, "orderId"), "shopName", Json.str(o, "shopName")));
        }
    }

    /** Seller ships a paid order: state 3, a delivery company and number. */
    public static void ship(Store s, JsonObject o, String company, String number) {
        if (Json.integer(o, "state", 0) != PAID) throw new ApiError(ApiError.BAD_PARAM, "订单不是待发货状态");
        o.addProperty("state", SHIPPED);
        o.addProperty("sendOutTime", Json.now());
        o.addProperty("deliveryCompany", company == null ? "顺丰速运" : company);
        o.addProperty("deliveryNo", number == null ? "SF" + s.newId() : number);
        s.addMessage(Json.str(o, "userId"), 1, Json.obj("noticeType", 3, "noticeTypeStr", "物流消息", "pageUrlType", 3,
                "messageTitle", "订单已发货", "messageContent", "订单" + Json.str(o, "orderId") + "已由" + Json.str(o, "deliveryCompany") + "发出",
                "orderId", Json.str(o, "orderId"), "shopName", Json.str(o, "shopName")));
    }

    /** Cancels: stock and coupons come back; a paid order is refunded (payAmount recorded as refunded). */
    public static void cancel(Store s, JsonObject o, String reason) {
        int st = Json.integer(o, "state", 0);
        if (st != UNPAID && st != PAID) return;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject sku = s.skus.get(Json.str(i, "skuId"));
            if (sku != null) CatalogueRoutes.addStock(sku, Json.integer(i, "quantity", 0));
        }
        if (st == PAID) o.addProperty("refundAmount", Json.str(o, "payAmount"));
        o.addProperty("state", CANCELLED);
        o.addProperty("cancelTime", Json.now());
        o.addProperty("cancelReason", reason);
        // Coupons come back: the shop coupon of this order, the platform coupon once every order of the parent is cancelled.
        boolean allCancelled = true;
        for (JsonObject x : all(s)) if (Json.str(o, "parentOrderId").equals(Json.str(x, "parentOrderId"))) allCancelled &= Json.integer(x, "state", 0) == CANCELLED;
        CouponRoutes.release(s, Json.str(o, "userId"), Json.str(o, "orderId"));
        if (allCancelled) CouponRoutes.release(s, Json.str(o, "userId"), Json.str(o, "parentOrderId"));
        if (allCancelled) CouponRoutes.refundPearlCards(s, Json.str(o, "userId"), Json.str(o, "parentOrderId"));
        ProductRoutes.notifyArrivals(s);
    }

    /** Cancels unpaid orders past their payment deadline. */
    public static void expire(Store s) {
        String now = Json.now();
        for (JsonObject o : all(s)) if (Json.integer(o, "state", 0) == UNPAID && deadline(o).compareTo(now) < 0) cancel(s, o, "超时未支付，系统自动取消");
    }

    static String deadline(JsonObject o) {
        return LocalDateTime.parse(Json.str(o, "createTime"), TIME).plusMinutes(PAY_MINUTES).format(TIME);
    }

    static BigDecimal payable(List<JsonObject> group) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : group) if (Json.integer(o, "state", 0) != CANCELLED) sum = sum.add(CatalogueRoutes.money(Json.str(o, "payAmount")));
        return sum;
    }

    // ---- confirming and generating --------------------------------------------------------------

    /** A computed order: per shop lines, chosen coupons and the amounts. */
    private static final class Confirmed {
        final JsonObject address;
        final List<JsonObject> shops = new ArrayList<>(); // {shopId, shopName, lines[], subTotal, coupon, couponAmount, freight, pay, usable[], unusable[]}
        JsonObject platformCoupon;
        BigDecimal platformAmount = BigDecimal.ZERO;
        List<JsonObject> platformUsable = new ArrayList<>(), platformUnusable = new ArrayList<>();
        int validInventory = 1;
        int quantity;
        List<JsonObject> cards = new ArrayList<>(); // the user's usable pearl cards
        JsonObject card; // the one paying part of the order
        BigDecimal cardAmount = BigDecimal.ZERO;

        Confirmed(JsonObject address) { this.address = address; }

        BigDecimal total() {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject shop : shops) sum = sum.add(CatalogueRoutes.money(Json.str(shop, "pay")));
            return sum.subtract(platformAmount).max(BigDecimal.ZERO);
        }

        /** What is left to pay once the pearl card has paid its part. */
        BigDecimal toPay() { return total().subtract(cardAmount).max(BigDecimal.ZERO); }

        JsonObject toAnswer() {
            JsonArray orders = new JsonArray();
            BigDecimal discount = platformAmount;
            for (JsonObject shop : shops) {
                JsonArray products = new JsonArray();
                int q = 0;
                for (JsonElement e : shop.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    q += Json.integer(l, "quantity", 1);
                    // The combo's saving counts in the order's discount.
                    JsonObject a = l.has("activity") && l.get("activity").isJsonObject() ? l.getAsJsonObject("activity") : null;
                    if (a != null && "combo".equals(Json.str(a, "type"))) {
                        discount = discount.add(CatalogueRoutes.money(Json.str(a, "saving")).multiply(BigDecimal.valueOf(Json.integer(l, "quantity", 1))));
                    }
                    products.add(Json.obj("productId", Json.str(l, "productId"), "skuId", Json.str(l, "skuId"), "skuName", Json.str(l, "skuName"),
                            "skuAttr", Json.str(l, "skuAttr"), "price", Json.str(l, "price"), "productQuantity", Json.str(l, "quantity"),
                            "productImg", Json.str(l, "productImg"), "categoryId", Json.str(l, "categoryId"), "freight", "0.00",
                            "selfRunFlag", Json.str(l, "selfRunFlag"), "deliverType", 0));
                }
                BigDecimal couponAmount = CatalogueRoutes.money(Json.str(shop, "couponAmount"));
                discount = discount.add(couponAmount);
                orders.add(Json.obj("shopId", Json.str(shop, "shopId"), "shopName", Json.str(shop, "shopName"), "products", products,
                        "quantity", String.valueOf(q), "subTotalAmount", Json.str(shop, "pay"), "freight", Json.str(shop, "freight"),
                        "couponDiscountAmount", CatalogueRoutes.money(couponAmount), "promotionAmount", "0.00",
                        "selectedCouponId", shop.has("coupon") ? Json.str(shop.getAsJsonObject("coupon"), "userCouponId") : null,
                        "storeCoupons", couponList(shop.getAsJsonArray("usable"), shop.getAsJsonArray("unusable"), shop.has("coupon") ? shop.getAsJsonObject("coupon") : null, couponAmount),
                        "proprietary", Json.integer(shop, "proprietary", 0), "tradeIn", Json.integer(shop, "tradeIn", 0), "isInsourcingShop", false, "deliveryDate", null));
            }
            JsonObject addressVo = address == null ? null : Json.obj("id", Json.str(address, "id"), "contactPerson", Json.str(address, "contactPerson"),
                    "contactPhone", Json.str(address, "contactPhone"), "provinceCode", Json.str(address, "provinceCode"), "provinceName", Json.str(address, "provinceName"),
                    "cityCode", Json.str(address, "cityCode"), "cityName", Json.str(address, "cityName"), "countryCode", Json.str(address, "countryCode"),
                    "countryName", Json.str(address, "countryName"), "townCode", Json.str(address, "townCode"), "townName", Json.str(address, "townName"),
                    "detailAddress", Json.str(address, "detailAddress"));
            // CardListBean of the user's usable pearl cards (MZCardBean), each usable up to what is to pay.
            JsonArray usableCards = new JsonArray();
            for (JsonObject cd : cards) {
                BigDecimal max = CatalogueRoutes.money(Json.str(cd, "balance")).min(total());
                usableCards.add(Json.obj("cardId", Json.str(cd, "cardId"), "denomination", Json.str(cd, "couponAmount"), "balance", Json.str(cd, "balance"),
                        "startTime", Json.str(cd, "couponStartTime"), "endTime", Json.str(cd, "couponEndTime"), "description", Json.str(cd, "description"),
                        "couponExplain", Json.str(cd, "couponExplain"), "couponUsingRange", 1, "selectedCard", cd == card,
                        "currentMaxCardAmount", CatalogueRoutes.money(max)));
            }
            JsonObject cardList = Json.obj("usableCardNum", usableCards.size(), "usableCard", usableCards, "unusableCardNum", 0, "unusableCard", new JsonArray());
            return Json.obj("totalAmount", CatalogueRoutes.money(toPay()), "totalQuantity", String.valueOf(quantity), "orders", orders,
                    "addressVo", addressVo, "ifFreight", false, "platformCoupons", couponList(Json.arr(platformUsable), Json.arr(platformUnusable), platformCoupon, platformAmount),
                    "platformCouponAmount", CatalogueRoutes.money(platformAmount), "selectedCouponId", platformCoupon == null ? null : Json.str(platformCoupon, "userCouponId"),
                    "bestCouponId", platformCoupon == null ? null : Json.str(platformCoupon, "userCouponId"), "discountAmount", CatalogueRoutes.money(discount),
                    "validInventory", validInventory, "serverCurrentTime", Json.now(), "idempotentId", Long.toHexString(System.nanoTime()),
                    "integrationUsable", false, "employeeCouponUsable", false, "cardUsable", !cards.isEmpty(), "cardList", cardList,
                    "cardId", card == null ? null : Json.str(card, "cardId"), "cardAmount", CatalogueRoutes.money(cardAmount), "recognitionCodeUsable", false,
                    "rebaseAmount", "0.00", "estimatedRewardGold", 0, "isDistribution", false, "depositPreSaleStage", 0);
        }
    }

    private static JsonObject couponList(JsonArray usable, JsonArray unusable, JsonObject selected, BigDecimal selectedAmount) {
        JsonArray u = new JsonArray(), n = new JsonArray();
        for (JsonElement e : usable) u.add(confirmCoupon(e.getAsJsonObject(), selected, selectedAmount));
        for (JsonElement e : unusable) n.add(confirmCoupon(e.getAsJsonObject(), null, BigDecimal.ZERO));
        return Json.obj("usableCouponNum", u.size(), "unusableCouponNum", n.size(), "banRecommendBtn", false,
                "usableCoupons", u, "unusableCoupons", n, "addOnUnusableCoupons", new JsonArray());
    }

    /** ConfirmCouponBean of a user coupon (couponId = the user coupon's id, as the app sends it back; meetAmount the
     * threshold, or a discount coupon's rate). */
    private static JsonObject confirmCoupon(JsonObject c, JsonObject selected, BigDecimal amount) {
        boolean chosen = selected == c;
        return Json.obj("couponId", Json.str(c, "userCouponId"), "couponCode", Json.str(c, "couponCode"), "couponName", Json.str(c, "couponName"),
                "couponDescription", Json.str(c, "description"), "couponPrice", Json.str(c, "couponAmount"), "couponType", Json.integer(c, "couponType", 1),
                "couponStartTime", Json.str(c, "couponStartTime"), "couponEndTime", Json.str(c, "couponEndTime"),
                "meetAmount", Json.str(c, Json.integer(c, "couponType", 1) == 3 ? "meetPrice" : "threshold"),
                "currentDiscountAmount", chosen ? CatalogueRoutes.money(amount) : "0.00", "selectedCoupon", chosen,
                "couponUsingRange", Json.integer(c, "couponUsingRange", 1), "userPossessNum", 1, "couldUseNum", 1);
    }

    /**
     * Computes the order of a confirm/submit body (shops[].products[] {skuId, quantity}; coupons; addressId).
     * A submit sends the coupons the last confirm chose, so there a coupon id left out means none.
     */
    private static Confirmed confirm(Store s, Request q, JsonObject body, boolean submit) {
        User u = q.user;
        String addressId = Json.str(body, "addressId");
        JsonObject address = addressId != null ? AddressRoutes.find(s, u, addressId) : AddressRoutes.defaultAddress(s, u);
        Confirmed c = new Confirmed(address);
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        JsonArray shops = body.has("shops") && body.get("shops").isJsonArray() ? body.getAsJsonArray("shops") : new JsonArray();
        Map<String, String> wantedShopCoupon = new HashMap<>();
        for (JsonElement se : shops) {
            JsonObject shopIn = se.getAsJsonObject();
            if (shopIn.has("shopCouponId")) wantedShopCoupon.put(Json.str(shopIn, "shopId"), Json.str(shopIn, "shopCouponId", ""));
            for (JsonElement pe : shopIn.has("products") ? shopIn.getAsJsonArray("products") : new JsonArray()) {
                JsonObject pin = pe.getAsJsonObject();
                JsonObject sku = CatalogueRoutes.sku(s, Json.str(pin, "skuId"));
                JsonObject product = CatalogueRoutes.product(s, Json.str(sku, "productNo"));
                int quantity = Math.max(1, Json.integer(pin, "quantity", 1));
                if (Json.integer(product, "status", 1) != 1 || CatalogueRoutes.stock(sku) < quantity) c.validInventory = 0;
                String shopId = Json.str(shopIn, "shopId") != null && s.shop(Json.str(shopIn, "shopId")) != null ? Json.str(shopIn, "shopId") : Json.str(product, "shopId");
                JsonObject shop = s.shop(shopId);
                JsonObject group = byShop.computeIfAbsent(shopId, k -> Json.obj("shopId", k, "shopName", Json.str(shop, "shopName"),
                        "proprietary", Json.integer(shop, "selfShop", 0), "lines", new JsonArray()));
                JsonObject activity = activity(s, u, pin);
                BigDecimal price = activity != null ? CatalogueRoutes.money(Json.str(activity, "price")) : CatalogueRoutes.price(sku);
                group.getAsJsonArray("lines").add(Json.obj("activity", activity, "productId", Json.str(product, "productNo"), "skuId", Json.str(sku, "skuId"),
                        "skuName", Json.str(product, "productName") + " " + Json.str(sku, "skuName"), "skuAttr", CatalogueRoutes.attrText(sku),
                        "price", CatalogueRoutes.money(price), "originPrice", Json.str(sku, "originPrice"), "quantity", quantity,
                        "productImg", Json.str(sku, "picUrl"), "categoryId", Json.str(product, "categoryId"),
                        "selfRunFlag", Json.integer(shop, "selfShop", 0) == 1 ? "1" : "0",
                        "amount", CatalogueRoutes.money(price.multiply(BigDecimal.valueOf(quantity)))));
                c.quantity += quantity;
            }
        }
        if (byShop.isEmpty()) throw ApiError.badParam("shops");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject cp : CouponRoutes.userCoupons(s, u.userId)) {
            if ("unused".equals(Json.str(cp, "status")) && CouponRoutes.started(Json.str(cp, "couponStartTime"))) mine.add(cp);
        }
        // Shop coupons first, on each shop's goods; a shop coupon named in shopCouponId is used, else the best
        // (no id, or "-1" as the app sends for "use the best"; "" uses none).
        BigDecimal afterShops = BigDecimal.ZERO;
        Map<String, BigDecimal> left = new LinkedHashMap<>(); // productNo -> amount after the shop coupons
        for (JsonObject shop : byShop.values()) {
            Map<String, BigDecimal> amounts = amounts(shop);
            BigDecimal sub = BigDecimal.ZERO;
            for (BigDecimal a : amounts.values()) sub = sub.add(a);
            JsonArray usable = new JsonArray(), unusable = new JsonArray();
            JsonObject best = null;
            BigDecimal bestAmount = BigDecimal.ZERO;
            String wanted = wantedShopCoupon.getOrDefault(Json.str(shop, "shopId"), submit ? "" : null);
            if ("-1".equals(wanted)) wanted = null;
            for (JsonObject cp : mine) {
                if (Json.str(cp, "shopId", "0").equals("0") || !CouponRoutes.inShop(s, Json.str(cp, "shopId"), Json.str(shop, "shopId"))) continue;
                BigDecimal d = CouponRoutes.discount(cp, amounts);
                if (d.signum() > 0) {
                    usable.add(cp);
                    boolean pick = wanted == null ? d.compareTo(bestAmount) > 0 : wanted.equals(Json.str(cp, "userCouponId"));
                    if (pick) { best = cp; bestAmount = d; }
                } else {
                    unusable.add(cp);
                }
            }
            shop.add("usable", usable);
            shop.add("unusable", unusable);
            if (best != null) shop.add("coupon", best);
            shop.addProperty("couponAmount", CatalogueRoutes.money(bestAmount));
            shop.addProperty("subTotal", CatalogueRoutes.money(sub));
            shop.addProperty("freight", "0.00");
            BigDecimal pay = sub.subtract(bestAmount).max(BigDecimal.ZERO);
            shop.addProperty("pay", CatalogueRoutes.money(pay));
            afterShops = afterShops.add(pay);
            // The shop coupon's saving is taken off the shop's goods by their amounts, for the platform coupon's base.
            for (Map.Entry<String, BigDecimal> a : amounts.entrySet()) {
                BigDecimal share = sub.signum() == 0 ? BigDecimal.ZERO : a.getValue().multiply(pay).divide(sub, 2, java.math.RoundingMode.DOWN);
                left.merge(a.getKey(), share, BigDecimal::add);
            }
            // Trade-in (old for new) is offered on a direct purchase (not from the cart) of a shop's goods that take part.
            shop.addProperty("tradeIn", !Json.bool(body, "shopCart", false) && TradeInRoutes.takesPart(s, amounts.keySet()) ? 1 : 0);
            c.shops.add(shop);
        }
        // Platform coupons ("0") apply to what is left after the shop coupons.
        String wantedPlatform = Json.str(body, "platformCouponId");
        if (wantedPlatform == null && submit) wantedPlatform = "";
        if ("-1".equals(wantedPlatform)) wantedPlatform = null;
        for (JsonObject cp : mine) {
            if (!Json.str(cp, "shopId", "0").equals("0")) continue;
            BigDecimal d = CouponRoutes.discount(cp, left).min(afterShops);
            if (d.signum() > 0) {
                c.platformUsable.add(cp);
                boolean pick = wantedPlatform == null ? d.compareTo(c.platformAmount) > 0 : wantedPlatform.equals(Json.str(cp, "userCouponId"));
                if (pick) { c.platformCoupon = cp; c.platformAmount = d; }
            } else {
                c.platformUnusable.add(cp);
            }
        }
        // A pearl card named in cardId ("-1" or none: no card) pays up to cardAmount (else its balance) of what is left.
        c.cards.addAll(CouponRoutes.validPearlCards(s, u.userId));
        String cardId = Json.str(body, "cardId");
        for (JsonObject cd : c.cards) {
            if (!Json.str(cd, "cardId").equals(cardId)) continue;
            BigDecimal wanted = CatalogueRoutes.money(Json.str(body, "cardAmount", Json.str(cd, "balance")));
            c.card = cd;
            c.cardAmount = wanted.min(CatalogueRoutes.money(Json.str(cd, "balance"))).min(c.total()).max(BigDecimal.ZERO);
        }
        return c;
    }

    /** productNo -> price times quantity of a shop's lines. */
    private static Map<String, BigDecimal> amounts(JsonObject shop) {
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        for (JsonElement e : shop.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            out.merge(Json.str(l, "productId"), CatalogueRoutes.money(Json.str(l, "amount")), BigDecimal::add);
        }
        return out;
    }

    /**
     * The activity a product line is bought in, from its activityInfos: a seckill token (do_seckill) gives
     * {type "seckill", token, itemId, activityId, price}; a team-buy activity of seed "teamBuy" with the SKU gives
     * {type "teamBuy", activityId, groupBuyingCode (null = open a group), price}; a combined-buying activity of seed
     * "combos" with the SKU gives {type "combo", activityId, price (the combo price), saving}. Null for a plain purchase.
     */
    private static JsonObject activity(Store s, User u, JsonObject pin) {
        JsonArray infos = pin.has("activityInfos") && pin.get("activityInfos").isJsonArray() ? pin.getAsJsonArray("activityInfos") : new JsonArray();
        for (JsonElement ie : infos) {
            JsonObject info = ie.getAsJsonObject();
            String token = Json.str(info, "activityToken");
            if (token != null) {
                JsonObject t = CartRoutes.seckillTokens(s).get(token);
                if (t == null || !u.userId.equals(Json.str(t, "userId")) || !Json.str(t, "skuId").equals(Json.str(pin, "skuId"))) continue;
                return Json.obj("type", "seckill", "token", token, "itemId", Json.str(t, "itemId"), "activityId", Json.str(t, "seckillActivityId"),
                        "price", Json.str(t, "price"));
            }
            String activityId = Json.str(info, "activityId");
            for (JsonElement e : s.list("combos")) {
                JsonObject c = e.getAsJsonObject();
                if (activityId == null || !activityId.equals(Json.str(c, "activityId"))) continue;
                JsonObject sku = CatalogueRoutes.sku(s, Json.str(pin, "skuId"));
                if (ProductRoutes.comboSkuIds(c).contains(Json.str(sku, "skuId"))) {
                    return Json.obj("type", "combo", "activityId", activityId, "price", CatalogueRoutes.money(ProductRoutes.comboPrice(c, sku)),
                            "saving", CatalogueRoutes.money(CatalogueRoutes.price(sku).subtract(ProductRoutes.comboPrice(c, sku))));
                }
            }
            for (JsonElement e : s.list("teamBuy")) {
                JsonObject a = e.getAsJsonObject();
                if (activityId == null || !activityId.equals(Json.str(a, "activityId"))) continue;
                for (JsonElement ts : a.getAsJsonArray("skus")) {
                    if (Json.str(ts.getAsJsonObject(), "skuId", "").equals(Json.str(pin, "skuId"))) {
                        return Json.obj("type", "teamBuy", "activityId", activityId, "groupBuyingCode", Json.str(info, "groupBuyingCode"),
                                "price", Json.str(ts.getAsJsonObject(), "groupBuyingPrice"));
                    }
                }
            }
        }
        return null;
    }

    private static void checkSeckillTokens(Store s, User u, JsonObject body, boolean use) {
        JsonArray shops = body.has("shops") && body.get("shops").isJsonArray() ? body.getAsJsonArray("shops") : new JsonArray();
        for (JsonElement se : shops) {
            JsonObject shop = se.getAsJsonObject();
            for (JsonElement pe : shop.has("products") ? shop.getAsJsonArray("products") : new JsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray infos = p.has("activityInfos") && p.get("activityInfos").isJsonArray() ? p.getAsJsonArray("activityInfos") : new JsonArray();
                for (JsonElement ie : infos) {
                    String token = Json.str(ie.getAsJsonObject(), "activityToken");
                    if (token == null) continue;
                    JsonObject t = CartRoutes.seckillTokens(s).get(token);
                    if (t == null || !u.userId.equals(Json.str(t, "userId")) || Json.bool(t, "used", false)
                            || !Json.str(t, "skuId").equals(Json.str(p, "skuId"))) {
                        throw new ApiError(CartRoutes.INVENTORY_SHORT, "秒杀资格已失效");
                    }
                    if (use) t.addProperty("used", true);
                }
            }
        }
    }

    private static JsonObject generate(Store s, Request q) {
        User u = q.user;
        boolean selfTake = q.bool("selfTake", false);
        Confirmed c = confirm(s, q, q.body, true);
        if (c.address == null && !selfTake) throw new ApiError(ApiError.BAD_PARAM, "请选择收货地址");
        // Stock: nothing is taken unless everything is there.
        JsonArray errors = new JsonArray();
        for (JsonObject shop : c.shops) for (JsonElement e : shop.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject sku = s.skus.get(Json.str(l, "skuId"));
            if (CatalogueRoutes.stock(sku) < Json.integer(l, "quantity", 1)) {
                errors.add(Json.obj("skuId", Json.str(l, "skuId"), "skuName", Json.str(l, "skuName"), "thumbUrl", Json.str(l, "productImg"),
                        "remnantInventory", CatalogueRoutes.stock(sku), "currentPrice", Json.str(sku, "price"), "beforePrice", Json.str(l, "price")));
            }
        }
        if (errors.size() > 0) throw new ApiError(CartRoutes.INVENTORY_SHORT, "部分商品库存不足", Json.obj("payErrorProducts", errors));
        checkSeckillTokens(s, u, q.body, false);
        String parentId = String.valueOf(s.newId());
        List<String> orderIds = new ArrayList<>();
        for (int i = 0; i < c.shops.size(); i++) orderIds.add(String.valueOf(s.newId()));
        // Team-buy lines open or join their group (PromotionRoutes) first: a refusal there leaves nothing changed.
        for (int i = 0; i < c.shops.size(); i++) for (JsonElement e : c.shops.get(i).getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject a = l.has("activity") && l.get("activity").isJsonObject() ? l.getAsJsonObject("activity") : null;
            if (a == null || !"teamBuy".equals(Json.str(a, "type"))) continue;
            JsonObject g = PromotionRoutes.joinGroup(s, u, Json.str(a, "activityId"), Json.str(l, "skuId"), Json.str(a, "groupBuyingCode"), orderIds.get(i));
            a.addProperty("groupBuyingCode", Json.str(g, "groupBuyingCode"));
        }
        checkSeckillTokens(s, u, q.body, true);
        String now = Json.now();
        JsonObject invoice = q.has("invoiceType") || q.has("invoiceTitle") ? invoiceOf(q.body) : null;
        Map<String, JsonObject> remarks = new HashMap<>();
        Map<String, JsonObject> shopInvoices = new HashMap<>(); // shops[].invoiceInfo (FillOrderInvoiceBean), else the request's own
        for (JsonElement se : q.array("shops")) {
            JsonObject shopIn = se.getAsJsonObject();
            remarks.put(Json.str(shopIn, "shopId"), shopIn);
            if (shopIn.has("invoiceInfo") && shopIn.get("invoiceInfo").isJsonObject()) {
                shopInvoices.put(Json.str(shopIn, "shopId"), invoiceOf(shopIn.getAsJsonObject("invoiceInfo")));
            }
        }
        JsonObject lastInvoice = invoice != null ? invoice : shopInvoices.values().stream().findFirst().orElse(null);
        if (lastInvoice != null) lastInvoices(s).put(u.userId, lastInvoice);
        BigDecimal total = c.total();
        BigDecimal platformLeft = c.platformAmount;
        List<JsonObject> created = new ArrayList<>();
        List<String> skuIds = new ArrayList<>();
        for (int i = 0; i < c.shops.size(); i++) {
            JsonObject shop = c.shops.get(i);
            String orderId = orderIds.get(i);
            // The platform coupon is shared out over the shops by their amounts (the last takes the rest).
            BigDecimal shopPay = CatalogueRoutes.money(Json.str(shop, "pay"));
            BigDecimal share = i == c.shops.size() - 1 ? platformLeft
                    : c.platformAmount.multiply(shopPay).divide(total.add(c.platformAmount).max(BigDecimal.ONE), 2, java.math.RoundingMode.DOWN);
            platformLeft = platformLeft.subtract(share);
            JsonArray items = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject sku = s.skus.get(Json.str(l, "skuId"));
                CatalogueRoutes.addStock(sku, -Json.integer(l, "quantity", 1));
                skuIds.add(Json.str(l, "skuId"));
                JsonObject a = l.has("activity") && l.get("activity").isJsonObject() ? l.getAsJsonObject("activity") : null;
                if (a != null && "seckill".equals(Json.str(a, "type"))) {
                    PromotionRoutes.recordSeckillSale(s, PromotionRoutes.seckillItem(s, Json.str(a, "activityId"), Json.str(l, "skuId")), Json.integer(l, "quantity", 1));
                }
                items.add(Json.obj("activity", a, "orderItemId", String.valueOf(s.newId()), "productId", Json.str(l, "productId"), "skuId", Json.str(l, "skuId"),
                        "skuName", Json.str(l, "skuName"), "skuPic", Json.str(l, "productImg"), "skuAttribute", Json.str(l, "skuAttr"),
                        "quantity", Json.integer(l, "quantity", 1), "realPrice", Json.str(l, "price"), "originPrice", Json.str(l, "originPrice"),
                        "actualPaymentAmount", Json.str(l, "amount"), "commented", false));
            }
            JsonArray couponIds = new JsonArray();
            if (shop.has("coupon")) couponIds.add(Json.str(shop.getAsJsonObject("coupon"), "userCouponId"));
            if (c.platformCoupon != null) couponIds.add(Json.str(c.platformCoupon, "userCouponId"));
            JsonObject shopIn = remarks.getOrDefault(Json.str(shop, "shopId"), new JsonObject());
            JsonObject o = Json.obj("orderId", orderId, "parentOrderId", parentId, "userId", u.userId, "shopId", Json.str(shop, "shopId"),
                    "shopName", Json.str(shop, "shopName"), "proprietary", Json.integer(shop, "proprietary", 0), "state", UNPAID, "createTime", now,
                    "totalAmount", Json.str(shop, "subTotal"), "freightAmount", Json.str(shop, "freight"),
                    "storeCouponAmount", Json.str(shop, "couponAmount"), "platformCouponAmount", CatalogueRoutes.money(share),
                    "payAmount", CatalogueRoutes.money(shopPay.subtract(share).max(BigDecimal.ZERO)), "couponIds", couponIds,
                    "address", c.address == null ? null : c.address.deepCopy(), "addressId", c.address == null ? null : Json.str(c.address, "id"),
                    "selfTake", selfTake, "remark", Json.str(shopIn, "remark"), "planDeliveryDate", Json.str(shopIn, "deliveryDate"),
                    "invoice", shopInvoices.getOrDefault(Json.str(shop, "shopId"), invoice), "items", items, "deleted", false,
                    "name", q.str("name", Json.str(c.address, "contactPerson")), "phone", q.str("phone", Json.str(c.address, "contactPhone")));
            if (o.get("address").isJsonNull()) o.remove("address");
            // A shop sent with tradeIn 1 takes an old machine away: its registration (speCode), or one of the category chosen.
            if (Json.integer(shopIn, "tradeIn", 0) == 1 && Json.integer(shop, "tradeIn", 0) == 1) {
                JsonObject reg = TradeInRoutes.recordOrder(s, u, orderId, Json.str(shopIn, "speCode"), q.str("serviceShopId"), q.str("oldForNewCategory"));
                o.addProperty("tradeIn", 1);
                o.addProperty("speCode", Json.str(reg, "speCode"));
            }
            all(s).add(o);
            created.add(o);
        }
        // The pearl card pays its part for the parent order, taken off the sub-orders' amounts in turn.
        if (c.card != null && c.cardAmount.signum() > 0) {
            BigDecimal left = CouponRoutes.payWithPearlCard(s, u.userId, Json.str(c.card, "cardId"), c.cardAmount, parentId);
            for (JsonObject o : created) {
                BigDecimal pay = CatalogueRoutes.money(Json.str(o, "payAmount"));
                BigDecimal part = pay.min(left);
                o.addProperty("payAmount", CatalogueRoutes.money(pay.subtract(part)));
                o.addProperty("cardAmount", CatalogueRoutes.money(part));
                left = left.subtract(part);
            }
        }
        // Used coupons name the order that used them: a shop coupon its sub-order, the platform coupon the parent order.
        for (int i = 0; i < c.shops.size(); i++) {
            if (c.shops.get(i).has("coupon")) CouponRoutes.markUsed(s, u.userId, Json.str(c.shops.get(i).getAsJsonObject("coupon"), "userCouponId"), Json.str(created.get(i), "orderId"));
        }
        if (c.platformCoupon != null) CouponRoutes.markUsed(s, u.userId, Json.str(c.platformCoupon, "userCouponId"), parentId);
        JsonArray deleted = new JsonArray();
        if (q.bool("shopCart", false)) {
            CartRoutes.removeSkus(s, u, skuIds);
            for (String id : skuIds) deleted.add(id);
        }
        boolean zero = c.toPay().signum() == 0;
        if (zero) markPaid(s, created, 0);
        return Json.obj("payAmount", CatalogueRoutes.money(c.toPay()), "parentOrderId", parentId,
                "subOrderId", created.size() == 1 ? Json.str(created.get(0), "orderId") : null, "payErrorProducts", new JsonArray(),
                "payStatus", zero ? 1 : 0, "zeroPay", zero, "deleteSkuIds", deleted);
    }

    // ---- answers --------------------------------------------------------------------------------

    private static boolean matches(JsonObject o, String keyword) {
        if (Json.str(o, "orderId").contains(keyword) || Json.str(o, "shopName", "").contains(keyword)) return true;
        for (JsonElement e : o.getAsJsonArray("items")) if (Json.str(e.getAsJsonObject(), "skuName", "").contains(keyword)) return true;
        return false;
    }

    private static int quantity(JsonObject o) {
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("items")) n += Json.integer(e.getAsJsonObject(), "quantity", 1);
        return n;
    }

    private static int subOrderCount(Store s, JsonObject o) {
        int n = 0;
        for (JsonObject x : all(s)) if (Json.str(o, "parentOrderId").equals(Json.str(x, "parentOrderId"))) n++;
        return n;
    }

    private static JsonObject activityOf(JsonObject item) {
        return item.has("activity") && item.get("activity").isJsonObject() ? item.getAsJsonObject("activity") : null;
    }

    /** 70 for a team-buy item (OrderDetailGoodsAdapter), else 0. */
    private static int activityType(JsonObject item) {
        return "teamBuy".equals(Json.str(activityOf(item), "type")) ? 70 : 0;
    }

    /** OrderListResponse.RecordsBean of a sub-order; the flags say which buttons apply in its state. */
    public static JsonObject listRecord(Store s, JsonObject o) {
        int st = Json.integer(o, "state", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject afterSale = AfterSaleRoutes.ofItem(s, Json.str(i, "orderItemId"));
            items.add(Json.obj("orderId", Json.str(o, "orderId"), "orderItemId", Json.str(i, "orderItemId"), "skuId", Json.str(i, "skuId"),
                    "spuId", Json.str(i, "productId"), "skuName", Json.str(i, "skuName"), "skuPic", Json.str(i, "skuPic"),
                    "skuAttribute", Json.str(i, "skuAttribute"), "quantity", Json.integer(i, "quantity", 1), "payPrice", Json.str(i, "realPrice"),
                    "orderItemState", st, "itemHave", afterSale != null && AfterSaleRoutes.processing(afterSale), "tradeIn", 0, "isShowDeliver", st == SHIPPED, "deliverType", 0,
                    "activityType", activityType(i), "activityId", Json.str(activityOf(i), "activityId"),
                    "groupBuyingInfo", activityType(i) == 70 ? PromotionRoutes.groupBuyingInfo(s, Json.str(activityOf(i), "groupBuyingCode"), Json.str(o, "userId")) : null,
                    "isAfterSaleProcessing", afterSale != null && AfterSaleRoutes.processing(afterSale),
                    "afterSaleDTO", afterSale == null ? null : Json.obj("afterSaleId", Json.str(afterSale, "afterSaleId"),
                            "afterSaleNum", Json.integer(afterSale, "quantity", 1), "afterSaleStatus", Json.str(afterSale, "state"),
                            "afterSaleType", Json.integer(afterSale, "serviceType", 0), "isFullRefund", false)));
        }
        return Json.obj("orderId", Json.str(o, "orderId"), "parentOrderId", Json.str(o, "parentOrderId"), "orderTime", Json.str(o, "createTime"),
                "shopId", Json.str(o, "shopId"), "shopName", Json.str(o, "shopName"), "shopType", Json.integer(o, "proprietary", 0) == 1 ? 10 : 20,
                "selfShop", Json.integer(o, "proprietary", 0), "proprietary", Json.integer(o, "proprietary", 0), "state", st,
                "paymentPrice", Json.str(o, "payAmount"), "paymentType", Json.integer(o, "payType", 0), "orderType", 0, "deliverType", 0,
                "addressId", Json.str(o, "addressId"), "addressStatus", o.has("address") ? 20 : 10, "selfTake", Json.bool(o, "selfTake", false),
                "isPay", st == UNPAID, "isRemindDelivery", st == PAID, "isConfirmReceipt", st == SHIPPED, "isLookLogistics", st == SHIPPED || st == RECEIVED || st == FINISHED,
                "isToEvaluate", st == RECEIVED, "isDelete", st == FINISHED || st == CANCELLED, "isBuyAgain", st != UNPAID, "isAddCart", st == CANCELLED,
                "isUpdateAddress", st == UNPAID || st == PAID, "isPortionDeliver", false, "isShareCoupon", false, "settled", st >= PAID && st != CANCELLED,
                "subOrderCount", subOrderCount(s, o), "serverCurrentTime", Json.now(), "changePaymentPriceTime", st == UNPAID ? deadline(o) : null,
                "estimateDeliveryTime", Json.str(o, "planDeliveryDate"), "tradeIn", 0, "shipmentType", 0, "isYGG", 0, "itemInfoList", items);
    }

    /** OrderDetailResponse of a sub-order. */
    private static JsonObject detail(Store s, User u, String orderId) {
        JsonObject o = own(s, u, orderId);
        int st = Json.integer(o, "state", 0);
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject afterSale = AfterSaleRoutes.ofItem(s, Json.str(i, "orderItemId"));
            items.add(Json.obj("orderItemId", Json.str(i, "orderItemId"), "skuId", Json.str(i, "skuId"), "spuId", Json.str(i, "productId"),
                    "skuPic", Json.str(i, "skuPic"), "skuName", Json.str(i, "skuName"), "skuAttribute", Json.str(i, "skuAttribute"),
                    "quantity", Json.integer(i, "quantity", 1), "realPrice", Json.str(i, "realPrice"), "originPrice", Json.str(i, "originPrice"),
                    "actualPaymentAmount", Json.str(i, "actualPaymentAmount"), "state", st, "activityType", activityType(i),
                    "activityId", Json.str(activityOf(i), "activityId"), "commodityType", 0, "addressType", 0,
                    "addressId", Json.str(o, "addressId"), "applyAfterSaleNum", afterSale == null ? 0 : 1, "afterSaleNum", afterSale == null ? 0 : Json.integer(afterSale, "quantity", 1),
                    "afterSaleState", afterSale == null ? 0 : Json.integer(afterSale, "state", 0), "afterSaleType", afterSale == null ? 0 : Json.integer(afterSale, "serviceType", 0),
                    "afterSaleId", afterSale == null ? null : Json.str(afterSale, "afterSaleId"), "isAfterSaleProcessing", afterSale != null && AfterSaleRoutes.processing(afterSale),
                    "showAfterSale", (st == PAID || st == SHIPPED || st == RECEIVED || st == FINISHED) && afterSale == null,
                    "isFullRefund", false, "tradeIn", false, "selfTake", Json.bool(o, "selfTake", false), "planDeliveryDate", Json.str(o, "planDeliveryDate"),
                    "confirmTime", Json.str(o, "receiveTime"), "activityInfo", new JsonArray(), "isShowOldToNewBtn", false,
                    "groupBuyingInfo", activityType(i) == 70 ? PromotionRoutes.groupBuyingInfo(s, Json.str(activityOf(i), "groupBuyingCode"), u.userId) : null));
        }
        BigDecimal discount = CatalogueRoutes.money(Json.str(o, "storeCouponAmount")).add(CatalogueRoutes.money(Json.str(o, "platformCouponAmount")));
        JsonObject inv = o.has("invoice") && o.get("invoice").isJsonObject() ? o.getAsJsonObject("invoice") : null;
        return Json.obj("orderId", Json.str(o, "orderId"), "parentOrderId", Json.str(o, "parentOrderId"), "subOrderCount", subOrderCount(s, o),
                "shopId", Json.str(o, "shopId"), "shopName", Json.str(o, "shopName"), "baseShopId", CatalogueRoutes.sellerShopId(s, Json.str(o, "shopId")),
                "shopType", Json.integer(o, "proprietary", 0) == 1 ? 10 : 20, "selfShop", Json.integer(o, "proprietary", 0), "state", st,
                "settled", st >= PAID && st != CANCELLED, "orderSource", "APP", "tradeIn", 0, "addressStatus", o.has("address") ? 20 : 10,
                "addressId", Json.str(o, "addressId"), "name", Json.str(a, "contactPerson", Json.str(o, "name")), "phone", Json.str(a, "contactPhone", Json.str(o, "phone")),
                "address", Json.str(a, "fullAddress"), "orderTime", Json.str(o, "createTime"), "payTime", Json.str(o, "payTime"),
                "sendOutTime", Json.str(o, "sendOutTime"), "serverCurrentTime", Json.now(), "unAddrEndTime", null,
                "totalAmount", Json.str(o, "totalAmount"), "payAmount", Json.str(o, "payAmount"), "freightAmount", Json.str(o, "freightAmount"),
                "storeCouponAmount", Json.str(o, "storeCouponAmount"), "platformCouponAmount", Json.str(o, "platformCouponAmount"),
                "discountTotalPrice", CatalogueRoutes.money(discount), "promotionAmount", "0.00", "cardAmount", "0.00", "integrationAmount", "0.00",
                "recognitionCodeAmount", "0.00", "rewardGoldAmount", "0.00", "payType", Json.integer(o, "payType", 0), "finalPayType", 0,
                "remark", Json.str(o, "remark"), "invoiceDesc", inv == null ? "不开发票" : Json.integer(inv, "invoiceType", InvoiceRoutes.PERSONAL) == InvoiceRoutes.VAT ? "增值税专用发票" : "电子普通发票",
                "planDeliveryDate", Json.str(o, "planDeliveryDate"), "deliverType", 0, "selfTake", Json.bool(o, "selfTake", false),
                "selfTakeShopName", Json.bool(o, "selfTake", false) ? Json.str(o, "shopName") : null,
                "selfTakeShopPhone", Json.bool(o, "selfTake", false) ? Json.str(s.shop(Json.str(o, "shopId")), "mobile") : null,
                "usedCouponOrderId", new JsonArray(), "remainCoupon", 0, "totalCoupon", 0, "isShareCoupon", false, "isInsourcingShop", false,
                "fullEmployeeCouponFlag", false, "commentActivity", null, "orderItems", items,
                "payFinalPaymentStartTime", null, "payFinalPaymentEndTime", null, "activityStartTime", null, "isFinalOrderSubmitted", null,
                "speCode", null, "deliverTime", Json.str(o, "sendOutTime"), "cancelReason", Json.str(o, "cancelReason"),
                "deadLineDate", st == UNPAID ? deadline(o) : null, "informTime", Json.integer(o, "remindCount", 0));
    }

    /** The delivery nodes of an order, newest first (DeliveryMessageBean {status, time, message, deliverInfo[]}). */
    private static JsonArray deliveryNodes(Store s, JsonObject o) {
        List<JsonObject> nodes = new ArrayList<>();
        nodes.add(Json.obj("status", "已下单", "time", Json.str(o, "createTime"), "message", "订单已提交"));
        if (o.has("payTime")) nodes.add(Json.obj("status", "已付款", "time", Json.str(o, "payTime"), "message", "订单已付款，等待商家发货"));
        if (o.has("sendOutTime")) nodes.add(Json.obj("status", "已发货", "time", Json.str(o, "sendOutTime"),
                "message", "【" + Json.str(s.shop(Json.str(o, "shopId")), "shopName") + "】已交" + Json.str(o, "deliveryCompany") + "揽收，运单号" + Json.str(o, "deliveryNo")));
        if (o.has("receiveTime")) nodes.add(Json.obj("status", "已签收", "time", Json.str(o, "receiveTime"), "message", "包裹已签收"));
        if (o.has("cancelTime")) nodes.add(Json.obj("status", "已取消", "time", Json.str(o, "cancelTime"), "message", Json.str(o, "cancelReason")));
        JsonArray out = new JsonArray();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            JsonObject n = nodes.get(i);
            JsonArray info = new JsonArray();
            info.add(Json.obj("time", Json.str(n, "time"), "message", Json.str(n, "message")));
            n.add("deliverInfo", info);
            out.add(n);
        }
        return out;
    }

    // ---- invoices -------------------------------------------------------------------------------

    /** The invoice fields of a request (GetInvoiceResponse names; invoiceType 2 personal, 3 company, 4 VAT special). */
    private static JsonObject invoiceOf(JsonObject body) {
        validateInvoice(body);
        JsonObject inv = new JsonObject();
        String[][] names = {{"invoiceType"}, {"invoiceTitle"}, {"invoiceContent"}, {"invoiceTaxpayer", "invoiceTaxPayer"}, {"registeredAddress", "invoiceAddress"},
                {"registeredTelephone", "invoiceTel"}, {"account", "invoiceAccount"}, {"bank", "invoiceBank"}, {"ticketMobile"}, {"ticketName"},
                {"ticketAddress"}, {"ticketAddressArea"}, {"ticketAddressDetail"}, {"provinceCode"}, {"cityCode"}, {"countyCode"}, {"townCode"},
                {"email", "ticketEmail"}, {"invoiceHeader"}};
        for (String[] n : names) {
            for (String k : n) if (body.has(k) && !body.get(k).isJsonNull()) { inv.add(n[0], body.get(k)); break; }
        }
        if (!inv.has("invoiceType")) inv.addProperty("invoiceType", InvoiceRoutes.PERSONAL);
        return inv;
    }

    private static void validateInvoice(JsonObject body) {
        int type = Json.integer(body, "invoiceType", InvoiceRoutes.PERSONAL);
        String title = Json.str(body, "invoiceTitle");
        String taxpayer = Json.str(body, "invoiceTaxpayer", Json.str(body, "invoiceTaxPayer"));
        if ((type == InvoiceRoutes.COMPANY || type == InvoiceRoutes.VAT) && (title == null || taxpayer == null)) throw new ApiError(ApiError.BAD_PARAM, "单位发票需填写单位名称和纳税人识别号");
        if (taxpayer != null && !taxpayer.isEmpty() && !taxpayer.matches("[0-9A-Z]{15,20}")) throw new ApiError(ApiError.BAD_PARAM, "纳税人识别号格式不正确");
    }

    /** 0 none, 1 to be issued (not paid/shipped yet), 2 issued (after receipt). */
    private static int invoiceStatus(JsonObject o) {
        if (!o.has("invoice") || !o.get("invoice").isJsonObject()) return 0;
        int st = Json.integer(o, "state", 0);
        return st == RECEIVED || st == FINISHED ? 2 : 1;
    }

    private static JsonObject invoiceDetails(JsonObject o) {
        JsonObject inv = o.has("invoice") && o.get("invoice").isJsonObject() ? o.getAsJsonObject("invoice") : new JsonObject();
        int status = invoiceStatus(o);
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            products.add(Json.obj("orderItemId", Json.str(i, "orderItemId"), "skuId", Json.str(i, "skuId"), "productName", Json.str(i, "skuName"),
                    "productAttr", Json.str(i, "skuAttribute"), "thumbUrl", Json.str(i, "skuPic"), "invoiceAmount", Json.str(i, "actualPaymentAmount"),
                    "invoiceUrl", status == 2 ? "invoice/" + Json.str(o, "orderId") + "/" + Json.str(i, "orderItemId") + ".pdf" : null, "expired", false));
        }
        return Json.obj("orderId", Json.str(o, "orderId"), "invoiceStatus", status, "createStatus", status, "invoiceNum", products.size(),
                "invoicedNum", status == 2 ? products.size() : 0, "allowChange", status > 0 && Json.integer(o, "state", 0) != CANCELLED,
                "changeInvoice", Json.integer(o, "changeInvoiceStatus", 0) == 1, "changeInvoiceStatus", Json.integer(o, "changeInvoiceStatus", 0),
                "exchangeTime", Json.str(o, "exchangeTime"), "oldInvoiceType", o.has("oldInvoice") ? Json.integer(o.getAsJsonObject("oldInvoice"), "invoiceType", 1) : null,
                "invoiceInfo", Json.obj("invoiceType", Json.integer(inv, "invoiceType", 1), "invoiceHeader", Json.str(inv, "invoiceTitle", "个人"),
                        "invoiceContent", Json.str(inv, "invoiceContent", "商品明细"), "email", Json.str(inv, "email"), "name", Json.str(inv, "ticketName"),
                        "phone", Json.str(inv, "ticketMobile"), "address", Json.str(inv, "ticketAddress")),
                "invoicedProductInfo", products, "vatInfo", null);
    }
}
