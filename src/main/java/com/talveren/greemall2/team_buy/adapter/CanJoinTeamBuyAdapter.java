/*
 * Shows the open group-buy teams a user can join, each row with up to two member avatars and
 * names, a countdown to the team's finish time and a join button. The constructor pads and trims a
 * private copy of the team list around skuNumber, and totalCount keeps the original size for the
 * divider logic. Tapping join reads the row's team from the view tag set in bind, checks login,
 * asks TeamBuyAttrSelectModel whether the team is still joinable, and reports the outcome as
 * BusUtils events rather than through callbacks.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.productdetail.view.myview.SimpleCountdownView;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyAttrSelectModel;
import com.talveren.greemall2.widget.RoundImageView;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CanJoinTeamBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> items = new ArrayList<>();
    private String memberId;
    private String activityId;
    /**
     * Team count before the constructor pads the list; bind hides every divider when it is 1.
     */
    private int totalCount;
    private TeamBuyAttrSelectModel teamBuyViewModel = new TeamBuyAttrSelectModel(); // 加入拼团

    public CanJoinTeamBuyAdapter(Context context, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> items, int skuNumber, String memberId, String activityId) {
        this.context = context;
        // The teams are copied into this adapter's own list, so the padding below changes only
        // that list and not the caller's.
        this.items.addAll(items);
        this.memberId = memberId;
        this.activityId = activityId;
        this.totalCount = items.size();
        // Only lists longer than skuNumber are reshaped, and an odd count first gets the first
        // team appended to make it even. Trace with 7 teams and skuNumber 3: 7 is odd so it
        // becomes 8, the next step drops 8 % 3 = 2 trailing teams to leave 6, and the last step
        // appends teams 0 to 2 for 9 rows.
        if(this.items.size() > skuNumber && this.items.size() % 2 != 0){
            this.items.add(this.items.get(0));
        }
        // skuNumber must be non-zero here, or the modulo throws ArithmeticException. A list no
        // longer than skuNumber, e.g. a single group, is kept whole.
        if(this.items.size() > skuNumber && this.items.size() % skuNumber > 0){
            // Removes size % skuNumber teams from the tail, leaving a whole multiple of skuNumber;
            // with 5 teams and skuNumber 4 the list goes 5, 6, 4, and the next step then adds
            // nothing because 4 is not above 4.
            for(int i = this.items.size() % skuNumber; i > 0; i--){
                this.items.remove(this.items.size() - 1);
            }
        }
        if(this.items.size() > skuNumber){
            // Appends copies of the first skuNumber teams so the list ends with a repeat of its
            // first block; the indices read stay on the original entries because each copy goes to
            // the end.
            for(int i = 0; i < skuNumber; i++){
                this.items.add(this.items.size(), this.items.get(i));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.team_buy_detail_can_join_item, parent, false);
        return new CanJoinViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns CanJoinViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CanJoinViewHolder)holder).bind(items.get(position), position);
    }

    /**
     * Counts the padded list, so duplicated teams appear as extra rows.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 可参团
    class CanJoinViewHolder extends RecyclerView.ViewHolder {

        private TextView promoterName;
        private View joinTeamLine;
        private SimpleCountdownView groupProgressView;
        private RoundImageView promoterAvatar;
        private RoundImageView participantsAvatar;
        private Button makeUpGroupButton;

        public CanJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            promoterName = itemView.findViewById(R.id.tv_promoter_name);
            joinTeamLine = itemView.findViewById(R.id.joinTeamLine);
            groupProgressView = itemView.findViewById(R.id.tv_group_progress_info);
            promoterAvatar = itemView.findViewById(R.id.iv_promoter_portrait);
            participantsAvatar = itemView.findViewById(R.id.iv_participants_portrait);
            makeUpGroupButton = itemView.findViewById(R.id.btn_make_up_group);
            // The listener is set once per holder and reads the team from the tag at click time,
            // so it follows whatever bind last stored.
            makeUpGroupButton.setOnClickListener(v -> onJoinClick(itemView, v));
        }

        // 立即参团
        private void onJoinClick(View itemView, View v) {
            TeamBuyCanJoinResponse.TeamBuyJoinPersonBean tag = (TeamBuyCanJoinResponse.TeamBuyJoinPersonBean) itemView.getTag();
            CanJoinTeamBuyAdapter.this.joinTeamBuy(tag);
        }

        private void loadAvatar(String imageUrl, RoundImageView imageView) {
            ImageLoader.getInstance().load(imageUrl).placeholder(R.drawable.icon_head).error(R.drawable.icon_head).circle(true).into(context, imageView);
        }

        private void postLookUpGroupClick() {
            BusUtils.post("pro_detail_look_up_group_clicked", itemView.getTag());
        }

        public void bind(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean item, final int position) {
            // The tag is set before the empty-code check, so even a hidden row carries its current
            // team.
            itemView.setTag(item);
            if(StringUtils.isEmpty(item.getGroupBuyingCode())){
                // A team without a group-buying code collapses the row; the VISIBLE set further
                // down restores rows reused for a team that has one.
                itemView.setVisibility(View.GONE);
                return;
            }
            // Even positions show the divider and odd ones hide it, e.g. positions 0 and 2 show it
            // while 1 and 3 do not; with only one team it is hidden.
            if(position % 2 != 0 || CanJoinTeamBuyAdapter.this.totalCount == 1){
                // 横线
                joinTeamLine.setVisibility(View.GONE);
            }else{
                joinTeamLine.setVisibility(View.VISIBLE);
            }
            itemView.setVisibility(View.VISIBLE);
            // 团员头像
            if(item.getUserProfiles() == null || item.getUserProfiles().isEmpty()){
                // No members: default head, no second avatar and an empty name, clearing what a
                // reused row showed.
                promoterAvatar.setImageResource(R.drawable.icon_head);
                participantsAvatar.setVisibility(View.GONE);
                promoterName.setText("");
            }else{
                // 团长头像
                if(TextUtils.isEmpty(item.getUserProfiles().get(0).getUserProfile())){
                    promoterAvatar.setImageResource(R.drawable.icon_head);
                }else{
                    loadAvatar(item.getUserProfiles().get(0).getUserProfile(), promoterAvatar);
                }
                // The first profile is the promoter; with exactly one member only that nickname is
                // shown.
                if(item.getUserProfiles().size() == 1){
                    participantsAvatar.setVisibility(View.GONE);
                    promoterName.setText(PriceTextUtils.formatNickName(item.getUserProfiles().get(0).getUserNickName()));
                }else{
                    participantsAvatar.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(item.getUserProfiles().get(1).getUserProfile())){
                        participantsAvatar.setImageResource(R.drawable.icon_head);
                    }else{
                        loadAvatar(item.getUserProfiles().get(1).getUserProfile(), participantsAvatar);
                    }
                    String promoterNameStr = PriceTextUtils.formatNickName(item.getUserProfiles().get(0).getUserNickName());
                    // If the promoter's formatted nickname is empty only the second member's name
                    // shows, otherwise both are joined as "A、B".
                    if(TextUtils.isEmpty(promoterNameStr)){
                        promoterName.setText(String.format(Locale.getDefault(),"%s", PriceTextUtils.formatNickName(item.getUserProfiles().get(1).getUserNickName())));
                    }else{
                        promoterName.setText(String.format(Locale.getDefault(),"%s、%s", promoterNameStr, PriceTextUtils.formatNickName(item.getUserProfiles().get(1).getUserNickName())));
                    }
                }
            }

            // 拼团时长倒计时  item.getServerTime()
            long serverTime = TimeUtils.string2Millis(item.getServerTime());
            long startBuyTime;
            // Prefers the server clock when it parsed to a positive value not behind the device
            // clock, otherwise uses the device clock. Example: finish 10:00:00, server 09:59:00,
            // device 09:58:00 gives 60000 ms; with server 09:57:00 the device clock wins and gives
            // 120000 ms.
            if(serverTime > 0 && serverTime >= System.currentTimeMillis()){
                startBuyTime = item.getFinishTime() - serverTime;
            }else{
                startBuyTime = item.getFinishTime() - System.currentTimeMillis();
            }
            // Expired groups get no countdown. A reused row first drops the countdown and text of
            // the group it showed before; the text is cleared through post(), after any text the
            // old countdown already posted.
            if(startBuyTime <= 0){
                this.groupProgressView.setCountDownListener(null);
                this.groupProgressView.setRemainTime(startBuyTime);
                this.groupProgressView.post(() -> groupProgressView.setText(""));
                return;
            }

            // Remaining time is set before the listener is attached; each tick and the finish call
            // rebuild the row text through updateText.
            this.groupProgressView.setRemainTime(startBuyTime);
            this.groupProgressView.setCountDownListener(new SimpleCountdownView.CountdownListener() {
                @Override
                public void onTick(int hour, int minute, int second, int millis) {
                    String formatString = "剩余 %02d:%02d:%02d.%d";
                    String timeText = String.format(Locale.getDefault(), formatString, hour, minute, second, millis);
                    updateText(timeText);
                }

                @Override
                public void onFinish() {
                    // On finish the row shows the ended text and posts the countdown-refresh bus
                    // event.
                    String whenFinishText = "拼团已结束!";
                    updateText(whenFinishText);
                    BusUtils.post("pro_detail_countdown_refresh");
                }

                public void updateText(String timeLeftText) {
                    // The text has two lines, remaining people then time left. For 3 people and a
                    // 13-character time string, "还差3人拼成" has length 6 and the total is 20; the
                    // 12dp size span covers 7 to 20, the second line, and the grey span covers 6
                    // to 20, starting at the newline.
                    String remainingDesc = "还差" + item.getRemainingPeopleNumber() + "人拼成";
                    String text = remainingDesc + "\n" + timeLeftText;
                    SpannableString spannable = new SpannableString(text);
                    // The whole remaining count N between "还差" and "人拼成" is coloured, however
                    // many digits it has.
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FA2209)), 2, remainingDesc.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(12, true), remainingDesc.length() + 1, remainingDesc.length() + timeLeftText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), remainingDesc.length(), remainingDesc.length() + timeLeftText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The spannable is applied through post(), so the text is set from the view's
                    // message queue rather than inside the tick callback.
                    groupProgressView.post(() -> showText(spannable));
                }

                private void showText(SpannableString spannable) {
                    groupProgressView.setText(spannable);
                }
            });
        }
    }

    private void joinTeamBuy(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean teamBuyJoinPersonBean) {
        // A non-positive login id means no user: show a toast, post the no-login bus event and
        // skip the server check.
        if(UserSession.getLoginId() <= 0){
            ToastUtils.showShort("请先登录");
            BusUtils.post("bus_tag_no_login");
            return;
        }
        // 加入拼团
        teamBuyViewModel.checkGroupBuyingInfo(activityId, memberId, teamBuyJoinPersonBean.getGroupBuyingCode(), new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean data) {
                if(data){
                    BusUtils.post("bus_tag_can_join_team_buy", teamBuyJoinPersonBean);
                }else{
                    BusUtils.post("bus_tag_team_buy_should_refresh");
                }
            }

            @Override
            public void onFailed(ApiException error) {
                BusUtils.post("bus_tag_team_buy_should_refresh");
            }
        });
    }
}
