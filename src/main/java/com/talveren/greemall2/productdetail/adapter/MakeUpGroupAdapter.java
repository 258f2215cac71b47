/*
 * Binds the product-detail row that lists group-buy teams a user can join. convert copies the
 * teams from the row's TeamBuyCanJoinBean, puts the team count into a title and sizes a
 * MarqueeView to one or two 73 dp rows. It then gives the MarqueeView a DataAdapter built for two
 * columns. DataAdapter pads and extends its own copy of the list, and each DataViewHolder shows
 * one team's avatars, masked nicknames and a live countdown. Clicks leave the row only as BusUtils
 * events: the "look up all" link posts the full team list, and a tapped team posts the bean that
 * onBind stored in the row's tag.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.view.myview.MarqueeView;
import com.talveren.greemall2.productdetail.view.myview.SimpleCountdownView;
import com.talveren.greemall2.widget.FormatStringUtils;
import com.talveren.greemall2.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MakeUpGroupAdapter implements ItemViewDelegate<BaseTypeBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_make_up_group_recyclerview;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_MAKE_UP_GROUP;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        // When the data is missing or of another type, the row is only logged and none of its
        // views are set, so they keep whatever an earlier bind put there.
        if (baseTypeBean.getData() != null && baseTypeBean.getData() instanceof TeamBuyCanJoinResponse.TeamBuyCanJoinBean) {
            TeamBuyCanJoinResponse.TeamBuyCanJoinBean bean = (TeamBuyCanJoinResponse.TeamBuyCanJoinBean) baseTypeBean.getData();
            if (bean == null || bean.getTeamBuyJoinPersonBeans() == null || bean.getTeamBuyJoinPersonBeans().isEmpty()) {
                LogUtils.e(MakeUpGroupAdapter.class.getSimpleName(), "拼团数据不可用");
                return;
            }
            // The title count and the "look up all" event use this snapshot of the real teams.
            // DataAdapter makes its own separate copy, which it pads and extends.
            List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> dataList = new ArrayList<>(bean.getTeamBuyJoinPersonBeans());
            MarqueeView rvTeamList = holder.getView(R.id.rv_team_list);
            rvTeamList.setAdapter(new DataAdapter(holder.getContext(), dataList, 2));
            String format = String.format(holder.getContext().getString(R.string.group_progress_title_info_format), dataList.size());
            holder.setText(R.id.tv_group_progress_info, format);
            // The view is sized for at most two rows, so the link to see all teams appears only
            // from the third team on; e.g. with 3 teams it is shown and its click posts all 3.
            if (dataList.size() <= 2) {
                holder.getView(R.id.tv_look_up_all_group).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_look_up_all_group).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_look_up_all_group).setOnClickListener(v -> BusUtils.post("pro_detail_look_up_all_group_clicked", dataList));
            }
            ViewGroup.LayoutParams layoutParams = rvTeamList.getLayoutParams();
            // One team gets a single 73 dp row and any larger count gets 146 dp, which is room for
            // two rows; e.g. 5 teams still get 146 dp.
            layoutParams.height = Utils.dp2px(holder.getContext(), dataList.size() <= 1 ? 73 : 146);
            rvTeamList.setLayoutParams(layoutParams);
        } else {
            LogUtils.e(MakeUpGroupAdapter.class.getSimpleName(), "拼团数据转换失败");
        }
    }

    /**
     * Feeds the marquee. If the team count is odd, a blank entry is added. When more than column
     * entries remain, the first column entries are appended again at the end.
     */
    static class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        /**
         * Owned copy that the constructor pads and extends; the caller's list is left unchanged.
         */
        private List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> mDataList = new ArrayList<>();

        public DataAdapter(Context context, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> dataList, int column) {
            this.mContext = context;
            mDataList.addAll(dataList);
            // 凑偶
            if (mDataList.size() % 2 != 0) {
                mDataList.add(new TeamBuyCanJoinResponse.TeamBuyJoinPersonBean());
            }

            // 显示2个，是的倍数
            int remainder = mDataList.size() % column;
            if (remainder > 0) {
                for (int i = 0; i >= column; i++) {
                    mDataList.remove(mDataList.size() - 1);
                }
            }

            // Continuing the example, 4 entries exceed the column count of 2, so entries 0 and 1
            // are added again as entries 4 and 5. The list then has 6 rows, and the last two
            // repeat the first two. With 2 or fewer entries nothing is appended.
            if (mDataList.size() > column) {
                for (int i = 0; i < column; i++) {
                    mDataList.add(mDataList.size(), mDataList.get(i));
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pro_make_up_group_item, parent, false);
            return new DataViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.onBind(mDataList.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        class DataViewHolder extends RecyclerView.ViewHolder {

            // 发起人昵称
            private TextView tvPromoterName;
            // 拼团人数
            private SimpleCountdownView tvGroupProgressInfo;
            // 发起人头像
            private RoundImageView ivPromoterPortrait;
            // 参团人头像
            private RoundImageView ivParticipantsPortrait;
            // 去拼团
            private Button btnMakeUpGroup;

            public DataViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPromoterName = itemView.findViewById(R.id.tv_promoter_name);
                tvGroupProgressInfo = itemView.findViewById(R.id.tv_group_progress_info);
                ivPromoterPortrait = itemView.findViewById(R.id.iv_promoter_portrait);
                ivParticipantsPortrait = itemView.findViewById(R.id.iv_participants_portrait);
                btnMakeUpGroup = itemView.findViewById(R.id.btn_make_up_group);

                // Tapping anywhere on the row and tapping the button do the same thing.
                itemView.setOnClickListener((v) -> {
                    showDetailDialog();
                });
                btnMakeUpGroup.setOnClickListener((v) -> {
                    showDetailDialog();
                });
            }

            private void showDetailDialog() {
                // Posts the bean that onBind stored in the tag, so a click sends the team the row
                // currently shows.
                BusUtils.post("pro_detail_look_up_group_clicked", itemView.getTag());
            }

            public void onBind(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean data) {
                // The tag is set before the empty-code check, so even a hidden padding row carries
                // its bean.
                itemView.setTag(data);

                // Padding entries, and any team without a group buying code, are hidden and skip
                // the rest of the binding. This also leaves the countdown view as the previous
                // bind set it.
                if (StringUtils.isEmpty(data.getGroupBuyingCode())) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                itemView.setVisibility(View.VISIBLE);
                // 第一个为发起人，第二个为参团人，后面没了
                if (data.getUserProfiles() != null && !data.getUserProfiles().isEmpty()) {
                    // An empty avatar URL shows the default head image directly instead of
                    // starting a load.
                    if (TextUtils.isEmpty(data.getUserProfiles().get(0).getUserProfile())) {
                        ivPromoterPortrait.setImageResource(R.drawable.icon_head);
                    } else {
                        loadImage(data.getUserProfiles().get(0).getUserProfile(), ivPromoterPortrait);
                    }

                    // Only the first two profiles are read. With one profile, the participant
                    // avatar is hidden and only the promoter's masked name is shown.
                    if (data.getUserProfiles().size() == 1) {
                        ivParticipantsPortrait.setVisibility(View.GONE);
                        tvPromoterName.setText(FormatStringUtils.protectedName(data.getUserProfiles().get(0).getUserNickName()));
                    } else {
                        ivParticipantsPortrait.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(data.getUserProfiles().get(1).getUserProfile())) {
                            ivParticipantsPortrait.setImageResource(R.drawable.icon_head);
                        } else {
                            loadImage(data.getUserProfiles().get(1).getUserProfile(), ivParticipantsPortrait);
                        }

                        // Both names are masked with FormatStringUtils.protectedName and joined by
                        // "、". If the promoter's masked name is empty, only the participant's is
                        // shown.
                        String protectedPromoterName = FormatStringUtils.protectedName(data.getUserProfiles().get(0).getUserNickName());
                        if (TextUtils.isEmpty(protectedPromoterName)) {
                            tvPromoterName.setText(String.format(Locale.getDefault(), "%s", FormatStringUtils.protectedName(data.getUserProfiles().get(1).getUserNickName())));
                        } else {
                            tvPromoterName.setText(String.format(Locale.getDefault(), "%s、%s",
                                    protectedPromoterName,
                                    FormatStringUtils.protectedName(data.getUserProfiles().get(1).getUserNickName())));
                        }
                    }
                } else {
                    // With no profiles the row shows the default promoter avatar, hides the
                    // participant avatar and clears the name, so a reused row shows nothing from
                    // its last team.
                    ivPromoterPortrait.setImageResource(R.drawable.icon_head);
                    ivParticipantsPortrait.setVisibility(View.GONE);
                    tvPromoterName.setText("");
                }

                // 计算倒计时
                long countdownTime;
                // Time left is measured from the later of the server time and the device clock.
                // The server time is used only when it parses to a positive value not earlier than
                // now. E.g. finish 10 000, server 4 000 and device 3 000 give 6 000 ms; with the
                // device at 5 000 the result is 5 000 ms.
                long serverTime = TimeUtils.string2Millis(data.getServerTime());
                if (serverTime > 0 && serverTime >= System.currentTimeMillis()) {
                    countdownTime = data.getFinishTime() - serverTime;
                } else {
                    countdownTime = data.getFinishTime() - System.currentTimeMillis();
                }

                // 已拼完
                // A reused row drops the countdown and text of the team it showed before. The
                // text is cleared through post(), after any text the old countdown already posted.
                if (countdownTime <= 0) {
                    tvGroupProgressInfo.setCountDownListener(null);
                    tvGroupProgressInfo.setRemainTime(countdownTime);
                    tvGroupProgressInfo.post(() -> tvGroupProgressInfo.setText(""));
                    return;
                }

                // Each bind installs a new listener that captures this row's data.
                tvGroupProgressInfo.setRemainTime(countdownTime);
                tvGroupProgressInfo.setCountDownListener(new SimpleCountdownView.CountdownListener() {
                    @Override
                    public void onTick(int h, int m, int s, int ms) {
                        // Hours, minutes and seconds are zero-padded to two digits, while ms is
                        // printed as given; e.g. 1, 2, 3, 4 gives "剩余 01:02:03.4".
                        String countDownStr = String.format(Locale.getDefault(), "剩余 %02d:%02d:%02d.%d", h, m, s, ms);
                        format(countDownStr);
                    }

                    @Override
                    public void onFinish() {
                        String countDownStr = "拼团已结束!";
                        format(countDownStr);

                        // After the end text is shown, the refresh event is posted once the
                        // countdown finishes.
                        BusUtils.post("pro_detail_countdown_refresh");
                    }

                    public void format(String countDownStr) {
                        // The first line is the head-count shortfall; the second is the countdown
                        // or the end notice.
                        String countDownContent = "还差" + data.getRemainingPeopleNumber() + "人拼成";
                        String progressText = countDownContent + "\n" + countDownStr;

                        SpannableString spannableString = new SpannableString(progressText);
                        // The span colours the whole head count between "还差" and "人拼成", e.g.
                        // the 12 in "还差12人拼成".
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FA2209)), 2, countDownContent.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // offset skips the "\n", so the 12 dp size covers only the second line,
                        // while the grey span starts at the newline itself. E.g. "还差3人拼成" has
                        // length 6, so offset is 7, and the 13-character "剩余 01:02:03.4" is sized
                        // from 7 to 20.
                        int offset = countDownContent.length() + 1;
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), offset, offset + countDownStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_666666)), countDownContent.length(), offset + countDownStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The text is applied through post, which runs it on the view's UI thread
                        // queue in order with the clearing post used for finished teams.
                        tvGroupProgressInfo.post(() -> tvGroupProgressInfo.setText(spannableString));
                    }

                });
            }

            /**
             * Avatars load cropped to a circle, with the default head as both the placeholder and
             * the error image.
             */
            private void loadImage(String url, RoundImageView iv) {
                ImageLoader.getInstance().load(url)
                        .placeholder(R.drawable.icon_head)
                        .error(R.drawable.icon_head)
                        .circle(true)
                        .into(mContext, iv);
            }

        }

    }

}
