package com.talveren.greemall2.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the SMS pages: counts the seconds down ("60s") until a new code may be
 * asked for, then tells its listener.
 */
public class TimeCountView extends AppCompatTextView {
    private CountDownTimer countDownTimer;
    private OnCountDownListener onCountDownListener;

    public TimeCountView(Context context) {
        super(context);
    }

    public TimeCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * Counts seconds down from seconds, showing "Ns"; at the end the listener is told.
     */
    public void startCountDown(long seconds) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                if (onCountDownListener != null) {
                    onCountDownListener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    /** Stops the count without telling the listener. */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** Stops the count when the page goes away. */
    public void stopCountDown() {
        cancelCountDown();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    public interface OnCountDownListener {
        void onFinish();
    }
}
