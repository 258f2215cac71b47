/*
 * A CountdownView that also tracks its remaining time in remainingMillis, so a view attached again
 * restarts from about where it was. start and updateShow record the value, a Timer ticker
 * subtracts 1000 every second, and onAttachedToWindow calls start with what is left.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;

import com.cyviro.baselibrary.view.countdownview.CountdownView;

import java.util.Timer;
import java.util.TimerTask;

public class ZkCountdownView extends CountdownView {

    private volatile long remainingMillis = 0;

    /**
     * Ensures ticker is scheduled only once, since a TimerTask cannot be scheduled twice.
     */
    private boolean timerStarted = false;

    private final Timer timer = new Timer();

    private final TimerTask ticker = new TimerTask() {

        @Override
        public void run() {
            synchronized (ZkCountdownView.this) {
                remainingMillis -= 1000;
            }
        }
    };

    public ZkCountdownView(Context context) {

        super(context);
    }

    public ZkCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZkCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void stopCountdown(){

        // timer is final and never recreated, so the ticker stays stopped after this call.
        timer.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        start(remainingMillis);
    }

    @Override
    public void start(long inMilliseconds) {
        super.start(inMilliseconds);

        synchronized (this) {
            remainingMillis = inMilliseconds;
        }

        if (!timerStarted) {

            timer.scheduleAtFixedRate(ticker, 0,1000);

            timerStarted = true;
        }
    }

    @Override
    public void updateShow(long ms) {
        super.updateShow(ms);

        synchronized (this) {
            // Overwrites the ticker's estimate with the value being shown.
            remainingMillis = ms;
        }
    }
}
