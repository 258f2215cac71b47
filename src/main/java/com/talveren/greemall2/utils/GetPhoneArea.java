/*
 * Keeps the login phone area code and its validation regex in two places. The "sp_gl_mall2"
 * preferences persist the last used code, regex and phone number. UnusualConstant.LOGIN_PHONE_AREA
 * holds an in-memory value that saveLocalArea replaces without persisting. Readers of either
 * source fall back to the +86 default when the stored text is empty.
 */
package com.talveren.greemall2.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.constant.UnusualConstant;

public final class GetPhoneArea {

    /**
     * The default regex accepts an optional "86" prefix followed by 1 and ten more digits.
     */
    public static final PhoneAreaResponse.CountryBean DEFAULT_COUNTRY = new PhoneAreaResponse.CountryBean("86", "^(86){0,1}1\\d{10}$");

    public static PhoneAreaResponse.CountryBean getPhoneArea() {
        String phoneArea = SPUtils.getInstance("sp_gl_mall2").getString("login_used_phone_area");
        String phoneRegex = SPUtils.getInstance("sp_gl_mall2").getString("login_used_phone_area_regex");
        boolean isEmpty = TextUtils.isEmpty(phoneArea);
        // Only an empty saved code triggers the default; a saved code with an empty regex is
        // returned as is.
        if (!isEmpty) {
            return new PhoneAreaResponse.CountryBean(phoneArea, phoneRegex);
        } else {
            return DEFAULT_COUNTRY;
        }
    }

    public static String getLocalAreaCode() {
        // Reads the in-memory value, not the preferences, and each field falls back to the default
        // on its own.
        PhoneAreaResponse.CountryBean response = UnusualConstant.LOGIN_PHONE_AREA;
        String code = response.getAreaCode();
        if (!TextUtils.isEmpty(code)) {
            return code;
        } else {
            return DEFAULT_COUNTRY.getAreaCode();
        }
    }

    public static String getLocalAreaRegex() {
        PhoneAreaResponse.CountryBean response = UnusualConstant.LOGIN_PHONE_AREA;
        String regex = response.getAreaRule();
        if (!TextUtils.isEmpty(regex)) {
            return regex;
        } else {
            return DEFAULT_COUNTRY.getAreaRule();
        }

    }

    public static void saveLocalArea(String code, String regex) {
        // Changes only the in-memory value; savePhoneArea is the persistent counterpart and does
        // not touch it.
        UnusualConstant.LOGIN_PHONE_AREA = new PhoneAreaResponse.CountryBean(code, regex);
    }

    public static void savePhoneArea(String phoneCode, String phoneRegex) {
        SPUtils.getInstance("sp_gl_mall2").put("login_used_phone_area", phoneCode);
        SPUtils.getInstance("sp_gl_mall2").put("login_used_phone_area_regex", phoneRegex);
    }

    public static String getPhoneNum() {
        return SPUtils.getInstance("sp_gl_mall2").getString("login_used_phone");
    }

    public static void savePhoneNum(String phoneNum) {
        SPUtils.getInstance("sp_gl_mall2").put("login_used_phone", phoneNum);
    }

}
