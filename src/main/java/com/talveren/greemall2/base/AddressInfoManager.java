/*
 * Process-wide singleton that keeps the chosen delivery address bean and default address ID in
 * memory only; clearSavedAddress resets both to null.
 */
package com.talveren.greemall2.base;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;

/**
 * Module: 住所
 * <p>
 * コメント : 設定された住所情報を確保するためのクラス
 */
public class AddressInfoManager {

    /**
     * 配送先住所の情報
     */
    private AddressInfoBean addressInfo;

    /**
     * 配送先住所のID
     */
    private String defaultAddressId;

    private AddressInfoManager() {
    }

    private static class SingletonHolder {
        private static final AddressInfoManager INSTANCE = new AddressInfoManager();
    }

    public static AddressInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Never returns null: when nothing is set it returns a new empty bean on each call without
     * storing it, so edits to that bean are not kept.
     */
    public AddressInfoBean getAddressInfo() {
        return addressInfo == null ? new AddressInfoBean() : addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * Unlike getAddressInfo, this returns null when nothing is set.
     */
    public String getDefaultAddressId() {
        return defaultAddressId;
    }

    public void setDefaultAddressId(String defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    public void clearSavedAddress() {
        this.addressInfo = null;
        this.defaultAddressId = null;
    }
}
