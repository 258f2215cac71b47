package com.talveren.greemall2.base;

import android.content.Context;
import android.view.View;

/**
 * The state-view helper the base screens use: shows the shared tips layout in place of a result
 * view (network error, empty list, ...) with the images and texts MyViewHelper gives each state.
 */
public class LoadingViewHelper extends MyViewHelper {

    public LoadingViewHelper(Context context, View baseContent) {
        super(context, baseContent);
    }

    public void showStateView(View resultView, int state) {
        showTips(resultView, state);
    }
}
