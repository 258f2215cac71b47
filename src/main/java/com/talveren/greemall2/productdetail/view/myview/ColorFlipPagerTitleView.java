package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

// 颜色切换的指示tab标题，依赖于SimplePagerTitleView，并对其进行扩展。
// 主要的实现是重载
//   void b(int index, int totalCount, float enterPercent, boolean leftToRight);
//   void d(int index, int totalCount, float leavePercent, boolean leftToRight);
// 方法中的实现。
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Threshold for the color swap, 0.5 by default. Example: enterPercent 0.6 gives color a, and
     * 0.4 gives color b.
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
    public void a(int index, int totalCount) {

    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The color switches in one step at the threshold instead of blending.
        if (enterPercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    @Override
    public void c(int index, int totalCount) {

    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirror of entering. Leaving past the threshold gives b, and below it keeps a.
        if (leavePercent >= changePercent) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }
}
