/*
 * Settings page whose title bar's back action finishes the activity, with one row, rlRecommendSet,
 * that opens RecommendSettingActivity.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.databinding.FragmentPrivacySettingBinding;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;

public class PrivacySettingFragment extends IBaseModelFragment<MineViewmodel, FragmentPrivacySettingBinding> {
    private void finishPage() {
        getActivity().finish();
    }
    /**
     * The View argument is unused; it only lets the method serve as the row's click listener.
     */
    private void openRecommendSetting(View view){
        startActivity(RecommendSettingActivity.createIntent(getActivity()));
    }
    public static PrivacySettingFragment newInstance() {
        Bundle args = new Bundle();
        PrivacySettingFragment fragment = new PrivacySettingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.setting_privacy));
        titleBean.setShowLine(false);
        // Back closes the host activity, since this fragment is its only content.
        titleBean.setOnBackCallBack(this::finishPage);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        binding.rlRecommendSet.setOnClickListener(this::openRecommendSetting);
    }
    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_setting;
    }
}
