/*
 * Shows the delivery address card while an order is being filled in: either an empty placeholder
 * or the receiver's name, phone and full address. Taps on the card are posted under the bus tag
 * fill_order_delivery_click. A caller sets the address with setAddressInfo before the view is set
 * up, or with setAddressAndRefresh afterwards to redraw.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentFillOrderDeliveryBinding;

public class FillOrderDeliveryFragment extends IBaseFragment<FragmentFillOrderDeliveryBinding> {

    private AddressInfoBean addressInfo;

    public static FillOrderDeliveryFragment newInstance() {
        return new FillOrderDeliveryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fill_order_delivery;
    }

    @Override
    public void initData() {
        refreshAddressView();
        binding.rootLayout.setOnClickListener(v -> BusUtils.post("fill_order_delivery_click"));
    }

    @SuppressLint("SetTextI18n")
    private void refreshAddressView() {
        // A bean with an empty id counts as no address and shows the placeholder, even when its
        // other fields are filled.
        if (addressInfo == null || TextUtils.isEmpty(addressInfo.getId())) {
            binding.addressEmptyText.setVisibility(View.VISIBLE);
            binding.addressGroup.setVisibility(View.GONE);
        } else {
            binding.addressEmptyText.setVisibility(View.GONE);
            binding.addressGroup.setVisibility(View.VISIBLE);
            binding.receiverNameText.setText(addressInfo.getContactPerson());
            binding.receiverPhoneText.setText(addressInfo.getContactPhone());
            // Region and detail are joined directly with no separator between them.
            binding.receiverAddressText.setText(addressInfo.getAddress() + addressInfo.getDetailAddress());
        }
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressAndRefresh(AddressInfoBean addressInfo) {
        setAddressInfo(addressInfo);
        refreshAddressView();
    }

    /**
     * Only stores the bean; the card is not redrawn until initData or setAddressAndRefresh runs.
     */
    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }
}
