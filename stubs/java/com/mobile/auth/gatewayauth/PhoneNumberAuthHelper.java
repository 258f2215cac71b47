// Stand-in for the Aliyun phone number authentication SDK (com.mobile.auth.gatewayauth), which no registry here
// serves. One-key login needs a SIM card and the carrier's mobile network, which this machine has not: the
// environment check and every token request fail with 600008 (mobile network off), reported to the
// TokenResultListener on the main thread, so the app goes on to its SMS / password login. The login page
// never opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** checkEnvAvailable: for the number check / for one-key login. */
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    static final String CODE_NO_MOBILE_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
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

    /** Checks whether one-key login can work here: it can't (no mobile network), reported as failed. */
    public void checkEnvAvailable(int type) {
        reportFailure("蜂窝网络未开启或不稳定");
    }

    /** Asks for a login token (opening the login page first): fails, no mobile network. */
    public void getLoginToken(Context context, int timeout) {
        reportFailure("蜂窝网络未开启或不稳定");
    }

    /** The listener is read when the result is delivered, so one cleared in between hears nothing. */
    private void reportFailure(String msg) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_MOBILE_NETWORK);
        ret.setMsg(msg);
        final String json = ret.toJsonString();
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }

    /** The carrier of the SIM card ("CMCC", "CUCC", "CTCC"); none here. */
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

    /** Hides the loading on the login page (which never opens here). */
    public void hideLoginLoading() {
    }

    /** Closes the login page (which never opens here). */
    public void quitLoginPage() {
    }
}
