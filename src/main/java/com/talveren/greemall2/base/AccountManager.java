package com.talveren.greemall2.base;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;

/**
 * The newer name for the session's delivery address. It keeps nothing of its own: every call goes
 * to AddressInfoManager, so the cart (which uses that class) and the screens using this one share
 * the same address.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never null: an empty bean when no address is chosen.
     */
    public AddressInfoBean getAddressInfo() {
        return AddressInfoManager.getInstance().getAddressInfo();
    }

    public AddressInfoBean getCurrentAddress() {
        return getAddressInfo();
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        AddressInfoManager.getInstance().setAddressInfo(addressInfo);
    }

    public void setAddress(AddressInfoBean address) {
        setAddressInfo(address);
    }

    public void saveAddress(AddressInfoBean address) {
        setAddressInfo(address);
    }

    public String getDefaultAddressId() {
        return AddressInfoManager.getInstance().getDefaultAddressId();
    }

    public void setDefaultAddressId(String defaultAddressId) {
        AddressInfoManager.getInstance().setDefaultAddressId(defaultAddressId);
    }

    public void clear() {
        AddressInfoManager.getInstance().clearSavedAddress();
    }

    /**
     * The address belongs to the account, so it goes with a logout.
     */
    public void onLogout() {
        clear();
    }
}
