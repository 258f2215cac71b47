/*
 * Fills the small row of promotion labels on one goods card. Each label string picks a background
 * drawable and a text gradient. GoodsAdapter creates a new instance for every card it binds.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.AppUtils;

import java.util.List;

class GoodsActivityFlagAdapter extends CommonAdapter<String> {

    public GoodsActivityFlagAdapter(Context context, List<String> preferentials) {
        super(context, R.layout.item_goods_activity_flag, preferentials);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        TextView tvActivityFlag = holder.getView(R.id.tv_activity_flag);
        // The full label is always shown. Only the local copy used to choose the style is
        // shortened below.
        tvActivityFlag.setText(s);
        tvActivityFlag.setTextColor(ColorUtils.getColor(R.color.fff));
        // Any label containing 直降 gets the same red-orange style as the plain 直降 label. For
        // example, a label of 直降100 is drawn red-orange but still reads 直降100.
        if (s.contains("直降")) {
            s = "直降";
        }
        switch (s) {
            case "新品":
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_69d229_15be60);
                AppUtils.textGradient(tvActivityFlag, 0xFF15BE60, 0xFF69D229);
                break;
            case "以旧换新":
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_2eb1fd_4d66f7);
                AppUtils.textGradient(tvActivityFlag, 0xFF4D66F7, 0xFF2EB1FD);
                break;
            case "买赠":
            case "满减":
            case "预售":
            case "直降":
            case "拼团":
            case "秒杀":
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_ff7542_ff2f33);
                AppUtils.textGradient(tvActivityFlag, 0xFFFF2F33, 0xFFFF7542);
                break;
            // Labels not listed above fall back to the purple gradient.
            default:
                holder.itemView.setBackgroundResource(R.drawable.bg_gradient_c54bf2_6b4cf7);
                AppUtils.textGradient(tvActivityFlag, 0xFF6B4CF7, 0xFFC54BF2);
                break;
        }
    }

    /**
     * Replaces the contents of the backing list in place and keeps the same list object. Redrawing
     * is left to the caller.
     */
    public void refresh(List<String> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }

}
