/*
 * Callback that delivers the file path of one selected photo.
 */
package com.talveren.greemall2.base;

public interface SelectPhotoCallback {

  void onSucceed(String path);
}
