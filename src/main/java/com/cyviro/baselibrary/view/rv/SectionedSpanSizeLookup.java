package com.cyviro.baselibrary.view.rv;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, the list header and section headers take the whole row and items one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) || adapter.isSectionHeaderPosition(position)
                ? layoutManager.getSpanCount() : 1;
    }
}
