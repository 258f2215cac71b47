/*
 * Binds each flattened tracking row into a timeline item. A row's status label and icon depend on
 * its position and on the previous row's status, so consecutive rows with the same status read as
 * one group. The first row gets the red icon and dark text, and later rows get the gray icon and
 * light text. The connector line and the gap above the message are rebuilt on every bind, because
 * the recycled views carry the previous row's constraints.
 */
package com.talveren.greemall2.order.logistics;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.LogisticsDetailResponse;

import java.util.List;

/**
 * 物流信息Adapter
 */

class LogisticsInfoAdapter extends CommonAdapter<LogisticsDetailResponse.DeliveryMessageBean> {

    public LogisticsInfoAdapter(Context context, List<LogisticsDetailResponse.DeliveryMessageBean> list) {
        super(context, R.layout.item_logistics, list);
    }

    @Override
    protected void convert(ViewHolder holder, LogisticsDetailResponse.DeliveryMessageBean item, int position) {
        setDivider(holder, position);
        //获取状态
        String state = item.getStatus();
        boolean stateIsEmpty = StringUtils.isEmpty(state);
        //首条数据特殊处理
        if (position==0) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_logistics_tag_red);
            holder.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.color_333333));
            //显示icon
            holder.setInVisible(R.id.iv_icon, true);
            //显示状态
            holder.setVisible(R.id.tv_state, !stateIsEmpty);
            // The first row always starts a group, so true is passed as the third argument.
            setContentLocation(holder, stateIsEmpty, true);
        } else {
            // For later rows, isSame is true only when the status is non-empty and equals the
            // previous row's status. For example, statuses Shipped, Shipped, Signed give the
            // second row isSame true, which hides its label, and the third row false, which shows
            // Signed.
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_logistics_tag_gray);
            holder.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.color_999999));
            //获取上一条的状态
            String stateTmp = mDatas.get(position - 1).getStatus();
            //当前item状态是否为空 和 上条状态是否相同  然后取值显示/隐藏
            boolean isSame = stateIsEmpty ? false : state.equals(stateTmp);
            //显示icon
            holder.setInVisible(R.id.iv_icon, !isSame);
            //显示状态
            holder.setVisible(R.id.tv_state, !isSame&&!stateIsEmpty);
            setContentLocation(holder, stateIsEmpty, !isSame);
        }
        //显示单条Item的数据
        holder.setText(R.id.tv_state, item.getStatus());
        holder.setText(R.id.tv_content, item.getMessage());
        holder.setText(R.id.tv_time, item.getTime());
    }

    /**
     * The parameter named isSame receives true for the first row and !isSame for other rows.
     * Because an empty status always yields true there, the 16pt gap is used exactly when the
     * status is empty, and the 7pt gap otherwise.
     */
    private void setContentLocation(ViewHolder holder, boolean stateIsEmpty, boolean isSame) {
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);
        LogUtils.d(stateIsEmpty,isSame);
        if(stateIsEmpty&&isSame){
            constraintSet.connect(R.id.tv_content, ConstraintSet.TOP, R.id.tv_state, ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(16));
        }else{
            constraintSet.connect(R.id.tv_content, ConstraintSet.TOP, R.id.tv_state, ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(7));
        }
        constraintSet.applyTo(clContent);

    }

    /**
     * Draws the 1pt timeline segment under the icon. For the first row it runs from below the icon
     * to the bottom. For the last row it runs from the top to 5pt short of the icon's bottom.
     * Middle rows span the full height, and a single-row list takes the first-row branch. The
     * clear call drops the recycled view's old divider constraints before reconnecting.
     */
    private void setDivider(ViewHolder holder, int position) {
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);
        constraintSet.clear(R.id.view_divider);
        constraintSet.constrainWidth(R.id.view_divider, AdaptScreenUtils.pt2Px(1));
        if (position==0) {
            constraintSet.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            constraintSet.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            constraintSet.connect(R.id.view_divider, ConstraintSet.TOP, R.id.iv_icon, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.view_divider, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else if(position==mDatas.size()-1) {
            constraintSet.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            constraintSet.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            constraintSet.connect(R.id.view_divider, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.view_divider, ConstraintSet.BOTTOM, R.id.iv_icon, ConstraintSet.BOTTOM,AdaptScreenUtils.pt2Px(5));
        }else{
            constraintSet.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            constraintSet.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            constraintSet.connect(R.id.view_divider, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.view_divider, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(clContent);
    }
}
