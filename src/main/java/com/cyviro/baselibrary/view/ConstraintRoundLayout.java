/*
 * A ConstraintLayout whose background is a single GradientDrawable, built from XML attributes at
 * construction and afterwards changed in place by the public setters. Color, corner, stroke and
 * gradient edits therefore all land on the same background. initAttributes must run before
 * setBackground in initView, because roundDrawable stays null until it does.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyviro.baselibrary.R;

public class ConstraintRoundLayout extends ConstraintLayout {

    private GradientDrawable roundDrawable;

    public ConstraintRoundLayout(Context context) {
        this(context, null);
    }

    public ConstraintRoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.ConstraintRoundLayout,
          0, 0);
        // Fill and stroke default to white, and radius and stroke width default to 0, so an
        // unconfigured layout is a plain white rectangle.
        int bgColor = ta.getColor(R.styleable.ConstraintRoundLayout_rl_bgColor,
          Color.parseColor("#ffffff"));
        int radius = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_radius, 0);
        int leftTop = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_topLeftRadius, 0);
        int topRight = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_topRightRadius, 0);
        int leftBottom = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_bottomLeftRadius,
          0);
        int rightBottom = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_bottomRightRadius,
          0);
        int strokeColor = ta.getColor(R.styleable.ConstraintRoundLayout_rl_strokeColor,
          Color.parseColor("#ffffff"));
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.ConstraintRoundLayout_rl_strokeWidth, 0);
        ta.recycle();
        roundDrawable = new GradientDrawable();
        roundDrawable.setColor(bgColor);
        // Any positive per-corner radius switches to per-corner mode, and rl_radius is then
        // ignored while unset corners stay square. The array holds x and y pairs for top-left,
        // top-right, bottom-right and bottom-left, which is why rightBottom comes before
        // leftBottom.
        if (leftTop > 0 || topRight > 0 || leftBottom > 0 || rightBottom > 0) {
            roundDrawable.setCornerRadii(new float[] {
              leftTop,leftTop,topRight,topRight,rightBottom,rightBottom,leftBottom,leftBottom
            });
        } else {
            roundDrawable.setCornerRadius(radius);
        }
        setStrokeData(strokeWidth, strokeColor);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        initAttributes(context, attributeSet);
        setBackground(roundDrawable);
    }

    /**
     * 保持原有背景padding
     *
     * @param view     目标view
     * @param drawable 背景
     */
    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        // setBackground can replace a view's padding with the drawable's own, so the four values
        // are read first and restored afterwards.
        int[] padding = new int[] {
          view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
          view.getPaddingBottom()
        };
        view.setBackground(drawable);
        view.setPadding(padding[0],padding[1],padding[2],padding[3]);
    }

    @Override
    public void setBackgroundColor(int color) {
        roundDrawable.setColor(color);
    }

    /**
     * The arguments are ordered differently from the array: rightBottom fills the third corner
     * pair and leftBottom the fourth.
     */
    public void setEachCornerRadius(int leftTop, int topRight, int leftBottom, int rightBottom) {
        roundDrawable.setCornerRadii(new float[] {
          leftTop,leftTop,topRight,topRight,rightBottom,rightBottom,leftBottom,leftBottom
        });
    }

    /**
     * 渐变色
     */
    public void setGradient(int gradientType, GradientDrawable.Orientation orientation,
                            int[] colors) {
        // Setting colors makes the drawable paint the gradient instead of a solid fill.
        roundDrawable.setGradientType(gradientType);
        roundDrawable.setOrientation(orientation);
        roundDrawable.setColors(colors);
    }

    public void setRadius(int radius) {
        roundDrawable.setCornerRadius(radius);
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColors(int color) {
        // The width is a fixed 2 pixels, not dp.
        setStrokeData(2, color);
    }

    /**
     * 设置边框数据
     *
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     */
    public void setStrokeData(int strokeWidth, int strokeColor) {
        roundDrawable.setStroke(strokeWidth, strokeColor);
    }
}
