/*
 * Lists personal-page entries by binding each PersonalBean into its row layout. Unlike most
 * adapters here, it does not pass itself to the binding.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.PersonalBean;
import com.talveren.greemall2.databinding.ItemPersonalBinding;

public class PersonalAdapter extends BaseDBRVAdapter<PersonalBean, ItemPersonalBinding> {
    public PersonalAdapter() {
        // 4: binding variable id
        super(R.layout.item_personal, 4);
    }

    @Override
    protected void onBindItem(PersonalBean item, ItemPersonalBinding binding, int position) {
        // This override adds no work of its own to the row binding.
        super.onBindItem(item, binding, position);
    }

}
