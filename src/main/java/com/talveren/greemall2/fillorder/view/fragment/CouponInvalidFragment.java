/*
 * Shows two groups of unusable coupons, each in a list that does not scroll itself: coupons
 * unusable pending add-on purchases, and plain unusable coupons. refreshCoupons builds each
 * adapter on first need and later swaps in new data with setNewInstance. This lets setCouponData
 * re-render the same view. When there are no plain unusable coupons, a ViewStub placeholder is
 * inflated once and then toggled by visibility. setCouponList only stores data; initData or
 * setCouponData renders it.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.databinding.FillOrderCouponInvalidFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderValidCouponAdapter;

/**
 * 不可用优惠券Fragment
 */
public class CouponInvalidFragment extends IBaseFragment<FillOrderCouponInvalidFragmentBinding> {

    private FillOrderConfirmOrderResponse.CouponListBean couponList;
    /**
     * Each adapter is created the first time its group has data, then reused.
     */
    private FillOrderValidCouponAdapter unusableAdapter, addOnAdapter;

    /**
     * 刷新逻辑
     * 刷新优惠券列表显示，根据couponList的内容更新界面上的两个优惠券列表视图。
     * 如果存在加购不可用优惠券，则显示并更新对应的RecyclerView；如果不存在，则隐藏该分组。
     * 同样的操作也适用于不可用优惠券，如果没有不可用优惠券，则显示空数据视图提示。
     */
    private void refreshCoupons() {

        // A null or empty add-on list hides the whole first group.
        if (couponList.getAddOnUnusableCoupons() != null && couponList.getAddOnUnusableCoupons().size() > 0) {

            binding.groupInvalid1.setVisibility(View.VISIBLE);

            if (addOnAdapter == null) {
                // Vertical scrolling is turned off on this list's layout manager, so it lays out
                // all rows without scrolling itself.
                binding.rvInvalidCoupon1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                addOnAdapter = new FillOrderValidCouponAdapter(R.layout.fill_order_coupon_item_invalid2_p1, couponList.getAddOnUnusableCoupons());
                binding.rvInvalidCoupon1.setAdapter(addOnAdapter);
            } else {
                addOnAdapter.setNewInstance(couponList.getAddOnUnusableCoupons());
            }
        } else {
            binding.groupInvalid1.setVisibility(View.GONE);
        }

        // The second group is chosen by the reported unusable count, not by the list size.
        if (couponList.getUnusableCouponNum() > 0) {

            binding.groupInvalid2.setVisibility(View.VISIBLE);
            // A placeholder inflated by an earlier empty refresh is hidden again now that there is
            // data.
            if (binding.emptyViewStub.isInflated()) {
                // 已加载的空视图通过其根视图隐藏
                if (binding.emptyViewStub.getRoot() != null) {
                    binding.emptyViewStub.getRoot().setVisibility(View.GONE);
                }
            }

            if (unusableAdapter == null) {
                binding.rvInvalidCoupon2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                unusableAdapter = new FillOrderValidCouponAdapter(R.layout.fill_order_coupon_item_invalid_p1, couponList.getUnusableCoupons());
                binding.rvInvalidCoupon2.setAdapter(unusableAdapter);
            } else {
                unusableAdapter.setNewInstance(couponList.getUnusableCoupons());
            }
        } else {

            binding.groupInvalid2.setVisibility(View.GONE);

            // A ViewStub inflates only once, so later empty refreshes show the inflated root
            // instead of inflating again.
            if (!binding.emptyViewStub.isInflated()) {
                if (binding.emptyViewStub.getViewStub() != null) {
                    View view = binding.emptyViewStub.getViewStub().inflate();
                    ((ImageView) view.findViewById(R.id.iv_empty_img)).setImageResource(R.mipmap.coupon_empty);
                    ((TextView) view.findViewById(R.id.tv_empty_tip)).setText(R.string.fill_order_discount22_tip);
                }
            } else {
                if (binding.emptyViewStub.getRoot() != null) {
                    binding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static CouponInvalidFragment newInstance() {
        return new CouponInvalidFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_coupon_invalid_fragment;
    }

    @Override
    public void initData() {
        refreshCoupons();
    }

    /**
     * Touches binding through refreshCoupons, so it needs the view built; before that,
     * setCouponList alone is enough and initData renders.
     */
    public void setCouponData(@NonNull FillOrderConfirmOrderResponse.CouponListBean couponList) {
        setCouponList(couponList);
        refreshCoupons();
    }

    public void setCouponList(@NonNull FillOrderConfirmOrderResponse.CouponListBean couponList) {
        this.couponList = couponList;
    }
}
