/*
 * Spaces items of a two-column staggered grid. Each item gets the spacing above it, full spacing
 * on the grid's outer edges and half on the inner side, so the seam between the columns adds up to
 * one full spacing.
 */
package com.talveren.greemall2.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    private int spacing;
    private int edgeSpacing;

    private static final String TAG = "com.talveren.greemall2.widget.SpaceItemDecoration";

    /***
     * 各个item的间隙距离*/
    public SpaceItemDecoration(int mspacing, int edgeSpacing) {
        this.spacing = mspacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        //设置item上、左、右边距
        outRect.top = spacing;

        // The cast needs a StaggeredGridLayoutManager. Even span indexes count as the left column:
        // with spacing 20, a left item gets 20 left and 10 right, and a right item gets 10 left
        // and 20 right.
        int postion = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        if (postion % 2 == 0) {
            //left
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }


    }


}
