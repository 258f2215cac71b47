/*
 * Deletes everything inside the app's internal and external cache directories, depth-first, while
 * keeping the two directories themselves.
 */
package com.cyviro.baselibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache: everything under the internal and external cache directories.
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable, and deleteContents
        // returns at once on null.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory's contents go first because File.delete fails on a non-empty directory;
            // a failed delete is ignored.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
