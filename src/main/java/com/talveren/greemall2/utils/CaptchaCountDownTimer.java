package com.talveren.greemall2.utils;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The captcha button's countdown under its newer name (CountDownTimeUtils): while ticking the view
 * shows the seconds left and takes no clicks; at the end it shows the finish text again. The
 * builder names the screens use set the same options; the enable flags say whether the view is
 * also disabled while ticking and enabled again at the end.
 */
public class CaptchaCountDownTimer extends CountDownTimeUtils {

    private final WeakReference<TextView> textView;
    private boolean disableWhileTicking = false;
    private boolean enableOnFinish = true;
    private boolean resetOnFinish = true;

    public CaptchaCountDownTimer(TextView textView, long millisInFuture, long interval) {
        super(textView, millisInFuture, interval);
        this.textView = new WeakReference<>(textView);
    }

    public CaptchaCountDownTimer setFinishText(String text) {
        setDefaultTip(text);
        return this;
    }

    public CaptchaCountDownTimer setIdleText(String text) {
        return setFinishText(text);
    }

    /**
     * "#RRGGBB".
     */
    public CaptchaCountDownTimer setFinishTextColor(String color) {
        setDefaultColor(color);
        return this;
    }

    public CaptchaCountDownTimer setNormalColor(String color) {
        return setFinishTextColor(color);
    }

    public CaptchaCountDownTimer setTickTextColor(String color) {
        setCountColor(color);
        return this;
    }

    public CaptchaCountDownTimer setLockWhileTicking(boolean lock) {
        this.disableWhileTicking = lock;
        return this;
    }

    /**
     * false: the view is disabled while ticking.
     */
    public CaptchaCountDownTimer setTickEnabled(boolean enabled) {
        this.disableWhileTicking = !enabled;
        return this;
    }

    /**
     * false: the caller enables the view itself (its finish listener).
     */
    public CaptchaCountDownTimer setAutoEnable(boolean autoEnable) {
        this.enableOnFinish = autoEnable;
        return this;
    }

    public CaptchaCountDownTimer setEnableOnFinish(boolean enable) {
        this.enableOnFinish = enable;
        return this;
    }

    /**
     * false: the last tick text stays at the end instead of the finish text.
     */
    public CaptchaCountDownTimer setResetOnFinish(boolean reset) {
        this.resetOnFinish = reset;
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        TextView view = textView.get();
        if (view != null && disableWhileTicking) {
            view.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        TextView view = textView.get();
        if (view != null && enableOnFinish) {
            view.setEnabled(true);
        }
        CharSequence lastText = view != null ? view.getText() : null;
        super.onFinish();
        if (view != null && !resetOnFinish) {
            view.setText(lastText);
        }
    }
}
