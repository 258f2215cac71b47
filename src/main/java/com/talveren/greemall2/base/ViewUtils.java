package com.talveren.greemall2.base;

import android.view.View;

/**
 * Shows a view as not available (faded) or normal again; recycled rows need both.
 */
public class ViewUtils {

    public static void setDisabledLook(View view, boolean disabled) {
        view.setAlpha(disabled ? 0.5f : 1f);
    }
}
