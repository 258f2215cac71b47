/*
 * Gathers one registration in a single object. It holds the user id and name, a mobile number and
 * captcha, the chosen shop id and name, and a location. The location is given both as codes and as
 * names at province, city, area and town level, plus a free-text address. Every field is a String
 * set through its own setter, and no getters are defined.
 */
package com.talveren.greemall2.bean.request;

public class OldForNewNoSelfRegisterRequest {
    private String address;
    private String areaCode;
    private String areaName;
    /**
     * The captcha is stored exactly as entered. Nothing in this class checks it against the mobile
     * number.
     */
    private String captcha;
    private String cityCode;
    private String cityName;
    private String mobile;
    private String provinceCode;
    private String provinceName;
    private String shopId;
    private String shopName;
    /**
     * speCode is stored as given, with no check on its content.
     */
    private String speCode;
    private String townCode;
    private String townName;
    private String userId;
    private String userName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
