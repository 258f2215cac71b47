/*
 * Lists the joinable group-buy orders passed in the arguments: at most ten rows, plus a footer
 * note when that cap is reached. Each row shows up to two member portraits, their names above a
 * per-row countdown, and the number of places still open. Tapping a row or its button posts that
 * row's order on the bus under one event name and closes the dialog, leaving the follow-up to
 * whoever receives the event. The list is held in groups, filled in onCreate and given to a new
 * adapter in onViewCreated. The adapter adds the first ten entries to its own list.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.rv.MaxHeightRecyclerView;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.productdetail.view.myview.SimpleCountdownView;
import com.talveren.greemall2.widget.FullScreenDialog;
import com.talveren.greemall2.widget.RoundImageView;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 查看全部拼团
 */
public class LookUpAllGroupDialog extends FullScreenDialog {

    private ImageView closeButton;
    private MaxHeightRecyclerView groupRecyclerView;

    /**
     * Filled from the arguments in onCreate; setGroups replaces the list.
     */
    List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> groups = new ArrayList<>();

    private void onCloseClicked(View v)
    {
        dismiss();
    }

    /**
     * Needs the view to exist, because groupRecyclerView is assigned in onViewCreated and is null
     * before that.
     */
    public void setGroups(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> groups) {
        this.groups = groups;
        groupRecyclerView.setAdapter(new GroupListAdapter(getContext(), this.groups));
    }

    /**
     * The cast requires the list to be an ArrayList at run time, otherwise a ClassCastException is
     * thrown.
     */
    public static LookUpAllGroupDialog newInstance(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("groupList", (ArrayList<? extends Parcelable>) list);
        LookUpAllGroupDialog dialog = new LookUpAllGroupDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; without the "groupList" key the lookup returns
        // null and addAll throws.
        this.groups.addAll(getArguments().getParcelableArrayList("groupList"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView.
        BusUtils.register(this);

        closeButton = view.findViewById(R.id.iv_cancel);
        ClickUtils.applySingleDebouncing(closeButton, 1000, v -> onCloseClicked(v));

        groupRecyclerView = view.findViewById(R.id.rv_group_list);
        // The divider between rows uses the custom drawable instead of the default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.custom_divider_1_f2f2f2);
        itemDecoration.setDrawable(drawable);
        groupRecyclerView.addItemDecoration(itemDecoration);

        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupRecyclerView.setAdapter(new GroupListAdapter(getContext(), this.groups));
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_look_up_all_group, container, false);
    }

    /**
     * Shows at most maxDisplayCount orders and, when that cap is reached, one trailing footer row.
     */
    class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private Context context;
        private List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> displayedGroups = new ArrayList<>();

        private final int maxDisplayCount = 10;

        private final int itemViewType = 1;
        private final int footerViewType = 2;

        public GroupListAdapter(Context context, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> list) {
            this.context = context;
            if (list != null) {
                // A list of 10 or more keeps the first 10 and appends an empty bean as the footer
                // slot, e.g. 15 orders give 11 rows. Fewer than 10 are shown in full with no
                // footer, and a null list leaves the adapter empty.
                if (list.size() >= maxDisplayCount) {
                    displayedGroups.addAll(list.subList(0, maxDisplayCount));
                    /* 添加一个空的对象, 用于显示最后一提示行 */
                    displayedGroups.add(new TeamBuyCanJoinResponse.TeamBuyJoinPersonBean());
                } else {
                    displayedGroups.addAll(list);
                }
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        @Override
        public int getItemCount() {
            return displayedGroups == null ? 0 : displayedGroups.size();
        }

        @Override
        public int getItemViewType(int position) {
            // displayedGroups reaches 10 only when the footer was appended, so the last position
            // is then the footer; with 9 orders every position is an item.
            if (displayedGroups != null && displayedGroups.size() >= maxDisplayCount) {
                if (position == getItemCount() - 1)
                    return footerViewType;
            }
            return itemViewType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The footer's text is fixed when it is created, so there is nothing to bind.
            if (getItemViewType(position) == footerViewType) {
                return;
            }

            // Every non-footer type is created as a GroupItemViewHolder in onCreateViewHolder, so
            // the cast holds.
            GroupItemViewHolder viewHolder = (GroupItemViewHolder)holder;
            viewHolder.bind(displayedGroups.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == footerViewType) {
                // The footer is built in code: full width, 29 dp high, with centred grey text at
                // 12 sp.
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 29));
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.setText("仅展示10个可参与的拼单");
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(12);
                return new FooterViewHolder(textView);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_look_up_group_item, parent, false);
                return new GroupItemViewHolder(view);
            }
        }

        class GroupItemViewHolder extends RecyclerView.ViewHolder {

            private SimpleCountdownView countdownView;
            private TextView progressInfo;
            private RoundImageView promoterPortrait;
            private RoundImageView participantPortrait;
            private Button makeGroupButton;

            public GroupItemViewHolder(@NonNull View itemView) {
                super(itemView);
                // The name view is a SimpleCountdownView, which bind uses for both the names and
                // the remaining time.
                countdownView = itemView.findViewById(R.id.tv_promoter_name);
                progressInfo = itemView.findViewById(R.id.tv_group_progress_info);
                promoterPortrait = itemView.findViewById(R.id.iv_promoter_portrait);
                participantPortrait = itemView.findViewById(R.id.iv_participants_portrait);
                makeGroupButton = itemView.findViewById(R.id.btn_make_up_group);
                // The row and its button run the same action, so either tap has the same effect.
                itemView.setOnClickListener(v -> onItemClicked(v));
                makeGroupButton.setOnClickListener(v -> onMakeGroupClicked(v));
            }

            private void onItemClicked(View itemView) {
                openGroupDetail();
            }

            private void onMakeGroupClicked(View v) {
                openGroupDetail();
            }

            private void loadPortrait(String imgUri, RoundImageView imageView) {
                ImageLoader.getInstance()
                        .load(imgUri)
                        .placeholder(R.drawable.icon_head)
                        .error(R.drawable.icon_head)
                        .circle(true)
                        .into(context, imageView);
            }

            private void openGroupDetail() {
                // The tag set in bind is the order bound to this row, so receivers of the event
                // get that bean.
                BusUtils.post("pro_detail_look_up_group_clicked", itemView.getTag());
                dismiss();
            }

            public void bind(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean bean) {

                // Stored so openGroupDetail posts the bean bound last to this recycled view.
                itemView.setTag(bean);

                // With no profiles the row gets the default head, a hidden participant portrait,
                // and an empty name, which showText then prefixes to the time.
                if (bean.getUserProfiles() == null || bean.getUserProfiles().isEmpty()) {
                    promoterPortrait.setImageResource(R.drawable.icon_head);
                    participantPortrait.setVisibility(View.GONE);
                    countdownView.setText("");
                } else {

                    if (TextUtils.isEmpty(bean.getUserProfiles().get(0).getUserProfile())) {
                        promoterPortrait.setImageResource(R.drawable.icon_head);
                    } else {
                        loadPortrait(bean.getUserProfiles().get(0).getUserProfile(), promoterPortrait);
                    }

                    // One member hides the second portrait with INVISIBLE, keeping its space in
                    // the layout. Two or more members show the second member's portrait and both
                    // names joined by "、", and members past the second are not shown.
                    if (bean.getUserProfiles().size() == 1) {
                        participantPortrait.setVisibility(View.INVISIBLE);
                        countdownView.setText(PriceTextUtils.formatName(bean.getUserProfiles().get(0).getUserNickName()));
                    } else {
                        participantPortrait.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.getUserProfiles().get(1).getUserProfile())) {
                            participantPortrait.setImageResource(R.drawable.icon_head);
                        } else {
                            loadPortrait(bean.getUserProfiles().get(1).getUserProfile(), participantPortrait);
                        }
                        String firstName = PriceTextUtils.formatName(bean.getUserProfiles().get(0).getUserNickName());
                        // When the first formatted name is empty, only the second name is shown.
                        if (TextUtils.isEmpty(firstName)) {
                            countdownView.setText(String.format(Locale.getDefault(), "%s", PriceTextUtils.formatName(bean.getUserProfiles().get(1).getUserNickName())));
                        } else {
                            countdownView.setText(String.format(Locale.getDefault(), "%s、%s", firstName,
                                    PriceTextUtils.formatName(bean.getUserProfiles().get(1).getUserNickName())));
                        }
                    }
                }

                // Captures the names before the countdown replaces the text, so each tick can
                // rebuild the names plus the time.
                String promoterName = countdownView.getText().toString();
                countdownView.setCountDownListener(new SimpleCountdownView.CountdownListener() {

                    private void showText(String timeText) {
                        String s = promoterName + "\n" + timeText;
                        SpannableString spannableString = new SpannableString(s);

                        // E.g. promoterName "A、B" (3 chars) and timeText "剩余 01:02:05.3" (13
                        // chars) give start 4 and end 17. The size span covers 4..17, and the
                        // colour span starts at 3 so it also covers the newline.
                        int start = promoterName.length() + 1;
                        int end = start + timeText.length();

                        int textSize = 12;
                        // The true argument makes the size 12 dp rather than pixels.
                        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), promoterName.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Posted to the view so the text change runs on its UI thread.
                        countdownView.post(() -> setCountdownText(spannableString));
                    }

                    private void setCountdownText(SpannableString s)
                    {
                        countdownView.setText(s);
                    }

                    @Override
                    public void onTick(int hour, int minute, int second, int tenth) {
                        showText(String.format("剩余 %02d:%02d:%02d.%d", hour, minute, second, tenth));
                    }

                    @Override
                    public void onFinish() {
                        showText("拼团已结束!");
                    }
                });

                // The server clock is used when it parses to a positive value not behind the
                // device clock, else the device clock, e.g. finish = server time + 60,000 sets
                // 60,000 ms.
                long millis = TimeUtils.string2Millis(bean.getServerTime());
                if (millis > 0 && millis >= System.currentTimeMillis()) {
                    countdownView.setRemainTime(bean.getFinishTime() - millis);
                } else {
                    countdownView.setRemainTime(bean.getFinishTime() - System.currentTimeMillis());
                }

                /* 设置还差N人 */
                String leftPeopleText = "还差" + bean.getRemainingPeopleNumber() + "人";
                SpannableString ss = new SpannableString(leftPeopleText);
                // The span colours the whole count between "还差" and "人", e.g. the 12 in "还差12人".
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FA2209)), 2, leftPeopleText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                progressInfo.setText(ss);
            }
        }
    }
}
