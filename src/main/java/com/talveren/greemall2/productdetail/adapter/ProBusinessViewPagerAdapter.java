/*
 * Supplies the two ViewPager2 pages of a business-service screen: page 0 is a ProBusinessFragment
 * built from the id, name and show-all flag given to the constructor, and page 1 is a
 * ProProjectAddressFragment. The adapter keeps the last page 0 it created so updateAddress can
 * forward address info to it; until page 0 exists, updateAddress does nothing.
 */
package com.talveren.greemall2.productdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talveren.greemall2.productdetail.bean.ProBusinessAddressInfo;
import com.talveren.greemall2.productdetail.view.fragments.ProBusinessFragment;
import com.talveren.greemall2.productdetail.view.fragments.ProProjectAddressFragment;

/**
 * 商家服务
 */
public class ProBusinessViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Latest page 0 instance, null until createFragment(0) runs; only updateAddress reads it.
     */
    private ProBusinessFragment businessFragment;

    private String businessId;

    private String businessName;

    private boolean showAllBusiness;

    public ProBusinessViewPagerAdapter(@NonNull Fragment fragment, String businessId, String businessName, boolean showAllBusiness) {
        super(fragment);
        this.businessId = businessId;
        this.businessName = businessName;
        this.showAllBusiness = showAllBusiness;
    }

    public void updateAddress(ProBusinessAddressInfo addressInfo){
        if(businessFragment != null){
            businessFragment.setAddressInfo(addressInfo);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position){
            case 0:
                // A new instance each time, kept so address updates go to the page 0 now in use.
                businessFragment = ProBusinessFragment.newInstance(businessId, businessName, showAllBusiness);
                fragment = businessFragment;
                break;
            case 1:
                fragment = ProProjectAddressFragment.newInstance();
                break;
            default:
                // Builds a page 0 fragment without storing it, so updateAddress does not reach it.
                fragment =  ProBusinessFragment.newInstance(businessId, businessName, showAllBusiness);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two positions handled above.
        return 2;
    }


}
