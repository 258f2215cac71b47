/*
 * Shows a two-tab pager of the coupon list and the pearl-card list under a title bar, and keeps
 * both tab labels showing counts. The labels live in the local array s: slot 0 is rewritten when
 * the coupon type status arrives, slot 1 when the valid pearl list arrives, and each change
 * re-binds the tab layout with the whole array. The selected page index is kept in the view
 * model's coupon count, which remove() reads to pick the child to act on. Network errors show a
 * state view over the layout, and reload posts a bus tag.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.CouponTypeStatusResponse;
import com.talveren.greemall2.bean.response.PearlListResponse;
import com.talveren.greemall2.databinding.FragmentCouponMainBinding;
import com.talveren.greemall2.mine.adapter.FragmentAdapter;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;

import java.util.ArrayList;
import java.util.List;

public class CouponMainFragment extends IBaseModelFragment<CouponViewmodel, FragmentCouponMainBinding> {
    private FragmentAdapter adapter;
    /**
     * fragments and titles are parallel lists: pager position i shows fragments[i] with label
     * titles[i], and remove() indexes fragments by the selected page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static CouponMainFragment newInstance() {
        Bundle args = new Bundle();
        CouponMainFragment fragment = new CouponMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.mine_coupon));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);
        binding.setFragment(this);
        // These labels carry an empty count; the labels with numbers come from the array s below.
        titles.add(getString(R.string.coupon, ""));
        titles.add(getString(R.string.pearl_card, ""));
        fragments.clear();
        fragments.add(CouponFragment.newInstance());
        fragments.add(CouponPearlFragment.newInstance());
        // The adapter gets this fragment's child manager, not the activity's fragment manager.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Seeds the selected index with 0 so remove() has a value before any page change, because
        // it unboxes this value and would fail on null.
        viewModel.getCouponCount().setValue(0);
        // Shared label array for both observers, starting at a count of "0" each; index 0 is the
        // coupon tab and index 1 the pearl-card tab.
        String[] s = new String[]{getString(R.string.coupon, "0"), getString(R.string.pearl_card, "0")};
        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        viewModel.getCouponTypeStatus().observe(this, new Observer<CouponTypeStatusResponse>() {
            @Override
            public void onChanged(@Nullable CouponTypeStatusResponse couponTypeStatusResponse) {
                // hasViewCreated makes this a one-shot step: the first non-null status hides the
                // result view and clears the flag, so later updates only relabel the tab.
                if (couponTypeStatusResponse != null && hasViewCreated) {
                    hasViewCreated = false;
                    hintResultView(binding.layout);
                }
                if (couponTypeStatusResponse != null) {
                    s[0] = getString(R.string.coupon, String.valueOf(couponTypeStatusResponse.getTotalTypeCount()));
                    binding.tabLayout.setViewPager(binding.viewPager, s);
                }

            }
        });
        viewModel.getValidPearlList().observe(this, response -> updatePearlTitle(s, response));

        binding.tabLayout.setViewPager(binding.viewPager, s);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
                // Stores the page index so remove() targets the visible tab, and clears the
                // loading flag.
                viewModel.getCouponCount().setValue(position);
                viewModel.getLoading().setValue(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void finishActivity(){
        getActivity().finish();
    }

    private void updatePearlTitle(String[] s, PearlListResponse response) {
        // A null response counts as 0, so the label becomes the pearl-card text formatted with
        // "0"; otherwise it uses the response total.
        s[1]=getString(R.string.pearl_card, String.valueOf(response != null ? response.getTotal() : 0));
        binding.tabLayout.setViewPager(binding.viewPager, s);
    }

    @Override
    protected Class<CouponViewmodel> getViewModelClass() {
        return CouponViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_main;
    }

    /**
     * Requires the child at the selected index to implement Removable, since the cast fails
     * otherwise; the index comes from onPageSelected or the initial 0.
     */
    public void remove() {
        int count = viewModel.getCouponCount().getValue();
        Removable removable = (Removable) fragments.get(count);
        removable.remove();
    }

    public interface Removable {
        void remove();
    }

    private void onApiError(ApiException e) {
        showError(e);
    }

    public void showError(@NonNull ApiException e) {
        // Only the UNKNOWN and NETWORD_ERROR codes show a state view; every other code is ignored
        // here.
        switch (e.getCode()) {
            case ExceptionEngine.ERROR.UNKNOWN:
            case ExceptionEngine.ERROR.NETWORD_ERROR:
                showStateView(binding.layout, e.getCode());
                break;
        }
    }

    @Override
    public void onReload() {
        // CouponPearlFragment.refresh listens on this tag and reloads the list on screen from page 1.
        BusUtils.post("bus_tag_coupon_refresh");
    }
}
