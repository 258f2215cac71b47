package com.talveren.greemall2.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * Same base-activity flow as the ButterKnife variant, but the content is a data-binding layout
 * inflated straight into contentContainer and exposed as binding. onCreate inflates the layout,
 * attaches the state-view helper, runs initView and then initData, and starts listening for
 * network changes. The binding is released in onPause only when the activity is finishing. The
 * listener is removed there and again in onDestroy.
 */
public abstract class ISupportBaseBindingActivity<DB extends ViewDataBinding> extends SupportBaseActivity implements BaseViewHelper.OnReloadingListener,
        NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Null until onCreate inflates it. Subclasses can use it from initView onward.
     */
    protected DB binding;


    private LoadingViewHelper viewHelper;

    /**
     * Set from the current state in onCreate, then changed only by the network callbacks below.
     */
    public boolean networkConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is true, so the layout from getLayoutResId becomes a child of
        // contentContainer before the helper below wraps that container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), contentContainer, true);
        viewHelper = new LoadingViewHelper(this, contentContainer);
        viewHelper.setOnReloadingListener(this);
        initView();
        initData();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // Read after registration, so the flag starts from the current state instead of waiting
        // for the first callback.
        networkConnected = NetworkUtils.isConnected();
    }

    protected abstract void initData();

    protected abstract void initView();

    public void showStateView(View view, int showViewIndex) {
        viewHelper.showStateView(view, showViewIndex);
    }

    @Override
    public void onReload() {

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resets any system font scale to 1 on every call, so the user's text size setting never
        // changes this activity's layout.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 没有请求数据时的提示
     *
     * @param resultHintView
     */
    public void hintResultView(View resultHintView) {
        viewHelper.hintResultView(resultHintView);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        networkConnected = true;
        Log.i("onNetConnected", "有网了..." + networkType.name());
    }

    @Override
    public void onDisconnected() {
        networkConnected = false;
        Log.i("onNetDisconnected", "断网了...");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing activity drops its binding here. A paused one that comes back keeps it.
        if (isFinishing()) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this);
            binding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    protected void requestPermissions(PermissionUtils.SimpleCallback simpleCallback, String... permissions) {
        // Permissions that are already granted call onGranted immediately. Otherwise the request
        // repeats after each rationale.
        if (PermissionUtils.isGranted(permissions)) {
            simpleCallback.onGranted();
        } else {
            PermissionUtils.permission(permissions).callback(simpleCallback).rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                    shouldRequest.again(true);
                }
            }).request();
        }
    }
}
