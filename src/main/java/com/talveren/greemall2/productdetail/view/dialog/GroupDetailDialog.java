/*
 * Shows one joinable group-buy order read from the fragment arguments. It displays a title naming
 * the leader, a horizontal row of member portraits followed by blank slots for the open places,
 * and a live countdown to the order's finish time. A Timer ticks every 100 ms on its own thread,
 * lowering remainingMillis and posting the redraw to the content view. When the time runs out it
 * stops the timer, shows a finished message, posts a bus event and closes the dialog a second
 * later. The join button hands the group code to the registered ConfirmClickListener, and
 * dismissing the dialog cancels the timer.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.productdetail.view.myview.SpaceItemDecoration;
import com.talveren.greemall2.widget.FullScreenDialog;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 查看拼团详情
 */
public class GroupDetailDialog extends FullScreenDialog {

    /**
     * Read from the arguments in onCreate; a null value makes onCreate dismiss the dialog.
     */
    private TeamBuyCanJoinResponse.TeamBuyJoinPersonBean person = null;
    private TextView titleView;
    private TextView contentView;
    private ImageView cancelButton;

    /**
     * Optional; while it is null the join button neither calls back nor closes the dialog.
     */
    private ConfirmClickListener confirmListener = null;

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Dismissal waits 500 ms through the title view's message queue after the callback returns.
     */
    private void onJoinClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onConfirm(person.getGroupBuyingCode());
            titleView.postDelayed(() -> dismissDialog(), 500);
        }
    }

    /**
     * The bean travels as a Parcelable argument so onCreate can read it back under the same key.
     */
    public static GroupDetailDialog newInstance(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean bean)
    {
        Bundle args = new Bundle();
        args.putParcelable("teamBuyJoinPersonBean", bean);
        GroupDetailDialog dialog = new GroupDetailDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Set once in onViewCreated from the finish time, then lowered by tickInterval on each timer
     * tick.
     */
    private long remainingMillis = 0L;

    /**
     * tick间隔：100ms
     */
    private final long tickInterval = 100L;

    /**
     * run executes on the Timer's thread; only the subtraction happens there, and the text update
     * is posted to the content view.
     */
    private final TimerTask countdownTask = new TimerTask() {

        private void dismissSelf()
        {
            dismiss();
        }

        private void updateCountdown() {
            // At zero or below the timer is cancelled so no further ticks arrive, the finished
            // message is shown, a bus event lets listeners refresh, and the dialog closes after
            // 1000 ms.
            if (remainingMillis <= 0L) {
                stopCountdown();
                contentView.setText("当前订单已成团");
                ToastUtils.showShort("当前订单已成团");
                BusUtils.post("pro_detail_countdown_refresh");
                contentView.postDelayed(() -> dismissSelf(), 1000);
            } else {
                // E.g. 3,725,300 ms gives 1 hour; the remainder 125,300 gives 2 minutes; 3,725,300
                // % 60,000 = 5,300 gives 5 seconds; and 300 / 100 gives tenth 3, shown as
                // 01:02:05.3.
                int hours = (int)(remainingMillis / hourMillis);
                int minutes = (int)((remainingMillis % hourMillis) / minuteMillis);
                int seconds = (int)((remainingMillis % minuteMillis) / 1000);
                int tenthOfSeconds = (int)(remainingMillis % 1000) / 100;

                contentView.setText(String.format(Locale.getDefault(), "仅剩%d个名额, %02d:%02d:%02d.%d后结束", person.getRemainingPeopleNumber(), hours, minutes, seconds, tenthOfSeconds));
            }
        }

        @Override
        public void run() {
            remainingMillis -= tickInterval;
            contentView.post(() -> updateCountdown());
        }
    };

    private final int hourMillis = 1000 * 60 * 60;
    private final int minuteMillis = 1000 * 60;

    /**
     * One Timer per dialog instance; a cancelled Timer cannot schedule new tasks.
     */
    private final Timer timer = new Timer();

    /**
     * Called when time runs out, on dismiss, and by any caller; cancelling an already cancelled
     * Timer has no further effect.
     */
    public void stopCountdown()
    {
        timer.cancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        person = getArguments().getParcelable("teamBuyJoinPersonBean");
        if (person == null) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the ticks once the dialog closes, so the task no longer posts to its views.
        stopCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is four fifths of the screen, e.g. 1080 px gives 864 px, and height wraps the
        // content.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView.
        BusUtils.register(this);

        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);

        cancelButton = view.findViewById(R.id.iv_cancel);
        // Clicks within 1000 ms of the previous one are ignored.
        ClickUtils.applySingleDebouncing(cancelButton, 1000, v -> onCancelClicked(v));

        View joinButton = view.findViewById(R.id.btn_join_group);
        joinButton.setOnClickListener(v -> onJoinClicked(v));

        RecyclerView recyclerView = view.findViewById(R.id.rv_group_members_list);
        recyclerView.addItemDecoration(new SpaceItemDecoration(16, 0));

        // With no member profiles the title and countdown are hidden, and the method returns
        // before the list is filled or the timer starts.
        if (person.getUserProfiles() == null || person.getUserProfiles().isEmpty()) {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            return;
        }

        // Defaults to the first member's name, replaced by the first profile flagged as leader.
        String promoterName = person.getUserProfiles().get(0).getUserNickName();
        for (TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile profile : person.getUserProfiles()) {
            if (profile.isLeader()) {
                promoterName = profile.getUserNickName();
                break;
            }
        }

        promoterName = PriceTextUtils.formatName(promoterName);
        // An empty formatted name gives a title without a name.
        if (TextUtils.isEmpty(promoterName)) {
            titleView.setText("参与拼单");
        } else {
            titleView.setText(String.format(Locale.getDefault(), "参与%s的拼单", PriceTextUtils.formatName(promoterName)));
        }

        // Each member adds its portrait URL, or the marker "empty" when it has none, and one ""
        // follows per open place, e.g. 2 members and 3 open places give 5 entries.
        List<String> portraits = new ArrayList<>();
        for (TeamBuyCanJoinResponse.TeamBuyJoinPersonBean.UserProfile profile : person.getUserProfiles()) {
            portraits.add(TextUtils.isEmpty(profile.getUserProfile()) ? "empty" : profile.getUserProfile());
        }

        for (int i = 0; i < person.getRemainingPeopleNumber(); i++) {
            portraits.add("");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new CommonAdapter<String>(getContext(), R.layout.dialog_group_member_protrait_item, portraits) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                // Members without a URL get the head icon, open places get the default portrait,
                // and a URL is loaded as a circle with two fallback drawables.
                if (s.equals("empty")) {
                    holder.setImageResource(R.id.iv_member_portrait, R.drawable.icon_head);
                    return;
                }

                if (s.equals("")) {
                    holder.setImageResource(R.id.iv_member_portrait, R.drawable.ic_default_user_portrait);
                } else {
                    holder.setImageCircle(R.id.iv_member_portrait, s, R.drawable.icon_head, R.drawable.ic_default_user_portrait);
                }
            }
        });

        // The server clock is used when it parses to a positive value not behind the device clock,
        // else the device clock; e.g. finish = server time + 90,000 gives 90,000 ms.
        long serverTimeMillis = TimeUtils.string2Millis(person.getServerTime());

        if (serverTimeMillis > 0 && serverTimeMillis >= System.currentTimeMillis()) {
            remainingMillis = person.getFinishTime() - serverTimeMillis;
        } else {
            remainingMillis = person.getFinishTime() - System.currentTimeMillis();
        }

        // The first tick runs with no delay, so the first value shown is already 100 ms below the
        // computed remaining time.
        timer.scheduleAtFixedRate(countdownTask, 0, tickInterval);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_group_detail, container, false);
    }

    /**
     * 点击确定要执行的回调
     */
    public interface ConfirmClickListener {
        /**
         * Receives the group buying code of the order shown.
         */
        void onConfirm(String groupNumber);
    }

    /**
     * 注册点击确定的事件监听器
     * @param listener
     */
    public void setConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
