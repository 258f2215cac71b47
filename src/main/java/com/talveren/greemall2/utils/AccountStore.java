package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.base.UserSession;

/**
 * What the login screens remember between logins (the last account name and the last phone
 * number, kept after a logout so the next login is prefilled), and the logged-in user as the
 * community page needs it (read from the saved login, UserSession).
 */
public class AccountStore {

    private static final String SP_NAME = "sp_gl_mall2";
    private static final String KEY_LAST_ACCOUNT = "last_login_account";
    private static final String KEY_LAST_PHONE = "login_used_phone";

    public static void saveLastAccount(String account) {
        SPUtils.getInstance(SP_NAME).put(KEY_LAST_ACCOUNT, account);
    }

    public static String getLastAccount() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_LAST_ACCOUNT);
    }

    public static void saveMobileNumber(String mobileNumber) {
        SPUtils.getInstance(SP_NAME).put(KEY_LAST_PHONE, mobileNumber);
    }

    public static String getLastPhone() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_LAST_PHONE);
    }

    public static String getLastLoginPhone() {
        return getLastPhone();
    }

    public static String getSavedPhone() {
        return getLastPhone();
    }

    public static String getUserId() {
        return UserSession.getUserId();
    }

    public static String getUserName() {
        return UserSession.getUserName();
    }

    public static String getToken() {
        return UserSession.getToken();
    }

    public static String getBaseShopId() {
        return UserSession.getBaseShopId();
    }

    /**
     * Appended to UrlConstant.MAIN_COMMUNITY_HOST, which ends with "shopId=": the current shop.
     */
    public static String getCommunityParams() {
        return UserSession.getShopId();
    }
}
