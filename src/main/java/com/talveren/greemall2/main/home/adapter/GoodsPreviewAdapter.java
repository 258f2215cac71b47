/*
 * Binds a placeholder card for the bottom goods section. It claims items of the preview type and
 * only rounds the corners of the item view; all content comes from the static layout.
 */
package com.talveren.greemall2.main.home.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.utils.RoundUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;

class GoodsPreviewAdapter implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW;  //返回布局相对应的typeId
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // Corners are rounded to 12 on every bind. The item's data is never read.
        RoundUtils.setRoundView(holder.itemView, 12);
    }

    @Override
    public int getItemViewLayoutId() {//RecycleView Item布局
        return R.layout.item_home_bottom_item_goods_preview;  //返回布局资源id
    }

}
