/*
 * Binds the success banner row: it matches items of the successful-evaluation type, shows an
 * optional tip built from three coloured string parts, and opens the main screen from the
 * return-home button.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.main.main.MainActivity;

public class EvaluationSuccessfulIVD implements ItemViewDelegate<BaseTypeBean> {

    /**
     * Set once in the constructor and reused on every bind.
     */
    private String tip;

    public EvaluationSuccessfulIVD(String tip) {
        this.tip = tip;
    }

    @Override
    public boolean isForViewType(BaseTypeBean itemType, int position) {
        return itemType.getType() == ItemTypeConstant.ITEM_TYPE_EVALUATION_SUCCESSFUL;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_evaluation_successful;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // A null or empty tip hides the text view entirely rather than showing the surrounding
        // text without it.
        if (TextUtils.isEmpty(tip)) {
            holder.getView(R.id.tv_evaluation_successful_tip).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_evaluation_successful_tip).setVisibility(View.VISIBLE);
            // Each setForegroundColor colours the part appended just before it: the left part,
            // formatted with the tip, and the right part get 666666, the center part EF2F2F;
            // create() writes the result into the view.
            SpanUtils.with(holder.getView(R.id.tv_evaluation_successful_tip))
                    .append(StringUtils.getString(R.string.evaluation_successful_tip_left, tip))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .append(StringUtils.getString(R.string.evaluation_successful_tip_center))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .append(StringUtils.getString(R.string.evaluation_successful_tip_right))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                    .create();
        }
        holder.setOnClickListener(R.id.fb_return_home, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with 0, using the holder's context.
                ActivityUtils.startActivity(MainActivity.newIntent(holder.getContext(), 0));
            }
        });
    }
}
