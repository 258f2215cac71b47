/*
 * Extends the data-binding adapter with one callback for reporting a chosen AddressInfoBean,
 * separate from the row click listener. Subclasses call notifyAddressSelected, which does nothing
 * while no listener is registered.
 */
package com.talveren.greemall2.base;

import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;

import java.util.List;

public abstract class BaseDBRVAddressAdapter<Data, DB extends ViewDataBinding>
        extends BaseDBRVAdapter<Data, DB> {

    private OnAddressSelectedListener addressListener;

    public void notifyAddressSelected(AddressInfoBean addressBean) {
        if (addressListener != null) {
            addressListener.onAddressSelected(addressBean);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns
     * notifications off.
     */
    public void setOnAddressListener(OnAddressSelectedListener addressListener) {
        this.addressListener = addressListener;
    }

    public BaseDBRVAddressAdapter(List<Data> data, int layoutRes, int variableId) {
        super(data, layoutRes, variableId);
    }

    public BaseDBRVAddressAdapter(int layoutRes, int variableId) {
        super(layoutRes, variableId);
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressInfoBean info);
    }
}
