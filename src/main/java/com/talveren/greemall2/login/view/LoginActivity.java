/*
 * Hosts the login screens in frame_login and picks the first one. initData starts an
 * OneKeyLoginPresenter. When onOneKeyLoginTypeChecked is called, the flag is stored in the static
 * UnusualConstant.isBeyondOneKeyLoginType, which LoginFragment also reads, and either the one-key
 * or the SMS login fragment is loaded. The activity also hides the keyboard on touches outside the
 * focused field and forwards activity results to the Umeng share SDK. Most contract callbacks are
 * left empty here.
 */
package com.talveren.greemall2.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.KeyboardUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.OneKeyLoginPresenter;
import com.braritra.util.NetWorkUtils;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends ISupportBaseActivity implements LoginContract.LoginContractView {



    private OneKeyLoginPresenter loginPresenter;

    /**
     * fixAndroidBug5497 keeps content resizing when the keyboard opens. The top margin keeps
     * frame_login below the status bar.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        KeyboardUtils.fixAndroidBug5497(this);
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.frame_login));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * The flag is stored before any fragment is created, so LoginFragment sees it in
     * onViewCreated. The one-key screen loads only when the device supports it and the flag is
     * false. For example, available=true and beyond=true loads LoginFragment. The findFragment
     * checks keep repeated calls from loading a second copy.
     */
    @Override
    public void onOneKeyLoginTypeChecked(boolean isBeyondOneKeyLoginType) {
        UnusualConstant.isBeyondOneKeyLoginType=isBeyondOneKeyLoginType;
        boolean isUseSin = NetWorkUtils.isOneKeyAvailable(this);
        LogUtils.i("isUseSin",isUseSin);
        if (isUseSin&&!isBeyondOneKeyLoginType){
            if (findFragment(OnekeyLoginFragment.class) == null) {
                loadRootFragment(R.id.frame_login, OnekeyLoginFragment.newInstance());
            }
        }else if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.frame_login, LoginFragment.newInstance());
        }
    }


    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider() {
        return lifecycleSubject;
    }

    @Override
    public void onShowLogin() {

    }

    @Override
    public void onLoginSuccess(LoginResponse response, RegisterGiftResponse registerGiftResponse) {

    }

    @Override
    public void onOneKeyLoginSuccess(LoginResponse loginResponse, RegisterGiftResponse registerGiftResponse) {

    }

    @Override
    public void onWeChatBindRequired(WeChatLoginRequest weChatLoginRequest) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void initData() {
        // The presenter is created and started here. Its results come back through the
        // LoginContractView callbacks.
        loginPresenter = new OneKeyLoginPresenter(this);
        loginPresenter.start();
    }

    /**
     * Acts only on ACTION_DOWN: when KeyboardUtil judges the touch to be outside the focused view,
     * focus is cleared and the keyboard hidden. The event still goes to super, so the touched view
     * receives it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's UMShareAPI needs the activity result to complete third-party authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the shared static flag back to true once this activity is destroyed.
        UnusualConstant.IS_SHOW_NEW_USER_DIALOG=true;
    }

    @Override
    public void onApiError(ApiException e) {

    }

    @Override
    public void onNavigateBack() {

    }

    /**
     * The activity has no title image, so it returns null.
     */
    @Override
    public ImageView getTitleImageView() {
        return null;
    }

}
