/*
 * Declares a one-method callback, onReloading, with no arguments or result.
 */
package com.talveren.greemall2.base;

public interface BaseDisposeUnusualCallBack {
    void onReloading();
}
