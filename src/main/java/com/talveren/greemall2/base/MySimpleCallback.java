/*
 * Callback with one no-argument success notification.
 */
package com.talveren.greemall2.base;

public interface MySimpleCallback {

  void onSucceed();
}
