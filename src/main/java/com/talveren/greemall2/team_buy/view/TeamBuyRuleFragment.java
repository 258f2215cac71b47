/*
 * Loads a shop's group-buy rule through the view model and shows its HTML in a WebView configured
 * with settings from the com.tencent.smtt.sdk package. initData sets the title bar with a back
 * action that closes the host activity and starts the rule load. It then configures the web view
 * and observes the rule, so the settings are in place before any rule is shown. showRule closes
 * the screen when there is no rule text.
 */
package com.talveren.greemall2.team_buy.view;

import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.group_join.TeamBuyRuleResponse;
import com.talveren.greemall2.databinding.FragmentTeamBuyRuleBinding;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyRuleModel;
import com.tencent.smtt.sdk.WebSettings;

public class TeamBuyRuleFragment extends IBaseModelFragment<TeamBuyRuleModel, FragmentTeamBuyRuleBinding> {

    /**
     * Inserts the rule text unchanged into a page whose CSS caps images and videos at the screen
     * width and removes paragraph margins.
     */
    private String buildHtml(String htmlContent) {
        return "<html><HEAD><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></HEAD><body>" + htmlContent + "</body></html>";
    }

    /**
     * Removes three named JavaScript interfaces and turns off file access and zoom support. Wide
     * viewport and overview mode are first set to true and then to false, so false is what
     * remains.
     */
    private void configureWebView() {
        binding.wbView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.wbView.removeJavascriptInterface("accessibility");
        binding.wbView.removeJavascriptInterface("accessibilityTraversal");
        binding.wbView.getSettings().setSupportZoom(false);
        binding.wbView.getSettings().setAllowFileAccess(false);
        binding.wbView.getSettings().setBuiltInZoomControls(true);
        binding.wbView.getSettings().setUseWideViewPort(true);
        binding.wbView.getSettings().setLoadWithOverviewMode(true);
        binding.wbView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.wbView.getSettings().setUseWideViewPort(false);
        binding.wbView.getSettings().setLoadWithOverviewMode(false);
    }

    private void closeHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A null or empty rule shows a toast and closes the host screen. The background color is
     * applied only when given; a value Color.parseColor can't read keeps the default background.
     */
    private void showRule(TeamBuyRuleResponse teamBuyRuleResponse) {

        if (teamBuyRuleResponse == null
                || StringUtils.isEmpty(teamBuyRuleResponse.getRule())) {
            ToastUtils.showShort("暂无活动规则");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        if (getContext() != null) {
            binding.wbView.getSettings().setDefaultTextEncodingName("utf-8");
            // The page is loaded from a string with no base URL, as UTF-8 HTML.
            binding.wbView.loadDataWithBaseURL(null, buildHtml(teamBuyRuleResponse.getRule()), "text/html", "utf-8", null);
        }
        if (!StringUtils.isEmpty(teamBuyRuleResponse.getBackgroundColor())) {
            try {
                binding.wbView.setBackgroundColor(Color.parseColor(teamBuyRuleResponse.getBackgroundColor()));
            } catch (IllegalArgumentException ignored) {
                // An unrecognised color keeps the default background.
            }
        }

    }


    /**
     * 初始化拼团专场规则 Fragment
     *
     * @param shopId 店铺ID
     *
     * @return 新的 Fragment 实例
     */
    public static TeamBuyRuleFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        TeamBuyRuleFragment expandFlowListFragment = new TeamBuyRuleFragment();
        expandFlowListFragment.setArguments(bundle);
        return expandFlowListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_buy_rule;
    }


    @Override
    public void initData() {
        // Without arguments there is no shop id, so the rule is never requested and the page stays
        // blank.
        if (getArguments() == null) {
            ToastUtils.showShort("数据初始化异常");
            return;
        }
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.team_buy_rule_title));
        titleBean.setShowLine(false);
        // The title's back action closes the host activity, if one is attached.
        titleBean.setOnBackCallBack(() -> {
            closeHostActivity();
        });
        binding.setBean(titleBean);
        // The load starts before the observer below is registered; LiveData still delivers the
        // latest value once it is observed.
        viewModel.loadRule(getArguments().getString("shopId"));
        configureWebView();
        viewModel.getRuleLiveData().observe(this, teamBuyRuleResponse -> showRule(teamBuyRuleResponse));
    }

    @Override
    protected Class getViewModelClass() {
        return TeamBuyRuleModel.class;
    }
}
