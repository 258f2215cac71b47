/*
 * Holds four address codes, each set through its own setter and null until that setter is called.
 * The class declares no getters, so nothing in it reads the codes back.
 */
package com.talveren.greemall2.main.cart.bean;

/**
 * The receive-address codes sent with the cart requests (list, summary, update, settlement).
 */
public class UserReceiveAddressBean {

    private String provinceCode;
    private String cityCode;
    private String countryCode;
    private String townCode;

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}
