/*
 * A horizontal scroll indicator for a RecyclerView, built as a FrameLayout with two children: a
 * 60dp by 4dp light grey track and a 20dp darker thumb on top of it. After bindRv, every scroll
 * callback adds dx to endX and turns it into a fraction of the scrollable distance. That fraction
 * shifts the thumb across the width of this layout.
 */
package com.cyviro.baselibrary.view.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.utils.ShapeCreatorUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class RVScrollBar extends FrameLayout {
    private Context   mContext;
    private RecyclerView mRv;
    private View barView;
    /**
     * Running total of horizontal dx since bindRv. It is reset there, so it matches the list's
     * real offset only if the list is at offset zero when bound.
     */
    float endX = 0;

    public RVScrollBar(@NonNull Context context) {
        this(context, null);
    }

    public RVScrollBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RVScrollBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View v = new View(mContext);
        LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ConvertUtils.dp2px(60);
        params.height =ConvertUtils.dp2px(4);
        v.setLayoutParams(params);
        ShapeCreatorUtils.create().setCornerRadiusLB(1).setCornerRadiusRB(1).setSolidColor(ColorUtils.string2Int("#D8D8D8")).into(v);
        // Added before the thumb, so the FrameLayout draws the thumb above the track.
        addView(v);
        setBar();
    }

    private void setBar() {
        barView = new View(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ConvertUtils.dp2px(20);
        params.height = ConvertUtils.dp2px(4);
        barView.setLayoutParams(params);
        ShapeCreatorUtils.create().setCornerRadiusLB(1).setCornerRadiusRB(1).setSolidColor(ColorUtils.string2Int("#919191")).into(barView);
        addView(barView);
    }

    public void bindRv(RecyclerView rv) {
        this.mRv = rv;
        // Clears any offset accumulated from a previously bound list.
        endX = 0;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Total scrollable distance: content range minus the visible extent
                float allX = mRv.computeHorizontalScrollRange() -
                        mRv.computeHorizontalScrollExtent();
                // Updates endX and takes the new total in one step.
                float sumX = endX += dx;
                // E.g. range 2000, extent 1080: allX = 2000-1080 = 920; sumX 460
                // gives 0.5.
                float percent = allX > 0 ? sumX / allX : 0;
                // The thumb can travel across this layout's width minus its own width. For
                // example, with a 180px-wide layout and a 60px thumb, maxX is 120, so a percent of
                // 0.5 moves the thumb 60px.
                int maxX = ((ViewGroup) barView.getParent()).getWidth() - barView.getWidth();
                barView.setTranslationX(maxX * percent);
            }
        });
    }


}
