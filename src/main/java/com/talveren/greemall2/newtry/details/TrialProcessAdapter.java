/*
 * Binds the trial process strip: each step shows its icon and text, connector lines link
 * neighbouring steps, and tapping any step opens the trial rule page.
 */
package com.talveren.greemall2.newtry.details;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.bean.custom.EmptyBean;
import com.talveren.greemall2.constant.UrlConstant;

import java.util.List;

public class TrialProcessAdapter extends CommonAdapter<EmptyBean> {

    public TrialProcessAdapter(Context context, List<EmptyBean> mDatas) {
        super(context, R.layout.item_trial_process, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, EmptyBean emptyBean, int position) {
        // Connector lines are hidden outward: position 0 has no left line and the last position no
        // right line, so with six steps position 5 hides its right line, and a single item hides
        // both.
        holder.setVisible(R.id.view_left, position != 0);
        holder.setVisible(R.id.view_right, position != mDatas.size() - 1);
        holder.setText(R.id.tv_node, StringUtils.getString(emptyBean.getStrRes()));
        holder.setImageResource(R.id.iv_icon, emptyBean.getIconRes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every step opens the same rule URL, whatever position was tapped.
                ActivityUtils.startActivity(WebViewActivity.createTitleFlagIntent(holder.getContext(), UrlConstant.TRIAL_RULE, false));
            }
        });
    }
}
