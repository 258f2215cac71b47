/*
 * Pull-to-refresh header for SmartRefreshLayout. While the user drags, it shows one frame chosen
 * from the pull progress. When refreshing starts, it plays one frame animation from a resource
 * array and, when that ends, starts a second one from another array. When refreshing finishes,
 * both animations are stopped after 500 ms, and the same 500 ms is returned to the layout. A
 * shared stopped flag keeps the second animation from starting after the finish.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ProgressDrawableUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class GreeRefreshHeader extends FrameLayout implements RefreshHeader {

    private ImageView iconView;
    private AnimFrameDrawer primaryAnim;
    private AnimFrameDrawer secondaryAnim;
    /**
     * Set by stopAnimations and cleared at each onStartAnimator; the first animation's end
     * callback checks it before starting the second.
     */
    private boolean stopped = false;
    /**
     * Recorded when refreshing starts and used only in the log output.
     */
    private long startTime;

    public GreeRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreeRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public GreeRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attaching to this view makes the layout a child of the header, and inflate then returns
        // the header itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_head_refresh, this, true);
        iconView = inflate.findViewById(R.id.iv_refresh_animation);
    }

    private void stopAnimations() {
        stopped = true;
        if (primaryAnim != null) {
            primaryAnim.stop();
        }
        if (secondaryAnim != null) {
            secondaryAnim.stop();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The returned 500 ms matches the posted stop delay, so the animation keeps playing for
        // the finish delay reported to the layout.
        postDelayed(this::stopAnimations, 500);
        return 500;
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Percent is clamped to the range 0 to 1 before a frame is picked, so an overdrag of 1.3
        // shows the same frame as 1.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 1f) {
            percent = 1f;
        }
        iconView.setBackgroundResource(ProgressDrawableUtils.getFrameRes(percent));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The assignment inside the log call stores the start time as well as printing it.
        LogUtils.d("onStartAnimator", startTime = System.nanoTime());
        stopped = false;
        primaryAnim = new AnimFrameDrawer(iconView, NumberFormatUtils.getResIdArray(getContext(), R.array.gree_black_refresh_1), 1, false);
        primaryAnim.setAnimationListener(new AnimFrameDrawer.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // The first animation is stopped explicitly before the second one is chained on.
                primaryAnim.stop();
                // If onFinish has already stopped everything, the second animation is not created.
                if (stopped) {
                    return;
                }
                secondaryAnim = new AnimFrameDrawer(iconView, NumberFormatUtils.getResIdArray(getContext(), R.array.gree_black_refresh_2), 30, true);
            }

            @Override
            public void onAnimationCancel() {

            }
        });
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false means the layout reports no horizontal drag, so onHorizontalDrag stays
        // empty.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
