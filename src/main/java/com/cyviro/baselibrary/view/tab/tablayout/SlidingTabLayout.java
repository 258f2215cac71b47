package com.cyviro.baselibrary.view.tab.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * FlycoTabLayout's sliding tab strip with a tab width in pixels and a switch that stops the
 * strip from being dragged sideways (tabs stay clickable).
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {
    private boolean touchSlideBanned;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets every tab's width in px (the strip itself takes dp).
     */
    public void setTabWidthPx(float tabWidthPx) {
        setTabWidth(tabWidthPx / getResources().getDisplayMetrics().density);
    }

    public void banTouchSlide() {
        touchSlideBanned = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !touchSlideBanned && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !touchSlideBanned && super.onTouchEvent(ev);
    }
}
