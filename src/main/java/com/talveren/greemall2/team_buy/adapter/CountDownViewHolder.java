/*
 * Holds one row's countdown to a fixed end time, driven by a main-thread Handler. setEndTime
 * computes the remaining milliseconds and calls refreshView, which renders the time and reposts
 * tick every intervalMs; tick subtracts the interval and renders again until the remaining time
 * reaches zero, when the row shows the ended text and turns grey. Attaching to a window resyncs
 * from endTime, while detaching and release cancel pending ticks.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 拼团时间
 */
public class CountDownViewHolder extends BaseViewHolder {

    private TextView countDownView;
    private TextView dayCountView;
    private TextView timeOutTipView;
    private TextView timeTipView;
    /**
     * Formats a duration in milliseconds as a time of day; the constructor sets the zone to GMT so
     * hours are not shifted. Hours wrap at 24, so whole days go to dayCountView: 90061000 ms shows
     * "01:01:01.0结束" with "1天".
     */
    protected SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.S");
    protected int intervalMs = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remainMillis = 0;
    private long endTime = 0;

    public CountDownViewHolder(@NonNull View itemView) {
        super(itemView);
        countDownView = itemView.findViewById(R.id.count_down_view);
        dayCountView = itemView.findViewById(R.id.tv_count_down_day); // 天数
        timeOutTipView = itemView.findViewById(R.id.tv_time_out_tip);
        timeTipView = itemView.findViewById(R.id.tv_time_tip);
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removes any pending tick before refreshing, so reattaching never leaves two tick
                // chains; a row that already ended stays ended.
                handler.removeCallbacks(tickRunnable);
                if (remainMillis > 0) {
                    remainMillis = endTime - System.currentTimeMillis();
                    refreshView();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(tickRunnable);
            }
        });
    }

    private Runnable tickRunnable = this::tick;

    private void stopCountDown() {
        handler.removeCallbacks(tickRunnable);
        this.hideTipViews();
    }

    private String formatTime(long remainMillis) {
        if (remainMillis < 0) {
            return "";
        }
        return timeFormat.format(remainMillis);
    }

    private void tick(){
        // Counts down by the fixed interval rather than reading the clock; setEndTime and
        // reattachment recompute from endTime.
        remainMillis -= intervalMs;
        refreshView();
    }

    private void scheduleTick() {
        handler.postDelayed(tickRunnable, intervalMs);
    }

    @SuppressLint("SetTextI18n")
    private void refreshView() {
        if (remainMillis <= 0) {
            countDownView.setText("活动结束");
            itemView.setBackgroundColor(Color.GRAY);
            stopCountDown();
        } else {
            // 显示天数
            long dayCount = remainMillis / (1000 * 60 * 60 * 24);
            countDownView.setText(formatTime(remainMillis) + "结束");
            if(dayCount > 0){
                if(this.dayCountView != null){
                    this.dayCountView.setVisibility(View.VISIBLE);
                    this.dayCountView.setText(dayCount + "天");
                }
            }else{
                if(this.dayCountView != null){
                    this.dayCountView.setVisibility(View.GONE);
                }
            }
            scheduleTick();
        }
    }

    protected void setEndTime(long endTime) {
        // Cancels the previous tick first; otherwise a rebound row would keep its old chain and
        // count down twice per interval.
        handler.removeCallbacks(tickRunnable);
        this.endTime = endTime;
        remainMillis = endTime - System.currentTimeMillis();
        refreshView();
    }

    protected void hideTipViews() {
        if (timeOutTipView != null) {
            timeOutTipView.setVisibility(View.GONE);
        }
        if (timeTipView != null) {
            timeTipView.setVisibility(View.GONE);
        }
    }

    void release(){
        stopCountDown();
    }

    public void setIntervalMs(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setTimeFormat(SimpleDateFormat timeFormat) {
        // The replacement is used as given; the constructor's GMT zone is not applied to it.
        this.timeFormat = timeFormat;
    }
}
