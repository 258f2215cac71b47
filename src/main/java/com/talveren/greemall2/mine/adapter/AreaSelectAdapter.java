/*
 * Supplies a fixed two-page adapter for a ViewPager2 in which both pages are address-choosing
 * fragments created with the same area name.
 */
package com.talveren.greemall2.mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talveren.greemall2.productdetail.view.fragments.ProChooseAddressFragment;

public class AreaSelectAdapter extends FragmentStateAdapter {

    /**
     * Holds only the most recently created page, because every createFragment call overwrites it.
     */
    private ProChooseAddressFragment fragment;

    private String areaName;

    public AreaSelectAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each position gets a new instance, built with areaName.
        fragment = ProChooseAddressFragment.newInstance(areaName);

        return fragment;
    }

    public AreaSelectAdapter(@NonNull Fragment fragment, String areaName) {
        this(fragment);
        this.areaName = areaName;
    }

    @Override
    public int getItemCount() {
        // Always two pages, and positions 0 and 1 both go through createFragment with the same
        // argument.
        return 2;
    }
}
