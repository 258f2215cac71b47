/*
 * Holds app, account and shop data in a process-wide singleton and derives values from it. It
 * yields the store id used for events, a token with a fallback, an access key taken as the MD5 hex
 * of the token plus Config.SEVER_BURY, and a User-Agent reduced to printable ASCII.
 */
package com.braritra.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.braritra.Config;
import com.braritra.MTAManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppDataUtil {

    private static class AppDataHolder {
        private static final AppDataUtil appDataInstance = new AppDataUtil();
    }

    private String _account_id;
    private String _account_name;
    private String _app_name;
    private String _app_channel;
    private String _app_version;
    private String shopId;
    private String baseShopId;
    private boolean isAllowGetAndroidId;
    private String token;


    public boolean isAllowGetAndroidId() {
        return isAllowGetAndroidId;
    }

    public void setAllowGetAndroidId(boolean allowGetAndroidId) {
        isAllowGetAndroidId = allowGetAndroidId;
        // The flag is stored first because DeviceInfoUtils.getAndroidId reads it. Turning the flag
        // off therefore pushes "" as "_device_id".
        MTAManager.getInstance().updateElement("_device_id", DeviceInfoUtils.getAndroidId(Config.applicationContext));
    }

    public static AppDataUtil getInstance() {
        return AppDataHolder.appDataInstance;
    }

    public String get_account_id() {
        return _account_id;
    }

    public void set_account_id(String _account_id) {
        this._account_id = _account_id;
    }

    public String get_account_name() {
        return _account_name;
    }

    public void set_account_name(String _account_name) {
        this._account_name = _account_name;
    }

    public String get_app_name() {
        return _app_name;
    }

    public void set_app_name(String _app_name) {
        this._app_name = _app_name;
    }

    public String get_app_channel() {
        return _app_channel;
    }

    public void set_app_channel(String _app_channel) {
        this._app_channel = _app_channel;
    }

    public String get_app_version() {
        return _app_version;
    }

    public void set_app_version(String _app_version) {
        this._app_version = _app_version;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * If the shop id is empty, or equals the base shop id, the base shop id is returned alone.
     * Otherwise both are joined with a dash, so base "12" and shop "34" give "12-34".
     */
    public static String getStoreIdForMTA() {
        if (TextUtils.isEmpty(AppDataUtil.getInstance().getShopId())) {
            return AppDataUtil.getInstance().getBaseShopId();
        } else {
            if (TextUtils.equals(AppDataUtil.getInstance().getBaseShopId(), AppDataUtil.getInstance().getShopId())) {
                return AppDataUtil.getInstance().getBaseShopId();
            } else {
                return AppDataUtil.getInstance().getBaseShopId() + "-" + AppDataUtil.getInstance().getShopId();
            }
        }
    }

    public String getToken() {
        // Null and "" both count as unset.
        return TextUtils.isEmpty(token) ? Config.DEFAULT_TOKEN : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 获取accessKey
     */
    public String getAccessKey() {
        return md5(getToken() + Config.SEVER_BURY);
    }

    /**
     * MD5加密字符串
     */
    public static String md5(String message) {
        // message must not be null, because getBytes() is called on it.
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] bs = md.digest(message.getBytes());
            StringBuilder sb = new StringBuilder(bs.length << 1);
            for (byte b : bs) {
                // Masking maps the signed byte to 0..255. Values below 16 get a leading "0", so
                // each byte gives exactly two lowercase hex digits and the result has 32
                // characters: 0x0A becomes "0a" and -1 becomes "ff". If MD5 is unavailable the
                // method returns "".
                int bt = b & 0xFF;
                if (bt < 16) {
                    sb.append(0);
                }
                sb.append(Integer.toHexString(bt));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    /**
     * 系统正确的获取ua的方法,通过webstting
     */
    public static String getUserAgent() {
        String userAgent = "";
        // On API 17 and up the WebView default is tried first. Any Throwable or a null result
        // falls back to the http.agent system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(Config.applicationContext);
            } catch (Throwable e) {
                userAgent = null;
            }
            if (userAgent == null) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        if (userAgent != null) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }

        return sb.toString();
    }
}
