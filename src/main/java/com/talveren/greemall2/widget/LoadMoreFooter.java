/*
 * Provides a load-more footer for SmartRefreshLayout that shows one inflated layout and reacts to
 * no refresh events, since every callback is empty and the view never changes after construction.
 * The refresh layout takes this view from getView, moves it together with the content, and is told
 * a 500 ms finish time after each load.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.ItemFootLoadMoreBinding;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Description:
 * 底部加载更多
 */
public class LoadMoreFooter extends FrameLayout implements RefreshFooter {
    private ItemFootLoadMoreBinding binding;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Translate makes the footer slide in together with the content as the list is pulled up.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * The one-argument constructor also ends here. The binding's root is inflated unattached and
     * then added as this frame's only child.
     */
    public LoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_foot_load_more, this, false);
        addView(binding.getRoot());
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

    /**
     * The return value is how long, in milliseconds, the refresh layout keeps the footer open
     * after loading ends.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Returning false tells the refresh layout that the footer has no separate no-more-data
     * display.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
