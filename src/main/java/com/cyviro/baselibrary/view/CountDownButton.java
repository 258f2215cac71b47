/*
 * A FancyButton that, after sendCode, disables itself and counts down once per second on a
 * Handler. At the end it restores its default text and re-enables; ticks pause while the window
 * lacks focus.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class CountDownButton extends FancyButton {
    /**
     * Tied to the looper of the thread that creates the view, so every tick runs there.
     */
    private Handler handler = new Handler();
    private int mCountDown = 60;
    private boolean mCounting = false;
    private String defaultStr = "获取验证码";
    private String countDownStr = "(%1$d)秒后重新发送";

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Any focus change, gained or lost, cancels the pending tick; the text and enabled state
        // stay as last set. A running countdown resumes when focus is gained again.
        handler.removeCallbacksAndMessages(null);
        if (hasWindowFocus && mCounting) {
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * The full count shows at once, and the first decrement comes one second later, so sendCode(3)
     * shows 3, 2, 1 and then the default text. countDownStr must take one int argument.
     */
    public void sendCode(int countDownSec) {
        setEnabled(false);
        mCountDown = countDownSec;
        mCounting = true;
        handler.postDelayed(runnable, 1000);
        setText(String.format(countDownStr, mCountDown));
    }

    public void setCountDownStr(String countDownStr) {
        this.countDownStr = countDownStr;
    }

    public void setDefaultStr(String defaultStr) {
        this.defaultStr = defaultStr;
    }


    /**
     * Each tick reschedules itself until the count reaches zero or less; sendCode(1) ends on the
     * first tick.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mCountDown--;
            if (mCountDown <= 0) {
                mCounting = false;
                setText(defaultStr);
                setEnabled(true);
            } else {
                setText(String.format(countDownStr, mCountDown));
                handler.postDelayed(runnable, 1000);
            }
        }
    };
}
