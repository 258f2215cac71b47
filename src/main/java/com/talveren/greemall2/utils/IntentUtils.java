/*
 * Opens WeChat mini programs through the WeChat OpenSDK. The single entry point checks that the
 * WeChat package is installed and shows a toast and returns if not. It then builds a
 * WXLaunchMiniProgram request from the mini program's original id and page path and sends it
 * through a newly created IWXAPI. The shorter overloads fill in a fixed original id or build a
 * live-room plugin path; the typed overload lets the caller choose the mini program type.
 */
package com.talveren.greemall2.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class IntentUtils {

    /**
     * 跳转小程序直播间
     */
    public static void startWXLiveLaunch(Context context, String roomId) {
        SpannableStringBuilder businessUrl = new SpannableStringBuilder();
        // The room id and the shop id, passed as custom_params, are appended without URL encoding.
        businessUrl.append("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin?room_id=");
        businessUrl.append(roomId);
        businessUrl.append("&custom_params=");
        businessUrl.append(LoginUserManager.getShopId());
        startWXLaunch(context, businessUrl.toString());
    }

    public static void startWXLaunch(Context context, String path) {
        startWXLaunch(context, "YOUR_MINI_PROGRAM_ORIGINAL_ID", path);
    }

    public static void startWXLaunch(Context context, String originalId, String path) {
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
            return;
        }
        // A new IWXAPI is created on every call; req.userName takes the mini program's original
        // id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = originalId;
        req.path = path;
        // This overload always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        LogUtils.d("小程序原始Id：" + originalId, "path：" + req.path);
        api.sendReq(req);
    }

    public static void startWXLaunch(Context context, String originalId, String path, int type) {
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
            // This overload's toast uses a different string resource from the three-argument one.
            ToastUtils.showShort(StringUtils.getString(R.string.mine_wechat_uninstall));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = originalId;
        req.path = path;
        // The caller's type replaces the fixed release type used by the other overload.
        req.miniprogramType = type;
        LogUtils.d("小程序原始Id：" + originalId, "path：" + req.path);
        api.sendReq(req);
    }
}
