/*
 * Runs the app's order and after-sales screens under Robolectric against a local backend, and
 * checks each outcome in that backend's stored JSON. Each test first builds its data over HTTP
 * with placeOrder, pay, ship and call, or by editing a stored order directly. It then opens
 * activities through open, taps views and waits until the page or the store shows the expected
 * result. Every activity opened through open is recorded and torn down by destroyScreens after the
 * test. The lookup helpers find orders and after-sales in the store by id, find data bindings in a
 * view tree and read the latest toast.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.ActivityAfterSalesDetailBinding;
import com.talveren.greemall2.databinding.ActivityAfterSalesEvaluationBinding;
import com.talveren.greemall2.databinding.ActivityAfterSalesWriteLogisticsBinding;
import com.talveren.greemall2.databinding.ActivityApplyAfterSaleDetailBinding;
import com.talveren.greemall2.databinding.ActivityInvoiceDetailsBinding;
import com.talveren.greemall2.databinding.ActivityOrderDetailsBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.OrderSearchResultsList;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleTypeSelectActivity;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity;
import com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity;
import com.talveren.greemall2.order.aftersales.list.AfterSalesListActivity;
import com.talveren.greemall2.order.aftersales.progress.AfterSalesProgressActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.order.evaluation.EvaluationSuccessfulActivity;
import com.talveren.greemall2.order.evaluation.OrderEvaluationActivity;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.talveren.greemall2.search.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backendstub.AfterSaleRoutes;
import backendstub.CartRoutes;
import backendstub.OrderRoutes;
import backendstub.ProductRoutes;
import backendstub.User;

/** Orders and after-sales, each with orders placed through the stand-in's own order path. */
@Config(qualifiers = "w400dp-h2000dp")
public class OrderJobsTest extends AppTest {

    /**
     * This is the only test that runs in Robolectric's native graphics mode, which renders views
     * with real graphics. The order list is opened on tab 0 and then on tab 1, and the keyword
     * search must find only the order whose product name contains the keyword.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrderListShowsTheUsersOrdersByStateAndTheSearchFindsThemByKeyword() {
        // Two orders with different SKUs are placed because placeOrder picks its order by the SKU
        // of the first item. Only the first is paid, so the two orders end up in different states.
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        String unpaid = placeOrder(user, "S100031");

        // The second argument of createIntent selects the list tab. On tab 0 both orders must
        // appear, whatever their state.
        OrderListActivity list = open(OrderListActivity.class, OrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 0));
        // The wait ends only once both product names are on the screen, since the list fills after
        // its request returns.
        settleUntil("both orders listed", () -> screen(list).contains("除甲醛空气净化器") && screen(list).contains("七叶静音落地扇"));
        // The waiting-for-payment tab lists only the unpaid one.
        OrderListActivity waitPay = open(OrderListActivity.class, OrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 1));
        // Tab 1 must show the unpaid order, and the next assertion checks that the paid one is
        // left out.
        settleUntil("the unpaid order", () -> screen(waitPay).contains("七叶静音落地扇"));
        assertTrue(screen(waitPay), !screen(waitPay).contains("除甲醛空气净化器"));

        // The tab titles draw on the page; back and the search box show what they are; the box opens the search page.
        assertTextsDraw(waitPay.findViewById(R.id.tl_order_type));
        // The back arrow and the search box must pass assertTappable before they are clicked.
        assertTappable(waitPay.findViewById(R.id.iv_back));
        assertTappable(waitPay.findViewById(R.id.rl_search));
        // Robolectric does not start the target activity on a click. It only records the intent,
        // which getNextStartedActivity takes off the queue.
        waitPay.findViewById(R.id.rl_search).performClick();
        Intent toSearch = shadowOf(waitPay).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());
        // The search page opens the results page with the keyword, which lists only the matching order.
        SearchActivity search = open(SearchActivity.class, toSearch);
        ((EditText) search.findViewById(R.id.et_search)).setText("落地扇");
        // The keyword is already typed into et_search, so tapping tv_search should start the
        // results page with that keyword.
        assertTappable(search.findViewById(R.id.tv_search));
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        // Only the target class name is compared. The results page is then opened from the
        // recorded intent, so it gets the same extras.
        assertEquals(OrderSearchResultsList.class.getName(), next.getComponent().getClassName());
        OrderSearchResultsList results = open(OrderSearchResultsList.class, next);
        // The results page must show the fan order and not the purifier order, which does not
        // match the keyword.
        settleUntil("the matching order", () -> screen(results).contains("七叶静音落地扇"));
        assertTrue(screen(results), !screen(results).contains("除甲醛空气净化器"));
        // The search page's back arrow closes it.
        assertTappable(search.findViewById(R.id.iv_back));
        // The search activity is still open because open keeps it alive until the teardown, so its
        // own back arrow can still be tested here.
        search.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true once the activity calls finish, even though Robolectric does not
        // destroy it at this point.
        assertTrue(search.isFinishing());
    }

    /**
     * One order moves from shipped to received through the confirm button on list tab 3. A second
     * order is cancelled in the store, added back to the cart through the buy-again button, and
     * then deleted from tab 5.
     */
    @Test
    public void fromTheListAShippedOrderIsConfirmedReceivedAndACancelledOneBoughtAgainAndDeleted() {
        // Paying and then shipping puts the order in the state that tab 3 lists with the
        // confirm-receipt button.
        User user = logIn();
        String shipped = placeOrder(user, "S100041");
        pay(shipped);
        ship(shipped);
        // Tab 3 must show the shipped order, and the wait checks for its fb_confirm_receipt
        // button.
        OrderListActivity list = open(OrderListActivity.class, OrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 3));
        // visible returns false while the button is missing or hidden, so the wait also covers the
        // list loading.
        settleUntil("the shipped order", () -> visible(list, R.id.fb_confirm_receipt));
        // The button is found by its label text within the whole window.
        clickText(list.getWindow().getDecorView(), "确认收货");
        // settle lets the confirm dialog appear before ShadowDialog.getLatestDialog reads it.
        settle();
        // No after-sale runs on the order.
        assertEquals(list.getString(R.string.confirm_receive_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // confirmDialog clicks tv_confirm on the latest dialog, which is the one just checked.
        confirmDialog();
        // The wait reads the order's state as an int in the store until it equals
        // OrderRoutes.RECEIVED.
        settleUntil("the order received", () -> order(shipped).get("state").getAsInt() == OrderRoutes.RECEIVED);

        // This unpaid order uses a different SKU from the first one, so the lookup in placeOrder
        // cannot return the received order.
        String unpaid = placeOrder(user, "S100031");
        // The cancellation goes straight through OrderRoutes.cancel on the store with the reason
        // "test". The UI cancel flow is not used here.
        OrderRoutes.cancel(backend.store(), order(unpaid), "test");
        // Tab 5 lists cancelled orders, and the wait below checks for the fb_delete button.
        OrderListActivity cancelled = open(OrderListActivity.class, OrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 5));
        settleUntil("the cancelled order", () -> visible(cancelled, R.id.fb_delete));
        // Buying again puts its goods back in the cart.
        clickText(cancelled.getWindow().getDecorView(), "再次购买");
        // The cart is read from the store by user, and some entry must carry the SKU of the
        // cancelled order.
        settleUntil("the goods in the cart", () -> CartRoutes.entries(backend.store(), user).stream()
                .anyMatch(e -> "S100031".equals(e.get("skuId").getAsString())));
        // Deleting also goes through a confirm dialog, so settle runs before confirmDialog.
        clickText(cancelled.getWindow().getDecorView(), "删除订单");
        settle();
        confirmDialog();
        // A deleted order stays in the store with a "deleted" member, which is why order() can
        // still find it.
        settleUntil("the order deleted", () -> order(unpaid).has("deleted"));
    }

    /**
     * The detail of a paid order must show the shop, the product and the contact name that
     * placeOrder saved with the address. Several layout rules are checked, and the remind-to-ship
     * button must raise remindCount to exactly 1.
     */
    @Test
    public void theOrderDetailShowsTheOrderAndRemindsTheSellerToShip() {
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), paid));
        // The detail page shows the order id, so the wait on that id marks the moment the order
        // has loaded.
        settleUntil("the order shown", () -> screen(detail).contains(paid));
        String shown = screen(detail);
        // The name in the check is the contactPerson that placeOrder saves with the address before
        // ordering.
        assertTrue(shown, shown.contains("官方自营旗舰店") && shown.contains("除甲醛空气净化器") && shown.contains("张三"));

        // The layout is reached through its data binding, which bindingOf finds by searching under
        // the decor view.
        ActivityOrderDetailsBinding binding = bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class);
        // The state icon stays an icon, the discounts start below the shop name, and the goods show on the page.
        float dp = detail.getResources().getDisplayMetrics().density;
        assertTrue(binding.orderDetailInfoState.leftIcon.getHeight() <= 48 * dp);
        // Each array receives the x and y window position of one view from getLocationInWindow.
        int[] shop = new int[2], discounts = new int[2], goods = new int[2], page = new int[2];
        binding.orderDetailGoodsInfo.shopNameText.getLocationInWindow(shop);
        binding.orderDetailGoodsInfo.discountsBinding.getRoot().getLocationInWindow(discounts);
        // The discounts must start at or below the bottom of the shop name. If the shop name sits
        // at y=300 and is 40 pixels tall, the discounts need y ≥ 340.
        assertTrue(discounts[1] >= shop[1] + binding.orderDetailGoodsInfo.shopNameText.getHeight());
        View goodsName = detail.findViewById(R.id.tv_goods_name);
        goodsName.getLocationInWindow(goods);
        binding.svContent.getLocationInWindow(page);
        // The goods name must have a height and its bottom must lie within the scroll view's
        // visible height, so it shows without scrolling. The failure message gives its y in dp.
        assertTrue("goods at " + goods[1] / dp + "dp", goodsName.getHeight() > 0 && goods[1] + goodsName.getHeight() <= page[1] + binding.svContent.getHeight());
        // Customer service for the order.
        assertTappable(binding.titleImg1);
        // isShown also needs every ancestor to be visible, so this checks that the button can
        // really be seen.
        assertTrue(binding.mine.isShown());
        binding.mine.performClick();
        // The wait lasts until the stored order gains a remindCount member.
        settleUntil("the reminder sent", () -> order(paid).has("remindCount"));
        // A single click must add exactly one reminder.
        assertEquals(1, order(paid).get("remindCount").getAsInt());
    }

    /**
     * Cancels an unpaid order through the detail page's more menu and the reason dialog. The
     * reason stored with the order must equal the text of the first reason in the list.
     */
    @Test
    public void theDetailCancelsAnUnpaidOrderWithTheChosenReason() {
        User user = logIn();
        String unpaid = placeOrder(user, "S100041");
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), unpaid));
        settleUntil("the order shown", () -> screen(detail).contains(unpaid));
        ActivityOrderDetailsBinding binding = bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class);
        // questionIcon opens a popup window, not a dialog, so it is read from the application
        // shadow's latest popup window.
        binding.questionIcon.performClick();
        settle();
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView operations = more.findViewById(R.id.rv_content);
        // The click goes to the first child of the popup's RecyclerView. The code comment names it
        // as the cancel entry.
        operations.getChildAt(0).performClick(); // the first of the more menu: cancel the order
        settle();
        // The reason list is the latest dialog after the settle that follows the menu click.
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_content);
        // The text of the first reason is kept to compare with cancelReason in the store.
        String reason = ((TextView) list.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString();
        // Choosing a reason comes before fb_ok, since confirming without one is refused (see
        // anOrderIsNotCancelledWithoutAReason).
        list.getChildAt(0).performClick();
        assertTappable(reasons.findViewById(R.id.ivClose));
        assertTappable(reasons.findViewById(R.id.fb_ok));
        reasons.findViewById(R.id.fb_ok).performClick();
        // Cancelling must move the stored state to OrderRoutes.CANCELLED.
        settleUntil("the order cancelled", () -> order(unpaid).get("state").getAsInt() == OrderRoutes.CANCELLED);
        // The stored reason must equal the text the user picked.
        assertEquals(reason, order(unpaid).get("cancelReason").getAsString());
    }

    /**
     * orderButton5 on a paid order's detail opens a day picker. Picking the second day must store
     * an ISO date two days after today.
     */
    @Test
    public void theDetailChangesThePlannedDeliveryDateOfAPaidOrder() {
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), paid));
        settleUntil("the order shown", () -> screen(detail).contains(paid));
        ActivityOrderDetailsBinding binding = bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class);
        // The button must be shown for a paid order before it is clicked.
        assertTrue(binding.orderButton5.isShown());
        binding.orderButton5.performClick();
        settle();
        // The picker is taken to be the last fragment in the support fragment manager, that is,
        // the one added most recently.
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(detail.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView days = picker.getView().findViewById(R.id.rv_days);
        // Child 1 of rv_days is the second day in the list, which the assertion below expects to
        // be two days from today.
        days.getChildAt(1).performClick(); // the day after tomorrow
        // A JsonNull value fails isJsonPrimitive, so the wait ends only when a real value is
        // stored.
        settleUntil("the date changed", () -> order(paid).get("planDeliveryDate").isJsonPrimitive());
        // LocalDate.toString gives the yyyy-MM-dd form, counted from the device clock's today plus
        // two days.
        assertEquals(LocalDate.now().plusDays(2).toString(), order(paid).get("planDeliveryDate").getAsString());
    }

    /**
     * Changes the delivery address of a paid order from the detail page. The user first gets a
     * second address, and choosing it must write that contact into the order's address.
     */
    @Test
    public void theDetailChangesTheDeliveryAddressOfAPaidOrder() {
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        // This saves a second address under another contact for the same user, next to the one
        // placeOrder saved.
        call("mallv2/user/user_address/save_or_update_user_address", backend.store().newSession(user), "{\"contactPerson\":\"李四\",\"contactPhone\":\"13900002222\","
                + "\"provinceCode\":\"440000\",\"cityCode\":\"440400\",\"countryCode\":\"440402\",\"detailAddress\":\"迎宾南路2号\"}");
        // detailOf opens the detail and waits until the order id is shown before returning the
        // binding.
        ActivityOrderDetailsBinding detail = detailOf(paid);
        assertTrue(detail.orderButton4.isShown());
        detail.orderButton4.performClick();
        // The root view's context is the detail activity, which is needed here because detailOf
        // returns only the binding.
        Activity shown = (Activity) detail.getRoot().getContext();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still take it afterwards.
        settleUntil("the address page", () -> shadowOf(shown).peekNextStartedActivity() != null);
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertEquals(OrderUpdateAddressActivity.class.getName(), next.getComponent().getClassName());
        OrderUpdateAddressActivity update = open(OrderUpdateAddressActivity.class, next);
        // The address page must list the second contact before it is chosen.
        settleUntil("the other address listed", () -> screen(update).contains("李四"));
        assertTappable(update.findViewById(R.id.tv_flag));
        assertTappable(update.findViewById(R.id.edit_view));
        // The row is tapped through its contact name text.
        clickText(update.getWindow().getDecorView(), "李四");
        assertTappable(update.findViewById(R.id.btn_confirm));
        update.findViewById(R.id.btn_confirm).performClick();
        // The change counts only once the order's stored address object contains the new contact
        // name.
        settleUntil("the address changed", () -> order(paid).getAsJsonObject("address").toString().contains("李四"));
    }

    /**
     * Four orders in different states are placed, each with a distinct SKU so placeOrder returns
     * the right one. Unpaid and cancelled orders show neither orderButton2 nor orderButton3. A
     * paid order shows only button 2 and a shipped order only button 3, and each opens the
     * after-sale type page.
     */
    @Test
    public void theDetailOffersARefundBeforeShippingAnAfterSaleAfterItAndNeitherUnpaidOrCancelled() {
        User user = logIn();
        String unpaid = placeOrder(user, "S100031");
        String cancelled = placeOrder(user, "S100021");
        OrderRoutes.cancel(backend.store(), order(cancelled), "test");
        String paid = placeOrder(user, "S100011");
        pay(paid);
        String shipped = placeOrder(user, "S100041");
        pay(shipped);
        ship(shipped);
        // Each order id is passed as the assertion message, so a failure shows which of the two
        // orders broke.
        for (String orderId : new String[]{unpaid, cancelled}) {
            ActivityOrderDetailsBinding binding = detailOf(orderId);
            assertTrue(orderId, !binding.orderButton2.isShown() && !binding.orderButton3.isShown());
        }
        ActivityOrderDetailsBinding paidDetail = detailOf(paid);
        // A paid order that has not been shipped offers button 2 only.
        assertTrue(paidDetail.orderButton2.isShown() && !paidDetail.orderButton3.isShown());
        paidDetail.orderButton2.performClick();
        // Starting the after-sale type page is checked only by class name.
        assertEquals(ApplyAfterSaleTypeSelectActivity.class.getName(),
                shadowOf((Activity) paidDetail.getRoot().getContext()).getNextStartedActivity().getComponent().getClassName());

        ActivityOrderDetailsBinding shippedDetail = detailOf(shipped);
        // Once shipped, the order offers button 3 and no longer button 2.
        assertTrue(!shippedDetail.orderButton2.isShown() && shippedDetail.orderButton3.isShown());
        shippedDetail.orderButton3.performClick();
        assertEquals(ApplyAfterSaleTypeSelectActivity.class.getName(),
                shadowOf((Activity) shippedDetail.getRoot().getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The received state is written into the stored order directly. The detail page must then show
     * the evaluate button with its label, and that button must start OrderEvaluationActivity.
     */
    @Test
    public void theDetailOfAReceivedOrderLeadsToItsEvaluation() {
        User user = logIn();
        String received = placeOrder(user, "S100041");
        pay(received);
        ship(received);
        // addProperty overwrites the state in the order's JSON, which skips the confirm-receipt
        // flow.
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), received));
        settleUntil("the order shown", () -> screen(detail).contains(received));
        ActivityOrderDetailsBinding binding = bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class);
        // deliveryOnRequest is the view that must show the evaluate label for a received order.
        assertTrue(binding.deliveryOnRequest.isShown());
        assertEquals("去评价", binding.deliveryOnRequest.getText().toString());
        binding.deliveryOnRequest.performClick();
        // settle runs before reading the started activity, in case the click starts it only after
        // further work.
        settle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEvaluationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The logistics page is reached in two ways, from the latest delivery on the Mine tab of
     * MainActivity and from the goods row of the order detail. It must show the delivery number
     * assigned at shipping, the carrier and a delivery node.
     */
    @Test
    public void theLogisticsPageShowsTheCarrierAndTheDeliveryNodesOfAShippedOrder() {
        User user = logIn();
        String shipped = placeOrder(user, "S100041");
        pay(shipped);
        ship(shipped);
        // The number is read from the store after ship, so the page can be checked against the
        // stored value.
        String number = order(shipped).get("deliveryNo").getAsString();
        // From the latest delivery on the Mine tab.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // cnb_mine is clicked to show the Mine tab, where the wait looks for bv_delivery.
        main.findViewById(R.id.cnb_mine).performClick();
        settleUntil("the latest delivery", () -> visible(main, R.id.bv_delivery));
        // layout_logistics must start LogisticsDetailActivity, which is only checked by class name
        // here.
        main.findViewById(R.id.layout_logistics).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The goods row of the order detail opens it.
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), shipped));
        settleUntil("the order shown", () -> screen(detail).contains(shipped));
        // The search for the label is limited to the goods layout of the binding, so a text
        // elsewhere on the page cannot match.
        clickText(bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class).orderDetailGoodsInfo.goodsLayout, "查看物流");
        settleUntil("the logistics page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toLogistics = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), toLogistics.getComponent().getClassName());
        LogisticsDetailActivity logistics = open(LogisticsDetailActivity.class, toLogistics);
        // The wait lasts until the page shows the stored delivery number.
        settleUntil("the delivery nodes", () -> screen(logistics).contains(number));
        String shown = screen(logistics);
        // Besides the number, the page must name the carrier and show the node text.
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("订单已付款，等待商家发货"));
    }

    /**
     * A received order is rated with the last star on all four rating bars and a comment, then
     * submitted. The order must become FINISHED, the newest stored comment must carry the text and
     * 5 stars, and the success page's button must lead to MainActivity.
     */
    @Test
    public void aReceivedOrderIsEvaluatedAndTheSuccessPageFollows() {
        User user = logIn();
        String received = placeOrder(user, "S100041");
        pay(received);
        ship(received);
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        OrderEvaluationActivity evaluation = open(OrderEvaluationActivity.class,
                OrderEvaluationActivity.createIntent(RuntimeEnvironment.getApplication(), received));
        settleUntil("the goods to evaluate", () -> screen(evaluation).contains("除甲醛空气净化器"));
        // tapEnd taps the rightmost pixel of each rating bar, so every bar is set to its top
        // score.
        for (int id : new int[]{R.id.rb_goods_score, R.id.rb_describe_score, R.id.rb_service_score, R.id.rb_logistics_score}) {
            tapEnd(evaluation.findViewById(id));
        }
        EditText comment = evaluation.findViewById(R.id.et_content);
        // The comment field gets focus before its text is set.
        comment.requestFocus();
        comment.setText("净化效果很好，噪音也小");
        assertTappable(evaluation.findViewById(R.id.fb_submit_evaluation));
        evaluation.findViewById(R.id.fb_submit_evaluation).performClick();
        // Submitting the evaluation must move the order to OrderRoutes.FINISHED.
        settleUntil("the order finished", () -> order(received).get("state").getAsInt() == OrderRoutes.FINISHED);
        // The last element of allComments is taken as the comment just written.
        JsonObject stored = ProductRoutes.allComments(backend.store()).get(ProductRoutes.allComments(backend.store()).size() - 1);
        assertEquals("净化效果很好，噪音也小", stored.get("evaluation").getAsString());
        // The stored star value is 5 after every bar was tapped at its end.
        assertEquals(5, stored.get("star").getAsInt());
        Intent next = shadowOf(evaluation).getNextStartedActivity();
        assertEquals(EvaluationSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        EvaluationSuccessfulActivity success = open(EvaluationSuccessfulActivity.class, next);
        // The success page only has to show some text.
        assertTrue(screen(success), !screen(success).isEmpty());
        // Back to the home page.
        assertTappable(success.findViewById(R.id.fb_return_home));
        success.findViewById(R.id.fb_return_home).performClick();
        // The home button must start MainActivity, which is only checked by class name.
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An order placed with invoice fields is received. The invoice page must name the invoice
     * type, offer two labelled buttons and store a valid e-mail in the order's invoice. A second
     * order with a VAT type must be named as a VAT special invoice.
     */
    @Test
    public void theInvoiceOfAReceivedOrderIsShownAndSentToAnEmailAddress() {
        User user = logIn();
        // The extra string begins with a comma because placeOrder appends it after the shops array
        // inside the same JSON object.
        String received = placeOrder(user, "S100041", ",\"invoiceType\":2,\"invoiceTitle\":\"个人\",\"invoiceContent\":\"商品明细\"");
        pay(received);
        ship(received);
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        // The order's state is passed into the intent, here OrderRoutes.RECEIVED.
        InvoiceDetailsActivity invoice = open(InvoiceDetailsActivity.class,
                InvoiceDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), received, null, OrderRoutes.RECEIVED));
        settleUntil("the invoice shown", () -> screen(invoice).contains("除甲醛空气净化器"));
        // The page must name the invoice type and must not show the no-invoice text.
        assertTrue(screen(invoice), screen(invoice).contains("电子普通发票") && !screen(invoice).contains("不开发票"));
        ActivityInvoiceDetailsBinding binding = bindingOf(invoice.getWindow().getDecorView(), ActivityInvoiceDetailsBinding.class);
        assertTappable(binding.fourthButton);
        // fourthButton and secondButton are checked by their label text as well as being tappable.
        assertEquals("换开发票", binding.fourthButton.getText().toString());
        assertTappable(binding.secondButton);
        assertEquals("发送至邮箱", binding.secondButton.getText().toString());
        // secondButton opens the e-mail input, which is a DialogFragment.
        binding.secondButton.performClick();
        settle();
        // The input is taken to be the most recently added fragment.
        DialogFragment input = (DialogFragment) invoice.getSupportFragmentManager().getFragments().get(invoice.getSupportFragmentManager().getFragments().size() - 1);
        // The e-mail dialog offers no "don't use a coupon".
        assertTrue(!input.getDialog().findViewById(R.id.tv_none_use).isShown());
        ((EditText) input.getDialog().findViewById(R.id.et_discount_code)).setText("buyer@example.com");
        // tv_confirm is clicked after a well-formed address has been typed into et_discount_code.
        input.getDialog().findViewById(R.id.tv_confirm).performClick();
        // The address is stored as the "email" member of the order's invoice object.
        settleUntil("the address recorded", () -> order(received).getAsJsonObject("invoice").has("email"));
        assertEquals("buyer@example.com", order(received).getAsJsonObject("invoice").get("email").getAsString());

        // A VAT special invoice is named as such.
        String vat = placeOrder(user, "S100031", ",\"invoiceType\":4,\"invoiceTitle\":\"珠海某科技有限公司\",\"invoiceTaxpayer\":\"91440400MA4UABCDEF\"");
        // This order is only paid and not shipped, and its intent passes OrderRoutes.PAID to
        // match.
        pay(vat);
        InvoiceDetailsActivity vatInvoice = open(InvoiceDetailsActivity.class,
                InvoiceDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), vat, null, OrderRoutes.PAID));
        // The VAT page counts as loaded once it shows the company title that was ordered with.
        settleUntil("the VAT invoice shown", () -> screen(vatInvoice).contains("珠海某科技有限公司"));
        // Invoice type 4 must be shown with the VAT special invoice name.
        assertTrue(screen(vatInvoice), screen(vatInvoice).contains("增值税专用发票"));
    }

    /**
     * A refund-only after-sale is applied for on a paid order through the type page and the detail
     * page. The hint must repeat the amount, the first reason is chosen, and the stored after-sale
     * must have serviceType 0 and that reason.
     */
    @Test
    public void aRefundIsAppliedForThroughTheTypeAndDetailPages() {
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        ApplyAfterSaleTypeSelectActivity type = open(ApplyAfterSaleTypeSelectActivity.class, ApplyAfterSaleTypeSelectActivity.createIntent(
                RuntimeEnvironment.getApplication(), "S100041", paid, itemId(paid), OrderRoutes.PAID, true, 0, 0, null));
        assertTappable(type.findViewById(R.id.layout_refund));
        // The option is chosen by its label text, after layout_refund has been checked as
        // tappable.
        clickText(type.getWindow().getDecorView(), "仅退款");
        // The detail page may start only after further work, so the wait uses peek before the
        // intent is taken.
        settleUntil("the detail page", () -> shadowOf(type).peekNextStartedActivity() != null);
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(ApplyAfterSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        ApplyAfterSaleDetailActivity apply = open(ApplyAfterSaleDetailActivity.class, next);
        settleUntil("the goods", () -> screen(apply).contains("除甲醛空气净化器"));
        ActivityApplyAfterSaleDetailBinding binding = bindingOf(apply.getWindow().getDecorView(), ActivityApplyAfterSaleDetailBinding.class);
        // The amount arrives after a request returns. The wait lasts until its text starts with
        // the currency sign.
        settleUntil("the refund amount", () -> binding.amountView.getText().toString().startsWith("¥"));
        // The hint must be the refund-only label followed by the amount. If the amount reads ¥10,
        // the hint must read the label then ¥10.
        assertEquals("仅退款" + binding.amountView.getText(), binding.onlyReturnAmountHintView.getText().toString());
        // The slot where a photo of the goods is added.
        assertTappable(apply.findViewById(R.id.selectPhotoCl));
        assertTappable(binding.firstOptionDrawable);
        // firstOptionDrawable opens the same kind of reason dialog that the order cancel uses.
        binding.firstOptionDrawable.performClick();
        settle();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_content);
        // The text of the first reason is kept to compare with refundReason in the store.
        String reason = ((TextView) list.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString();
        list.getChildAt(0).performClick();
        assertTappable(reasons.findViewById(R.id.ivClose));
        assertTappable(reasons.findViewById(R.id.fb_ok));
        reasons.findViewById(R.id.fb_ok).performClick();
        settle();
        // The submit button is found by its label under the binding root.
        clickText(binding.getRoot(), "提交申请");
        // The isEmpty check comes first because get(size - 1) on an empty list would throw. The
        // wait lasts until the newest after-sale belongs to this order.
        settleUntil("the after-sale stored", () -> !AfterSaleRoutes.all(backend.store()).isEmpty()
                && paid.equals(AfterSaleRoutes.all(backend.store()).get(AfterSaleRoutes.all(backend.store()).size() - 1).get("orderId").getAsString()));
        JsonObject stored = AfterSaleRoutes.all(backend.store()).get(AfterSaleRoutes.all(backend.store()).size() - 1);
        // serviceType 0 is the refund-only type, the same value used for refunds in
        // aRefundedAfterSaleIsReviewedFromTheList.
        assertEquals(0, stored.get("serviceType").getAsInt());
        assertEquals(reason, stored.get("refundReason").getAsString());
    }

    /**
     * An after-sale of serviceType 1 is applied for over HTTP on a shipped order and then passed
     * to the seller route. It is then followed through the list, the detail and progress pages and
     * the shipping number form, until its state is SELLER_RECEIVING with the number stored.
     */
    @Test
    public void anApprovedReturnIsListedDetailedAndItsShippingNumberSent() {
        User user = logIn();
        String shipped = placeOrder(user, "S100041");
        pay(shipped);
        ship(shipped);
        // The request carries the user's session token and names the order, its first item, the
        // type, a quantity of 1 and a reason.
        JsonObject applied = call("mallv2/after_sale/order/apply", backend.store().newSession(user), "{\"orderId\":\"" + shipped
                + "\",\"orderItemId\":\"" + itemId(shipped) + "\",\"serviceType\":1,\"quantity\":1,\"refundReason\":\"商品质量问题\"}");
        // The new id is read from the response's data object, since call returns the whole answer.
        String afterSaleId = applied.getAsJsonObject("data").get("afterSaleId").getAsString();
        // The seller route is called with no token and only the after-sale id.
        call("backendstub/seller/after_sale", null, "{\"afterSaleId\":\"" + afterSaleId + "\"}");

        AfterSalesListActivity list = open(AfterSalesListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AfterSalesListActivity.class));
        settleUntil("the after-sale listed", () -> screen(list).contains("除甲醛空气净化器"));
        // A row takes a part of the list, not the screen.
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        // A row must be shorter than a third of the list. With a list 1800 pixels tall, the row
        // must be under 600.
        assertTrue(rows.getChildAt(0).getHeight() < rows.getHeight() / 3);
        // rlProgress is the first one found in the list, which here is the only after-sale.
        list.findViewById(R.id.rlProgress).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSalesDetailActivity.class.getName(), opened.getComponent().getClassName());

        AfterSalesDetailActivity detail = open(AfterSalesDetailActivity.class, opened);
        settleUntil("the after-sale shown", () -> screen(detail).contains("除甲醛空气净化器"));
        ActivityAfterSalesDetailBinding binding = bindingOf(detail.getWindow().getDecorView(), ActivityAfterSalesDetailBinding.class);
        // The progress page lists the steps so far.
        assertTappable(binding.progress.clRemark);
        // clRemark in the progress header starts AfterSalesProgressActivity, which is opened from
        // the recorded intent.
        binding.progress.clRemark.performClick();
        AfterSalesProgressActivity progress = open(AfterSalesProgressActivity.class, shadowOf(detail).getNextStartedActivity());
        // The progress page must list both texts that the assertion checks.
        assertTrue(screen(progress), screen(progress).contains("等待商家审核") && screen(progress).contains("等买家寄回商品"));
        // The buttons stand below the progress header, not over it.
        int[] header = new int[2], buttons = new int[2];
        binding.progress.getRoot().getLocationInWindow(header);
        binding.bottomView.getRoot().getLocationInWindow(buttons);
        // The bottom buttons must begin at or below the header's bottom edge. A header at y=200
        // that is 300 pixels tall needs the buttons at y ≥ 500.
        assertTrue("buttons at y=" + buttons[1] + ", header at y=" + header[1], buttons[1] >= header[1] + binding.progress.getRoot().getHeight());
        assertTappable(binding.bottomView.eighthButton);
        // The shipping number button is found by its label under the bottom view.
        clickText(binding.bottomView.getRoot(), "填写物流单号");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AfterSalesWriteLogisticsActivity.class.getName(), next.getComponent().getClassName());

        AfterSalesWriteLogisticsActivity write = open(AfterSalesWriteLogisticsActivity.class, next);
        ActivityAfterSalesWriteLogisticsBinding form = bindingOf(write.getWindow().getDecorView(), ActivityAfterSalesWriteLogisticsBinding.class);
        form.etLogisticsCompany.setText("顺丰速运");
        form.etLogisticsNumber.setText("SF1234567890");
        assertTappable(form.submitButton);
        // Submitting the form with a carrier and a 12-character number must reach the backend.
        form.submitButton.performClick();
        // The state must become AfterSaleRoutes.SELLER_RECEIVING, and expressNo must hold the
        // number as typed.
        settleUntil("the goods sent back", () -> afterSale(afterSaleId).get("state").getAsInt() == AfterSaleRoutes.SELLER_RECEIVING);
        assertEquals("SF1234567890", afterSale(afterSaleId).get("expressNo").getAsString());
    }

    /**
     * A return for a quantity of 2 is opened on the detail page while still awaiting the seller.
     * Modify must open the apply page with the quantity still at 2.
     */
    @Test
    public void aReturnUnderReviewIsModifiedWithItsQuantityKept() {
        User user = logIn();
        // This overload places the order with a quantity of 2, so a return of 2 is allowed.
        String shipped = placeOrder(user, "S100041", 2, "");
        pay(shipped);
        ship(shipped);
        JsonObject applied = call("mallv2/after_sale/order/apply", backend.store().newSession(user), "{\"orderId\":\"" + shipped
                + "\",\"orderItemId\":\"" + itemId(shipped) + "\",\"serviceType\":1,\"quantity\":2,\"refundReason\":\"商品质量问题\"}");
        String afterSaleId = applied.getAsJsonObject("data").get("afterSaleId").getAsString();
        // newIntent takes the after-sale id and a second argument of 1.
        AfterSalesDetailActivity detail = open(AfterSalesDetailActivity.class,
                AfterSalesDetailActivity.newIntent(RuntimeEnvironment.getApplication(), afterSaleId, 1));
        settleUntil("the after-sale shown", () -> screen(detail).contains("除甲醛空气净化器"));
        // The modify button is found by its label under the binding's bottom view.
        clickText(bindingOf(detail.getWindow().getDecorView(), ActivityAfterSalesDetailBinding.class).bottomView.getRoot(), "修改申请");

        // The apply page opens from the intent the modify click recorded.
        ApplyAfterSaleDetailActivity apply = open(ApplyAfterSaleDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        ActivityApplyAfterSaleDetailBinding binding = bindingOf(apply.getWindow().getDecorView(), ActivityApplyAfterSaleDetailBinding.class);
        // The wait on the amount makes sure the page has loaded before the quantity is read.
        settleUntil("the refund amount", () -> binding.amountView.getText().toString().startsWith("¥"));
        // getGoodsNumber must return the applied quantity of 2, not a default.
        assertEquals(2, binding.numberView.getGoodsNumber());
    }

    /**
     * A refund-only after-sale is passed to the seller route. It is then evaluated from the list's
     * evaluation button, and the store must hold a score of 5 and the typed text.
     */
    @Test
    public void aRefundedAfterSaleIsReviewedFromTheList() {
        User user = logIn();
        String paid = placeOrder(user, "S100041");
        pay(paid);
        JsonObject applied = call("mallv2/after_sale/order/apply", backend.store().newSession(user), "{\"orderId\":\"" + paid
                + "\",\"orderItemId\":\"" + itemId(paid) + "\",\"serviceType\":0,\"quantity\":1,\"refundReason\":\"不想要了\"}");
        String afterSaleId = applied.getAsJsonObject("data").get("afterSaleId").getAsString();
        // After the seller route runs, the list shows fb_after_sale_evaluation for this
        // after-sale.
        call("backendstub/seller/after_sale", null, "{\"afterSaleId\":\"" + afterSaleId + "\"}");

        AfterSalesListActivity list = open(AfterSalesListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AfterSalesListActivity.class));
        settleUntil("the review button", () -> visible(list, R.id.fb_after_sale_evaluation));
        assertTappable(list.findViewById(R.id.fb_after_sale_evaluation));
        list.findViewById(R.id.fb_after_sale_evaluation).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AfterSalesEvaluationActivity.class.getName(), next.getComponent().getClassName());

        AfterSalesEvaluationActivity review = open(AfterSalesEvaluationActivity.class, next);
        ActivityAfterSalesEvaluationBinding binding = bindingOf(review.getWindow().getDecorView(), ActivityAfterSalesEvaluationBinding.class);
        // Only the text is filled in; no score is touched.
        binding.contentEdit.setText("退款很快，处理及时");
        assertTappable(binding.submitButton);
        binding.submitButton.performClick();
        // The wait lasts until the after-sale gains an "evaluation" object.
        settleUntil("the review stored", () -> afterSale(afterSaleId).has("evaluation"));
        JsonObject evaluation = afterSale(afterSaleId).getAsJsonObject("evaluation");
        // A score of 5 is stored even though no rating was set on the page.
        assertEquals(5, evaluation.get("score").getAsInt());
        assertEquals("退款很快，处理及时", evaluation.get("description").getAsString());
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    public void anEvaluationNeedsEveryScoreAndAFiveCharacterComment() {
        // An order evaluation is submitted twice and refused both times. The first time no score
        // is set, and the second time the comment is too short. The order stays RECEIVED.
        User user = logIn();
        String received = placeOrder(user, "S100041");
        pay(received);
        ship(received);
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        OrderEvaluationActivity evaluation = open(OrderEvaluationActivity.class,
                OrderEvaluationActivity.createIntent(RuntimeEnvironment.getApplication(), received));
        settleUntil("the goods to evaluate", () -> screen(evaluation).contains("除甲醛空气净化器"));
        EditText comment = evaluation.findViewById(R.id.et_content);
        comment.requestFocus();
        // This first comment is long enough, so the refusal can only come from the missing scores.
        comment.setText("净化效果很好");
        evaluation.findViewById(R.id.fb_submit_evaluation).performClick();
        settle();
        // lastToast reads the text whether the toast used plain text or a view of its own.
        assertEquals("请对商品评分进行评分", lastToast());

        for (int id : new int[]{R.id.rb_goods_score, R.id.rb_describe_score, R.id.rb_service_score, R.id.rb_logistics_score}) {
            tapEnd(evaluation.findViewById(id));
        }
        // With all scores now set, a comment of two characters is under the five-character
        // minimum.
        comment.setText("很好");
        evaluation.findViewById(R.id.fb_submit_evaluation).performClick();
        settle();
        assertEquals("评价内容不能少于5个汉字", lastToast());
        // Neither refusal may change the stored state.
        assertEquals(OrderRoutes.RECEIVED, order(received).get("state").getAsInt());
    }

    /**
     * The add tile is the first child of the qgv_photo grid. Tapping its iv_icon must show a
     * dialog of photo choices, checked by its texts.
     */
    @Test
    public void theAddPhotoTileOfAnEvaluatedProductOffersThePhotoChoices() {
        User user = logIn();
        String received = placeOrder(user, "S100041");
        pay(received);
        ship(received);
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        OrderEvaluationActivity evaluation = open(OrderEvaluationActivity.class,
                OrderEvaluationActivity.createIntent(RuntimeEnvironment.getApplication(), received));
        settleUntil("the goods to evaluate", () -> screen(evaluation).contains("除甲醛空气净化器"));
        // The grid is read as a ViewGroup whose first child holds the add tile.
        ViewGroup photos = evaluation.findViewById(R.id.qgv_photo);
        photos.getChildAt(0).findViewById(R.id.iv_icon).performClick();
        settle();
        Dialog choices = ShadowDialog.getLatestDialog();
        // The check requires a showing dialog whose texts include the choice that the assertion
        // names.
        assertTrue("no photo choices", choices != null && choices.isShowing()
                && texts(choices.getWindow().getDecorView()).contains("拍照"));
    }

    /**
     * A malformed e-mail typed into the invoice dialog is refused. The app shows a toast, keeps
     * the dialog open and stores no email.
     */
    @Test
    public void anInvoiceEmailThatIsNoAddressIsRefusedBeforeSending() {
        User user = logIn();
        String received = placeOrder(user, "S100041", ",\"invoiceType\":2,\"invoiceTitle\":\"个人\"");
        pay(received);
        ship(received);
        order(received).addProperty("state", OrderRoutes.RECEIVED);
        InvoiceDetailsActivity invoice = open(InvoiceDetailsActivity.class,
                InvoiceDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), received, null, OrderRoutes.RECEIVED));
        settleUntil("the invoice shown", () -> screen(invoice).contains("除甲醛空气净化器"));
        // secondButton opens the e-mail input, as in the send-to-email test above.
        bindingOf(invoice.getWindow().getDecorView(), ActivityInvoiceDetailsBinding.class).secondButton.performClick();
        settle();
        DialogFragment input = (DialogFragment) invoice.getSupportFragmentManager().getFragments().get(invoice.getSupportFragmentManager().getFragments().size() - 1);
        ((EditText) input.getDialog().findViewById(R.id.et_discount_code)).setText("buyer.example.com");
        // The text lacks an @ sign, so confirming must be refused.
        input.getDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(invoice.getString(R.string.please_input_correct_email), lastToast());
        // The dialog stays open so the address can be corrected.
        assertTrue(input.getDialog().isShowing());
        // The order's invoice must still have no "email" member.
        assertTrue(!order(received).getAsJsonObject("invoice").has("email"));
    }

    /**
     * An approved return given a shipping number of four characters is refused. The app shows the
     * hint toast and the after-sale stays SEND_BACK.
     */
    @Test
    public void aReturnShippingNumberShorterThanSixCharactersIsRefused() {
        User user = logIn();
        String shipped = placeOrder(user, "S100041");
        pay(shipped);
        ship(shipped);
        // This request leaves out the quantity field.
        JsonObject applied = call("mallv2/after_sale/order/apply", backend.store().newSession(user), "{\"orderId\":\"" + shipped
                + "\",\"orderItemId\":\"" + itemId(shipped) + "\",\"serviceType\":1,\"refundReason\":\"商品质量问题\"}");
        String afterSaleId = applied.getAsJsonObject("data").get("afterSaleId").getAsString();
        // After the seller route, the after-sale is in the state that the last assertion expects
        // to remain.
        call("backendstub/seller/after_sale", null, "{\"afterSaleId\":\"" + afterSaleId + "\"}");
        AfterSalesDetailActivity detail = open(AfterSalesDetailActivity.class,
                AfterSalesDetailActivity.newIntent(RuntimeEnvironment.getApplication(), afterSaleId, 1));
        settleUntil("the after-sale shown", () -> screen(detail).contains("除甲醛空气净化器"));
        // eighthButton is the button that starts the shipping number form.
        bindingOf(detail.getWindow().getDecorView(), ActivityAfterSalesDetailBinding.class).bottomView.eighthButton.performClick();

        AfterSalesWriteLogisticsActivity write = open(AfterSalesWriteLogisticsActivity.class, shadowOf(detail).getNextStartedActivity());
        ActivityAfterSalesWriteLogisticsBinding form = bindingOf(write.getWindow().getDecorView(), ActivityAfterSalesWriteLogisticsBinding.class);
        form.etLogisticsCompany.setText("顺丰速运");
        // A four-character number is under the six-character minimum.
        form.etLogisticsNumber.setText("SF12");
        form.submitButton.performClick();
        settle();
        assertEquals(write.getString(R.string.logistics_no_hint), lastToast());
        // The state must stay AfterSaleRoutes.SEND_BACK when the number is refused.
        assertEquals(AfterSaleRoutes.SEND_BACK, afterSale(afterSaleId).get("state").getAsInt());
    }

    /**
     * The cancel reason dialog is confirmed without picking a reason. The app shows a toast, keeps
     * the dialog open and leaves the order UNPAID.
     */
    @Test
    public void anOrderIsNotCancelledWithoutAReason() {
        User user = logIn();
        String unpaid = placeOrder(user, "S100041");
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), unpaid));
        settleUntil("the order shown", () -> screen(detail).contains(unpaid));
        bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class).questionIcon.performClick();
        settle();
        RecyclerView operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_content);
        // Child 0 of the more menu is the cancel entry, as in
        // theDetailCancelsAnUnpaidOrderWithTheChosenReason.
        operations.getChildAt(0).performClick();
        settle();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // fb_ok is clicked with no reason selected.
        reasons.findViewById(R.id.fb_ok).performClick();
        settle();
        assertEquals(detail.getString(R.string.order_detail_select_cancel_reason), lastToast());
        assertTrue(reasons.isShowing());
        // The stored state is still OrderRoutes.UNPAID.
        assertEquals(OrderRoutes.UNPAID, order(unpaid).get("state").getAsInt());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** As launch, keeping the activity to destroy after the test, so no screen of one test reacts to the bus posts of the next. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, post-create, resume and becoming visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // The controller is recorded so destroyScreens can take it through the rest of its
        // lifecycle.
        opened.add(controller);
        // settle runs before returning, so work queued during startup can run.
        settle();
        return controller.get();
    }

    @After
    public void destroyScreens() {
        // Activities are taken through pause, stop and destroy in the order they were opened.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // settle runs queued work from the teardown before the next test starts.
        settle();
    }

    /** The order's detail screen, once it shows the order. */
    private ActivityOrderDetailsBinding detailOf(String orderId) {
        // detailOf serves tests that need only the binding. The activity is still reached through
        // the root view's context.
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, OrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), orderId));
        settleUntil("the order shown", () -> screen(detail).contains(orderId));
        // The binding is null if no ActivityOrderDetailsBinding is found under the decor view.
        return bindingOf(detail.getWindow().getDecorView(), ActivityOrderDetailsBinding.class);
    }

    /** The data binding of the given type bound to the view or one under it. */
    private static <T extends ViewDataBinding> T bindingOf(View view, Class<T> type) {
        // getBinding returns null for a view that is not a binding root, and isInstance(null) is
        // false, so the search moves on to the children.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return type.cast(binding);
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // The result is null when nothing matches, and callers dereference it without a check.
        return null;
    }

    /** The text of the app's latest toast (ToastUtils shows it in a view of its own). */
    private static String lastToast() {
        // There is no toast yet when getLatestToast is null.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Text set through the toast API comes first. A toast with a custom view has no such text.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // For a custom view, all its texts are joined and trimmed.
        return toast.getView() == null ? null : texts(toast.getView()).trim();
    }

    /** A tap at the right end of the view (the last star of a rating bar). */
    private static void tapEnd(View view) {
        // x is the last pixel column and y the vertical middle. A view 200 pixels wide is tapped
        // at x=199.
        float x = view.getWidth() - 1, y = view.getHeight() / 2f;
        // The down and up events share the point and are 10 ms apart, so the view sees a tap at
        // its right end.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }


    /**
     * visible returns false for a missing view or one that isShown does not count as shown, that
     * is, when the view or any ancestor is hidden.
     */
    private static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** Confirms the app's latest confirm dialog (CommonDialog). */
    private static void confirmDialog() {
        // There must be a dialog with a tv_confirm view, or the click throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // settle lets the confirm action run before the caller checks the store.
        settle();
    }

    // ---- orders through the stand-in ----------------------------------------------------------

    /** Places an order of one piece of the SKU for the user (an address is added first) and returns its order id. */
    private static String placeOrder(User user, String skuId) {
        // The one-argument form orders a quantity of 1 with no extra request fields.
        return placeOrder(user, skuId, "");
    }

    /** The same, with more fields for the order request (a leading comma and JSON members). */
    private static String placeOrder(User user, String skuId, String more) {
        // more is appended as written, so it must be empty or begin with a comma.
        return placeOrder(user, skuId, 1, more);
    }

    /**
     * Every call saves the same address through a fresh session and then posts generate_order. It
     * returns the first of the user's orders whose first item has the SKU. Two orders of one SKU
     * for the same user would match the same order, so tests give each order its own SKU.
     */
    private static String placeOrder(User user, String skuId, int quantity, String more) {
        String token = backend.store().newSession(user);
        call("mallv2/user/user_address/save_or_update_user_address", token, "{\"contactPerson\":\"张三\",\"contactPhone\":\"13900001111\","
                + "\"provinceCode\":\"440000\",\"cityCode\":\"440400\",\"countryCode\":\"440402\",\"detailAddress\":\"迎宾南路1号\"}");
        // With a quantity of 1 and an empty more, the body is
        // {"shops":[{"products":[{"skuId":"S100041","quantity":1}]}]}.
        JsonObject answer = call("mallv2/order/generate_order", token,
                "{\"shops\":[{\"products\":[{\"skuId\":\"" + skuId + "\",\"quantity\":" + quantity + "}]}]" + more + "}");
        for (JsonObject o : OrderRoutes.orders(backend.store(), user)) {
            if (o.getAsJsonArray("items").get(0).getAsJsonObject().get("skuId").getAsString().equals(skuId)) return o.get("orderId").getAsString();
        }
        // The response is only used in this failure message when no order matches.
        throw new AssertionError("no order: " + answer);
    }

    private static void pay(String orderId) {
        // Payment is reported without a token, by order id alone.
        call("backendstub/pay/notify", null, "{\"orderId\":\"" + orderId + "\"}");
    }

    private static void ship(String orderId) {
        // Shipping likewise uses no token, and afterwards the order carries a deliveryNo.
        call("backendstub/seller/ship", null, "{\"orderId\":\"" + orderId + "\"}");
    }

    private static String itemId(String orderId) {
        // The id is taken from the first item, which is the only item placeOrder orders.
        return order(orderId).getAsJsonArray("items").get(0).getAsJsonObject().get("orderItemId").getAsString();
    }

    private static JsonObject afterSale(String afterSaleId) {
        // This is a linear search of all after-sales by id, which throws AssertionError when none
        // match.
        for (JsonObject a : AfterSaleRoutes.all(backend.store())) if (a.get("afterSaleId").getAsString().equals(afterSaleId)) return a;
        throw new AssertionError("no after-sale " + afterSaleId);
    }

    private static JsonObject order(String orderId) {
        // Lookups go through OrderRoutes.find on the store.
        return OrderRoutes.find(backend.store(), orderId);
    }

    /** One POST to the stand-in; fails unless its result is 0. */
    private static JsonObject call(String path, String token, String body) {
        try {
            // The path is appended to backend.baseUrl as given, with no separator added.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The token is sent as the Authorization value as is, and left off when null.
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream out = c.getOutputStream()) {
                // The body is written as UTF-8 to match the JSON content type.
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an HTTP error status, and that error ends up
            // as an AssertionError.
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // A result other than 0 fails with the path and the full answer.
                if (answer.get("result").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
                return answer;
            }
        } catch (IOException e) {
            // Any IO failure is rethrown as an AssertionError, so the calling test fails.
            throw new AssertionError(e);
        }
    }
}
