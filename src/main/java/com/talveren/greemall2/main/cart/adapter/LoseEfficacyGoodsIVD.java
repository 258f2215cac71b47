/*
 * Binds a cart row for a lose-efficacy goods item: it fills the thumbnail, name and attribute text
 * from the CartGoodsBean carried in the BaseTypeBean. Each tap on the attribute, the find-similar
 * button, the row or a long press posts that bean under its own BusUtils tag, so whatever
 * subscribes to those tags handles the action. isForViewType chooses this delegate by the item's
 * type, and getItemViewLayoutId supplies the layout that the holder binds into.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;

class LoseEfficacyGoodsIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // The cast relies on isForViewType having routed only this type here, so a payload of
        // another class throws ClassCastException. A null payload returns early and leaves
        // whatever the recycled row last showed.
        CartGoodsBean goodsBean = (CartGoodsBean) item.getData();
        if (goodsBean == null) {
            return;
        }
        holder.setImageLoader(R.id.iv_icon, goodsBean.getThumbUrl());
        holder.setText(R.id.tv_goods_name, goodsBean.getSkuName());
        String attr = goodsBean.getSkuAttr();
        // The attribute view is hidden for a no-sale SKU, but its text and click listener are
        // still set below.
        holder.setVisible(R.id.tf_attr, !goodsBean.isNoSaleSku());
        // Only a non-empty attribute goes through PriceTextUtils.truncate with limit 15; an empty
        // or null string is passed on unchanged.
        holder.setText(R.id.tf_attr, !StringUtils.isEmpty(attr) ? PriceTextUtils.truncate(attr, 15) : attr);
        // The attribute tap posts the same bean under a tag of its own, separate from the row
        // click.
        holder.setOnClickListener(R.id.tf_attr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusUtils.post("bus_tag_cart_lose_goods_attr_click",goodsBean);
            }
        });
        holder.setOnClickListener(R.id.tf_find_similar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusUtils.post("bus_tag_cart_find_similar",goodsBean);
            }
        });
        // The listener is set on the whole item view, so taps outside the two buttons post the
        // plain goods-click tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusUtils.post("bus_tag_cart_goods_click",goodsBean);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                BusUtils.post("bus_tag_cart_goods_long_click_lose",goodsBean);
                // Returning true consumes the long press, so releasing it does not also
                // deliver the item click posted above.
                return true;
            }
        });
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        // 3004: invalid goods item
        return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_GOODS;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_cart_lose_efficacy_goods;
    }
}
