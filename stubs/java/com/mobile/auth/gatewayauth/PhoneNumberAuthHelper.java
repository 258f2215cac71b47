// Stand-in for the Aliyun phone number authentication SDK (com.mobile.auth.gatewayauth), which no registry here
// serves. One-key login needs a SIM card and the carrier's mobile network, as the device's TelephonyManager reports
// them (SIM ready, mobile data on). With them, the environment check passes (600024) and a token request hands a
// token at once (600000, as when the user confirms on the carrier's login page, which is not drawn here): the token
// is "pns:" and the SIM's number (TelephonyManager.getLine1Number), which the backend stand-in reads as the carrier's
// number lookup answers it. Without them, the environment check and every token request fail with 600008 (mobile
// network off), so the app goes on to its SMS / password login. Results reach the TokenResultListener on the main
// thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** checkEnvAvailable: for the number check / for one-key login. */
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    static final String CODE_NO_MOBILE_NETWORK = "600008";
    static final String CODE_TOKEN = "600000";
    static final String CODE_ENV_AVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private Context context;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The helper; the listener replaces the one set before. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (context != null) instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** Checks whether one-key login can work on this device (a ready SIM and mobile data on). */
    public void checkEnvAvailable(int type) {
        if (mobileNetwork()) {
            reportSuccess(CODE_ENV_AVAILABLE, "终端支持认证", null);
        } else {
            reportFailure("蜂窝网络未开启或不稳定");
        }
    }

    /** Asks for a login token: the SIM's token, or a failure without a mobile network. */
    public void getLoginToken(Context context, int timeout) {
        if (mobileNetwork()) {
            reportSuccess(CODE_TOKEN, "获取token成功", "pns:" + simNumber());
        } else {
            reportFailure("蜂窝网络未开启或不稳定");
        }
    }

    /** What the device reports: a ready SIM and mobile data on. */
    private boolean mobileNetwork() {
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY && telephony.isDataEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** The SIM's number as the device reports it ("" when it doesn't). */
    private String simNumber() {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    private void reportSuccess(String code, String msg, String token) {
        report(code, msg, token, true);
    }

    private void reportFailure(String msg) {
        report(CODE_NO_MOBILE_NETWORK, msg, null, false);
    }

    /** The listener is read when the result is delivered, so one cleared in between hears nothing. */
    private void report(String code, String msg, String token, boolean success) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        final String json = ret.toJsonString();
        handler.post(() -> {
            if (listener == null) return;
            if (success) listener.onTokenSuccess(json);
            else listener.onTokenFailed(json);
        });
    }

    /** The carrier of the SIM card ("CMCC", "CUCC", "CTCC"); not told here (the slogan names no carrier). */
    public String getCurrentCarrierName() {
        return "";
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Removes the views added with addAuthRegistViewConfig (none are kept here). */
    public void removeAuthRegisterViewConfig() {
    }

    /** Hides the loading on the login page (which is not drawn here). */
    public void hideLoginLoading() {
    }

    /** Closes the login page (which is not drawn here). */
    public void quitLoginPage() {
    }
}
