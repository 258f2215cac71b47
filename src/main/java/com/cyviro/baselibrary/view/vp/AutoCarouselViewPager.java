/*
 * Auto-advancing pager: a runnable on the main thread moves one page forward every 3 seconds and
 * reposts itself, and startCarousel and stopCarousel add and remove it. The loop starts only for a
 * BaseViewPagerAdapter in carousel mode while the pager is attached. It restarts on attach, on an
 * adapter change and at the end of a touch, and it stops on touch down and on detach. setAdapter
 * also places a carousel with several images near the middle of the adapter's range.
 */
package com.cyviro.baselibrary.view.vp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every few seconds while its adapter is in carousel
 * mode and it is attached; touching it pauses the carousel. Page changes are reported with the
 * pager position.
 */
public class AutoCarouselViewPager extends ViewPager {
    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPagerChangeListener onPagerChangeListener;
    private boolean running;

    /**
     * Reposts even with 0 or 1 pages, so the loop keeps ticking without moving until it is
     * stopped.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnPagerChangeListener {
        void onPageSelected(int position);
    }

    public AutoCarouselViewPager(Context context) {
        this(context, null);
    }

    public AutoCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof BaseViewPagerAdapter && ((BaseViewPagerAdapter) adapter).isCarousel()) {
            int realCount = ((BaseViewPagerAdapter) adapter).getRealCount();
            if (realCount > 1) {
                // start in the middle, on the first image, so the carousel can go either way
                int middle = BaseViewPagerAdapter.CAROUSEL_COUNT / 2;
                // Rounds the middle down to a multiple of realCount: a middle of 500 with 3 images
                // gives 498.
                setCurrentItem(middle - middle % realCount, false);
            }
        }
        startCarousel();
    }

    public void startCarousel() {
        // Removing first means repeated calls leave at most one pending runnable.
        stopCarousel();
        PagerAdapter adapter = getAdapter();
        // Does nothing while detached; onAttachedToWindow starts the loop once the pager is
        // attached.
        if (adapter instanceof BaseViewPagerAdapter && ((BaseViewPagerAdapter) adapter).isCarousel()
                && isAttachedToWindow()) {
            running = true;
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stopCarousel() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopCarousel();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting the finger restarts the loop with a full interval before the next page.
            startCarousel();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCarousel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before detaching so that no page change is posted to a detached pager.
        stopCarousel();
        super.onDetachedFromWindow();
    }

    public boolean isRunning() {
        return running;
    }
}
