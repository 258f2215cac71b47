/*
 * Shows each string in the list as the text of one attribute-flag item. setData replaces the
 * contents of the backing list in place and refreshes.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;

import java.util.List;

public class GoodsAttrAdapter  extends CommonAdapter<String> {

    public GoodsAttrAdapter(Context context, List<String> datas) {
        super(context, R.layout.item_goods_attr_flag, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String value, int position) {
        holder.setText(R.id.tf_attr_flag, value);
    }

    /**
     * Clears before copying, so a null argument makes addAll throw NullPointerException after the
     * old contents are already gone.
     */
    public void setData(List<String> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
