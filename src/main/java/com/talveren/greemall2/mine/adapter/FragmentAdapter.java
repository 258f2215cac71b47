/*
 * Feeds a pager from two lists that are read at the same index. The page count is the fragment
 * list's size, so a titles list shorter than it makes getPageTitle fail at the missing positions.
 * Both lists are stored as passed, so changes made to them from outside reach the pager.
 */
package com.talveren.greemall2.mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments with their tab titles; fragments and titles go by the same index.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the
        // position, so each page is created once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
