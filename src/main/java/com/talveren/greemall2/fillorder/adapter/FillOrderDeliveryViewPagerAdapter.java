/*
 * Lets the order form read and update the delivery address and the pickup choice through the two
 * page fragments. getItem builds each fragment once from the data given to the constructor.
 * instantiateItem then caches whatever fragment the manager actually returns, which can be one
 * restored from saved state rather than one built by getItem, so the getters and setters act on
 * the fragment that is shown.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.fillorder.bean.FillOrderPickUpData;
import com.talveren.greemall2.fillorder.view.fragment.FillOrderDeliveryFragment;
import com.talveren.greemall2.fillorder.view.fragment.FillOrderPickUpFragment;

/**
 * Tab 0 is home delivery and tab 1 is store pickup. Fragments are cached when instantiated. Before
 * a tab is created, its getters return null or false and its setters do nothing.
 */
public class FillOrderDeliveryViewPagerAdapter extends FragmentPagerAdapter {
    private FillOrderDeliveryFragment deliveryFragment;
    private FillOrderPickUpFragment pickUpFragment;
    private AddressInfoBean addressBean;
    private FillOrderSelfTakeResponse selfTakeResponse;
    private AddressInfoBean storeAddress;

    public FillOrderDeliveryViewPagerAdapter(@NonNull FragmentManager fm, AddressInfoBean addressBean, FillOrderSelfTakeResponse selfTakeResponse, AddressInfoBean storeAddress) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // page stays at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.addressBean = addressBean;
        this.selfTakeResponse = selfTakeResponse;
        this.storeAddress = storeAddress;
    }

    public AddressInfoBean getDeliveryAddress() {
        if (deliveryFragment != null) {
            return deliveryFragment.getAddressInfo();
        }
        return null;
    }

    /**
     * Without a pickup page, pickup counts as not valid.
     */
    public boolean isPickUpValid() {
        if (pickUpFragment != null) {
            return pickUpFragment.isAddressValid();
        }
        return false;
    }


    public FillOrderPickUpData getPickUpData() {
        if (pickUpFragment != null) {
            return pickUpFragment.getPickUpData();
        }
        return null;
    }

    /**
     * Changing the address before the delivery page exists has no effect, and the constructor's
     * address is what the page is built with.
     */
    public void setDeliveryAddress(AddressInfoBean address) {
        if (deliveryFragment != null) {
            deliveryFragment.setAddressAndRefresh(address);
        }
    }

    public void setPickUpAddress(AddressInfoBean address) {
        if (pickUpFragment != null) {
            pickUpFragment.setAddressAndRefresh(address);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 maps to the pickup fragment.
        if (position == 0) {
            if (deliveryFragment == null) {
                deliveryFragment = FillOrderDeliveryFragment.newInstance();
                deliveryFragment.setAddressInfo(addressBean);
            }
            return deliveryFragment;
        } else {
            if (pickUpFragment == null) {
                pickUpFragment = FillOrderPickUpFragment.newInstance();
                // The pickup page receives both the self-take response and the store address
                // before it is shown.
                pickUpFragment.setData(selfTakeResponse, storeAddress);
            }
            return pickUpFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super.instantiateItem reuses a fragment already attached under this position's tag
        // before it would call getItem, so the cached field is refreshed here to point at that
        // instance.
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof FillOrderDeliveryFragment) {
            deliveryFragment = (FillOrderDeliveryFragment) item;
        } else if (position == 1 && item instanceof FillOrderPickUpFragment) {
            pickUpFragment = (FillOrderPickUpFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
