/*
 * Binds each after-sales process node into one row of a vertical timeline. The first row is drawn
 * with a red icon and darker text, and every other row in gray. A row whose state equals the
 * previous row's state sets its icon and node name as not visible and uses tighter spacing above
 * its content. Each bind rebuilds two sets of constraints inside the row's ConstraintLayout.
 * First, the divider line's position depends on where the row sits in the list, so the segments
 * form one line. Second, the gap between the node name and the content text.
 */
package com.talveren.greemall2.order.aftersales.progress;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AfterSaleProcessBean;

import java.util.List;

/**
 * 售后进度列表adapter
 */
public class ProgressAdapter extends CommonAdapter<AfterSaleProcessBean> {

    public ProgressAdapter(Context context, List<AfterSaleProcessBean> data) {
        super(context, R.layout.item_progress, data);
    }

    @Override
    protected void convert(ViewHolder holder, AfterSaleProcessBean item, int position) {
        // Constraints are rebuilt on every bind because a recycled row keeps the constraints from
        // its previous position.
        applyDividerConstraints(holder, position);
        int state = item.getState();
        if (position == 0) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_logistics_tag_red);
            holder.setTextColor(R.id.tv_node_name, ColorUtils.getColor(R.color.color_EF2F2F));
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_333333));
            holder.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.color_333333));
            holder.setInVisible(R.id.iv_icon, true);
            holder.setVisible(R.id.tv_node_name, true);
            applyNodeSpacing(holder, true);
        } else {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_logistics_tag_gray);
            holder.setTextColor(R.id.tv_node_name, ColorUtils.getColor(R.color.color_999999));
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_999999));
            holder.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.color_999999));
            // 节点与上一个状态相同时，不显示图标和节点名称
            boolean isSameState = state == mDatas.get(position - 1).getState();
            holder.setInVisible(R.id.iv_icon, !isSameState);
            holder.setVisible(R.id.tv_node_name, !isSameState);
            // The flag decides the gap above the content: true gives 16 pt and false gives 7 pt.
            applyNodeSpacing(holder, !isSameState);
        }
        holder.setText(R.id.tv_node_name, item.getNodeName());
        holder.setText(R.id.tv_content, item.getRemark());
        holder.setText(R.id.tv_time, item.getOperateTime());
    }

    /**
     * Starts from a clone of the row's current constraints and clears all of the divider's
     * constraints. The divider is then set to 1 pt wide and centred on the icon by tying its start
     * and end to the icon's start and end. Its top and bottom depend on the position.
     */
    private void applyDividerConstraints(ViewHolder holder, int position) {
        ConstraintLayout contentLayout = holder.getView(R.id.cl_content);
        ConstraintSet set = new ConstraintSet();
        set.clone(contentLayout);

        // 清除view_divider的所有约束
        set.clear(R.id.view_divider);
        set.constrainWidth(R.id.view_divider, AdaptScreenUtils.pt2Px(1.0f));

        // A list with one item takes this branch, because position 0 is checked before the last
        // position.
        if (position == 0) {
            // 第一个item：顶部连接到同级view的底部，底部连接父视图
            set.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            set.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            set.connect(R.id.view_divider, ConstraintSet.TOP, R.id.iv_icon, ConstraintSet.BOTTOM);
            set.connect(R.id.view_divider, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else if (position == mDatas.size() - 1) {
            // 最后一个item：顶部连接父视图，底部连接到同级view的底部
            set.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            set.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            set.connect(R.id.view_divider, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            // With the margin, the last segment ends 5 pt above the icon's bottom edge.
            set.connect(R.id.view_divider, ConstraintSet.BOTTOM, R.id.iv_icon, ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(5.0f));
        } else {
            // 中间items：顶部和底部都连接父视图
            set.connect(R.id.view_divider, ConstraintSet.START, R.id.iv_icon, ConstraintSet.START);
            set.connect(R.id.view_divider, ConstraintSet.END, R.id.iv_icon, ConstraintSet.END);
            set.connect(R.id.view_divider, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.view_divider, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }

        // applyTo writes the new constraints back to the layout. applyNodeSpacing runs after this
        // and clones the updated layout, so both sets of changes are kept.
        set.applyTo(contentLayout);
    }

    /**
     * Changes only the content text's top link, leaving the divider constraints from
     * applyDividerConstraints in place.
     */
    private void applyNodeSpacing(ViewHolder holder, boolean isFirstPosition) {
        ConstraintLayout contentLayout = holder.getView(R.id.cl_content);
        ConstraintSet set = new ConstraintSet();
        set.clone(contentLayout);

        if (isFirstPosition) {
            set.connect(R.id.tv_content, ConstraintSet.TOP, R.id.tv_node_name, ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(16.0f));
        } else {
            set.connect(R.id.tv_content, ConstraintSet.TOP, R.id.tv_node_name, ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(7.0f));
        }

        set.applyTo(contentLayout);
    }
}
