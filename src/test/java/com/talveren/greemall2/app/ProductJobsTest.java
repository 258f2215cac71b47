/*
 * Drives the product detail screen under Robolectric against the backend store reached through
 * backend.store(), tapping views and then checking both the rendered text and the records the
 * store holds. openDetail builds each activity, keeps its controller in opened so closeDetailPages
 * can destroy it after the test, and returns once the bottom bar has text. After each tap, settle
 * or settleUntil (a label plus a condition) waits for the expected outcome. detail, dialog, find,
 * viewWithText and listItem locate fragments and views in the live hierarchy. Tests that seed the
 * store with extra data change it under a lock on the store and undo the change in a finally
 * block.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.JumpAdImageElement;
import com.talveren.greemall2.bean.response.JumpAdWrapper;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.newtry.report.ReportDetailsActivity;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.view.FindForSimilarActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailFragment;
import com.talveren.greemall2.productdetail.view.dialog.ProBusinessDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProComboBuyDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProCouponDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProDeliveryDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProPosterDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProShareDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProSkuDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import backendstub.CartRoutes;
import backendstub.CouponRoutes;
import backendstub.ProductRoutes;
import backendstub.User;

/** The product detail page and its dialogs. */
public class ProductJobsTest extends AppTest {

    @Test
    public void theDetailPageShowsTheProductAndRecordsTheVisit() {
        // logIn returns the User whose records this test later reads back from the store, here the
        // browse history.
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        // The collected page text is passed as the assertion message, so a failure prints what the
        // page actually showed.
        String shown = screen(activity);
        assertTrue(shown, shown.contains("¥2999.00") && shown.contains("1.5匹 白色") && shown.contains("新一级能效，变频节能，静音运行。"));
        assertTrue(shown, shown.contains("好评率 100%\n"));
        // The pictures: the pager has a real height in its sideways refresh layout and shows the first one.
        androidx.viewpager.widget.ViewPager pictures = activity.findViewById(R.id.viewpager_pro);
        // The pager must sit directly in the refresh layout, which in turn must sit directly in
        // ll_root; a different nesting fails the check on the next line.
        View swipe = (View) pictures.getParent();
        assertTrue(swipe.getId() == R.id.refreshLayout && ((View) swipe.getParent()).getId() == R.id.ll_root);
        // A positive height on both the pager and its first child shows that layout gave the
        // pictures real space, and a child count above zero shows that at least one picture page
        // was built.
        assertTrue(pictures.getHeight() > 0 && pictures.getChildCount() > 0 && pictures.getChildAt(0).getHeight() > 0);
        List<JsonObject> history = ProductRoutes.browse(backend.store(), user);
        // Index 0 is expected to be this visit, since the user has browsed nothing else in this
        // test.
        assertEquals("P10001", history.get(0).get("productId").getAsString());
        // 加入购物车 and 立即购买 are not lettered in the theme's white (its colorPrimary).
        int white = activity.getColor(R.color.colorPrimary);
        TextView addToCart = activity.findViewById(R.id.btn_add_to_cart), buyNow = activity.findViewById(R.id.btn_buy_now);
        // Joining both labels with "|" checks them in one assertion and prints both in the failure
        // message.
        assertEquals("加入购物车|立即购买", addToCart.getText() + "|" + buyNow.getText());
        assertTrue(addToCart.isShown() && addToCart.getCurrentTextColor() != white && buyNow.getCurrentTextColor() != white);
        assertTappable(activity.findViewById(R.id.iv_more_gary));
    }

    @Test
    public void theSkuDialogAddsTheChosenSkuToTheCartAndBuysItNow() {
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        ProductDetailFragment detail = detail(activity);
        // The SKU dialog opens as a child fragment of the detail fragment, which is why dialog()
        // searches detail's child fragment manager rather than the activity's.
        detail.requireView().findViewById(R.id.btn_add_to_cart).performClick();
        settle();
        ProSkuDialog sku = dialog(detail, ProSkuDialog.class);
        View dialogView = sku.requireView();
        // Picking the other colour switches the SKU, which is why the cart entry below is expected
        // to hold S100012 rather than the S100011 the page opened with.
        viewWithText(dialogView, "香槟金").performClick();
        settle();
        // The quantity's minus and plus buttons show their pictures.
        assertTappable(dialogView.findViewById(R.id.iv_add_sub));
        assertTappable(dialogView.findViewById(R.id.iv_add_num));
        // One tap on plus takes the quantity from 1 to 2, the quantity the cart entry and the
        // order are later expected to hold.
        dialogView.findViewById(R.id.iv_add_num).performClick();
        settle();
        // The price shown in the dialog follows the newly chosen SKU.
        assertTrue(texts(dialogView), texts(dialogView).contains("3099.00"));
        // Opened from "add to cart", the dialog confirms with its single button.
        TextView confirm = dialogView.findViewById(R.id.btn_single);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        // The add request completes asynchronously, so the store is polled until the entry appears
        // instead of being read right after the click.
        settleUntil("the cart entry", () -> !CartRoutes.entries(backend.store(), user).isEmpty());
        JsonObject entry = CartRoutes.entries(backend.store(), user).get(0);
        assertEquals("S100012", entry.get("skuId").getAsString());
        assertEquals(2, entry.get("quantity").getAsInt());

        // Buy now: the same dialog, then the checks on the backend, then the order page with that SKU.
        assertTappable(dialogView.findViewById(R.id.iv_close));
        // dialog() returns the first matching fragment it finds, so the first dialog is closed
        // before buy now opens a new one.
        dialogView.findViewById(R.id.iv_close).performClick();
        settle();
        detail.requireView().findViewById(R.id.btn_buy_now).performClick();
        settle();
        View buyView = dialog(detail, ProSkuDialog.class).requireView();
        // The reopened dialog keeps the earlier colour and quantity, so the order is expected to
        // carry S100012 with quantity 2.
        buyView.findViewById(R.id.btn_single).performClick();
        // awaitStarted drains the activity's started intents and returns the one for
        // FillOrderActivity, skipping any other intents the page started.
        Intent order = awaitStarted(activity, FillOrderActivity.class);
        // The order page receives its lines as a parcelable list of shops, each holding products;
        // here the first shop's first product is the bought SKU.
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = order.getParcelableArrayListExtra("shopsInfo");
        FillOrderConfirmOrderRequest.ProductsBean product = shops.get(0).getProducts().get(0);
        assertEquals("S100012", product.getSkuId());
        assertEquals(2, product.getQuantity());
    }

    @Test
    public void theSkuDialogMarksASoldOutSkuAndShowsTheChosenOneWithoutTheMark() {
        logIn();
        // Off its all-day seckill, the fan is sold at its plain price, where a sold-out SKU is marked.
        JsonArray seckillItems = backend.store().list("seckill").get(0).getAsJsonObject().getAsJsonArray("items");
        // The first seckill item is taken out for the duration of the test, because the sold-out
        // marking is expected only at the plain price; the finally block appends it back.
        JsonElement seckill = seckillItems.remove(0);
        try {
            ProductDetailActivity activity = openDetail("P10003", "S100031");
            ProductDetailFragment detail = detail(activity);
            detail.requireView().findViewById(R.id.btn_add_to_cart).performClick();
            settle();
            View dialogView = dialog(detail, ProSkuDialog.class).requireView();
            String shown = texts(dialogView);
            // The dialog marks the sold-out SKU in its label, while the selected line names the
            // in-stock default.
            assertTrue(shown, shown.contains("深空灰(缺货)") && shown.contains("已选：白色"));

            viewWithText(dialogView, "深空灰(缺货)").performClick();
            // The trailing newline makes the check match the whole selected line, proving the
            // sold-out mark is dropped once that SKU is chosen.
            settleUntil("the sold-out SKU chosen", () -> texts(dialogView).contains("已选：深空灰\n"));
        } finally {
            seckillItems.add(seckill);
        }
    }

    @Test
    public void aDeliveryAddressOutsideTheShopsAreaStopsTheSale() {
        User user = logIn();
        // isDefault 1 makes this the default address, the one the page shows first; the next
        // address uses 2 and so is not the default.
        address(user, "440000", "广东省", "440400", "珠海市", "440402", "香洲区", 1);
        address(user, "110000", "北京市", "110100", "北京市", "110105", "朝阳区", 2);
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        ProductDetailFragment detail = detail(activity);
        View row = detail.requireView().findViewById(R.id.ll_delivery_address);
        // The row shows the default address's province, city and district joined together, as
        // address() builds them.
        assertTrue(texts(row), texts(row).contains("广东省珠海市香洲区"));

        row.performClick();
        settle();
        ProDeliveryDialog delivery = dialog(detail, ProDeliveryDialog.class);
        // The address list loads asynchronously after the dialog opens, so the test waits for the
        // second address to show.
        settleUntil("the address list", () -> texts(delivery.requireView()).contains("北京市北京市朝阳区"));
        // The click goes to the whole list row, which listItem finds by climbing from the text
        // view to the RecyclerView's child.
        listItem(viewWithText(delivery.requireView(), "北京市北京市朝阳区建国路1号")).performClick();
        // After an address outside the shop's area is chosen, the page shows the no-delivery
        // message and swaps the buy buttons for the single button.
        settleUntil("the delivery check", () -> screen(activity).contains("不支持配送"));
        // This reference is reused in the last wait, which needs the single button hidden again.
        TextView single = detail.requireView().findViewById(R.id.btn_single);
        assertTrue(single.isShown());
        assertTrue(texts(row), texts(row).contains("北京市北京市朝阳区"));

        // Back to an address the shop delivers to: the page reloads with the buy buttons.
        row.performClick();
        settle();
        View list = dialog(detail, ProDeliveryDialog.class).requireView();
        // find is used here instead of viewWithText because it returns null rather than failing
        // while the list is still loading.
        settleUntil("the address list", () -> find(list, "广东省珠海市香洲区迎宾南路100号") != null);
        listItem(viewWithText(list, "广东省珠海市香洲区迎宾南路100号")).performClick();
        // The reload is complete only when both conditions hold: add-to-cart is visible again and
        // the single button is hidden.
        settleUntil("the buy buttons", () -> detail.requireView().findViewById(R.id.btn_add_to_cart).isShown()
                && !single.isShown());
    }

    @Test
    public void reviewsAndTrialReportsShowOnThePageAndOpen() {
        logIn();
        // C1 has 5 stars and the earlier time, and C2 has 2 stars and the later time, so the
        // default order and the newest-first order of the two differ.
        comment("C1", 5, "制冷很快，安装师傅很专业", "2025-05-02 10:00:00");
        comment("C2", 2, "外机声音有点大", "2025-05-03 10:00:00");
        JsonObject report = new JsonObject();
        report.addProperty("id", "R900");
        report.addProperty("userId", "100001");
        report.addProperty("skuId", "S100011");
        report.addProperty("skuName", "1.5匹 白色");
        report.addProperty("overallEffect", "一晚上只用了两度电");
        report.addProperty("detailsExperience", "睡眠模式很安静");
        report.addProperty("overallEffectUrl", backend.baseUrl() + "img/P10001.png");
        report.addProperty("submitTime", "2025-05-04 10:00:00");
        report.addProperty("auditStatus", 20);
        // Like every store change in these tests, the report is added while holding the store's
        // lock.
        synchronized (backend.store()) {
            // ext returns the named list, created with ArrayList::new if the store has none yet.
            backend.store().<List<JsonObject>>ext("trials.reports", ArrayList::new).add(report);
        }

        try {
            ProductDetailActivity activity = openDetail("P10001", "S100011");
            settleUntil("the reviews", () -> screen(activity).contains("制冷很快，安装师傅很专业"));
            ProductDetailFragment detail = detail(activity);
            // The report entry sits further down the detail list, so the list is scrolled until
            // its text is laid out.
            scrollTo(detail.requireView().findViewById(R.id.rv_pro_detail), "一晚上只用了两度电");

            assertTappable(detail.requireView().findViewById(R.id.btn_check_all));
            detail.requireView().findViewById(R.id.btn_check_all).performClick();
            // The full review list loads into fl_content after the tap, and the wait lasts until
            // the 2-star review is there too.
            settleUntil("all reviews", () -> texts(detail.requireView().findViewById(R.id.fl_content)).contains("外机声音有点大"));
            assertTappable(detail.requireView().findViewById(R.id.eva_action_button));
            String all = texts(detail.requireView().findViewById(R.id.fl_content));
            // Two comments give a total of 2, and by default the earlier 5-star comment comes
            // before the 2-star one.
            assertTrue(all, all.contains("全部(2)") && all.indexOf("制冷很快") < all.indexOf("外机声音有点大"));
            // The refresh layout's placeholder text must not show, meaning the list content
            // replaced it.
            assertTrue(all, !all.contains("SmartRefreshLayout is empty"));
            // The newest filter turns the order round (the 2-star comment is the later one).
            detail.requireView().findViewById(R.id.rb_eva_latest).performClick();
            // With the newest filter, the later 2-star comment must come first; the wait also
            // requires the 5-star one to be present so a half-loaded list does not pass.
            settleUntil("the newest first", () -> {
                String newest = texts(detail.requireView().findViewById(R.id.fl_content));
                return newest.contains("制冷很快") && newest.indexOf("外机声音有点大") < newest.indexOf("制冷很快");
            });
            detail.requireView().findViewById(R.id.iv_eva_back).performClick();
            settle();

            // Tapping the report row asks the page to start the report page.
            listItem(viewWithText(detail.requireView(), "一晚上只用了两度电")).performClick();
            Intent open = awaitStarted(activity, ReportDetailsActivity.class);
            // The intent is only recorded, not run, so the report page is built here from the
            // captured intent.
            ReportDetailsActivity reportPage = launch(ReportDetailsActivity.class, open);
            settleUntil("the report", () -> screen(reportPage).contains("睡眠模式很安静"));
            // Each part of the report stands under its title.
            String shownReport = screen(reportPage);
            // Each newline-separated title is followed directly by its section text, which checks
            // both the order and the pairing.
            assertTrue(shownReport, shownReport.contains("整体效果\n一晚上只用了两度电\n细节体验\n睡眠模式很安静\n亮点与建议\n"));
            // Below the report's pictures, its button opens the product.
            View goBuy = reportPage.findViewById(R.id.fb_go_pay);
            assertTappable(goBuy);
            goBuy.performClick();
            awaitStarted(reportPage, ProductDetailActivity.class);
        } finally {
            // The other tests see P10001 without these.
            synchronized (backend.store()) {
                // Only the two seeded comments are removed by id, and the report is removed by
                // identity, so the rest of the store is left as it was.
                ProductRoutes.allComments(backend.store()).removeIf(c -> List.of("C1", "C2").contains(c.get("id").getAsString()));
                backend.store().<List<JsonObject>>ext("trials.reports", ArrayList::new).remove(report);
            }
        }
    }

    @Test
    public void theCouponDialogListsTheProductsCouponsAndGetsOne() {
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        ProductDetailFragment detail = detail(activity);
        View couponRow = detail.requireView().findViewById(R.id.ll_coupon);
        // The coupon row summarises the product's coupons, showing one coupon's name and a count
        // of 2.
        assertTrue(texts(couponRow), texts(couponRow).contains("空调专享满3000减300") && texts(couponRow).contains("共2张"));
        couponRow.performClick();
        settle();
        ProCouponDialog coupons = dialog(detail, ProCouponDialog.class);
        settleUntil("the coupon list", () -> texts(coupons.requireView()).contains("店铺优惠券"));
        // Before the coupon is taken, its row's button offers to get it.
        assertEquals("立即领取", ((TextView) listItem(viewWithText(coupons.requireView(), "空调专享满3000减300"))
                .findViewById(R.id.btn_get_coupon)).getText().toString());

        View item = listItem(viewWithText(coupons.requireView(), "空调专享满3000减300"));
        item.findViewById(R.id.btn_get_coupon).performClick();
        // Getting the coupon is checked in the store: the user holds exactly one coupon, whose id
        // is checked next.
        settleUntil("the coupon got", () -> CouponRoutes.userCoupons(backend.store(), user.userId).size() == 1);
        assertEquals("6002", CouponRoutes.userCoupons(backend.store(), user.userId).get(0).get("couponId").getAsString());
        // The success toast is read through latestToast, which handles toasts with a custom view.
        settleUntil("the message", () -> latestToast().trim().equals("领取成功"));
        // The button turns into "use it" (the coupon is the user's now).
        settleUntil("the button to use it", () -> texts(listItem(viewWithText(coupons.requireView(), "空调专享满3000减300"))).contains("去使用"));
    }

    @Test
    public void favouriteArrivalNoticeAndSimilarItems() {
        User user = logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        CheckBox favourite = detail(activity).requireView().findViewById(R.id.cb_collection);
        // The first tap adds a favourite and the second removes it, each checked in the store
        // rather than on the box.
        favourite.performClick();
        settleUntil("the favourite", () -> ProductRoutes.favorites(backend.store(), user).size() == 1);
        assertEquals("P10001", ProductRoutes.favorites(backend.store(), user).get(0).get("productId").getAsString());
        favourite.performClick();
        settleUntil("the favourite removed", () -> ProductRoutes.favorites(backend.store(), user).isEmpty());

        // A sold-out SKU offers the arrival notice instead of buying.
        ProductDetailActivity soldOut = openDetail("P10003", "S100032");
        // With this sold-out SKU, the page shows the single button offering an arrival notice, and
        // the wait lasts until both its visibility and its text are right.
        TextView single = detail(soldOut).requireView().findViewById(R.id.btn_single);
        settleUntil("the arrival notice button", () -> single.isShown() && "到货通知".contentEquals(single.getText()));
        single.performClick();
        List<JsonObject> notices = backend.store().ext("arrivalNotices", ArrayList::new);
        // The notice counts only if it names both this user and the sold-out SKU.
        settleUntil("the arrival notice", () -> notices.stream().anyMatch(n -> user.userId.equals(n.get("userId").getAsString())
                && "S100032".equals(n.get("skuId").getAsString())));
        // The confirmation toast is matched in full after trimming.
        settleUntil("the notice confirmed", () -> "若2个月内到货，会通过消息中心通知您".equals(latestToast().trim()));

        // Similar items of it, as the cart and favourites open them.
        FindForSimilarActivity similar = launch(FindForSimilarActivity.class,
                FindForSimilarActivity.newIntent(RuntimeEnvironment.getApplication(), "S100032"));
        // The similar items page is launched directly with its newIntent, the way other screens
        // open it, and its list loads asynchronously.
        settleUntil("the similar items", () -> screen(similar).contains("除甲醛空气净化器"));
        String shown = screen(similar);
        // The page first shows the product itself, marked sold out, followed by similar goods with
        // their prices.
        assertTrue(shown, shown.contains("七叶静音落地扇\n") && shown.contains("售罄") && shown.contains("¥309.00"));
        // indexOf equal to lastIndexOf means the product's name appears exactly once on the page.
        assertEquals(shown, shown.indexOf("七叶静音落地扇"), shown.lastIndexOf("七叶静音落地扇"));
        // A similar good shows below the product and opens its page.
        View similarGood = listItem(viewWithText(similar.findViewById(R.id.rv_recommend_list), "除甲醛空气净化器"));
        // The similar good's row is found through listItem because the whole row takes the tap.
        assertTappable(similarGood);
        similarGood.performClick();
        awaitStarted(similar, ProductDetailActivity.class);
    }

    @Test
    public void aComboFromThePageGoesToTheOrderWithBothSkus() {
        logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        ProductDetailFragment detail = detail(activity);
        // The combo entry lies below the first screen of the detail list, so the list is scrolled
        // to it.
        scrollTo(detail.requireView().findViewById(R.id.rv_pro_detail), "空调+净化器组合购");
        listItem(viewWithText(detail.requireView(), "空调+净化器组合购")).performClick();
        // The combo dialog attaches to the detail fragment's child fragment manager some time
        // after the tap, so the test waits for it before looking it up.
        settleUntil("the combo dialog", () -> detail.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProComboBuyDialog));
        ProComboBuyDialog combo = dialog(detail, ProComboBuyDialog.class);
        settle();
        String shown = texts(combo.requireView());
        assertTrue(shown, shown.contains("除甲醛空气净化器"));
        // The combo price of the page's offer (2999 + 1599 less 300).
        assertEquals("4298", ((TextView) combo.requireView().findViewById(R.id.tv_total_combo_price)).getText().toString());

        combo.requireView().findViewById(R.id.btn_combo_buy).performClick();
        Intent order = awaitStarted(activity, FillOrderActivity.class);
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = order.getParcelableArrayListExtra("shopsInfo");
        List<FillOrderConfirmOrderRequest.ProductsBean> products = shops.get(0).getProducts();
        // The combo yields exactly two order lines, the page's own SKU first and the companion SKU
        // second.
        assertEquals(2, products.size());
        assertEquals("S100011", products.get(0).getSkuId());
        assertEquals("S100041", products.get(1).getSkuId());
        // The order page is built from the captured intent to check the price it computes from
        // these lines.
        FillOrderActivity fill = launch(FillOrderActivity.class, order);
        // 2999 + 1599 - 300 gives 4298, shown on the order page with two decimals.
        settleUntil("the combo priced", () -> screen(fill).contains("¥4298.00"));
        // No address yet: the delivery card, tapped to add one, says so.
        assertTappable((View) fill.findViewById(R.id.tv_address_empty).getParent());
        // The discount shown on the order page equals the combo's 300.
        assertTrue(screen(fill), screen(fill).contains("共优惠300.00"));
    }

    @Test
    public void anEnterprisePurchaseInquiryIsSaved() {
        User user = logIn();
        JsonObject business = new JsonObject();
        business.addProperty("activityId", "7001");
        business.addProperty("activityType", 40);
        business.addProperty("cooperationType", 20);
        // The product object is changed in place in the store, and the finally block removes the
        // added key so P10002 returns to its earlier state.
        JsonObject product = backend.store().products.get("P10002");
        synchronized (backend.store()) {
            // With this activity attached, the page offers the enterprise purchase button in place
            // of the buy buttons.
            product.add("activityInfoVO", business);
        }
        try {
            ProductDetailActivity activity = openDetail("P10002", "S100021");
            ProductDetailFragment detail = detail(activity);
            TextView single = detail.requireView().findViewById(R.id.btn_single);
            // The button text is compared with the app's own string resource, so the test follows
            // that resource.
            settleUntil("the enterprise purchase button", () -> single.isShown()
                    && activity.getString(R.string.pro_detail_business).contentEquals(single.getText()));
            single.performClick();
            settleUntil("the inquiry form", () -> detail.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProBusinessDialog));
            View form = dialog(detail, ProBusinessDialog.class).requireView();
            // The form's views come from a page inside the dialog, so the test waits until the
            // name field exists before filling it.
            settleUntil("the form page", () -> form.findViewById(R.id.et_real_name) != null);
            ((EditText) form.findViewById(R.id.et_real_name)).setText("李经理");
            ((EditText) form.findViewById(R.id.et_phone_number)).setText("13800001111");
            // Tapping the address field opens a province list and then a city list, each picked by
            // its row.
            form.findViewById(R.id.tv_project_address).performClick();
            settleUntil("the provinces", () -> find(form, "广东省") != null);
            listItem(viewWithText(form, "广东省")).performClick();
            settleUntil("the cities", () -> find(form, "珠海市") != null);
            listItem(viewWithText(form, "珠海市")).performClick();
            // Back on the form page, which shows the picked place.
            settleUntil("the chosen address", () -> form.findViewById(R.id.tv_project_address) != null
                    && texts(form.findViewById(R.id.tv_project_address)).contains("广东省珠海市"));
            form.findViewById(R.id.btn_commit).performClick();
            Map<String, JsonObject> asks = backend.store().ext("itemAsks", HashMap::new);
            // Inquiries are keyed by user id and product id, so the key is built the same way to
            // read back this one.
            settleUntil("the saved inquiry", () -> asks.containsKey(user.userId + "/P10002"));
            JsonObject ask = asks.get(user.userId + "/P10002");
            assertEquals("李经理", ask.get("realName").getAsString());
            // The picked city is saved by its code, the same code address() uses for that city.
            assertEquals("440400", ask.get("cityCode").getAsString());
        } finally {
            synchronized (backend.store()) {
                product.remove("activityInfoVO");
            }
        }
    }

    @Test
    public void sharingWithoutWeChatSaysSoAndThePosterShowsTheProduct() {
        logIn();
        ProductDetailActivity activity = openDetail("P10001", "S100011");
        assertTappable(detail(activity).requireView().findViewById(R.id.iv_share_gary));
        detail(activity).requireView().findViewById(R.id.iv_share_gary).performClick();
        settle();
        // The share dialog is a plain Dialog, not a fragment, so it is taken from ShadowDialog
        // instead of a fragment manager.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ProShareDialog);
        // The share SDK's part: WeChat isn't on this device.
        share.findViewById(R.id.tv_share_wechat).performClick();
        settle();
        // Without the app installed, the share option shows this toast instead of sharing.
        assertEquals("未安装微信，无法分享", latestToast().trim());

        share.findViewById(R.id.tv_share_poster).performClick();
        // The poster is a DialogFragment under the detail fragment, so it is waited for there.
        settleUntil("the poster", () -> detail(activity).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProPosterDialog));
        ProPosterDialog poster = dialog(detail(activity), ProPosterDialog.class);
        settle();
        String shown = texts(poster.requireView());
        assertTrue(shown, shown.contains("1.5匹 白色") && shown.contains("2999"));
        ImageView code = poster.requireView().findViewById(R.id.iv_pro_qrcode);
        // The mini-program code image is set later than the text, so the test waits for a
        // drawable.
        settleUntil("the mini-program code", () -> code.getDrawable() != null);
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------------

    @Test
    public void addingMoreThanTheStockIsRefusedAndShown() {
        User user = logIn();
        synchronized (backend.store()) {
            // The cart already holds 10 of this SKU, so one more exceeds the stock the refusal
            // message names.
            CartRoutes.add(backend.store(), user, "P10002", "S100021", 10, null);
        }
        ProductDetailActivity activity = openDetail("P10002", "S100021");
        // A single-SKU product adds at once, without the SKU dialog.
        detail(activity).requireView().findViewById(R.id.btn_add_to_cart).performClick();
        settleUntil("the refusal", () -> latestToast().contains("库存不足，仅剩10件"));
        // The refused add leaves the entry at 10 instead of 11.
        assertEquals(10, CartRoutes.entries(backend.store(), user).get(0).get("quantity").getAsInt());
    }

    @Test
    public void addingToTheCartOrTheFavouritesWithoutALoginOpensTheLoginOnce() {
        // Logging out makes the page treat the user as a guest for both taps.
        UserSession.logout();
        ProductDetailActivity activity = openDetail("P10002", "S100021");
        detail(activity).requireView().findViewById(R.id.btn_add_to_cart).performClick();
        // awaitStarted drains all started intents, so the loop below counts only activities
        // started after the favourite tap.
        awaitStarted(activity, LoginActivity.class);
        // A guest's favourite tap opens one login, and the box stays unticked.
        CheckBox favourite = detail(activity).requireView().findViewById(R.id.cb_collection);
        favourite.performClick();
        settle();
        int logins = 0;
        // Each pending started intent is taken off the queue, and the loop stops when none is
        // left; only logins are counted.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) logins++;
        }
        assertEquals(1, logins);
        // The box must stay unticked even though performClick would normally toggle a CheckBox.
        assertFalse(favourite.isChecked());
    }

    @Test
    public void theDetailsAdsKeepTheirDataThroughAParcel() {
        // The details page's item goes into ProIntroduceFragment's arguments, which are parcelled when restored.
        JumpAdImageElement ad = new JumpAdImageElement();
        ad.setPicUrl("img/ad.png");
        ad.setItemId("P10002");
        ProCouponInfoBean coupon = new ProCouponInfoBean();
        coupon.setCouponId("6002");
        ad.setCouponDataVO(coupon);
        ProGraphicDetailItemBean item = new ProGraphicDetailItemBean();
        item.setJumpAdWrappers(List.of(new JumpAdWrapper(2, List.of(ad))));
        // The bean is written to a real Parcel and read back through its CREATOR, as happens when
        // the fragment's arguments are restored.
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The read must start from the beginning of the parcel, so the position is reset after
        // writing.
        parcel.setDataPosition(0);
        // The ad is reached through the bean, its first wrapper and that wrapper's first detail,
        // so each nested level must survive the round trip.
        JumpAdImageElement back = ProGraphicDetailItemBean.CREATOR.createFromParcel(parcel).getJumpAdWrappers().get(0).getDetails().get(0);
        parcel.recycle();
        // Joining the three fields checks the picture url, the item id and the nested coupon's id
        // in one assertion.
        assertEquals("img/ad.png|P10002|6002", back.getPicUrl() + "|" + back.getItemId() + "|" + back.getCouponDataVO().getCouponId());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Detail pages of one test are closed after it, so their bus handlers don't answer the next test's posts. */
    @After
    public void closeDetailPages() {
        // JUnit makes a new test instance for each test, so opened holds only this test's
        // controllers, and each is taken through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // The settle after destruction lets callbacks posted during teardown run before the next
        // test starts.
        settle();
    }

    /**
     * setup() creates, starts and resumes the activity, and the controller is kept in opened for
     * teardown.
     */
    private ProductDetailActivity openDetail(String itemId, String skuId) {
        ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class,
                ProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(), itemId, skuId)).setup();
        opened.add(controller);
        settle();
        ProductDetailActivity activity = controller.get();
        // Loaded once the page has decided its bottom bar (after all its requests).
        settleUntil("the detail page", () -> {
            TextView addToCart = activity.findViewById(R.id.btn_add_to_cart);
            TextView single = activity.findViewById(R.id.btn_single);
            // The page counts as loaded when add-to-cart exists and either it or the single button
            // has text; a page that ends on the single button alone also passes.
            return addToCart != null && (addToCart.getText().length() > 0 || single.getText().length() > 0);
        });
        return activity;
    }

    /** A comment on P10001 by another user, as OrderRoutes writes them. */
    private static void comment(String id, int star, String text, String time) {
        // The comment is built with the fields the comment routes read, always on P10001 and its
        // S100011 SKU with no pictures.
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("productId", "P10001");
        c.addProperty("skuId", "S100011");
        c.addProperty("userId", "100001");
        c.addProperty("userName", "王**");
        c.addProperty("star", star);
        c.addProperty("evaluation", text);
        c.add("pics", new com.google.gson.JsonArray());
        c.addProperty("attributes", "1.5匹 白色");
        c.addProperty("createTime", time);
        // The comment is added while holding the store's lock, like every other change the tests
        // make to the store.
        synchronized (backend.store()) {
            ProductRoutes.allComments(backend.store()).add(c);
        }
    }

    /** Adds a delivery address of the user to the stand-in's data (isDefault 1 = default, 2 = not). */
    private static void address(User user, String province, String provinceName, String city, String cityName,
                                String country, String countryName, int isDefault) {
        // The place is the three names joined with nothing between them, which is the text the
        // delivery row shows.
        String place = provinceName + cityName + countryName;
        // For example, province "110000" starts with "11" and gets the first street, giving
        // fullAddress "北京市北京市朝阳区建国路1号", the row the delivery test taps; any other province gets
        // the second street.
        String detailAddress = province.startsWith("11") ? "建国路1号" : "迎宾南路100号";
        JsonObject a = new JsonObject();
        // Each address gets a fresh id from the store, so the two addresses added in one test
        // never clash.
        a.addProperty("id", String.valueOf(backend.store().newId()));
        a.addProperty("userId", user.userId);
        a.addProperty("contactPerson", "小王");
        a.addProperty("contactPhone", user.phone);
        a.addProperty("provinceCode", province);
        a.addProperty("provinceName", provinceName);
        a.addProperty("cityCode", city);
        a.addProperty("cityName", cityName);
        a.addProperty("countryCode", country);
        a.addProperty("countryName", countryName);
        a.addProperty("address", place);
        a.addProperty("detailAddress", detailAddress);
        a.addProperty("fullAddress", place + detailAddress);
        a.addProperty("isDefault", isDefault);
        synchronized (backend.store()) {
            backend.store().addresses.add(a);
        }
    }

    /** Waits until the activity starts one of this class (passing over others it started), and returns its intent. */
    private static Intent awaitStarted(Activity activity, Class<? extends Activity> type) {
        // A one-slot array holds the match because the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        settleUntil(type.getSimpleName(), () -> {
            // Every pending intent is consumed, and if several match, the last one is kept.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped instead of dereferenced.
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        // settleUntil returns only after found[0] is set, so the result is not null.
        return found[0];
    }

    /**
     * Returns the first ProductDetailFragment attached to the activity, or fails the test if none
     * is.
     */
    private static ProductDetailFragment detail(ProductDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductDetailFragment) return (ProductDetailFragment) f;
        }
        throw new AssertionError("no detail fragment");
    }

    /**
     * Returns the first child fragment of the host that is an instance of type, or fails and lists
     * the fragments that are present.
     */
    private static <T extends DialogFragment> T dialog(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + host.getChildFragmentManager().getFragments());
    }

    /** The visible view whose text is exactly this. */
    private static View viewWithText(View root, String text) {
        // The root's texts are put in the failure message, so a missing view shows what the screen
        // held instead.
        View found = find(root, text);
        assertNotNull("no view with text " + text + " in\n" + texts(root), found);
        return found;
    }

    /** Text of the latest toast (ToastUtils shows its text in a view of its own). */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string when no toast was shown, so callers can compare without a null
        // check.
        if (toast == null) return "";
        // A toast with its own view is read from that view, and otherwise from the shadow's
        // recorded text.
        return toast.getView() != null ? texts(toast.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list down (as a finger would) until the text shows. */
    private static void scrollTo(RecyclerView list, String text) {
        // Each poll first checks for the text and only then scrolls 200 pixels, so a list already
        // showing the text does not move.
        settleUntil(text, () -> {
            if (find(list, text) != null) return true;
            list.scrollBy(0, 200);
            return false;
        });
    }

    /** The list item (a RecyclerView's child) that holds the view. */
    private static View listItem(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit somewhere inside a RecyclerView, because the loop climbs parents until
        // it reaches the RecyclerView's direct child.
        return view;
    }

    /**
     * Searches depth first and returns the first visible TextView whose whole text equals text, or
     * null.
     */
    private static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree, so matches inside hidden parents are
        // never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the full text, so a view whose text only contains the string does
        // not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in index order, so when several views match, the earliest in
            // the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
