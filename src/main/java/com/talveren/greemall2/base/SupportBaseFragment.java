/*
 * Base page for the Fragmentation stack. The subclass builds its view in createContentView,
 * onCreate stores the host activity, and the first onResume calls onLazyLoad once. Lifecycle
 * callbacks emit to lifecycleSubject after super, except in onDestroy. Loading helpers show
 * progress on the stored activity. initBaseViews and its aliases push the page's own title below
 * the status bar and need rootView, so they must run after onCreateView.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.utils.GToastUtils;
import com.cyviro.baselibrary.utils.ProgressConfig;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * 所有公共Fragment均应继承该类
 */
public abstract class SupportBaseFragment extends SupportFragment {

    /**
     * Set from getActivity() in onCreate. startActivityWithAnim and the loading helpers use it.
     */
    public Activity activity;
    public View rootView;   //根容器布局
    /**
     * Set after the first onLazyLoad and cleared in onDestroy.
     */
    private boolean mIsLazyLoaded = false;  //是不是懒加载
    public PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    /**
     * 跳转到下一个页面，默认有转场动画
     */
    protected void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        // The transition is applied on the host activity, right after the launch.
        activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected void dismissLoading() {
        ProgressConfig.getInstance().dismissProgress();
    }

    /**
     * 是否懒加载过
     *
     * @return
     */
    public boolean isLazyLoaded() {
        return mIsLazyLoaded;
    }

    protected void showLoading() {
        ProgressConfig.getInstance().showProgress(activity);
    }

    protected void showLoadingMessage(String message) {
        ProgressConfig.getInstance().showProgress(activity, message);
    }

    /**
     * The progress with its default message.
     */
    protected void showLoadingMessage() {
        ProgressConfig.getInstance().showProgress(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
    }

    /**
     * 加载fragment布局
     * 子类实现自己的布局
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获得子类的布局
        rootView = createContentView(inflater, container);
        // Kept in rootView so initBaseViews can find the title in it.
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress and GToastUtils toast before super. DESTROY is emitted last,
        // after the lazy flag is cleared.
        dismissLoading();
        GToastUtils.cancel();
        super.onDestroy();
        mIsLazyLoaded = false;
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);

    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        //可见
        if (!mIsLazyLoaded) {
            LogUtils.d("懒加载");
            onLazyLoad();
            mIsLazyLoaded = true;
        }
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
    }

    protected void onLazyLoad() {
    }

    /**
     * The page's title bar (include_title) goes below the status bar; its buttons are bound by the
     * page itself. The login pages call it under several names.
     */
    protected void initBaseViews() {
        // A page without include_title is left unchanged. Each call adds the status-bar margin
        // through BarUtils.
        View titleView = rootView.findViewById(R.id.include_title);
        if (titleView != null) {
            BarUtils.addMarginTopEqualStatusBarHeight(titleView);
        }
    }

    /**
     * initBaseView, initCommonView and setupTitleBar all just call initBaseViews.
     */
    protected void initBaseView() {
        initBaseViews();
    }

    protected void initCommonView() {
        initBaseViews();
    }

    protected void setupTitleBar() {
        initBaseViews();
    }

    protected void showLoadingDialog() {
        ProgressConfig.getInstance().showProgress(activity);
    }

    protected void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Opens the next page on top of this one; back returns here.
     */
    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * Same as startFragment.
     */
    public void pushFragment(ISupportFragment fragment) {
        start(fragment);
    }

    /**
     * The subject this fragment's requests are bound to; provideLifecycleSubject() gives the same.
     */
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Same subject as getLifecycleSubject.
     */
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return getLifecycleSubject();
    }

    /**
     * 创建布局
     *
     * @param inflater
     * @param container
     * @return
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    protected void showToast(String toastMes) {
        ToastUtils.showShort(toastMes);
    }
}
