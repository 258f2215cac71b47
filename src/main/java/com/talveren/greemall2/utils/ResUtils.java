package com.talveren.greemall2.utils;

import android.content.Context;

/**
 * Resource helpers.
 */
public class ResUtils {

    /**
     * The drawable ids listed in an array resource (frames of an animation).
     */
    public static int[] getResIdArray(Context context, int arrayRes) {
        return NumberFormatUtils.getResIdArray(context, arrayRes);
    }
}
