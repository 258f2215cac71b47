/*
 * Binds the recommendation title row of the cart list, whose data is a plain String title.
 */
package com.talveren.greemall2.main.cart.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

/**
 * 推荐商品 分割线
 */
public class RecommendTitleIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseType, int position) {
        // The payload is cast to String. A null or empty title skips setText, so a recycled row
        // keeps its old text.
        String title = (String) baseType.getData();
        if (StringUtils.isEmpty(title)) {
            return;
        }
        holder.setText(R.id.tv_title, title);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recommend_title;
    }
}
