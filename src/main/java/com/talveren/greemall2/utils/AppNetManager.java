package com.talveren.greemall2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.cyviro.baselibrary.utils.NetExceptionManager;
import com.talveren.greemall2.activity.SystemUpdateActivity;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.login.view.LoginActivity;

/**
 * The app's handler for the request errors the base library cannot handle itself
 * (NetExceptionManager): an expired or invalid token ends the login and opens the login screen; a
 * backend upgrade or a required app upgrade opens SystemUpdateActivity.
 */
public class AppNetManager implements NetExceptionManager.NetworkErrorException {

    @Override
    public void tokenError() {
        onLoginExpired(null);
    }

    @Override
    public void tokenInvalid(String msg) {
        onLoginExpired(msg);
    }

    /**
     * isNeedUpgrade: true for a required app upgrade (forced), false while the backend is being
     * upgraded. msg is the tip shown on the screen. Only one such screen is shown at a time.
     */
    @Override
    public synchronized void systemUpdate(boolean isNeedUpgrade, int result, String msg) {
        if (SystemUpdateActivity.isShowing) {
            return;
        }
        Context context = currentContext();
        Intent intent = SystemUpdateActivity.getStartIntent(context, isNeedUpgrade, msg);
        SystemUpdateActivity.isShowing = true;
        start(context, intent);
    }

    /**
     * Clears the saved login, tells the screens (bus_tag_out_login) and opens the login screen,
     * unless it is already on top (several requests can fail with the same expired token).
     */
    private void onLoginExpired(String msg) {
        LoginUserManager.clearUserInfo();
        BusUtils.post("bus_tag_out_login");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        if (ActivityUtils.getTopActivity() instanceof LoginActivity) {
            return;
        }
        Context context = currentContext();
        start(context, new Intent(context, LoginActivity.class));
    }

    private Context currentContext() {
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    private void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
