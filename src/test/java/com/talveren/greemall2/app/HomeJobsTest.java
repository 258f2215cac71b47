package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.seckill.SeckillListActivity;
import com.talveren.greemall2.category.view.CategorySearchActivity;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.live.LiveBroadcastListActivity;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.home.HomeFragment;
import com.talveren.greemall2.main.home.mvp.BaseHomeBottomFragment;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.main.store.CitySearchActivity;
import com.talveren.greemall2.main.store.StoreNearSearchActivity;
import com.talveren.greemall2.main.store.StoreSearchActivity;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.ui.home.letters.detail.LettersDetailActivity;
import com.talveren.greemall2.ui.home.shareholder.ShareholderInfoAuthAct;
import com.talveren.greemall2.ui.home.letters.list.LettersListActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import backendstub.User;

/** Home part: feed, pop-up and link jump, store switch, letters, live list, shareholder auth. */
@Config(qualifiers = "w400dp-h3000dp")
public class HomeJobsTest extends AppTest {

    /** Preferences outlive a test here: each test starts without a chosen shop, as a new install does. */
    @Before
    public void noShopChosen() {
        LoginUserManager.clearShopInfo();
    }

    /** The home tab shows the shop's sections as the stand-in serves them for the shop. */
    @Test
    public void theHomeFeedShowsTheShopsTopicsLettersAndFloors() {
        logIn();
        MainActivity main = launch(MainActivity.class, mainIntent());
        String shown = screen(main);
        // Tabs (one per top category), the special-ad topics with their products, the newest letter, the floors.
        assertTrue(shown, shown.contains("首页\n空调\n生活电器"));
        assertTrue(shown, shown.contains("舒适型 1.5匹 变频冷暖挂机空调") && shown.contains("除甲醛空气净化器"));
        assertTrue(shown, shown.contains("以旧换新服务升级"));
        assertTrue(shown, shown.contains("空调热卖") && shown.contains("生活电器热卖"));
        // Shop 2003's product is not on shop 2001's home.
        assertFalse(shown, shown.contains("清凉款 大1匹 定频挂机空调"));
        assertTrue(backend.unknownPaths().toString(), backend.unknownPaths().isEmpty());
    }

    /** A recommendation floor shows its goods ten at a time, best sellers first; scrolling to its end loads the next page. */
    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void aRecommendFloorShowsItsGoodsAPageAtATime() {
        logIn();
        // Ten more cabinets (fewer sold) make the 空调 floor twelve goods long.
        List<String> goods = new ArrayList<>(Arrays.asList("P10001", "P10002"));
        for (int i = 1; i <= 10; i++) {
            JsonObject p = backend.store().products.get("P10002").deepCopy();
            p.addProperty("productNo", "P109" + i);
            p.addProperty("salesVolume", 10 - i);
            backend.store().products.put("P109" + i, p);
            goods.add("P109" + i);
        }
        try {
            MainActivity main = launch(MainActivity.class, mainIntent());
            ((RecyclerView) main.findViewById(R.id.rv_content)).scrollBy(0, 100000);
            settle();
            BaseHomeBottomFragment floor = (BaseHomeBottomFragment) homeOf(main).getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BaseHomeBottomFragment && f.isResumed() && ((BaseHomeBottomFragment) f).getRv().getChildCount() > 0)
                    .findFirst().orElseThrow(AssertionError::new);
            assertEquals(goods.subList(0, 10), floorGoods(floor));
            floor.getRv().scrollBy(0, 100000);
            settle();
            assertEquals(goods, floorGoods(floor));
        } finally {
            for (int i = 1; i <= 10; i++) backend.store().products.remove("P109" + i);
        }
    }

    private static List<String> floorGoods(BaseHomeBottomFragment floor) {
        List<String> ids = new ArrayList<>();
        for (BaseTypeBean row : floor.getData()) if (row.getData() instanceof GoodsSimpleBean) ids.add(((GoodsSimpleBean) row.getData()).getProductId());
        return ids;
    }

    /** The pop-up opens the product it advertises, the floating entry the coupon centre, the team-buy topic its list. */
    @Test
    public void thePopUpTheFloatingEntryAndTheTeamBuyTopicJumpWhereTheirLinksPoint() {
        logIn();
        // An update on offer holds the pop-up back (HomePresenter): here the app is up to date.
        JsonObject edition = backend.store().config.getAsJsonObject("edition");
        String offered = edition.get("editionNumber").getAsString();
        edition.addProperty("editionNumber", "V3.0.0");
        MainActivity main;
        try {
            main = launch(MainActivity.class, mainIntent());
        } finally {
            edition.addProperty("editionNumber", offered);
        }
        HomeFragment home = homeOf(main);

        DialogFragment popup = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("home_dialog");
        assertNotNull("pop-up shown", popup);
        popup.requireView().performClick();
        settle();
        // The stand-in's pop-up is the product with the biggest saving: P10002 (7599 -> 6999).
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P10002", detail.getStringExtra("itemId"));
        assertEquals("S100021", detail.getStringExtra("skuId"));

        View floating = home.requireView().findViewById(R.id.iv_floating);
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.fl_floating).getVisibility());
        floating.performClick();
        settle();
        assertEquals(CouponCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The team-buy topic asks whether the shop's team buying has started, then opens the shop's team-buy list.
        clickOn(main.getWindow().getDecorView(), "热门拼团");
        settle();
        Intent teamBuy = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamBuyListActivity.class.getName(), teamBuy.getComponent().getClassName());
        assertEquals(2001L, teamBuy.getLongExtra("shopId", 0));
    }

    /**
     * Each kind of home link opens its target: the metro icons (seckill, activity template, live, coupon centre,
     * trials, trade-in, a web page, products, team buying) and a split banner's link that asks a guest to log in first.
     */
    @Test
    public void everyKindOfHomeLinkOpensItsTarget() {
        LoginUserManager.clearUserInfo();
        MainActivity main = launch(MainActivity.class, mainIntent());
        View home = homeOf(main).requireView();
        Intent tradeIn = MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(main, UrlConstant.OLD_TO_NEW_PROPRIETARY_URL,
                new OldForNewNativeToH5Bean(LoginUserManager.getShopId(), LoginUserManager.getSelfShop() == 1));
        Map<String, Intent> targets = new LinkedHashMap<>();
        targets.put("限时秒杀", SeckillListActivity.newIntent(main));
        targets.put("夏日清凉节", MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(main, "9501"));
        targets.put("直播", LiveBroadcastListActivity.getStartIntent(main));
        targets.put("领券中心", CouponCenterActivity.createIntent(main));
        targets.put("新品试用", TrialListActivity.startIntent(main));
        targets.put("以旧换新", tradeIn);
        targets.put("帮助中心", WebViewActivity.createActivityIntentFromUrl(main, UrlConstant.DEFAULT_BASE_URL + "distributionh5/#/help_center"));
        targets.put("挂机空调", ProductDetailActivity.newIntent(main, "P10001", "S100011"));
        targets.put("空气净化器", ProductDetailActivity.newIntent(main, "P10004", "S100041"));
        for (Map.Entry<String, Intent> target : targets.entrySet()) {
            clickOn(home, target.getKey());
            settle();
            assertOpens(target.getKey(), target.getValue(), shadowOf(main).getNextStartedActivity());
        }
        // The team-buy icon asks whether the shop's team buying has started, then opens the shop's list.
        clickOn(home, "拼团");
        settle();
        Intent teamBuy = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamBuyListActivity.class.getName(), teamBuy.getComponent().getClassName());
        assertEquals(2001L, teamBuy.getLongExtra("shopId", 0));

        // 精选推荐's trade-in picture asks a guest to log in, and opens once logged in.
        splitBanners(home).get(1).findViewById(R.id.home_banner_1).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        logIn();
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertOpens("以旧换新", tradeIn, shadowOf(main).getNextStartedActivity());
    }

    private static void assertOpens(String link, Intent expected, Intent started) {
        assertNotNull(link + " opened nothing", started);
        assertEquals(link, expected.getComponent(), started.getComponent());
        if (expected.getExtras() != null) for (String key : expected.getExtras().keySet()) {
            Object value = expected.getExtras().get(key);
            if (value instanceof String || value instanceof Map) assertEquals(link + " " + key, value, started.getExtras().get(key));
        }
    }

    /** The split banners of the home, top down. */
    private static List<View> splitBanners(View root) {
        List<View> out = new ArrayList<>();
        if (root.getId() == R.id.hcbl_banner) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(splitBanners(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Tapping the shop name opens the store search; a found shop is chosen and the home reloads for it. */
    @Test
    public void aShopFoundByNameBecomesTheHomesShop() {
        User user = logIn();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, mainIntent()).setup();
        settle();
        MainActivity main = mainController.get();
        HomeFragment home = homeOf(main);

        home.requireView().findViewById(R.id.text_drawable).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        StoreSearchActivity store = launch(StoreSearchActivity.class, search);
        ((EditText) store.findViewById(R.id.edit_search)).setText("天河");
        RecyclerView list = store.findViewById(R.id.store_list);
        settleUntil("shop found", () -> texts(list).contains("天河专卖店"));
        assertFalse(texts(list), texts(list).contains("香洲体验店"));
        childWithText(list, "天河专卖店").performClick();
        settleUntil("shop saved", () -> !user.commonShopIds.isEmpty());
        assertEquals("2003", user.commonShopIds.get(0));
        assertTrue(store.isFinishing());

        mainController.pause().resume();
        settleUntil("home of shop 2003", () -> screen(main).contains("清凉款 大1匹 定频挂机空调"));
        String shown = screen(main);
        assertTrue(shown, shown.contains("天河专卖店"));
        assertFalse(shown, shown.contains("舒适型 1.5匹 变频冷暖挂机空调"));
    }

    /** Store switch by city: while no location arrives (the AMap SDK reaches nothing here) the nearby list takes a city picked from the area tree and lists its shops. */
    @Test
    public void withoutALocationTheShopsOfAPickedCityAreListed() {
        User user = logIn();
        StoreSearchActivity search = launch(StoreSearchActivity.class, StoreSearchActivity.createIntent(RuntimeEnvironment.getApplication()));
        search.findViewById(R.id.iv_location).performClick();
        Intent nearIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreNearSearchActivity.class.getName(), nearIntent.getComponent().getClassName());
        StoreNearSearchActivity near = launch(StoreNearSearchActivity.class, nearIntent);

        near.findViewById(R.id.search_layout).performClick();
        Intent cityIntent = shadowOf(near).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), cityIntent.getComponent().getClassName());
        CitySearchActivity city = launch(CitySearchActivity.class, cityIntent);
        ((EditText) city.findViewById(R.id.et_search)).setText("广州");
        settle();
        clickOn(city.findViewById(R.id.rv_cities), "广州市");
        settle();
        assertTrue(city.isFinishing());

        RecyclerView list = near.findViewById(R.id.recycler_view);
        settleUntil("shops of Guangzhou", () -> texts(list).contains("天河专卖店"));
        assertEquals("广州市", ((TextView) near.findViewById(R.id.city_area)).getText().toString());
        assertFalse(texts(list), texts(list).contains("官方自营旗舰店"));
        childWithText(list, "天河专卖店").performClick();
        settleUntil("shop saved", () -> !user.commonShopIds.isEmpty());
        assertEquals("2003", user.commonShopIds.get(0));
        assertEquals("2003", LoginUserManager.getShopId());
    }

    /** Typing on in the nearby search while the answer to the text before is still on its way lists the shops once, as the last text's answer has them (the stand-in lists every shop whatever the name). */
    @Test
    public void typingOnInTheNearbySearchListsEachShopOnce() {
        logIn();
        StoreNearSearchActivity near = launch(StoreNearSearchActivity.class, StoreNearSearchActivity.createIntent(RuntimeEnvironment.getApplication()));
        EditText search = near.findViewById(R.id.edit_search);
        search.setText("天");
        search.setText("天河");
        settle();
        RecyclerView list = near.findViewById(R.id.recycler_view);
        assertEquals(texts(list), backend.store().shops.size(), list.getAdapter().getItemCount());
        assertTrue(texts(list), texts(list).contains("天河专卖店"));
    }

    /** The home letters strip opens the letters list; a letter opens with its text and products, a product its detail. */
    @Test
    public void theLettersStripLeadsToTheListAndALettersProducts() {
        logIn();
        MainActivity main = launch(MainActivity.class, mainIntent());
        clickOn(main.getWindow().getDecorView(), "以旧换新服务升级");
        settle();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LettersListActivity.class.getName(), listIntent.getComponent().getClassName());

        LettersListActivity list = launch(LettersListActivity.class, listIntent);
        String listed = screen(list);
        assertTrue(listed, listed.indexOf("以旧换新服务升级") < listed.indexOf("致用户的一封信"));
        clickOn(list.getWindow().getDecorView(), "致用户的一封信");
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("8501", detailIntent.getStringExtra(LettersDetailActivity.EXTRA_LETTER_ID));

        LettersDetailActivity detail = launch(LettersDetailActivity.class, detailIntent);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("感谢您一直以来的支持"));
        assertTrue(shown, shown.contains("舒适型 1.5匹 变频冷暖挂机空调") && shown.contains("除甲醛空气净化器"));
        clickOn(detail.getWindow().getDecorView(), "除甲醛空气净化器");
        settle();
        Intent product = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("P10004", product.getStringExtra("itemId"));
        assertEquals("S100041", product.getStringExtra("skuId"));
    }

    /** The live list shows the shop's rooms by state; a room opens through WeChat, which is not installed here. */
    @Test
    public void theLiveListShowsTheShopsRoomsByState() {
        logIn();
        LiveBroadcastListActivity live = launch(LiveBroadcastListActivity.class,
                LiveBroadcastListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        // Live now: the cover carousel; coming: the room with its countdown; ended: under the replay title.
        assertEquals(View.VISIBLE, live.findViewById(R.id.acvp_live_in).getVisibility());
        String shown = screen(live);
        assertTrue(shown, shown.contains("净化器新品首发"));
        assertTrue(shown, shown.indexOf("精彩回放") < shown.indexOf("风扇选购回放"));
        assertFalse(shown, shown.contains("空调选购直播间"));
        clickOn(live.getWindow().getDecorView(), "风扇选购回放");
        settle();
        assertEquals(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall), lastToast());
    }

    /** A natural person binds the shareholder record of their ID card number, and the linked page opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShareholderBindsByIdCardAndTheLinkedPageOpens() {
        User user = logIn();
        // The home's shareholder banner (userTypeTag 20) asks a user who is no shareholder yet to bind first.
        MainActivity main = launch(MainActivity.class, mainIntent());
        splitBanners(homeOf(main).requireView()).get(0).findViewById(R.id.home_banner_1).performClick();
        Intent bind = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareholderInfoAuthAct.class.getName(), bind.getComponent().getClassName());
        ShareholderInfoAuthAct auth = launch(ShareholderInfoAuthAct.class, bind);
        auth.findViewById(R.id.tv_shareholder_sub_type).performClick();
        settle();
        Dialog ways = ShadowDialog.getLatestDialog();
        clickOn(ways.getWindow().getDecorView(), StringUtils.getString(R.string.identity_card_number));
        assertTextsDraw(ways.findViewById(R.id.fb_ok));
        ways.findViewById(R.id.fb_ok).performClick();
        settle();
        assertEquals(StringUtils.getString(R.string.identity_card_number),
                ((TextView) auth.findViewById(R.id.tv_shareholder_sub_type)).getText().toString());

        ((EditText) auth.findViewById(R.id.clearEditText)).setText("440402199001011236");
        auth.findViewById(R.id.btn_commit).performClick();
        settleUntil("bound", auth::isFinishing);
        Map<String, JsonObject> bound = backend.store().ext("shareholders.bound", HashMap::new);
        assertEquals("440402199001011236", bound.get(user.userId).get("idCardNum").getAsString());
        assertTrue(LoginUserManager.isShareholder());
        // The banner's configValue names the activity page that opens once bound.
        Intent page = MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(auth, "9502");
        assertEquals(page.getComponent(), shadowOf(auth).getNextStartedActivity().getComponent());
    }

    // ---- rules the jobs rest on -----------------------------------------------------------------

    /** A guest's tap on the messages asks for a login first; a successful login opens the message centre. */
    @Test
    public void aGuestsMessageTapOpensTheMessagesOnlyAfterLogin() {
        LoginUserManager.clearUserInfo();
        MainActivity main = launch(MainActivity.class, mainIntent());
        homeOf(main).requireView().findViewById(R.id.cl_message).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        logIn();
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        settle();
        Intent messages = MyFlutterBoostUtil.INSTANCE.getMessageMainIntent(main);
        assertEquals(messages.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
    }

    /** The search bar flips through the shop's search words in place of the default one; a tap searches the word shown. */
    @Test
    public void theSearchHintShowsTheShopsWordsAndSearchesTheOneShown() {
        logIn();
        MainActivity main = launch(MainActivity.class, mainIntent());
        View hints = homeOf(main).requireView().findViewById(R.id.vf_search_hint);
        String word = texts(hints).trim().split("\n")[0];
        assertTrue(word, Arrays.asList("挂机空调", "柜机空调", "电风扇", "空气净化器").contains(word));
        clickOn(hints, word);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(CategorySearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(word, search.getStringExtra("value"));
        assertEquals(10, search.getIntExtra("type", 0));
    }

    /** Before typing, the store search lists the shops the user chose before; a name nothing matches shows the empty state. */
    @Test
    public void theStoreSearchListsRecentShopsAndShowsWhenNothingMatches() {
        User user = logIn();
        user.commonShopIds.add("2002");
        StoreSearchActivity store = launch(StoreSearchActivity.class, StoreSearchActivity.createIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = store.findViewById(R.id.store_list);
        assertEquals(View.VISIBLE, store.findViewById(R.id.tv_store_user).getVisibility());
        assertTrue(texts(list), texts(list).contains("香洲体验店") && !texts(list).contains("天河专卖店"));

        ((EditText) store.findViewById(R.id.edit_search)).setText("不存在的门店");
        settleUntil("empty state", () -> store.findViewById(R.id.result_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.findViewById(R.id.tv_store_user).getVisibility());
    }

    /** Where the user's shop has no live rooms, the live list shows its empty page. */
    @Test
    public void aShopWithoutLiveRoomsShowsTheLiveEmptyPage() {
        User user = logIn();
        user.shopId = "2003";
        LiveBroadcastListActivity live = launch(LiveBroadcastListActivity.class,
                LiveBroadcastListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals(View.GONE, live.findViewById(R.id.fl_content).getVisibility());
        assertTrue(screen(live), screen(live).contains(StringUtils.getString(R.string.empty_data_live)));
    }

    /** A malformed number is refused before sending; a well-formed one the register lacks gets the server's answer. */
    @Test
    public void theShareholderFormRefusesAMalformedNumberAndReportsAnUnknownOne() {
        User user = logIn();
        ShareholderInfoAuthAct auth = launch(ShareholderInfoAuthAct.class,
                ShareholderInfoAuthAct.newIntent(RuntimeEnvironment.getApplication(), "shareholder_day"));
        EditText input = auth.findViewById(R.id.clearEditText);
        input.setText("12345");
        auth.findViewById(R.id.btn_commit).performClick();
        settle();
        assertEquals(StringUtils.getString(R.string.shareholder_toast_2), lastToast());

        ShadowToast.reset();
        input.setText("B000000001");
        auth.findViewById(R.id.btn_commit).performClick();
        settleUntil("server answer", () -> lastToast() != null);
        assertEquals("未查询到股东信息，请核对后重试", lastToast());
        assertFalse(auth.isFinishing());
        Map<String, JsonObject> bound = backend.store().ext("shareholders.bound", HashMap::new);
        assertFalse(bound.containsKey(user.userId));
    }

    private static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private static HomeFragment homeOf(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the nearest clickable view around the first visible text equal to text. */
    private static void clickOn(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in\n" + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The direct child of the list whose texts contain text. */
    private static View childWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }
}
