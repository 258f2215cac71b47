/*
 * Pull-to-refresh header for SmartRefreshLayout that swaps progress frames while the user drags
 * and plays a two-stage frame animation while refreshing. onMoving clamps the drag fraction and
 * shows the matching frame; onStateChanged and onFinish pass hint strings to setRefreshHint, which
 * compares them with string resources to start or stop the animators. The refreshComplete flag is
 * shared between setRefreshHint and the first animator's end callback, which decides whether the
 * second, repeating stage starts.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.ItemHeadRefreshBinding;
import com.talveren.greemall2.utils.ProgressDrawableUtils;
import com.talveren.greemall2.utils.ResUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class AnimationHeader extends FrameLayout implements RefreshHeader {

    private ItemHeadRefreshBinding binding;
    private AnimFrameDrawer firstAnimator, secondAnimator;
    private Context context;
    /**
     * True between refresh cycles; it makes a Refreshing hint start the first stage once per cycle
     * and lets a finish that arrives mid-animation keep the second stage from being created.
     */
    private boolean refreshComplete = true;

    public AnimationHeader(Context context) {
        this(context, null);
    }

    public AnimationHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Inflated without attaching, then added as the single child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_head_refresh, this, false);
        addView(binding.getRoot());
        setMinimumHeight(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            setRefreshHint(StringUtils.getString(R.string.refresh_complete));
        } else {
            setRefreshHint(StringUtils.getString(R.string.refresh_failure));
        }
        // 500 is the finish duration in milliseconds reported back to the refresh layout; by then
        // the complete or failure hint has already stopped both animators.
        return 500;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh share one hint; other states fall through without a call, so
        // the animation flag is left untouched.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setRefreshHint(StringUtils.getString(R.string.down_refresh));
                break;
            case ReleaseToRefresh:
                setRefreshHint(StringUtils.getString(R.string.loosen_refresh));
                break;
            case Refreshing:
                setRefreshHint(StringUtils.getString(R.string.is_refreshing));
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percentY, int offsetY, int refreshHeight, int maxDragHeight) {
        // percentY can leave the 0 to 1 range during overdrag or retract; for example 1.35 is
        // clamped to 1 and -0.1 to 0 before a frame is chosen.
        float r = percentY;
        if (r < 0) {
            r = 0;
        } else if (r > 1) {
            r = 1;
        }

        setRefreshImg(ProgressDrawableUtils.getRefreshDrawable(r));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headHeight, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    public void setRefreshHint(String refreshText) {
        // Routing is by text: the argument is compared with the resolved string resources, so the
        // refreshing, complete and failure strings must differ from each other and from the pull
        // hints.
        if (refreshText.equals(StringUtils.getString(R.string.is_refreshing))) {
            if (refreshComplete) {
                refreshComplete = false;
                firstAnimator = new AnimFrameDrawer(binding.refreshAnimation, ResUtils.getResIdArray(context, R.array.gree_refresh_1), 1, false);
                firstAnimator.setAnimationListener(new AnimFrameDrawer.AnimationListener() {
                    @Override
                    public void onAnimationRepeat() {
                        LogUtils.d("gree_refresh_1", "onAnimationRepeat");
                    }

                    @Override
                    public void onAnimationStart() {
                        LogUtils.d("gree_refresh_1", "onAnimationStart");
                    }

                    @Override
                    public void onAnimationEnd() {
                        LogUtils.d("gree_refresh_1", "onAnimationEnd");
                        firstAnimator.stop();
                        // This is true when a finish hint arrived while the first stage was still
                        // playing; returning here means no second stage is built for this cycle.
                        if (refreshComplete) {
                            LogUtils.d("动画执行完成，但已经刷新完成了");
                            return;
                        }
                        // The second stage uses the gree_refresh_2 frames and is kept in a field
                        // so the finish branch can stop it.
                        secondAnimator = new AnimFrameDrawer(binding.refreshAnimation, ResUtils.getResIdArray(context, R.array.gree_refresh_2), 30, true);
                    }
                });
            }
        } else if (refreshText.equals(StringUtils.getString(R.string.refresh_complete)) || refreshText.equals(StringUtils.getString(R.string.refresh_failure))) {
            refreshComplete = true;
            // Both animators may be null when a finish arrives before any Refreshing hint.
            if (firstAnimator != null) {
                firstAnimator.stop();
            }
            if (secondAnimator != null) {
                secondAnimator.stop();
            }
            LogUtils.d("刷新完成");
        }
    }

    public void setRefreshImg(int res) {
        // The gree_refresh_000 frame is shown as no background at all rather than as that
        // drawable.
        if (res == R.drawable.gree_refresh_000) {
            binding.refreshAnimation.setBackground(null);
        } else {
            binding.refreshAnimation.setBackgroundResource(res);
        }
    }
}
