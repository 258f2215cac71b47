/*
 * A Banner indicator that draws the page as "current/total" in white on a dark, see-through
 * rounded box of fixed size. Both onMeasure and onDraw read the page count from the base class
 * config, and with one page or none the indicator draws nothing.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * 数字指示器
 */

public class NumIndicator extends BaseIndicator {

    /**
     * Pixel sizes are converted from dp once in the constructor and shared by onMeasure and
     * onDraw.
     */
    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context,null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //指示器文字大小
        mPaint.setTextSize(BannerUtils.dp2px(13));
        // With CENTER alignment the x passed to drawText is the middle of the text, so width / 2
        // centres it.
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(48);
        height = BannerUtils.dp2px(21);
        radius = BannerUtils.dp2px(11);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {//不显示
            return;
        }
        //绘制背景圆角矩形
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        // The position is zero-based, so the first of 5 pages reads "1/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // The baseline sits at 0.7 of the height, 14.7 dp of 21 dp, which puts 13 dp text about in
        // the middle of the box.
        mPaint.setColor(Color.WHITE);
        //居中显示文字
        canvas.drawText(text, width / 2, (float) (height * 0.7), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) {//不显示
            return;
        }
        // This replaces the size super measured; with one page or none, super's size is kept.
        setMeasuredDimension(width, height);
    }

}
