/*
 * Base screen that wraps each subclass layout in a shared title-bar frame, colours the status bar,
 * and closes through finishWithAnim on both the back icon and the system Back key. onCreate
 * inflates activity_my_base, then inflates getLayoutId() into the content frame. A subclass should
 * therefore look up its views after super.onCreate, and calling setContentView again would replace
 * the frame. A launch from the recent-tasks history restarts the app instead of building the
 * screen. Progress dialogs go through the shared ProgressConfig instance and are dismissed in
 * onDestroy.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.utils.ProgressConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;

public abstract class BaseActivity extends Activity {
    protected ImageView backImageView;
    protected FrameLayout contentLayout;

    private View titleBarView;
    protected TextView titleTextView;

    protected void showProgress() {
        ProgressConfig.getInstance().showProgress(this);
    }

    protected void showProgressWithMessage(String message) {
        ProgressConfig.getInstance().showProgress(this, message);
    }

    protected void hideProgress() {
        ProgressConfig.getInstance().dismissProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaunch the app when started from the recent-tasks list
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            // The early return skips all layout setup, so titleBarView, contentLayout and
            // backImageView stay null for this instance.
            AppUtils.relaunchApp();
            ActivityUtils.finishActivity(this);
            return;
        }
        setContentView(R.layout.activity_my_base);
        titleBarView = findViewById(R.id.include_title);
        titleTextView = findViewById(R.id.tv_base_title);
        contentLayout = findViewById(R.id.ll_content);
        // Passing contentLayout as parent with attachToRoot false lets the child's layout params
        // be read against that frame before addView attaches it.
        contentLayout.addView(LayoutInflater.from(this).inflate(getLayoutId(), contentLayout, false));
        backImageView = titleBarView.findViewById(R.id.iv_base_back);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnim();
            }
        });
        // Runs after titleBarView is found, because the status-bar margin is applied to that view.
        applyStatusBarStyle();
    }

    private void applyStatusBarStyle() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.baseColorTitleBG));
        BarUtils.setStatusBarLightMode(this, true);
        // Pushes the title bar down by the status-bar height so the bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(titleBarView);
    }

    public abstract int getLayoutId();

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Ignores the caller's argument and always passes true, so the task moves back even when
        // this activity is not the task root.
        return super.moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog still showing so it does not outlive this window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework's default finish without the custom
        // animation does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按系统返回
            finishWithAnim();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch no child view consumed, while some view has focus, hides the soft keyboard. The
        // event counts as handled only if hideSoftInputFromWindow reports that the keyboard was
        // actually hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    public int getTitleBarVisibility() {
        // Valid only after onCreate has inflated the base layout; on the relaunch path
        // titleBarView is still null.
        return titleBarView.getVisibility();
    }

    public void setTitleBarVisibility(int visibility) {
        titleBarView.setVisibility(visibility);
    }

    /**
     * 带动画的跳转
     */
    protected void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        // overridePendingTransition must follow startActivity directly to apply to this
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 带动画的关闭
     */
    protected void finishWithAnim() {
        finish();
        // Called right after finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
    }
}
