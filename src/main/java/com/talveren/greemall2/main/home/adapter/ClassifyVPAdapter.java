/*
 * Pages a list of prebuilt QuickGridView views, using each view itself as the page key.
 * instantiateItem adds the page to the container and destroyItem removes it. Because
 * getItemPosition always reports POSITION_NONE, notifyDataSetChanged drops every page and
 * instantiates them again, which lets setPages swap in new content.
 */
package com.talveren.greemall2.main.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyviro.baselibrary.view.grid.QuickGridView;

import java.util.List;

public class ClassifyVPAdapter extends PagerAdapter {

    /**
     * The caller's list instance is kept, and setPages clears and refills that same list.
     */
    private List<QuickGridView> pages;

    public ClassifyVPAdapter(List<QuickGridView> pages) {
        this.pages = pages;
    }

    public void setPages(List<QuickGridView> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        QuickGridView pageView = pages.get(position);
        if (container == pageView) {
            container.removeView(pageView);
        }
        // addView throws IllegalStateException if the page view still has a parent.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
