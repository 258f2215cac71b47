package com.talveren.mall.lianyun.neo;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ph.greecaptcha.Captcha;
import com.ph.greecaptcha.CaptchaCallback;
import com.ph.greecaptcha.CaptchaConfig;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class GRCaptchaUniPlugin extends UniSDKEngine.DestroyableUniModule {
    private Captcha captcha;

    @Override
    public void destroy() {

    }

    @UniJSMethod(uiThread = true)
    public void openGRCaptchaCallback(JSONObject options, final UniJSCallback callback) {
        Log.d("GRCaptchaUniPlugin", String.valueOf(options));
        // The Captcha instance is created once and reused; only its config is replaced on each
        // call.
        if (captcha == null) captcha = new Captcha(mUniSDKInstance.getContext());
        CaptchaConfig captchaConfig = new CaptchaConfig();
        captchaConfig.setBaseUrl(options.getString("baseUrl"));
        captchaConfig.setType(options.getString("type"));
        captchaConfig.setBgColor(options.getString("bgColor"));
        captchaConfig.setFontColor(options.getString("fontColor"));
        captchaConfig.setShowRefresh(options.getBoolean("showRefresh"));
        captchaConfig.setShowClose(options.getBoolean("showClose"));
        captchaConfig.setGray(options.getBoolean("isGray"));
        captcha.setConfig(captchaConfig);
        // Result codes sent to JS: 1 is success with a token, 2 is failure, 0 is closed.
        captcha.verify(new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                JSONObject result = new JSONObject();
                result.put("result", 1);
                result.put("token", token);
                callback.invoke(result);
            }

            @Override
            public void onFail(String message) {
                JSONObject result = new JSONObject();
                result.put("result", 2);
                // A failure keeps the callback alive so the same JS callback can still receive the
                // later success or close. Those use invoke, which ends it.
                callback.invokeAndKeepAlive(result);
            }

            @Override
            public void onClose() {
                JSONObject result = new JSONObject();
                result.put("result", 0);
                callback.invoke(result);
            }
        });
    }
}
