/*
 * Binds selectable attribute values into tag-style text views and forwards taps to a listener.
 * Each value is drawn in one of three styles, enabled and selected, enabled and unselected, or
 * disabled; convert rebuilds the style on every bind, so a state change shows once the list is
 * redrawn.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;

import java.util.List;

public class TeamBuyAttrValueAdapter extends CommonAdapter<AttrDTOBean.AttrValueDTOBean> {

    /**
     * Called directly on every tap, so it must not be null.
     */
    private final OnAttrValueClickListener listener;

    public TeamBuyAttrValueAdapter(Context context, List<AttrDTOBean.AttrValueDTOBean> datas, OnAttrValueClickListener clickListener) {
        super(context, R.layout.item_goods_attr_value, datas);
        this.listener = clickListener;
    }

    @Override
    protected void convert(final ViewHolder holder, final AttrDTOBean.AttrValueDTOBean item, int position) {
        TextFlagView textView = holder.getView(R.id.tf_attr_value);
        textView.setText(item.getValueName());

        // Disabled values get grey text on the plain grey background whether or not they are
        // selected.
        if (item.isEnable()) {

            if (item.isSelected()) {
                textView.setTextColor(ColorUtils.getColor(R.color.color_ef2529));
                textView.setBackgroundColor(ColorUtils.getColor(R.color.color_fff7f7));
                textView.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_333333));
                textView.setBackgroundColor(ColorUtils.getColor(R.color.color_f3f3f3));
                textView.setStrokeColors(ColorUtils.getColor(R.color.color_f3f3f3));
            }
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.color_f3f3f3));
            textView.setStrokeColors(ColorUtils.getColor(R.color.color_f3f3f3));
        }
        // The click listener is attached in every state, so taps on disabled values still reach
        // the listener.
        textView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(AttrDTOBean.AttrValueDTOBean item, View v) {
        listener.onAttrValueClick(item);
    }

    public interface OnAttrValueClickListener {
        void onAttrValueClick(AttrDTOBean.AttrValueDTOBean item);
    }
}
