package com.talveren.greemall2.utils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

/**
 * Frame of the pull-to-refresh animation for how far the header is pulled (0 to 1): the frames
 * are the drawables listed in R.array.gree_refresh_1, the first one at 0.
 */
public class ProgressDrawableUtils {

    private static int[] frames;

    private static int[] frames() {
        if (frames == null) {
            frames = AppUtils.getImgRes(MyApplication.getInstance(), R.array.gree_refresh_1);
        }
        return frames;
    }

    /**
     * Index of the frame for percent; values outside 0..1 are taken as 0 or 1.
     */
    public static int toIndex(float percent) {
        float clamped = Math.max(0f, Math.min(1f, percent));
        return Math.round(clamped * (frames().length - 1));
    }

    public static int getRefreshDrawable(float percent) {
        return frames()[toIndex(percent)];
    }

    public static int getFrameRes(float percent) {
        return getRefreshDrawable(percent);
    }
}
