/*
 * Single-choice list of second-level categories, kept the same way as the first-level filter list.
 * A tap selects one row and clears the rest, or clears every row if the tapped row was already
 * selected. selectedCid holds the chosen second-category cid, or null. The listener runs after the
 * redraw with the tapped item. expanded is a plain flag for the layout, which gets this adapter
 * through the binding.
 */
package com.talveren.greemall2.category.adapter;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.databinding.ItemFilterCategorySecondBinding;

public class FilterCategorySecondAdapter extends BaseDBRVAdapter<SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean, ItemFilterCategorySecondBinding> {

    public interface OnSecondCategorySelectedListener {
        void onSelected(SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean item);
    }

    private OnSecondCategorySelectedListener listener;
    /**
     * Written only inside onCategoryClicked; it stays null after new data arrives until a row is
     * tapped.
     */
    private String selectedCid;
    private boolean expanded = false;

    public FilterCategorySecondAdapter() {
        super(R.layout.item_filter_category_second, 4);
    }

    /**
     * Each row is looked up by index in the current data list. For example, with rows 0 to 3 and
     * row 3 selected, tapping row 0 selects row 0, clears row 3 and sets selectedCid to row 0's
     * second-category cid.
     */
    private void onCategoryClicked(int position, SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean item, View view) {
        for (int index = 0; index < getData().size(); index++) {
            if (position == index) {
                if (getData().get(index).isSelected()) {
                    getData().get(index).setSelected(false);
                    selectedCid = null;
                } else {
                    getData().get(index).setSelected(true);
                    selectedCid = getData().get(index).getSecondCategoryCid();
                }
            } else {
                getData().get(index).setSelected(false);
            }
        }
        notifyDataSetChanged();
        // The listener fires for both selection and deselection, with the bean's flag already
        // updated.
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public String getSelectedCid() {
        return selectedCid;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onBindItem(SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean item, ItemFilterCategorySecondBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        // The click passes the position captured when this row was bound, so the list must be
        // rebound after its data changes.
        binding.textFlag.setOnClickListener((view) -> onCategoryClicked(position, item, view));
    }

    public void setOnSelectedListener(OnSecondCategorySelectedListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        // Only stores the flag; the caller must notify the adapter for the layout to pick it up.
        this.expanded = expanded;
    }

}
