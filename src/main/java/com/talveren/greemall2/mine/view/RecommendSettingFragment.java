/*
 * Shows a single switch for personalized recommendations and keeps its state in SharedPreferences,
 * under the key "personalized_recommend_switch" in the "sp_gl_mall2" file. The back action in the
 * title bar finishes the hosting activity.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.databinding.FragmentRecommendSettingBinding;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;

public class RecommendSettingFragment extends IBaseModelFragment<MineViewmodel, FragmentRecommendSettingBinding> {
    private void finishPage() {
        getActivity().finish();
    }

    public static RecommendSettingFragment newInstance() {
        Bundle args = new Bundle();
        RecommendSettingFragment fragment = new RecommendSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.recommend_management));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishPage);
        binding.setTitle(titleBean);
        binding.setFragment(this);

        // A missing key yields -1, so the switch is on by default; only a stored 0 shows it off.
        int personRecommend = SPUtils.getInstance("sp_gl_mall2").getInt("personalized_recommend_switch", -1);
        binding.switchButton.setChecked(personRecommend != 0);
        // Each toggle writes at once, 1 for on and 0 for off, with no confirm step or server call.
        binding.switchButton.setOnCheckedChangeListener((view, isChecked) -> SPUtils.getInstance("sp_gl_mall2").put("personalized_recommend_switch", isChecked ? 1 : 0));
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_setting;
    }
}
