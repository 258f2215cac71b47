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
     * Both pages are cached, so repeated createFragment calls return the same instance per
     * position.
     */
    private ProAddressListFragment addressListFragment;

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
                if (addressListFragment == null) {
                    addressListFragment = ProAddressListFragment.newInstance();
                }
                fragment = addressListFragment;
                break;
            case 1:
                if (chooseAddressFragment == null) {
                    chooseAddressFragment = ProChooseAddressFragment.newInstance();
                }
                fragment = chooseAddressFragment;
                break;
            default:
                fragment =  ProChooseAddressFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Two pages: the address list first, address choice second.
        return 2;
    }
}
