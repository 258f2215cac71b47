/*
 * Draws one node of an after-sale progress track per item, with a connector line on each side of
 * the icon colored by the node's state.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.AfterSaleProgressBean;

import java.util.List;

public class AfterSalesStateAdapter extends CommonAdapter<AfterSaleProgressBean> {

    public AfterSalesStateAdapter(Context context, List<AfterSaleProgressBean> datas) {
        super(context, R.layout.item_after_sales_state, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AfterSaleProgressBean item, int position) {

        // Ends of the track lose their outer line: with three nodes the first hides view_left and
        // the last hides view_right, and a single node hides both.
        holder.setVisible(R.id.view_left, position != 0);
        holder.setVisible(R.id.view_right, position != (mDatas.size() - 1));

        holder.setText(R.id.tv_node, item.getTitle());


        int textColor = R.color.color_333333;

        // 0 完成  1  进行中  2  未开始

        if (item.getState() == 0) {

            holder.setBackgroundRes(R.id.view_left, R.color.color_EF2F2F);
            holder.setBackgroundRes(R.id.view_right, R.color.color_EF2F2F);
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_over);

        } else if (item.getState() == 1) {
            textColor = R.color.color_EF2F2F;
            holder.setBackgroundRes(R.id.view_left, R.color.color_EF2F2F);
            holder.setBackgroundRes(R.id.view_right, R.color.color_D8D8D8);
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_doing);

        } else if (item.getState() == 2) {

            holder.setBackgroundRes(R.id.view_left, R.color.color_D8D8D8);
            holder.setBackgroundRes(R.id.view_right, R.color.color_D8D8D8);

            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_undo);

        }
        holder.setTextColorRes(R.id.tv_node, textColor);
    }


}
