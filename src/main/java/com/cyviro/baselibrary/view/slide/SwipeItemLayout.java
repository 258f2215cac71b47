/*
 * Swipe-to-reveal list row. The first child is laid across the full width and the other children
 * sit side by side past its right edge, so scrolling the layout by their total width slides them
 * into view. A Scroller animates open and close, and computeScroll applies its position each
 * frame. The nested touch listener, added to the RecyclerView, finds the row under a touch, feeds
 * finger deltas to dragBy, calls settle on release, and remembers the row left open so that the
 * next touch elsewhere closes it.
 */
package com.cyviro.baselibrary.view.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item whose first child is its content and whose other children form a menu hidden at
 * its right edge; dragging the item left reveals the menu. Put OnSwipeItemTouchListener on the
 * RecyclerView to drive the drags; only one item stays open at a time.
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller scroller;
    private OnSwitchListener onSwitchListener;
    /**
     * Set as soon as open or close is requested, so it already reads true while the opening
     * animation is still running.
     */
    private boolean open;

    public interface OnSwitchListener {
        void open();

        void close();
    }

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * The width of the menu children together.
     */
    public int getMenuWidth() {
        // Uses measured widths, so it is 0 before the first measure pass; GONE children are
        // skipped, matching how onLayout places them.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) width += child.getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
        setOpen(true);
    }

    public void close() {
        smoothScrollTo(0);
        setOpen(false);
    }

    private void setOpen(boolean open) {
        // The listener hears only real changes, so closing a row that is already closed reports
        // nothing.
        if (this.open != open) {
            this.open = open;
            if (onSwitchListener != null) {
                if (open) onSwitchListener.open();
                else onSwitchListener.close();
            }
        }
    }

    private void smoothScrollTo(int x) {
        // Starts from the current scrollX, so a drag or an unfinished animation carries on toward
        // x over 250 ms.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    void dragBy(int dx) {
        // Clamps scrollX to 0..menu width; a 200 px menu at scrollX 150 dragged by 80 stops at
        // 200.
        int target = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(target, 0);
    }

    void settle() {
        // More than half revealed opens: with a 200 px menu, scrollX 101 opens and 100 closes.
        if (getScrollX() > getMenuWidth() / 2) open();
        else close();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            // With an unspecified width the row takes its content's width instead of the spec
            // size.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        // Menu children take the content's height exactly; a positive layout width is used
        // exactly, and any other value is capped at the row width.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, menuHeightSpec);
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        if (getChildCount() == 0) return;
        View content = getChildAt(0);
        content.layout(0, top, width, top + content.getMeasuredHeight());
        // Menu children start at the row's right edge, outside the visible area, and line up left
        // to right.
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Re-applies the open offset after each layout so that an open row stays fully revealed if
        // its menu width changed.
        if (open) scrollTo(getMenuWidth(), 0);
    }

    /**
     * Drives the swipe items of a RecyclerView: a horizontal drag on an item moves it, a release
     * opens or closes it, and touching another item closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * touched is the row under the current gesture; openItem is the row a finished drag left
         * open.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout openItem;
        /**
         * lastX holds the previous event's x, so each move applies only the change since that
         * event.
         */
        private float downX, downY, lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout findSwipeItem(View view) {
            // Depth-first search that returns the view itself or the first swipe row among its
            // descendants, in child order.
            if (view instanceof SwipeItemLayout) return (SwipeItemLayout) view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child == null ? null : findSwipeItem(child);
                    // Touching anything but the open row closes it and claims the whole gesture;
                    // with touched cleared, onTouchEvent ignores the rest, so that tap does not
                    // reach the list.
                    if (openItem != null && openItem != touched) {
                        openItem.close();
                        openItem = null;
                        touched = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && !dragging) {
                        float dx = Math.abs(e.getX() - downX);
                        float dy = Math.abs(e.getY() - downY);
                        // The move must pass the slop and be more horizontal than vertical: with a
                        // slop of 8, 12 px across and 5 down starts a drag, while 12 across and 15
                        // down is left to the RecyclerView.
                        if (dx > touchSlop && dx > dy) {
                            dragging = true;
                            // Keeps the RecyclerView's ancestors from taking over the horizontal
                            // drag.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touched == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta and reveals more menu: lastX 300
                    // to x 280 opens the row 20 px further.
                    touched.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        touched.settle();
                        // Only a row that settles open is remembered; one that settles closed
                        // clears the record.
                        openItem = touched.isOpen() ? touched : null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
