package com.talveren.greemall2.base;

import java.util.ArrayList;

/**
 * Receives the photos picked in a dialog that allows several: one path when a single photo was
 * picked or taken, the list when several were picked.
 */
public interface MultiPhotoCallback {

    void onPhotoSelected(String path);

    void onPhotosSelected(ArrayList<String> paths);
}
