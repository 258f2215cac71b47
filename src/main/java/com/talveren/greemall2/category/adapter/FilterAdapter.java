/*
 * Shows one attribute's values as toggle flags. A click flips the value's selected flag in place,
 * redraws every row and then tells the OnSelectedListener. getItemCount caps the rows at
 * collapsedCount while expanded is true, and shows every value while it is false.
 */
package com.talveren.greemall2.category.adapter;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.databinding.ItemFilterBinding;

public class FilterAdapter extends BaseDBRVAdapter<SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean, ItemFilterBinding> {

    public interface OnSelectedListener {
        void onSelected(SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean value);
    }

    private OnSelectedListener listener;
    private boolean expanded = false;
    /**
     * Defaults to 3; FilterAttributeAdapter replaces it with the item count of the first flex
     * line.
     */
    private int collapsedCount = 3;

    public FilterAdapter() {
        super(R.layout.item_filter, 4);
    }

    private void onItemClicked(SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean item, View view) {
        if (item.isSelected()) {
            item.setSelected(false);
        } else {
            item.setSelected(true);
        }
        // The bean already holds its new selected state when the listener runs, and callers read
        // selections back from these same beans.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with 7 values and collapsedCount 3, expanded true gives 3 and false gives
        // 7. With 2 values, expanded true still gives 2.
        return expanded ? super.getItemCount() >= collapsedCount ? collapsedCount : super.getItemCount() : super.getItemCount();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onBindItem(SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean item, ItemFilterBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // The adapter is passed to the layout before the click listener is attached to the flag
        // view.
        binding.setFilterAdapter(this);
        binding.flagView.setOnClickListener((view) -> onItemClicked(item, view));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setCollapsedCount(int collapsedCount) {
        this.collapsedCount = collapsedCount;
    }
}
