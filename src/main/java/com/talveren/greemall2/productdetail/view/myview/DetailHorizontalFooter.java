package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.horizontal.HorizontalFooter;
import com.scwang.smart.refresh.layout.a.e_2;
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.b.b_2;

/**
 * Same behavior as CustomerHorizontalFooter, but with no title attribute. The title view keeps
 * whatever the layout sets.
 */
public class DetailHorizontalFooter extends HorizontalFooter {
    private ImageView arrowIcon;
    private TextView titleView;

    public DetailHorizontalFooter(Context context) {
        this(context, null);
    }

    public DetailHorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.widget_footer_detail_horizontal, this);
        arrowIcon = findViewById(R.id.footer_icon);
        titleView = findViewById(R.id.footer_title);
    }

    private e_2 refreshKernel;

    @Override
    public void g(@NonNull e_2 kernel, int height, int maxDragHeight) {
        super.g(kernel, height, maxDragHeight);
        // The kernel is kept for i. Until g runs, i does nothing.
        refreshKernel = kernel;
        refreshKernel.k().G(false);
    }

    @Override
    public void h(@NonNull f_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {
        switch (newState) {
            case ReleaseToLoad:
                // The arrow turns to 270 while release will load, and to 90 in every other state.
                arrowIcon.animate().rotation(270);
                break;
            default:
                arrowIcon.animate().rotation(90);
                break;
        }
    }

    @Override
    public void i(@NonNull f_2 refreshLayout, int success, int noMoreData) {
        if (refreshKernel != null) {
            // Two state changes, always in this order: None first, then LoadFinish.
            refreshKernel.m(b_2.None);
            refreshKernel.m(b_2.LoadFinish);
        }
    }
}
