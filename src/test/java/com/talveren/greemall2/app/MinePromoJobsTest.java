/*
 * Runs Robolectric tests over the account tab of the main screen and the screens it leads to:
 * coupons and pearl cards, favourites and history, messages, points, vouchers, invitations,
 * seckill, trials, team buys and trade-ins. Each test first sets up the account with logIn,
 * logInAs or UserSession.logout, and many then write fixtures straight into the backendstub store.
 * A test launches a screen, clicks its views, waits with settle or settleUntil, and then asserts
 * on visible text, on the next Intent the activity started, or on records the store now holds. The
 * store, the SPUtils preferences and the saved login are reached from several tests, so the
 * distribution-shop test removes its seeded registration again in a finally block. The private
 * helpers at the end search view trees by type or text, read toasts and web content, and log in a
 * seeded account.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.OldForNewWebActivity;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentCouponBinding;
import com.talveren.greemall2.databinding.FragmentOldForNewRegisterBinding;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.diaolog.QrcodeDialog;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.BrowHistoryActivity;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.mine.view.CouponFragment;
import com.talveren.greemall2.mine.view.CouponMainActivity;
import com.talveren.greemall2.mine.view.CreditActivity;
import com.talveren.greemall2.mine.view.EmployeeVoucherActivity;
import com.talveren.greemall2.mine.view.FavoriteActivity;
import com.talveren.greemall2.mine.view.InvitationActivity;
import com.talveren.greemall2.mine.view.MessageDeliveryActivity;
import com.talveren.greemall2.mine.view.MessageMainActivity;
import com.talveren.greemall2.mine.view.MessageNoticeActivity;
import com.talveren.greemall2.mine.view.MessageSettingActivity;
import com.talveren.greemall2.mine.view.MineFragment;
import com.talveren.greemall2.mine.view.SettingActivity;
import com.talveren.greemall2.mine.view.TrialUpdateAddressActivity;
import com.talveren.greemall2.newtry.details.TrialDetailsActivity;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.newtry.my.MyTrialListActivity;
import com.talveren.greemall2.newtry.report.AddTrialReportActivity;
import com.talveren.greemall2.old_for_new.view.OldForNewMainActivity;
import com.talveren.greemall2.old_for_new.view.OldForNewRegisterFragment;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.seckill.SeckillListActivity;
import com.talveren.greemall2.seckill.view.SeckillRuleActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backendstub.CouponRoutes;
import backendstub.Json;
import backendstub.MessageRoutes;
import backendstub.ProductRoutes;
import backendstub.User;

/** The Mine tab, its asset screens, trials and promotions. */
public class MinePromoJobsTest extends AppTest {

    /**
     * Gives the user one favourite before opening the Mine tab through its bottom-bar button, so
     * the favourite counter has a known value to check.
     */
    @Test
    public void theMineTabShowsTheAccountWithItsCountsAndOpensFavourites() {
        User user = logIn();
        ProductRoutes.addFavorite(backend.store(), user, firstProductNo(), null);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        main.findViewById(R.id.cnb_mine).performClick();
        // The portrait shows from the tab's first frame, before the account has arrived (a user with none keeps it).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTappable(main.findViewById(R.id.iv_portrait));
        // The phone is expected masked, keeping the first three and the last four characters with
        // four stars between; ABCDEFGHIJK would show as ABC****HIJK, which assumes a phone of
        // eleven characters.
        String masked = user.phone.substring(0, 3) + "****" + user.phone.substring(7);
        // The masked phone appearing on screen is the sign that the account request has been
        // answered and bound.
        settleUntil("the account on the Mine tab", () -> screen(main).contains(masked));
        // Expects 1 from the single favourite added above; the check fails if the account already
        // held other favourites.
        assertEquals("1", ((TextView) main.findViewById(R.id.favorite_count_text)).getText().toString());
        String shown = screen(main);
        assertTrue(shown, shown.contains("领券中心") && shown.contains("浏览记录") && shown.contains("优惠券") && shown.contains("待付款"));
        // The 为你推荐 list is in its refresh layout, which pages it.
        assertTrue(shown, !shown.contains("SmartRefreshLayout is empty"));

        // clickText searches the whole window for the entry, and the Intent it started is read
        // back from the Robolectric shadow instead of being launched.
        clickText(main.getWindow().getDecorView(), "收藏");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());

        // 全部订单 and 设置 open the order list and the settings, whose title bar's back arrow closes them.
        assertTappable(main.findViewById(R.id.tv_order_all));
        main.findViewById(R.id.tv_order_all).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTappable(main.findViewById(R.id.iv_settting));
        main.findViewById(R.id.iv_settting).performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        // The recorded Intent is launched for real so that the settings screen's own back button
        // can be tried; a finishing activity is the observable sign that it closed.
        Activity settings = launch(SettingActivity.class, toSettings);
        assertTappable(settings.findViewById(R.id.back_button));
        settings.findViewById(R.id.back_button).performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * Sets up nothing beyond the login; the tools list, its QR entry and the dialog's text come
     * from what the stub store already holds.
     */
    @Test
    public void theStoreQrCodeOpensOnceTheCodeAndItsPosterHaveArrived() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_mine).performClick();
        // The tools list may not exist until the Mine tab has loaded, so the condition checks for
        // the view before reading its text.
        settleUntil("the store tools", () -> main.findViewById(R.id.rcyView_store) != null && texts(main.findViewById(R.id.rcyView_store)).contains("店铺二维码"));
        clickText(main.findViewById(R.id.rcyView_store), "店铺二维码");
        // Only a QrcodeDialog that is also showing counts, so an older or hidden dialog cannot
        // satisfy the wait.
        settleUntil("the QR code dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof QrcodeDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        String shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only the prefix of the shop title up to the dash is checked, together with the save
        // button's label.
        assertTrue(shown, shown.contains("官方自营旗舰店-") && shown.contains("保存图片"));
    }

    /**
     * Uses Robolectric's native graphics mode, as every test here that calls assertTextsDraw does;
     * the first seeded centre coupon is granted to the user straight in the store, so the list has
     * one known entry.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCouponsListTheCouponsGotAndAPearlCardCanBeBound() {
        User user = logIn();
        JsonObject centre = backend.store().list("coupons").get(0).getAsJsonObject();
        CouponRoutes.grant(backend.store(), user, centre);
        CouponMainActivity coupons = launch(CouponMainActivity.class, CouponMainActivity.newIntent(RuntimeEnvironment.getApplication()));
        String name = Json.str(centre, "couponName");
        settleUntil("the coupon got", () -> screen(coupons).contains(name));
        // The list has its height under the tabs, in its refresh layout.
        assertTrue(coupons.findViewById(R.id.vp_coupon).getHeight() > 0 && coupons.findViewById(R.id.coupon_list).getHeight() > 0);
        assertTrue(screen(coupons), !screen(coupons).contains("SmartRefreshLayout is empty"));
        assertTextsDraw(coupons.findViewById(R.id.tb_coupon));

        // openPearlCards turns the pager to its second page and returns the child page that holds
        // the bind field.
        View pearlPage = openPearlCards(coupons);
        assertTappable(pearlPage.findViewById(R.id.tv_userable));
        assertTappable(pearlPage.findViewById(R.id.tv_unuserable));
        assertTappable(pearlPage.findViewById(R.id.tv_show_info));
        ((EditText) pearlPage.findViewById(R.id.et_bind)).setText("PEARL-2024-0001");
        assertTappable(pearlPage.findViewById(R.id.tv_bind));
        // Binding goes through the app's request; the user's list of valid pearl cards in the
        // store turning non-empty proves the card was accepted.
        pearlPage.findViewById(R.id.tv_bind).performClick();
        settleUntil("the pearl card bound", () -> !CouponRoutes.validPearlCards(backend.store(), user.userId).isEmpty());
        // The page must list the bound card after binding; 500 is the text that card is expected
        // to show.
        settleUntil("the bound card shown", () -> texts(pearlPage).contains("500"));
        assertEquals("绑定成功", latestToast());
        // The no-card text is gone once a card is listed.
        assertTrue(texts(pearlPage), !texts(pearlPage).contains("暂无可用的珍珠卡") && !texts(pearlPage).contains("SmartRefreshLayout is empty"));
    }

    /**
     * Takes the second seeded centre coupon rather than the first; the test relies on it being one
     * a user can take only once, so its button turns to the use label afterwards.
     */
    @Test
    public void theCouponCentreGivesTheUserACoupon() {
        User user = logIn();
        CouponCenterActivity centre = launch(CouponCenterActivity.class, CouponCenterActivity.createIntent(RuntimeEnvironment.getApplication()));
        // One a user may get once: after getting it, its button offers to use it.
        JsonObject coupon = backend.store().list("coupons").get(1).getAsJsonObject();
        String name = Json.str(coupon, "couponName");
        // The list is scrolled, as a user does, until the coupon's row shows.
        RecyclerView list = centre.findViewById(R.id.rcyView);
        // Each time the coupon's name is not yet on screen, the list scrolls by half its height
        // and the condition returns false, so repeated checks walk down the list until the row is
        // bound into view.
        settleUntil("the centre list", () -> {
            if (screen(centre).contains(name)) return true;
            list.scrollBy(0, list.getHeight() / 2);
            return false;
        });
        assertTrue(screen(centre), !screen(centre).contains("SmartRefreshLayout is empty"));
        // rowWith climbs from the name's text view to the nearest ancestor that also shows either
        // button label, which is that coupon's row.
        View row = rowWith(centre.getWindow().getDecorView(), name, "立即领取", "去使用");
        clickText(row, "立即领取");
        // The grant is checked in the store by matching couponId between the centre coupon and
        // each of the user's coupons.
        settleUntil("the coupon got", () -> CouponRoutes.userCoupons(backend.store(), user.userId).stream()
                .anyMatch(c -> Json.str(coupon, "couponId").equals(Json.str(c, "couponId"))));
        settleUntil("the message", () -> "领取成功".equals(latestToast()));
        // The row is looked up again on each check, because the list may rebind or replace the old
        // row view after it refreshes.
        settleUntil("the row offering its use", () -> texts(rowWith(centre.getWindow().getDecorView(), name, "立即领取", "去使用")).contains("去使用"));
    }

    /**
     * Adds the first product as a favourite, then checks the favourites list and the browsing
     * history in turn.
     */
    @Test
    public void favouritesAndBrowsingHistoryListTheProducts() {
        User user = logIn();
        String productNo = firstProductNo();
        String productName = Json.str(backend.store().products.get(productNo), "productName");
        ProductRoutes.addFavorite(backend.store(), user, productNo, null);
        FavoriteActivity favourites = launch(FavoriteActivity.class, FavoriteActivity.newIntent(RuntimeEnvironment.getApplication()));
        View favouriteList = favourites.findViewById(R.id.recycler_view);
        settleUntil("the favourite", () -> texts(favouriteList).contains(productName));
        assertTrue(screen(favourites), !screen(favourites).contains("SmartRefreshLayout is empty"));
        // Out of edit mode the row's delete menu shows, whether or not the shop is the mall's own.
        assertTappable(((ViewGroup) favouriteList).getChildAt(0).findViewById(R.id.flag_view));

        // The second key of the same product map, so productNo and otherNo differ as long as the
        // store holds two or more products; with fewer, get() throws.
        String otherNo = backend.store().products.keySet().stream().skip(1).findFirst().get();
        String otherName = Json.str(backend.store().products.get(otherNo), "productName");
        // Both products are recorded as seen now, productNo first and otherNo second, by appending
        // records straight to the user's browse list in the store.
        for (String seenNo : new String[] {productNo, otherNo}) {
            ProductRoutes.browse(backend.store(), user).add(Json.obj("id", String.valueOf(backend.store().newId()), "productId", seenNo,
                    "skuId", null, "shopId", null, "createTime", Json.now()));
        }
        BrowHistoryActivity history = launch(BrowHistoryActivity.class, BrowHistoryActivity.newIntent(RuntimeEnvironment.getApplication()));
        View historyList = history.findViewById(R.id.recycler_view);
        settleUntil("the product seen", () -> texts(historyList).contains(productName));
        // Child 0 of the history list is a date header, so its text must be only four digits, two
        // and two joined by dashes; child 1 is then the first product row.
        String dateRow = texts(((ViewGroup) historyList).getChildAt(0));
        assertTrue(dateRow, dateRow.trim().matches("\\d{4}-\\d{2}-\\d{2}"));
        View seen = ((ViewGroup) historyList).getChildAt(1);
        assertTappable(seen.findViewById(R.id.flag_view));
        assertTappable(seen.findViewById(R.id.tv_action));
        assertTrue(screen(history), !screen(history).contains("SmartRefreshLayout is empty"));

        // Deleting the first good reloads the list, and the other good still stands under its date row.
        seen.findViewById(R.id.tv_action).performClick();
        // settle lets the confirm dialog appear before ShadowDialog.getLatestDialog() is read.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Both must hold: the store's browse records falling from 2 to 1, and the deleted
        // product's name leaving the list.
        settleUntil("the good deleted", () -> ProductRoutes.browse(backend.store(), user).size() == 1 && !texts(historyList).contains(productName));
        // After the reload the remaining product must again sit under a date header, at child 1.
        String firstRow = texts(((ViewGroup) historyList).getChildAt(0));
        assertTrue(firstRow, firstRow.trim().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(texts(historyList), texts(((ViewGroup) historyList).getChildAt(1)).contains(otherName));
    }

    /**
     * Seeds one unread message of type 2, which the clearing test below treats as a notice, while
     * type 1 is a delivery message.
     */
    @Test
    public void theNativeMessageCentreOpensTheNoticesAndMarksOneRead() {
        User user = logIn();
        JsonObject message = backend.store().addMessage(user.userId, 2, Json.obj("messageStatus", 1, "messageDate", Json.now(),
                "noticeType", 1, "noticeTypeStr", "新品推荐", "messageTitle", "新品上市", "messageContent", "空气净化器已上架"));
        // Sets the message flag in the sp_gl_mall2 preferences to false before the main screen
        // starts.
        SPUtils.getInstance("sp_gl_mall2").put("message", false);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_mine).performClick();
        settle();
        // The message icon is looked up inside the MineFragment found by its class-name tag, which
        // needs the fragment to have been added under that tag.
        View messageIcon = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).requireView().findViewById(R.id.cl_message);
        assertTappable(messageIcon);
        messageIcon.performClick();
        Intent toCentre = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageMainActivity.class.getName(), toCentre.getComponent().getClassName());

        MessageMainActivity centre = launch(MessageMainActivity.class, toCentre);
        // One unread notice, no delivery message.
        settleUntil("the unread count", () -> "1".equals(((TextView) centre.findViewById(R.id.second_badge)).getText().toString()));
        assertTrue(centre.findViewById(R.id.second_badge).isShown());
        assertFalse(centre.findViewById(R.id.first_badge).isShown());
        clickText(centre.getWindow().getDecorView(), "通知消息");
        Intent toNotices = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageNoticeActivity.class.getName(), toNotices.getComponent().getClassName());
        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, toNotices);
        settleUntil("the notice", () -> screen(notices).contains("空气净化器已上架"));
        assertTrue(screen(notices), !screen(notices).contains("SmartRefreshLayout is empty"));
        clickText(notices.getWindow().getDecorView(), "空气净化器已上架");
        // The store object seeded above is read again; the app's read request must have changed
        // its messageStatus from 1 to 2, with 1 taken when the field is absent.
        settleUntil("the notice read", () -> Json.integer(message, "messageStatus", 1) == 2);

        // The type 1 message is added only now, after the badge checks, which is why the delivery
        // badge was hidden above; it carries an order id and pageUrlType 3.
        backend.store().addMessage(user.userId, 1, Json.obj("messageStatus", 1, "messageDate", Json.now(), "noticeType", 3,
                "noticeTypeStr", "物流消息", "pageUrlType", 3, "messageTitle", "订单已发货", "messageContent", "订单O-TEST-2已由顺丰速运发出",
                "orderId", "O-TEST-2", "shopName", "官方自营旗舰店"));
        // The centre activity is still in hand, so its delivery entry is clicked directly without
        // relaunching it.
        clickText(centre.getWindow().getDecorView(), "物流消息");
        Intent toDeliveries = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDeliveryActivity.class.getName(), toDeliveries.getComponent().getClassName());
        Activity deliveries = launch(MessageDeliveryActivity.class, toDeliveries);
        settleUntil("the delivery message", () -> screen(deliveries).contains("订单O-TEST-2已由顺丰速运发出"));
        // The delivery row is taken as the direct parent of the content text view, and its detail
        // button is searched for within that row only.
        View delivery = (View) findText(deliveries.getWindow().getDecorView(), "订单O-TEST-2已由顺丰速运发出").getParent();
        assertTappable(delivery.findViewById(R.id.tv_detail));

        // The settings name their three switches.
        centre.findViewById(R.id.iv_base_search).performClick();
        // The settings Intent is launched without checking its class; launch is simply told it is
        // MessageSettingActivity.
        Activity settings = launch(MessageSettingActivity.class, shadowOf(centre).getNextStartedActivity());
        String labels = screen(settings);
        assertTrue(labels, labels.contains("物流消息") && labels.contains("通知消息") && labels.contains("短信通知"));
    }

    /**
     * Adds 50 points for the order O-TEST-1 to the seeded account 100001, whose seed already holds
     * earlier flows, so the screen must show the new total and both order numbers.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pointsShowTheBalanceAndWhereTheyCameFrom() {
        logInAs("100001");
        CouponRoutes.addCredit(backend.store(), "100001", 50, "1", "O-TEST-1");
        Activity credit = launch(CreditActivity.class, CreditActivity.createIntent(RuntimeEnvironment.getApplication()));
        // 300 got and 100 spent in the seed, and 50 got now.
        settleUntil("the points", () -> screen(credit).contains("250"));
        String shown = screen(credit);
        // Each flow row shows its order number, and the new flow shows with a plus sign.
        assertTrue(shown, shown.contains("O-TEST-1") && shown.contains("+50") && shown.contains("O20240301001"));
        assertTrue(shown, !shown.contains("SmartRefreshLayout is empty"));
        assertTextsDraw(credit.findViewById(R.id.tb_credit));
    }

    /**
     * Reads only seeded data for account 100001: the balance with two decimals and two flow
     * titles.
     */
    @Test
    public void theEmployeeVoucherShowsItsBalanceAndFlows() {
        logInAs("100001");
        Activity voucher = launch(EmployeeVoucherActivity.class, EmployeeVoucherActivity.newIntent(RuntimeEnvironment.getApplication()));
        // The balance and the flows are waited for separately, so either one arriving later than
        // the other does not fail the first wait.
        settleUntil("the voucher", () -> screen(voucher).contains("800.00"));
        settleUntil("its flows", () -> screen(voucher).contains("年度员工券发放") && screen(voucher).contains("订单抵扣"));
        assertTrue(screen(voucher), !screen(voucher).contains("SmartRefreshLayout is empty"));
    }

    /**
     * Reaches the invitation screen through the Mine tab's tool list and waits for the seeded
     * friend's invitation time.
     */
    @Test
    public void theMineTabOpensTheInvitationWithTheFriendsInvited() {
        logInAs("100001");
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_mine).performClick();
        settleUntil("the invitation entry", () -> screen(main).contains("邀请有礼"));
        // clickText is scoped to the rcyView list rather than the whole window, so a matching text
        // elsewhere on the tab cannot be clicked instead.
        clickText(main.findViewById(R.id.rcyView), "邀请有礼");
        Intent toInvitation = shadowOf(main).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), toInvitation.getComponent().getClassName());
        Activity invitation = launch(InvitationActivity.class, toInvitation);
        settleUntil("the friend invited", () -> screen(invitation).contains("2024-04-12 18:20:00"));
    }

    /**
     * Drives the activity through an ActivityController rather than launch, because recreate()
     * needs the controller; the Intent is built with the argument 9601.
     */
    @Test
    public void theInvitationsShareSheetClosesWhenThePageIsRecreated() {
        logInAs("100001");
        ActivityController<InvitationActivity> page = Robolectric.buildActivity(InvitationActivity.class,
                InvitationActivity.newIntent(RuntimeEnvironment.getApplication(), "9601")).setup();
        try {
            settleUntil("the invitation", () -> screen(page.get()).contains("2024-04-12 18:20:00"));
            settle();
            // Tapping the floating button adds a fragment under the share_dialog tag, asserted
            // present before the page is recreated.
            page.get().findViewById(R.id.startInvitationFb).performClick();
            settle();
            assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag("share_dialog"));
            // Turning the device recreates the page with the sheet, which has lost what it was to share.
            page.recreate();
            settle();
            // After recreate the fragment manager must hold no share_dialog fragment, so a
            // restored sheet fails this check.
            assertNull(page.get().getSupportFragmentManager().findFragmentByTag("share_dialog"));
        } finally {
            // Pausing, stopping and destroying in finally ends the activity whether or not an
            // assertion above failed.
            page.pause().stop().destroy();
        }
    }

    /**
     * Checks the seckill session list, its menu and back button, then follows an item into its
     * product page and the buy flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSeckillListShowsTheSessionAndOpensAnItem() {
        User user = logIn();
        SeckillListActivity seckill = launch(SeckillListActivity.class, SeckillListActivity.newIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the session's goods", () -> screen(seckill).contains("马上抢"));
        // Checked only after 马上抢 shows, once the session's goods are bound.
        assertTrue(screen(seckill).contains("¥199.00") && screen(seckill).contains("限时秒杀"));
        assertTrue(screen(seckill), !screen(seckill).contains("SmartRefreshLayout is empty"));
        assertTextsDraw(findText(seckill.getWindow().getDecorView(), "马上抢"));
        clickText(seckill.getWindow().getDecorView(), "马上抢");
        // The Intent is only read here; it is launched further down, after the list's menu and
        // back button have been checked.
        Intent next = shadowOf(seckill).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());

        // The share icon opens the more menu, whose second entry opens the rules; back closes the list.
        assertTappable(seckill.findViewById(R.id.iv_share));
        seckill.findViewById(R.id.iv_share).performClick();
        settle();
        // The more menu is a PopupWindow, so it is found through the application shadow's latest
        // popup rather than among the activity's views.
        ViewGroup menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_more_menu);
        // Index 1 is the second menu entry; the assertion below holds only while the rules stay in
        // that position.
        menu.getChildAt(1).performClick();
        assertEquals(SeckillRuleActivity.class.getName(), shadowOf(seckill).getNextStartedActivity().getComponent().getClassName());
        seckill.findViewById(R.id.iv_back).performClick();
        assertTrue(seckill.isFinishing());

        // The item's page shows the seckill, and buying it asks for a seckill token.
        ProductDetailActivity page = launch(ProductDetailActivity.class, next);
        settleUntil("the seckill price", () -> screen(page).contains("¥199.00"));
        // Buy now opens a dialog whose btn_single button is clicked next; settle lets that dialog
        // appear first.
        page.findViewById(R.id.btn_buy_now).performClick();
        settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_single).performClick();
        // A seckill token in the store for this user and SKU S100031 proves the buy flow asked for
        // one.
        settleUntil("the seckill token", () -> backendstub.CartRoutes.seckillTokens(backend.store()).values().stream()
                .anyMatch(t -> user.userId.equals(Json.str(t, "userId")) && "S100031".equals(Json.str(t, "skuId"))));
    }

    /**
     * Applies for the first seeded trial from its detail page, then expects it among the user's
     * own trials.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTrialFromTheListIsAppliedFor() {
        User user = logIn();
        TrialListActivity list = launch(TrialListActivity.class, TrialListActivity.startIntent(RuntimeEnvironment.getApplication()));
        JsonObject trial = backend.store().list("trials").get(0).getAsJsonObject();
        // The trial's display name is the name of its product, looked up through the trial's
        // productNo.
        String name = Json.str(backend.store().products.get(Json.str(trial, "productNo")), "productName");
        settleUntil("the trial", () -> screen(list).contains(name));
        assertTextsDraw(findText(list.getWindow().getDecorView(), "申请试用"));
        clickText(list.getWindow().getDecorView(), name);
        settle();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(TrialDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        TrialDetailsActivity detail = launch(TrialDetailsActivity.class, toDetail);
        detail.findViewById(R.id.fb_apply_trial).performClick();
        // The list is fetched before the tap and read again in the condition, which works only if
        // ext returns the same list the stub store adds applications to.
        List<JsonObject> applications = backend.store().ext("trials.applications", ArrayList::new);
        settleUntil("the application", () -> applications.stream().anyMatch(a -> user.userId.equals(Json.str(a, "userId"))));
        // Besides the stored application, the page itself must switch its button to the applied
        // state.
        settleUntil("the trial applied", () -> screen(detail).contains("已申请"));
        // The rules open from the page.
        assertTappable(detail.findViewById(R.id.tv_trial_rule));
        detail.findViewById(R.id.tv_trial_rule).performClick();
        // The rules are a web page, so the tap starts WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // MyTrialListActivity is launched fresh, so its list loads after the application exists.
        MyTrialListActivity mine = launch(MyTrialListActivity.class, MyTrialListActivity.startIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the trial among mine", () -> screen(mine).contains(name));
        assertTextsDraw(mine.findViewById(R.id.tab_layout));
    }

    /**
     * Adds an application for trial 7102 and a default address for the user straight to the store,
     * then walks the address step and the report form.
     */
    @Test
    public void aSelectedApplicantGivesItsAddressAndStartsItsReport() {
        User user = logIn();
        // Selected for the running trial (two places, the seeded applicant and this one), with an address of its own.
        List<JsonObject> applications = backend.store().ext("trials.applications", ArrayList::new);
        // The application starts without an address field; one is added when the user confirms an
        // address, which the later has("address") check waits for.
        JsonObject application = Json.obj("applyId", String.valueOf(backend.store().newId()), "trialId", "7102",
                "userId", user.userId, "submitTime", "2024-02-11 10:00:00");
        applications.add(application);
        backend.store().addresses.add(Json.obj("id", String.valueOf(backend.store().newId()), "userId", user.userId,
                "contactPerson", "王五", "contactPhone", "13800000003", "fullAddress", "广东省珠海市香洲区前山路9号", "isDefault", 1));

        MyTrialListActivity mine = launch(MyTrialListActivity.class, MyTrialListActivity.startIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the address to give", () -> screen(mine).contains("填写收货地址"));
        clickText(mine.getWindow().getDecorView(), "填写收货地址");
        // peekNextStartedActivity looks without consuming, so the Intent is still there for
        // getNextStartedActivity on the next line.
        settleUntil("the address page", () -> shadowOf(mine).peekNextStartedActivity() != null);
        Activity addresses = launch(TrialUpdateAddressActivity.class, shadowOf(mine).getNextStartedActivity());
        settleUntil("the user's address", () -> screen(addresses).contains("王五"));
        // The add-address entry only has to start AddAddressActivity; its Intent is consumed and
        // never launched.
        clickText(addresses.getWindow().getDecorView(), "新增收货地址");
        assertEquals(AddAddressActivity.class.getName(), shadowOf(addresses).getNextStartedActivity().getComponent().getClassName());
        // Picks the seeded address by its contact name, then confirms; the address is expected on
        // the application object itself.
        clickText(addresses.getWindow().getDecorView(), "王五");
        clickText(addresses.getWindow().getDecorView(), "确认设置");
        settleUntil("the address given", () -> application.has("address"));

        // A new instance of the list is launched so it reloads with the address in place; page 1
        // of its ViewPager is the second tab.
        MyTrialListActivity again = launch(MyTrialListActivity.class, MyTrialListActivity.startIntent(RuntimeEnvironment.getApplication()));
        ((ViewPager) findFirst(again.getWindow().getDecorView(), ViewPager.class)).setCurrentItem(1);
        settleUntil("the report to write", () -> screen(again).contains("试用报告"));
        clickText(again.getWindow().getDecorView(), "试用报告");
        Intent toReport = shadowOf(again).getNextStartedActivity();
        assertEquals(AddTrialReportActivity.class.getName(), toReport.getComponent().getClassName());
        Activity report = launch(AddTrialReportActivity.class, toReport);
        String form = screen(report);
        assertTrue(form, form.contains("整体效果") && form.contains("细节体验") && form.contains("亮点与建议") && form.contains("提交报告"));
        // The add cell of a section's photos offers the photo sources.
        ((ViewGroup) report.findViewById(R.id.qgv_entirety_photo)).getChildAt(0).findViewById(R.id.iv_icon).performClick();
        // settle lets the photo-source dialog appear before the latest dialog is read.
        settle();
        android.app.Dialog sources = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no photo sources", sources != null && sources.isShowing());
        assertTrue(texts(sources.getWindow().getDecorView()), texts(sources.getWindow().getDecorView()).contains("从相册选择"));
    }

    /**
     * Reflection reaches PromotionRoutes.groups, which is not public; unchecked is suppressed for
     * casting its result to List<JsonObject>.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void teamBuysAreListedAndAGroupFromItsLinkIsJoined() throws Exception {
        User user = logIn();
        // The list is opened for the user's shop, whose id is kept as a string and parsed to a
        // long here.
        TeamBuyListActivity list = launch(TeamBuyListActivity.class, TeamBuyListActivity.newIntent(RuntimeEnvironment.getApplication(), Long.parseLong(user.shopId)));
        String name = Json.str(backend.store().products.get("P10004"), "productName");
        settleUntil("the team buy", () -> screen(list).contains(name));
        assertTrue(screen(list), !screen(list).contains("SmartRefreshLayout is empty"));
        clickText(list.findViewById(R.id.rcyView_team_buy_detail_list), name);
        Intent toProduct = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), toProduct.getComponent().getClassName());
        // The product's page offers buying alone or starting a team, and the open group to join.
        ProductDetailActivity product = launch(ProductDetailActivity.class, toProduct);
        // A team-buy product shows two stacked labels: the group price 1399.00 on buy-now, and the
        // single price 1599.00 on the cart button.
        settleUntil("the team buy buttons", () -> ((TextView) product.findViewById(R.id.btn_buy_now)).getText().toString().equals("￥1399.00\n发起拼团"));
        assertEquals("￥1599.00\n单独购买", ((TextView) product.findViewById(R.id.btn_add_to_cart)).getText().toString());
        // Below the product's pictures: scrolled to, as a finger would.
        settleUntil("the group to join", () -> {
            if (screen(product).contains("1人在拼单，可直接参与")) return true;
            // Scrolls the detail RecyclerView by 200 pixels each time the open-group text is still
            // missing.
            product.findViewById(R.id.rv_pro_detail).scrollBy(0, 200);
            return false;
        });
        assertTappable(product.findViewById(R.id.rv_team_list).findViewById(R.id.btn_make_up_group));

        // getDeclaredMethod with the Store parameter type and setAccessible make the method
        // callable; invoke with a null receiver works only because it is static.
        java.lang.reflect.Method groups = Class.forName("backendstub.PromotionRoutes").getDeclaredMethod("groups", backendstub.Store.class);
        groups.setAccessible(true);
        // The first group supplies the code, SKU and activity id the detail page is opened with.
        JsonObject group = ((List<JsonObject>) groups.invoke(null, backend.store())).get(0);
        TeamBuyDetailActivity detail = launch(TeamBuyDetailActivity.class, TeamBuyDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                Json.str(group, "groupBuyingCode"), Json.str(group, "skuId"), Json.str(group, "activityId")));
        settleUntil("the group", () -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals(name));
        assertTappable(detail.findViewById(R.id.tv_goods_name));
        String shown = screen(detail);
        // The seeded group has one of two members.
        assertTrue(shown, shown.contains("还差1人成团") && shown.contains("1399"));

        // Joining the group checks it still has room, then asks for the SKU.
        detail.findViewById(R.id.buy_button).performClick();
        // attrDialog is called on each check because the dialog fragment is added to a child
        // fragment manager after the tap; both it and its Dialog must exist.
        settleUntil("the SKU choice", () -> attrDialog(detail) != null && attrDialog(detail).getDialog() != null);
        String choice = texts(attrDialog(detail).getDialog().getWindow().getDecorView());
        assertTrue(choice, choice.contains("¥1399.00") && choice.contains("已选:标准版"));
        clickText(attrDialog(detail).getDialog().getWindow().getDecorView(), "确定");
        settle();
        // Confirming the SKU goes straight to order filling; nothing past that screen is tested
        // here.
        assertEquals(FillOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A link to a group that is gone shows the empty page, whose button asks again.
        TeamBuyDetailActivity gone = launch(TeamBuyDetailActivity.class, TeamBuyDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                "G-GONE", Json.str(group, "skuId"), Json.str(group, "activityId")));
        // An unknown group code makes the page hide content_layout; the retry must leave the empty
        // view showing, since the group still does not exist.
        settleUntil("the empty page", () -> gone.findViewById(R.id.content_layout).getVisibility() == View.GONE);
        View retry = gone.findViewById(R.id.fl_go_refresh);
        assertTappable(retry);
        retry.performClick();
        settle();
        assertTrue(gone.findViewById(R.id.fl_empty).isShown());
    }

    /**
     * Registers a trade-in on the self-run form; the consent box gates submission, so the first
     * submit must store nothing.
     */
    @Test
    public void aTradeInIsRegisteredWithTheUsersName() {
        User user = logIn();
        // The home screen keeps whether the shop browsed is self-run; the user's shop is.
        com.talveren.greemall2.base.LoginUserManager.setSelfShop(1);
        // With (true, true) the activity holds an OldForNewRegisterFragment, found below; other
        // argument pairs open other pages later in this file.
        OldForNewMainActivity main = launch(OldForNewMainActivity.class, OldForNewMainActivity.newIntent(RuntimeEnvironment.getApplication(), true, true));
        OldForNewRegisterFragment register = null;
        // The last OldForNewRegisterFragment among the top-level fragments is kept.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OldForNewRegisterFragment) register = (OldForNewRegisterFragment) f;
        }
        assertNotNull(register);
        // The form's data binding is read back from the fragment's root view to reach its controls
        // directly.
        FragmentOldForNewRegisterBinding form = androidx.databinding.DataBindingUtil.getBinding(register.getView());
        for (View option : new View[]{form.brandFirstOption, form.brandSecondOption, form.typeFirstOption, form.typeSecondOption,
                form.invoiceSecondOption, form.invoiceFirstOption, form.copyCompanyInfoText, form.submitText, form.ruleIcon}) {
            assertTappable(option);
        }
        // The second brand option is picked; the stored brand is later expected to be "0".
        form.brandSecondOption.performClick();
        form.inputName.setText("张三");
        form.submitText.performClick();
        settle();
        // The rules must be agreed to first.
        List<JsonObject> registrations = backend.store().ext("tradeIn.registrations", ArrayList::new);
        // Still empty, because consent was not checked on the first submit.
        assertTrue(registrations.isEmpty());
        form.checkConsent.setChecked(true);
        form.submitText.performClick();
        settleUntil("the registration", () -> !registrations.isEmpty());
        JsonObject registration = registrations.get(0);
        assertEquals(user.userId, Json.str(registration, "userId"));
        assertEquals("张三", Json.str(registration, "userName"));
        assertEquals("0", Json.str(registration, "brand"));
        // Once a registration is stored the activity finishes on its own.
        settleUntil("the form closed", main::isFinishing);

        // Once registered, the page recommends goods in its refresh layout.
        OldForNewMainActivity info = launch(OldForNewMainActivity.class, OldForNewMainActivity.newIntent(RuntimeEnvironment.getApplication(), false, true));
        assertTrue(screen(info), !screen(info).contains("SmartRefreshLayout is empty"));
    }

    /**
     * Seeds one registration with isSelfShop 0 and walks from the registration list to its details
     * and its edit form.
     */
    @Test
    public void aDistributionShopTradeInRegistrationIsOpenedFromTheListAndItsEditFormNamesItsControls() {
        User user = logIn();
        // Seeded for this test only: the other trade-in test counts every registration of the stand-in.
        List<JsonObject> registrations = backend.store().ext("tradeIn.registrations", ArrayList::new);
        JsonObject seeded = Json.obj("id", "900002", "speCode", "OFN900002", "userId", user.userId, "isSelfShop", 0,
                "userName", "李四", "mobile", "13800000002", "shopId", user.shopId, "shopName", "示例门店",
                "shopMobile", "0756-0000000", "address", "老街3号", "createTime", Json.now());
        registrations.add(seeded);
        try {
            // A distribution shop's trade-in page lists the user's registrations; 查看详情 opens one.
            OldForNewMainActivity info = launch(OldForNewMainActivity.class, OldForNewMainActivity.newIntent(RuntimeEnvironment.getApplication(), false, false));
            // The list opens as a dialog; the wait checks both that a dialog exists and that it
            // holds the details entry.
            info.findViewById(R.id.register_list_image).performClick();
            settleUntil("the registrations", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvRegisterDetail) != null);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvRegisterDetail).performClick();
            Activity detail = launch(com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopRegisterDetailActivity.class, shadowOf(info).getNextStartedActivity());
            settleUntil("the registration", () -> screen(detail).contains("李四") && screen(detail).contains("示例门店"));
            assertTappable(detail.findViewById(R.id.btn_submit));
            detail.findViewById(R.id.btn_submit).performClick();
            Intent toEdit = shadowOf(detail).getNextStartedActivity();
            assertEquals(com.talveren.greemall2.old_for_new.view.OldForNewUpdateRegisterInfoActivity.class.getName(), toEdit.getComponent().getClassName());
            Activity edit = launch(com.talveren.greemall2.old_for_new.view.OldForNewUpdateRegisterInfoActivity.class, toEdit);
            // Each control of the edit form is checked for tappability by id, the v7 layout view
            // included.
            for (int id : new int[]{R.id.confirm_text, R.id.fragment_old_for_new_no_self_shop_info_register_v7, R.id.submit_text, R.id.back_text}) {
                assertTappable(edit.findViewById(id));
            }
            edit.findViewById(R.id.back_text).performClick();
            assertTrue(edit.isFinishing());
        } finally {
            // Runs even when a check fails, so aTradeInIsRegisteredWithTheUsersName, which expects
            // the list empty before consent and then reads entry 0, never sees this entry if the
            // store is shared.
            registrations.remove(seeded);
        }
    }

    /**
     * Clears the old_for_new flag in the sp_gl_mall2 preferences, then waits for the home page to
     * show the self-run shop name before opening the Mine tab, so the entry acts for that shop.
     */
    @Test
    public void theMineTradeInOpensTheSelfRunPageForTheSelfRunShopTheHomeLoaded() {
        logIn();
        SPUtils.getInstance("sp_gl_mall2").put("old_for_new", false);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settleUntil("the home's shop", () -> screen(main).contains("官方自营旗舰店"));
        main.findViewById(R.id.cnb_mine).performClick();
        settleUntil("the trade-in entry", () -> main.findViewById(R.id.rcyView) != null
                && texts(main.findViewById(R.id.rcyView)).contains("以旧换新"));
        clickText(main.findViewById(R.id.rcyView), "以旧换新");
        Intent next = shadowOf(main).getNextStartedActivity();
        // A null Intent would make the next line throw; this gives a named failure instead.
        assertNotNull("the trade-in entry opened nothing", next);
        assertEquals(OldForNewWebActivity.class.getName(), next.getComponent().getClassName());
        // The page address travels as the web_url extra and must equal the self-run trade-in
        // constant.
        assertEquals(UrlConstant.OLD_TO_NEW_PROPRIETARY_URL, next.getStringExtra("web_url"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void theTeamBuyAndSeckillRulesAreTheShopsRules() {
        // The rule button is waited for until visible, and only then checked and tapped.
        User user = logIn();
        TeamBuyListActivity list = launch(TeamBuyListActivity.class, TeamBuyListActivity.newIntent(RuntimeEnvironment.getApplication(), Long.parseLong(user.shopId)));
        View ruleButton = list.findViewById(R.id.tv_base_action);
        settleUntil("the rule button", () -> ruleButton.getVisibility() == View.VISIBLE);
        assertTappable(ruleButton);
        ruleButton.performClick();
        Intent toRule = shadowOf(list).getNextStartedActivity();
        Activity teamBuyRule = launch(TeamBuyRuleActivity.class, toRule);
        // The rule text is read from the HTML last loaded into the web view, not from screen text;
        // pageShown returns an empty string until something is loaded, so the wait keeps retrying.
        settleUntil("the team-buy rule", () -> pageShown(teamBuyRule).contains("超时未成团将自动退款"));
        // The title must show and the screen text must not contain OFF.
        assertTrue(screen(teamBuyRule), screen(teamBuyRule).contains("活动规则") && !screen(teamBuyRule).contains("OFF"));

        // The seckill rules are opened straight by Intent with the user's shop id, without going
        // through the list.
        Activity seckillRule = launch(SeckillRuleActivity.class, SeckillRuleActivity.newIntent(RuntimeEnvironment.getApplication(), user.shopId));
        settleUntil("the seckill rule", () -> pageShown(seckillRule).contains("秒杀商品数量有限"));
        assertTrue(screen(seckillRule), screen(seckillRule).contains("秒杀规则") && !screen(seckillRule).contains("OFF"));
    }

    /**
     * Logs out first so the tab is shown to a guest; favourites then need a login while the coupon
     * centre does not.
     */
    @Test
    public void theMineTabSendsAGuestToLogInButOpensTheCouponCentre() {
        com.talveren.greemall2.base.UserSession.logout();
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_mine).performClick();
        settleUntil("the Mine tab", () -> screen(main).contains("领券中心"));

        main.findViewById(R.id.lay_favorite).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        clickText(main.findViewById(R.id.rcyView), "领券中心");
        assertEquals(CouponCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The stored applications are counted before the tap so the later assertion proves the guest
     * added none.
     */
    @Test
    public void aGuestMustLogInToApplyForATrial() {
        com.talveren.greemall2.base.UserSession.logout();
        JsonObject trial = backend.store().list("trials").get(0).getAsJsonObject();
        // The Intent carries the id of the first seeded trial.
        TrialDetailsActivity detail = launch(TrialDetailsActivity.class, TrialDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), Json.str(trial, "id")));
        settleUntil("the trial", () -> screen(detail).contains("申请试用"));
        List<JsonObject> applications = backend.store().ext("trials.applications", ArrayList::new);
        int before = applications.size();
        detail.findViewById(R.id.fb_apply_trial).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, applications.size());
    }

    /**
     * Grants one coupon, turns on edit mode, ticks the coupon and deletes it, checking both the
     * store and the list.
     */
    @Test
    public void aCouponTickedInEditModeIsDeleted() {
        User user = logIn();
        JsonObject centre = backend.store().list("coupons").get(0).getAsJsonObject();
        CouponRoutes.grant(backend.store(), user, centre);
        CouponMainActivity coupons = launch(CouponMainActivity.class, CouponMainActivity.newIntent(RuntimeEnvironment.getApplication()));
        String name = Json.str(centre, "couponName");
        settleUntil("the coupon got", () -> screen(coupons).contains(name));
        // The CouponFragment sits one level down, in a top-level fragment's child fragment
        // manager; the last match is kept, and none found would fail at getBinding below.
        CouponFragment couponPage = null;
        for (androidx.fragment.app.Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof CouponFragment) couponPage = (CouponFragment) child;
            }
        }
        FragmentCouponBinding page = androidx.databinding.DataBindingUtil.getBinding(couponPage.getView());

        assertTappable(page.textFour);
        assertTappable(page.textFive);
        assertTappable(page.textThree);
        assertTappable(page.textOne);
        // 领券中心 below the list opens the coupon centre.
        assertTappable(page.actionButton);
        page.actionButton.performClick();
        assertEquals(CouponCenterActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        // After this tap the row's CheckBox must be visible, which is the sign that edit mode is
        // on.
        page.textOne.performClick();
        settle();
        // findFirst returns the first CheckBox in depth-first order, the one in the first row.
        android.widget.CheckBox tick = findFirst(page.couponList, android.widget.CheckBox.class);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.performClick();
        assertTappable(page.flagTabTwo);
        // This tap must remove the ticked coupon, leaving the user's coupon list in the store
        // empty.
        page.flagTabTwo.performClick();
        settleUntil("the coupon deleted", () -> CouponRoutes.userCoupons(backend.store(), user.userId).isEmpty());
        settleUntil("the list emptied", () -> !texts(page.couponList).contains(name));
    }

    /**
     * An unknown card number goes through the same bind button; the app must show the refusal
     * toast and the store must hold no valid card for the user.
     */
    @Test
    public void anUnknownPearlCardIsRefused() {
        User user = logIn();
        CouponMainActivity coupons = launch(CouponMainActivity.class, CouponMainActivity.newIntent(RuntimeEnvironment.getApplication()));
        View pearlPage = openPearlCards(coupons);
        ((EditText) pearlPage.findViewById(R.id.et_bind)).setText("PEARL-0000-0000");
        pearlPage.findViewById(R.id.tv_bind).performClick();
        settleUntil("the refusal", () -> "卡号不存在".equals(latestToast()));
        assertTrue(CouponRoutes.validPearlCards(backend.store(), user.userId).isEmpty());
    }

    /**
     * Long-pressing the favourite's row opens a confirm dialog; cancelling must keep the record
     * and confirming must remove it.
     */
    @Test
    public void aFavouriteIsRemovedOnlyAfterConfirming() {
        User user = logIn();
        String productNo = firstProductNo();
        String productName = Json.str(backend.store().products.get(productNo), "productName");
        ProductRoutes.addFavorite(backend.store(), user, productNo, null);
        FavoriteActivity favourites = launch(FavoriteActivity.class, FavoriteActivity.newIntent(RuntimeEnvironment.getApplication()));
        View list = favourites.findViewById(R.id.recycler_view);
        settleUntil("the favourite", () -> texts(list).contains(productName));

        // The label view of the first row must be tappable before any long press.
        assertTappable(((ViewGroup) list).getChildAt(0).findViewById(R.id.label));
        ((ViewGroup) list).getChildAt(0).performLongClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick();
        settle();
        // Still one favourite after cancelling.
        assertEquals(1, ProductRoutes.favorites(backend.store(), user).size());

        ((ViewGroup) list).getChildAt(0).performLongClick();
        // The second long press opens a fresh dialog, which is read again as the latest.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settleUntil("the favourite removed", () -> ProductRoutes.favorites(backend.store(), user).isEmpty());
        settleUntil("the list emptied", () -> !texts(list).contains(productName));
    }

    /**
     * Seeds one notice of type 2 and one delivery message of type 1, so clearing can be shown to
     * touch notices only.
     */
    @Test
    public void clearingTheNoticesRemovesThemAfterConfirming() {
        User user = logIn();
        backend.store().addMessage(user.userId, 2, Json.obj("messageStatus", 1, "messageDate", Json.now(),
                "noticeType", 1, "noticeTypeStr", "新品推荐", "messageTitle", "新品上市", "messageContent", "空气净化器已上架"));
        backend.store().addMessage(user.userId, 1, Json.obj("messageStatus", 1, "messageDate", Json.now(), "messageTitle", "已发货"));
        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, MessageNoticeActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the notice", () -> screen(notices).contains("空气净化器已上架"));
        // The notice row is taken as the parent of its content text, and its detail button must be
        // tappable.
        assertTappable(((View) findText(notices.getWindow().getDecorView(), "空气净化器已上架").getParent()).findViewById(R.id.tv_detail));
        clickText(notices.getWindow().getDecorView(), "清空");
        // Clearing asks for confirmation first; the confirm button of the latest dialog is tapped.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Only notices go; the delivery message stays.
        settleUntil("the notices cleared", () -> MessageRoutes.messages(backend.store(), user, 2).isEmpty());
        assertEquals(1, MessageRoutes.messages(backend.store(), user, 1).size());
        settleUntil("the list emptied", () -> !screen(notices).contains("空气净化器已上架"));
    }

    // ---- helpers ----

    /** Logs a seeded account in, as the app saves a login. */
    private static User logInAs(String userId) {
        // The seeded account is looked up by id, and newSession gives a token for it in the stub
        // store.
        User user = backend.store().user(userId);
        String token = backend.store().newSession(user);
        // The JSON holds the token, the user id, the phone as loginName and the shop id; Gson
        // turns it into a LoginResponse that UserSession.saveLoginInfo keeps as the current login.
        com.talveren.greemall2.base.UserSession.saveLoginInfo(new com.google.gson.Gson().fromJson("{\"token\":\"" + token
                + "\",\"userId\":\"" + user.userId + "\",\"loginName\":\"" + user.phone + "\",\"shopId\":\"" + user.shopId + "\"}",
                com.talveren.greemall2.bean.response.LoginResponse.class));
        return user;
    }

    /** Turns to the pearl-card page of my coupons. */
    private static View openPearlCards(CouponMainActivity coupons) {
        // The first ViewPager in the window is taken, and its page 1 is expected to be the pearl
        // cards.
        ViewPager pager = findFirst(coupons.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(1);
        settle();
        // The pager's children are searched for the one holding et_bind, because a ViewPager's
        // child order need not follow its page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.et_bind) != null) return pager.getChildAt(i);
        }
        // Reaching here means no page held the bind field, and the test fails with that message.
        throw new AssertionError("no pearl-card page");
    }

    /** The HTML last loaded into the screen's web view. */
    private static String pageShown(Activity activity) {
        // The first WebView found depth-first in the window.
        android.webkit.WebView web = findFirst(activity.getWindow().getDecorView(), android.webkit.WebView.class);
        assertNotNull("no web view", web);
        // Robolectric records loadDataWithBaseURL calls; only the latest call's data is returned,
        // and an empty string when there was none.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }

    /**
     * Looks for the fragment tagged team_buy_attr_select_dialog in each top-level fragment's child
     * fragment manager, one level deep, and returns null when no fragment holds it.
     */
    private static androidx.fragment.app.DialogFragment attrDialog(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            androidx.fragment.app.Fragment dialog = f.getChildFragmentManager().findFragmentByTag("team_buy_attr_select_dialog");
            if (dialog != null) return (androidx.fragment.app.DialogFragment) dialog;
        }
        return null;
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    private static String latestToast() {
        // Returns null when no toast has been shown, so equals checks against it fail rather than
        // throw.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast without its own view is read through the shadow's text; one with a view gives
        // the joined texts of that view, trimmed.
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return texts(toast.getView()).trim();
    }

    private String firstProductNo() {
        // The first key of the store's product map in that map's iteration order;
        // favouritesAndBrowsingHistoryListTheProducts takes the next key as its second product.
        return backend.store().products.keySet().iterator().next();
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        // Depth-first with the parent before its children; visibility is not checked, and null
        // means the tree holds no view of the type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden or gone
        // text is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches by containment, so searching for 去使用 finds any text view whose text includes it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The smallest view around the text that also holds one of the others (its row in a list). */
    private static View rowWith(View root, String text, String... others) {
        // The first visible text view holding the text, in depth-first order, is the starting
        // point.
        View row = findText(root, text);
        // The loop then climbs while the parent is a View and the current view holds none of the
        // other texts; with no match it stops at the root view.
        assertNotNull("no text " + text, row);
        while (row.getParent() instanceof View && !holdsAny(row, others)) row = (View) row.getParent();
        return row;
    }

    private static boolean holdsAny(View view, String... texts) {
        // True as soon as any one of the texts is found visible inside the view.
        for (String text : texts) if (findText(view, text) != null) return true;
        return false;
    }
}
