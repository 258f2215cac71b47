/*
 * Caps the height a RecyclerView is measured to by rewriting the height spec in onMeasure before
 * RecyclerView measures its children.
 */
package com.cyviro.baselibrary.view.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.R;

/**
 * A RecyclerView that grows with its content up to a maximum height (mrv_maxHeight, or
 * setMaxHeight; 0 = no limit) and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_mrv_maxHeight, 0);
        // Recycled only after the value is read, since a TypedArray must not be used once
        // recycled.
        ta.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Re-measures, so a new cap shows without waiting for another layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A cap of zero or below skips the rewrite, and the parent's spec is used as given.
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            // Without a limit from the parent, the list would grow to its full content; AT_MOST
            // maxHeight lets it stay shorter but never taller.
            if (mode == MeasureSpec.UNSPECIFIED) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                // Otherwise the parent's mode is kept and its size cut to the cap: EXACTLY 800
                // with a cap of 500 becomes EXACTLY 500, while AT_MOST 300 stays AT_MOST 300.
                heightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightSpec), maxHeight), mode);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
