/*
 * Draws the invoice progress as a row of nodes, each with an icon, a label and left and right
 * connector views. A node's state picks its connector colours and icon, and the isSelect flag
 * marks the current node, whose label is shown in the accent colour.
 */
package com.talveren.greemall2.order.invoice.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.InvoiceProgressBean;

import java.util.List;

public class InvoiceStateAdapter extends CommonAdapter<InvoiceProgressBean> {


    public InvoiceStateAdapter(Context context, List<InvoiceProgressBean> datas) {
        super(context, R.layout.item_after_sales_state, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceProgressBean item, int p) {
        // The outer connectors are hidden at the ends. With three items, node 0 has no left line,
        // node 2 has no right line and node 1 shows both.
        holder.setVisible(R.id.view_left, p != 0);
        holder.setVisible(R.id.view_right, p != mDatas.size() - 1);
        holder.setText(R.id.tv_node, item.getTitle());
        int state = item.getState();
        boolean isLast = item.isSelect();
        // State 0 uses the finished icon with both lines red, except the selected finished node,
        // whose right line is grey. State 1 uses the in-progress icon with a red left line and a
        // grey right line. State 2 uses the not-done icon with both lines grey. Any other value
        // sets neither colours nor icon.
        if (state == 0) {
            //完成
            if (isLast) {
                holder.setBackgroundRes(R.id.view_left, R.color.color_EF2F2F);
                //最后一个已完成状态
                holder.setBackgroundRes(R.id.view_right, R.color.color_D8D8D8);
                holder.setImageResource(R.id.iv_icon, R.mipmap.icon_over);
            } else {
                holder.setBackgroundRes(R.id.view_left, R.color.color_EF2F2F);
                holder.setBackgroundRes(R.id.view_right, R.color.color_EF2F2F);
                holder.setImageResource(R.id.iv_icon, R.mipmap.icon_over);
            }
        } else if (state == 1) {
            holder.setBackgroundRes(R.id.view_left, R.color.color_EF2F2F);
            holder.setBackgroundRes(R.id.view_right, R.color.color_D8D8D8);
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_doing);
        } else if (state == 2) {
            holder.setBackgroundRes(R.id.view_left, R.color.color_D8D8D8);
            holder.setBackgroundRes(R.id.view_right, R.color.color_D8D8D8);
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_undo);
        }
        // Only the node flagged by isSelect gets the red label. Every other node uses the dark
        // text colour.
        if (isLast) {
            holder.setTextColor(R.id.tv_node, ColorUtils.getColor(R.color.color_EF2F2F));
        } else {
            holder.setTextColor(R.id.tv_node, ColorUtils.getColor(R.color.color_333333));
        }
    }
}
