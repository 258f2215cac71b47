/*
 * Entry page that chooses its content from the isRegister and isSelfShop arguments. It either
 * embeds one or two child fragments or hands off to the update-register activity. That hand-off
 * first makes sure a user is logged in: if no user id exists, it launches LoginActivity and
 * retries from onActivityResult. The page also toggles two collapsible panels and opens the rule
 * page in a WebView.
 */
package com.talveren.greemall2.old_for_new.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.OldForNewNoSelfShopRegisterDetailResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentOldForNewBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewMainModel;

/**
 * 以旧换新入口页
 */
public class OldForNewMainFragment extends IBaseModelFragment<OldForNewMainModel, FragmentOldForNewBinding> {

    /**
     * Links checkLogin's login launch to the result check in onActivityResult.
     */
    private static final int REQUEST_LOGIN_CODE = 1290;

    private boolean isRegister;

    private boolean isSelfShop;

    private OldForNewNoSelfShopRegisterDetailResponse registerDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.old_for_new_fragment_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitleBean(titleBean);
        binding.setMainFragment(this);
        if (null != getArguments()) {
            isRegister = getArguments().getBoolean("isRegister");
            isSelfShop = getArguments().getBoolean("isSelfShop");
        }
        //默认移除所有模块
        binding.oldForNewRegisterFrame.setVisibility(View.GONE);
        binding.oldForNewInfoFrame.setVisibility(View.GONE);
        binding.oldForNewRecommendFrame.setVisibility(View.GONE);
        if (isRegister) {
            binding.contentConstraintLayout.setVisibility(View.GONE);
            if (isSelfShop) {
                binding.oldForNewRegisterFrame.setVisibility(View.VISIBLE);
                // Child fragments are added through the activity's fragment manager into
                // containers inside this layout.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.flOldForNewRegister, OldForNewRegisterFragment.newInstance()).commit();
            } else {
                jumpToUpdateRegister();
            }
        } else {
            binding.contentConstraintLayout.setVisibility(View.VISIBLE);
            if (isSelfShop) {
                binding.oldForNewRecommendFrame.setVisibility(View.VISIBLE);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.flOldForNewRecommend, OldForNewRecommendFragment.newInstance())
                        .commit();
            } else {
                binding.oldForNewInfoFrame.setVisibility(View.VISIBLE);
                binding.ruleImage.setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.flOldForNewInfo, OldForNewInfoFragment.newInstance())
                        .commit();
                binding.oldForNewRecommendFrame.setVisibility(View.VISIBLE);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.flOldForNewRecommend, OldForNewRecommendFragment.newInstance())
                        .commit();
            }
        }
    }

    @Override
    protected Class<OldForNewMainModel> getViewModelClass() {
        return OldForNewMainModel.class;
    }

    private void finishActivity() {
        getActivity().finish();
    }

    public void toggleTopPanel() {
        // Flips the panel first, then picks the arrow icon from the new visibility, so the icon
        // always matches the panel.
        binding.processDetailLayout.setVisibility(binding.processDetailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.topToggleImage.setImageResource(binding.processDetailLayout.getVisibility() == View.VISIBLE ? R.drawable.old_for_new_toggle_up_button : R.drawable.old_for_new_toggle_down_button);
    }

    public void toggleBottomPanel() {
        binding.subsidyStandardDetailLayout.setVisibility(binding.subsidyStandardDetailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.bottomToggleImage.setImageResource(binding.subsidyStandardDetailLayout.getVisibility() == View.VISIBLE ? R.drawable.old_for_new_toggle_up_button : R.drawable.old_for_new_toggle_down_button);
    }

    public void openRuleWebView() {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.OLD_FOR_NEW_RULE_URL));
    }

    private boolean checkLogin() {
        // An empty user id means no login: the user is sent to login and the caller stops.
        if (StringUtils.isEmpty(UserSession.getUserId())) {
            ToastUtils.showShort("请先登录");
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only when the login result comes with a user id; a cancelled login leaves the
        // page as it is.
        if (requestCode == REQUEST_LOGIN_CODE && !StringUtils.isEmpty(UserSession.getUserId())) {
            jumpToUpdateRegister();
        }
    }

    public static OldForNewMainFragment newInstance(boolean isRegister, boolean isSelfShop) {
        Bundle arg = new Bundle();
        OldForNewMainFragment fragment = new OldForNewMainFragment();
        arg.putBoolean("isRegister", isRegister);
        arg.putBoolean("isSelfShop", isSelfShop);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Finishes the host activity, then starts the update-register activity with a null detail and
     * true.
     */
    public void jumpToUpdateRegister() {
        if (!checkLogin()) {
            return;
        }
        // getActivity() can be null when the fragment is detached, so finishing is skipped then.
        if (null != getActivity()) {
            getActivity().finish();
        }
        startActivity(OldForNewUpdateRegisterInfoActivity.createIntent(getContext(), null, true));
    }

}
