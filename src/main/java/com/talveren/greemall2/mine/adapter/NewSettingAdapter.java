/*
 * Lists setting items by binding each SettingItem into the settings row layout, and gives each row
 * a reference to the adapter.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.SettingItem;
import com.talveren.greemall2.databinding.ItemSettingsBinding;

public class NewSettingAdapter extends BaseDBRVAdapter<SettingItem, ItemSettingsBinding> {
    public NewSettingAdapter() {
        // 4: binding variable id
        super(R.layout.item_settings, 4);
    }

    @Override
    protected void onBindItem(SettingItem item, ItemSettingsBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // The binding variable here is settingAdapter, so the setter differs from the setAdapter
        // calls the other adapters use.
        binding.setSettingAdapter(this);
    }
}
