/*
 * Binds a not-yet-started row holding a list of rooms by handing the list to a nested RecyclerView
 * through StartLiveItemAdapter. It shares its row layout with the grid variant but sets no layout
 * manager or spacing of its own here.
 */
package com.talveren.greemall2.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

class LiveBroadcastStartIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        if (object == null) {
            return;
        }
        List<LivingChannelResponse.LivingRoomsBean> list = (List<LivingChannelResponse.LivingRoomsBean>) object;
        RecyclerView rvStartLive = holder.getView(R.id.rv_start_live);
        // A fresh adapter on each bind replaces the previous one, so a recycled row shows only the
        // current list.
        rvStartLive.setAdapter(new StartLiveItemAdapter(holder.getContext(), list));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_start;
    }
}
