/*
 * Provides a SmartRefreshLayout header that shows a hint and a loading icon only while the user
 * pulls, is about to release, or is refreshing. The constructor starts both hidden, onStateChanged
 * switches them through setContentVisible, and the other callbacks are empty. The header moves
 * together with the content, and the layout is told a 500 ms finish time after each refresh.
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
import com.talveren.greemall2.databinding.ItemHeadLoadMoreBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Description:
 * 顶部加载更多
 */
public class LoadMoreHeader extends FrameLayout implements RefreshHeader {
    private ItemHeadLoadMoreBinding binding;

    public LoadMoreHeader(Context context) {
        this(context, null);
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

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * Both views start INVISIBLE, matching the None state, before the root is added as the only
     * child.
     */
    public LoadMoreHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_head_load_more, this, false);
        binding.refreshHint.setVisibility(View.INVISIBLE);
        binding.loadingIcon.setVisibility(View.INVISIBLE);
        addView(binding.getRoot());
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space in the layout, so the header's
     * contents do not shift as they appear.
     */
    private void setContentVisible(boolean visible) {
        if (visible) {
            binding.refreshHint.setVisibility(View.VISIBLE);
            binding.loadingIcon.setVisibility(View.VISIBLE);
        } else {
            binding.refreshHint.setVisibility(View.INVISIBLE);
            binding.loadingIcon.setVisibility(View.INVISIBLE);
        }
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
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None hides the content, while the three pulling and refreshing states set the hint text
        // and show it. Any other state, such as the finish states, matches no case and leaves the
        // views as they were, so the content stays shown until the layout returns to None.
        switch (newState) {
            case None:
                setContentVisible(false);
                break;
            case PullDownToRefresh:
            case Refreshing:
            case ReleaseToRefresh:
                binding.refreshHint.setText(getContext().getText(R.string.pull_down_to_load));
                setContentVisible(true);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
