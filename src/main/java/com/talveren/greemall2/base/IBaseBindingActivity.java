/*
 * Base activity that inflates a layout through data binding and shares common screen behaviour.
 * onCreate binds the layout, styles the status bar, then calls initData and initListener in that
 * order, and finally starts tracking network status in networkConnected. It pins the font scale,
 * consumes the back key to finish with a reverse animation, and hides the soft keyboard on touches
 * that leave the focused field. onDestroy closes the shared progress dialog and toasts and stops
 * network tracking.
 */
package com.talveren.greemall2.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.utils.GToastUtils;
import com.cyviro.baselibrary.utils.KeyboardUtil;
import com.cyviro.baselibrary.utils.ProgressConfig;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

public abstract class IBaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity implements NetworkUtils.OnNetworkStatusChangedListener {
    protected DB binding;

//   抽象方法,所有继承本基类的activity必须要执行的三个动作
    public abstract int getLayoutId();
    protected abstract void initData();
    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first, so it is ready when initData and initListener run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initStatusBar();
        initData();
        initListener();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // The current state is read once here; after that, only onConnected and onDisconnected
        // change it.
        networkConnected = NetworkUtils.isConnected();
    }
    private void initStatusBar() {
        // Uses the title background colour with dark status-bar icons.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.baseColorTitleBG));
        BarUtils.setStatusBarLightMode(this, true);
    }


    public boolean networkConnected;//当前是否有网

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        networkConnected = true;
        Log.i("onNetConnected","有网了..." + networkType.name());
    }

    @Override
    public void onDisconnected() {
        networkConnected = false;
        Log.i("onNetDisconnected","断网了...");
    }


    @Override
    protected void onDestroy() {
        // The progress dialog comes from a shared singleton, so it is closed here so that it does
        // not outlive the activity.
        dismissProgress2();
        GToastUtils.cancel();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    /**
     * 屏蔽系统字体大小，不让其更改页面大小
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // 设置正常字体大小的倍数
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
    protected void showProgress3() {
        ProgressConfig.getInstance().showProgress(this);
    }

    protected void dismissProgress2() {
        ProgressConfig.getInstance().dismissProgress();

    }

    protected void showProgressWithMessage(String message) {
        ProgressConfig.getInstance().showProgress(this, message);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so that the reverse animation replaces the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示短提示
     */
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    protected void finishWithAnimation() {
        finish();
        // Called right after finish(), so that the back transition animations replace the default
        // ones.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, KeyboardUtil decides whether the touch left the focused view. If it
        // did, focus is cleared and the keyboard is hidden, and the event is still dispatched
        // normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(view, ev)) {
                view.clearFocus();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
