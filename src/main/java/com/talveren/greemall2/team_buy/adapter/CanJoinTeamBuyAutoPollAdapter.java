/*
 * Feeds an auto-scrolling list of joinable group-buy teams. With more than two teams it reports
 * Integer.MAX_VALUE rows and maps each position back with a modulo, so the list can scroll without
 * end; with two or fewer it shows them once. Each bind fills names, the remaining-people count and
 * avatars, starts the row's CountDownViewHolder countdown to the team's finish time, and wires the
 * join button to post the team on a bus tag; recycled rows stop their countdown.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.RoundImageView;
import com.talveren.greemall2.widget.PriceTextUtils;


import java.util.List;

/**
 * 可参团的拼团
 */
public class CanJoinTeamBuyAutoPollAdapter extends RecyclerView.Adapter<CountDownViewHolder>{

    private List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> teamBuyList;
    private Context context;
    /**
     * Avatar views of the row being bound; bindItem reassigns both before loadAvatars reads them,
     * so loadAvatars must run after that assignment.
     */
    private RoundImageView leftAvatar;
    private RoundImageView rightAvatar;

    public CanJoinTeamBuyAutoPollAdapter(Context context, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> teamBuyList) {
        this.teamBuyList = teamBuyList;
        this.context = context;
    }

    @Override
    public CountDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.can_join_team_buy_item,parent, false);
        return new CountDownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountDownViewHolder holder, int position) {
        if(teamBuyList != null && teamBuyList.size() > 0){
            TeamBuyCanJoinResponse.TeamBuyJoinPersonBean personBean;
            // Only the endless mode needs the modulo: with 4 teams, position 9 shows team 9 % 4 =
            // 1.
            if(teamBuyList.size() > 2) {
                personBean = teamBuyList.get(position % teamBuyList.size());
            }else{
                personBean = teamBuyList.get(position);
            }
            bindItem(holder, personBean);
        }
    }

    // 可参与拼团
    protected void bindItem(@NonNull CountDownViewHolder holder, TeamBuyCanJoinResponse.TeamBuyJoinPersonBean teamBuyJoinPersonBean) {
        ViewUtils.setRoundCorner(holder.itemView, 12);
        List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile> userProfiles = teamBuyJoinPersonBean.getUserProfiles();
        holder.setText(R.id.tv_team_buy_person_list_des, buildNicknames(userProfiles));
        holder.setText(R.id.tv_team_buy_des, remainingSlots(userProfiles));
        View btn = holder.getView(R.id.btn_start_team_buy);
        btn.setOnClickListener((v) -> postCanJoinTag(teamBuyJoinPersonBean));
        leftAvatar = holder.getView(R.id.iv_icon_left);
        rightAvatar = holder.getView(R.id.iv_icon_right);
        // The remaining count reads as 还剩 N 人拼成 across three text views, N coming from
        // getRemainingPeopleNumber.
        holder.setText(R.id.tv_team_buy_des_left, "还剩");
        holder.setText(R.id.tv_team_buy_des, String.valueOf(teamBuyJoinPersonBean.getRemainingPeopleNumber()));
        holder.setText(R.id.tv_team_buy_des_right, "人拼成");
        this.loadAvatars(userProfiles);
        // Restarts the holder's countdown for this team; any tick left from the team the row
        // showed before is cancelled there.
        holder.setEndTime(teamBuyJoinPersonBean.getFinishTime());
        holder.setBackgroundColor(R.id.item_can_join_member_view, ColorUtils.getColor(R.color.fff));
    }

    private void postCanJoinTag(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean teamBuyJoinPersonBean) {
        BusUtils.post("bus_tag_can_join_team_buy", teamBuyJoinPersonBean);
    }

    private String buildNicknames(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile> userProfiles){
        String result = "";
        if(userProfiles == null || userProfiles.size() <= 0) return result;
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        // count rises before the check, so only the first two profiles are read, and one with an
        // empty nickname still uses up a slot. Example: nicknames A, empty, C give just "A"; A, B
        // give "A、B".
        for (TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile userProfile : userProfiles) {
            count ++;
            if(count >= 3){
                break;
            }
            String userNickName = PriceTextUtils.formatNickName(userProfile.getUserNickName());
            if(StringUtils.isEmpty(userNickName)) continue;
            if(StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(userNickName);
            }else{
                stringBuilder.append("、");
                stringBuilder.append(userNickName);
            }
        }
        return stringBuilder.toString();
    }

    public void setTeamBuyList(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> buyList){
        // Keeps the given list reference, not a copy, and redraws every row.
        teamBuyList = buyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // More than two teams switches to the endless count; onBindViewHolder uses the same
        // threshold for its modulo.
        return teamBuyList.size() > 2 ? Integer.MAX_VALUE : teamBuyList.size();
    }

    @Override
    public void onViewRecycled(@NonNull CountDownViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown callbacks of a row that leaves the screen.
        holder.release();
    }

    private String remainingSlots(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile> userProfiles) {
        String result = "";
        if(userProfiles != null && userProfiles.size() > 0){
            // 5 minus the profile count, e.g. 2 profiles give "3"; null or empty profiles give an
            // empty string.
            result = String.valueOf(5 - userProfiles.size());
        }
        return result;
    }

    private void loadAvatars(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile> userProfiles) {
        if(userProfiles == null || userProfiles.size() <= 0){
            return;
        }
        if(!StringUtils.isEmpty(userProfiles.get(0).getUserProfile())){
            // Both avatar URLs go through ImageUrlUtils.getFullUrl.
            ImageLoader.getInstance().load(ImageUrlUtils.getFullUrl(userProfiles.get(0).getUserProfile())).into(context, leftAvatar);
        }else{
            leftAvatar.setImageResource(R.drawable.icon_head);
        }
        // The second avatar shows only with two or more profiles, falling back to the default head
        // when its URL is empty; otherwise it is hidden so a reused row drops the previous team's
        // second member.
        if(userProfiles.size() > 1){
            if(!StringUtils.isEmpty(userProfiles.get(1).getUserProfile())){
                ImageLoader.getInstance().load(ImageUrlUtils.getFullUrl(userProfiles.get(1).getUserProfile())).into(context, rightAvatar);
            }else{
                rightAvatar.setImageResource(R.drawable.icon_head);
            }
            rightAvatar.setVisibility(View.VISIBLE);
        }else{
            rightAvatar.setVisibility(View.GONE);
        }
    }
}
