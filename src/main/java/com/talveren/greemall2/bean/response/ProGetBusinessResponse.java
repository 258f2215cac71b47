/*
 * Flat record of one business entry: contact name and phone, project name, address with province
 * and city codes and names, a purchase count, a remark and two type codes. Each field is read
 * through its getter only, and nothing in the class assigns them.
 */
package com.talveren.greemall2.bean.response;

public class ProGetBusinessResponse {
    private String address;
    private String architecturalNature;
    private String buyNum;
    private String cityCode;
    private String cityName;
    /**
     * Primitive int, so an unset value reads as 0, which looks the same as an explicit 0.
     */
    private int cooperationType;
    /**
     * Boxed Integer, unlike cooperationType, so it can be null and needs a null check before
     * unboxing.
     */
    private Integer customerNature;
    private String id;
    private String phoneNumber;
    private String projectName;
    private String provinceCode;
    private String provinceName;
    private String realName;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getArchitecturalNature() {
        return architecturalNature;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public Integer getCustomerNature() {
        return customerNature;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }
}
