package com.talveren.mall.lianyun.neo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.permissions.PermissionUtil;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class GRPermissionUniPlugin extends UniSDKEngine.DestroyableUniModule {
    private SharedPreferences mSharedPreferences;
    private UniJSCallback mCallback;
    private String mPermission;

    @UniJSMethod(uiThread = true)
    public void checkSelfPermissionCallback(JSONObject options, UniJSCallback callback) {
        // The "denied" flags live in the "permission" preferences, one per permission, and
        // persist across launches.
        if (null == mSharedPreferences)
            mSharedPreferences = mUniSDKInstance.getContext().getSharedPreferences("permission", Context.MODE_PRIVATE);
        // Only the latest callback and permission are kept, so a result for an earlier pending
        // request is reported to the newest caller.
        mCallback = callback;
        String permission = options.getString("permission");
        mPermission = permission;
        // An empty or missing permission leaves the callback uninvoked.
        if (!TextUtils.isEmpty(permission)) {
            if (ContextCompat.checkSelfPermission(mUniSDKInstance.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 被禁止，不需要再给予一次机会了
                if (mSharedPreferences.getBoolean("denied_" + permission, false)) {
                    reportResultToUni(-1, false);
                } else {
                    // The context is cast to Activity. The request code 10001 must match the check
                    // in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions((Activity) mUniSDKInstance.getContext(), new String[]{permission}, 10001);
                }
            } else {
                reportResultToUni(0, false);
            }
        }
    }

    /**
     * result is 0 when granted and -1 when not. denyFirstTime is true only right after the system
     * dialog was refused.
     */
    private void reportResultToUni(int result, boolean denyFirstTime) {
        if (mCallback != null) {
            JSONObject res = new JSONObject();
            res.put("result", result);
            res.put("denyFirstTime", denyFirstTime);
            res.put("denied", mSharedPreferences.getBoolean("denied_" + mPermission, false));
            mCallback.invoke(res);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限判断
        if (requestCode == 10001) {
            if (PermissionUtil.isAllGranted(grantResults)) {
                reportResultToUni(0, false);
            } else {
                // The flag is written before reporting, so this response already carries denied as
                // true. Later calls for this permission skip the dialog.
                mSharedPreferences.edit().putBoolean("denied_" + mPermission, true).commit();
                reportResultToUni(-1, true);
            }
        }
    }

    @Override
    public void destroy() {

    }
}
