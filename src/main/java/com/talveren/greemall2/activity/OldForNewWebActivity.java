/*
 * Hosts a trade-in web page in the Tencent X5 WebView and passes the user's session and the
 * trade-in details from an OldForNewNativeToH5Bean into the page's script. The URL and bean arrive
 * through getStartIntent, and the page is loaded on the first onResume. After each finished load,
 * and after each back step, syncUserInfoToH5 calls one JavaScript function chosen by which known
 * URL was opened. The page calls back through the methods exposed under the name "webkit". Each of
 * these hops to the UI thread, because JavascriptInterface calls arrive on a WebView thread. A
 * login request sets needReloadOnResume so the page reloads when the user returns.
 */
package com.talveren.greemall2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityWebViewBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class OldForNewWebActivity extends IBaseActivity<ActivityWebViewBinding> {

    private static final String EXTRA_WEB_URL = "web_url";
    private static final String EXTRA_SHOP_INFO = "currentShopInfo";
    private String webUrl;
    private OldForNewNativeToH5Bean shopInfo;
    /**
     * Set by a main-frame load error, then read and cleared in onPageFinished, so an error load
     * never makes the WebView visible again.
     */
    private boolean pageError = false;
    /**
     * Set when the page asks for login. onResume consumes it once and reloads the page so it sees
     * the new session.
     */
    private boolean needReloadOnResume;
    private boolean orderUrlDisabled;
    /**
     * 获取启动本界面的意图
     *
     * @param context 上下文
     * @return 启动本界面的意图
     */
    public static Intent getStartIntent(Context context, String webUrl, OldForNewNativeToH5Bean shopInfo) {
        Intent intent = new Intent(context, OldForNewWebActivity.class);
        intent.putExtra(EXTRA_WEB_URL, webUrl);
        // The bean travels as a Parcelable extra and initData reads it back with
        // getParcelableExtra under the same key.
        intent.putExtra(EXTRA_SHOP_INFO, shopInfo);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    //回退按钮点击事件
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 同步用户信息
     */
    private void syncUserInfoToH5() {
        // Returns early when nothing is loaded yet or the current page is on a different host than
        // webUrl. For example, if webUrl is on host a.com and the user followed a link to b.com,
        // no session data is sent to b.com.
        String current = binding.webView.getUrl();
        if (TextUtils.isEmpty(current) || !TextUtils.equals(Uri.parse(webUrl).getHost(), Uri.parse(current).getHost())) {
            return;
        }
        String userName = UserSession.getUserName();
        String userId = UserSession.getUserId();
        UserSession.getShopId();
        String token = "";
        // Missing values get defaults before they are put into the script: userName becomes an
        // empty string, userId becomes the text "null", and a null token stays empty.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        if (TextUtils.isEmpty(userId)) {
            userId = "null";
        }
        if (UserSession.getToken() != null) {
            token = UserSession.getToken();
        }
        // The function is chosen by exact equality of the starting webUrl, not the current page,
        // so the same function is called again after in-site navigation. Each argument is a
        // JavaScript object literal with single-quoted values, built by string concatenation. If
        // shopInfo is null, no branch sends anything.
        if (webUrl.equals(UrlConstant.OLD_TO_NEW_PROPRIETARY_URL)) { //专卖店
            if (shopInfo != null) {
                String argument = "{'shopId':'" + shopInfo.getShopId() +
                        "', 'userName':'" + userName + "', 'userId':'" + userId + "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInSelfPrefecture(" + argument + ")", null);
            }
        } else if (webUrl.equals(UrlConstant.OLD_TO_NEW_UN_PROPRIETARY_URL)) { //非专卖店
            if (shopInfo != null) {
                String argument = "{'shopId':'" + shopInfo.getShopId() +
                        "', 'userName':'" + userName + "', 'userId':'" + userId + "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInNoSelfPrefecture(" + argument + ")", null);
            }
        } else if (webUrl.equals(UrlConstant.OLD_TO_NEW_CHECK_URL)) { //以旧换新审核
            if (shopInfo != null) {
                // The review page gets the purchase details from the bean (quantity, cid,
                // activity, sku, activity type) instead of a shop id.
                String argument = "{'userId':'" + userId + "', 'quantity':'" + shopInfo.getQuantity() + "', 'cid':'" + shopInfo.getCid() +
                        "', 'activityId':'" + shopInfo.getSeckillActivityId() + "', 'skuId':'" + shopInfo.getSkuId() + "', 'activityType':'" + shopInfo.getActivityType() +
                        "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInSelfRegister(" + argument + ")", null);
            }
        } else if (webUrl.equals(UrlConstant.OLD_TO_NEW_INFO_URL)) {
            if (shopInfo != null) {
                String argument = "{'speCode':'" + shopInfo.getSpeCode() +
                        "', 'userId':'" + userId + "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInSelfLook(" + argument + ")", null);
            }
        } else if (!orderUrlDisabled && webUrl.equals(UrlConstant.OLD_TO_NEW_ORDER_PROPRIETARY_INFO_URL)) { //专卖订单
            if (shopInfo != null) {
                // Both order-detail pages receive only the order id, the user id and the token.
                String argument = "{'orderId':'" + shopInfo.getOrderId() +
                        "', 'userId':'" + userId + "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInSelfInfo(" + argument + ")", null);
            }
        } else if (!orderUrlDisabled && webUrl.equals(UrlConstant.OLD_TO_NEW_ORDER_UN_PROPRIETARY_INFO_URL)) { //非专卖订单
            if (shopInfo != null) {
                String argument = "{'orderId':'" + shopInfo.getOrderId() +
                        "', 'userId':'" + userId + "', 'token':'" + token + "', 'mobileType':'android'" + "}";
                binding.webView.evaluateJavascript("javascript:nativeToJSTradeInNoSelfInfo(" + argument + ")", null);
            }
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(EXTRA_WEB_URL);
        shopInfo = intent.getParcelableExtra(EXTRA_SHOP_INFO);

        // A bean without a shop id gets the one stored in UserSession, so the shop pages still
        // receive a shopId.
        if (shopInfo != null && TextUtils.isEmpty(shopInfo.getShopId())) {
            shopInfo.setShopId(UserSession.getShopId());
        }
        setTitleVisible(true);
    }

    @Override
    protected void initView() {
        backButton.setOnClickListener((view) -> onBackClick(view));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP sub-resources inside an HTTPS page. The setting only exists from API 21,
            // hence the version check.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Clearing the cache and history on every creation makes the page load fresh, and
        // canGoBack starts out false.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();

        //在原始的UserAgent后面添加自己的用户代理
        binding.webView.getSettings().setUserAgentString(binding.webView.getSettings().getUserAgentString() + "exampleShop" + ".android");
        //添加webview的Client
        binding.webView.setWebViewClient(new PageWebViewClient());
        //监听网页加载进度条
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden at 100 percent, and onPageStarted shows it again for the next
                // load.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        //注册供h5调用的js接口
        binding.webView.addJavascriptInterface(this, "webkit");
    }

    @JavascriptInterface
    public void jsTradeInSelfLookChangeSuccessToNative() {
        // Bridge calls come in on a WebView background thread, so the callback is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OldForNewCallbackManager.getInstance().onSelfLookChangeSuccess();
            }
        });
    }

    @JavascriptInterface
    public void jsTradeInSelfRegisterSuccessToNative(final String registerResult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OldForNewCallbackManager.getInstance().onSelfRegisterSuccess(registerResult);
            }
        });
    }

    @JavascriptInterface
    public void jsTradeInToNativeNoLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the login screen opens so the onResume that runs on
                // return sees it.
                needReloadOnResume = true;
                startActivity(new Intent(OldForNewWebActivity.this, LoginActivity.class));
            }
        });
    }

    @JavascriptInterface
    public void jsTradeInToNativeShopDetail(final String skuId, final String itemId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page passes skuId first, but newWebViewIntent takes itemId first, so the
                // arguments are swapped here on purpose.
                startActivity(ProductDetailActivity.newWebViewIntent(OldForNewWebActivity.this, itemId, skuId));
            }
        });
    }

    /**
     * 通过h5 给 app 设置title
     */
    @JavascriptInterface
    public void nativeGetJSPageTitleCallback(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the answer to the nativeGetJSPageTitle call made in onPageFinished. An
                // empty title falls back to the app name.
                if (!TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                } else {
                    titleText.setText(getString(R.string.app_name));
                }

            }
        });
    }

    /**
     * 对back的处理
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            // The session data is sent again because the earlier page in the history may need it.
            syncUserInfoToH5();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy so that nothing in the base teardown uses
        // it afterwards.
        binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //BACK 物理键事件处理
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            syncUserInfoToH5();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(webUrl);
        // A pending reload after login comes first. Otherwise webUrl is loaded only while the
        // WebView is empty, that is, on the first resume, so later resumes keep the current page.
        if (needReloadOnResume) {
            needReloadOnResume = false;
            binding.webView.reload();
        } else if (TextUtils.isEmpty(binding.webView.getUrl())) {
            binding.webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        binding.webView.reload();
    }

    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is only revealed when loading reached 100 percent with no main-frame
            // error. Only then is the session sent and the title requested.
            if (!pageError && binding.webView.getProgress() == 100) {
                binding.webView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                syncUserInfoToH5();
                view.evaluateJavascript("javascript:nativeGetJSPageTitle()", null);
            }
            // Reset after every finish, so one failed load does not hide the next successful one.
            pageError = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            hintResultView(binding.container);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest resourceReq, WebResourceError resourceError) {
            // Errors on images, scripts and other sub-resources are ignored. Only a failed main
            // document replaces the page with the error state view.
            if (!resourceReq.isForMainFrame()) {
                return;
            }
            pageError = true;
            binding.webView.setVisibility(View.GONE);
            showStateView(binding.container, 500);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //证书错误时取消加载
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every navigation is loaded in this same WebView, so links never open an external
            // browser.
            webView.loadUrl(url);
            return true;
        }
    }
}
