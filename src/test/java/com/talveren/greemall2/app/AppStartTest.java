package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.talveren.gmallnew.lianyun.activity.IndexActivity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.CrashUploadService;
import com.talveren.greemall2.main.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Launch and privacy consent, the main shell it opens; the crash report the start installs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void theLauncherAsksForConsentThenOpensTheMainShell() throws Exception {
        SPUtils.getInstance("sp_gl_mall2").put("agree_privacy", false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IndexActivity.class.getName(), launch.getComponent().getClassName());
        IndexActivity index = launch(IndexActivity.class, launch);

        DialogFragment privacy = (DialogFragment) index.getSupportFragmentManager().getFragments().get(0);
        Thread.sleep(2500);
        settle();
        // Without consent the countdown ends and nothing opens.
        assertNull(shadowOf(index).getNextStartedActivity());

        // 不同意 and 同意 can be read on their buttons.
        for (int id : new int[] {R.id.btn_disagree, R.id.btn_agree}) assertReadable(privacy.getDialog().findViewById(id));
        privacy.getDialog().findViewById(R.id.btn_agree).performClick();
        settle();
        assertTrue(SPUtils.getInstance("sp_gl_mall2").getBoolean("agree_privacy"));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        String shown = screen(main);
        // The tab bar, and the home feed with the shop and tabs that the stand-in serves.
        assertTrue(shown, shown.contains("购物车") && shown.contains("我的"));
        assertTrue(shown, shown.contains("官方自营旗舰店") && shown.contains("空调"));

        // The app's toasts are its own: the Umeng SDK started with the consent finds its asms part and a share SDK
        // that it supports, so its own thread (given time to run here) toasts neither of its two messages.
        Thread.sleep(1000);
        settle();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertEquals(main.getString(R.string.out_app_hint), texts(ShadowToast.getLatestToast().getView()).trim());
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
    }

    @Test
    public void anUncaughtExceptionIsSentAsACrashEventByTheCrashUploadService() throws Exception {
        // Events go out while the backend's report switch is on (the stand-in's seed has it off, and a main
        // shell of an earlier test in this JVM may have applied that).
        boolean reporting = com.braritra.Config.IS_ALLOW_REPORT;
        com.braritra.Config.setAllowReport(true);
        try {
            // The app's start installs the analytics crash reporter as the default handler.
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash for the report");
            });
            crashing.start();
            crashing.join();

            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("no service started", started);
            // Android hands the intent to the service the package manager resolves it to.
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveService(started, 0);
            assertNotNull("the crash report's intent resolves to no service", resolved);
            assertEquals(CrashUploadService.class.getName(), resolved.serviceInfo.name);
            Robolectric.buildService(CrashUploadService.class, started).create().startCommand(0, 1);

            List<JsonElement> events = backend.store().ext("analyticsEvents", ArrayList::new);
            settleUntil("the crash event at the stand-in", () -> {
                for (int i = 0; i < events.size(); i++) {
                    String event = events.get(i).toString();
                    if (event.contains("\"_app_crashed\"") && event.contains("crash for the report")) return true;
                }
                return false;
            });
        } finally {
            com.braritra.Config.setAllowReport(reporting);
        }
    }
}
