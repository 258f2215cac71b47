/*
 * Sets grid item offsets so that columns get equal horizontal gaps with no extra space at the
 * outer edges, and every row after the first gets a fixed top gap.
 */
package com.talveren.greemall2.category.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount, topSpacing, itemSpacing;

    public GridSpaceItemDecoration(int spanCount, int topSpacing, int itemSpacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Splits itemSpacing across each pair of neighbours. With spanCount 3 and itemSpacing 30,
        // the left and right offsets are 0 and 20 for column 0, 10 and 10 for column 1, and 20 and
        // 0 for column 2. Each inner gap therefore adds up to 30.
        outRect.left = column * itemSpacing / spanCount; // column * ((1f / spanCount) * spacing)
        outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

        // Positions below spanCount make up the first row, so they get no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing; // item top
        }
    }
}
