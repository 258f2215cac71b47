/*
 * Renders the home header tab strip. A null tab entry is handed to BroccoliManager. A real tab
 * shows its name; the first position is styled larger and bold and gets no click action, while
 * every other tab posts itself through BusUtils when tapped.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeTabResponse;

import java.util.List;

class HomeTableAdapter extends CommonAdapter<HomeTabResponse> {
    public HomeTableAdapter(Context context, List<HomeTabResponse> tabList) {
        super(context, R.layout.item_home_head_table, tabList);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeTabResponse tabBean, int pos) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // The listener is cleared first because holders are reused; only real tabs after the first
        // set a new one below.
        holder.itemView.setOnClickListener(null);
        if (null == tabBean) {
            BroccoliManager.initRecyclerView(holder.itemView, AdaptScreenUtils.pt2Px(3), tvTitle);
        } else {
            BroccoliManager.byItemViewClear(holder.itemView);
            tvTitle.setText(tabBean.getTabName());
            // Position 0 gets 18 sp and fake bold text, the rest 15 sp and normal weight. Both are
            // set on every bind, so recycled views do not keep the old style.
            if (pos == 0) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusUtils.post("bus_tag_home_tab_click", tabBean);
                    }
                });
            }
            tvTitle.getPaint().setFakeBoldText(pos == 0);
        }
    }
}
