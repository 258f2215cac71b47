/*
 * Carries a record tied to a shop and SKU for one user. It holds the real name, phone number and
 * address of the contact, with province and city codes. It also holds a project name, an
 * architectural nature, a purchase count, a remark, cooperation and customer types, and an id. All
 * values are written through setters only.
 */
package com.talveren.greemall2.bean.request;

public class ProUpdateBusinessRequest {
    private String address;
    private String architecturalNature;
    /**
     * The purchase count is a String, so nothing here checks that it is numeric.
     */
    private String buyNum;
    private String cityCode;
    /**
     * cooperationType is a primitive int and reads 0 if never set. customerNature is a boxed
     * Integer that stays null, so only customerNature can tell "unset" apart from 0.
     */
    private int cooperationType;
    private Integer customerNature;
    private String id;
    private String phoneNumber;
    private String projectName;
    private String provinceCode;
    private String realName;
    private String remark;
    private String shopId;
    private String skuId;
    private String userId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArchitecturalNature(String architecturalNature) {
        this.architecturalNature = architecturalNature;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setCustomerNature(Integer customerNature) {
        this.customerNature = customerNature;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
