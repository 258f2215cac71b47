/*
 * Lets the list inside this frame be dragged past its top or bottom edge and springs it back on
 * release, showing a background image behind it while pulled. The constructor adds the image as
 * child 0, so the inflated RecyclerView becomes child 1, and onLayout saves that list's resting
 * bounds in initialRect. dispatchTouchEvent decides for each event whether to hand it to the list
 * or to shift the list itself by 30% of the finger travel. animateBack restores the saved bounds.
 * A ScrollListener hears onPull on each pulled move and onReset once the return animation has had
 * time to end.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.talveren.greemall2.R;

public class OverScrollLayout extends FrameLayout {

    /**
     * Used both as the slide-back animation length and as the delay before onReset, in
     * milliseconds.
     */
    private static final int ANIMATION_DURATION = 400;
    private static final float DRAG_RATIO = 0.3f;

    private RecyclerView recyclerView;

    /**
     * Resting bounds of the list, refreshed on every layout; pulls are offset from it and
     * animateBack returns to it.
     */
    private Rect initialRect = new Rect();

    private float lastY;

    /**
     * True while the list sits away from initialRect; gates every call to animateBack.
     */
    private boolean isPulled = false;

    /**
     * Set when the last move went to the list, so ACTION_UP is also sent there and the list can
     * finish its own gesture.
     */
    private boolean passToChild = false;

    private ImageView backgroundImage;


    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundImage = new ImageView(context);
        // The image spans the full width and is 200 pt tall, converted to pixels; adding it at
        // index 0 keeps it drawn below the list.
        backgroundImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(200)));
        backgroundImage.setAdjustViewBounds(true);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImage, 0);
        ImageLoader.getInstance().load(R.mipmap.main_ic_home).into(context, backgroundImage);
        backgroundImage.setVisibility(INVISIBLE);
    }

    /**
     * True when the first visible position is item 0, or the adapter is empty, and that view's top
     * is not above the list's top edge. With no child views the top counts as 0, so the answer is
     * true. Assumes a LinearLayoutManager.
     */
    private boolean isAtTop() {
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != 0 && recyclerView.getAdapter().getItemCount() != 0) {
            return false;
        }
        int top = 0;
        if (recyclerView.getChildCount() > 0) {
            top = recyclerView.getChildAt(0).getTop();
        }
        return top >= 0;
    }

    /**
     * Finds the child that shows the last adapter position and checks that its bottom fits within
     * the list's height. For an empty adapter count-1 is -1 and the last visible position is also
     * -1, so the index clamps to -1, getChildAt returns null and the result is false.
     */
    private boolean isAtBottom() {
        int count = recyclerView.getAdapter().getItemCount();
        int lastVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisibleItemPos >= count - 1) {
            int childIndex = Math.min(lastVisibleItemPos - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
            View lastVisibleChild = recyclerView.getChildAt(childIndex);
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= recyclerView.getBottom() - recyclerView.getTop();
            }
        }
        return false;
    }

    /**
     * Rewrites the action of the same event object to ACTION_CANCEL before passing it to the
     * children, so the list drops any scroll or press it had begun.
     */
    private void dispatchCancelEvent(MotionEvent ev) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events outside the list's saved vertical span are consumed here and never reach the
        // children, and a pull in progress is released. Before the first layout the rect is empty,
        // so every event lands here.
        if (ev.getY() >= initialRect.bottom || ev.getY() <= initialRect.top) {
            if (isPulled) {
                animateBack();
            }
            return true;
        }

        // DOWN and MOVE fall through to the drag logic below; UP and every other action, CANCEL
        // included, end here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (isPulled) {
                    animateBack();
                }
                if (passToChild) {
                    return super.dispatchTouchEvent(ev);
                }

                return true;
            default:
                return true;
        }

        // lastY only advances while events go to the list, so during a pull this is the total
        // travel since the pull began. Example: the pull starts at y=100 and the finger is at 200,
        // so deltaY is 100 and the list sits 30 px lower.
        int deltaY = (int) (ev.getY() - lastY);
        boolean scrollToUp = deltaY > 0 && isAtTop();
        boolean scrollToBottom = deltaY < 0 && isAtBottom();
        // A DOWN has deltaY 0 and always lands here, so it reaches the list and sets passToChild.
        if (!(scrollToBottom || scrollToUp)) {
            lastY = ev.getY();
            if (isPulled) {
                animateBack();
            }
            passToChild = true;
            return super.dispatchTouchEvent(ev);
        }
        dispatchCancelEvent(ev);
        int delta = (int) (deltaY * DRAG_RATIO);
        // Places the list box at the damped offset from its resting place, not from its last
        // position.
        recyclerView.layout(initialRect.left, initialRect.top + delta, initialRect.right, initialRect.bottom + delta);
        // The image is shown only when a listener is set, and the listener hears onPull on every
        // pulled move.
        if (scrollListener != null) {
            scrollListener.onPull();
            backgroundImage.setVisibility(View.VISIBLE);
        }
        isPulled = true;
        passToChild = false;
        return true;
    }

    /**
     * The offset is read before the list is laid back at initialRect. The TranslateAnimation then
     * draws it from that offset down to zero, so the list jumps in layout but slides on screen.
     */
    public void animateBack() {

        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0,
                recyclerView.getTop() - initialRect.top, 0);
        mTranslateAnimation.setDuration(ANIMATION_DURATION);
        recyclerView.startAnimation(mTranslateAnimation);
        recyclerView.layout(initialRect.left, initialRect.top, initialRect.right, initialRect.bottom);
        isPulled = false;
        // Fires once the animation length has passed; the image is hidden only when a listener is
        // set.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollListener != null) {
                    scrollListener.onReset();
                    backgroundImage.setVisibility(View.INVISIBLE);
                }
            }
        }, ANIMATION_DURATION);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 1 because the constructor placed the image at index 0 before the XML children were
        // added.
        recyclerView = (RecyclerView) getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taken after the frame lays out its children, so it holds the list's normal place.
        initialRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {

        void onPull();

        void onReset();
    }


}
