package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseBindingActivity;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityWebBinding;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebActivity extends IBaseBindingActivity<ActivityWebBinding> {

    /**
     * One value shared by every instance; each createIntent call replaces it, and both
     * initListener and onPageFinished read it.
     */
    private static String targetUrl;
    private final String jsScheme = "jstonative://";
    private final String baseUrl = UrlConstant.DEFAULT_BASE_URL;

    /**
     * Takes the text after the first '?' (the whole string when there is none, since -1 + 1 is 0)
     * and splits it on '&'. It returns the first piece containing key, with "key=" removed, or ""
     * if none matches. Example: "p?id=5&x=1" with key "id" gives "5". The match is by substring,
     * not exact name.
     */
    public static String getQueryParam(String origin, String key) {
        String target = origin.substring(origin.indexOf("?") + 1);
        String[] params = target.split("&");
        for (String param : params) {
            if (param.contains(key)) {
                return param.replace(key + "=", "");
            }
        }
        return "";
    }

    public static Intent createIntent(Context context, String url) {
        WebActivity.targetUrl = url;
        return new Intent(context, WebActivity.class);
    }

    public void closePage() {
        finish();
    }

    public void handleJsCall(String message) {

        String method = message.substring(message.indexOf("/") + 2, message.indexOf("?") < 0 ? message.length() : message.indexOf("?"));
        switch (method) {
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        if (targetUrl != null && (targetUrl.contains("http://") || targetUrl.contains("https://"))) {
            binding.webView.loadUrl(targetUrl);
        } else {
            binding.webView.loadUrl(baseUrl + targetUrl);
        }

    }

    /**
     * Set by onReceivedError, then checked and cleared in onPageFinished, so it only affects the
     * load that failed.
     */
    private boolean loadFailed = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the activity.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    //监听手机返回键，回到上一个网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history; on the first page it falls through and
        // the activity closes normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            // 返回上一页面
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http resources inside https pages; the API check is needed because
            // setMixedContentMode exists only from Lollipop on.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.setWebViewClient(new JsWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A temporary WebView is handed back through the transport message. Its first
                // navigation URL opens a new WebActivity, and the temporary view is then destroyed
                // on a later main-thread pass, outside its own callback.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!TextUtils.isEmpty(url)){
                            startActivity(createIntent(WebActivity.this, url));
                        }
                        binding.webView.post(view::destroy);
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //在这里处理网页加载进度变化
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden when progress reaches 100, in addition to the hide in
                // showWebView.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.d(title);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    public class JsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //网页加载的跳转监听
            LogUtils.d(url);
            // A substring test, so the scheme can appear anywhere in the URL. Returning true in
            // both branches means this client performs every load itself.
            if (url.contains(jsScheme)) {
                handleJsCall(url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        private void showWebView() {
            binding.webView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The close area appears only on the entry page. The check uses endsWith because a
            // relative targetUrl was loaded as baseUrl + targetUrl.
            if (url.endsWith(targetUrl)) {
                binding.closeArea.setVisibility(View.VISIBLE);
            } else {
                binding.closeArea.setVisibility(View.GONE);
            }
            super.onPageFinished(view, url);
            if (!loadFailed) {
                // The 300 ms delay and the originForJs call run only when the load reported no
                // error.
                binding.webView.postDelayed(() -> showWebView(), 300);
                //调用网页中的 originForJs 方法
                view.loadUrl("javascript:originForJs('true')");
            }
            //重置状态
            loadFailed = false;
        }
        //开始加载页面
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The view stays hidden during loading until onPageFinished reveals it.
            binding.webView.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            //标记网页加载失败
            loadFailed = true;
            // With loadFailed set, the following onPageFinished skips the reveal, so the view
            // stays hidden.
            binding.webView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so pages with certificate problems are never
            // shown.
            handler.cancel();
        }
    }
}
