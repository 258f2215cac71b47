package com.cyviro.baselibrary.view.rv.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The inner list of a ParentRecyclerView feed: it scrolls while the parent is at its end; a
 * fling that brings it back to its top hands the rest of the fling to the parent.
 */
public class ChildRecyclerView extends RecyclerView {
    private ParentRecyclerView parentRecyclerView;
    private int lastFlingVelocityY;

    public ChildRecyclerView(Context context) {
        this(context, null);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    if (isScrollTop() && lastFlingVelocityY < 0) {
                        ParentRecyclerView parent = findParentRecyclerView();
                        if (parent != null) {
                            parent.fling(0, lastFlingVelocityY);
                        }
                    }
                    lastFlingVelocityY = 0;
                }
            }
        });
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        lastFlingVelocityY = velocityY;
        return super.fling(velocityX, velocityY);
    }

    /**
     * True when the list cannot scroll further up.
     */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }

    ParentRecyclerView findParentRecyclerView() {
        if (parentRecyclerView == null) {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof ParentRecyclerView)) {
                parent = parent.getParent();
            }
            parentRecyclerView = (ParentRecyclerView) parent;
        }
        return parentRecyclerView;
    }
}
