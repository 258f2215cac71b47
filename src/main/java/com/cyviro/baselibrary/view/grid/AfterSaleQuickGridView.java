/*
 * Builds a GridLayout of adapter-inflated item views, placed row by row with the adapter's column
 * count. setAdapter hides the grid when the adapter is empty, otherwise stores it and rebuilds.
 * notifyDataSetChanged rebuilds from the stored adapter, so a successful setAdapter must come
 * first. Each rebuild inflates a fresh view per item, adds it, then binds that position's data.
 */
package com.cyviro.baselibrary.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;

public class AfterSaleQuickGridView extends GridLayout {
    private BaseGridViewAdapter mAdapter;

    public AfterSaleQuickGridView(Context context) {
        this(context, null);
    }

    public AfterSaleQuickGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AfterSaleQuickGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        int itemCount = mAdapter.getItemCount();
        int column = mAdapter.getColumn();
        // Rounds the row count up: 7 items in 3 columns gives 7/3 = 2, then 2*3 < 7 raises it to
        // 3. A column count of zero divides by zero here.
        int rowCount = itemCount < column ? 1 : (itemCount / column);
        if (rowCount * column < itemCount) rowCount++;
        for (int currentRow = 0, position = 0; currentRow < rowCount; currentRow++) {
            for (int currentColumn = 0; currentColumn < column; currentColumn++) {
                if (position >= itemCount) break;
                View itemView = mAdapter.getItemView();
                LayoutParams layoutParams;
                // Fewer items than columns: cells keep their natural size and sit at the start,
                // each with a 5dp right margin.
                if (itemCount < column) {
                    Spec rowSpec = GridLayout.spec(currentRow);
                    Spec colSpec = GridLayout.spec(currentColumn);
                    layoutParams = new LayoutParams(rowSpec, colSpec);
                    layoutParams.setGravity(Gravity.START);
                    layoutParams.rightMargin = DisplayUtils.dip2px(getContext(), 5);
                } else {
                    // Weight 1 on every row and column spec makes GridLayout share spare space
                    // equally, spreading items over the full width.
                    Spec rowSpec = GridLayout.spec(currentRow, 1f);
                    Spec colSpec = GridLayout.spec(currentColumn, 1f);
                    layoutParams = new LayoutParams(rowSpec, colSpec);
                    layoutParams.setGravity(Gravity.START);
                }
                addView(itemView, layoutParams);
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
        // An empty adapter only hides the grid. It returns before storing the adapter or clearing
        // children, so the previous adapter and views stay.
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
