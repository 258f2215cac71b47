/*
 * Provides a SmartRefreshLayout pull-to-refresh header that is an inflated layout whose background
 * view takes the refresh layout's primary colour. It stays fixed behind the content instead of
 * moving with it. It ignores every state and drag callback and returns a 500 ms finish time after
 * each refresh.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Description:
 * 顶部Header
 */
public class MyRefreshHeader extends FrameLayout implements RefreshHeader {
    private View backgroundView;

    public MyRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The layout root must be a FrameLayout or the cast throws. Inflating with a null parent drops
     * the root's own layout params, so addView gives it FrameLayout defaults, which fill this
     * header.
     */
    private void inflateView(Context context) {
        FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_my_refresh_head, null, false);
        backgroundView = view.findViewById(R.id.view_bg);
        addView(view);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header in place behind the content, which is pulled down to
        // uncover it.
        return SpinnerStyle.FixedBehind;
    }

    /**
     * Only the first colour is used; a null or empty array leaves the background unchanged.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors != null && colors.length > 0) {
            backgroundView.setBackgroundColor(colors[0]);
        }
    }

    public MyRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so backgroundView is set before setPrimaryColors can be called.
     */
    public MyRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * Milliseconds the refresh layout waits after a refresh finishes before closing the header.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
