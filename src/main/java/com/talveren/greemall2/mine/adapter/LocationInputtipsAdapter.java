/*
 * Lists input-tip location entries by binding each LocationBean into its row layout. It also hands
 * the adapter itself to the binding so that the layout can reference it.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.LocationBean;
import com.talveren.greemall2.databinding.ItemLocationInputtipsBinding;

public class LocationInputtipsAdapter extends BaseDBRVAdapter<LocationBean, ItemLocationInputtipsBinding> {
    public LocationInputtipsAdapter() {
        // 4: binding variable id
        super(R.layout.item_location_inputtips, 4);
    }

    @Override
    protected void onBindItem(LocationBean locationBean, ItemLocationInputtipsBinding binding, int position) {
        super.onBindItem(locationBean, binding, position);
        // This gives the row layout access to this adapter's public methods; this class adds
        // nothing else beyond the base bind.
        binding.setAdapter(this);
    }

}
