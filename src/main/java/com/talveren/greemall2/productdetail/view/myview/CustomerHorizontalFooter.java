/*
 * A load-more footer for SmartRefreshLayout's horizontal layout, whose title text comes from the
 * footerTitle XML attribute. Its arrow turns to 270 degrees when releasing would load, and to 90
 * in every other state. When the layout starts the finish animation, the footer sets the state to
 * None and then LoadFinish, whatever the success and noMoreData values are. It also turns off auto
 * load-more on the layout it is attached to.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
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

public class CustomerHorizontalFooter extends HorizontalFooter {
    /**
     * Null when the attribute is not set in XML; setText then shows empty text.
     */
    private String titleText;
    private ImageView arrowIcon;
    private TextView titleView;

    public CustomerHorizontalFooter(Context context) {
        this(context, null);
    }

    public CustomerHorizontalFooter(Context context, AttributeSet attrs){
        super(context, attrs);
        // The layout must be inflated into this view before the findViewById calls, or they return
        // null.
        View.inflate(context, R.layout.widget_footer_detail_horizontal, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomerHorizontalFooter);
        // The TypedArray is recycled straight
        // after reading.
        titleText = ta.getString(R.styleable.CustomerHorizontalFooter_footerTitle);
        ta.recycle();
        arrowIcon = findViewById(R.id.footer_icon);
        titleView = findViewById(R.id.footer_title);
        titleView.setText(titleText);
    }

    private RefreshKernel refreshKernel;

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        super.onInitialized(kernel, height, maxDragHeight);
        // The kernel is kept for onStartAnimator. Until onInitialized runs, onStartAnimator does nothing.
        refreshKernel = kernel;
        // With auto load-more off, the layout does not start loading by itself when the content
        // reaches its end.
        refreshKernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToLoad:
                // The rotation is an absolute angle, so repeated calls animate toward the same
                // value instead of adding up.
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
