/*
 * Clips a view to the outline of a RoundOutLine built from the pt value converted to pixels; below
 * Lollipop the call does nothing.
 */
package com.talveren.greemall2.utils;

import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.talveren.greemall2.widget.RoundOutLine;

public class RoundUtils {
    public static void setRoundView(View view, int pt) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundOutLine outLine = new RoundOutLine(AdaptScreenUtils.pt2Px(pt));
            view.setOutlineProvider(outLine);
            view.setClipToOutline(true);
        }
    }
}
