/*
 * Lists suggestion entries and shows each name with the search keyword highlighted. The keyword
 * comes from setKeyword and is read when a row is bound.
 */
package com.talveren.greemall2.mine.adapter;

import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.AssociateResponse;
import com.talveren.greemall2.databinding.ItemAssociateBinding;
import com.talveren.greemall2.utils.UIhelper;

public class AssociateAdapter extends BaseDBRVAdapter<AssociateResponse, ItemAssociateBinding> {
    String keyword;

    public AssociateAdapter() {
        super(R.layout.item_associate, 4);
    }

    @Override
    protected void onBindItem(AssociateResponse bean, ItemAssociateBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        // A null or empty name shows a fixed fallback text instead of a highlighted name.
        if (TextUtils.isEmpty(bean.getName())) {
            binding.textView.setText("空调");
        } else {
            binding.textView.setText(UIhelper.highlight(context.getResources().getColor(R.color.color_999999), bean.getName(), keyword));
        }
    }

    /**
     * Only rows bound after this call use the new keyword. Rows already on screen keep their old
     * highlight until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
