package com.talveren.mall.lianyun.neo;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class GRSpeechUniPlugin extends UniSDKEngine.DestroyableUniModule {

    private SpeechRecognizerPolicy mPolicy;

    @UniJSMethod(uiThread = true)
    public void openYuyinCallback(JSONObject options, UniJSCallback callback) {
        // Options are used only when the policy is first created. Later calls ignore new options
        // until releaseSpeech clears it.
        if (null == mPolicy) mPolicy = new SpeechRecognizerPolicy(mUniSDKInstance.getContext(), options);
        mPolicy.setCallback(callback);
        mPolicy.start();
    }

    @UniJSMethod(uiThread = true)
    public void releaseSpeech() {
        if (null != mPolicy) {
            mPolicy.stop();
            mPolicy.recycle();
            // Clearing the field makes the next open build a new policy with the options passed
            // then.
            mPolicy = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != mPolicy) mPolicy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void destroy() {
        releaseSpeech();
    }
}
