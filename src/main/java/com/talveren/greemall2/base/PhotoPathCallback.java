package com.talveren.greemall2.base;

/**
 * Receives the local path of the one photo picked from the album or taken with the camera.
 */
public interface PhotoPathCallback {

    void onPhotoPath(String path);
}
