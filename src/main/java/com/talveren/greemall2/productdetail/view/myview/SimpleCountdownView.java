/*
 * A TextView that counts down a remaining time in milliseconds with a java.util.Timer and reports
 * each step to a CountdownListener. startTimer schedules a CountdownTask that calls tick every
 * interval ms on the timer's background thread. tick subtracts interval and either reports hours,
 * minutes, seconds and tenths or stops and reports finish. Attaching or becoming VISIBLE starts
 * the timer, and detaching or becoming INVISIBLE stops it; remainTime is kept across a stop, so
 * the count resumes. Set the remaining time and listener before attach, because 0 or less makes
 * startTimer report finish at once.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class SimpleCountdownView extends TextView {
    /**
     * 当前类名
     */
    private final String className = this.getClass().getName();
    /**
     * 剩余的时间
     */
    private long remainTime = 0;
    /**
     * 间隔的时间
     */
    private long interval = 100;
    /**
     * 一分钟的毫秒数（省去每次计算）
     */
    private final int oneMinute = 60 * 1000;
    /**
     * 一小时的毫秒数（省去每次计算）
     */
    private final int oneHour = 60 * 60 * 1000;
    /**
     * 计时监听器
     */
    private CountdownListener countDownListener;
    /**
     * 定时器
     */
    private Timer timer;
    /**
     * 定时器任务
     */
    private TimerTask timerTask;
    /**
     * 倒计时状态
     */
    private boolean running = false;

    public SimpleCountdownView(Context context) {
        this(context, null);
    }

    public SimpleCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleCountdownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on the Timer thread under the view's lock. Example: if remainTime becomes 3,725,400 ms,
     * it reports 1 hour, 2 minutes, 5 seconds and 4 tenths.
     */
    private void tick() {
        remainTime -= interval;
        // 如果剩余时间小于等于0，则通知倒计时结束
        if (remainTime <= 0) {
            // Stopping first cancels further runs of the task before onFinish is reported.
            stopTimer();
            if (countDownListener != null) {
                countDownListener.onFinish();
            }
            return;
        }
        // 计算剩余的小时，分钟，秒数，十分之一秒数
        int leftHours = (int) (remainTime / oneHour);
        int leftMinutes = (int) ((remainTime % oneHour) / oneMinute);
        int leftSeconds = (int) ((remainTime % oneMinute) / 1000);
        int leftTenthSecond = (int) ((remainTime % 1000) / 100);
        // 通知正在倒计时
        if (countDownListener != null) {
            countDownListener.onTick(leftHours, leftMinutes, leftSeconds, leftTenthSecond);
        }
    }

    /**
     * 停止定时器
     */
    private synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled task from the timer's queue, and nulling timerTask makes
            // any run of the old task already waiting on the lock return early.
            timer.purge();
            timer = null;
            timerTask = null;
        }
        running = false;
    }

    /**
     * 开始或恢复定时器
     */
    public synchronized void startTimer() {
        //倒计时时间为0或负数，则认为倒计时已结束
        if (remainTime <= 0) {
            stopTimer();
            if (countDownListener != null) {
                countDownListener.onFinish();
            }
            return;
        }
        //如果倒计时已经开始了，则直接返回
        if (running) {
            return;
        }
        running = true;
        timer = new Timer();
        timerTask = new CountdownTask();
        // A delay of 0 makes the first tick run right away, so with the default interval of 100 a
        // remainTime of 1000 is reported as 900 on that first tick.
        timer.schedule(timerTask, 0, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    @Override
    protected void onVisibilityChanged(final View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE and INVISIBLE are handled; GONE leaves the timer as it is.
        switch (visibility) {
            case VISIBLE:
                startTimer();
                break;
            case INVISIBLE:
                stopTimer();
                break;
        }
    }

    /**
     * 设置定时器监听器
     */
    public void setCountDownListener(CountdownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * 设置剩余时间（毫秒）
     */
    public synchronized void setRemainTime(long remainTime) {
        // Only stores the value; counting begins on the next startTimer, which attach and
        // visibility changes call.
        this.remainTime = remainTime;
    }

    private class CountdownTask extends TimerTask {

        @Override
        public void run() {
            synchronized (SimpleCountdownView.this) {
                // A task replaced or cleared by stopTimer can still run once if it was already
                // waiting for the lock; this check drops that stale run.
                if (timerTask != this) {
                    return;
                }
                tick();
            }
        }
    }

    /**
     * 简单计时监听器
     */
    public interface CountdownListener {
        /**
         * 定时
         */
        void onTick(int hour, int minute, int second, int tenthSecond);

        /**
         * 完成
         */
        void onFinish();
    }
}
