/*
 * Shows an activity's rule text as HTML in a web view under a title bar. initData reads the shop
 * id and rule type from the arguments set by newInstance, starts the query in the view model, sets
 * up the web view and then observes the result. showRule either loads the wrapped description and
 * applies its background color, or shows a toast and closes the host activity when the answer is
 * null or empty.
 */
package com.talveren.common.rule;

import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.CommonRuleResponse;
import com.talveren.greemall2.databinding.FragmentTeamBuyRuleBinding;
import com.tencent.smtt.sdk.WebSettings;

//普通（尊享）活动规则
public class CommonRuleFragment extends IBaseModelFragment<CommonRuleModel, FragmentTeamBuyRuleBinding> {

    /**
     * Wraps the server HTML in a page whose CSS limits images and videos to the view's width while
     * keeping their aspect ratio, and removes top and bottom margins from paragraphs.
     */
    private String wrapHtml(String baseHtml) {
        return "<html><HEAD><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></HEAD><body>" + baseHtml + "</body></html>";
    }

    private void initWebView() {
        binding.wbView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.wbView.removeJavascriptInterface("accessibility");
        binding.wbView.removeJavascriptInterface("accessibilityTraversal");
        binding.wbView.getSettings().setSupportZoom(false);
        binding.wbView.getSettings().setAllowFileAccess(false);
        binding.wbView.getSettings().setBuiltInZoomControls(true);
        binding.wbView.getSettings().setUseWideViewPort(true);
        binding.wbView.getSettings().setLoadWithOverviewMode(true);
        binding.wbView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 将图片调整到适合WebView的大小
        binding.wbView.getSettings().setUseWideViewPort(false);
        binding.wbView.getSettings().setLoadWithOverviewMode(false);
    }

    //finish activity
    private void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }

    //展示规则详情
    private void showRule(CommonRuleResponse ruleResponse) {
        // A failed request also arrives here as null, so a network error and a missing description
        // both end with the toast and the activity closing.
        if (ruleResponse == null || StringUtils.isEmpty(ruleResponse.getDescription())) {
            ToastUtils.showShort("暂无活动规则");
            if (getActivity() != null) getActivity().finish();
            return;
        }
        // Content loads only while the fragment is attached to a context.
        if (getContext() != null) {
            binding.wbView.getSettings().setDefaultTextEncodingName("utf-8");
            // A null base URL with explicit utf-8 keeps non-ASCII rule text intact.
            binding.wbView.loadDataWithBaseURL(null, wrapHtml(ruleResponse.getDescription()), "text/html", "utf-8", null);
        }
        // A value such as #FFEEDD sets the background; a blank value leaves it unchanged.
        if (!StringUtils.isEmpty(ruleResponse.getBackgroundColor())) {
            try {
                binding.wbView.setBackgroundColor(Color.parseColor(ruleResponse.getBackgroundColor()));
            } catch (IllegalArgumentException ignored) {
                // An unrecognised color keeps the default background.
            }
        }
    }

    public static CommonRuleFragment newInstance(String shopId, String activityRuleType) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putString("activity_rule_type", activityRuleType);
        CommonRuleFragment commonRuleFragment = new CommonRuleFragment();
        commonRuleFragment.setArguments(bundle);
        return commonRuleFragment;
    }

    @Override
    public void initData() {
        // Without arguments there are no ids to query, so after the toast the screen stays empty.
        if (getArguments() == null) {
            ToastUtils.showShort("数据初始化异常");
            return;
        }
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.team_buy_rule_title));
        titleBean.setShowLine(false);
        // The title bar's back action closes the host activity.
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setBean(titleBean);
        // The query starts before the observer is attached. If a result is already stored by then,
        // LiveData still delivers it to the observer once the fragment is active.
        viewModel.queryRule(getArguments().getString("shopId"), getArguments().getString("activity_rule_type"));
        initWebView();
        viewModel.getRuleLiveData().observe(this, this::showRule);
    }

    @Override
    protected Class getViewModelClass() {
        return CommonRuleModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_buy_rule;
    }
}
