/*
 * Adds fixed gaps around RecyclerView items laid out by a LinearLayoutManager, choosing which
 * sides get space from the orientation.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace=verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast throws ClassCastException if the RecyclerView uses a layout manager that is not
        // a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // 如果是竖直方向
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            // 如果是水平方向
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
