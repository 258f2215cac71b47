/*
 * Binds a row that shows a list of not-yet-started rooms as a nested two-column grid. The grid's
 * layout manager and adapter are rebuilt on every bind, while the spacing decoration is added only
 * the first time.
 */
package com.talveren.greemall2.live.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.category.adapter.GridSpaceItemDecoration;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

class LiveBroadcastStart3IVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START3;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        if (object == null) {
            return;
        }
        List<LivingChannelResponse.LivingRoomsBean> list = (List<LivingChannelResponse.LivingRoomsBean>) object;
        RecyclerView rvStartLive = holder.getView(R.id.rv_start_live);
        // A new two-span manager is set on each bind, replacing whatever manager the recycled view
        // held.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2);
        rvStartLive.setLayoutManager(layoutManager);
        // only add the spacing once, the view may be rebound
        if (rvStartLive.getItemDecorationCount() == 0) {
            rvStartLive.addItemDecoration(new GridSpaceItemDecoration(2, 0, AdaptScreenUtils.pt2Px(9)));
        }
        // Start3LiveItemAdapter receives the whole list; an empty list still shows the row, only
        // with an empty grid. The row layout is the same one the list-style not-started delegate
        // uses.
        rvStartLive.setAdapter(new Start3LiveItemAdapter(holder.getContext(), list));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_start;
    }
}
