/*
 * Single buy-free item view that inflates its data-bound layout and binds a fixed FreeBuyBean as
 * soon as it is constructed.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.FreeBuyBean;
import com.talveren.greemall2.databinding.BuyFreeInShoppingCartItemLayoutBinding;

/**
 * 展示单个买赠信息的自定义view，目前填充的是模拟数据
 */
public class BuyFreeSingleLayout extends ConstraintLayout {

    private BuyFreeInShoppingCartItemLayoutBinding binding;

    public BuyFreeSingleLayout(@NonNull Context context) {
        this(context, null);
    }

    public BuyFreeSingleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Attached to this layout on inflation, so the binding root becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buy_free_in_shopping_cart_item_layout, this, true);
        bindSampleData();
    }

    // 模拟数据填充
    public void bindSampleData(){
        // These values are fixed, with the label flag turned on below, so every instance shows the
        // same item.
        FreeBuyBean freeBuyBean = new FreeBuyBean("测试奥科吉反垃圾发放借款方建安路附近咖啡机垃圾发了房间", "", "12");
        freeBuyBean.setShowLabel(true);
        // setFreeBuy hands the bean to the layout's data binding variable.
        binding.setFreeBuy(freeBuyBean);
    }
}
