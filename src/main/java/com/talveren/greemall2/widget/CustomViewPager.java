/*
 * A ViewPager that takes its height from the page it is showing, measured at that page's natural
 * height, instead of using the height spec from its parent.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 测量高度，动态设置viewpager高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The page whose laid-out bounds hold the current scroll position is the one shown. The
        // pager's height follows that one child.
        View view = null;
        int x = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                    && child.getLeft() <= x && x < child.getRight()) {
                view = child;
                break;
            }
        }
        // If no page covers the scroll position, for example before the first layout when children
        // have no bounds yet, the incoming height spec is used unchanged.
        if (view != null) {
            // UNSPECIFIED lets the page report its natural height, which then becomes an EXACTLY
            // spec for the pager's own measure.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
