/*
 * Base fragment that builds its view through createView, caches its host activity and root view,
 * and calls lazyLoad on the first onResume. hasLoaded is cleared only in onDestroy, so ordinary
 * pause and resume cycles do not repeat the load. Loading dialogs and toasts go through the shared
 * ProgressConfig and ToastUtils helpers.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyviro.baselibrary.utils.ProgressConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreate, so showLoading and startActivityWithAnim need the fragment to have been
     * created first.
     */
    public Activity activity;
    private boolean hasLoaded = false;
    public View rootView;

    protected void showLoading() {
        ProgressConfig.getInstance().showProgress(activity);
    }

    protected void showLoadingWithMessage(String message) {
        ProgressConfig.getInstance().showProgress(activity, message);
    }

    protected void lazyLoad() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = createView(inflater, container);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Dismisses the shared progress dialog so a loading dialog opened from this fragment does
        // not outlive it.
        hideLoading();
        super.onDestroy();
        hasLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            LogUtils.d("懒加载");
            // hasLoaded is set only after lazyLoad returns, so if lazyLoad throws, the next
            // onResume tries again.
            lazyLoad();
            hasLoaded = true;
        }
    }

    /**
     * hide loading dialog
     */
    protected void hideLoading() {
        ProgressConfig.getInstance().dismissProgress();
    }

    /**
     * Does the same as hideLoading: both dismiss the shared progress dialog.
     */
    protected void dismissLoading() {
        ProgressConfig.getInstance().dismissProgress();
    }

    /**
     * show common toast
     */
    protected void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    /**
     * create current fragment view
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * 带动画的跳转
     */
    protected void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        // Fragment has no overridePendingTransition, so the animation is set on the host activity.
        activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 直接取消toast弹窗
     */
    protected void cancelToast() {
        ToastUtils.cancel();
    }
}
