package com.cyviro.baselibrary.view.rv.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a feed whose last item holds a ChildRecyclerView. The outer list scrolls
 * until its end; from there the child scrolls, and the outer list only scrolls again once the
 * child is back at its top. A fling that reaches the end goes on in the child. The scroll
 * callback names the current child and is told when the end is reached or left.
 */
public class ParentRecyclerView extends RecyclerView {
    private OnScrollCallBack onScrollCallBack;
    private boolean scrollEnabled = true;
    private boolean scrollEnd;
    private int flingVelocityY;
    private float downY;

    public interface OnScrollCallBack {
        ChildRecyclerView findNestedScrollingChildRecyclerView();

        void onScrollEnd(boolean isScrollEnd);
    }

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateScrollEnd();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateScrollEnd();
                    if (scrollEnd && flingVelocityY > 0) {
                        ChildRecyclerView child = findChild();
                        if (child != null) {
                            child.fling(0, flingVelocityY);
                        }
                    }
                    flingVelocityY = 0;
                }
            }
        });
    }

    /**
     * Sets a vertical layout manager that lets the outer list scroll only while scrolling is
     * enabled and the child (if any) is at its top.
     */
    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                ChildRecyclerView child = findChild();
                return scrollEnabled && (child == null || child.isScrollTop() || !scrollEnd);
            }
        });
    }

    public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack) {
        this.onScrollCallBack = onScrollCallBack;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnd() {
        return scrollEnd;
    }

    private ChildRecyclerView findChild() {
        return onScrollCallBack == null ? null : onScrollCallBack.findNestedScrollingChildRecyclerView();
    }

    private void updateScrollEnd() {
        boolean end = !canScrollVertically(1);
        if (end != scrollEnd) {
            scrollEnd = end;
            if (onScrollCallBack != null) {
                onScrollCallBack.onScrollEnd(end);
            }
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        flingVelocityY = velocityY;
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // at the end the child handles the drag unless it is at its top and the drag goes down
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        ChildRecyclerView child = findChild();
        if (scrollEnd && child != null && (!child.isScrollTop()
                || (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() < downY))) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            flingVelocityY = 0;
            stopScroll();
        }
        return super.dispatchTouchEvent(ev);
    }
}
