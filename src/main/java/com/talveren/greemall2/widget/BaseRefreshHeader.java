/*
 * Pull-to-refresh header for SmartRefreshLayout that sets a text hint for each pull state and a
 * result hint on finish, handing the base_refresh_white frames and the loading image to an
 * AnimFrameDrawer. Unlike AnimationHeader, drag progress is ignored and a new drawer is built on
 * each onStartAnimator call. setHeaderLoadingImage and setHeaderTextColor let callers restyle the
 * image and text after construction.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.ResUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Refresh header with a text hint and a frame animation that runs from onStartAnimator() until onFinish() stops it.
 */
public class BaseRefreshHeader extends FrameLayout implements RefreshHeader {
    private TextView hintText;//提示文字
    private ImageView loadingImage;//加载图标
    /**
     * Null until the first onStartAnimator; each later call replaces it.
     */
    private AnimFrameDrawer loadingAnimator;//加载动画

    public BaseRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so initView runs once per instance.
     */
    public BaseRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    //初始化视图
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated with attach set to true, so the returned view is this header and the lookups
        // below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.base_refresh_head, this, true);
        loadingImage = view.findViewById(R.id.iv_loading);
        hintText = view.findViewById(R.id.tv_refresh_hint);
        // The default text color is R.color.fff until setHeaderTextColor changes it.
        hintText.setTextColor(ColorUtils.getColor(R.color.fff));
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            hintText.setText(StringUtils.getString(R.string.refresh_complete));
        } else {
            hintText.setText(StringUtils.getString(R.string.refresh_failure));
        }

        // Null if onStartAnimator() has never run, since onFinish can arrive without a prior start.
        if (loadingAnimator != null) {
            loadingAnimator.stop();
        }
        // 300 is the finish duration in milliseconds given to the refresh layout, shorter than
        // AnimationHeader's 500.
        return 300;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * Horizontal drag is not supported, as isSupportHorizontalDrag reports, so this and the other
     * empty callbacks do nothing.
     */
    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percentY, int offsetY, int refreshHeight, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed, such as the finish states, keep the current text, so the complete or
        // failure hint set in onFinish stays visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                hintText.setText(StringUtils.getString(R.string.down_refresh));
                break;
            case ReleaseToRefresh:
                hintText.setText(StringUtils.getString(R.string.loosen_refresh));
                break;
            case Refreshing:
                hintText.setText(StringUtils.getString(R.string.is_refreshing));
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Each call builds a new drawer and only the latest is held, so onFinish stops the one
        // from the most recent call.
        LogUtils.d("onStartAnimator");
        // Frames come from the base_refresh_white array. This reference is the one onFinish() later
        // stops.
        loadingAnimator = new AnimFrameDrawer(loadingImage, ResUtils.getResIdArray(this.getContext(), R.array.base_refresh_white), 100, true);

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public void setHeaderLoadingImage(int res) {
        // Sets the ImageView background from a drawable resource id.
        loadingImage.setBackgroundResource(res);
    }

    public void setHeaderTextColor(int res) {
        // Takes a color resource id, resolved by ColorUtils.getColor, not a color int.
        hintText.setTextColor(ColorUtils.getColor(res));
    }
}
