/*
 * Shows addresses as a single-choice list for a trial and tracks the chosen address id. Tapping a
 * row records its position and id and rebinds every row, so the checked icon shows only at
 * checkedPosition. Binding the checked row also resets selectedId from that row's item. Presetting
 * is done with setCheckedPosition and setSelectedId, and getSelectedId reports the result.
 */
package com.talveren.greemall2.mine.adapter;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.ItemAddressTrialBinding;

public class TrialAddressAdapter extends BaseDBRVAdapter<AddressInfoBean, ItemAddressTrialBinding> {


    public TrialAddressAdapter() {
        // 4: binding variable id
        super(R.layout.item_address_trial, 4);
    }

    /**
     * -1 marks no selection, since no row position can match it.
     */
    private int checkedPosition = -1;
    private String selectedId="";

    @Override
    protected void onBindItem(AddressInfoBean item, ItemAddressTrialBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
        if (position == checkedPosition) {
            binding.checkItem.setBackgroundResource(R.mipmap.icn_checked);
            // The id is reread from the item at the checked slot, so it tracks the position even
            // if the data has changed.
            selectedId = item.getId();
        } else {
            binding.checkItem.setBackgroundResource(R.mipmap.icn_uncheck);
        }
        // The click handler captures the bind-time position, which the full rebind after each tap
        // keeps up to date.
        binding.rootLayout.setOnClickListener(v -> {
            onItemChecked(position, item, v);
        });
    }

    private void onItemChecked(int position, AddressInfoBean item, View view) {
        checkedPosition = position;
        selectedId = item.getId();
        // Rebinding every row is what clears the old checked icon.
        this.notifyDataSetChanged();
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
