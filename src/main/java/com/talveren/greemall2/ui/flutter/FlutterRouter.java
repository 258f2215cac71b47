package com.talveren.greemall2.ui.flutter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;

/**
 * Where the app opens its Flutter pages, under the names the screens use: every method gives the
 * Intent of MyFlutterBoostUtil, which picks the Flutter page or the native/web page by the
 * module switch. Called as FlutterRouter.x(..), FlutterRouter.INSTANCE.x(..) or
 * FlutterRouter.Companion.x(..).
 */
public final class FlutterRouter {
    public static final FlutterRouter INSTANCE = new FlutterRouter();
    public static final FlutterRouter Companion = INSTANCE;

    private FlutterRouter() {
    }

    /**
     * Sets up the Flutter engine (FlutterBoost) for the application.
     */
    public static void initialize(Application application) {
        MyFlutterBoostUtil.INSTANCE.setupBoost(application);
    }

    // ---- template (activity) page by its id ----

    public static Intent createIntent(Context context, String configValue) {
        return MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(context, configValue);
    }

    public static Intent newIntent(Context context, String configValue) {
        return createIntent(context, configValue);
    }

    public static Intent openFlutterPage(Context context, String configValue) {
        return createIntent(context, configValue);
    }

    // ---- old-for-new pages by their address ----

    public static Intent createIntent(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(context, url, shopInfo);
    }

    public static Intent createH5Intent(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return createIntent(context, url, shopInfo);
    }

    public static Intent buildIntent(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return createIntent(context, url, shopInfo);
    }

    public static Intent newIntent(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return createIntent(context, url, shopInfo);
    }

    public static Intent getOldForNewIntent(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return createIntent(context, url, shopInfo);
    }

    public static Intent openFlutterPageWithBean(Context context, String url, OldForNewNativeToH5Bean shopInfo) {
        return createIntent(context, url, shopInfo);
    }

    // ---- message centre ----

    public static Intent createMessageIntent(Context context) {
        return MyFlutterBoostUtil.INSTANCE.getMessageMainIntent(context);
    }

    public static Intent getMessageIntent(Context context) {
        return createMessageIntent(context);
    }
}
