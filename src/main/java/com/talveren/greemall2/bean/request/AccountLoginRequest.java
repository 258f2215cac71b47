/*
 * Login request holding a user name and a password.
 */
package com.talveren.greemall2.bean.request;

public class AccountLoginRequest {
    /**
     * The password can be set but not read back through this class; only the user name has a
     * getter.
     */
    private String passWord;
    private String userName;

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
