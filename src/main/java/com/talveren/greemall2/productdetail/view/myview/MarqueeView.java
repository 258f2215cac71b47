/*
 * A RecyclerView that, while attached and given an adapter, scrolls down by its own height every
 * three seconds on a task that reposts itself. When it can scroll no further, it first jumps back
 * to position 0 and then scrolls. Its own touch handlers return false, so the list cannot be
 * dragged.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 垂直跑马灯列表：每隔 INTERVAL_MS 向上滚动一屏（本控件的高度）。滚到底后回到顶部接着滚，
 * 因此适配器把开头一屏的数据再接在末尾，回到顶部时看起来是连续的。不响应手指滑动。
 */
public class MarqueeView extends RecyclerView {
    private static final long INTERVAL_MS = 3000L;

    /**
     * Runs one step and reposts itself, so a single post starts a loop that only removeCallbacks
     * ends.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnePage();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setNestedScrollingEnabled(false);
    }

    private void scrollOnePage() {
        // The step is skipped, but still rescheduled, when no adapter is set or layout has not yet
        // given the view a height.
        if (getAdapter() == null || getHeight() == 0) {
            return;
        }
        if (!canScrollVertically(1)) {
            // The last page repeats the first, so jumping back to the top does not show a change.
            scrollToPosition(0);
        }
        // Scrolls by exactly one view height: a 120px view with 40px rows moves three rows per
        // step.
        smoothScrollBy(0, getHeight());
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // restart removes any pending task first, so setting an adapter again never runs two
        // loops.
        scrollToPosition(0);
        restart();
    }

    private void restart() {
        removeCallbacks(scrollTask);
        if (isAttachedToWindow()) {
            postDelayed(scrollTask, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop, so a detached view posts nothing further.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
