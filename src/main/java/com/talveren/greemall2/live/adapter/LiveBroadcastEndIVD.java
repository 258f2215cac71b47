/*
 * Binds one finished-broadcast row of a multi-type list: the delegate claims beans whose type is
 * the live-end constant, casts the bean's data to a single room and fills a rounded card with the
 * room's trailer cover and name. Tapping the row posts the room on the event bus under the shared
 * item-click tag. The card is then pushed to the left or right edge by the parity of the bean's
 * status value.
 */
package com.talveren.greemall2.live.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.utils.RoundUtils;

class LiveBroadcastEndIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_END;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        // A bean with no data returns before any view is touched, so a recycled row keeps whatever
        // it showed from its previous bind.
        if (object == null) {
            return;
        }
        LivingChannelResponse.LivingRoomsBean data = (LivingChannelResponse.LivingRoomsBean) object;
        View clContent = holder.getView(R.id.cl_content);
        RoundUtils.setRoundView(clContent, 10);
        holder.setImageLoader(R.id.iv_icon, data.getTrailerCoverImg());
        holder.setText(R.id.tv_title, data.getName());

        holder.itemView.setOnClickListener(view -> {
            BusUtils.post("bus_tag_live_item_click", data);
        });

        // The bean's status value, not the adapter position, decides which side the card sits on.
        initDivider(holder, baseTypeBean.getStatus());
    }

    private void initDivider(ViewHolder holder, int position) {
        ConstraintLayout cl_content = holder.getView(R.id.cl_content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Even values such as 0 or 2 get a 12pt left margin and START gravity; odd values such as
        // 1 get a 12pt right margin and END gravity, so cards with status 0 and 1 sit on opposite
        // sides.
        if (position % 2 == 0) {
            params.setMargins(AdaptScreenUtils.pt2Px(12), 0, 0, 0);
            params.gravity = Gravity.START;
        } else {
            params.setMargins(0, 0, AdaptScreenUtils.pt2Px(12), 0);
            params.gravity = Gravity.END;
        }
        // Fresh params replace those from any earlier bind, so a rebound card never keeps the
        // other side's margin or gravity.
        cl_content.setLayoutParams(params);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_end;
    }
}
