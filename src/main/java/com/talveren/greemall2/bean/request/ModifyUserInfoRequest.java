/*
 * Carries the user's editable profile fields (birthday, nickname and profile) together with the
 * user id. The birthday is kept as a plain String, and no format check is made here.
 */
package com.talveren.greemall2.bean.request;

public class ModifyUserInfoRequest {
    private String birthday;
    private String nickName;
    private String profile;
    private String userId;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
