/*
 * Single-choice list of first-level categories in the filter. Tapping an unselected row selects it
 * and clears every other row. Tapping the selected row clears all rows. selectedCid follows the
 * choice and is null when nothing is selected. After the redraw, the listener gets the tapped
 * item. expanded is only stored and read back, and the layout reaches this adapter through its
 * binding.
 */
package com.talveren.greemall2.category.adapter;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.databinding.ItemFilterCategoryFirstBinding;

public class FilterCategoryFirstAdapter extends BaseDBRVAdapter<SearchAssociatedResponse.CategoryVOListBean, ItemFilterCategoryFirstBinding> {

    public interface OnFirstCategorySelectedListener {
        void onSelected(SearchAssociatedResponse.CategoryVOListBean item);
    }

    private boolean expanded = false;
    private OnFirstCategorySelectedListener listener;
    /**
     * Changed only by taps, so data set with beans already marked selected leaves it null until
     * the first tap.
     */
    private String selectedCid;

    public FilterCategoryFirstAdapter() {
        super(R.layout.item_filter_category_first, 4);
    }

    /**
     * For example, with rows 0 to 2 and row 1 selected, tapping row 1 clears all rows and sets
     * selectedCid to null. Tapping row 2 instead selects only row 2 and stores its first-category
     * cid.
     */
    private void onCategoryClicked(int position, SearchAssociatedResponse.CategoryVOListBean item, View view) {
        for (int index = 0; index < getData().size(); index++) {
            SearchAssociatedResponse.CategoryVOListBean vo = getData().get(index);
            if (position == index) {
                if (vo.isSelected()) {
                    vo.setSelected(false);
                    selectedCid = null;
                } else {
                    vo.setSelected(true);
                    selectedCid = vo.getFirstCategoryCid();
                }
            } else {
                vo.setSelected(false);
            }
        }
        notifyDataSetChanged();
        // Called on deselection too, so the listener must check item.isSelected() to tell the two
        // cases apart.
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
    protected void onBindItem(SearchAssociatedResponse.CategoryVOListBean item, ItemFilterCategoryFirstBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        // The position is captured at bind time and used as the index in the click loop.
        binding.textFlag.setOnClickListener((view) -> onCategoryClicked(position, item, view));
    }


    public void setOnSelectedListener(OnFirstCategorySelectedListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        // Stores the flag without refreshing, so the caller has to notify the adapter.
        this.expanded = expanded;
    }

}
