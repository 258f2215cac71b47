/*
 * Wraps an AddressInfoBean with an error flag; the flag starts false and the address null, and
 * neither setter checks or links the two values.
 */
package com.talveren.greemall2.bean.custom;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;

/**
 * 配送至的地址信息
 */

public class CartAddressInfo {
    
    private boolean isError;//数据是否存在问题
    private AddressInfoBean addressInfoBean;

    public AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public boolean isError() {
        return isError;
    }

    public void setAddressInfoBean(AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    public void setError(boolean error) {
        isError = error;
    }
}
