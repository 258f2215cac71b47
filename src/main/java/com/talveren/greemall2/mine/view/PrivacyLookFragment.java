/*
 * Builds a static page with a back title and two clickable areas, each opening a fixed URL from
 * UrlConstant in WebViewActivity. The MineViewmodel named as its type argument is not called
 * anywhere in this class.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentPrivacyLookBinding;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;

public class PrivacyLookFragment extends IBaseModelFragment<MineViewmodel, FragmentPrivacyLookBinding> {
    /**
     * Back in the title bar finishes the whole hosting activity instead of popping a fragment.
     */
    private void finishPage() {
        getActivity().finish();
    }

    private void openPrivacyPolicy(View view) {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_1));
    }

    private void openUserAgreement(View view) {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_2));
    }

    public static PrivacyLookFragment newInstance() {
        Bundle args = new Bundle();
        PrivacyLookFragment fragment = new PrivacyLookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.setting_privacy_look));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishPage);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        // layoutBody opens POLICY_URL_1 and layoutRoot opens POLICY_URL_2; the View parameters of
        // both handlers exist only to match View.OnClickListener.
        binding.layoutBody.setOnClickListener(this::openPrivacyPolicy);
        binding.layoutRoot.setOnClickListener(this::openUserAgreement);
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_look;
    }
}
