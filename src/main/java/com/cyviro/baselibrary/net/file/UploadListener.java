package com.cyviro.baselibrary.net.file;

/**
 * Told how far a file upload has got, in percent.
 */
public interface UploadListener {
    void onRequestProgress(int progress);
}
