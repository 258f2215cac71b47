/*
 * Shows the first account-cancellation screen. It sets the unsubscribe title with no divider line,
 * makes the back action finish the host activity, and hands itself to the binding.
 * openCancellationApply is the way forward, starting CancellationApplyActivity with getActivity()
 * as the context.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.databinding.FragmentCancellationBinding;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;

public class CancellationFragment extends IBaseModelFragment<SecurityViewmodel, FragmentCancellationBinding> {
    private void finishActivity() {
        getActivity().finish();
    }

    public static CancellationFragment newInstance() {
        Bundle args = new Bundle();
        CancellationFragment fragment = new CancellationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.security_unsubscribe));
        titleBean.setShowLine(false);
        // Back closes the whole host activity, not just this fragment.
        titleBean.setOnBackCallBack(() -> finishActivity());
        binding.setTitleBean(titleBean);
        binding.setFragment(this);
    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancellation;
    }

    /**
     * The current activity keeps running beneath the apply step.
     */
    public void openCancellationApply(){
        startActivity(CancellationApplyActivity.newIntent(getActivity()));
    }
}
