package com.talveren.greemall2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;
import com.talveren.greemall2.bean.custom.JSWXLaunchParam;

/**
 * Opens what lies outside the app: WeChat mini programs and live rooms (IntentUtils) and web
 * addresses in the browser.
 */
public class LaunchUtils {

    public static void launchMiniProgram(Context context, String originalId, String path) {
        IntentUtils.startWXLaunch(context, originalId, path);
    }

    /**
     * type: a WXLaunchMiniProgram.Req program type (release, test, preview).
     */
    public static void launchMiniProgram(Context context, String originalId, String path, int type) {
        IntentUtils.startWXLaunch(context, originalId, path, type);
    }

    /**
     * params: the page's JSON {"userName": original id, "path": page path}.
     */
    public static void launchMiniProgramByJson(Context context, String params) {
        JSWXLaunchParam launchParam = GsonUtils.fromJson(params, JSWXLaunchParam.class);
        IntentUtils.startWXLaunch(context, launchParam.getUserName(), launchParam.getPath());
    }

    public static void openLiveRoom(Context context, String roomNo) {
        IntentUtils.startWXLiveLaunch(context, roomNo);
    }

    public static void startLiveRoom(Context context, String roomNo) {
        openLiveRoom(context, roomNo);
    }

    /**
     * A page path of the mall's mini program.
     */
    public static void openRoute(Context context, String path) {
        IntentUtils.startWXLaunch(context, path);
    }

    /**
     * A web address in the browser.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
