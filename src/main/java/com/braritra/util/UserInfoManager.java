package com.braritra.util;

/**
 * Holds the signed-in user's nickname for the analytics module; the Mine tab updates it when the user's
 * information is loaded.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private String nickName;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
