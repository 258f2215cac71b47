/*
 * Text view that keeps its own copy of the four compound drawables, so changing one side reapplies
 * the other three unchanged. Each setter stores its side and then re-sets all four at their
 * intrinsic sizes. The integer setters first turn a resource id into a drawable, with 0 meaning
 * none.
 */
package com.cyviro.baselibrary.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A TextView whose left, top, right and bottom drawables can be set by resource id or Drawable;
 * null or 0 removes that drawable.
 */
public class TextDrawable extends AppCompatTextView {
    private Drawable drawableLeft, drawableTop, drawableRight, drawableBottom;

    public TextDrawable(Context context) {
        this(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts from the drawables set in the layout, in left, top, right, bottom order, so they
        // survive the first setter call.
        Drawable[] drawables = getCompoundDrawables();
        drawableLeft = drawables[0];
        drawableTop = drawables[1];
        drawableRight = drawables[2];
        drawableBottom = drawables[3];
    }

    private Drawable resolve(int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    private void apply() {
        // Intrinsic bounds size each drawable by its own width and height, so callers need not set
        // bounds.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setDrawableLeft(int drawableLeft) {
        setDrawableLeft(resolve(drawableLeft));
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        apply();
    }

    public void setDrawableTop(int drawableTop) {
        setDrawableTop(resolve(drawableTop));
    }

    public void setDrawableTop(Drawable drawableTop) {
        this.drawableTop = drawableTop;
        apply();
    }

    public void setDrawableRight(int drawableRight) {
        setDrawableRight(resolve(drawableRight));
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        apply();
    }

    public void setDrawableBottom(int drawableBottom) {
        setDrawableBottom(resolve(drawableBottom));
    }

    public void setDrawableBottom(Drawable drawableBottom) {
        this.drawableBottom = drawableBottom;
        apply();
    }
}
