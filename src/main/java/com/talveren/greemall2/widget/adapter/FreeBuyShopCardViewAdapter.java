/*
 * Binds FreeBuyBean items to the shopping-cart item layout, like the order adapter, but also marks
 * only the item at position 0 to show its label.
 */
package com.talveren.greemall2.widget.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.FreeBuyBean;
import com.talveren.greemall2.databinding.BuyFreeInShoppingCartItemLayoutBinding;

public class FreeBuyShopCardViewAdapter extends BaseDBRVAdapter<FreeBuyBean, BuyFreeInShoppingCartItemLayoutBinding> {

    public FreeBuyShopCardViewAdapter() {
        super(R.layout.buy_free_in_shopping_cart_item_layout, 4);
    }

    @Override
    protected void onBindItem(FreeBuyBean freeBuyBean, BuyFreeInShoppingCartItemLayoutBinding binding, int position) {
        super.onBindItem(freeBuyBean, binding, position);
        // This is set on every bind, so a bean bound at any position other than 0 has its label
        // flag cleared again.
        freeBuyBean.setShowLabel(position == 0);
        binding.setAdapter(this);
        binding.setFreeBuy(freeBuyBean);
    }
}
