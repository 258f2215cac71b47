/*
 * Fills a GridLayout with one inflated view per adapter item, row after row, using the adapter's
 * column count. Setting an empty adapter hides the grid. Any other adapter is stored and the grid
 * rebuilt. notifyDataSetChanged repeats that rebuild with the stored adapter, so it depends on an
 * earlier non-empty setAdapter.
 */
package com.cyviro.baselibrary.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class QuickGridView extends GridLayout {
    private BaseGridViewAdapter mAdapter;

    public QuickGridView(Context context) {
        this(context, null);
    }

    public QuickGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        int itemCount = mAdapter.getItemCount();
        int column = mAdapter.getColumn();
        // Ceiling division for rows: 5 items in 2 columns gives 5/2 = 2, and 2*2 < 5 bumps it to
        // 3. Zero columns with any items divides by zero.
        int rowCount = itemCount < column ? 1 : (itemCount / column);
        if (rowCount * column < itemCount) {
            rowCount++;
        }
        for (int currentRow = 0, position = 0; currentRow < rowCount; currentRow++) {
            for (int currentColumn = 0; currentColumn < column; currentColumn++) {
                if (position >= itemCount) break;
                View itemView = mAdapter.getItemView();
                LayoutParams layoutParams;
                // A short single row keeps items at natural size, aligned to the start, with a 5pt
                // right margin from AdaptScreenUtils.
                if (itemCount < column) {
                    Spec rowSpec = GridLayout.spec(currentRow);
                    Spec colSpec = GridLayout.spec(currentColumn);
                    layoutParams = new LayoutParams(rowSpec, colSpec);
                    layoutParams.setGravity(Gravity.START);
                    layoutParams.rightMargin = AdaptScreenUtils.pt2Px(5);
                } else {
                    // Weighted specs let every row and column share spare space equally, and
                    // CENTER gravity centres each item in its cell.
                    Spec rowSpec = GridLayout.spec(currentRow, 1f);
                    Spec colSpec = GridLayout.spec(currentColumn, 1f);
                    layoutParams = new LayoutParams(rowSpec, colSpec);
                    layoutParams.setGravity(Gravity.CENTER);
                }
                addView(itemView, layoutParams);
                // Binding follows addView, so the view already carries its grid layout params when
                // the adapter fills it.
                mAdapter.bindViewData(itemView, mAdapter.getData().get(position), position);
                position++;


            }
        }

    }

    public void notifyDataSetChanged() {
        removeAllViews();
        initView();
    }

    public void setAdapter(BaseGridViewAdapter adapter) {
        if (adapter == null)
            throw new IllegalArgumentException("please call FloorView.setAdapter");
        // An empty adapter returns early after hiding the grid. The old adapter and its child
        // views are left in place.
        if (adapter.getItemCount() <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mAdapter = adapter;
        removeAllViews();
        initView();
    }


}
