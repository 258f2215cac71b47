/*
 * Supplies a valid-coupon page at position 0 and an invalid-coupon page at position 1, keeping
 * both fragments once made so later data can reach the valid one. refreshCoupons either forwards
 * new coupons and the selection to the existing valid fragment or, before it exists, replaces the
 * stored fields so createFragment passes them on.
 */
package com.talveren.greemall2.fillorder.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.fillorder.view.fragment.CouponInvalidFragment;
import com.talveren.greemall2.fillorder.view.fragment.CouponValidFragment;

public class FillOrderCouponViewPagerAdapter extends FragmentStateAdapter {

    private FillOrderConfirmOrderResponse.CouponListBean couponBean;
    private String selectedCouponId;
    private String selectedAmount;

    /**
     * Created on the first request for each position; later requests return the same instance.
     */
    CouponValidFragment validFragment;
    CouponInvalidFragment invalidFragment;

    public FillOrderCouponViewPagerAdapter(@NonNull Fragment fragment, @NonNull FillOrderConfirmOrderResponse.CouponListBean couponBean, String selectedCouponId, String selectedAmount) {
        super(fragment);
        this.couponBean = couponBean;
        this.selectedCouponId = selectedCouponId;
        this.selectedAmount = selectedAmount;
    }

    /**
     * Only the valid tab is updated. If position 0 has not been created by this adapter yet, the
     * data is kept and applied when it is created.
     */
    public void refreshCoupons(@NonNull FillOrderConfirmOrderResponse.CouponListBean couponBean, String selectedCardId, String selectedAmount) {
        if (validFragment == null) {
            this.couponBean = couponBean;
            this.selectedCouponId = selectedCardId;
            this.selectedAmount = selectedAmount;
            return;
        }
        // Once the valid fragment exists, new data goes straight to it and the stored fields keep
        // their earlier values.
        validFragment.setCouponData(couponBean, selectedCardId, selectedAmount);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 0:
                if (validFragment == null) {
                    validFragment = CouponValidFragment.newInstance();
                    validFragment.setCouponInfo(couponBean, selectedCouponId, selectedAmount);
                }

                return validFragment;
            case 1:

                if (invalidFragment == null) {
                    invalidFragment = CouponInvalidFragment.newInstance();
                    // The invalid page receives only the coupon list, not the selected coupon or
                    // amount.
                    invalidFragment.setCouponList(couponBean);
                }
                return invalidFragment;
            default:
                // Positions beyond 1 get a fresh valid fragment with no coupon data set.
                return CouponValidFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
