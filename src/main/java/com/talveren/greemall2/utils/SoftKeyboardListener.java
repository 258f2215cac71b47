/*
 * Watches every global layout of the activity's decor view and compares the window's visible frame
 * height with the last height it recorded. A drop of more than the threshold is reported as the
 * keyboard showing, and a rise as hiding, each with the difference in pixels. The first layout
 * only records the baseline. The baseline moves only when a change is reported, so smaller changes
 * are measured against the old value.
 */
package com.talveren.greemall2.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes, from the change of the window's visible
 * height (a change of more than 200 px counts).
 */
public class SoftKeyboardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private OnKeyboardChangeListener listener;

    private SoftKeyboardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // A height of 0 means no layout has been seen yet, so the first measurement
                // becomes the baseline and nothing is reported.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // Example: a baseline of 1920 and a visible height of 1100 give 820 > 200, so
                // onKeyboardShow(820) runs and the baseline becomes 1100; going back to 1920 gives
                // onKeyboardHide(820).
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.onKeyboardShow(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.onKeyboardHide(height - visibleHeight);
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    /**
     * The new instance is held only through the layout listener it registered; each call adds one
     * more listener to the decor view, and nothing in this class removes it.
     */
    public static void setListener(Activity activity, OnKeyboardChangeListener listener) {
        new SoftKeyboardListener(activity).listener = listener;
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }
}
