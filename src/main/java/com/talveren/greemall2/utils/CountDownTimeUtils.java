/*
 * Drives a countdown on a TextView through CountDownTimer callbacks, such as a resend-code button.
 * Chained setters configure the tip text, colours and tip-with-count mode and return this, so they
 * belong before start(). While ticking, the view is unclickable and shows the remaining seconds.
 * onFinish restores the tip, colour and clickability and then notifies the optional listener. The
 * view is held weakly; if it has been collected, either callback cancels the timer.
 */
package com.talveren.greemall2.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimeUtils extends CountDownTimer {
    private String defaultTip = "验证码";
    private String defaultColor = null;
    private String countColor = null;
    private boolean countWithTip = false;

    private CountDownFinishListener mListener = null;

    private final WeakReference<TextView> mTextView;

    /**
     * The first long goes to CountDownTimer as the total duration, the second as the tick
     * interval.
     */
    public CountDownTimeUtils(TextView textView,long countDownInterval, long interval) {
        super(countDownInterval, interval);
        mTextView = new WeakReference<>(textView);
    }

    public CountDownTimeUtils setDefaultTip(String defaultTip) {
        this.defaultTip = defaultTip;
        return this;
    }

    public CountDownTimeUtils setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
        return this;
    }

    public CountDownTimeUtils setCountColor(String countColor) {
        this.countColor = countColor;
        return this;
    }

    public CountDownTimeUtils setCountWithTip(boolean countWithTip) {
        this.countWithTip = countWithTip;
        return this;
    }

    @Override
    public void onTick(long l) {
        if (mTextView.get() == null) {
            cancel();
            return;
        }
        // Clicks are blocked on every tick until onFinish re-enables them. Seconds are truncated:
        // 59500 ms shows "59s", or "验证码(59s)" with countWithTip. Colours go through
        // Color.parseColor, which throws for unrecognised strings.
        mTextView.get().setClickable(false);
        if (countColor != null) {
            mTextView.get().setTextColor(Color.parseColor(countColor));
        }
        if(countWithTip){
            mTextView.get().setText(defaultTip +"(" +l / 1000 + "s)");
        }else {
            mTextView.get().setText(l / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (mTextView.get() == null) {
            cancel();
            return;
        }
        // The tip is restored before the listener runs, so the listener sees the view already
        // reset.
        mTextView.get().setText(defaultTip);
        if (defaultColor != null) {
            mTextView.get().setTextColor(Color.parseColor(defaultColor));
        }
        mTextView.get().setClickable(true);
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public void setFinishListener(CountDownFinishListener listener) {
        this.mListener = listener;
    }

    public interface CountDownFinishListener {
        void onFinish();
    }
}
