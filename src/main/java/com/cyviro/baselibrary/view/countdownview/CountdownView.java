/*
 * Counts down against an end time on the elapsedRealtime clock, recomputing what is left on each
 * tick, so late handler callbacks do not add up to drift. start sets the end time and posts ticker
 * on the main-thread handler. Each ticker run shows the remaining time through updateShow and
 * reposts itself until zero. updateShow stores the shown value in remainTime, which pause, restart
 * and dynamicShow build on. Detaching removes the pending tick and attaching reposts it, with time
 * spent detached still counted off.
 */
package com.cyviro.baselibrary.view.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down from a time span and shows what is left, e.g. "01:02:03" or "2天 01:02:03",
 * updating every second (every 10 ms with milliseconds shown); at zero it stops and tells the
 * end listener.
 */
public class CountdownView extends AppCompatTextView {
    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private boolean showDay = true;
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean showSecond = true;
    private boolean showMillisecond;
    private boolean convertDaysToHours;
    private boolean dayFill = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private long remainTime;
    /**
     * True from start until stop, pause or zero; a ticker run already queued returns at once once
     * this is false.
     */
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                updateShow(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            updateShow(left);
            long interval = showMillisecond ? 10 : SECOND;
            // Without milliseconds the next tick waits for the next whole second: with 5300 ms
            // left, 5 s shows and the wait is 300 ms; then 5000 ms left gives a 1000 ms wait, and
            // 4 s shows next.
            long delay = showMillisecond ? interval : (left % SECOND == 0 ? SECOND : left % SECOND);
            handler.postDelayed(this, delay);
        }
    };

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
    }

    /**
     * Starts counting down from millisecond.
     */
    public void start(long millisecond) {
        start(millisecond, showMillisecond);
    }

    /**
     * Starts counting down from millisecond; isShowMillisecond adds hundredths of a second.
     */
    public void start(long millisecond, boolean isShowMillisecond) {
        showMillisecond = isShowMillisecond;
        // Removing the pending tick first keeps a second start from running two tickers at once.
        handler.removeCallbacks(ticker);
        // A zero or negative span shows zeros and does not call the end listener.
        if (millisecond <= 0) {
            running = false;
            updateShow(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millisecond;
        running = true;
        updateShow(millisecond);
        handler.postDelayed(ticker, showMillisecond ? 10 : (millisecond % SECOND == 0 ? SECOND : millisecond % SECOND));
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(ticker);
    }

    public void pause() {
        if (running) {
            // Saved so restart can resume from it; when not running, remainTime keeps the last
            // value shown.
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
        stop();
    }

    public void restart() {
        // Only a positive saved time restarts, so a view that reached zero stays stopped.
        if (remainTime > 0) {
            start(remainTime, showMillisecond);
        }
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    /**
     * Applies the fields set in the config and redraws the current time with them.
     */
    public void dynamicShow(DynamicConfig config) {
        if (config == null) {
            return;
        }
        if (config.isShowDay() != null) showDay = config.isShowDay();
        if (config.isShowHour() != null) showHour = config.isShowHour();
        if (config.isShowMinute() != null) showMinute = config.isShowMinute();
        if (config.isShowSecond() != null) showSecond = config.isShowSecond();
        if (config.isConvertDaysToHours() != null) convertDaysToHours = config.isConvertDaysToHours();
        if (config.isDayFill() != null) dayFill = config.isDayFill();
        // Redraws from remainTime, the last value shown, so a running count shows the new fields
        // at once and keeps ticking.
        updateShow(remainTime);
    }

    /**
     * Shows ms as the remaining time.
     */
    public void updateShow(long ms) {
        remainTime = ms;
        long day = ms / DAY;
        long hour = (ms % DAY) / HOUR;
        long minute = (ms % HOUR) / MINUTE;
        long second = (ms % MINUTE) / SECOND;
        long hundredth = (ms % SECOND) / 10;
        // Hidden or converted days go into the hours: 176523000 ms is 2 days 1 h 2 min 3 s, shown
        // as "02天 01:02:03" by default and "49:02:03" with days converted.
        if (!showDay || convertDaysToHours) {
            hour += day * 24;
        }
        StringBuilder text = new StringBuilder();
        if (showDay && !convertDaysToHours) {
            // dayFill pads to two digits: 2 gives "02", while 123 stays "123".
            text.append(dayFill ? String.format(Locale.US, "%02d", day) : String.valueOf(day)).append("天 ");
        }
        if (showHour) {
            text.append(String.format(Locale.US, "%02d", hour));
        }
        if (showMinute) {
            // A colon goes only between fields that are shown, so with hours hidden the minutes
            // lead the text.
            if (showHour) text.append(':');
            text.append(String.format(Locale.US, "%02d", minute));
        }
        if (showSecond) {
            if (showHour || showMinute) text.append(':');
            text.append(String.format(Locale.US, "%02d", second));
        }
        if (showMillisecond) {
            // Hundredths are the last three digits divided by 10: 250 ms gives ".25".
            text.append('.').append(String.format(Locale.US, "%02d", hundredth));
        }
        setText(text.toString());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a running count resumes; the tick reads endTime, so the time spent detached is
        // counted off.
        if (running) {
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }
}
