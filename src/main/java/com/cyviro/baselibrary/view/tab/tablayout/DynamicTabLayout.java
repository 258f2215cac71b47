/*
 * Horizontal tab strip bound to a ViewPager. setViewPager builds one vertical tab per title, with
 * the title TextView at index 0 and the subtitle at index 1; select and isFolding rely on that
 * order. A page listener calls select whenever the pager changes page, which recolours the titles
 * and scrolls the chosen tab toward the centre. Tapping a tab sets the pager's page, and the
 * change comes back through the same listener. The folding flag is stored so that tabs built later
 * start with their subtitles hidden or shown to match.
 */
package com.cyviro.baselibrary.view.tab.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling tab strip for a ViewPager in which each tab shows a title and a subtitle; when
 * folded only the titles show. The selected tab is red and bold and follows the pager; a tap
 * on a tab turns the pager to it.
 */
public class DynamicTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child; setFillViewport lets it stretch to the full width when the
     * tabs are narrower.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private boolean folding;
    private int currentTab;
    /**
     * Kept so that a later setViewPager can detach it from the previous pager, which would
     * otherwise keep driving this strip.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final int selectedColor = Color.parseColor("#E60012");
    private final int normalColor = Color.parseColor("#333333");
    private final int subtitleColor = Color.parseColor("#999999");

    public DynamicTabLayout(Context context) {
        this(context, null);
    }

    public DynamicTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Converts dp to px, truncating: 12 dp at density 2.75 gives 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager, String[] titles, String[] subtitles) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        // The titles set the tab count; a null or shorter subtitles array leaves the missing
        // subtitles empty, so 3 titles with 2 subtitles give the third tab a blank subtitle.
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), dp(4), dp(12), dp(4));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            TextView subtitle = new TextView(getContext());
            subtitle.setText(subtitles != null && i < subtitles.length ? subtitles[i] : "");
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            subtitle.setTextColor(subtitleColor);
            subtitle.setGravity(Gravity.CENTER);
            subtitle.setVisibility(folding ? View.GONE : View.VISIBLE);
            tab.addView(title);
            tab.addView(subtitle);
            tab.setOnClickListener(v -> {
                // Reads the field at tap time, so after rebinding, taps go to the current pager.
                if (this.viewPager != null) {
                    this.viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // onPageSelected fires only on a change, so the pager's present page is highlighted here
        // directly.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            boolean selected = i == position;
            title.setTextColor(selected ? selectedColor : normalColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // An out-of-range position gives null: no title is highlighted and the scroll stays where
        // it is.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: with left 400, tab width 100 and strip width 300, the target is 400
            // - 100 = 300. Tabs near the start clamp to 0, and before layout every term is 0, so
            // the target is 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    /**
     * true hides the subtitles, false shows them.
     */
    public void isFolding(boolean folding) {
        this.folding = folding;
        // Only the subtitles of existing tabs change; titles, selection and scroll position stay
        // as they are.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            tab.getChildAt(1).setVisibility(folding ? View.GONE : View.VISIBLE);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
