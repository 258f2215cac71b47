/*
 * Adds spacing around the items of a RecyclerView grid laid out by GridLayoutManager. Every item
 * gets space on top. The outer edge of each column gets a full space and the inner edge half, so
 * two neighbouring items leave one full space between them. Columns are told apart only by whether
 * the span index is even or odd.
 */
package com.talveren.greemall2.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:
 * <p>
 * spacing between items of a two-column grid
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final String spaceItemDecorationName = SpaceItemDecoration.class.getName();

    private int space;
    private int spanCount;

    public GridSpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = space;
        // The cast needs GridLayoutManager layout params and throws with any other layout manager.
        // Example: with space 20, an even-span item gets left 20 and right 10, and an odd-span
        // item gets left 10 and right 20, so the gap between them is 20.
        if (((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() % 2 == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
    }
}
