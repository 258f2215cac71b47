/*
 * Wraps children into rows. onMeasure measures each visible child with its margins, then
 * buildLines splits them into rows for the available width; the widest row and the summed row
 * heights give the size. onLayout runs buildLines again with the actual width and places each row
 * below the last, then calls the callback. allViews and lineHeights are rebuilt by both passes, so
 * getmAllViews and getLineCount report the most recent one. Children take MarginLayoutParams,
 * which the casts in each pass rely on.
 */
package com.cyviro.baselibrary.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyviro.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps to a new row when a child does not fit; at most
 * maxLine rows are shown (0 = no limit), the children beyond are not laid out.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels between neighbours in a row, from the itemSpacing attribute.
     */
    protected int horizontalSpacing;
    protected int verticalSpacing;
    /**
     * Row limit; 0 or a negative value means no limit, since buildLines trims only when it is
     * above 0.
     */
    protected int maxLine;

    /**
     * Children per row, from the last layout pass.
     */
    protected final List<List<View>> allViews = new ArrayList<>();
    /**
     * Height of the row at the same index in allViews: its tallest child with top and bottom
     * margins.
     */
    protected final List<Integer> lineHeights = new ArrayList<>();
    private CallBack callBack;

    /**
     * Told after each layout pass, once the rows are known.
     */
    public interface CallBack {
        void onLayoutDone();
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        verticalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_fl_verticalSpacing, 0);
        maxLine = ta.getInt(R.styleable.FlowLayout_fl_maxLine, 0);
        ta.recycle();
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    /**
     * Splits the visible children into rows that fit widthAvailable.
     */
    private void buildLines(int widthAvailable) {
        allViews.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child of a row needs no gap and is placed even when wider than the row, so
            // an oversized child gets a row of its own.
            int needed = line.isEmpty() ? childWidth : lineWidth + horizontalSpacing + childWidth;
            // Greedy wrap: at width 100 with spacing 10, widths 40, 40 and 30 give 40, then 90,
            // then 130, which overflows, so 30 starts row two.
            if (!line.isEmpty() && needed > widthAvailable) {
                allViews.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                // The child that did not fit opens the new row, so its own size starts the new
                // running totals.
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            line.add(child);
        }
        // The last row is never closed by a wrap, so it is added here; with no visible children
        // both lists stay empty.
        if (!line.isEmpty()) {
            allViews.add(line);
            lineHeights.add(lineHeight);
        }
        if (maxLine > 0) {
            // Rows past maxLine are dropped from the end, and their children are not placed.
            while (allViews.size() > maxLine) {
                allViews.remove(allViews.size() - 1);
                lineHeights.remove(lineHeights.size() - 1);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // An unspecified width lets any row fit, so all children go into one row.
        int available = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize)
                - getPaddingLeft() - getPaddingRight();
        buildLines(available);
        int contentWidth = 0;
        for (List<View> line : allViews) {
            int w = 0;
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // No spacing is added while w is still 0, as it is before the first child of a
                // row.
                w += (w == 0 ? 0 : horizontalSpacing) + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            contentWidth = Math.max(contentWidth, w);
        }
        int contentHeight = 0;
        for (int i = 0; i < lineHeights.size(); i++) {
            // Vertical spacing goes only between rows: rows of 40 and 50 with spacing 8 give 98.
            contentHeight += lineHeights.get(i) + (i == 0 ? 0 : verticalSpacing);
        }
        // EXACTLY takes the parent's size; otherwise the size is the content plus padding, capped
        // by AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : contentWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : contentHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) height = Math.min(height, heightSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rows are rebuilt from the width actually given, which can differ from the width seen
        // in onMeasure.
        buildLines(getWidth() - getPaddingLeft() - getPaddingRight());
        // Every child, GONE ones too, first gets empty bounds; the loop below then places only the
        // children of the shown rows.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // children beyond the last shown row stay out of sight
            child.layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int row = 0; row < allViews.size(); row++) {
            int left = getPaddingLeft();
            for (View child : allViews.get(row)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // The next child starts after this one's width, both its margins and the gap.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            // Each row starts below the previous row's height plus the vertical gap.
            top += lineHeights.get(row) + verticalSpacing;
        }
        // Called at the end of every layout pass, once the rows are final.
        if (callBack != null) callBack.onLayoutDone();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Children per row, from the last layout pass.
     */
    public List<List<View>> getmAllViews() {
        // Returns the list itself, which the next measure or layout clears and refills.
        return allViews;
    }

    /**
     * The number of rows in the last layout pass.
     */
    public int getLineCount() {
        return allViews.size();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get their margins from their layout attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params that fail this check are converted by ViewGroup through
        // generateLayoutParams(LayoutParams), which keeps their width and height.
        return p instanceof MarginLayoutParams;
    }
}
