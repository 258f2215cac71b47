/*
 * Carries a project address as a province code, a city code and the address text, in a plain
 * holder with getters and setters and no checks.
 */
package com.talveren.greemall2.productdetail.bean;

/**
 * 企业采购的项目地址：省、市编码与地址文字（省市选择页经总线交给采购信息页）
 */
public class ProBusinessAddressInfo {
    private String provinceCode;
    private String cityCode;
    private String address;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
