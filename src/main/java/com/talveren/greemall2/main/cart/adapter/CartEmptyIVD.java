/*
 * Supplies the empty-cart row for a multi-type list. It claims items whose type equals the
 * cart-empty constant and wires the row's button to post a home-tab selection event carrying 0.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

public class CartEmptyIVD implements ItemViewDelegate<BaseTypeBean> {

	@Override
	public boolean isForViewType(BaseTypeBean item, int position) {
		return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_EMPTY;
	}

	@Override
	public int getItemViewLayoutId() {
		return R.layout.item_cart_empty;
	}

	@Override
	public void convert(ViewHolder holder, BaseTypeBean item, int position) {
		holder.getView(R.id.fb_go_stroll).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The payload is boxed as an Integer object before being posted on the bus under
				// this tag.
				BusUtils.post("bus_tag_home_tab_select_click", Integer.valueOf(0));
			}
		});
	}
}
