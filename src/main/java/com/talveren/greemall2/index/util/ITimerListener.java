/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package com.talveren.greemall2.index.util;

public interface ITimerListener {
    void onTimer();
}
