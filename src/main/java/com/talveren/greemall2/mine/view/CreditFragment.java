/*
 * Shows the credit screen: a title bar, income and expend tabs in a pager backed by the child
 * fragment manager, and a summary text. It observes the view model's credit history to hide the
 * result view on the first non-null response and to fill the summary from getCreditStr. Errors
 * with the UNKNOWN or network code show a state view over the title container. Reload posts the
 * credit refresh bus tag, which CreditExpendFragment handles by reloading from page 1.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.databinding.FragmentCreditBinding;
import com.talveren.greemall2.mine.adapter.FragmentAdapter;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;

import java.util.ArrayList;
import java.util.List;

public class CreditFragment extends IBaseModelFragment<MineViewmodel, FragmentCreditBinding> {
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();

    public static CreditFragment newInstance() {
        Bundle args = new Bundle();
        CreditFragment fragment = new CreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.mine_credit));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);
        binding.setFragment(this);
        // The hosting activity makes the status bar transparent, so the content is pushed down by
        // the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.contentLayout);
        titles.add(getString(R.string.credit_income));
        titles.add(getString(R.string.credit_expend));
        CreditIncomeFragment creditIncomeFragment=CreditIncomeFragment.newInstance();
        CreditExpendFragment creditExpendFragment=CreditExpendFragment.newInstance();
        fragments.clear();
        fragments.add(creditIncomeFragment);
        fragments.add(creditExpendFragment);
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the user swipes the pager.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        viewModel.getCreditHistory().observe(this, new Observer<CreditResponse>() {
            @Override
            public void onChanged(@Nullable CreditResponse creditResponse) {
                // hasViewCreated makes this run once: the first non-null response hides the result
                // view over the title container and clears the flag.
                if (creditResponse != null&&hasViewCreated) {
                    hasViewCreated = false;
                    hintResultView(binding.titleContainer);
                }
                // The summary is updated only when page info and its records list are non-null; an
                // empty records list still updates it.
                if (creditResponse != null &&creditResponse.getCreditPageInfo() != null&& creditResponse.getCreditPageInfo().getRecords() != null) {
                    binding.creditSummaryText.setText(creditResponse.getCreditStr());
                }

            }
        });
    }

    private void finishActivity() {
        getActivity().finish();
    }

    private void onApiError(ApiException e) {
        showError(e);
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit;
    }
    /**
     * Only the UNKNOWN and NETWORD_ERROR codes show a state view; other codes are ignored.
     */
    public void showError(@NonNull ApiException e) {
        switch (e.getCode()) {
            case ExceptionEngine.ERROR.UNKNOWN:
            case ExceptionEngine.ERROR.NETWORD_ERROR:
                showStateView(binding.titleContainer, e.getCode());
                break;
        }
    }
    @Override
    public void onReload() {
        BusUtils.post("bus_tag_credit_refresh");
    }
}
