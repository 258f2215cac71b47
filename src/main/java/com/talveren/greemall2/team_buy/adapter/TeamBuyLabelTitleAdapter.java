/*
 * Renders the group-buy label tabs. The selected label is drawn bold in red with its status icon
 * shown, and every other label is drawn normal in grey with the icon hidden.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.group_join.TeamBuyLabelResponse;

import java.util.List;

public class TeamBuyLabelTitleAdapter extends CommonAdapter<TeamBuyLabelResponse.TeamBuyLabelBean> {

    /**
     * Kept only so convert can read colour resources.
     */
    private final Context context;

    public TeamBuyLabelTitleAdapter(Context context, List<TeamBuyLabelResponse.TeamBuyLabelBean> datas) {
        super(context, R.layout.item_team_buy_title, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, TeamBuyLabelResponse.TeamBuyLabelBean item, int position) {
        TextView tvTitle = holder.getView(R.id.tv_main_title);
        // Both the bold flag and the colour are set for selected and unselected items alike, so a
        // reused row never keeps a previous item's state.
        tvTitle.getPaint().setFakeBoldText(item.isSelect());
        Resources resources = context.getResources();
        tvTitle.setTextColor(item.isSelect() ? resources.getColor(R.color.color_EF2F2F) : resources.getColor(R.color.color_666666));
        holder.setText(R.id.tv_main_title, item.getLabelName());
        holder.setVisible(R.id.iv_status, item.isSelect());
    }

}
