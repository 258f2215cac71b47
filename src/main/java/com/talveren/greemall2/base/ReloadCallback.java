package com.talveren.greemall2.base;

/**
 * Repeats the failed request when the user taps reload on the error view.
 */
public interface ReloadCallback {

    void reload();
}
