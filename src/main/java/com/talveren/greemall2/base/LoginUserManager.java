/*
 * Keeps the logged-in user's profile and the selected shop in the "sp_gl_mall2" SharedPreferences
 * store through SPUtils, copies the token, account id and shop ids into the AppDataUtil singleton,
 * and reports login and logout events to MTAManager. saveUserInfo writes the whole profile from a
 * login response. resetUserInfo removes only the token, uid, child token and "login_user_type"
 * keys, so name, mobile and the other profile values stay until the next save. Shop keys are
 * cleared separately by clearShopInfo. Every member is static, and the private constructor stops
 * instantiation.
 */
package com.talveren.greemall2.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.braritra.MTAManager;
import com.braritra.bean.AppLoginEvent;
import com.braritra.bean.AppLogoutEvent;
import com.braritra.util.AppDataUtil;

public class LoginUserManager {
  private LoginUserManager() {
  }

  public static void saveUserInfo(LoginResponse response) {
    SPUtils spUtils = SPUtils.getInstance("sp_gl_mall2");
    // The token goes both to preferences and to AppDataUtil, and the two copies must be kept in
    // step; getLoginToken reads only the preferences copy.
    spUtils.put("login_user_token", response.getToken());
    AppDataUtil.getInstance().setToken(response.getToken());
    AppDataUtil.getInstance().set_account_id(response.getUserId());
    spUtils.put("login_user_uid", response.getUserId());
    spUtils.put("login_user_name", response.getLoginName());
    spUtils.put("login_job_num", response.getUserJobNumber());
    spUtils.put("login_vip_type", response.getVipType());
    spUtils.put("login_user_status", response.getUserStatus());
    spUtils.put("login_emp_type", response.getEmpType());
    spUtils.put("login_mobile", response.getMobile());
    // The user type is stored under two keys. getUserType reads this "_string" key, but
    // resetUserInfo removes only "login_user_type", so getUserType still returns the old value
    // after a reset.
    spUtils.put("login_user_type_string", response.getUserType());
    spUtils.put("login_email", response.getEmail());
    spUtils.put("login_user_type", response.getUserType());
    spUtils.put("login_user_shop_id", response.getShopId());
    spUtils.put("login_user_shop_name", response.getShopName());
    spUtils.put("login_user_grade_name", response.getGradeName());
  }

  public static void resetUserInfo() {
    // AppDataUtil's account id and name are set to null, while its token is set to an empty string
    // rather than null.
    AppDataUtil.getInstance().set_account_id(null);
    AppDataUtil.getInstance().set_account_name(null);
    SPUtils.getInstance("sp_gl_mall2").remove("login_user_token");
    AppDataUtil.getInstance().setToken("");
    SPUtils.getInstance("sp_gl_mall2").remove("login_user_uid");
    SPUtils.getInstance("sp_gl_mall2").remove("cs_user_token");
    SPUtils.getInstance("sp_gl_mall2").remove("login_user_type");
  }

  /**
   * Does nothing beyond resetUserInfo, so both names clear exactly the same keys.
   */
  public static void clearUserInfo() {
    resetUserInfo();
  }

  /**
   * Removes only the selected-shop keys. The "login_user_shop_*" keys written by saveUserInfo and
   * the shop ids held in AppDataUtil are left as they are.
   */
  public static void clearShopInfo() {
    SPUtils.getInstance("sp_gl_mall2").remove("base_shop_id");
    SPUtils.getInstance("sp_gl_mall2").remove("shop_id");
    SPUtils.getInstance("sp_gl_mall2").remove("shop_name");
    SPUtils.getInstance("sp_gl_mall2").remove("shop_type");
    SPUtils.getInstance("sp_gl_mall2").remove("self_shop");
  }

  public static String getLoginToken() {
    // SPUtils.getString without a default returns an empty string for a missing key, so callers
    // get "" rather than null after a reset.
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_token");
  }

  public static String getChildToken() {
    return SPUtils.getInstance("sp_gl_mall2").getString("cs_user_token");
  }

  public static void setChildToken(String token) {
    SPUtils.getInstance("sp_gl_mall2").put("cs_user_token", token);
  }

  public static String getLoginUid() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_uid");
  }

  public static long getLoginUserId() {
    // An empty or missing uid gives 0. Otherwise the stored text is parsed, so "1024" gives 1024,
    // and non-numeric text makes Long.parseLong throw NumberFormatException.
    return TextUtils.isEmpty(getLoginUid()) ? 0L : Long.parseLong(getLoginUid());
  }

  public static String getLoginName() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_name");
  }

  public static String getJobNum() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_job_num");
  }

  public static String getVipType() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_vip_type");
  }

  /**
   * 设置昵称
   */
  public static void setNickName(String nickName) {
    // The nickname is set only here: saveUserInfo does not write it and resetUserInfo does not
    // remove it.
    SPUtils.getInstance("sp_gl_mall2").put("login_nick_name", nickName);
  }

  /**
   * 获取昵称
   */
  public static String getNickName() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_nick_name");
  }

  public static String getUserStatus() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_status");
  }

  public static String getEmpType() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_emp_type");
  }

  public static String getMobile() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_mobile");
  }

  public static String getEmail() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_email");
  }

  public static String getUserType() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_type_string");
  }

  public static String getUserShopId() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_shop_id");
  }

  public static String getUserShopName() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_shop_name");
  }

  public static String getUserGradeName() {
    return SPUtils.getInstance("sp_gl_mall2").getString("login_user_grade_name");
  }

  public static boolean getPaymentTipState() {
    // Returns false until setPaymentTipState has stored a value.
    return SPUtils.getInstance("sp_gl_mall2").getBoolean("payment_tip_state", false);
  }

  public static void setPaymentTipState(boolean state) {
    SPUtils.getInstance("sp_gl_mall2").put("payment_tip_state", state);
  }

  /**
   * 设置店铺id
   */
  public static void setShopId(String shopId) {
    // Writes both the preferences copy and the AppDataUtil copy. clearShopInfo later removes only
    // the preferences copy.
    SPUtils.getInstance("sp_gl_mall2").put("shop_id", shopId);
    LogUtils.i("LoginUserManager- shopId:", shopId);
    AppDataUtil.getInstance().setShopId(shopId);
  }

  public static String getShopId() {
    return SPUtils.getInstance("sp_gl_mall2").getString("shop_id");
  }

  /**
   * 设置店铺类型
   */
  public static void setShopType(int shopType) {
    SPUtils.getInstance("sp_gl_mall2").put("shop_type", shopType);
  }

  /**
   * 获取店铺类型，默认20
   */
  public static int getShopType() {
    // Returns 20 when no type was ever set or after clearShopInfo has removed it.
    return SPUtils.getInstance("sp_gl_mall2").getInt("shop_type", 20);
  }

  public static void setSelfShop(int selfShop) {
    SPUtils.getInstance("sp_gl_mall2").put("self_shop", selfShop);
  }

  public static int getSelfShop() {
    // Returns 0 when unset or after clearShopInfo.
    return SPUtils.getInstance("sp_gl_mall2").getInt("self_shop", 0);
  }

  /**
   * 设置店铺名称
   */
  public static void setShopName(String shopName) {
    // Listeners on "bus_tag_store_change" are notified first, and the new name is stored only
    // after that.
    BusUtils.post("bus_tag_store_change");
    SPUtils.getInstance("sp_gl_mall2").put("shop_name", shopName);
  }

  /**
   * 获取店铺名称
   */
  public static String getShopName() {
    return SPUtils.getInstance("sp_gl_mall2").getString("shop_name");
  }

  /**
   * 设置店铺首页店铺ID
   */
  public static void setBaseShopId(String baseShopId) {
    SPUtils.getInstance("sp_gl_mall2").put("base_shop_id", baseShopId);
    LogUtils.i("LoginUserManager- baseShopId:", baseShopId);
    // As with setShopId, the id is mirrored into AppDataUtil, and clearShopInfo does not undo this
    // copy.
    AppDataUtil.getInstance().setBaseShopId(baseShopId);
  }

  /**
   * 获取店铺首页店铺ID
   */
  public static String getBaseShopId() {
    return SPUtils.getInstance("sp_gl_mall2").getString("base_shop_id");
  }

  /**
   * 设置用户是否是股东
   */
  public static void setShareholder(boolean shareholder) {
    SPUtils.getInstance("sp_gl_mall2").put("login_user_is_shareholder", shareholder);
  }

  /**
   * 获取用户是否是股东
   */
  public static boolean isShareholder() {
    // With no default given, SPUtils returns false when the flag was never stored.
    return SPUtils.getInstance("sp_gl_mall2").getBoolean("login_user_is_shareholder");
  }


  public static void postLoginSuccessForMTA(String loginWith, LoginResponse response) {
    // The account id is sent only when the uid parses to a value above 0, otherwise an empty
    // string. A non-numeric uid makes getLoginUserId throw here before any event is posted.
    MTAManager.getInstance().updateElement("_account_id", getLoginUserId() > 0 ? String.valueOf(getLoginUid()) : "");
    MTAManager.getInstance().updateElement("_account_name", getLoginName());

    AppLoginEvent loginEvent = (AppLoginEvent) MTAManager.getInstance().createEvent("_app_login");
    // is_first_time is true when firstRegister equals 0. login_source comes from the last page
    // MTAManager recorded.
    loginEvent.setStore_id(AppDataUtil.getInstance().getStoreIdForMTA())
        .setIs_first_time(response.getFirstRegister() == 0)
        .setIs_succeed(true)
        .setLogin_source(MTAManager.getInstance().getLoginLastPage())
        .setLogin_with(loginWith);
    MTAManager.getInstance().postEvent(loginEvent);
  }

  public static void postAppLoginFailureForMTA(String loginWith, String reason) {
    // Failure events carry the reason but no is_first_time or login_source, and the account
    // elements are left unchanged.
    AppLoginEvent loginEvent = (AppLoginEvent) MTAManager.getInstance().createEvent("_app_login");
    loginEvent.setStore_id(AppDataUtil.getInstance().getStoreIdForMTA())
        .setIs_succeed(false)
        .setLogin_with(loginWith)
        .setReason(reason);
    MTAManager.getInstance().postEvent(loginEvent);
  }

  public static void postAppLoginOutForMTA(String logoutWith) {
    // The account id and name elements are emptied before the logout event is created and posted.
    MTAManager.getInstance().updateElement("_account_id", "");
    MTAManager.getInstance().updateElement("_account_name", "");

    AppLogoutEvent logoutEvent = (AppLogoutEvent) MTAManager.getInstance().createEvent("_app_logout");
    logoutEvent.setStore_id(AppDataUtil.getInstance().getStoreIdForMTA()).setLogout_with(logoutWith);
    MTAManager.getInstance().postEvent(logoutEvent);
  }
}
