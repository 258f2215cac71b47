/*
 * Shows a countdown as text in the form HH:MM:SS.t, refreshed every 100 ms. startCountDown works
 * out the remaining time from two date strings and the time already elapsed, then starts a
 * CountDownTimer. Each tick formats the time left through formatTime. When the timer ends, the
 * OnCountDownListener held at that moment is told. cancelCountDown stops the timer and drops the
 * listener.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Description:
 * 倒计时view
 */
public class GroupBuyingTimeCountView extends AppCompatTextView {
    /**
     * Holds the length passed to the timer when it starts; setTextCount also writes it.
     */
    private long remainingMillis;
    private CountDownTimer countDownTimer;
    private OnCountDownListener onCountDownListener;

    public GroupBuyingTimeCountView(Context context) {
        super(context);
    }

    public GroupBuyingTimeCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupBuyingTimeCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs) {
    }

    /**
     * Splits milliseconds into hours, minutes, seconds and tenths, padding the first three to two
     * digits. Example: 3723450 ms is 3723 s, giving 1 h, 2 min, 3 s and 450 / 100 = 4 tenths, so
     * the result is "01:02:03.4". Hours are not wrapped at 24, so 100 hours prints as "100".
     */
    private String formatTime(long time) {
        StringBuilder timeFr = new StringBuilder();
        long secondsUtilDay = time / 1000;
        long hour = secondsUtilDay / 60 / 60;
        long min = secondsUtilDay / 60 % 60;
        long second = secondsUtilDay % 60;
        long msec = time % 1000 / 100;

        if (hour < 10) {
            timeFr.append("0");
        }
        timeFr.append(hour).append(":");
        if (min < 10) {
            timeFr.append("0");
        }
        timeFr.append(min).append(":");
        if (second < 10) {
            timeFr.append("0");
        }
        timeFr.append(second).append(".").append(msec);
        return timeFr.toString();
    }

    /**
     * The countdown length is the span between the two parsed times minus hasTimeCount, the
     * milliseconds already elapsed. Example: a two-hour span with hasTimeCount 600000 counts down
     * 6600000 ms and first shows 01:50:00.0. A span of zero or less returns with no timer, and any
     * exception from parsing or timer setup is caught and ignored, which also leaves no timer.
     */
    public void startCountDown(String startTime, String endTime, long hasTimeCount) {
        try {
            long startMillis = TimeUtils.string2Millis(startTime);
            long endMillis = TimeUtils.string2Millis(endTime);
            long duration = endMillis - startMillis;
            if (duration <= 0) {
                return;
            }
            remainingMillis = duration - hasTimeCount;
            countDownTimer = new CountDownTimer(remainingMillis, 100) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick draws from millisUntilFinished, not from remainingMillis.
                    setText(formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // The listener is read when the timer ends, so a listener set after start
                    // still fires.
                    if (onCountDownListener != null) {
                        onCountDownListener.onFinish();
                    }
                }
            };
            countDownTimer.start();
        } catch (Exception ignored) {
        }
    }

    public void cancelCountDown() {
        // The listener is cleared first, so a cancelled countdown never reports onFinish.
        onCountDownListener = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public OnCountDownListener getOnCountDownListener() {
        return onCountDownListener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // A null listener clears click handling; otherwise each click goes through a new lambda to
        // the given listener.
        super.setOnClickListener(l == null ? null : v -> l.onClick(v));
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    public void setTextCount(long textCount) {
        this.remainingMillis = textCount;
    }

    public interface OnCountDownListener {
        void onFinish();
    }
}
