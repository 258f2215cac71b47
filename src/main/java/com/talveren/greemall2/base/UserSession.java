package com.talveren.greemall2.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.braritra.util.AppDataUtil;
import com.talveren.greemall2.bean.response.LoginResponse;

/**
 * The newer static API over the saved login. It keeps no state of its own: every value is read
 * from and written to the one store that LoginUserManager keeps ("sp_gl_mall2"), so the two APIs
 * always agree. The several names callers use for one value (getUserId/getLoginUid,
 * getToken/getSessionToken, ...) read the same key.
 */
public final class UserSession {

    private static final String SP_NAME = "sp_gl_mall2";
    private static final String KEY_AUTH_STATE = "login_auth_state";
    private static final String KEY_OLD_FOR_NEW_STATUS = "login_old_for_new_status";
    private static final String KEY_COMMISSION = "login_commission";
    private static final String KEY_DISTRIBUTION_SHOP_ID = "distribution_shop_id";
    private static final String KEY_DISTRIBUTION_SHOP_NAME = "distribution_shop_name";

    private UserSession() {
    }

    /**
     * Called once at start (splash): hands the saved login and shop to the analytics mirror
     * (AppDataUtil), which LoginUserManager keeps in step on every later change.
     */
    public static void init() {
        AppDataUtil.getInstance().setToken(getToken());
        AppDataUtil.getInstance().set_account_id(getUserId());
        AppDataUtil.getInstance().setShopId(getShopId());
        AppDataUtil.getInstance().setBaseShopId(getBaseShopId());
    }

    /**
     * Drops what the running app keeps in memory for this session (the chosen delivery address);
     * the saved login stays.
     */
    public static void clear() {
        AccountManager.getInstance().clear();
    }

    // ---- login state ----

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isVisitor() {
        return !isLoggedIn();
    }

    public static void saveLoginInfo(LoginResponse response) {
        LoginUserManager.saveUserInfo(response);
    }

    public static void saveLoginResponse(LoginResponse response) {
        LoginUserManager.saveUserInfo(response);
    }

    /**
     * Reports a login that has been saved, with how the user logged in ("be_wechat", ...).
     */
    public static void saveLoginState(String loginWith, LoginResponse response) {
        LoginUserManager.postLoginSuccessForMTA(loginWith, response);
    }

    public static void saveLoginInfo(String loginWith, LoginResponse response) {
        LoginUserManager.postLoginSuccessForMTA(loginWith, response);
    }

    public static void trackLoginSuccess(String loginWith, LoginResponse response) {
        LoginUserManager.postLoginSuccessForMTA(loginWith, response);
    }

    public static void trackLoginFailure(String loginWith, String reason) {
        LoginUserManager.postAppLoginFailureForMTA(loginWith, reason);
    }

    /**
     * Reports a logout with its cause ("manual_logout", ...); the caller clears the login.
     */
    public static void setLoginState(String logoutWith) {
        LoginUserManager.postAppLoginOutForMTA(logoutWith);
    }

    public static void saveLogoutReason(String logoutWith) {
        LoginUserManager.postAppLoginOutForMTA(logoutWith);
    }

    public static void clearUserInfo() {
        LoginUserManager.clearUserInfo();
    }

    /**
     * Clears the saved login and the address chosen in this session.
     */
    public static void logout() {
        LoginUserManager.clearUserInfo();
        AccountManager.getInstance().onLogout();
    }

    /**
     * Clears the saved shop choice, e.g. when the backend environment changes.
     */
    public static void clearConfig() {
        LoginUserManager.clearShopInfo();
    }

    // ---- user ----

    public static String getToken() {
        return LoginUserManager.getLoginToken();
    }

    public static String getUserToken() {
        return getToken();
    }

    public static String getSessionToken() {
        return getToken();
    }

    public static void setSubToken(String subToken) {
        LoginUserManager.setChildToken(subToken);
    }

    public static String getUserId() {
        return LoginUserManager.getLoginUid();
    }

    public static String getLoginUid() {
        return getUserId();
    }

    public static String getAccountId() {
        return getUserId();
    }

    public static String getSessionId() {
        return getUserId();
    }

    /**
     * The user id as a number: 0 when nobody is logged in.
     */
    public static long getUid() {
        return LoginUserManager.getLoginUserId();
    }

    public static long getLoginId() {
        return getUid();
    }

    public static String getAccount() {
        return LoginUserManager.getLoginName();
    }

    public static String getUserName() {
        return LoginUserManager.getLoginName();
    }

    public static String getNickName() {
        return LoginUserManager.getNickName();
    }

    public static void setNickName(String nickName) {
        LoginUserManager.setNickName(nickName);
    }

    public static String getMobile() {
        return LoginUserManager.getMobile();
    }

    public static String getPhone() {
        return getMobile();
    }

    public static String getUserPhone() {
        return getMobile();
    }

    public static String getUserCode() {
        return LoginUserManager.getJobNum();
    }

    public static String getGradeName() {
        return LoginUserManager.getUserGradeName();
    }

    /**
     * The user type saved at login, as a number (0 when missing or not numeric).
     */
    public static int getRoleType() {
        return toInt(LoginUserManager.getUserType());
    }

    public static int getEnterpriseType() {
        return toInt(LoginUserManager.getEmpType());
    }

    public static boolean isShareholder() {
        return LoginUserManager.isShareholder();
    }

    public static void setShareholderBound(boolean bound) {
        LoginUserManager.setShareholder(bound);
    }

    public static void setAuthState(boolean authState) {
        SPUtils.getInstance(SP_NAME).put(KEY_AUTH_STATE, authState);
    }

    public static boolean isAuthed() {
        return SPUtils.getInstance(SP_NAME).getBoolean(KEY_AUTH_STATE, false);
    }

    public static boolean isAuthenticated() {
        return isAuthed();
    }

    public static boolean isAuthorized() {
        return isAuthed();
    }

    public static boolean isPaymentTipClosed() {
        return LoginUserManager.getPaymentTipState();
    }

    public static void setPaymentTipClosed(boolean closed) {
        LoginUserManager.setPaymentTipState(closed);
    }

    public static int getOldForNewStatus() {
        return SPUtils.getInstance(SP_NAME).getInt(KEY_OLD_FOR_NEW_STATUS, 0);
    }

    public static String getCommission() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_COMMISSION);
    }

    // ---- shop ----

    public static String getShopId() {
        return LoginUserManager.getShopId();
    }

    public static String getCurrentShopId() {
        return getShopId();
    }

    public static String getSelectedShopId() {
        return getShopId();
    }

    /**
     * The shop a new account is registered under: the one being browsed.
     */
    public static String getRegisterShopId() {
        return getShopId();
    }

    /**
     * Ends a URL whose query stops at "shopId=".
     */
    public static String getUrlSuffix() {
        return getShopId();
    }

    public static String getRuleParam() {
        return getShopId();
    }

    public static void setShopId(String shopId) {
        LoginUserManager.setShopId(shopId);
    }

    public static String getShopName() {
        return LoginUserManager.getShopName();
    }

    public static void setShopName(String shopName) {
        LoginUserManager.setShopName(shopName);
    }

    /**
     * The shop whose home page is shown (base shop).
     */
    public static String getBaseShopId() {
        return LoginUserManager.getBaseShopId();
    }

    public static String getHomeShopId() {
        return getBaseShopId();
    }

    public static String getDefaultShopId() {
        return getBaseShopId();
    }

    /**
     * First argument of UrlConstant.SHARE_TRIAL_PATH_FOR_MIN_PROGRAM ("baseShopId=%s").
     */
    public static String getTrialShareParam() {
        return getBaseShopId();
    }

    public static void setBaseShopId(String baseShopId) {
        LoginUserManager.setBaseShopId(baseShopId);
    }

    /**
     * Whether the chosen shop is self-run (1; 0 and 2 distribution; the Mine tab hides trade-in for 3):
     * the shop answers' selfShop / selfShopType, kept as self_shop, which the trade-in entries read.
     */
    public static int getShopType() {
        return LoginUserManager.getSelfShop();
    }

    /**
     * The shop's distribution type (10 a distribution shop, 20 a shop of its own), kept as shop_type.
     */
    public static int getOrgType() {
        return LoginUserManager.getShopType();
    }

    public static void setDistributionShop(int distributionShop) {
        LoginUserManager.setShopType(distributionShop);
    }

    public static void setSelfShop(int selfShop) {
        LoginUserManager.setSelfShop(selfShop);
    }

    /**
     * The chosen shop is self-operated (self_shop 1).
     */
    public static boolean getIsSelfShop() {
        return LoginUserManager.getSelfShop() == 1;
    }

    public static int getOrgLevel() {
        return LoginUserManager.getSelfShop();
    }

    /**
     * The user's own shop, saved at login.
     */
    public static String getOwnShopId() {
        return LoginUserManager.getUserShopId();
    }

    public static String getOwnShopName() {
        return LoginUserManager.getUserShopName();
    }

    public static String getDistributorShopId() {
        return getOwnShopId();
    }

    public static String getDistributorId() {
        return getOwnShopId();
    }

    public static void setDistributionShopId(String shopId) {
        SPUtils.getInstance(SP_NAME).put(KEY_DISTRIBUTION_SHOP_ID, shopId);
    }

    public static void setDistributionShopName(String shopName) {
        SPUtils.getInstance(SP_NAME).put(KEY_DISTRIBUTION_SHOP_NAME, shopName);
    }

    public static void setDistributionShopType(int shopType) {
        LoginUserManager.setShopType(shopType);
    }

    public static void setSelfShopType(int selfShopType) {
        LoginUserManager.setSelfShop(selfShopType);
    }

    private static int toInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
