/*
 * Shows the flash-sale rule for a shop. initData reads the shop id argument, starts the request on
 * the view model and observes its result. showRule loads the returned HTML fragment into a
 * WebView, wrapped with CSS that fits images and videos to the width. A missing or empty rule
 * shows a toast and closes the host activity. Links that ask to open a new window are handed to an
 * external ACTION_VIEW activity instead of being shown in place.
 */
package com.talveren.greemall2.seckill.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.SecKillRuleResponse;
import com.talveren.greemall2.databinding.FragmentSecKillRuleBinding;
import com.talveren.greemall2.seckill.viewmodel.SeckillRuleModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SeckillRuleFragment extends IBaseModelFragment<SeckillRuleModel, FragmentSecKillRuleBinding> {

    /**
     * Images and videos are capped at the view width with automatic height, and paragraph top and
     * bottom margins are zeroed so the rule text has no gaps between paragraphs.
     */
    private String buildHtml(String inner) {
        return "<html><HEAD><style> " +
                "video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;}" +
                " img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;}" +
                " p{margin-top:0 !important;margin-bottom:0 !important;}" +
                "</style></HEAD>" +
                "<body>" +
                inner +
                "</body></html>";
    }

    @Override
    public void initData() {
        // Without arguments there is no shop id, so nothing is bound or requested.
        if (getArguments() == null) {
            ToastUtils.showShort("数据初始化异常");
            return;
        }

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.sec_kill_rule_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> {
            finishHostActivity();
        });

        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        // The request starts before the observer is attached; a LiveData value set in between is
        // still handed to the observer when it attaches.
        viewModel.requestSeckillRule(getArguments().getString("shopId"));
        configureWebView();
        viewModel.getRuleLiveData().observe(this, this::showRule);

    }

    private void configureWebView() {
        // Removes three named JavaScript interfaces from the view before any content loads.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // These later calls override the earlier ones, leaving wide viewport and overview mode
        // off.
        binding.webView.getSettings().setUseWideViewPort(false);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding. webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A throwaway WebView receives the new window so that its first navigation can be
                // caught.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The URL goes to whatever activity handles ACTION_VIEW. The temporary
                        // view is destroyed on a later pass of the main view's message queue, and
                        // returning true stops it from loading anything itself.
                        if (!StringUtils.isEmpty(url)) {
                            //传递url
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);//启动activity
                        }
                        binding.webView.post(view::destroy);
                        return true;
                    }
                });
                // Sending resultMsg with the transport filled in gives the new view to the
                // requesting page; returning true reports that a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    private void finishHostActivity(){
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    private void showRule(SecKillRuleResponse response) {
        // A null response or blank rule text takes the else branch, which closes the screen.
        if (response != null && !StringUtils.isEmpty(response.getRule())) {
            if (getContext() != null) {
                binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
                String html = buildHtml(response.getRule());
                // With a null base URL the wrapped string is loaded as it is, as UTF-8 HTML.
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
            if (!StringUtils.isEmpty(response.getBackgroundColor())) {
                try {
                    binding.webView.setBackgroundColor(Color.parseColor(response.getBackgroundColor()));
                } catch (IllegalArgumentException ignored) {
                    // An unrecognised color keeps the default background.
                }
            }
        } else {
            ToastUtils.showShort("暂无活动规则");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    @Override
    protected Class getViewModelClass() {
        return SeckillRuleModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sec_kill_rule;
    }

    /**
     * Stores the shop id under the same "shopId" key that initData reads back.
     */
    public static SeckillRuleFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);

        SeckillRuleFragment fragment = new SeckillRuleFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
