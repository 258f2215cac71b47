package com.talveren.greemall2.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners of a fixed radius in pixels, for clipping a view to it.
 */
public class RoundOutLine extends ViewOutlineProvider {

    private final float radius;

    public RoundOutLine(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
