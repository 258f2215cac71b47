/*
 * Builds one tag view per adapter position and tracks which positions are selected. setAdapter
 * registers the layout as the adapter's listener, so setAdapter and each later notifyDataChanged
 * clear the selection and run changeAdapter. changeAdapter rebuilds all children and re-selects
 * the adapter's pre-checked positions and those its setSelected accepts. A tap runs doSelect,
 * which applies the max and keep-one rules, updates view state through the adapter's onSelected or
 * unSelected hooks and reports a copy of the selection; then the tag click listener is called.
 */
package com.cyviro.baselibrary.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout whose tags come from a TagAdapter; a tap on a tag selects or unselects it (up to
 * maxSelectCount tags, -1 = any number, 0 = none) and is reported to the tag click listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit, 0 turns selection by tap off, and 1 makes a tap move the single
     * selection.
     */
    private int mSelectedMax = -1;
    private boolean mSelectedMin;
    /**
     * Child index equals adapter position, because changeAdapter adds one child per position in
     * order and doSelect relies on getChildAt(position).
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // Cleared so positions from the previous adapter do not carry over into the new one.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old tags and their click listeners are dropped before the adapter is asked for fresh
        // views.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        HashSet<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            addView(tagView);
            // A position starts selected if the adapter pre-checked it or its setSelected returns
            // true for that item.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagView);
                mSelectedView.add(i);
            }
            // The listener captures the position, which stays valid until the next rebuild
            // replaces every listener.
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
        // Adds every pre-checked position, including one at or past getCount() that has no tag
        // view.
        mSelectedView.addAll(preChecked);
    }

    /** With true, the last selected tag stays selected: a tap on it does not clear the choice. */
    public void setSelectedMin(boolean keepOne) {
        mSelectedMin = keepOne;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's selection through it.
        return new HashSet<>(mSelectedView);
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        mTagAdapter.unSelected(position, view);
    }

    /**
     * Example with max 3 and selection {0, 2, 5}: tapping unselected tag 4 returns early with no
     * callback; tapping tag 2 unselects it and reports {0, 5}.
     */
    private void doSelect(View child, int position) {
        if (mSelectedMax == 0) {
            return;
        }
        if (!child.isSelected()) {
            // With max 1, the old choice is unselected first, so the tap moves the selection
            // instead of being refused.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                setChildUnChecked(preIndex, getChildAt(preIndex));
                mSelectedView.remove(preIndex);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, child);
            mSelectedView.add(position);
        } else {
            // With keep-one set, tapping the only selected tag leaves it selected and sends no
            // callback.
            if (mSelectedMin && mSelectedView.size() == 1) {
                return;
            }
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Tap selections are not kept across a rebuild; only the adapter's pre-checked positions
        // and those its setSelected accepts come back.
        mSelectedView.clear();
        changeAdapter();
    }
}
