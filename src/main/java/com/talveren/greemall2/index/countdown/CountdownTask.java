package com.talveren.greemall2.index.countdown;

import java.util.TimerTask;

/**
 * Timer task of the launch countdown: each run is one tick, passed on to the launch screen, which
 * counts the ticks and stops the timer.
 */
public class CountdownTask extends TimerTask {
    private final IndexCallback callback;

    public CountdownTask(IndexCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onCountdownTick();
    }
}
