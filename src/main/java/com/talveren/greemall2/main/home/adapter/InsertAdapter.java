/*
 * Binds an inserted advert row in the home list: it shows the advert thumbnail and, when the row
 * is tapped, posts the advert on the bus under the insert click tag.
 */
package com.talveren.greemall2.main.home.adapter;

import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.RecommendGoodsResponse;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;

/**
 * 插入广告Item代理
 */
class InsertAdapter implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int pos) {
        // Corner clipping runs before the null check, so the image view is rounded even when the
        // item carries no advert data.
        ViewUtils.clipRoundCorner(holder.getView(R.id.iv_icon), 12);
        final RecommendGoodsResponse.HomeAdsInfoDOBean adsInfoDOBean = (RecommendGoodsResponse.HomeAdsInfoDOBean) baseTypeBean.getData();
        if (null == adsInfoDOBean) return;
        holder.setImageLoader(R.id.iv_icon, adsInfoDOBean.getThumbUrl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.post("bus_tag_home_insert_click", adsInfoDOBean);
            }
        });
    }

    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int pos) {
        // Matched only by the bottom insert item type; the position is ignored.
        return ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_INSERT == baseTypeBean.getType();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_bottom_item_insert;
    }
}
