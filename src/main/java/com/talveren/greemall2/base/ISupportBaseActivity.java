/*
 * Base activity that wires ButterKnife views, a state-view helper over contentContainer and
 * network status tracking, then leaves initView and initData to subclasses, in that order. Network
 * changes flip the public networkConnected flag, and the listener is removed when the activity is
 * finishing or destroyed. Shared helpers cover web-page sharing through a ShareDialog, a runtime
 * permission request that asks again after a rationale, and a pay-failure dialog. A getResources
 * override pins the font scale to 1, so the system text size setting does not enlarge the layout.
 */
package com.talveren.greemall2.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.ConfirmCallback;
import com.talveren.greemall2.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 基类Activity
 */
public abstract class ISupportBaseActivity extends SupportBaseActivity implements BaseViewHelper.OnReloadingListener, NetworkUtils.OnNetworkStatusChangedListener {

    private Unbinder unbinder;


    private LoadingViewHelper viewHelper;

    /**
     * Set from the current state in onCreate, then changed only by onConnected and onDisconnected
     * below.
     */
    public boolean networkConnected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unbinder is kept so that onPause can release the view bindings when the activity
        // finishes.
        unbinder = ButterKnife.bind(this);

        // The helper wraps contentContainer, which the parent class supplies, and reports reload
        // requests back through onReload and onRefresh.
        viewHelper = new LoadingViewHelper(this, contentContainer);
        viewHelper.setOnReloadingListener(this);
        // Views are set up before initData runs, so subclasses can fill them while loading data.
        initView();
        initData();
        // Registered last; it is unregistered in onPause when finishing, and in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        networkConnected = NetworkUtils.isConnected();
    }

    protected abstract void initData();

    protected abstract void initView();

    public void showStateView(View view, int showViewIndex) {
        // Delegates to the helper, which is null until onCreate has created it.
        viewHelper.showStateView(view, showViewIndex);
    }

    public boolean hasToken() {
        // A user counts as signed in when the stored token is neither null nor empty.
        return !TextUtils.isEmpty(UserSession.getToken());
    }

    public void shareWebPage(String url, String title, String description, int bitmapRes) {
        UMImage thumb = createUMImage(bitmapRes);
        shareWebPageWithImage(url, title, description, thumb);
    }

    private UMImage createUMImage(int iconId) {
        return new UMImage(this, iconId);
    }

    /**
     * 分享网页
     */
    private void shareWebPageWithImage(String url, String title, String description, UMImage thumb) {
        // Passes a null mini-program path and -1 as the resource, so only the web page data is set
        // on the dialog.
        showShareDialog(url, title, description, thumb, null, -1);
    }

    /**
     * 分享网页
     */
    private void showShareDialog(String url, String title, String description, UMImage thumb, String miniPath, int miniProgramRes) {
        // The web media object is built here and handed to a new dialog. The share targets are
        // fixed to WEIXIN and WEIXIN_CIRCLE whatever the caller passes.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(description);//描述
        new ShareDialog()
                .setWebMedia(web)
                .setMiniPath(miniPath)
                .setThumbResId(miniProgramRes)
                .setShareMedias(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .show(getSupportFragmentManager(), "share_dialog");
    }

    @Override
    public void onReload() {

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
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resets any scale other than 1 on every call. For example, a system scale of 1.3 becomes
        // 1.0. The check skips the update when the scale is already 1.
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
    protected void onPause() {
        super.onPause();
        // The listener and view bindings are released here only when the activity is really going
        // away, not on an ordinary pause.
        if (isFinishing()) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this);
            unbinder.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here as well covers a destroy that onPause did not see as finishing.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    protected void requestPermissions(PermissionUtils.SimpleCallback simpleCallback, String... permissions) {
        // When every permission is already granted, the callback fires at once, synchronously, and
        // no system dialog is shown.
        if (PermissionUtils.isGranted(permissions)) {
            simpleCallback.onGranted();
        } else {
            PermissionUtils.permission(permissions).callback(simpleCallback).rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                    // After a rationale the request is always repeated, so a denied permission is
                    // asked for again.
                    shouldRequest.again(true);
                }
            }).request();
        }
    }

    public void shareWebPage(String url, String title, String description, int bitmapRes, String miniPath, int miniProgramRes) {
        UMImage thumb = createUMImage(bitmapRes);
        showShareDialog(url, title, description, thumb, miniPath, miniProgramRes);
    }

    public void shareTrialPage(String url) {
        // Format arguments are the base shop id, then the shop id, as the placeholders in
        // SHARE_TRIAL_PATH_FOR_MIN_PROGRAM name them.
        String param = String.format(UrlConstant.SHARE_TRIAL_PATH_FOR_MIN_PROGRAM, UserSession.getBaseShopId(), UserSession.getShopId());
        // The trail_share_description string is passed as both title and description.
        // icon_trial_share becomes the web thumbnail, and image_trial_share goes with the
        // mini-program path.
        shareWebPage(url, getString(R.string.trail_share_description), getString(R.string.trail_share_description), R.mipmap.icon_trial_share,
                param, R.mipmap.image_trial_share);
    }

    protected void showPayFailureDialog(ConfirmCallback confirmCallback) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.pay_failure_hint))
                .setCancelText(getString(R.string.back_home))
                .setConfirmText(getString(R.string.refresh))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        // Cancel opens MainActivity with 0 as its second argument. This branch
                        // does not dismiss the dialog itself.
                        startActivityWithAnim(MainActivity.newIntent(ISupportBaseActivity.this, 0));
                    }

                    @Override
                    public void onConfirm() {
                        // The dialog is dismissed before the caller's callback decides what
                        // refreshing means.
                        dialog.dismiss();
                        confirmCallback.onConfirm();
                    }
                });
        dialog.show();
    }
}
