/*
 * Lists cancellation reasons as plain strings, one row per string, and gives each row binding this
 * adapter.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.databinding.ItemCancellationReasonBinding;

public class CancellationAdapter extends BaseDBRVAdapter<String, ItemCancellationReasonBinding> {
    public CancellationAdapter() {
        super(R.layout.item_cancellation_reason, 4);
    }

    @Override
    protected void onBindItem(String bean, ItemCancellationReasonBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);
    }
}
