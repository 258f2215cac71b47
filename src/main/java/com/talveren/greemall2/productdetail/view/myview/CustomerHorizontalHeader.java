/*
 * A refresh header for SmartRefreshLayout's horizontal layout, titled from the headerTitle XML
 * attribute. Its own header layout reuses the footer_icon and footer_title ids. The arrow turns to
 * 90 degrees when releasing would refresh and to 270 otherwise, which is the reverse of the
 * footers. When the finish animation starts, it sets the state to None and then RefreshFinish,
 * whatever the success flag says.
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
import com.scwang.smart.refresh.horizontal.HorizontalHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class CustomerHorizontalHeader extends HorizontalHeader {
    /**
     * Null when headerTitle is not set in XML; setText then shows empty text.
     */
    private String titleText;
    private ImageView arrowIcon;
    private TextView titleView;

    public CustomerHorizontalHeader(Context context) {
        this(context, null);
    }

    public CustomerHorizontalHeader(Context context, AttributeSet attrs){
        super(context, attrs);
        // Inflating first is needed so the findViewById calls below can find the child views.
        View.inflate(context, R.layout.widget_header_detail_horizontal, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomerHorizontalHeader);
        // The TypedArray is recycled straight
        // after reading.
        titleText = ta.getString(R.styleable.CustomerHorizontalHeader_headerTitle);
        ta.recycle();

        // The header layout carries the footer_ ids, so these lookups depend on that layout
        // keeping them.
        arrowIcon = findViewById(R.id.footer_icon);
        titleView = findViewById(R.id.footer_title);
        titleView.setText(titleText);
    }

    private RefreshKernel refreshKernel;

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        super.onInitialized(kernel, height, maxDragHeight);
        // The kernel is kept for onStartAnimator. Unlike the footers, nothing else is called on it here.
        refreshKernel = kernel;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                // Any other state, such as leaving ReleaseToRefresh, animates back to 270 through
                // the default branch.
                arrowIcon.animate().rotation(90);
                break;
            default:
                arrowIcon.animate().rotation(270);
                break;
        }
    }

    /**
     * success and noMoreData are not read, so every finish is reported the same way.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int success, int noMoreData) {
        if (refreshKernel != null) {
            // None is set first, then RefreshFinish. This is skipped if onInitialized has not run.
            refreshKernel.setState(RefreshState.None);
            refreshKernel.setState(RefreshState.RefreshFinish);
        }
    }
}
