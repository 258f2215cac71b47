/*
 * Photo-selection callback with overloads for several paths or one path.
 */
package com.talveren.greemall2.base;

import java.util.ArrayList;

public interface SelectMultiPhotoCallback {

  void onSucceed(ArrayList<String> paths);

  void onSucceed(String path);
}
