/*
 * A ConstraintLayout that shows a full-discount promotion's text next to a control that opens the
 * promotion's product listing. bindData sets the text and wires the click for one discount bean.
 * setDiscountText changes only the text and leaves the click wiring as it was.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talveren.greemall2.R;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.FullDiscountLayoutBinding;
import com.talveren.greemall2.main.cart.bean.CartShopBean;

/**
 * 满减布局
 *
 * @see com.talveren.greemall2.main.cart.bean.CartShopBean.FullDiscountBean
 */
public class FullDiscountLayout extends ConstraintLayout {
    private FullDiscountLayoutBinding binding;

    public FullDiscountLayout(@NonNull Context context) {
        // The one-argument constructor delegates, so the binding is inflated exactly once per
        // instance.
        this(context, null);
    }

    public FullDiscountLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        // Inflated and attached to this layout, so the binding gives typed access to the child
        // views used below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_discount_layout, this, true);
    }

    private void openDiscountDetail(CartShopBean.FullDiscountBean discountBean, View v) {
        // Starts the listing from this view's context, passing the discount's default ad, its id
        // and its shop id.
        getContext().startActivity(CategoryFilterActivity.createFullDiscountIntent(getContext(), discountBean.getDefaultAd(),
                discountBean.getFullDiscountId(), discountBean.getShopId()));
    }

    public void bindData(CartShopBean.FullDiscountBean discountBean) {
        binding.fullDiscountText.setText(discountBean.getCurrentGroupItemAdv());
        // The listener captures this bean, so a later bindData call replaces it and clicks then
        // open the most recently bound discount.
        binding.addOnItem.setOnClickListener(v -> {
            openDiscountDetail(discountBean, v);
        });
    }

    public void setDiscountText(String discountText) {
        binding.fullDiscountText.setText(discountText);
    }
}
