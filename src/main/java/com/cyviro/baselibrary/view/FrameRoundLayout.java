/*
 * A FrameLayout whose background is one GradientDrawable built from its XML attributes. Later
 * calls to the setters edit that drawable in place instead of replacing it. roundDrawable is
 * created in initAttributes and only then installed by initView, so the setters rely on
 * construction having finished.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cyviro.baselibrary.R;

public class FrameRoundLayout extends FrameLayout {

    private GradientDrawable roundDrawable;

    public FrameRoundLayout(Context context) {
        this(context, null);
    }

    public FrameRoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.FrameRoundLayout,
          0, 0);
        //初始化原始参数
        int bgColor = ta.getColor(R.styleable.FrameRoundLayout_rl_bgColor, Color.parseColor("#ffffff"));
        int radius = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_radius, 0);
        int leftTop = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_topLeftRadius, 0);
        int topRight = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_topRightRadius, 0);
        int leftBottom = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_bottomLeftRadius, 0);
        int rightBottom = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_bottomRightRadius, 0);
        int strokeColor = ta.getColor(R.styleable.FrameRoundLayout_rl_strokeColor, Color.parseColor("#ffffff"));
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.FrameRoundLayout_rl_strokeWidth, 0);
        ta.recycle();

        //根据配置结果初始化
        roundDrawable = new GradientDrawable();
        roundDrawable.setColor(bgColor);
        // A positive value on any single corner overrides rl_radius, and corners left unset stay
        // square. The array order is x and y for top-left, top-right, bottom-right and
        // bottom-left.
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
        // Padding is captured before setBackground and written back afterwards, because a new
        // background can replace the view's padding with the drawable's own.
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
     * The argument order differs from the array: rightBottom goes to the third corner pair and
     * leftBottom to the fourth.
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
        // After setColors the drawable paints this gradient instead of its solid fill.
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
        // Uses a fixed 2-pixel width whatever the screen density.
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
