/*
 * Holds a read-only login result: the session token, user ids and contact details, several type
 * and status strings, a shop id and name, and a nested original shop that carries only its own
 * shop id.
 */
package com.talveren.greemall2.bean.response;

public class LoginResponse {
    private String email;
    private String empType;
    /**
     * errorKey is kept beside the success fields, and nothing here ties its presence to those
     * being empty.
     */
    private String errorKey;
    /**
     * firstRegister is an int, not a boolean, and its values are not defined in this class.
     */
    private int firstRegister;
    private String gradeName;
    private String loginName;
    private String mobile;
    /**
     * originalShop holds its own shopId, separate from the top-level shopId, and nothing here
     * compares the two.
     */
    private OriginalShopBean originalShop;
    private String shopId;
    private String shopName;
    /**
     * The token is returned as a plain string.
     */
    private String token;
    private String userId;
    private String userJobNumber;
    private String userStatus;
    private String userType;
    private String vipType;

    public String getEmail() {
        return email;
    }

    public String getEmpType() {
        return empType;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public int getFirstRegister() {
        return firstRegister;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public OriginalShopBean getOriginalShop() {
        return originalShop;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserJobNumber() {
        return userJobNumber;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getVipType() {
        return vipType;
    }

    public static class OriginalShopBean {
        private String shopId;

        public String getShopId() {
            return shopId;
        }
    }
}
