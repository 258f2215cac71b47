/*
 * Lists mall tool entries by binding each SettingBean into the tool row layout, and exposes the
 * adapter to each row's binding.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.databinding.ItemSettingToolBinding;

public class MallToolAdapter extends BaseDBRVAdapter<SettingBean, ItemSettingToolBinding> {
    public MallToolAdapter() {
        // 4: binding variable id
        super(R.layout.item_setting_tool, 4);
    }

    @Override
    protected void onBindItem(SettingBean item, ItemSettingToolBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // The adapter is passed on every bind so that recycled rows keep the reference too.
        binding.setAdapter(this);
    }
}
