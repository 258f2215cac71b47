// Stand-in for SmartRefreshLayout's horizontal add-on (com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal),
// which no registry here serves. It is the served SmartRefreshLayout turned a quarter: the layout is rotated by
// -90 degrees with width and height swapped, so its pull down / pull up become a drag to the right / to the left,
// and the content, header and footer are turned back (+90) so that they show upright.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90);
        // the content scrolls sideways: the header may come when it can't scroll further left, the footer right
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !canScrollHorizontally(content, -1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !canScrollHorizontally(content, 1);
            }
        });
    }

    static boolean canScrollHorizontally(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollHorizontally(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollHorizontally(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the content, header and footer currently hold their upright (swapped) measured sizes. */
    private boolean uprightMeasured;
    /** Set while this layout lays itself out turned (inside its own onLayout). */
    private boolean isInLayout;

    /** The parent gets its width and height; inside, the layout is as wide as the parent is high and the reverse. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        uprightMeasured = false;
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * Takes the bounds the parent gives and lays itself out again turned: same centre, width and height swapped.
     * Inside that, SmartRefreshLayout places each child in its slot (sideways); each is then given the slot's size
     * turned and the +90 rotation, around the slot's centre, so it shows upright.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!isInLayout) {
            int width = r - l;
            int height = b - t;
            int left = l + (width - height) / 2;
            int top = t + (height - width) / 2;
            isInLayout = true;
            layout(left, top, left + height, top + width);
            isInLayout = false;
            return;
        }
        int outerWidth = getMeasuredWidth();
        int outerHeight = getMeasuredHeight();
        setMeasuredDimension(outerHeight, outerWidth);
        if (uprightMeasured) {
            for (View view : uprightViews()) {
                swapMeasuredSize(view);
            }
        }
        super.onLayout(changed, l, t, r, b);
        for (View view : uprightViews()) {
            int slotWidth = view.getRight() - view.getLeft();
            int slotHeight = view.getBottom() - view.getTop();
            int left = view.getLeft() + (slotWidth - slotHeight) / 2;
            int top = view.getTop() + (slotHeight - slotWidth) / 2;
            view.measure(MeasureSpec.makeMeasureSpec(slotHeight, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(slotWidth, MeasureSpec.EXACTLY));
            view.layout(left, top, left + slotHeight, top + slotWidth);
            view.setRotation(90);
        }
        uprightMeasured = true;
        setMeasuredDimension(outerWidth, outerHeight);
    }

    @Override
    public void requestLayout() {
        if (!isInLayout) {
            super.requestLayout();
        }
    }

    private static void swapMeasuredSize(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), MeasureSpec.EXACTLY));
    }

    private View[] uprightViews() {
        java.util.List<View> views = new java.util.ArrayList<>();
        if (mRefreshContent != null && mRefreshContent.getView() != null) {
            views.add(mRefreshContent.getView());
        }
        if (mRefreshHeader != null && mRefreshHeader.getView() != null) {
            views.add(mRefreshHeader.getView());
        }
        if (mRefreshFooter != null && mRefreshFooter.getView() != null) {
            views.add(mRefreshFooter.getView());
        }
        return views.toArray(new View[0]);
    }
}
