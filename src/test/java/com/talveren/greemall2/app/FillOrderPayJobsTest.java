/*
 * Drives the app's ordering, payment and invoice screens under Robolectric against a backend whose
 * store the tests read and change directly. Each test logs in, seeds addresses, coupons, invoice
 * titles or shop flags into backend.store(), opens screens through open(), taps views, and then
 * checks the orders, payments and records the backend kept. Screens opened are collected in opened
 * and torn down in reverse order after every test. Results between screens are not delivered by
 * themselves: a test pops the started intent with getNextStartedActivity, opens that screen itself
 * and hands its result back with receiveResult. Helper builders turn a sku id into the
 * shop-and-line list the order page takes.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.fillorder.view.InvoiceActivity;
import com.talveren.greemall2.mine.view.AddressActivity;
import com.talveren.greemall2.mine.adapter.AddressAdapter;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.fillorder.view.fragment.FillOrderDeliveryFragment;
import com.talveren.greemall2.fillorder.view.fragment.InvoiceVATFragment;
import com.talveren.greemall2.invoice_center.view.InvoiceCenterActivity;
import com.talveren.greemall2.payment.view.PaymentActivity;
import com.talveren.greemall2.payment.adapter.CommonRecommendAdapter;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.talveren.greemall2.fillorder.view.dialog.BookDeliveryDialog;
import com.talveren.greemall2.fillorder.view.dialog.CouponDialog;
import com.talveren.greemall2.fillorder.view.dialog.MZCardDialog;
import com.talveren.greemall2.fillorder.view.dialog.OldForNewCategoryDialog;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.main.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import backendstub.CouponRoutes;
import backendstub.OrderRoutes;
import backendstub.PayRoutes;
import backendstub.User;

/** Filling in an order, its delivery, discounts, invoice and trade-in, paying, the result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FillOrderPayJobsTest extends AppTest {

    /** The screens a test opened; closed after it, so their bus handlers don't answer the next test's posts. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** As on a device, the app's own task is the one running (PaymentActivity checks it when paused). */
    @Before
    public void appTaskRunning() {
        // One RunningTaskInfo whose top activity is PaymentActivity in the test application
        // becomes the whole task list the shadow ActivityManager reports; as it runs before every
        // test, it replaces whatever list a previous test left.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // The cast is needed because getSystemService returns Object; shadowOf then yields
        // Robolectric's ActivityManager shadow, whose setTasks list is what getRunningTasks
        // returns.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    @After
    public void closeScreens() {
        // Controllers are closed from the last opened to the first, so a screen opened over
        // another (an address list over the order page) goes before the one beneath it; setup()
        // left each resumed, so pause, stop, destroy is the lifecycle order. JUnit makes a new
        // instance for each test, so opened starts empty every time.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        // Called once after all screens are destroyed, so anything their teardown posted is
        // handled before the next test starts.
        settle();
    }

    /** As AppTest.launch, keeping the screen to close it after the test. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the returned screen is laid out and takes clicks.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded before settle(), so the screen is still closed after the test even if settling
        // throws.
        opened.add(controller);
        settle();
        return controller.get();
    }

    /**
     * Two of S100011 from the cart: before submit the page must show the product, 5998.00 (2 ×
     * 2999.00) and the contact person addAddress stores; after submit exactly one unpaid order
     * exists whose parentOrderId is the orderId extra of the PaymentActivity intent.
     */
    @Test
    public void aFilledInOrderIsSubmittedAndOpensPayment() {
        User user = logIn();
        addAddress(user);
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 2));
        String shown = screen(fill);
        // assertTrue takes the screen text as its message, so a failure prints everything the page
        // showed.
        assertTrue(shown, shown.contains("舒适型 1.5匹 变频冷暖挂机空调") && shown.contains("¥5998.00") && shown.contains("小李"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        // OrderRoutes.orders reads this user's orders from the backend store, so the size check
        // proves one submit made one order.
        List<JsonObject> orders = OrderRoutes.orders(backend.store(), user);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(OrderRoutes.UNPAID, order.get("state").getAsInt());
        assertEquals("5998.00", order.get("payAmount").getAsString());
        assertEquals("迎宾南路1号", order.getAsJsonObject("address").get("detailAddress").getAsString());
        // getNextStartedActivity pops the oldest intent this activity started that no one has read
        // yet; the submit must have started the payment page.
        Intent next = shadowOf(fill).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("parentOrderId").getAsString(), next.getStringExtra("orderId"));
    }

    /**
     * The default address lies in a Beijing district; submitting there gets a CommonDialog with
     * the out-of-range message, no order is stored, and its cancel button leads to MainActivity.
     */
    @Test
    public void anAddressTheShopDoesNotDeliverToIsRefusedAndLeadsBackToTheCart() {
        User user = logIn();
        addAddress(user, "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "110105001", "建外街道");
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        // getLatestDialog returns the dialog shown most recently, so the cast fails if the app
        // last showed any other dialog type.
        CommonDialog refused = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("部分商品不在配送范围内", refused.tv_content.getText().toString());
        assertTrue(OrderRoutes.orders(backend.store(), user).isEmpty());
        refused.tv_cancel.performClick();
        Intent next = shadowOf(fill).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Tapping pay without picking a method uses the preselected WeChat route; no WeChat app is
     * installed under Robolectric, so the app shows its refusal toast and the order stays unpaid.
     */
    @Test
    public void weChatPayWithoutTheWeChatAppIsRefused() {
        User user = logIn();
        addAddress(user);
        PaymentActivity pay = open(PaymentActivity.class, submitOrder("S100011", 1));
        // WeChat is the method chosen at first.
        pay.findViewById(R.id.btn_to_pay).performClick();
        settle();
        assertEquals("未安装微信，无法分享", latestToast());
        assertEquals(OrderRoutes.UNPAID, OrderRoutes.orders(backend.store(), user).get(0).get("state").getAsInt());
        // No payment was started with the stand-in.
        assertTrue(!PayRoutes.payments(backend.store()).containsKey(OrderRoutes.orders(backend.store(), user).get(0).get("parentOrderId").getAsString()));
    }

    /**
     * Two rounds on the same payment intent: first with no payment notice, which leaves the order
     * unpaid and opens its detail page; then with the notice posted in time, which ends on the
     * success page with the order PAID and payType ALIPAY.
     */
    @Test
    public void anOrderIsPaidWithAlipay() {
        User user = logIn();
        addAddress(user);
        Intent payment = submitOrder("S100011", 1);
        // Payments and the platform notice below are keyed by this parent order id.
        String orderId = payment.getStringExtra("orderId");
        PaymentActivity unpaid = open(PaymentActivity.class, payment);
        // 2999.00 is the price of one S100011, the amount owed.
        assertTrue(screen(unpaid), screen(unpaid).contains("¥2999.00"));

        // The Alipay SDK step ends without an Alipay app; the page then asks the stand-in for the result:
        // no payment has arrived, so the order stays unpaid and the page goes back to the (one shop's) order.
        assertTappable(unpaid.findViewById(R.id.cl_ali_pay));
        // Alipay is picked before pay is tapped; otherwise the preselected WeChat route would run.
        unpaid.findViewById(R.id.cl_ali_pay).performClick();
        unpaid.findViewById(R.id.btn_to_pay).performClick();
        // The page finishes itself once it has started the order's detail page, so waiting for
        // isFinishing waits for that intent.
        settleUntil("back to the order", unpaid::isFinishing);
        Intent back = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), back.getComponent().getClassName());
        // The extras are matched through their string form, so the test holds whatever key the id
        // travels under; the id checked is the order's orderId field, not parentOrderId.
        assertTrue(back.getExtras().toString().contains(OrderRoutes.orders(backend.store(), user).get(0).get("orderId").getAsString()));
        assertEquals(OrderRoutes.UNPAID, OrderRoutes.orders(backend.store(), user).get(0).get("state").getAsInt());

        // Paid this time: the payment platform's notice arrives before the page asks for the result.
        PaymentActivity pay = open(PaymentActivity.class, payment);
        // A fresh page on the same intent; the finished first page stays in opened until teardown.
        pay.findViewById(R.id.cl_ali_pay).performClick();
        // The notice must land between the new payment and the result query, which
        // payOnThePlatform arranges by stepping the looper itself.
        payOnThePlatform(pay.findViewById(R.id.btn_to_pay), orderId);
        settleUntil("the success page", () -> screen(pay).contains("支付成功"));
        assertEquals(OrderRoutes.PAID, OrderRoutes.orders(backend.store(), user).get(0).get("state").getAsInt());
        assertEquals(PayRoutes.ALIPAY, OrderRoutes.orders(backend.store(), user).get(0).get("payType").getAsInt());
    }

    /**
     * Taps pay; once the app has started a new payment of the order, and before it asks for the result, the payment
     * platform's notice arrives (the stand-in's backendstub/pay/notify): only the looper is run until then, a step at a time.
     */
    private static void payOnThePlatform(View payButton, String orderId) {
        // The backend's payment entry for the order is kept by reference (null when none); the
        // loop below waits until the map holds a different object, so even an equal new entry
        // counts as a new payment started.
        Object before = PayRoutes.payments(backend.store()).get(orderId);
        payButton.performClick();
        // A wall-clock budget of 30 seconds, since the app reaches the backend on its own threads.
        long end = System.currentTimeMillis() + 30_000;
        while (PayRoutes.payments(backend.store()).get(orderId) == before) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the payment to start");
            // Each round moves the main looper's clock 100 ms and runs what fell due, then sleeps
            // 50 ms in real time so network threads can answer; small steps keep the app from
            // going on to ask for the result before the notice is posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed and looping on.
                throw new AssertionError(e);
            }
        }
        try {
            // The notice goes straight to the backend over HTTP, outside the app, as a payment
            // platform would send it.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "backendstub/pay/notify").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                // The id is placed between the quotes as it is, so it must hold no quote or
                // backslash for the body to be valid JSON.
                out.write(("{\"orderId\":\"" + orderId + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits for the reply; anything but 200 fails
            // the test.
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Offline transfer: picking bank pay and tapping pay gives the order an account book number;
     * the page must show it, the amount and the parent order number, while the order stays unpaid.
     */
    @Test
    public void offlinePaymentGivesTheAccountToTransferTo() {
        User user = logIn();
        addAddress(user);
        PaymentActivity pay = open(PaymentActivity.class, submitOrder("S100011", 1));
        assertTappable(pay.findViewById(R.id.cl_bank_pay));
        pay.findViewById(R.id.cl_bank_pay).performClick();
        pay.findViewById(R.id.btn_to_pay).performClick();
        settle();
        // The order is bound to an account book number; the page shows it with the amount and the bank account.
        JsonObject order = OrderRoutes.orders(backend.store(), user).get(0);
        // Read from the order as stored after the tap, and then looked for in the page text.
        String book = order.get("accountBookNo").getAsString();
        String shown = screen(pay);
        assertTrue(shown, shown.contains(book) && shown.contains("¥2999.00") && shown.contains("订单号：" + order.get("parentOrderId").getAsString()));
        assertEquals(OrderRoutes.UNPAID, order.get("state").getAsInt());
        assertReadable(pay.findViewById(R.id.btn_to_order_detail));
    }

    /**
     * After the Alipay notice the success page must appear with its recommendation list, the
     * amount and the result text; its right button opens the single shop's order and a
     * recommendation row opens that product.
     */
    @Test
    public void thePaymentResultShowsTheAmountAndRecommendationsThatOpenTheirProduct() {
        User user = logIn();
        addAddress(user);
        Intent payment = submitOrder("S100011", 1);
        PaymentActivity pay = open(PaymentActivity.class, payment);
        pay.findViewById(R.id.cl_ali_pay).performClick();
        payOnThePlatform(pay.findViewById(R.id.btn_to_pay), payment.getStringExtra("orderId"));
        // Waited for in two stages: first the list view must exist, then it must hold rows, since
        // it fills after the page appears.
        settleUntil("the success page", () -> pay.findViewById(R.id.rv_recommend_list) != null);
        RecyclerView list = pay.findViewById(R.id.rv_recommend_list);
        settleUntil("the recommendations", () -> list.getChildCount() > 0);
        String shown = screen(pay);
        assertTrue(shown, shown.contains("支付成功") && shown.contains("¥2999.00"));
        assertReadable(pay.findViewById(R.id.btn_left));
        assertReadable(pay.findViewById(R.id.btn_right));

        // With one shop in the order, the right button goes to that shop order's detail rather
        // than a list.
        pay.findViewById(R.id.btn_right).performClick();
        // One shop's order: its own detail page.
        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains(OrderRoutes.orders(backend.store(), user).get(0).get("orderId").getAsString()));

        // The first recommendation comes from the adapter's data, so the check follows what the
        // backend returned instead of a fixed name.
        RecommendBean first = ((CommonRecommendAdapter) list.getAdapter()).getData().get(0);
        assertTrue(shown, shown.contains(first.getProductName()));
        // Child 0 is the first bound row, which is data index 0 while the list sits at its top.
        list.getChildAt(0).performClick();
        Intent product = shadowOf(pay).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getExtras().toString(), product.getExtras().toString().contains(first.getProductId()));
    }

    /**
     * A delivery date picked for the single shop must show in its row as yyyy-MM-dd and reach the
     * order's planDeliveryDate unchanged.
     */
    @Test
    public void aDeliveryDateChosenForTheShopReachesTheOrder() {
        User user = logIn();
        addAddress(user);
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        // The shop row's tv_shop2 opens BookDeliveryDialog, which shown() then finds among the
        // fragments.
        shops.getChildAt(0).findViewById(R.id.tv_shop2).performClick();
        settle();
        BookDeliveryDialog dialog = shown(fill, BookDeliveryDialog.class);
        RecyclerView days = dialog.getView().findViewById(R.id.rv_days);
        // The third day (index 2) of the dialog's list is chosen.
        days.getChildAt(2).performClick();
        settle();
        String chosen = ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop2)).getText().toString();
        assertTrue(chosen, chosen.matches("\\d{4}-\\d{2}-\\d{2}"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        assertEquals(chosen, OrderRoutes.orders(backend.store(), user).get(0).get("planDeliveryDate").getAsString());
    }

    /**
     * Two shops in one order, each with its own date: shop 2003 is made self-run for the test so
     * both rows offer dates, and the finally block sets the flag back to 0 even when an assertion
     * fails.
     */
    @Test
    public void eachShopOfAnOrderKeepsItsOwnDeliveryDate() {
        User user = logIn();
        addAddress(user);
        JsonObject tianhe = backend.store().shop("2003");
        // The flag is changed under the store's lock, as every store write in this class is.
        synchronized (backend.store()) {
            tianhe.addProperty("selfShop", 1); // a second self-run shop, so both shops offer a delivery date
        }
        try {
            // S100011 and S100051 give one ShopsBean each, so the page has one row per shop; the
            // check below takes shop id 2001 to be the first one.
            ArrayList<FillOrderConfirmOrderRequest.ShopsBean> twoShops = shopsOf("S100011", 1);
            twoShops.addAll(shopsOf("S100051", 1));
            FillOrderActivity fill = open(FillOrderActivity.class, FillOrderActivity.createInPurchaseIntent(
                    RuntimeEnvironment.getApplication(), true, false, null, twoShops, null));
            RecyclerView shops = fill.findViewById(R.id.rv_store_list);
            String[] chosen = new String[2];
            for (int shop = 0; shop < 2; shop++) {
                shops.getChildAt(shop).findViewById(R.id.tv_shop2).performClick();
                settle();
                RecyclerView days = shown(fill, BookDeliveryDialog.class).getView().findViewById(R.id.rv_days);
                // Shop 0 gets day index 1 and shop 1 day index 2, so the two dates differ and a
                // mix-up between shops would show.
                days.getChildAt(1 + shop).performClick();
                settle();
            }
            for (int shop = 0; shop < 2; shop++) {
                chosen[shop] = ((TextView) shops.getChildAt(shop).findViewById(R.id.tv_shop2)).getText().toString();
                assertTrue("shop " + shop + ": " + chosen[shop], chosen[shop].matches("\\d{4}-\\d{2}-\\d{2}"));
            }
            // Equal dates would let a swapped assignment pass, so they are required to differ.
            assertTrue(chosen[0] + " " + chosen[1], !chosen[0].equals(chosen[1]));

            fill.findViewById(R.id.btn_order_commit).performClick();
            settle();
            List<JsonObject> orders = OrderRoutes.orders(backend.store(), user);
            assertEquals(2, orders.size());
            for (JsonObject order : orders) {
                // An order of shop 2001 must carry the first row's date, any other order the
                // second; two orders mean one per shop.
                assertEquals(chosen["2001".equals(order.get("shopId").getAsString()) ? 0 : 1], order.get("planDeliveryDate").getAsString());
            }
        } finally {
            synchronized (backend.store()) {
                tianhe.addProperty("selfShop", 0);
            }
        }
    }

    /**
     * Two default addresses exist; picking the Tianhe one (district code 440106) in the address
     * list must change the page's address and the order's.
     */
    @Test
    public void anotherDeliveryAddressPickedFromTheAddressListReachesTheOrder() {
        User user = logIn();
        addAddress(user);
        addAddress(user, "440000", "广东省", "440100", "广州市", "440106", "天河区", "440106001", "石牌街道");
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        // Tapping the delivery fragment's root view starts the address list.
        shown(fill, FillOrderDeliveryFragment.class).getView().performClick();
        settle();
        // (The pick-up page has asked for the location permission first.)
        Intent toAddresses = shadowOf(fill).getNextStartedActivity();
        // Intents started before the address list are popped and dropped until AddressActivity's
        // is found or the queue is empty, when the value is null and the loop stops before
        // getComponent is reached.
        while (toAddresses != null && !AddressActivity.class.getName().equals(toAddresses.getComponent().getClassName())) {
            toAddresses = shadowOf(fill).getNextStartedActivity();
        }
        assertNotNull("no address list opened", toAddresses);
        AddressActivity addresses = open(AddressActivity.class, toAddresses);
        // The first RecyclerView met in a depth-first walk of the window's views.
        RecyclerView list = (RecyclerView) firstOfType(addresses.getWindow().getDecorView(), RecyclerView.class);
        // Both added addresses must be bound before rows are matched to data.
        settleUntil("the addresses", () -> list.getChildCount() == 2);
        List<AddressInfoBean> rows = ((AddressAdapter) list.getAdapter()).getData();
        // Row i is child i while both rows are on screen; only the row whose district code is
        // 440106 is tapped.
        for (int i = 0; i < rows.size(); i++) {
            if ("440106".equals(rows.get(i).getCountryCode())) list.getChildAt(i).performClick();
        }
        settleUntil("the address list closed", addresses::isFinishing);
        // Screens built separately by Robolectric do not pass results to each other, so the list's
        // result code and intent are delivered to the order page by hand, against the intent that
        // started it.
        shadowOf(fill).receiveResult(toAddresses, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        settle();
        // The expected line is province, city, district and town names joined, as addAddress
        // writes the address field.
        assertTrue(screen(fill), screen(fill).contains("广东省广州市天河区石牌街道"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        assertEquals("440106", OrderRoutes.orders(backend.store(), user).get(0).getAsJsonObject("address").get("countryCode").getAsString());
    }

    /**
     * Pick-up at the home shop: the store address replaces delivery, submitting without an invoice
     * is refused with a toast and no order, and once a personal normal invoice is chosen the order
     * is stored with selfTake true and that title.
     */
    @Test
    public void aPickUpOrderNeedsAnInvoiceAndIsTakenAtTheStore() {
        User user = logIn();
        addAddress(user);
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        // The tab is found by its exact text inside mi_delivery.
        View pickUpTab = viewWithText(fill.findViewById(R.id.mi_delivery), "自提");
        pickUpTab.performClick();
        settle();
        // The home shop is a walk-in store: its address is where the goods are taken.
        assertTrue(screen(fill), ((TextView) fill.findViewById(R.id.tv_store_address)).getText().toString().contains("迎宾南路1号"));
        // The taker's name and phone fields are labelled.
        assertTappable(fill.findViewById(R.id.tv_tip1));
        // Both labels of the taker's fields must be tappable.
        assertTappable(fill.findViewById(R.id.tv_tip2));
        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        assertEquals("请选择发票信息", latestToast());
        assertTrue(OrderRoutes.orders(backend.store(), user).isEmpty());

        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        // The shop row's tv_shop5 starts InvoiceActivity; the intent is kept to receive its result
        // later.
        shops.getChildAt(0).findViewById(R.id.tv_shop5).performClick();
        settle();
        Intent toInvoice = shadowOf(fill).getNextStartedActivity();
        InvoiceActivity invoice = open(InvoiceActivity.class, toInvoice);
        // The self-run shop issues electronic normal invoices.
        assertEquals("电子普通发票", ((TextView) invoice.findViewById(R.id.rb_normal)).getText().toString());
        // The VAT page asks for the taker's area.
        invoice.findViewById(R.id.rb_vat).performClick();
        // The VAT page is opened only to check its area chooser and label, then left for the
        // normal invoice.
        settle();
        assertTappable(shown(invoice, InvoiceVATFragment.class).getView().findViewById(R.id.tv_choose_address));
        assertTappable(shown(invoice, InvoiceVATFragment.class).getView().findViewById(R.id.tv_tip8));
        invoice.findViewById(R.id.rb_normal).performClick();
        ((EditText) invoice.findViewById(R.id.et_data1)).setText("李小明");
        ((CheckBox) invoice.findViewById(R.id.cb_invoice_content)).setChecked(true);
        // Confirming finishes the invoice screen with a result, waited for before it is handed
        // back.
        invoice.findViewById(R.id.btn_confirm).performClick();
        settleUntil("the invoice screen closed", invoice::isFinishing);
        shadowOf(fill).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        settle();
        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        JsonObject order = OrderRoutes.orders(backend.store(), user).get(0);
        assertTrue(order.get("selfTake").getAsBoolean());
        assertEquals("李小明", order.getAsJsonObject("invoice").get("invoiceTitle").getAsString());
    }

    /**
     * A company title typed in the invoice screen looks up its taxpayer number; the order must get
     * invoiceType 3 with that title and the number the screen filled in.
     */
    @Test
    public void aCompanyInvoiceChosenWhileOrderingReachesTheOrder() {
        User user = logIn();
        addAddress(user);
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        shops.getChildAt(0).findViewById(R.id.tv_shop5).performClick();
        settle();
        Intent toInvoice = shadowOf(fill).getNextStartedActivity();
        InvoiceActivity invoice = open(InvoiceActivity.class, toInvoice);
        invoice.findViewById(R.id.rb_company).performClick();
        EditText company = invoice.findViewById(R.id.et_data2);
        // Focus moves into the name field and then away to et_data3; leaving the name field is
        // what starts the lookup.
        company.requestFocus();
        company.setText("珠海示例科技有限公司");
        // Leaving the company name looks up its taxpayer number.
        invoice.findViewById(R.id.et_data3).requestFocus();
        // The lookup is taken as done once the number field holds 18 characters.
        settleUntil("the taxpayer number", () -> ((EditText) invoice.findViewById(R.id.et_data3)).length() == 18);
        ((CheckBox) invoice.findViewById(R.id.cb_invoice_content)).setChecked(true);
        invoice.findViewById(R.id.btn_confirm).performClick();
        settleUntil("the invoice screen closed", invoice::isFinishing);
        shadowOf(fill).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        settle();
        String chosen = ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop5)).getText().toString();
        assertTrue(chosen, chosen.contains("珠海示例科技有限公司"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        JsonObject sent = OrderRoutes.orders(backend.store(), user).get(0).getAsJsonObject("invoice");
        assertEquals(3, sent.get("invoiceType").getAsInt());
        assertEquals("珠海示例科技有限公司", sent.get("invoiceTitle").getAsString());
        // The number is compared with what the screen shows, not a fixed value, since the backend
        // chose it.
        assertEquals(((EditText) invoice.findViewById(R.id.et_data3)).getText().toString(), sent.get("invoiceTaxpayer").getAsString());
    }

    /**
     * A saved VAT qualification (type 4) is put straight into the store; the VAT page must fill in
     * from it, the shop row must show the VAT prefix, and the order must carry type 4 with the
     * saved taxpayer number.
     */
    @Test
    public void theSavedVatQualificationIsOfferedAndUsedWhileOrdering() {
        User user = logIn();
        addAddress(user);
        // Built with a fresh store id and the logged-in user's id and phone, so
        // invoiceTitles(user) and the app see it as this user's.
        JsonObject vat = JsonParser.parseString("{\"id\":\"" + backend.store().newId() + "\",\"userId\":\"" + user.userId + "\",\"type\":4,"
                + "\"invoiceTitle\":\"珠海示例科技有限公司\",\"invoiceTaxpayer\":\"91440400MA4UABCD12\",\"registeredAddress\":\"广东省珠海市香洲区迎宾南路1号\","
                + "\"registeredTelephone\":\"0756-8881234\",\"bank\":\"中国工商银行珠海分行\",\"account\":\"6222020400012345678\",\"ticketName\":\"小李\","
                + "\"ticketMobile\":\"" + user.phone + "\",\"ticketAddress\":\"迎宾南路1号\",\"provinceCode\":\"440000\",\"cityCode\":\"440400\","
                + "\"countyCode\":\"440402\",\"townCode\":\"440402001\"}").getAsJsonObject();
        synchronized (backend.store()) {
            // Added under the store's lock, as the backend reads the store from its own threads.
            backend.store().<List<JsonObject>>ext("invoiceTitles", ArrayList::new).add(vat);
        }
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        shops.getChildAt(0).findViewById(R.id.tv_shop5).performClick();
        settle();
        Intent toInvoice = shadowOf(fill).getNextStartedActivity();
        InvoiceActivity invoice = open(InvoiceActivity.class, toInvoice);
        invoice.findViewById(R.id.rb_vat).performClick();
        settle();
        // The VAT page is filled in from the saved qualification.
        View vatPage = shown(invoice, InvoiceVATFragment.class).getView();
        // Only the taxpayer number is checked as proof the saved record filled the page.
        assertEquals("91440400MA4UABCD12", ((EditText) vatPage.findViewById(R.id.et_data3)).getText().toString());
        ((CheckBox) invoice.findViewById(R.id.cb_invoice_content)).setChecked(true);
        invoice.findViewById(R.id.btn_confirm).performClick();
        settleUntil("the invoice screen closed", invoice::isFinishing);
        shadowOf(fill).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        settle();
        String chosen = ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop5)).getText().toString();
        assertTrue(chosen, chosen.startsWith("专票-"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        JsonObject sent = OrderRoutes.orders(backend.store(), user).get(0).getAsJsonObject("invoice");
        assertEquals(4, sent.get("invoiceType").getAsInt());
        assertEquals("91440400MA4UABCD12", sent.get("invoiceTaxpayer").getAsString());
    }

    /**
     * Two of S100011 with coupons 6001 and 6002: by default the best of each applies, 5998 − 300 −
     * 100 = 5598 with 400 off; leaving the shop coupon out gives 5998 − 100 = 5898 with 100 off,
     * and the order stores 0.00 shop and 100.00 platform coupon amounts.
     */
    @Test
    public void aShopCouponLeftOutInTheCouponDialogIsNotUsedByTheOrder() {
        User user = logIn();
        addAddress(user);
        grantCoupon(user, "6001");
        grantCoupon(user, "6002");
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 2));
        // The best of each: the shop's 300 off and the platform's 100 off.
        String shown = screen(fill);
        assertTrue(shown, shown.contains("¥5598.00") && shown.contains("共优惠400.00"));

        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        shops.getChildAt(0).findViewById(R.id.tv_shop3).performClick();
        settle();
        CouponDialog dialog = shown(fill, CouponDialog.class);
        RecyclerView coupons = dialog.getView().findViewById(R.id.rv_coupon_valid);
        assertTrue(texts(coupons), texts(coupons).contains("空调专享满3000减300"));
        // Tapping the chosen coupon leaves it out.
        assertTappable(coupons.getChildAt(0));
        // The first valid row is the coupon already chosen, so tapping it unchooses it.
        coupons.getChildAt(0).performClick();
        assertTappable(dialog.getView().findViewById(R.id.btn_confirm));
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        settle();
        shown = screen(fill);
        assertTrue(shown, shown.contains("¥5898.00") && shown.contains("共优惠100.00"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        JsonObject order = OrderRoutes.orders(backend.store(), user).get(0);
        assertEquals("0.00", order.get("storeCouponAmount").getAsString());
        assertEquals("100.00", order.get("platformCouponAmount").getAsString());
        assertEquals("5898.00", order.get("payAmount").getAsString());
    }

    /**
     * Coupon 6003 on S100041 is a rate coupon; its first row must show the rate text instead of an
     * amount.
     */
    @Test
    public void aDiscountCouponShowsItsRateInTheCouponDialog() {
        User user = logIn();
        addAddress(user);
        grantCoupon(user, "6003");
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100041", 1));
        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        shops.getChildAt(0).findViewById(R.id.tv_shop3).performClick();
        settle();
        RecyclerView coupons = shown(fill, CouponDialog.class).getView().findViewById(R.id.rv_coupon_valid);
        assertEquals("9.5折", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_coupon_num)).getText().toString());
    }

    /**
     * A card bound through the card dialog is offered the next time it opens; using 300 of its 500
     * turns 2999 into 2699 on the page and the order, and leaves 200.00 on the card in the store.
     */
    @Test
    public void aPearlCardBoundInTheCardDialogPaysPartOfTheOrder() {
        User user = logIn();
        addAddress(user);
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent("S100011", 1));
        fill.findViewById(R.id.tv_discount4).performClick();
        settle();
        MZCardDialog bind = shown(fill, MZCardDialog.class);
        ((EditText) bind.getView().findViewById(R.id.et_card_pwd)).setText("PEARL-2024-0001");
        // Binding closes the dialog, so the dialog is opened again below to see the card list.
        bind.getView().findViewById(R.id.btn_bind_card).performClick();
        settle();
        // Bound: the dialog closes; opened again, it offers the card.
        assertEquals("绑定成功", latestToast());
        fill.findViewById(R.id.tv_discount4).performClick();
        settle();
        MZCardDialog cards = shown(fill, MZCardDialog.class);
        RecyclerView list = cards.getView().findViewById(R.id.rv_card_valid);
        assertTrue(texts(list), texts(list).contains("PC10000001"));
        // The bound card, 300 of its 500.
        list.getChildAt(0).performClick();
        settle();
        ((EditText) list.getChildAt(0).findViewById(R.id.et_card_money)).setText("300");
        // Both the row's limit button and the dialog's confirm must be tappable before confirming.
        assertTappable(list.getChildAt(0).findViewById(R.id.btn_use_limit_money));
        assertTappable(cards.getView().findViewById(R.id.btn_confirm));
        cards.getView().findViewById(R.id.btn_confirm).performClick();
        settle();
        String shown = screen(fill);
        assertTrue(shown, shown.contains("¥2699.00"));

        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        JsonObject order = OrderRoutes.orders(backend.store(), user).get(0);
        assertEquals("2699.00", order.get("payAmount").getAsString());
        // validPearlCards is read from the store, so the balance checks the backend's deduction,
        // not the page.
        assertEquals("200.00", CouponRoutes.validPearlCards(backend.store(), user.userId).get(0).get("balance").getAsString());
    }

    /**
     * The trade-in flag is 1 on the stored order, and the backend's trade-in registrations hold a
     * record for that orderId with type "10" for the category chosen.
     */
    @Test
    public void anOldMachineCategoryChosenWhileOrderingIsRecordedAsATradeIn() {
        User user = logIn();
        addAddress(user);
        submitTradeInOrder();
        JsonObject order = OrderRoutes.orders(backend.store(), user).get(0);
        assertEquals(1, order.get("tradeIn").getAsInt());
        String orderId = order.get("orderId").getAsString();
        // The stand-in's trade-in record of the order, with the category chosen.
        JsonObject record = backend.store().<List<JsonObject>>ext("tradeIn.registrations", ArrayList::new).stream()
                .filter(r -> r.has("orderId") && orderId.equals(r.get("orderId").getAsString())).findFirst().orElseThrow(AssertionError::new);
        // Records without an orderId are skipped by the filter; no match fails with
        // AssertionError.
        assertEquals("10", record.get("type").getAsString());
    }

    /**
     * The trade-in order's result page must show shop 2003's name, phone and address, and its
     * order-detail button must open that order.
     */
    @Test
    public void aTradeInOrderOpensItsResultPageWithTheShopToContact() {
        User user = logIn();
        addAddress(user);
        PaymentActivity result = open(PaymentActivity.class, submitTradeInOrder());
        // The store the order was placed with takes the payment and the old machine.
        String shown = screen(result);
        assertTrue(shown, shown.contains("天河专卖店") && shown.contains("020-88880003") && shown.contains("天河路300号"));
        assertReadable(result.findViewById(R.id.btn_to_order_detail));
        result.findViewById(R.id.btn_to_order_detail).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains(OrderRoutes.orders(backend.store(), user).get(0).get("orderId").getAsString()));
    }

    /** Up to the submit: a store's trade-in air conditioner bought directly, an old machine category chosen. */
    private Intent submitTradeInOrder() {
        // A direct purchase (as the product page starts it) of a store's air conditioner that takes part in trade-in.
        UnusualConstant.IS_WEB_VIEW = false;
        // IS_WEB_VIEW is a static set just above and not restored, so it stays false for later
        // tests in the same process; the intent names shop 2003 and one S100051.
        Intent buy = FillOrderActivity.createDepositPresaleCustomerIntent(RuntimeEnvironment.getApplication(), false, false, false,
                null, "2003", shopsOf("S100051", 1), null, 0, null, null);
        FillOrderActivity fill = open(FillOrderActivity.class, buy);
        RecyclerView shops = fill.findViewById(R.id.rv_store_list);
        // Turning on the row's trade-in switch shows the category and shop choosers checked next.
        shops.getChildAt(0).findViewById(R.id.switch_change2).performClick();
        settle();
        assertTappable(shops.getChildAt(0).findViewById(R.id.tv_choose_category));
        assertTappable(shops.getChildAt(0).findViewById(R.id.tv_choose_shop));
        shops.getChildAt(0).findViewById(R.id.tv_choose_category).performClick();
        settle();
        OldForNewCategoryDialog<?> categories = shown(fill, OldForNewCategoryDialog.class);
        RecyclerView list = categories.getView().findViewById(R.id.dialog_content_list);
        assertTrue(texts(list), texts(list).contains("挂机空调"));
        // The first category row is picked; the chooser must then show that category's name.
        list.getChildAt(0).performClick();
        settle();
        assertEquals("挂机空调", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_choose_category)).getText().toString());
        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        // The submit must have started a page; its intent is returned for the caller to open.
        Intent next = shadowOf(fill).getNextStartedActivity();
        assertNotNull("no payment page opened", next);
        return next;
    }

    /**
     * A personal title added in the invoice centre is stored for the user and listed; deleting its
     * row and confirming removes it from both the store and the list.
     */
    @Test
    public void anInvoiceTitleIsAddedInTheInvoiceCentreAndDeleted() {
        User user = logIn();
        InvoiceCenterActivity centre = open(InvoiceCenterActivity.class, InvoiceCenterActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        // This view opens the add form.
        centre.findViewById(R.id.fragment_invoice_center_v1).performClick();
        settle();
        ((EditText) centre.findViewById(R.id.et_invoice_center_personal_title)).setText("李小明");
        ((CheckBox) centre.findViewById(R.id.cb_invoice_content)).setChecked(true);
        centre.findViewById(R.id.btn_add_new_invoice).performClick();
        // The form is gone once its add button no longer exists; the settle() after lets the list
        // refresh.
        settleUntil("the list again", () -> centre.findViewById(R.id.btn_add_new_invoice) == null);
        settle();
        List<JsonObject> saved = invoiceTitles(user);
        assertEquals(1, saved.size());
        assertEquals("李小明", saved.get(0).get("invoiceTitle").getAsString());
        RecyclerView list = centre.findViewById(R.id.rv_invoice_list);
        assertTrue(texts(list), texts(list).contains("李小明"));

        // The title's row: delete, and confirm.
        View delete = null;
        // Rows are searched in order and the loop stops at the first one holding a delete button.
        for (int i = 0; i < list.getChildCount() && delete == null; i++) delete = list.getChildAt(i).findViewById(R.id.btn_delete);
        // If no row had one, delete is still null here and the call throws, failing the test.
        delete.performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).tv_confirm.performClick();
        settle();
        assertEquals(0, invoiceTitles(user).size());
        assertTrue(texts(list), !texts(list).contains("李小明"));
    }

    /**
     * A VAT qualification saved in the invoice centre is stored as type 4 and listed; trying to
     * open the VAT tab a second time shows the refusal string and leaves the normal tab checked.
     */
    @Test
    public void aVatQualificationIsSavedInTheInvoiceCentreOnlyOnce() {
        User user = logIn();
        InvoiceCenterActivity centre = open(InvoiceCenterActivity.class, InvoiceCenterActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        centre.findViewById(R.id.fragment_invoice_center_v1).performClick();
        settle();
        centre.findViewById(R.id.rb_vat).performClick();
        settle();
        String[] fields = {"珠海示例科技有限公司", "91440400MA4UABCD12", "广东省珠海市香洲区迎宾南路1号", "0756-8881234", "中国工商银行珠海分行", "6222020400012345678"};
        // Entry i of fields goes into ids[i]; both arrays hold six entries.
        int[] ids = {R.id.et_data2, R.id.et_data3, R.id.et_data4, R.id.et_data5, R.id.et_data6, R.id.et_data7};
        for (int i = 0; i < ids.length; i++) ((EditText) centre.findViewById(ids[i])).setText(fields[i]);
        ((CheckBox) centre.findViewById(R.id.cb_invoice_content)).setChecked(true);
        centre.findViewById(R.id.btn_add_new_invoice).performClick();
        settleUntil("the list again", () -> centre.findViewById(R.id.btn_add_new_invoice) == null);
        settle();
        JsonObject vat = invoiceTitles(user).get(0);
        assertEquals(4, vat.get("type").getAsInt());
        assertEquals("91440400MA4UABCD12", vat.get("invoiceTaxpayer").getAsString());
        RecyclerView list = centre.findViewById(R.id.rv_invoice_list);
        assertTrue(texts(list), texts(list).contains("珠海示例科技有限公司"));

        // A second one is refused: the VAT tab stays closed.
        centre.findViewById(R.id.fragment_invoice_center_v1).performClick();
        settle();
        centre.findViewById(R.id.rb_vat).performClick();
        settle();
        // The expected text comes from the app's own string resource, not a copy in the test.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cant_create_vat_invoice), latestToast());
        assertTrue(((android.widget.RadioButton) centre.findViewById(R.id.rb_normal)).isChecked());
    }

    /**
     * The qualification form shows its confirmation text and save button, and tapping the taker's
     * area field opens AreaSelectDialog.
     */
    @Test
    public void theVatQualificationFormPicksTheTakersAreaInTheAreaDialog() {
        logIn();
        com.talveren.greemall2.mine.view.InvoiceActivity form = open(com.talveren.greemall2.mine.view.InvoiceActivity.class,
                com.talveren.greemall2.mine.view.InvoiceActivity.newIntent(RuntimeEnvironment.getApplication()));
        // The form ends with the qualification's confirmation and its save button.
        String shown = screen(form);
        assertTrue(shown, shown.contains("增票资质确认书") && shown.contains("保存"));
        assertTappable(form.findViewById(R.id.receiver_edit));
        form.findViewById(R.id.receiver_edit).performClick();
        settle();
        // shown() throws AssertionError when no such fragment exists, so this call is the check.
        shown(form, com.talveren.greemall2.mine.diaolog.AreaSelectDialog.class);
    }

    /** The stand-in's saved invoice titles of the user. */
    private static List<JsonObject> invoiceTitles(User user) {
        // The list under the invoiceTitles key; each entry is expected to carry a userId, as the
        // filter calls getAsString on it.
        List<JsonObject> all = backend.store().ext("invoiceTitles", ArrayList::new);
        return all.stream().filter(i -> user.userId.equals(i.get("userId").getAsString())).collect(Collectors.toList());
    }

    /**
     * Grants every store coupon whose couponId matches; an unknown id grants nothing and raises no
     * error. The whole scan holds the store's lock.
     */
    private static void grantCoupon(User user, String couponId) {
        synchronized (backend.store()) {
            for (com.google.gson.JsonElement c : backend.store().list("coupons")) {
                if (couponId.equals(c.getAsJsonObject().get("couponId").getAsString())) CouponRoutes.grant(backend.store(), user, c.getAsJsonObject());
            }
        }
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private static String latestToast() {
        // Null when no toast was shown; otherwise the text of all views in the toast's own view,
        // trimmed.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : texts(toast.getView()).trim();
    }

    /**
     * Depth-first, root before children: the root itself is returned when it matches, and null
     * when nothing in the tree does.
     */
    private static View firstOfType(View root, Class<? extends View> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstOfType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Exact match of the whole text; contentEquals compares characters, so styled text matches its
     * plain string.
     */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment (a dialog or a page) of the type that the screen shows, in its own or a fragment's manager. */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // A copy is walked breadth-first while it grows: each visited fragment's child fragments
        // are appended, so nested pages and dialogs are reached without changing the managers' own
        // lists.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Reached only after every fragment at every depth failed the type check.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Goes through filling in the order and gives the intent of the payment page that the order page opens. */
    private Intent submitOrder(String skuId, int quantity) {
        // Same cart entry as the tests use; the submit must start a page, whose intent is returned
        // unopened.
        FillOrderActivity fill = open(FillOrderActivity.class, cartIntent(skuId, quantity));
        fill.findViewById(R.id.btn_order_commit).performClick();
        settle();
        Intent next = shadowOf(fill).getNextStartedActivity();
        assertNotNull("no payment page opened", next);
        return next;
    }

    private static void addAddress(User user) {
        // The default address in Zhuhai, Xiangzhou district, which the order tests expect.
        addAddress(user, "440000", "广东省", "440400", "珠海市", "440402", "香洲区", "440402001", "拱北街道");
    }

    /** A default delivery address of the user in the given province, city, district and town (code, name each). */
    private static void addAddress(User user, String... area) {
        // area holds eight strings in pairs: province, city, district, town, each code then name;
        // fewer throws ArrayIndexOutOfBoundsException. The address field joins the four names, and
        // every address added is marked default.
        JsonObject a = JsonParser.parseString("{\"id\":\"" + backend.store().newId() + "\",\"userId\":\"" + user.userId
                + "\",\"contactPerson\":\"小李\",\"contactPhone\":\"" + user.phone + "\",\"provinceCode\":\"" + area[0] + "\",\"provinceName\":\"" + area[1] + "\","
                + "\"cityCode\":\"" + area[2] + "\",\"cityName\":\"" + area[3] + "\",\"countryCode\":\"" + area[4] + "\",\"countryName\":\"" + area[5] + "\",\"townCode\":\"" + area[6] + "\","
                + "\"townName\":\"" + area[7] + "\",\"address\":\"" + area[1] + area[3] + area[5] + area[7] + "\",\"detailAddress\":\"迎宾南路1号\",\"isDefault\":1}").getAsJsonObject();
        synchronized (backend.store()) {
            // Written under the store's lock, as the backend serves requests from its own threads.
            backend.store().addresses.add(a);
        }
    }

    /** The intent the cart builds for its checked goods (CartPresenter.verifySecKill without seckill goods). */
    private static Intent cartIntent(String skuId, int quantity) {
        // Passed with the cart's flags and nulls and the one-shop list from shopsOf.
        return FillOrderActivity.createInPurchaseIntent(RuntimeEnvironment.getApplication(), true, false,
                null, shopsOf(skuId, quantity), null);
    }

    /** The goods as the cart and the product page hand them to the order page: one shop, one line. */
    private static ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsOf(String skuId, int quantity) {
        // The sku leads to its product by productNo and the product to its shop by shopId; an
        // unknown sku id throws NullPointerException here.
        JsonObject sku = backend.store().skus.get(skuId);
        JsonObject product = backend.store().products.get(sku.get("productNo").getAsString());
        JsonObject seller = backend.store().shop(product.get("shopId").getAsString());
        FillOrderConfirmOrderRequest.ProductsBean line = new FillOrderConfirmOrderRequest.ProductsBean();
        line.setProductId(product.get("productNo").getAsString());
        line.setSkuId(skuId);
        line.setSkuName(sku.get("skuName").getAsString());
        line.setQuantity(quantity);
        line.setPrice(sku.get("price").getAsString());
        // Copied from the shop's selfShop as it is now, so while a test has shop 2003 flagged, its
        // lines carry that flag.
        line.setSelfRunFlag(seller.get("selfShop").getAsString());
        ArrayList<FillOrderConfirmOrderRequest.ProductsBean> lines = new ArrayList<>();
        lines.add(line);
        FillOrderConfirmOrderRequest.ShopsBean shop = new FillOrderConfirmOrderRequest.ShopsBean();
        shop.setShopId(product.get("shopId").getAsString());
        shop.setShopName(seller.get("shopName").getAsString());
        // The shop coupon id and shop type are set to the values the cart hands over.
        shop.setShopCouponId("-1");
        shop.setShopType(1);
        shop.setProducts(lines);
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = new ArrayList<>();
        shops.add(shop);
        return shops;
    }
}
