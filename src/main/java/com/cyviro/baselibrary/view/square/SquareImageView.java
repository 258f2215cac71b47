/*
 * Image view whose height is measured under its width's constraint, so it comes out square.
 */
package com.cyviro.baselibrary.view.square;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives an exact 120 px width a 120 × 120 size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
