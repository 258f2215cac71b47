/*
 * Shows employee voucher records using only the parent class's binding. Unlike the other adapters
 * here, it does not pass itself to the row binding.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.EmployeeVoucherListResponse;
import com.talveren.greemall2.databinding.ItemEmployeeVoucherBinding;

public class EmployeeVoucherAdapter extends BaseDBRVAdapter<EmployeeVoucherListResponse.RecordsBean, ItemEmployeeVoucherBinding> {

    public EmployeeVoucherAdapter() {
        super(R.layout.item_employee_voucher, 4);
    }

    @Override
    protected void onBindItem(EmployeeVoucherListResponse.RecordsBean bean, ItemEmployeeVoucherBinding binding, int position) {
        super.onBindItem(bean, binding, position);

    }
}
