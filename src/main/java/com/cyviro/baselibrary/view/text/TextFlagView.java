/*
 * Draws a text view whose background is one GradientDrawable, built from XML attributes and then
 * reshaped at run time, and which shows up to four side drawables at set sizes. The three-argument
 * constructor reads the attributes and builds the drawable with a fill or horizontal gradient,
 * corners and a stroke. It then installs that drawable as the background, and every later style
 * setter edits the same drawable in place. Side drawables and their pixel sizes live in fields:
 * onMeasure gives each non-null drawable its bounds, and onDraw hands all four to the text view.
 */
package com.cyviro.baselibrary.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyviro.baselibrary.R;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 自定义TextView，可以灵活设定样式，圆角，边框等
 */
public class TextFlagView extends AppCompatTextView {

    /**
     * Shared by every style setter, so it must exist before any of them runs; only initAttributes
     * creates it.
     */
    private GradientDrawable roundDrawable;
    /**
     * Null means no drawable on that side; both the XML attributes and the setters write these.
     */
    private Drawable drawableLeft, drawableTop, drawableRight, drawableBottom;
    // 20dp square until the attributes say otherwise, also for a drawable set only in code.
    private int leftWidth = ConvertUtils.dp2px(20), leftHeight = leftWidth, rightWidth = leftWidth, rightHeight = leftWidth,
            topWidth = leftWidth, topHeight = leftWidth, bottomWidth = leftWidth, bottomHeight = leftWidth;
    /**
     * Kept for the resource-id setters, which load drawables through its resources.
     */
    private Context mContext;

    public TextFlagView(Context context) {
        this(context, null);
    }

    public TextFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every instance builds and installs the rounded
     * background once, during construction.
     */
    public TextFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }


    /* 获取自定义属性的值 */
    private void initAttributes(Context context, AttributeSet attrs) {
        // White is the default for the fill, both gradient ends and the stroke, and it also marks
        // a gradient end as not set in the test below.
        int mColorWhite = Color.parseColor("#ffffff");
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TextFlagView, 0, 0);//获取自定义属性

        int bgColor = t.getColor(R.styleable.TextFlagView_tf_bgColor, mColorWhite);//背景色
        int bgColorStart = t.getColor(R.styleable.TextFlagView_tf_bgColorStart, mColorWhite);//渐变开始背景颜色,渐变色只是水平的
        int bgColorEnd = t.getColor(R.styleable.TextFlagView_tf_bgColorEnd, mColorWhite);//渐变结束背景颜色,渐变色只是水平的

        int radius = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_radius, 0);//圆角大小,全部四个角半径一样时使用这个，如果四个角单独设置，则这个属性无效
        int radiusTopLeft = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_topLeftRadius, 0);//左上角圆角大小
        int radiusTopRight = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_topRightRadius, 0);//右上圆角大小
        int radiusBottomLeft = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_bottomLeftRadius, 0);//左下圆角大小
        int radiusBottomRight = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_bottomRightRadius, 0);//右下圆角大小

        int strokeColor = t.getColor(R.styleable.TextFlagView_tf_strokeColor, Color.parseColor("#ffffff"));//边框颜色
        int strokeWidth = t.getDimensionPixelSize(R.styleable.TextFlagView_tf_strokeWidth, 0);//边框大小

        drawableLeft = t.getDrawable(R.styleable.TextFlagView_leftDrawable);
        drawableRight = t.getDrawable(R.styleable.TextFlagView_rightDrawable);
        drawableTop = t.getDrawable(R.styleable.TextFlagView_topDrawable);
        drawableBottom = t.getDrawable(R.styleable.TextFlagView_bottomDrawable);
        // Side drawables default to 20dp square. For example, on a 3x density screen that is 60x60
        // px. A side with no drawable keeps that default.
        if (null != drawableLeft) {
            //left drawable
            leftWidth = t.getDimensionPixelOffset(R.styleable.TextFlagView_leftDrawableWidth, ConvertUtils.dp2px(20));
            leftHeight = t.getDimensionPixelOffset(R.styleable.TextFlagView_leftDrawableHeight, ConvertUtils.dp2px(20));

        }
        if (null != drawableRight) {
            rightWidth = t.getDimensionPixelOffset(R.styleable.TextFlagView_rightDrawableWidth, ConvertUtils.dp2px(20));
            rightHeight = t.getDimensionPixelOffset(R.styleable.TextFlagView_rightDrawableHeight, ConvertUtils.dp2px(20));
        }
        if (null != drawableTop) {
            topWidth = t.getDimensionPixelOffset(R.styleable.TextFlagView_topDrawableWidth, ConvertUtils.dp2px(20));
            topHeight = t.getDimensionPixelOffset(R.styleable.TextFlagView_topDrawableHeight, ConvertUtils.dp2px(20));
        }
        if (null != drawableBottom) {
            bottomWidth = t.getDimensionPixelOffset(R.styleable.TextFlagView_bottomDrawableWidth, ConvertUtils.dp2px(20));
            bottomHeight = t.getDimensionPixelOffset(R.styleable.TextFlagView_bottomDrawableHeight, ConvertUtils.dp2px(20));
        }

        // All attribute reads must come before this; everything used after it is already a plain
        // int or a held drawable.
        t.recycle();//回收，因为获取的数组都是共享内存

        // A gradient is used only when at least one end differs from white. For example, start
        // white and end red gives a white-to-red left-to-right gradient, while two ends both left
        // at white, or set to white, fall back to the solid bgColor.
        if (bgColorStart == mColorWhite && bgColorEnd == mColorWhite) {
            //没有渐变色
            roundDrawable = new GradientDrawable();
            roundDrawable.setColor(bgColor);
        } else {
            //渐变色开始
            roundDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{bgColorStart, bgColorEnd});
        }

        //设置圆角

        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            //四个角单独设置了圆角，或者设置了其中一个角的圆角则忽略其他所有圆角设置
            roundDrawable.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        } else {
            //四个角圆角半径相同
            roundDrawable.setCornerRadius(radius);
        }
        //设置边框
        setStrokeData(strokeWidth, strokeColor);
    }

    /**
     * Order matters: roundDrawable stays null until initAttributes returns, and only then can
     * setBackground install it.
     */
    private void initView(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        setBackground(roundDrawable);
    }

    /**
     * setBackground can replace a view's padding with the drawable's own padding, so the four
     * values are read first and reapplied afterwards.
     */
    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        int[] padding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        view.setBackground(drawable);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {//画出图片
        // The side drawables are passed after the text has drawn, with the bounds onMeasure gave
        // them. setCompoundDrawables, unlike its WithIntrinsicBounds form, keeps whatever bounds a
        // drawable already has.
        super.onDraw(canvas);
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each present drawable is sized from its side's fields, using the XML size if one was
        // read and 20dp otherwise. A drawable set in code takes the size stored for its side. For
        // example, if the XML gave a left drawable with leftDrawableWidth 30dp, a left drawable
        // set later is also drawn 30dp wide.
        if (null != drawableLeft) {
            drawableLeft.setBounds(0, 0, leftWidth, leftHeight);
        }
        if (null != drawableRight) {
            drawableRight.setBounds(0, 0, rightWidth, rightHeight);
        }
        if (null != drawableTop) {
            drawableTop.setBounds(0, 0, topWidth, topHeight);
        }
        if (null != drawableBottom) {
            drawableBottom.setBounds(0, 0, bottomWidth, bottomHeight);
        }
    }

    /**
     * 设置背景色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Recolors the rounded background in place rather than replacing it, so the corners and
        // stroke stay.
        roundDrawable.setColor(color);
    }

    /**
     * 设置颜色渐变
     *
     * @param gradientType 渐变类型(范围0-2)(0:线性渐变(默认),1:圆形渐变,2:扫描线渐变)
     * @param orientation  渐变方向,参考 GradientDrawable.Orientation
     * @param colors       int数组颜色：{起始颜色,终点颜色}
     */
    public void setGradient(int gradientType, GradientDrawable.Orientation orientation, int[] colors) {
        // gradientType takes the GradientDrawable LINEAR, RADIAL or SWEEP values 0, 1 and 2, and
        // the orientation sets the direction of the linear kind.
        roundDrawable.setGradientType(gradientType);
        roundDrawable.setOrientation(orientation);
        roundDrawable.setColors(colors);
    }

    /**
     * 设置圆角
     */
    public void setRadius(int radius) {
        roundDrawable.setCornerRadius(radius);
    }

    /**
     * 分别设置四个角圆角
     */
    public void setEachCornerRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        // The eight values are the x and y radii of each corner, in the order top-left, top-right,
        // bottom-right, bottom-left. So bottom-right's pair comes before bottom-left's, even
        // though the parameters list bottom-left first.
        roundDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }

    /**
     * 设置边框颜色,边框宽度为2
     */
    public void setStrokeColors(int color) {
        // The width of 2 is in pixels, because setStroke takes pixels, so the border looks thinner
        // on denser screens.
        setStrokeData(2, color);
    }

    /**
     * 设置边框宽度和颜色
     */
    public void setStrokeData(int width, int color) {
        // Width is in pixels; this call replaces the stroke that was set from XML.
        roundDrawable.setStroke(width, color);
    }

    /**
     * 设置背景颜色
     */
    public void setTf_bgColor(int tf_bgColor) {
        roundDrawable.setColor(tf_bgColor);
    }

    public void setTf_strokeColor(int tf_strokeColor) {
        // Behaves like setStrokeColors: it draws a 2px border in the given color.
        setStrokeData(2, tf_strokeColor);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        // invalidate schedules the onDraw that passes this drawable to the view; its bounds come
        // from this side's stored width and height in onMeasure.
        this.drawableLeft = drawableLeft;
        invalidate();
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        invalidate();
    }

    public void setDrawableTop(Drawable drawableTop) {
        this.drawableTop = drawableTop;
        invalidate();
    }

    public void setDrawableBottom(Drawable drawableBottom) {
        this.drawableBottom = drawableBottom;
        invalidate();
    }

    public void setDrawableLeft(int drawableLeft) {
        // Resolves a drawable resource id through the constructor's context, then follows the same
        // sizing and redraw path as the Drawable overload.
        this.drawableLeft = mContext.getResources().getDrawable(drawableLeft);
        invalidate();
    }

    public void setDrawableRight(int drawableRight) {
        this.drawableRight = mContext.getResources().getDrawable(drawableRight);
        invalidate();
    }

    public void setDrawableTop(int drawableTop) {
        this.drawableTop = mContext.getResources().getDrawable(drawableTop);
        invalidate();
    }

    public void setDrawableBottom(int drawableBottom) {
        this.drawableBottom = mContext.getResources().getDrawable(drawableBottom);
        invalidate();
    }
}
