package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

// 颜色切换的指示tab标题，依赖于SimplePagerTitleView，并对其进行扩展。
// 主要的实现是重载
//   void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
//   void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
// 方法中的实现。
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Threshold for the color swap, 0.5 by default. Example: enterPercent 0.6 gives the selected color, and
     * 0.4 gives the normal color.
     */
    private float changePercent = 0.5f;

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The color switches in one step at the threshold instead of blending.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirror of entering. Leaving past the threshold gives the normal color, and below it keeps the selected color.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }
}
