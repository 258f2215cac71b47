/*
 * Lists setting entries by binding each SettingBean into the setting row layout, and passes the
 * adapter to each row binding.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.databinding.ItemSettingBinding;

public class SettingAdapter extends BaseDBRVAdapter<SettingBean, ItemSettingBinding> {
    public SettingAdapter() {
        // 4: binding variable id
        super(R.layout.item_setting, 4);
    }

    @Override
    protected void onBindItem(SettingBean item, ItemSettingBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // Set on every bind, so each recycled row always points at this adapter.
        binding.setAdapter(this);
    }
}
