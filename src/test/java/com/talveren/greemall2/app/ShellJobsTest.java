/*
 * Robolectric tests that drive the app's shell screens against an in-process backend stub. Each
 * test edits the stub's store (config, skus, activity rules, sessions), then launches activities
 * and checks what they show, which intents they start, what their web views load and what lands in
 * the "sp_gl_mall2" and "sp_third_part" preferences. keepConfig snapshots the config before every
 * test and restoreConfig writes it back after, so config edits don't leak into the next test. The
 * private helpers at the end take started intents off Robolectric's queue, unwrap web views and
 * play a finger drag on the captcha dialog.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talveren.common.rule.CommonRuleActivity;
import com.talveren.gmallnew.lianyun.activity.IndexActivity;
import com.talveren.gmallnew.lianyun.activity.ThirdStartActivity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.OldForNewWebActivity;
import com.talveren.greemall2.activity.SystemUpdateActivity;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.community.CommunityActivity;
import com.talveren.greemall2.main.community.CommunityFragment;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.main.main.UpdateService;
import com.talveren.greemall2.main.main.dialog.UpdateDialogFragment;
import com.talveren.greemall2.mine.view.AboutActivity;
import com.talveren.greemall2.mine.view.WebActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.ui.customer_service.CustomerServiceWebActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;

import com.talveren.mall.lianyun.neo.GRCaptchaUniPlugin;
import com.talveren.mall.lianyun.neo.GRPermissionUniPlugin;
import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backendstub.CaptchaRoutes;
import backendstub.User;

/** Update and maintenance, switches and gray mode, deep link, community, customer service, web pages, activity templates. */
public class ShellJobsTest extends AppTest {
    /**
     * Deep copy of the backend config taken before each test; read back in restoreConfig.
     */
    private JsonObject savedConfig;

    @Before
    public void keepConfig() {
        // deepCopy matters because tests change nested objects such as "edition" and "grayConfig"
        // in place, and a shallow copy would share those objects and record the edits too.
        savedConfig = backend.store().config.deepCopy();
    }

    @After
    public void restoreConfig() {
        // The config is rebuilt in place rather than replaced, so whatever holds this object sees
        // the restored values.
        JsonObject config = backend.store().config;
        // Keys are copied into a list first because removing while iterating keySet() directly
        // would fail. Clearing everything also drops keys a test added, such as "maintenance".
        for (String key : new ArrayList<>(config.keySet())) config.remove(key);
        for (Map.Entry<String, JsonElement> e : savedConfig.entrySet()) config.add(e.getKey(), e.getValue());
    }

    @Test
    public void aNewerEditionIsOfferedAnIgnoredOneIsNotAndMaintenanceOpensTheUpdateScreen() {
        JsonObject edition = backend.store().config.getAsJsonObject("edition");
        // Any edition newer than the app's own triggers the offer; updateType 2 leaves the cancel
        // button visible, unlike type 1 in the install test.
        edition.addProperty("editionNumber", "9.9.9");
        edition.addProperty("updateType", 2);
        edition.addProperty("hintWords", "全新会员中心");

        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        // The dialog appears only after the edition request comes back, so the test polls for it
        // instead of checking once.
        settleUntil("the update dialog", () -> updateDialog(main) != null);
        DialogFragment dialog = updateDialog(main);
        String shown = texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("9.9.9") && shown.contains("全新会员中心"));

        // Cancelling is what records the edition as ignored.
        dialog.getDialog().findViewById(R.id.btn_update_cancel).performClick();
        settle();
        // The ignored number is stored verbatim, so a later edition with exactly this number is
        // skipped.
        assertEquals("9.9.9", SPUtils.getInstance("sp_gl_mall2").getString("upgrade_negligible_version"));

        MainActivity again = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        // Same edition "9.9.9" as the ignored one, so the second home shows no offer.
        assertNull(updateDialog(again));

        // The backend answers every request with its maintenance reply: the update screen opens with the tips.
        backend.store().config.add("maintenance", JsonObjectOf("result", 100, "tips", "系统升级中，请稍后再试"));
        launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        // findStarted takes every intent off the queue up to the first match, so the next call
        // only sees what was started after it.
        Intent update = findStarted(SystemUpdateActivity.class);
        assertNotNull("no update screen", update);
        // The home's several requests all get the reply; the screen opens once.
        assertNull("a second update screen", findStarted(SystemUpdateActivity.class));
        // The default is true, so this fails if the extra is missing as well as when it is true.
        assertFalse(update.getBooleanExtra("isForce", true));
        SystemUpdateActivity screen = launch(SystemUpdateActivity.class, update);
        assertTrue(screen(screen), screen(screen).contains("系统升级中，请稍后再试") && screen(screen).contains("刷新"));
        // Once the backend is back, "refresh" closes the screen.
        backend.store().config.remove("maintenance");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAboutPageOffersAnEditionWhoseNumberIsHigherThoughItsTextSortsLower() {
        // "V10.0.0" is newer than the app's V3.0.0.
        backend.store().config.getAsJsonObject("edition").addProperty("editionNumber", "V10.0.0");
        AboutActivity about = launch(AboutActivity.class, AboutActivity.getStartIntent(app()));
        assertEquals(about.getString(R.string.upgrade_has_new_version), ((TextView) about.findViewById(R.id.tvCheckVersion)).getText().toString());
    }

    @Test
    public void switchesFromTheBackendAreSavedAndGrayModeTurnsTheHomeGray() {
        // Only the "message" switch is changed; after the refresh its state 10 is expected to be
        // saved as true under the module name.
        for (JsonElement e : backend.store().config.getAsJsonArray("frontSwitches")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("moduleName").getAsString().equals("message")) s.addProperty("switchState", 10);
        }
        JsonObject gray = backend.store().config.getAsJsonObject("grayConfig");
        // The window runs from yesterday to tomorrow, so now falls inside it whenever the test
        // runs; the pattern is the text form the config carries.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        gray.addProperty("switchStatus", 1);
        gray.addProperty("beginTime", LocalDateTime.now().minusDays(1).format(f));
        gray.addProperty("endTime", LocalDateTime.now().plusDays(1).format(f));

        // What the manifest's androidx.startup provider does on a device (Robolectric installs no providers).
        Robolectric.setupContentProvider(InitializationProvider.class, app().getPackageName() + ".androidx-startup");
        // Any screen coming to the foreground refreshes the switches.
        launch(WebActivity.class, WebActivity.createIntent(app(), "distributionh5/#/help_center"));
        // Switches arrive asynchronously after the screen resumes, so the test polls the saved
        // flag.
        settleUntil("the switches", () -> SPUtils.getInstance("sp_gl_mall2").getBoolean("message", false));
        // Default true makes the check prove "kill_special" was actually written as false.
        assertFalse(SPUtils.getInstance("sp_gl_mall2").getBoolean("kill_special", true));

        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        settleUntil("gray mode", () -> SPUtils.getInstance("sp_gl_mall2").getBoolean("is_saturation_gray", false));
        // A hardware layer on the decor view is the visible sign that gray mode was applied to the
        // home.
        assertEquals(View.LAYER_TYPE_HARDWARE, main.getWindow().getDecorView().getLayerType());
    }

    @Test
    public void aDeepLinkToAProductIsKeptUntilTheHomeOpensIt() {
        // The first sku in the store is used; its productNo becomes the link's itemId.
        String skuId = backend.store().skus.keySet().iterator().next();
        String productNo = backend.store().skus.get(skuId).get("productNo").getAsString();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("gmallnew://open?actionType=proDetail&itemId=" + productNo + "&skuId=" + skuId));
        // Exactly one activity in the manifest must resolve the app's scheme, so the system never
        // shows a chooser.
        List<ResolveInfo> handlers = app().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, handlers.size());
        assertEquals(ThirdStartActivity.class.getName(), handlers.get(0).activityInfo.name);

        ThirdStartActivity start = launch(ThirdStartActivity.class, link);
        // The entry screen does not open the product itself; it forwards to IndexActivity and
        // leaves the action pending.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        // The home picks up the pending action and opens the product.
        Intent detail = findStarted(ProductDetailActivity.class);
        assertNotNull("the home did not open the product", detail);
        assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains(skuId));
        // The pending action is cleared once used, so a later home start won't open the product
        // again.
        assertNull(SPUtils.getInstance("sp_third_part").getString("third_part_action", null));
    }

    @Test
    public void aDeepLinkWhileTheMainShellIsOpenGoesStraightToThePage() {
        launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        // Takes the home's own start off the queue, so the next intent read below belongs to the
        // deep link.
        findStarted(MainActivity.class);
        // The page URL carries '#' and '?', so it is encoded before going into the actUrl query
        // parameter.
        String page = UrlConstant.DEFAULT_BASE_URL + "distributionh5/#/themeActivities?id=9501";
        ThirdStartActivity start = launch(ThirdStartActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("gmallnew://open?actionType=activityUrl&actUrl=" + Uri.encode(page))));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = launch(WebViewActivity.class, next);
        // The web view loads exactly the decoded page URL, not the deep link.
        assertEquals(page, shadowOf(webView(web.findViewById(R.id.web_view))).getLastLoadedUrl());
        settleUntil("the template title", () -> screen(web).contains("夏日清凉节"));
        // With the shell already open nothing is left pending.
        assertNull(SPUtils.getInstance("sp_third_part").getString("third_part_action", null));
    }

    @Test
    public void theCommunityTabLoadsTheCommunityPageAndOpensLinksInANewScreen() {
        // The logged-in user's id must appear in the community URL.
        User user = logIn();
        for (JsonElement e : backend.store().config.getAsJsonArray("navigation")) {
            // Switches on the navigation entry whose navType is 50, which the test expects to
            // reveal the community tab.
            if (e.getAsJsonObject().get("navType").getAsInt() == 50) e.getAsJsonObject().addProperty("switchStatus", true);
        }
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        View tab = main.findViewById(R.id.cnb_community);
        // The tab is shown only after the navigation config arrives.
        settleUntil("the community tab", () -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        settle();

        CommunityFragment community = null;
        // Looks the fragment up by type; if there were several, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) community = (CommunityFragment) f;
        }
        assertNotNull(community);
        android.webkit.WebView web = webView(community.getView().findViewById(R.id.web_view));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(UrlConstant.MAIN_COMMUNITY_HOST) && url.contains("userId=" + user.userId));

        // The fragment registers itself as the "webkit" JavaScript interface, so the cast holds
        // and the call stands in for the page's script.
        Object bridge = shadowOf(web).getJavascriptInterface("webkit");
        ((CommunityFragment) bridge).jsInvokeNativePage("https://h5.example/topic/7");
        settle();
        Intent next = findStarted(CommunityActivity.class);
        assertNotNull(next);
        // The link travels to the new screen in the "newUrl" extra, unchanged.
        assertEquals("https://h5.example/topic/7", next.getStringExtra("newUrl"));
    }

    @Test
    public void customerServiceExchangesASubTokenThenOpensTheServicePage() {
        User user = logIn();
        CustomerServiceWebActivity cs = launch(CustomerServiceWebActivity.class,
                CustomerServiceWebActivity.newIntent(app(), "&orderNo=A100", 3));
        android.webkit.WebView web = webView(cs.findViewById(R.id.web_view));
        // The page loads only after the sub-token exchange with the backend, so the test waits for
        // any load.
        settleUntil("the service page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        String subToken = null;
        // The store maps sub-token to user id, so the token is found by its value; with several
        // matches the last one is kept.
        for (Map.Entry<String, String> e : backend.store().subTokens.entrySet()) {
            if (e.getValue().equals(user.userId)) subToken = e.getKey();
        }
        assertNotNull("no sub-token issued", subToken);
        assertTrue(url, url.startsWith(UrlConstant.CUSTOMER_SERVICE_HOST) && url.contains(UrlConstant.CUSTOMER_SERVICE_PARM));
        // Expected shape: token and user_id from the exchange, the consultation page,
        // order_stock=1, and the caller's extra string last.
        assertTrue(url, url.contains("&token=" + subToken) && url.contains("&user_id=" + user.userId)
                && url.contains("&consultation_page=3&order_stock=1") && url.endsWith("&orderNo=A100"));
    }

    @Test
    public void anExpiredLoginSendsTheUserToLogInInsteadOfTheServicePage() {
        logIn();
        // The backend forgets the session while the app still holds its token, so the sub-token
        // exchange is refused.
        backend.store().endSession(UserSession.getToken());
        CustomerServiceWebActivity cs = launch(CustomerServiceWebActivity.class,
                CustomerServiceWebActivity.newIntent(app(), "", 1));
        // Nothing loads when the exchange fails.
        assertNull(shadowOf(webView(cs.findViewById(R.id.web_view))).getLastLoadedUrl());
        // The refusal also clears the local session before the login screen opens.
        assertFalse(UserSession.isLoggedIn());
        assertNotNull("no login screen", findStarted(LoginActivity.class));
    }

    @Test
    public void aCommunityPageOpenedInItsOwnScreenClosesAfterTheLoginItAskedFor() {
        CommunityActivity page = launch(CommunityActivity.class, CommunityActivity.createIntent(app(), "https://h5.example/topic/7"));
        android.webkit.WebView web = webView(page.findViewById(R.id.web_view));
        ((CommunityFragment) shadowOf(web).getJavascriptInterface("webkit")).jsTradeInToNativeNoLogin();
        settle();
        // Login is started for a result, so the page can react when it returns.
        Intent login = shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The page stays open while the login is pending.
        assertFalse(page.isFinishing());
        // A successful login coming back is what closes the page.
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);
        settle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWebPageShowsItsTitleAndItsBridgeOpensAProduct() {
        logIn();
        String skuId = backend.store().skus.keySet().iterator().next();
        String productNo = backend.store().skus.get(skuId).get("productNo").getAsString();
        WebViewActivity page = launch(WebViewActivity.class,
                WebViewActivity.createTitledIntent(app(), UrlConstant.MAIN_COMMUNITY_HOST, "用户协议", true));
        android.webkit.WebView web = webView(page.findViewById(R.id.web_view));
        assertEquals(UrlConstant.MAIN_COMMUNITY_HOST, shadowOf(web).getLastLoadedUrl());

        // The activity itself is the "webkit" JavaScript interface.
        WebViewActivity bridge = (WebViewActivity) shadowOf(web).getJavascriptInterface("webkit");
        // The bridge takes a JSON string with itemId and skuId, as the page sends it.
        bridge.jsToNativeDetail("{\"itemId\":\"" + productNo + "\",\"skuId\":\"" + skuId + "\"}");
        settle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The sku id must reach the product screen through its extras.
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains(skuId));
    }

    /** Back from a native screen the web page stays where the user went inside it; a login it asked for reloads it. */
    @Test
    public void aWebPageKeepsItsPlaceWhenANativeScreenOpenedFromItCloses() {
        String skuId = backend.store().skus.keySet().iterator().next();
        String productNo = backend.store().skus.get(skuId).get("productNo").getAsString();
        // A controller is kept so the test can drive pause and resume itself.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createTitledIntent(app(), UrlConstant.MAIN_COMMUNITY_HOST, "用户协议", true)).setup();
        WebViewActivity page = controller.get();
        android.webkit.WebView web = webView(page.findViewById(R.id.web_view));
        String inner = UrlConstant.MAIN_COMMUNITY_HOST + "#/topic/7";
        // Puts an inner address on the web view's history, as if the user had moved within the
        // page without a reload.
        shadowOf(web).pushEntryToHistory(inner);
        WebViewActivity bridge = (WebViewActivity) shadowOf(web).getJavascriptInterface("webkit");
        bridge.jsToNativeDetail("{\"itemId\":\"" + productNo + "\",\"skuId\":\"" + skuId + "\"}");
        settle();
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Coming back from the product screen must keep the inner address rather than reload the
        // start URL.
        controller.pause().resume();
        assertEquals(inner, web.getUrl());

        // A login asked for by the page marks it for a reload on the next resume.
        bridge.jsTradeInToNativeLogin();
        settle();
        controller.pause().resume();
        // One reload in total: the resume after the product screen added none, the one after the
        // login added exactly one.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Finishes the lifecycle so this activity does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aFlutterPageOpensTheTradeInRulesAsATitledWebPage() {
        // The FlutterBoost delegate used below exists only after setup.
        MyFlutterBoostUtil.INSTANCE.setupBoost(app());
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        String rules = UrlConstant.DEFAULT_BASE_URL + "distributionh5/#/tradeinRules?shopId=1";
        Map<String, Object> arguments = new java.util.HashMap<>();
        arguments.put("url", rules);
        arguments.put("pageTitle", "以旧换新规则");
        // "greMall/openWebView" is the native route the Flutter side pushes; its url and pageTitle
        // arguments become the web screen's extras.
        FlutterBoost.instance().getDelegate().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName("greMall/openWebView").arguments(arguments).build());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = launch(WebViewActivity.class, next);
        android.webkit.WebView web = webView(page.findViewById(R.id.web_view));
        // The rules URL is loaded exactly as sent.
        assertEquals(rules, shadowOf(web).getLastLoadedUrl());
        // The page's own title gives way to the one the Flutter page sent.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "规则");
        settle();
        assertTrue(screen(page), screen(page).contains("以旧换新规则"));
    }

    @Test
    public void anActivityRulePageShowsTheRuleTextOfItsType() {
        // The page asks the backend for rules and must show only the entry matching the requested
        // type.
        CommonRuleActivity rule = launch(CommonRuleActivity.class, CommonRuleActivity.newIntent(app(), "1", "20"));
        android.webkit.WebView web = webView(rule.findViewById(R.id.wbView));
        // Rule text is loaded as HTML data with a base URL, not as a URL, so the test reads
        // getLastLoadDataWithBaseURL.
        settleUntil("the rule text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The expected rule text must be present and another rule's text absent.
        assertTrue(html, html.contains("超时未成团将自动退款") && !html.contains("秒杀"));
        // The title bar's back arrow closes the page.
        assertTappable(rule.findViewById(R.id.iv_back));
        rule.findViewById(R.id.iv_back).performClick();
        assertTrue(rule.isFinishing());
    }

    @Test
    public void aRuleColourSentWithoutItsHashKeepsTheRulePageOpen() {
        // Entry 1 of the rules list is the one this page shows; its colour is sent without the
        // leading '#'.
        JsonObject teamBuyRule = backend.store().list("activityRules").get(1).getAsJsonObject();
        teamBuyRule.addProperty("backgroundColor", "fff5f5");
        // On the phone an exception that reaches the main thread's handler ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // The current handler is kept so the finally block can put it back.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that would end the app are collected instead, so the test can assert there
        // were none.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            CommonRuleActivity rule = launch(CommonRuleActivity.class, CommonRuleActivity.newIntent(app(), "1", "20"));
            android.webkit.WebView web = webView(rule.findViewById(R.id.wbView));
            settleUntil("the rule text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("超时未成团将自动退款"));
            // Both checks are needed: no uncaught exception and the page still open.
            assertTrue(crashes.toString(), crashes.isEmpty());
            assertFalse(rule.isFinishing());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            // restoreConfig covers only the config, so this list entry is set back here by hand.
            teamBuyRule.addProperty("backgroundColor", "#fff5f5");
        }
    }

    @Test
    public void anActivityTemplateOpensAsAWebPageWithTheTemplateTitle() {
        // With "activity_page" off, templates open as web pages.
        SPUtils.getInstance("sp_gl_mall2").put("activity_page", false);
        Intent intent = MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(app(), "9501");
        // The intent is built without starting anything, so its target can be checked before
        // launch.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = launch(WebViewActivity.class, intent);
        // The title comes from the template's data after loading, so the test polls the screen.
        settleUntil("the template title", () -> screen(page).contains("夏日清凉节"));
        android.webkit.WebView web = webView(page.findViewById(R.id.web_view));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("9501"));

        // With the switch on, the template opens as the Flutter page of the same id.
        SPUtils.getInstance("sp_gl_mall2").put("activity_page", true);
        Intent flutter = MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(app(), "9501");
        assertEquals(MyFlutterActivity.class.getName(), flutter.getComponent().getClassName());
        // The Flutter route and the template id travel in FlutterBoost's standard extras.
        assertEquals("/home/project_template", flutter.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        assertEquals("9501", ((Map<?, ?>) flutter.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM)).get("id"));
    }

    @Test
    public void updatingNowDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        // The file the app downloads must equal these bytes exactly.
        byte[] apk = "PK-new-version".getBytes(StandardCharsets.UTF_8);
        JsonObject edition = backend.store().config.getAsJsonObject("edition");
        edition.addProperty("editionNumber", "9.9.10");
        // Type 1 is the required update.
        edition.addProperty("updateType", 1);
        // The store keeps the file and returns the URL it serves it from.
        edition.addProperty("androidUrl", backend.store().saveFile("gmall.apk", "application/vnd.android.package-archive", apk));

        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), 0));
        settleUntil("the update dialog", () -> updateDialog(main) != null);
        DialogFragment dialog = updateDialog(main);
        // A required update (type 1) can't be put off.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.btn_update_cancel).getVisibility());
        // Tapping update first asks for the permission to install.
        dialog.getDialog().findViewById(R.id.btn_update_now).performClick();
        settle();

        // The install permission is asked for in the settings, which come back with OK.
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The settings screen is started for a result, so the app can continue when it returns.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // OK from settings lets the download begin.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        settle();

        // The download runs in UpdateService. Robolectric records started services without running
        // them, so the test builds the service and starts it by hand.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Flags 0 and start id 1 are the first start a system would deliver.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        // One-element array, so the lambda can hand back the intent it found.
        Intent[] install = new Intent[1];
        settleUntil("the installer", () -> (install[0] = findStarted(Intent.ACTION_VIEW)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The app saves the download as "update.apk" in its external Downloads folder.
        File downloaded = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void theMinePagesLoadTheirPathsOnTheH5HostAndTradeInOpensItsWebPage() {
        logIn();
        WebActivity help = launch(WebActivity.class, WebActivity.createIntent(app(), "distributionh5/#/help_center"));
        // A relative path is loaded on the default H5 host.
        assertEquals(UrlConstant.DEFAULT_BASE_URL + "distributionh5/#/help_center",
                shadowOf(webView(help.findViewById(R.id.web_view))).getLastLoadedUrl());

        // With "old_for_new" off, trade-in opens as a web page instead of a Flutter one.
        SPUtils.getInstance("sp_gl_mall2").put("old_for_new", false);
        Intent tradeIn = MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(app(), UrlConstant.OLD_TO_NEW_PROPRIETARY_URL,
                new OldForNewNativeToH5Bean("", true));
        assertEquals(OldForNewWebActivity.class.getName(), tradeIn.getComponent().getClassName());
        OldForNewWebActivity page = launch(OldForNewWebActivity.class, tradeIn);
        // The trade-in URL is loaded unchanged.
        assertEquals(UrlConstant.OLD_TO_NEW_PROPRIETARY_URL, shadowOf(webView(page.findViewById(R.id.web_view))).getLastLoadedUrl());
    }

    @Test
    public void everyUniAppPluginIsRegisteredWhereTheRuntimeReadsItsModules() throws Exception {
        JsonObject registry;
        // The uni-app runtime reads its modules from this asset; try-with-resources closes the
        // reader.
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(app().getAssets().open("dcloud_uniplugins.json"),
                StandardCharsets.UTF_8)) {
            registry = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        List<String> registered = new ArrayList<>();
        for (JsonElement group : registry.getAsJsonArray("nativePlugins")) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("plugins")) {
                // Class.forName throws if a listed class does not exist, which fails the test.
                Class<?> module = Class.forName(e.getAsJsonObject().get("class").getAsString());
                assertTrue(module.getName(), UniModule.class.isAssignableFrom(module));
                boolean callable = false;
                // getMethods includes public inherited methods; one annotated method is enough.
                for (java.lang.reflect.Method m : module.getMethods()) callable |= m.isAnnotationPresent(UniJSMethod.class);
                assertTrue(module.getName() + " offers no method to JS", callable);
                registered.add(module.getSimpleName());
            }
        }
        // Order and content are both checked, so an added, removed or reordered plugin fails the
        // test.
        assertEquals(List.of("GRCaptchaUniPlugin", "GRCameraUniPlugin", "GRPermissionUniPlugin", "GRSpeechUniPlugin"), registered);
    }

    /** The uni-app captcha plug-in as the runtime calls it: a drag short of the gap is refused and a new puzzle follows; one onto the gap gives a token. */
    @Test
    public void theCaptchaPlugInGivesATokenOnlyForADragOntoTheGap() {
        // A plain AppCompatActivity is enough to host the plugin's dialog.
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GRCaptchaUniPlugin plugin = new GRCaptchaUniPlugin();
        // The instance is set directly, as the runtime would before calling the plugin.
        plugin.mUniSDKInstance = new AbsSDKInstance(page);
        com.alibaba.fastjson.JSONObject options = new com.alibaba.fastjson.JSONObject();
        // The trailing slash is stripped from the base URL.
        options.put("baseUrl", backend.baseUrl().replaceAll("/$", ""));
        options.put("type", "SLIDER");
        options.put("bgColor", "#FFFFFF");
        options.put("fontColor", "#333333");
        options.put("showRefresh", true);
        options.put("showClose", true);
        options.put("isGray", false);
        List<Object> results = new ArrayList<>();
        // Both callback methods record their data, so the test passes whichever one the plugin
        // uses.
        plugin.openGRCaptchaCallback(options, new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                results.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                results.add(data);
            }
        });

        // Waits for exactly one puzzle in the store and its dialog.
        settleUntil("the puzzle", () -> CaptchaRoutes.puzzles(backend.store()).size() == 1 && ShadowDialog.getLatestDialog() != null);
        String first = CaptchaRoutes.puzzles(backend.store()).keySet().iterator().next();
        // Drops the piece 60 puzzle pixels short of the gap.
        dragPiece(CaptchaRoutes.puzzles(backend.store()).get(first).get("gapX").getAsInt() - 60);
        settleUntil("the refusal", () -> results.size() == 1);
        // A refused drag reports result 2.
        assertEquals(2, ((com.alibaba.fastjson.JSONObject) results.get(0)).getIntValue("result"));

        // Ready again once the old puzzle is gone, exactly one new one is stored and the error
        // text is hidden.
        settleUntil("a new puzzle", () -> CaptchaRoutes.puzzles(backend.store()).size() == 1 && !CaptchaRoutes.puzzles(backend.store()).containsKey(first)
                && ShadowDialog.getLatestDialog().findViewById(com.ph.greecaptcha.R.id.error_text).getVisibility() == View.GONE);
        settle();
        // This time the piece lands exactly on the new gap.
        dragPiece(CaptchaRoutes.puzzles(backend.store()).values().iterator().next().get("gapX").getAsInt());
        settleUntil("the token", () -> results.size() == 2);
        com.alibaba.fastjson.JSONObject passed = (com.alibaba.fastjson.JSONObject) results.get(1);
        assertEquals(1, passed.getIntValue("result"));
        // The token must be one the backend issued.
        assertTrue(passed.toString(), CaptchaRoutes.tokens(backend.store()).contains(passed.getString("token")));
        // The dialog closes after a pass.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The uni-app permission plug-in as the runtime calls it: one refused permission does not keep another from being asked. */
    @Test
    public void thePermissionPlugInStillAsksForAnotherPermissionAfterOneIsRefused() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GRPermissionUniPlugin plugin = new GRPermissionUniPlugin();
        plugin.mUniSDKInstance = new AbsSDKInstance(page);
        List<com.alibaba.fastjson.JSONObject> results = new ArrayList<>();
        UniJSCallback callback = new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                results.add((com.alibaba.fastjson.JSONObject) data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                results.add((com.alibaba.fastjson.JSONObject) data);
            }
        };
        com.alibaba.fastjson.JSONObject camera = new com.alibaba.fastjson.JSONObject();
        camera.put("permission", Manifest.permission.CAMERA);
        plugin.checkSelfPermissionCallback(camera, callback);
        // The check starts a real permission request on the host activity.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        // Sends the refusal back through the plugin as the system would.
        plugin.onRequestPermissionsResult(10001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal reports result -1.
        assertEquals(-1, results.get(0).getIntValue("result"));

        com.alibaba.fastjson.JSONObject microphone = new com.alibaba.fastjson.JSONObject();
        microphone.put("permission", Manifest.permission.RECORD_AUDIO);
        plugin.checkSelfPermissionCallback(microphone, callback);
        // Still one result: the second permission was not answered at once from the first refusal.
        assertEquals("answered without the dialog: " + results, 1, results.size());
        // Instead a new request went out for the microphone.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }

    /** Drags the captcha's thumb so that the piece ends at x (pixels of the puzzle's background), as a finger would. */
    private static void dragPiece(int x) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Each view's size is read after layout; a zero-sized background or piece would make the
        // result meaningless.
        View background = dialog.findViewById(com.ph.greecaptcha.R.id.background_image);
        View piece = dialog.findViewById(com.ph.greecaptcha.R.id.slider_image);
        View thumb = dialog.findViewById(com.ph.greecaptcha.R.id.slider_thumb);
        // The thumb can move along the track's width minus its own width.
        float slide = dialog.findViewById(com.ph.greecaptcha.R.id.slider_track).getWidth() - thumb.getWidth();
        // Converts puzzle pixels to view pixels, then scales by how far the thumb moves per pixel
        // of the piece. Example: puzzle 300 wide, background 600, piece 100, track 500, thumb 100:
        // x=150 → 300 view px → 300 × 400 / 500 = 240 px of thumb.
        float distance = x * background.getWidth() / (float) CaptchaRoutes.WIDTH * slide / (background.getWidth() - piece.getWidth());
        long down = SystemClock.uptimeMillis();
        // Starts at x=100 on the thumb; only the distance moved counts, not where it began.
        thumb.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Ten moves 30 ms apart, each a tenth further, like a finger slide.
        for (int i = 1; i <= 10; i++) {
            thumb.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, 100 + distance * i / 10, 10, 0));
        }
        // Lifted 400 ms after touching, at the full distance.
        thumb.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 100 + distance, 10, 0));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject JsonObjectOf(String k1, int v1, String k2, String v2) {
        // Builds a two-key object: an int under the first key, a string under the second.
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    private static DialogFragment updateDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Counts the fragment only once its dialog exists, so a dialog fragment not yet
            // created returns null.
            if (f instanceof UpdateDialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    /** The system web view inside the app's X5 web view. */
    private static android.webkit.WebView webView(View x5) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) x5).getView();
    }

    /** The first activity started with that action anywhere in the app since the last look. */
    private static Intent findStarted(String action) {
        Intent next;
        // Intents that don't match are consumed too, so a later call won't see them.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) return next;
        }
        return null;
    }

    /** The first activity of that type started anywhere in the app since the last look. */
    private static Intent findStarted(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Intents without a component, such as implicit ones, are skipped and consumed.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }
}
