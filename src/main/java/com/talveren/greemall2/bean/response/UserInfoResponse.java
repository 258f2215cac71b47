/*
 * Holds a user's profile and turns missing values into display text. The nickname and grade
 * getters fall back to string resources, and the nickname can first fall back to the logged-in
 * account from UserSession. getRealNickName still returns the raw nickname, and getAuthDes picks
 * its label from isAuthState.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.utils.NumberFormatUtils;

public class UserInfoResponse {

    private String birthday;
    private String gradeName;
    private String nickName;
    private String photoUrl; //头像
    private int sex;
    private String userId;
    private String userAcct;
    private int authState;

    /**
     * Picks the first fixed label only when isAuthState is true, which means authState equals 1.
     * Any other value gives the second label, including the default 0, and this class has no
     * setter for authState.
     */
    public String getAuthDes() {
        return isAuthState() ? "已认证" : "点击认证手机号>";
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGradeName() {

        // TextUtils.isEmpty treats both null and "" as missing, so either one gives the default
        // resource text.
        return TextUtils.isEmpty(gradeName) ? StringUtils.getString(R.string.mine_member_default) : gradeName;
    }

    public String getNickName() {
        // Fallback order is the stored nickName, then the formatted session account, then the
        // default resource. An account that formats to empty text also ends at the default.
        if (TextUtils.isEmpty(nickName)) {
            if (!TextUtils.isEmpty(UserSession.getAccount())) {
                String number = NumberFormatUtils.format(UserSession.getAccount());
                return TextUtils.isEmpty(number) ? MyApplication.getInstance().getString(R.string.mine_username_default) : number;
            }
            return MyApplication.getInstance().getString(R.string.mine_username_default);
        }
        return nickName;
    }

    public String getProfile() {
        return photoUrl;
    }

    /**
     * Returns nickName with no fallback, so callers can tell a blank name apart from a displayed
     * default.
     */
    public String getRealNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userAcct;
    }

    /**
     * Only 1 counts as authenticated; 0, 2 or any other value returns false.
     */
    public boolean isAuthState() {
        return authState == 1;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfile(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userAcct) {
        this.userAcct = userAcct;
    }
}
