/*
 * Delegate for the header row of the lose-efficacy section. It only wires the tv_clear button to
 * post a bus event with no payload, leaving the clearing to whichever subscriber listens for that
 * tag. The bound item itself is never read.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

class LoseEfficacyHeadIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        holder.setOnClickListener(R.id.tv_clear, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusUtils.post("bus_tag_cart_clear_lose_efficacy");
            }
        });
    }

    /**
     * Matched on type alone, so the position plays no part.
     */
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        // 3003: invalid goods section header
        return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_HEAD;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_cart_lose_efficacy_head;
    }
}
