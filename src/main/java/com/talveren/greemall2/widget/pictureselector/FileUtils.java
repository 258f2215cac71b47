package com.talveren.greemall2.widget.pictureselector;

import android.content.Context;

import java.io.File;

/**
 * Files of the picture selector.
 */
public class FileUtils {

    /**
     * The folder compressed pictures are written to, created when missing: "images" in the app's
     * external cache, or in its internal cache when there is no external storage.
     */
    public static String getImageCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File imageDir = new File(cacheDir, "images");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return imageDir.getAbsolutePath();
    }
}
