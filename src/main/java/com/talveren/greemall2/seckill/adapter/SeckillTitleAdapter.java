/*
 * Binds each session tab: a selected item's name is drawn with fake bold and its title goes into
 * tv_status, while an unselected item shows the same title in tv_status_ instead.
 */
package com.talveren.greemall2.seckill.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SeckillListTitleResponse;

import java.util.List;

public class SeckillTitleAdapter extends CommonAdapter<SeckillListTitleResponse> {

    public SeckillTitleAdapter(Context context, List<SeckillListTitleResponse> datas) {
        super(context, R.layout.item_seckill_title, datas);

    }

    @Override
    protected void convert(ViewHolder viewHolder,  SeckillListTitleResponse item, final int position) {
        TextView tvStatus = viewHolder.getView(R.id.tv_main_title);
        TextPaint tp = tvStatus.getPaint();
        // Set on every bind because the paint belongs to a reused view, so a deselected tab must
        // lose the bold again.
        tp.setFakeBoldText(item.isSelect());
        viewHolder.setText(R.id.tv_main_title, item.getName());
        viewHolder.setText(R.id.tv_status, item.getTitle());
        viewHolder.setText(R.id.tv_status_, item.getTitle());
        viewHolder.setVisible(R.id.tv_status, item.isSelect());
        viewHolder.setVisible(R.id.tv_status_, !item.isSelect());


    }
}
