/*
 * Forwards every ViewPager2 page event to a MagicIndicator with the same arguments, which keeps
 * the indicator in step with swipes. Each bind call registers a new callback and none is removed
 * here, so binding twice delivers each event twice.
 */
package com.talveren.greemall2.fillorder.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }
        });
    }
}
