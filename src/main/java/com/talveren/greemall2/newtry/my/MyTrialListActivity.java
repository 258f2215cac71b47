/*
 * Hosts a tabbed pager with one page per entry of the trial_state string array. Each page is a
 * fragment taken from TrialListFragmentFactory by position. The tab bar and pager are tied
 * together in initData, and selectTab keeps them in step. Fragments report network and unknown
 * errors through showError, which shows a state view over the whole screen.
 */
package com.talveren.greemall2.newtry.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityMyTrialListBinding;
import com.talveren.greemall2.newtry.my.mvp.view.TrialListFragmentFactory;

/**
 * 我的试用列表
 */
public class MyTrialListActivity extends IBaseActivity<ActivityMyTrialListBinding> {

    /**
     * Loaded in initData before the adapter is set, because getCount and getPageTitle both read
     * it.
     */
    private String[] stateTitles;
    private final TrialListFragmentFactory fragmentFactory = new TrialListFragmentFactory();

    public static Intent startIntent(Context context) {
        return new Intent(context, MyTrialListActivity.class);
    }

    /**
     * 选择标签并切换页面
     */
    private void selectTab(int index) {
        // Moves the tab indicator and the pager together, so the selected tab and the shown page
        // cannot disagree.
        binding.tabLayout.onPageSelected(index);
        binding.contentPager.setCurrentItem(index);
    }

    @Override
    protected void initData() {
        stateTitles = getResources().getStringArray(R.array.trial_state);
        TrialPagerAdapter trialPagerAdapter = new TrialPagerAdapter(getSupportFragmentManager());
        binding.contentPager.setAdapter(trialPagerAdapter);
        binding.tabLayout.setViewPager(binding.contentPager,stateTitles);
        //缓存所有页
        binding.contentPager.setOffscreenPageLimit(stateTitles.length);

        //默认，切换到第一页
        selectTab(0);
    }

    @Override
    protected void initView() {
        setTitle("我的试用");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_trial_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only UNKNOWN and NETWORD_ERROR codes are shown here. Any other code passed in is ignored by
     * this method.
     */
    public void showError(ApiException e) {
        int code = e.getCode();
        if (code == ExceptionEngine.ERROR.UNKNOWN || code == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(contentView, e.getCode());
        }
    }

    class TrialPagerAdapter extends FragmentStatePagerAdapter {

        public TrialPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state. Other cached
            // pages stop at started, so their onResume runs only when they become current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return stateTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentFactory.getFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stateTitles[position];
        }
    }
}
