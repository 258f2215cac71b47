/*
 * Gates both touch paths of ViewPager behind canSwipe. When it is false, the pager neither takes
 * touches from its pages nor handles its own, so drags don't move it, while the page children
 * still receive their touches.
 */
package com.talveren.greemall2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be turned off from swiping (setCanSwipe(false)); setCurrentItem still
 * turns them.
 */
public class NoSwipeViewPager extends ViewPager {
    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when canSwipe is false the super call is skipped and every touch passes
        // on to the pages.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
