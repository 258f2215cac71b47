/*
 * Hosts a web page in the X5 WebView and bridges it to native screens. The static intent factories
 * put the URL, title and display flags into extras, and initData reads them back before loading
 * the page. When an activity id is present, a template request also styles the title bar and adds
 * a share button. WebPageClient tracks each load; when a page finishes cleanly it pushes user info
 * and calls page functions. The page calls back through the methods exposed under the name
 * "webkit". Each of those hops to the UI thread to open a native screen, share, or launch a mini
 * program.
 */
package com.talveren.greemall2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.JSGoodsParam;
import com.talveren.greemall2.bean.custom.JSShareParam;
import com.talveren.greemall2.bean.custom.JSWXLaunchParam;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.response.ActivityTemplateResponse;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityWebViewBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.seckill.SeckillListActivity;
import com.talveren.greemall2.utils.LaunchUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends IBaseActivity<ActivityWebViewBinding> {
    /**
     * Created only in initData's template branch, when an activity id was passed.
     */
    private ApiRequester httpRequester;
    /**
     * Extra keys written by the static factories and read back in initData.
     */
    private static final String EXTRA_WEB_URL = "web_url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_IS_WHITE_BG = "is_white_bg";
    private static final String EXTRA_ACTIVITY_ID = "activity_id";
    private static final String EXTRA_IS_TITLE = "is_title";
    private String webUrl;
    private String title;
    private String activityId;
    /**
     * When true, initData keeps the default bar colours instead of painting the status and title
     * bars red.
     */
    private boolean isWhiteBg = false;
    /**
     * Set by onReceivedError for a main-frame failure, read and then cleared by onPageFinished, so
     * only the load that failed skips showing the page.
     */
    private boolean hasLoadError = false;
    /**
     * Set before opening login so that onResume reloads the page once the user comes back.
     */
    private boolean needRefreshOnResume;
    /**
     * shouldOverrideUrlLoading sends any URL containing this text to handleNativeUrl instead of
     * loading it.
     */
    private final String nativeScheme = "jstonative://";
    /**
     * The user id the page echoed back after the last injection; empty means nothing has been
     * echoed yet, which forces injectUserInfo to run.
     */
    private String cachedUserId = "";

    /**
     * 去登录
     */
    private void goToLogin() {
        // The flag makes onResume reload the page after login returns, so the next onPageFinished
        // injects the new session.
        needRefreshOnResume = true;
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 去登录
     */
    private void goToLoginNoRefresh() {
        // Sets the same reload flag as goToLogin, so both login entry points reload the page on
        // return.
        needRefreshOnResume = true;
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 去试用列表
     */
    private void openTrialList() {
        startActivityWithAnim(TrialListActivity.startIntent(this));
    }

    /**
     * 保存userId
     */
    private void saveUserIdFromJs(String str) {
        // The script result arrives JSON-encoded, so a string comes wrapped in quotes; "\"123\""
        // becomes 123, which can then equal UserSession.getUserId().
        cachedUserId = str.replace("\"", "");
        LogUtils.d("onReceiveValue", str);
    }

    /**
     * 顶部分享活动按钮
     */
    private void shareActivityTemplate(ActivityTemplateResponse response, String shareUrl, View v) {
        // Shares the URL this activity loaded, using the template's titles and icon, and passes
        // shareUrl as the mini program path.
        shareWebPageWithMiniPath(webUrl, response.getShareMainTitle(), response.getShareSubtitle(), response.getShareIcon(), shareUrl, -1);
    }

    /**
     * 根据URL创建跳转intent
     */
    public static Intent createActivityIntentFromUrl(Context context, String url) {
        // Only themeActivities URLs carrying ?id= yield an id; any other URL gets an empty id and
        // opens as a plain page.
        String id = "";
        if (url.contains("themeActivities") && url.contains("?id=")) {
            Uri uri = Uri.parse(url.replace("#", ""));
            id = uri.getQueryParameter("id");
        }
        // An empty id sends initData down the non-template branch.
        return createActivityIntent(context, url, id);
    }


    /**
     * 根据URL创建跳转intent
     */
    public static Intent createActivityIntent(Context context, String url, String id) {
        // No title extra is set, so the title comes from the page itself.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        intent.putExtra(EXTRA_ACTIVITY_ID, id);
        return intent;
    }

    /**
     * The title given here overrides page titles in onReceivedTitle; isWhiteBg true keeps the
     * default bar colours.
     */
    public static Intent createTitledIntent(Context context, String url, String title, boolean isWhiteBg) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IS_WHITE_BG, isWhiteBg);
        return intent;
    }

    /**
     * 根据URL创建intent，并指定是否显示标题栏
     */
    public static Intent createTitleFlagIntent(Context context, String url, boolean isTitle) {
        // isTitle false hides the native title bar; initData defaults it to true.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_URL, url);
        intent.putExtra(EXTRA_IS_TITLE, isTitle);
        return intent;
    }


    @Override
    protected void initData() {
        //取得URL等
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(EXTRA_WEB_URL);
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID);
        title = intent.getStringExtra(EXTRA_TITLE);
        isWhiteBg = intent.getBooleanExtra(EXTRA_IS_WHITE_BG, false);
        // A missing extra means the title bar is shown.
        setTitleVisible(intent.getBooleanExtra(EXTRA_IS_TITLE, true));
        // Plain pages are coloured here right away; template pages wait for the template response
        // to colour the bars.
        if (StringUtils.isEmpty(activityId)) {
            if (!isWhiteBg) {
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_FF4D4F));
                initWhiteTitleBarRes(R.color.color_FF4D4F);
            }
        } else {
            // The request is built on the activity's lifecycleSubject and runs while the page is
            // already loading.
            httpRequester = new ApiRequester(lifecycleSubject);
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", activityId);
            httpRequester.requestData(ActivityTemplateResponse.class, "mallv2/manage/special_template/query_by_id", map, new OnHttpCallBack<ActivityTemplateResponse>() {
                @Override
                public void onSuccessful(ActivityTemplateResponse data) {
                    applyActivityTemplate(data);
                }

                // A failed request leaves the title bar untouched, with no title text and no share
                // button.
                @Override
                public void onFailed(ApiException e) {

                }
            });
        }


        //x5支持远程调试
        if (UrlConstant.isIsDebug()) {
            // Remote debugging is turned on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //加载页面
        binding.webView.loadUrl(webUrl);
        LogUtils.d(binding.webView);
    }

    /**
     * Application layer for handling TopBar
     */
    private void applyActivityTemplate(ActivityTemplateResponse response) {
        // A null response changes nothing.
        if (response == null) return;
        //设置标题
        titleText.setText(response.getClientPageTitle());
        String bgColor = response.getBackgroundColor();
        int shareIcon;
        //设置分享
        if (!StringUtils.isEmpty(bgColor) && bgColor.toLowerCase().equals("#ffffff")) {
            //白色背景
            shareIcon = R.mipmap.icon_share_black;
        } else {
            shareIcon = R.mipmap.icon_share_white2;
            initWhiteTitleBar(bgColor);
        }
        // For template id 42 this appends "configValue=42" to the mini program share path prefix.
        String shareUrl = UrlConstant.SHARE_THEME_ACTIVITY_PATH_FOR_MIN_PROGRAM + "configValue=" + response.getId();
        // The share action takes the place of the search icon in the title bar.
        setSearchIcon(shareIcon, v -> {
            shareActivityTemplate(response, shareUrl, v);
        });

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, this lets an HTTPS page load some HTTP resources.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Clears the cache, including disk files, and the history before any load, so each open
        // starts fresh.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        // Appends "greeMall.android" to the default agent with no separator, so page script can
        // tell it runs inside the app.
        binding.webView.getSettings().setUserAgentString(binding.webView.getSettings().getUserAgentString().concat("greeMall.android"));
        //设置WebView事件接管
        binding.webView.setWebViewClient(new WebPageClient());
        //接管WebChromeClient 为了摸到改title
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) binding.progressBar.setVisibility(View.GONE);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String receivedTitle) {
                super.onReceivedTitle(webView, receivedTitle);
                // Template pages set their title in applyActivityTemplate instead.
                if (!StringUtils.isEmpty(activityId)) return;//活动模板自己处理标题
                LogUtils.d(receivedTitle);
                // Priority is the title extra first, then the page title, and the app name when
                // the page title is empty.
                if (TextUtils.isEmpty(receivedTitle)) {
                    titleText.setText(getString(R.string.app_name));
                } else {
                    titleText.setText(receivedTitle);
                }
                if (title != null && !TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                }
            }
        });
        //注入js调用
        binding.webView.addJavascriptInterface(this, "webkit");
        //设置回调
        if (backButton != null) {
            // The toolbar back button takes the same path as the hardware back key.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jsToNativeBack();
                }
            });
        }
    }

    /**
     * 让H5回退
     */
    @JavascriptInterface
    public void jsInvokeNativeGoBack() {
        // Bridge calls arrive off the main thread, so each one posts its work to the UI thread
        // before touching views or starting activities.
        runOnUiThread(() -> goBackInWebView());
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void jsToNativeBack() {
        runOnUiThread(() -> goBackInWebViewOrExit());
    }

    @JavascriptInterface
    public void jsToNativeCategory(String params) {
        // params is a JSON array of category ids; see openCategory.
        runOnUiThread(() -> openCategory(params));

    }

    @JavascriptInterface
    public void jsToNativeDetail(String params) {
        runOnUiThread(() -> openProductDetail(params));
    }

    /**
     * 去用券
     */
    @JavascriptInterface
    public void jsToNativeGoUseCoupon(String params) {
        runOnUiThread(() -> openUseCoupon(params));
    }

    @JavascriptInterface
    public void jsToNativeHome() {
        runOnUiThread(() -> openHome());
    }

    @JavascriptInterface
    public void jsToNativeSeckillShare() {
        runOnUiThread(() -> openSeckillList());
    }

    @JavascriptInterface
    public void jsToNativeShare(String params) {
        // Shares the page's content; see postShareFromJs and shareFromJs.
        runOnUiThread(() -> postShareFromJs(params));
    }

    @JavascriptInterface
    public void jsToNativeWXLaunch(String params) {
        runOnUiThread(() -> launchWxProgram(params));
    }

    @JavascriptInterface
    public void jsToNativeWXLaunchCustom(String params) {
        runOnUiThread(() -> launchWxCustomProgram(params));

    }

    /**
     * 以旧换新去领券中心
     */
    @JavascriptInterface
    public void jsTradeInToNativeCouponCenter() {
        runOnUiThread(() -> openCouponCenter());
    }

    /**
     * 去登录
     */
    @JavascriptInterface
    public void jsTradeInToNativeLogin() {
        runOnUiThread(() -> goToLogin());
    }

    /**
     * 去登录
     */
    @JavascriptInterface
    public void jsTradeInToNativeNoLogin() {
        runOnUiThread(() -> goToLoginNoRefresh());
    }

    /**
     * 去试用列表
     */
    @JavascriptInterface
    public void jsTradeInToNativeTrialList() {
        runOnUiThread(() -> openTrialList());
    }

    /**
     * 获取h5 标题
     */
    @JavascriptInterface
    public void nativeGetJSPageTitleCallback(String pageTitle) {
        // Receives the page's answer to the nativeGetJSPageTitle call made in onPageFinished.
        // Because it arrives after that call, it replaces any title set earlier, and an empty
        // title shows the app name.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(pageTitle)) {
                    titleText.setText(pageTitle);
                } else {
                    titleText.setText(getString(R.string.app_name));
                }
            }
        });
    }


    /**
     * Tracks each page load to switch between the page, the progress bar and the error view, and
     * decides where each navigation goes.
     */
    public class WebPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // A seckillList page is replaced by the native screen; goBack drops it so the web
            // history returns to the previous page.
            if (url.contains("seckillList")) {
                startActivityWithAnim(SeckillListActivity.newIntent(WebViewActivity.this));
                binding.webView.goBack();
                return;
            }
            // After a main-frame error the page stays hidden and nothing is injected.
            if (!hasLoadError) {
                binding.webView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                // User info is pushed before originForJs and the title request, so the page has it
                // when those run.
                injectUserInfo();

                //调用H5的originForJs方法
                String jsParamStr = "true";
                String script = "javascript:originForJs('" + jsParamStr + "')";
                webView.evaluateJavascript(script, null);

                //请求H5页面标题，结果通过nativeGetJSPageTitleCallback回调
                String titleScript = "javascript:nativeGetJSPageTitle()";
                // The result is not read here; the page returns its title through
                // nativeGetJSPageTitleCallback.
                webView.evaluateJavascript(titleScript, null);

            }
            hasLoadError = false;
            // Template pages hide the native title bar after each load.
            if (!StringUtils.isEmpty(activityId)) setTitleVisible(false);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Hides any error view left from an earlier failed load before the new one shows
            // progress.
            hintResultView(binding.container);
            binding.progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // 在这里更新UI
            LogUtils.d(request.isForMainFrame(), GsonUtils.toJson(error));
            // Failures of images, scripts and other subresources are ignored; only a main-frame
            // failure hides the page and shows the state view.
            if (request.isForMainFrame()) {
                hasLoadError = true;
                binding.webView.setVisibility(View.GONE);
                showStateView(binding.container, 500);

            }
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load, so the page does not open.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs starting with "alipay" are handed to the system to open a payment app.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    // If no app can handle the URL, startActivity throws, and a dialog offers to
                    // install the app or cancel.
                    new android.app.AlertDialog.Builder(WebViewActivity.this).setMessage(
                            "未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }
            } else {
                // A match anywhere in the URL counts, not only as the scheme.
                if (url.contains(nativeScheme)) {
                    handleNativeUrl(url);
                } else if (url.contains("seckillList")) {
                    startActivityWithAnim(SeckillListActivity.newIntent(WebViewActivity.this));
                } else {
                    // Every other URL loads in this same view. The method returns true on every
                    // branch because each branch has handled the URL itself.
                    view.loadUrl(url);
                }
            }
            return true;
        }
    }

    /**
     * 秒杀分享
     */
    private void openSeckillList() {
        shareSeckill(UrlConstant.SECKILL_LIST_URL);
    }


    /**
     * h5分享
     */
    private void shareFromJs(String params) {
        // The id query parameter of the page's share URL becomes configValue. A missing share URL
        // gives "configValue=" with an empty value.
        JSShareParam jParam = GsonUtils.fromJson(params, JSShareParam.class);
        String activityId = "";
        String sharedUrl = jParam.getShareUrl();
        if (!TextUtils.isEmpty(sharedUrl)) {
            activityId = getQueryParam(sharedUrl, "id");
        }
        String shareUrl = UrlConstant.SHARE_THEME_ACTIVITY_PATH_FOR_MIN_PROGRAM + "configValue=" + activityId;
        shareWebPageWithMiniPath(jParam.getShareUrl(), jParam.getTitle(), jParam.getDescription(), jParam.getThumb(), shareUrl, -1);
    }


    /**
     * 取得URL中的参数值
     */
    public String getQueryParam(String url, String param) {
        // Takes the text after the first "?", or the whole URL when there is none, since indexOf
        // gives -1 and -1 + 1 is 0. It then returns the value of the first pair starting with
        // "param=". For "a?itemId=5&skuId=9" with "skuId" it returns "9"; a missing key gives "".
        String queryparam = "";
        String str = url.substring(url.indexOf("?") + 1);
        // 前面原始地址，后面参数
        String[] array = str.split("&");
        for (String tmp : array) {
            if (tmp.startsWith(param + "=")) {
                queryparam = tmp;
                break;
            }
        }
        return queryparam.replace(param + "=", "");
    }


    /**
     * 执行NativeUrl
     */
    public void handleNativeUrl(String url) {
        int queryStart = url.indexOf("?");
        String path = url.substring(url.indexOf("/") + 2, queryStart < 0 ? url.length() : queryStart);
        switch (path) {
            case "detail":
                startActivity(ProductDetailActivity.newIntent(this, getQueryParam(url, "itemId"), getQueryParam(url, "skuId")));
                break;
        }
    }

    /**
     * 异步分享
     */
    private void postShareFromJs(String params) {
        // Logs the payload, then posts the actual share as a separate UI-thread task.
        LogUtils.d(params);
        runOnUiThread(() -> shareFromJs(params));
    }

    private void launchWxProgram(String params) {
        LogUtils.d(params);
        LaunchUtils.launchMiniProgramByJson(this, params);
    }

    private void launchWxCustomProgram(String params) {
        LogUtils.d(params);
        // params is JSON naming the mini program (userName), its path and an appId type.
        JSWXLaunchParam jLaunch = GsonUtils.fromJson(params, JSWXLaunchParam.class);
        String appId = jLaunch.getUserName();
        String url = jLaunch.getPath();
        // With type 1 on the original host, the session token is appended: path "pages/a" becomes
        // "pages/a?token=T".
        if (jLaunch.getAppletAppIdType() == 1 && isOnOriginalHost()) {
            LaunchUtils.launchMiniProgram(this, appId, url + "?token=" + UserSession.getToken());
        } else {
            LaunchUtils.launchMiniProgram(this, appId, url);
        }
    }

    /**
     * 打开分类筛选
     */
    private void openCategory(String params) {
        LogUtils.d(params);
        // params is a JSON string array such as ["12","34"], passed as the filter values.
        String[] categoryIds = GsonUtils.fromJson(params, GsonUtils.getArrayType(String.class));
        Intent intent = CategoryFilterActivity.createValuesIntent(this, 150, categoryIds, "");
        startActivityWithAnim(intent);
    }

    /**
     * 商品详情
     */
    private void openProductDetail(String params) {
        LogUtils.d(params);
        JSGoodsParam jsGoodsParam = GsonUtils.fromJson(params, JSGoodsParam.class);
        String itemId = jsGoodsParam.getItemId();
        String skuId = jsGoodsParam.getSkuId();
        Intent intent = ProductDetailActivity.newIntent(this, itemId, skuId);
        startActivityWithAnim(intent);
    }

    /**
     * 去用券
     */
    private void openUseCoupon(String params) {
        LogUtils.d(params);
        // The coupon JSON is turned into a coupon bean, and a search request built from it opens
        // the filtered list.
        CouponListResponse.CouponUserDataVOListBean vo = GsonUtils.fromJson(params, CouponListResponse.CouponUserDataVOListBean.class);
        startActivity(CategoryFilterActivity.createCouponIntent(this, 140, new CouponSearchRequest(vo)));
    }


    /**
     * 去首页
     */
    private void openHome() {
        startActivityWithAnim(MainActivity.newIntent(this, 0));
    }


    /**
     * 去领券中心
     */
    private void openCouponCenter() {
        startActivityWithAnim(CouponCenterActivity.createIntent(this));
    }

    /**
     * 注入用户信息到Js
     */
    private void injectUserInfo() {
        // Injection runs only when no id is cached or the cached id differs from the session id,
        // for example on first load or after a different user logs in.
        String userId = UserSession.getUserId();
        LogUtils.d(cachedUserId, userId);
        if (StringUtils.isEmpty(cachedUserId) || !(cachedUserId.equals(userId))) {
            // Trade-in rule pages get a fixed mobileType object, whatever host the view is on.
            if (!TextUtils.isEmpty(webUrl) && (webUrl.contains("/distributionh5/#/tradeinRules") || webUrl.contains("distributionh5/#/activityrules"))) {
                String scriptTemp = "{'mobileType':'android'}";
                String script = "javascript:nativeToJSTradeInRules(" + scriptTemp + ")";
                binding.webView.evaluateJavascript(script, null);
            }

            // User id, token and shareholder flag are sent only while the view is on the same host
            // as the URL this activity was opened with.
            if (!isOnOriginalHost()) return;
            // A null token is sent as "".
            String token = UserSession.getToken() == null ? "" : UserSession.getToken();
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("token", token);
            // Sent as the string "1" or "0", not a boolean.
            params.put("isShareholder", UserSession.isShareholder() ? "1" : "0");
            String paramsJson = GsonUtils.toJson(params);

            String scriptSelf = "javascript:nativeToJSTradeInSelfInfo(" + paramsJson + ")";

            // Whatever the page returns is cached. If it is not the current user id, the next page
            // load injects again.
            binding.webView.evaluateJavascript(scriptSelf, value -> {
                saveUserIdFromJs(value);
            });
        }
    }

    private boolean isOnOriginalHost() {
        String current = binding.webView.getUrl();
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(webUrl)) return false;
        String host = Uri.parse(webUrl).getHost();
        return host != null && host.equals(Uri.parse(current).getHost());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that share flows started here can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view's resources once the activity is torn down.
        binding.webView.destroy();
    }

    /**
     * 监听键盘返回按钮
     *
     * @param keyCode int
     * @param event   KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and routed the same way as the toolbar back button.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //执行返回操作
            jsToNativeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(webUrl);
        // After a return from login the page reloads once. Otherwise the start URL loads only if
        // the view has no URL at all.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            binding.webView.reload();
        } else if (TextUtils.isEmpty(binding.webView.getUrl())) {
            binding.webView.loadUrl(webUrl);
        }
    }


    @Override
    public void onReload() {
        super.onReload();
        // Retry from the error state view reloads the current page, whose onPageStarted then hides
        // the error view.
        binding.webView.reload();
    }

    /**
     * Steps back in web history when there is any, otherwise closes the activity.
     */
    private void goBackInWebView() {
        boolean canGoBackWebview = binding.webView.canGoBack();
        LogUtils.d("dataBinding.wbView.canGoBack()", canGoBackWebview);
        if (canGoBackWebview) {
            binding.webView.goBack();
        } else {
            finishWithAnim();
        }
    }


    /**
     * Same steps as goBackInWebView; used by the back key, the toolbar button and jsToNativeBack.
     */
    private void goBackInWebViewOrExit() {
        boolean canGoBackWebview = binding.webView.canGoBack();
        LogUtils.d("dataBinding.wbView.canGoBack()", canGoBackWebview);
        if (canGoBackWebview) {
            binding.webView.goBack();
        } else {
            finishWithAnim();
        }
    }
}
