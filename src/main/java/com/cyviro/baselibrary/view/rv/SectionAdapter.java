/*
 * Flattens an optional list header and sections of items into RecyclerView positions.
 * setupPosition asks the subclass for counts and fills three parallel arrays indexed by position.
 * getItemCount, getItemViewType and onBindViewHolder only read those arrays, so the subclass's
 * counts must match the last mapping. An observer registered on the adapter itself redoes the
 * mapping when a full change, insert, removal or move is reported.
 */
package com.cyviro.baselibrary.view.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list made of sections: an optional header for the whole list, then for each section a
 * section header followed by its items. Subclasses give the counts and the holders; positions
 * are mapped once in setupPosition and again after every data change.
 */
public abstract class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_SECTION_HEADER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * Holds the section of each position, with -1 for the list header; positionWithinSection holds
     * the item index, with -1 for both kinds of header.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isSectionHeader;
    /**
     * Stays 0 until setupPosition first runs, so the list shows nothing until then.
     */
    private int count;

    public SectionAdapter() {
        // onItemRangeChanged is not overridden, so notifyItemChanged does not redo the mapping.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupPosition();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupPosition();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupPosition();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setupPosition();
            }
        });
    }

    /**
     * Maps every list position to its section and its place in the section.
     */
    public void setupPosition() {
        int total = hasHeader() ? 1 : 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Each section takes one row for its header plus one per item; a list header with
            // sections of 2 and 0 items gives 1 + 3 + 1 = 5 positions.
            total += 1 + getItemCountForSection(s);
        }
        count = total;
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        isSectionHeader = new boolean[total];
        int index = 0;
        if (hasHeader()) {
            sectionForPosition[0] = -1;
            positionWithinSection[0] = -1;
            index = 1;
        }
        for (int s = 0; s < sections; s++) {
            isSectionHeader[index] = true;
            sectionForPosition[index] = s;
            positionWithinSection[index] = -1;
            index++;
            // getItemCountForSection is called again here and must return the same count used for
            // total, or the arrays come out too short or with unset entries.
            for (int i = 0; i < getItemCountForSection(s); i++) {
                sectionForPosition[index] = s;
                // In that example, position 0 is the list header, 1 the header of section 0, 2 and
                // 3 its items 0 and 1, and 4 the header of section 1.
                positionWithinSection[index] = i;
                index++;
            }
        }
    }

    public boolean isHeader(int position) {
        // Answered from hasHeader alone, without the arrays.
        return hasHeader() && position == 0;
    }

    public boolean isSectionHeaderPosition(int position) {
        // Builds the mapping on first use if no mapping exists yet.
        if (isSectionHeader == null) setupPosition();
        return isSectionHeader[position];
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The list header is checked first, because its isSectionHeader entry is false.
        if (isHeader(position)) return TYPE_HEADER;
        if (isSectionHeaderPosition(position)) return TYPE_SECTION_HEADER;
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            onBindHeaderViewHolder(holder);
        } else if (isSectionHeaderPosition(position)) {
            // Section headers get only their section index; items also get their index within the
            // section.
            onBindSectionHeaderViewHolder(holder, sectionForPosition[position]);
        } else {
            onBindItemViewHolder(holder, sectionForPosition[position], positionWithinSection[position]);
        }
    }

    protected abstract boolean hasHeader();

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionHeaderType);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position);
}
