/*
 * Shows credit records, one row per record. Each row's binding receives this adapter after the
 * parent class has done its own binding.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.databinding.ItemCreditBinding;

public class CreditAdapter extends BaseDBRVAdapter<CreditResponse.CreditPageInfoBean.RecordsBean, ItemCreditBinding> {

    public CreditAdapter() {
        super(R.layout.item_credit, 4);
    }

    @Override
    protected void onBindItem(CreditResponse.CreditPageInfoBean.RecordsBean bean, ItemCreditBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);
    }
}
