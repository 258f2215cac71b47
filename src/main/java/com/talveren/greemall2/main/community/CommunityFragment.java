/*
 * Shows a community web page in an X5 web view and lets the page open native screens. initData
 * sets up the view, exposes this fragment to page JavaScript as "webkit", and loads either the
 * argument URL or one built from AccountStore. Calls from page JavaScript are posted through
 * handler onto the thread that created it, so handler must exist before the first load. After each
 * load that had no main-frame error, user id, name and token are pushed into the page. A "true"
 * reply from the page, or a logged-in user change seen in onResume, loads the built community URL
 * again.
 */
package com.talveren.greemall2.main.community;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.AccountStore;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityWebViewBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.ui.home.letters.detail.LettersDetailActivity;
import com.talveren.greemall2.ui.home.letters.list.LettersListActivity;
import com.talveren.greemall2.ui.mine.feedback.UserFeedbackActivity;
import com.talveren.greemall2.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * 社区
 */
public class CommunityFragment extends IBaseFragment<ActivityWebViewBinding> {

    /**
     * Created in initData; every call from JavaScript and every user-info push goes through it,
     * and onDestroy drops anything still queued.
     */
    private ActivityHandler handler;
    /**
     * When non-empty this URL is loaded instead of the built one, its host is also accepted by
     * isTrustedHost, and a successful login then finishes the activity.
     */
    private String initialUrl = null;
    private static final String urlExtraKey = "newUrl";
    //登录请求码
    private final int loginRequestCode = 1001;
    //页面加载失败
    private boolean pageError = false;
    private boolean loginPending;
    //加载社区页时的用户
    private String loadedUserId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * Used only to post Runnables and to clear them; handleMessage does nothing, and the activity
     * is held only weakly.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    }

    private void postUserInfoSync() {
        handler.post(() -> syncUserInfoToJs());
    }


    private void postRecordPermissionCall() {
        handler.post(() -> evaluateRecordPermission());
    }


    /**
     * A missing user id becomes "-1"; for example, when logged out the URL ends in "&baseShopId="
     * plus the shop id, then "&userId=-1".
     */
    private String buildCommunityUrl() {
        String userId = AccountStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "-1";
        }
        return UrlConstant.MAIN_COMMUNITY_HOST
                + AccountStore.getCommunityParams()
                + "&baseShopId=" + AccountStore.getBaseShopId()
                + "&userId=" + userId;
    }

    private boolean isTrustedHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(UrlConstant.MAIN_COMMUNITY_HOST).getHost())
                || (!TextUtils.isEmpty(initialUrl) && host.equals(Uri.parse(initialUrl).getHost())));
    }

    /**
     * Runs after microphone permission is granted; the script's return value is ignored.
     */
    private void evaluateRecordPermission() {
        binding.webView.evaluateJavascript("javascript:H5GetRecordPermission(1)", null);
    }

    /**
     * On denial only a toast is shown; the page is not called back.
     */
    private void requestMicrophonePermission() {
        PermissionUtils.permission(PermissionConstants.MICROPHONE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        postRecordPermissionCall();
                    }

                    @Override
                    public void onDenied() {
                        showToast("授权失败");
                    }
                }).request();
    }


    private void goBackOrFinish() {
        if (!binding.webView.canGoBack()) {
            requireActivity().finish();
        } else {
            binding.webView.goBack();
        }
    }

    /**
     * The guard covers a posted call that runs after the fragment has been detached.
     */
    private void openLetterDetail(String articleId, String image) {
        if (getActivity() == null) {
            return;
        }
        startActivityWithAnim(LettersDetailActivity.newIntent(getActivity(), articleId, image));
    }

    private void openLetterList() {
        if (getActivity() == null) {
            return;
        }
        startActivityWithAnim(LettersListActivity.createIntent(getActivity()));
    }

    /**
     * Each call opens a new CommunityActivity whose fragment treats this URL as its initialUrl.
     */
    private void openCommunityPage(String url) {
        startActivity(CommunityActivity.createIntent(getContext(), url));
    }

    private void openFeedback() {
        if (getActivity() == null) {
            return;
        }
        startActivityWithAnim(UserFeedbackActivity.createIntent(getActivity()));
    }

    private void openLogin() {
        // Started from the fragment with code 1001, which onActivityResult checks.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), loginRequestCode);
    }

    /**
     * Receives the page's reply to AppUserId; only the exact string "true" loads the built URL.
     * That load ends in onPageFinished, which pushes the user info again.
     */
    private void handleLoginResult(String result) {
        if (result.equals("true")) {
            binding.webView.loadUrl(buildCommunityUrl());
            loginPending = true;
        }
    }

    /**
     * Empty values are sent as "-1"; for example, name "abc", no token and id "42" give
     * {'androidUserName':'abc', 'token':'-1','androidUserId':'42'}.
     */
    private void syncUserInfoToJs() {
        String userId = TextUtils.isEmpty(AccountStore.getUserId()) ? "-1" : AccountStore.getUserId();
        String userName = TextUtils.isEmpty(AccountStore.getUserName()) ? "-1" : AccountStore.getUserName();
        String token = !TextUtils.isEmpty(AccountStore.getToken()) ? AccountStore.getToken() : "-1";

        String userData = "{'androidUserName':'" + userName +
                "', 'token':'" + token +
                "','androidUserId':'" + userId + "'} ";
        binding.webView.evaluateJavascript("javascript:AppUserId(" + userData + ")", this::handleLoginResult);
    }


    /**
     * Runs when the bus posts "bus_tag_out_login"; it reloads the current page, and the following
     * onPageFinished pushes the current AccountStore values.
     */
    @BusUtils.Bus(tag = "bus_tag_out_login")
    public void outLogin() {
        onReload();
    }

    @Override
    public void onReload() {
        // This reloads whatever page is showing; it does not rebuild the community URL.
        super.onReload();
        binding.webView.reload();
    }

    public static CommunityFragment newInstance(String newUrl) {
        Bundle args = new Bundle();
        args.putString(urlExtraKey, newUrl);
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        // Read here, before any load, because isTrustedHost and the choice of the first URL depend
        // on it.
        initialUrl = getArguments() != null ? getArguments().getString(urlExtraKey) : null;
        BarUtils.addMarginTopEqualStatusBarHeight(binding.container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        String userAgent = binding.webView.getSettings().getUserAgentString();
        // The suffix is added without a separator, so the page has to match it as a substring of
        // the user agent.
        userAgent = userAgent.concat("greeMall.android");
        binding.webView.getSettings().setUserAgentString(userAgent);

        binding.webView.setWebViewClient(new CommunityWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            // The new window's first navigation is sent to a new CommunityActivity, and returning
            // true there keeps the temporary view from loading it.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!TextUtils.isEmpty(url)) {
                            startActivity(CommunityActivity.createIntent(getContext(), url));
                        }
                        // Destroying is posted because the view is still inside its own callback.
                        handler.post(view::destroy);
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource when the origin's host passes isTrustedHost and
                // denies all of them otherwise, including when there is no origin.
                if (request.getOrigin() != null && isTrustedHost(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                binding.progressBar.setProgress(i);

                if (i == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                LogUtils.d(s);
            }
        });


        // Page script reaches the @JavascriptInterface methods below as methods of window.webkit.
        binding.webView.addJavascriptInterface(this, "webkit");
        if (UrlConstant.isIsDebug()) {
            X5WebView.setWebContentsDebuggingEnabled(true);
        }

        // Made before any loadUrl so a page that calls in as soon as it loads finds handler set.
        handler = new ActivityHandler(getActivity());

        // Stored before the first load so onResume can tell when the user has changed since.
        loadedUserId = AccountStore.getUserId();
        if (!TextUtils.isEmpty(initialUrl)) {
            binding.webView.loadUrl(initialUrl);
        } else {
            binding.webView.loadUrl(buildCommunityUrl());
        }

    }

    //获取录音权限回调
    @JavascriptInterface
    public void h5GetRecordPermission() {
        // Interface methods are invoked off the main thread, so each posts its work to handler's
        // thread instead of touching views directly.
        handler.post(() -> requestMicrophonePermission());
    }


    //返回上一级
    @JavascriptInterface
    public void jsInvokeNativeGoBack() {
        handler.post(() -> goBackOrFinish());
    }


    //进入详情页面
    @JavascriptInterface
    public void jsInvokeNativeGoLetterDetail(String articleId, String image) {
        handler.post(() -> openLetterDetail(articleId, image));
    }


    //进入列表页面
    @JavascriptInterface
    public void jsInvokeNativeGoLetterList() {
        handler.post(() -> openLetterList());
    }

    //在新页面中打开链接
    @JavascriptInterface
    public void jsInvokeNativePage(String url) {
        handler.post(() -> openCommunityPage(url));
    }


    @JavascriptInterface
    public void jsTradeInToNativeFeedback() {
        handler.post(() -> openFeedback());
    }


    @JavascriptInterface
    public void jsTradeInToNativeNoLogin() {
        // Set on the calling thread right away; the login screen opens only when the post runs.
        loginPending = true;
        handler.post(() -> openLogin());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录成功后关闭当前页面
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(initialUrl)) {
                getActivity().finish();
            }
        }
    }

    /**
     * Returns false when there is no history left, so the activity's default back handling runs.
     */
    public boolean onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
        // Clearing queued posts keeps a late JavaScript call from reaching the destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    private void showPageContent() {
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }


    //回到前台
    @Override
    public void onResume() {
        super.onResume();
        // Only a user who logged in or out while away reloads the community page, so the page
        // asked for and the navigation inside it are kept.
        if (!TextUtils.equals(loadedUserId, AccountStore.getUserId())) {
            loadedUserId = AccountStore.getUserId();
            binding.webView.loadUrl(buildCommunityUrl());
        }
    }

    public class CommunityWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link to a host that fails the check, or one with no host, goes to the system via
            // ACTION_VIEW; if no app handles it, the error is only logged. Returning true in every
            // case keeps the web view from loading the link itself.
            if (isTrustedHost(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LogUtils.e(e);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

            // Each load hides the result view and shows the progress bar, and onProgressChanged
            // hides the bar again at 100.
            hintResultView(binding.webView);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            // When onReceivedError flagged this load, the content stays hidden and nothing is
            // pushed to the page. The flag is then reset so the next load starts clean.
            if (!pageError) {
                // The 300 ms delay holds back the web view before it is shown after load.
                binding.webView.postDelayed(() -> showPageContent(), 300);
                //同步用户信息
                postUserInfoSync();

                // Tells the page it is running in this app, once after each load that had no
                // error.
                webView.loadUrl("javascript:originForJs('true')");
            }
            pageError = false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures show the network error view; failed images or scripts are
            // ignored.
            if (request.isForMainFrame()) {
                pageError = true;
                binding.webView.setVisibility(View.GONE);
                showStateView(binding.webView, ExceptionEngine.ERROR.NETWORD_ERROR);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops the load of any page whose certificate fails.
            sslErrorHandler.cancel();
        }
    }


}
