/*
 * Single-select list of third-level category items for a filter panel. Tapping an item's flag text
 * toggles that item, clears the selection flag on every other item, records the chosen item's shop
 * three cid, redraws the list and then tells an optional listener. The enabled flag is only stored
 * here and read back through isEnabled, with the bound layout getting the adapter itself through
 * setAdapter.
 */
package com.talveren.greemall2.category.adapter;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.databinding.ItemFilterCategoryThreeBinding;

public class FilterCategoryThreeAdapter extends BaseDBRVAdapter<SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean, ItemFilterCategoryThreeBinding> {

    private OnCategorySelectListener listener;
    /**
     * Holds the shop three cid of the item selected by the last tap, or null once that tap
     * deselected it; only handleItemClick changes it.
     */
    private String selectedCid;
    private boolean enabled = false;

    public FilterCategoryThreeAdapter() {
        super(R.layout.item_filter_category_three, 4);
    }

    @Override
    protected void onBindItem(SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean item, ItemFilterCategoryThreeBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        // The lambda captures the position given at bind time, and handleItemClick matches rows
        // against that index.
        binding.textFlag.setOnClickListener(view -> handleItemClick(position, item, view));
    }

    private void handleItemClick(int position, SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean item, View view) {

        // Walks every item so that at most one stays selected. With items 0, 1, 2 and item 1
        // selected, tapping 1 clears all three and sets selectedCid to null, while tapping 2
        // selects 2, clears 1 and stores item 2's cid.
        for (int index = 0; index < getData().size(); index++) {
            if (position == index) {
                if (getData().get(index).isSelected()) {
                    getData().get(index).setSelected(false);
                    selectedCid = null;
                } else {
                    getData().get(index).setSelected(true);
                    selectedCid = getData().get(index).getShopThreeCid();
                }
            } else {
                getData().get(index).setSelected(false);
            }
        }

        // A full redraw is needed because up to two rows change: the newly selected one and the
        // one that was selected before.
        notifyDataSetChanged();

        if (listener != null) {
            // The listener gets the tapped item even when that tap deselected it, so callers must
            // check isSelected or getSelectedCid to tell the two cases apart.
            listener.onSelected(item);
        }
    }

    public String getSelectedCid() {
        return selectedCid;
    }

    public void setOnItemSelectedListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public interface OnCategorySelectListener {
        void onSelected(SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean item);
    }
}
