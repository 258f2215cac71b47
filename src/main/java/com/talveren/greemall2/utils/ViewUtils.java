package com.talveren.greemall2.utils;

import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Small view helpers. The corner methods are one rule under several names: clip the view to
 * rounded corners of the given radius in pt (RoundUtils).
 */
public class ViewUtils {

    public static void setRoundCorner(View view, int radiusPt) {
        RoundUtils.setRoundView(view, radiusPt);
    }

    public static void setCornerRadius(View view, int radiusPt) {
        RoundUtils.setRoundView(view, radiusPt);
    }

    public static void applyRoundCorner(View view, int radiusPt) {
        RoundUtils.setRoundView(view, radiusPt);
    }

    public static void clipRoundCorner(View view, int radiusPt) {
        RoundUtils.setRoundView(view, radiusPt);
    }

    public static void decorate(View view, int radiusPt) {
        RoundUtils.setRoundView(view, radiusPt);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
