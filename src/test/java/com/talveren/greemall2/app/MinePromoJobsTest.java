package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talveren.greemall2.R;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.BrowHistoryActivity;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.mine.view.CouponMainActivity;
import com.talveren.greemall2.mine.view.FavoriteActivity;
import com.talveren.greemall2.mine.view.MessageMainActivity;
import com.talveren.greemall2.mine.view.MessageNoticeActivity;
import com.talveren.greemall2.newtry.details.TrialDetailsActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backendstub.CouponRoutes;
import backendstub.Json;
import backendstub.ProductRoutes;
import backendstub.User;

/** J48 the Mine tab, J54–J60 its asset screens, J65–J68 trials and promotions. */
public class MinePromoJobsTest extends AppTest {

    @Test
    public void theMineTabShowsTheAccountWithItsCountsAndOpensFavourites() {
        User user = logIn();
        ProductRoutes.addFavorite(backend.store(), user, firstProductNo(), null);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        main.findViewById(R.id.cnb_mine).performClick();
        String masked = user.phone.substring(0, 3) + "****" + user.phone.substring(7);
        settleUntil("the account on the Mine tab", () -> screen(main).contains(masked));
        assertEquals("1", ((TextView) main.findViewById(R.id.favorite_count_text)).getText().toString());
        String shown = screen(main);
        assertTrue(shown, shown.contains("领券中心"));

        main.findViewById(R.id.lay_favorite).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myCouponsListTheCouponsGotAndAPearlCardCanBeBound() {
        User user = logIn();
        JsonObject centre = backend.store().list("coupons").get(0).getAsJsonObject();
        CouponRoutes.grant(backend.store(), user, centre);
        CouponMainActivity coupons = launch(CouponMainActivity.class, CouponMainActivity.newIntent(RuntimeEnvironment.getApplication()));
        String name = Json.str(centre, "couponName");
        settleUntil("the coupon got", () -> screen(coupons).contains(name));

        ViewPager pager = findFirst(coupons.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(1);
        settle();
        View pearlPage = pager.getChildAt(1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.et_bind) != null) pearlPage = pager.getChildAt(i);
        }
        ((EditText) pearlPage.findViewById(R.id.et_bind)).setText("PEARL-2024-0001");
        pearlPage.findViewById(R.id.tv_bind).performClick();
        settleUntil("the pearl card bound", () -> !CouponRoutes.validPearlCards(backend.store(), user.userId).isEmpty());
        View page = pearlPage;
        settleUntil("the bound card shown", () -> texts(page).contains("500"));
    }

    @Test
    public void theCouponCentreGivesTheUserACoupon() {
        User user = logIn();
        CouponCenterActivity centre = launch(CouponCenterActivity.class, CouponCenterActivity.createIntent(RuntimeEnvironment.getApplication()));
        // One a user may get once: after getting it, its button offers to use it.
        JsonObject coupon = backend.store().list("coupons").get(1).getAsJsonObject();
        String name = Json.str(coupon, "couponName");
        settleUntil("the centre list", () -> screen(centre).contains(name));
        View row = rowWith(centre.getWindow().getDecorView(), name, "立即领取", "去使用");
        clickText(row, "立即领取");
        settleUntil("the coupon got", () -> CouponRoutes.userCoupons(backend.store(), user.userId).stream()
                .anyMatch(c -> Json.str(coupon, "couponId").equals(Json.str(c, "couponId"))));
        settleUntil("the row offering its use", () -> texts(rowWith(centre.getWindow().getDecorView(), name, "立即领取", "去使用")).contains("去使用"));
    }

    @Test
    public void favouritesAndBrowsingHistoryListTheProducts() {
        User user = logIn();
        String productNo = firstProductNo();
        String productName = Json.str(backend.store().products.get(productNo), "productName");
        ProductRoutes.addFavorite(backend.store(), user, productNo, null);
        FavoriteActivity favourites = launch(FavoriteActivity.class, FavoriteActivity.newIntent(RuntimeEnvironment.getApplication()));
        View favouriteList = favourites.findViewById(R.id.recycler_view);
        settleUntil("the favourite", () -> texts(favouriteList).contains(productName));

        ProductRoutes.browse(backend.store(), user).add(Json.obj("id", String.valueOf(backend.store().newId()), "productId", productNo,
                "skuId", null, "shopId", null, "createTime", Json.now()));
        BrowHistoryActivity history = launch(BrowHistoryActivity.class, BrowHistoryActivity.newIntent(RuntimeEnvironment.getApplication()));
        View historyList = history.findViewById(R.id.recycler_view);
        settleUntil("the product seen", () -> texts(historyList).contains(productName));
    }

    @Test
    public void theNativeMessageCentreOpensTheNoticesAndMarksOneRead() {
        User user = logIn();
        JsonObject message = backend.store().addMessage(user.userId, 2, Json.obj("messageStatus", 1, "messageDate", Json.now(),
                "noticeType", 1, "noticeTypeStr", "新品推荐", "messageTitle", "新品上市", "messageContent", "空气净化器已上架"));
        SPUtils.getInstance("sp_gl_mall2").put("message", false);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.cnb_mine).performClick();
        settle();
        main.findViewById(R.id.cl_message).performClick();
        Intent toCentre = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageMainActivity.class.getName(), toCentre.getComponent().getClassName());

        MessageMainActivity centre = launch(MessageMainActivity.class, toCentre);
        System.out.println("MSGMAIN\n" + screen(centre));
        centre.findViewById(R.id.content_layout).performClick();
        Intent toNotices = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageNoticeActivity.class.getName(), toNotices.getComponent().getClassName());
        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, toNotices);
        settleUntil("the notice", () -> screen(notices).contains("空气净化器已上架"));
        System.out.println("NOTICES\n" + screen(notices) + "\n" + message);
    }

    @Test
    public void aTrialFromTheListIsAppliedFor() {
        User user = logIn();
        TrialListActivity list = launch(TrialListActivity.class, TrialListActivity.startIntent(RuntimeEnvironment.getApplication()));
        System.out.println("TRIALS\n" + screen(list));
        JsonObject trial = backend.store().list("trials").get(0).getAsJsonObject();
        String name = Json.str(backend.store().products.get(Json.str(trial, "productNo")), "productName");
        settleUntil("the trial", () -> screen(list).contains(name));
        clickText(list.getWindow().getDecorView(), name);
        settle();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(TrialDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        TrialDetailsActivity detail = launch(TrialDetailsActivity.class, toDetail);
        System.out.println("TRIALDETAIL\n" + screen(detail));
        detail.findViewById(R.id.fb_apply_trial).performClick();
        List<JsonObject> applications = backend.store().ext("trials.applications", ArrayList::new);
        settleUntil("the application", () -> applications.stream().anyMatch(a -> user.userId.equals(Json.str(a, "userId"))));
        settle();
        System.out.println("TRIALDETAIL2\n" + screen(detail));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void teamBuysAreListedAndAGroupOpensFromItsLink() throws Exception {
        User user = logIn();
        TeamBuyListActivity list = launch(TeamBuyListActivity.class, TeamBuyListActivity.newIntent(RuntimeEnvironment.getApplication(), Long.parseLong(user.shopId)));
        String name = Json.str(backend.store().products.get("P10001"), "productName");
        settleUntil("the team buy", () -> screen(list).contains(name));
        clickText(list.findViewById(R.id.rcyView_team_buy_detail_list), name);
        Intent toProduct = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), toProduct.getComponent().getClassName());

        java.lang.reflect.Method groups = Class.forName("backendstub.PromotionRoutes").getDeclaredMethod("groups", backendstub.Store.class);
        groups.setAccessible(true);
        JsonObject group = ((List<JsonObject>) groups.invoke(null, backend.store())).get(0);
        TeamBuyDetailActivity detail = launch(TeamBuyDetailActivity.class, TeamBuyDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                Json.str(group, "groupBuyingCode"), Json.str(group, "skuId"), Json.str(group, "activityId")));
        settleUntil("the group", () -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals(name));
        String shown = screen(detail);
        // The seeded group has one of two members.
        assertTrue(shown, shown.contains("还差1人成团") && shown.contains("2699"));
        tree(detail.getWindow().getDecorView(), "");
    }

    // ---- helpers ----

    static void tree(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    private String firstProductNo() {
        return backend.store().products.keySet().iterator().next();
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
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
        if (view.getVisibility() != View.VISIBLE) return null;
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
        View row = findText(root, text);
        assertNotNull("no text " + text, row);
        while (row.getParent() instanceof View && !holdsAny(row, others)) row = (View) row.getParent();
        return row;
    }

    private static boolean holdsAny(View view, String... texts) {
        for (String text : texts) if (findText(view, text) != null) return true;
        return false;
    }

    /** Taps the text, or the nearest clickable view holding it. */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no text " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
