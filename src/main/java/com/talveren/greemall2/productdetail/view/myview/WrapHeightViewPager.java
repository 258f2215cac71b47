/*
 * A ViewPager that sizes its height to the child at the current item's index, and that ignores
 * swipes until setScroll(true) is called. onMeasure first measures normally, then measures that
 * child again with the pager's own specs, and then measureHeight picks the final height from the
 * spec mode and the child's height.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class WrapHeightViewPager extends ViewPager {

    /**
     * Defaults to false, so paging by touch is off until setScroll(true).
     */
    private boolean scrollEnabled;

    public WrapHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private int measureHeight(int measureSpec, View view) {
        int mode = MeasureSpec.getMode(measureSpec);//获取测量的模式
        int size = MeasureSpec.getSize(measureSpec);//获取测量的大小
        int result = size;
        // Example: AT_MOST 800 with a 500 px child gives 500, UNSPECIFIED gives 500, and EXACTLY
        // keeps the spec size.
        if (mode != MeasureSpec.EXACTLY) {
            int h = 0;
            if (view != null)
                h = view.getMeasuredHeight();
            //如果是自动模式，则为当前的子View的高度，如果当前子View为null,则为0；
            //如果模式是固定值或者全屏模式，则为测量进来的高度
            result = mode == MeasureSpec.AT_MOST ? Math.min(h, size) : h;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(getCurrentItem());//拿到当前子view
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);//对当前子view进行测量操作
        }
        int measuredWidth = getMeasuredWidth();
        int measureHeight = measureHeight(heightMeasureSpec, view);
        setMeasuredDimension(measuredWidth, measureHeight);
    }

    /**
     * 是否可以滚动
     */
    public void setScroll(boolean scroll) {
        this.scrollEnabled = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting lets child views receive the touches while paging is off.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the touch while disabled, so it is not handed on to parent
        // views.
        return true;
    }
}
