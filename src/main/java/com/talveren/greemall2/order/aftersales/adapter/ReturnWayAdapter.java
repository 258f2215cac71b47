/*
 * Shows return methods as a single-choice list where tapping the row or its checkbox marks that
 * method selected, refreshes the list and reports the choice.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.ReturnWayBean;

import java.util.List;

public class ReturnWayAdapter extends CommonAdapter<ReturnWayBean> {

    private final ReturnWayListener listener;

    public ReturnWayAdapter(Context context, List<ReturnWayBean> list, ReturnWayListener listener) {
        super(context, R.layout.item_return_way, list);
        this.listener = listener;
    }

    private void selectWay(ReturnWayBean way) {

        // Replaces every element of mDatas with a copy carrying title, type and info, selected
        // only when its title equals the tapped one; equal titles would all be checked, and a null
        // tapped title would throw.
        CollectionUtils.transform(mDatas, new CollectionUtils.Transformer<ReturnWayBean, ReturnWayBean>() {
            @Override
            public ReturnWayBean transform(ReturnWayBean item) {

                ReturnWayBean bean = new ReturnWayBean();
                bean.setTitle(item.getTitle());
                bean.setType(item.getType());
                bean.setInfo(item.getInfo());
                bean.setSelect(way.getTitle().equals(item.getTitle()));
                return bean;
            }
        });

        notifyDataSetChanged();
        // The bean passed on is the one bound to the row, not its replacement, so its own select
        // flag still holds the value from before the tap.
        listener.onWaySelected(way);
    }

    @Override
    protected void convert(ViewHolder holder, ReturnWayBean item, int position) {

        holder.setText(R.id.tv_way, item.getTitle());
        holder.setText(R.id.tv_info, item.getInfo());
        holder.setChecked(R.id.check_item, item.isSelect());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWay(item);
            }
        });

        holder.setOnClickListener(R.id.check_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWay(item);
            }
        });
    }

    public interface ReturnWayListener {
        void onWaySelected(ReturnWayBean way);
    }
}
