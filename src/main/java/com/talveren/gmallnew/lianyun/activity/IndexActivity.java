/*
 * A splash screen that opens the main screen only when three conditions all hold: the two-second
 * countdown has run out, the privacy policy has been accepted, and the app is in the foreground.
 * initView registers for bus events, starts a Timer that calls onCountdownTick every second, and
 * shows the privacy dialog if the stored flag is false. Any of the three conditions can be the
 * last to become true. So the final countdown tick, the privacy-accepted bus event and onResume
 * each call navigateToMainIfReady.
 */
package com.talveren.gmallnew.lianyun.activity;

import android.graphics.Color;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingActivity;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.databinding.ActivitySplashBinding;
import com.talveren.greemall2.index.PrivacyDialog;
import com.talveren.greemall2.index.countdown.CountdownTask;
import com.talveren.greemall2.index.countdown.IndexCallback;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.utils.ThirdPartySdkInitializer;
import com.umeng.commonsdk.UMConfigure;

import java.util.Timer;

public class IndexActivity extends  ISupportBaseBindingActivity<ActivitySplashBinding> implements IndexCallback {
    private Timer timer = null;
    /**
     * The first tick fires with no delay, so the value goes 1, 0, -1. It drops below zero on the
     * third tick, about two seconds after the start.
     */
    private int countdown = 2; //倒计时2s

    private boolean privacyAgreed;

    private void checkPrivacyAgreement() {
        SPUtils spUtils = SPUtils.getInstance("sp_gl_mall2");
        // SPUtils.getBoolean returns false when the key is missing, so on a first launch the
        // dialog is shown.
        privacyAgreed = spUtils.getBoolean("agree_privacy");
        if (!privacyAgreed) {
            PrivacyDialog.newInstance().show(getSupportFragmentManager(), null);
        }
    }

    private void startCountdown() {
        //启动计时任务
        if (timer == null) {
            timer = new Timer();
            CountdownTask countdownTask = new CountdownTask(this);
            timer.schedule(countdownTask, 0, 1000); //每秒执行一次,首次执行没有延迟
        }
    }

    /**
     * 满足同意隐私政策、冷启动时长2s且应用在前台的情况下才会跳转到主页
     */
    private void navigateToMainIfReady() {
        if (countdown < 0 && privacyAgreed && AppUtils.isAppForeground()) {
            startActivity(MainActivity.newIntent(IndexActivity.this, 0));
            finish();
        }
    }

    @Override
    public void onCountdownTick() {
        // This runs on the Timer's own thread, not the UI thread.
        --countdown;
        if (countdown < 0) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            // The navigation is posted to the UI thread because starting an activity from the
            // Timer thread would touch UI state off the main thread.
            runOnUiThread(this::navigateToMainIfReady);
        }
    }

    @BusUtils.Bus(tag = "bus_tag_agree_privacy_dialog")
    public void agreePrivacy() {
        privacyAgreed = true;
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
        //初始化三方sdk
        ThirdPartySdkInitializer thirdPartySdkInitializer = new ThirdPartySdkInitializer();
        thirdPartySdkInitializer.init(getApplicationContext());
        //初始化x5内核
        MyApplication.getInstance().initX5WithPrivacy();
        // If the countdown has not yet run out, this call does nothing. The final tick then
        // performs the navigation.
        navigateToMainIfReady();
    }

    @Override
    protected void showLoading() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        BusUtils.register(this);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        UserSession.init();
        startCountdown();
        checkPrivacyAgreement();
    }

    @BusUtils.Bus(tag = "bus_tag_exit_app")
    public void exitApp() {
        finishWithAnim();
    }

    @Override
    protected void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This covers a countdown that ran out while the app was in the background, when
        // navigateToMainIfReady refused because AppUtils.isAppForeground was false.
        if (countdown < 0) {
            navigateToMainIfReady();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void dismissLoading() {
    }

    @BusUtils.Bus(tag = "bus_tag_show_privacy_dialog")
    public void showPrivacyDialog() {
        PrivacyDialog.newInstance().show(getSupportFragmentManager(), null);
    }
}
