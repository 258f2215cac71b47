package com.talveren.mall.lianyun.neo;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class GRCameraUniPlugin extends UniSDKEngine.DestroyableUniModule {
    private PictureSelectorPolicy mPolicy;
    public GRCameraUniPlugin() {
    }

    @Override
    public void destroy() {
        if (mPolicy != null) {
            mPolicy.destroy();
        }
    }

    @UniJSMethod(uiThread = true)
    public void openPhotoAlbumCallback(JSONObject options, final UniJSCallback callback) {
        // Each call builds a fresh policy, so only the most recent selection receives the
        // forwarded activity and permission results.
        mPolicy = new PictureSelectorPolicy(mUniSDKInstance.getContext());
        mPolicy.select(options, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving before any selection has been opened are ignored.
        if (mPolicy != null) {
            mPolicy.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPolicy != null) {
            mPolicy.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
