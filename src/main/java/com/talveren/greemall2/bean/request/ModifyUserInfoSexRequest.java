/*
 * Pairs a user id with an integer sex code. The class applies no range check to that code.
 */
package com.talveren.greemall2.bean.request;

public class ModifyUserInfoSexRequest {
    private int sex;
    private String userId;

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
