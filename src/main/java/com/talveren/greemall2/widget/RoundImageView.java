/*
 * Clips the image to the largest circle centred in the view: onSizeChanged rebuilds the circle
 * path for each new size, and onDraw clips the canvas to it around the normal image drawing.
 * CENTER_CROP makes the image cover the whole view, so the circle has no gaps.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown in a circle (the avatars of team buying, the mine and personal pages).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Example: 200 x 120 gives a circle at (100, 60) with radius 60, so a wide view shows a
        // centred circle rather than an oval.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from reaching anything drawn after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
