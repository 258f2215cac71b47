/*
 * Turns child 0 of this list into a pull-down header whose layout-param height is the visible
 * height, kept between minHeaderHeight and twice refreshThreshold. onTouchEvent adds half of each
 * vertical move to that height, and addVisibleHeight moves the state between NORMAL and
 * RELEASE_TO_REFRESH as the height crosses the threshold. On release, handleRelease either starts
 * a refresh, animating the header to the threshold height and calling the RefreshListener, or
 * shrinks the header back. The owner ends a refresh with refreshComplete, which goes through DONE
 * and, 500 ms later, NORMAL. RefreshStateListener hears each change, and PullDownListener gets a
 * 0-to-1 value on each height change.
 */
package com.talveren.greemall2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.nested.ParentRecyclerView;
import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * 带下拉刷新的RecyclerView，包括拖动的逻辑处理效果
 */
public class RefreshRecyclerView extends ParentRecyclerView {
    
    public static final int STATE_NORMAL = 0; // 正常状态
    public static final int STATE_RELEASE_TO_REFRESH = 1; // 释放后刷新
    public static final int STATE_REFRESHING = 2; // 刷新中...
    public static final int STATE_DONE = 3; // 刷新结束

    /**
     * -1 marks that no y has been recorded for the current gesture; startY uses the same mark.
     */
    private float lastY = -1;

    //listener
    private RefreshListener refreshListener;

    private PullDownListener pullDownListener;

    private RefreshStateListener refreshStateListener;

    private final int minHeaderHeight = AdaptScreenUtils.pt2Px(95);
    private final int refreshThreshold = AdaptScreenUtils.pt2Px(150);
    /**
     * The stretch of height over which the PullDownListener value goes from 1 to 0.
     */
    private final int refreshRange = refreshThreshold - minHeaderHeight;

    private int state = STATE_NORMAL;
    private View headerView;
    private float startY = -1;
    private boolean pullRefreshEnabled = true;
    /**
     * Signed finger travel since the gesture's first event; positive means downward.
     */
    private float totalDeltaY;
    
    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The header counts only once it has been found and is still attached to a parent.
     */
    private boolean isHeaderAttached() {
        return headerView != null && headerView.getParent() != null;
    }

    /**
     * A height equal to the threshold already starts a refresh; only a smaller one resets.
     */
    private boolean handleRelease() {
        if (getVisibleHeight() < refreshThreshold) {
            resetHeader();
            return false;
        } else {
            setState(STATE_REFRESHING);
            return true;
        }
    }

    /**
     * Animates over 300 ms from the current height. Every frame goes through setVisibleHeight, so
     * the clamp and the PullDownListener apply to each step.
     */
    private void animateVisibleHeight(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animator.getAnimatedValue();
                setVisibleHeight(value);
            }
        });
        animator.start();
    }

    private void setState(int state) {
        // A repeat of the current state does nothing, so the listener hears only real changes and
        // a second STATE_REFRESHING does not restart the animation.
        if (state == this.state) {
            return;
        }
        switch (state) {
            case STATE_REFRESHING:
                animateVisibleHeight(refreshThreshold);
                break;
            case STATE_DONE:
                resetHeader();
                break;
        }
        // The listener is told before this.state changes, so reading the field from the callback
        // still gives the old state.
        if (this.refreshStateListener != null) {
            this.refreshStateListener.onStateChanged(state);
        }
        this.state = state;
    }

    /**
     * The delta is cut to an int before it is added. The state follows the height only while it is
     * NORMAL or RELEASE_TO_REFRESH, so drags during or after a refresh cannot pull it back.
     * Example: a height of threshold+1 gives RELEASE_TO_REFRESH, and exactly the threshold gives
     * NORMAL.
     */
    public void addVisibleHeight(float delta) {
        setVisibleHeight((int) delta + getVisibleHeight());
        if (state <= STATE_RELEASE_TO_REFRESH) {
            if (getVisibleHeight() > refreshThreshold) {
                setState(STATE_RELEASE_TO_REFRESH);
            } else {
                setState(STATE_NORMAL);
            }
        }
    }

    /**
     * Can be called from any thread. Off the main thread it posts through the header, so the
     * header must already have been found by a layout.
     */
    public void refreshComplete() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            setState(STATE_DONE);
        } else {
            headerView.post(new Runnable() {
                @Override
                public void run() {
                    setState(STATE_DONE);
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The 500 ms delay outlasts the 300 ms shrink before the state returns to NORMAL. new
     * Handler() binds to the calling thread's Looper, so the call must come from a thread that has
     * one.
     */
    public void resetHeader() {
        animateVisibleHeight(minHeaderHeight);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(STATE_NORMAL);
            }
        }, 500);
    }


    /**
     * Reads the height the header was last given, not its measured size; the header must have been
     * found.
     */
    public int getVisibleHeight() {
        return ((RecyclerView.LayoutParams) headerView.getLayoutParams()).height;
    }

    /**
     * The header is taken once, as child 0 at the first layout that has children. Later layouts
     * never replace it.
     */
    private boolean firstLayout = true;
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (firstLayout && getChildCount() > 0) {
            firstLayout = false;
            headerView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // If a gesture's first event is not a DOWN, that event's own y seeds both marks.
        if (lastY == -1) {
            lastY = e.getY();
        }
        if (startY == -1) {
            startY = e.getY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The header grows by half the finger's move. Example: the finger moves 40 px down
                // and the header gains 20 px before the clamp.
                totalDeltaY = e.getY() - startY;
                float deltaY = e.getY() - lastY;
                lastY = e.getY();
                if (isHeaderAttached() && pullRefreshEnabled) {
                    addVisibleHeight(deltaY / 2);
                    // While the header is taller than its minimum and no refresh is running, an
                    // upward move only shrinks the header. Returning false without calling super
                    // keeps the list from scrolling as well.
                    if (getVisibleHeight() > minHeaderHeight && state < STATE_REFRESHING && deltaY < 0) {
                        return false;
                    }
                    // The same holds for an upward move that has not gone below the start point
                    // while the header's top is on screen.
                    if (totalDeltaY <= 0 && headerView.getTop() >= 0 && deltaY < 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the marks makes the next gesture start fresh even if its DOWN is
                // missed.
                lastY = -1;
                startY = -1;
                if (isHeaderAttached() && pullRefreshEnabled) {
                    if (handleRelease()) {
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    } else {
                        // onPullDown(1) matches a header at its minimum height, the same value
                        // setVisibleHeight reports there.
                        if (pullDownListener != null) {
                            pullDownListener.onPullDown(1);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface PullDownListener {
        void onPullDown(float offset);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface RefreshStateListener {
        void onStateChanged(int state);
    }

    public void setOnPullDownListener(PullDownListener listener) {
        pullDownListener = listener;
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnRefreshStateListener(RefreshStateListener listener) {
        this.refreshStateListener = listener;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
    }

    public void setVisibleHeight(int height) {
        // Clamps in order: first to at most twice the threshold, then to at least the minimum
        // height.
        if (height > refreshThreshold * 2) {
            height = refreshThreshold * 2;
        }
        if (height < minHeaderHeight) {
            height = minHeaderHeight;
        }
        if (height < 0) {
            height = 0;
        }
        RecyclerView.LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);

        if (pullDownListener != null) {
            // Maps the height onto 0..1 across refreshRange and reports the inverse: at
            // minHeaderHeight the listener gets 1, at refreshThreshold or taller it gets 0, and
            // halfway between it gets 0.5.
            float ratio = (float) (lp.height - minHeaderHeight) / refreshRange;
            if (ratio < 0) {
                ratio = 0;
            } else if (ratio > 1) {
                ratio = 1;
            }
            pullDownListener.onPullDown(1 - ratio);
        }
    }
    
}
