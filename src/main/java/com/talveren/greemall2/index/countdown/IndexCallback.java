package com.talveren.greemall2.index.countdown;

/**
 * The launch screen's side of the start countdown: told once per tick.
 */
public interface IndexCallback {
    void onCountdownTick();
}
