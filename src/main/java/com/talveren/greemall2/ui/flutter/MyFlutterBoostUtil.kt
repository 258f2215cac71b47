/*
 * Chooses, for each feature, between a Flutter page shown through FlutterBoost and the matching
 * native or web screen, going by boolean flags in the "sp_gl_mall2" SPUtils store. Each public
 * getter reads its own flag; when the flag is on it builds a route and a params map and hands them
 * to openFlutter, otherwise it returns the native intent. openFlutter sets up the engine through
 * setupBoost if none exists yet, then builds a cached-engine intent for MyFlutterActivity.
 * setupBoost writes the environment type to the same store before starting the engine.
 */
package com.talveren.greemall2.ui.flutter

import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.talveren.greemall2.activity.OldForNewWebActivity
import com.talveren.greemall2.activity.WebViewActivity
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean
import com.talveren.greemall2.base.LoginUserManager
import com.talveren.greemall2.base.MyApplication
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.log.LogR
import com.talveren.greemall2.mine.view.MessageMainActivity
import com.talveren.greemall2.seckill.SeckillListActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import com.talveren.preferences.manager.preferences_manager.PreferencesManagerPlugin

/**
 * 根据本地开关, 返回打开flutter页面或对应原生页面的Intent
 */
object MyFlutterBoostUtil {
    /**
     * Every Flutter intent in this object is built here, so any getter works even if setupBoost
     * was not called earlier.
     */
    private fun openFlutter(context: Context, route: String, params: Map<String, Any>): Intent {
        try {
            // Lazy setup is needed because the cached-engine builder below expects a running
            // FlutterBoost engine.
            if (FlutterBoost.instance().engine == null) {
                setupBoost(MyApplication.getApplication() as Application)
            }
            return FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(true)
                .url(route)
                .urlParams(params)
                .build(context)
        } catch (e: Exception) {
            // The fallback is always the message screen, whichever getter called openFlutter.
            LogR.e(e)
            // 打开flutter页面失败时, 退回原生消息页面
            return MessageMainActivity.getStartIntent(context)
        }

    }


    /**
     * 消息页面
     * @param context Context
     * @return Intent
     */
    fun getMessageMainIntent(context: Context): Intent {
        // The flag defaults to true, so the Flutter message center is used unless false has been
        // stored under "message".
        return if (SPUtils.getInstance("sp_gl_mall2").getBoolean("message", true)) {

            openFlutter(context, "/message_center_page", hashMapOf())
        } else {
            MessageMainActivity.getStartIntent(context)
        }
    }

    /**
     * configValue goes to Flutter as "id", or is formatted with the shop id into ACTIVITY_LIST_URL
     * for the WebView fallback.
     */
    fun getActivityPageIntent(context: Context, configValue: String): Intent {
        return if (SPUtils.getInstance("sp_gl_mall2").getBoolean("activity_page", true)) {
            val params = hashMapOf<String, Any>(
                "id" to configValue,
            )
            openFlutter(context, "/home/project_template", params)
        } else {
            val url = String.format(UrlConstant.ACTIVITY_LIST_URL, configValue, LoginUserManager.getShopId())
            WebViewActivity.createActivityIntent(context, url, configValue)
        }
    }

    fun getKillSpecialPageIntent(context: Context): Intent {
        // Unlike the other flags this one defaults to false, so the seckill list stays native
        // unless "kill_special" is stored as true.
        return if (SPUtils.getInstance("sp_gl_mall2").getBoolean("kill_special", false)) {
            val params = hashMapOf<String, Any>(
                "shopId" to LoginUserManager.getShopId()
            )
            openFlutter(context, "/home/seckill_specail", params)
        } else {
            SeckillListActivity.newIntent(context)
        }
    }

    /**
     * The url selects the route and its "id". For example, OLD_TO_NEW_UN_PROPRIETARY_URL opens
     * specialregion with id "10" and the proprietary URL opens it with "20". Any url not listed
     * below falls through to OldForNewWebActivity even when the flag is on.
     */
    fun getOldToNewPageIntent(context: Context, url: String, shopInfo: OldForNewNativeToH5Bean): Intent {
        return if (SPUtils.getInstance("sp_gl_mall2").getBoolean("old_for_new", true)) {
            val params = hashMapOf<String, Any>()
            if (url == UrlConstant.OLD_TO_NEW_PROPRIETARY_URL) {
                params["id"] = "20"
                openFlutter(context, "/mine/old_for_new/specialregion", params)
            } else if (url == UrlConstant.OLD_TO_NEW_UN_PROPRIETARY_URL) {
                params["id"] = "10"
                openFlutter(context, "/mine/old_for_new/specialregion", params)
            } else if (url == UrlConstant.OLD_TO_NEW_CHECK_URL) {
                params["id"] = "20"
                params["quantity"] = "1"
                // Null bean fields are replaced with empty strings because the map holds non-null
                // Any values.
                params["cid"] = if (shopInfo.cid == null) "" else shopInfo.cid
                params["activityId"] = shopInfo.seckillActivityId ?: ""
                params["skuId"] = shopInfo.skuId ?: ""
                params["activityType"] = shopInfo.activityType ?: ""
                println("params = $params")
                openFlutter(context, "/mine/old_for_new/registration", params)
            } else if (url == UrlConstant.OLD_TO_NEW_INFO_URL) {
                params["speCode"] = shopInfo.speCode
                // The login user id is passed as a string, matching the other params.
                params["userId"] = LoginUserManager.getLoginUserId().toString()
                openFlutter(context, "/mine/old_for_new/info", params)
            } else if (url == UrlConstant.OLD_TO_NEW_ORDER_PROPRIETARY_INFO_URL) {
                // Both order-detail branches share one route and differ only in "id" ("20" vs
                // "10").
                params["orderId"] = shopInfo.orderId
                params["id"] = "20"
                openFlutter(context, "/mine/old_for_new/info_orderDetail", params)
            } else if (url == UrlConstant.OLD_TO_NEW_ORDER_UN_PROPRIETARY_INFO_URL) {
                params["orderId"] = shopInfo.orderId
                params["id"] = "10"
                openFlutter(context, "/mine/old_for_new/info_orderDetail", params)
            } else {
                OldForNewWebActivity.getStartIntent(context, url, shopInfo)

            }
        } else {
            OldForNewWebActivity.getStartIntent(context, url, shopInfo)
        }
    }

    fun setupBoost(application: Application) {
        // This runs on every setupBoost call, writing "test" for debug builds and "release"
        // otherwise, before the engine is set up.
        SPUtils.getInstance("sp_gl_mall2").put("eviType", if (UrlConstant.isDebug) "test" else "release")
        FlutterBoost
            .instance()
            .setup(application, MyFlutterBoostDelegate()) { engine -> engine.plugins.add(PreferencesManagerPlugin()) }
    }
}
