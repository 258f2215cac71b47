/*
 * Supplies the two ViewPager2 pages of the delivery-address screen: an address list at position 0
 * and an address chooser at position 1, keeping the last instance of each in a field.
 */
package com.talveren.greemall2.productdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talveren.greemall2.productdetail.view.fragments.ProAddressListFragment;
import com.talveren.greemall2.productdetail.view.fragments.ProChooseAddressFragment;

/**
 * 多个配送地址管理
 */
public class ProDeliveryViewPagerAdapter extends FragmentStateAdapter {

    /**
     * The pages last created; each createFragment call builds a new instance.
     */
    private ProAddressListFragment addressListFragment;

    /**
     * Latest page 1 instance, null until createFragment(1) runs.
     */
    private ProChooseAddressFragment chooseAddressFragment;

    public ProDeliveryViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position){
            case 0:
                addressListFragment = ProAddressListFragment.newInstance();
                fragment = addressListFragment;
                break;
            case 1:
                chooseAddressFragment = ProChooseAddressFragment.newInstance();
                fragment = chooseAddressFragment;
                break;
            default:
                // Builds a chooser without storing it in the field.
                fragment =  ProChooseAddressFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two stored pages.
        return 2;
    }
}
