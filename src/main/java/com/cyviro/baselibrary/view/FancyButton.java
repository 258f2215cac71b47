/*
 * Draws a text view on a rounded GradientDrawable built from the stored fill, disabled, border and
 * radius values. Every setter stores its value and calls updateBackground, which makes a fresh
 * drawable from all the fields, so the order of setter calls does not matter. setEnabled also
 * rebuilds, so the fill follows the enabled state.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button drawn on a rounded shape: fill colour (a colour background in the layout gives it), border colour and
 * width, corner radius.
 * When disabled it is drawn with the disabled colour.
 */
public class FancyButton extends AppCompatTextView {
    public static final String TAG = FancyButton.class.getSimpleName();

    private int mDefaultBackgroundColor = Color.TRANSPARENT;
    private int mDisabledBackgroundColor = Color.parseColor("#F6F7F8");
    private int mBorderColor = Color.TRANSPARENT;
    private int mBorderWidth = 0;
    private int mRadius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TOP|START is the text view gravity when the layout sets none, so only an unset gravity
        // is centred.
        if (getGravity() == (Gravity.TOP | Gravity.START)) {
            setGravity(Gravity.CENTER);
        }
        // Default corner radius of 14 dp, kept in pixels like the value passed to setRadius.
        mRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        // A colour background from the layout becomes the fill; any other drawable is replaced by
        // the shape with a transparent fill.
        if (getBackground() instanceof ColorDrawable) {
            mDefaultBackgroundColor = ((ColorDrawable) getBackground()).getColor();
        }
        setClickable(true);
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(mRadius);
        drawable.setColor(isEnabled() ? mDefaultBackgroundColor : mDisabledBackgroundColor);
        if (mBorderWidth > 0) {
            drawable.setStroke(mBorderWidth, mBorderColor);
        }
        super.setBackground(drawable);
    }

    @Override
    public void setBackgroundColor(int color) {
        mDefaultBackgroundColor = color;
        updateBackground();
    }

    public void setDisableBackgroundColor(int color) {
        mDisabledBackgroundColor = color;
        updateBackground();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        if (mBorderWidth == 0) {
            // A border colour set alone would otherwise draw nothing, since the stroke needs a
            // width above 0; the max keeps 1 dp from becoming 0 px at densities below 1.
            mBorderWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        }
        updateBackground();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        updateBackground();
    }

    public void setRadius(int radius) {
        mRadius = radius;
        updateBackground();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateBackground();
    }
}
