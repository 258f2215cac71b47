/*
 * A LinearLayoutManager whose smooth scrolls run at an adjustable speed and whose vertical
 * scrolling can be switched off. Each smoothScrollToPosition builds a LinearSmoothScroller that
 * reads scrollSpeed to get its milliseconds per pixel, so setSlowSpeed and setFastSpeed affect
 * scrolls started after them.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    private float scrollSpeed = 10f;
    private LinearSmoothScroller scroller;

    private Context context;

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context);

        this.context = context;
    }


    private int scrollCount = 0;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // With the default scrollSpeed of 10 on a screen of density 2, the scroller spends 5 ms
        // per pixel.
        scroller = new LinearSmoothScroller(context) {
            // 控制速度
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating gives the scroller the direction of the target from this layout
                // manager.
                return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);

        ++scrollCount;
    }

    public void setSlowSpeed() {
        // Multiplying by density cancels the division in calculateSpeedPerPixel, giving a fixed
        // 0.3 ms per pixel on any screen.
        this.scrollSpeed = context.getResources().getDisplayMetrics().density * 0.3f;
    }

    public void setFastSpeed() {
        // Same cancelling of density as setSlowSpeed, but ten times faster: 0.03 ms per pixel.
        this.scrollSpeed = context.getResources().getDisplayMetrics().density * 0.03f;
    }

    public void setScrollEnabled(boolean flag) {

        this.scrollEnabled = flag;
    }

    private boolean scrollEnabled = true;

    @Override
    public boolean canScrollVertically() {

        // Both the flag and the orientation must allow it, so false stops vertical scrolling by
        // touch.
        return scrollEnabled && super.canScrollVertically();
    }
}
