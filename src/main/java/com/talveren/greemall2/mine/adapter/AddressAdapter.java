/*
 * Shows address entries in a list and passes a chosen address on to one registered listener. Each
 * row's binding receives this adapter, so the row layout can reach notifyAddressSelected.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.ItemAddressBinding;

public class AddressAdapter extends BaseDBRVAdapter<AddressInfoBean, ItemAddressBinding> {
    private AddressSelectListener listener;

    public AddressAdapter() {
        super(R.layout.item_address, 4);
    }

    /**
     * Hands the address straight to the listener, so setListener must have been called before any
     * row can report a selection.
     */
    public void notifyAddressSelected(AddressInfoBean bean) {
        listener.onAddressSelected(bean);
    }

    @Override
    protected void onBindItem(AddressInfoBean bean, ItemAddressBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    // 地址item选择接口
    public interface AddressSelectListener {
        void onAddressSelected(AddressInfoBean bean);
    }
}
