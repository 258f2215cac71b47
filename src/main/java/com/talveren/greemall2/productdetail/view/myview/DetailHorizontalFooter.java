/*
 * A load-more footer for SmartRefreshLayout's horizontal layout, like CustomerHorizontalFooter but
 * with no XML title attribute, so the title keeps whatever the inflated layout sets. The arrow
 * turns to 270 degrees in ReleaseToLoad and to 90 otherwise. Auto load-more is switched off once
 * the footer is attached. Starting the finish animation sets the state to None and then LoadFinish
 * at once.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.horizontal.HorizontalFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class DetailHorizontalFooter extends HorizontalFooter {
    private ImageView arrowIcon;
    private TextView titleView;

    public DetailHorizontalFooter(Context context) {
        this(context, null);
    }

    public DetailHorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflate before findViewById so the icon and title views exist.
        View.inflate(context, R.layout.widget_footer_detail_horizontal, this);
        arrowIcon = findViewById(R.id.footer_icon);
        titleView = findViewById(R.id.footer_title);
    }

    private RefreshKernel refreshKernel;

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        super.onInitialized(kernel, height, maxDragHeight);
        // The kernel is kept for onStartAnimator. Until onInitialized runs, onStartAnimator does nothing.
        refreshKernel = kernel;
        // The layout will not start loading on its own when the content reaches its end.
        refreshKernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToLoad:
                // Rotation values are absolute angles, not increments.
                arrowIcon.animate().rotation(270);
                break;
            default:
                arrowIcon.animate().rotation(90);
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int success, int noMoreData) {
        if (refreshKernel != null) {
            refreshKernel.setState(RefreshState.None);
            refreshKernel.setState(RefreshState.LoadFinish);
        }
    }
}
