package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    // 默认缩小到多大，默认为0.75
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Grows from minScale to full size as enterPercent goes from 0 to 1. With 0.75 at enterPercent
     * 0.5, the scale is 0.75 + 0.25 × 0.5 = 0.875.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {    // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // 从最小缩放放大到原始大小
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    /**
     * Mirror of onEnter: leavePercent 0 keeps scale 1.0 and 1 reaches minScale. With 0.75 at 0.5, the
     * scale is 0.875.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // 从原始大小缩小到最小缩放
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /*
     * 控制最小缩放为多少合适，默认为0.75f
     */
    public void setMinScale(float minScale) {
        // Read on every onEnter and onLeave call, so a change applies from the next transition step.
        this.minScale = minScale;
    }
}
