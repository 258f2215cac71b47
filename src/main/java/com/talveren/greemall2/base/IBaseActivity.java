/*
 * Base activity for data-bound screens. It adds a photo/video/album picker dialog, permission
 * helpers, shared dialogs, network-status tracking and loading/error state views. onCreate binds
 * the layout, creates the loading helper and then calls initView and initData. The picker uses
 * three mutually ranked callbacks: a single path, a raw uri, or several paths. The show methods
 * choose among them by setting and clearing fields. Option clicks request permissions, launch the
 * camera or picker, and clear the cancel flag before the dialog closes. onActivityResult converts
 * the result for the first callback that is set. handleApiError stores a reload callback that
 * onReload later calls after hiding the error view.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.PhotoAlbumUtils;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.databinding.DialogSelectPhotoBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.ui.customer_service.CustomerServiceWebActivity;
import com.talveren.greemall2.ui.customer_service.FilePickCallback;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.ConfirmCallback;

import java.io.File;
import java.util.ArrayList;

public abstract class IBaseActivity<DB extends ViewDataBinding> extends MyBaseActivity implements BaseViewHelper.OnReloadingListener, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Request codes that onActivityResult uses to tell a picker result from a camera result.
     */
    private static final int REQUEST_PICK_IMAGE = 3002;
    private static final int REQUEST_CAPTURE_IMAGE = 3003;
    /**
     * onActivityResult checks callback first, then uriCallback, then multiPathCallback. The first
     * non-null one gets the result. showPhotoDialog overwrites this field and, with a non-null
     * callback, also clears the other two.
     */
    private PhotoPathCallback callback;//单路径
    /**
     * When non-null, this also makes startPickImage open a multi-select chooser.
     */
    private MultiPhotoCallback multiPathCallback;//多路径
    /**
     * Receives the raw uri of the result, and onCancel when the dialog closes without an option
     * being chosen.
     */
    private FilePickCallback uriCallback;

    protected abstract void initData();
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target when the activity is recreated while the camera app is in
        // front, so that onActivityResult can still build the path.
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("captureUri");
            String path = savedInstanceState.getString("captureFile");
            if (path != null) {
                captureFile = new File(path);
            }
        }
        // contentView comes from the superclass, so it can only be bound after super.onCreate has
        // run.
        binding = DataBindingUtil.bind(contentView);

        unbinder = ButterKnife.bind(this);
        // The loading helper is created before initView and initData, so that subclasses can call
        // showStateView from them.
        this.loadingHelper = new LoadingViewHelper(this, contentContainer);
        loadingHelper.setOnReloadingListener(this);

        initView();
        initData();

        // Registered after initialisation; networkConnected is read once here and then changed
        // only by the listener callbacks.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        networkConnected = NetworkUtils.isConnected();
    }

    /**
     * Set from the current state in onCreate, then changed only by the two callbacks below.
     */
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

    /**
     * Null until onCreate binds contentView.
     */
    protected DB binding;
    private Unbinder unbinder;
    /**
     * 页面结束时,取消网络监听并解除绑定
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding happens only when the activity is actually finishing; an ordinary pause keeps
        // the views bound.
        if (isFinishing()) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this);
            unbinder.unbind();
            binding.unbind();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // captureUri may be null, which a Bundle stores as null; captureFile is written only when
        // set, because it is saved as a path string.
        outState.putParcelable("captureUri", captureUri);
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters here as well, which covers destruction without a finishing pause, such as a
        // configuration change.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }


    /**
     * Opens an H5 page of the mall in the app's web view.
     */
    protected void openWebPage(String url) {
        startActivityWithAnim(WebViewActivity.createActivityIntentFromUrl(this, url));
    }

    /**
     * Gives the title bar white text, a white back arrow and light status-bar content;
     * initWhiteTitleBarRes below does the same for a title given as a string resource.
     */
    protected void initWhiteTitleBar(String title){
        setTitleBackgroundColor(title);
        BarUtils.setStatusBarLightMode(this, false);
        titleText.setTextColor(ColorUtils.getColor(R.color.fff));
        backButton.setImageResource(R.mipmap.iv_back_white);
    }

    protected void initWhiteTitleBarRes(int titleID){
        setTitleBackgroundRes(titleID);
        BarUtils.setStatusBarLightMode(this, false);
        titleText.setTextColor(ColorUtils.getColor(R.color.fff));
        backButton.setImageResource(R.mipmap.iv_back_white);
    }

    /**
     * 弹出使用统一风格的对话框,title为-1时不设置标题
     */
    protected void showConfirmDialog(int title, int contentID, int cancelID, int confirmID, ConfirmCallback callback) {
        CommonDialog dialog = new CommonDialog(this);
        // -1 marks "no title"; every other value is used as a string resource id.
        if (title != -1) dialog.setTitleText(getString(title));
        dialog.setContent(getString(contentID))
                .setCancelText(getString(cancelID))
                .setConfirmText(getString(confirmID))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The dialog is dismissed before the callback runs; cancel only dismisses.
                        dialog.dismiss();
                        callback.onConfirm();
                    }
                });
        dialog.show();
    }

    /**
     * 显示无标题的对话框
     */
    protected void showConfirmDialogWithoutTitle(int contentID, int cancelID, int confirmID, ConfirmCallback callback){
        showConfirmDialog(-1, contentID, cancelID, confirmID, callback);
    }

    /**
     * 判断当前用户是否已登录
     */
    public boolean isLoggedIn(){
        // A null or empty token counts as logged out.
        return !TextUtils.isEmpty(UserSession.getToken());
    }

    /**
     * 进入客服界面
     */
    protected void openCustomerService(String picList, int articleID){
        startActivityWithAnim(CustomerServiceWebActivity.newIntent(this, picList, articleID));
    }

    /**
     * @describe : 对外创建一个显示照片选取对话框的方法.
     * @param uriCallback  :回调方法.返回选中照片的来源uri
     * @param flagCaptureVideo :是否可以拍摄视频
     */
    protected void showPhotoDialogForUri(final FilePickCallback uriCallback, final boolean flagCaptureVideo){
        // showPhotoDialog(null) clears only the path callback and keeps this uri callback. Because
        // onActivityResult checks uriCallback before multiPathCallback, this callback receives the
        // result.
        this.uriCallback = uriCallback;
        showPhotoDialog(null, flagCaptureVideo);
    }
    protected void requestPermissions(PermissionUtils.SimpleCallback simpleCallback, String... permissions){
        // When already granted, only onGranted is called and it runs synchronously; otherwise the
        // caller's callback receives the outcome of the request.
        if(PermissionUtils.isGranted(permissions))
            simpleCallback.onGranted();
        else
            PermissionUtils.permission(permissions)
                    .callback(simpleCallback)
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                    .request();
    }
    /**
     * 已授权则直接执行,否则先动态申请权限,授权后再执行
     */
    protected void checkPermissionThen(final PermissionAction action, final String... permissions){
        // Runs the action at once if the permissions are granted, or else after the user grants
        // them. A denial only shows a toast, and a rationale triggers an immediate re-request.
        if(PermissionUtils.isGranted(permissions)){
            action.execute();
        }else{
            PermissionUtils.permission(permissions)
            .callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    action.execute();
                }

                @Override
                public void onDenied() {
                    showToast("授权取消，您无法使用此功能");
                }
            })
            .rationale((activity, shouldRequest) -> shouldRequest.again(true))
            .request();
        }
    }
    /**
     * 请求相机权限  拍照/录像
     */
    private void requestCapturePermission(final boolean isVideo){
        // Capture needs both the camera and storage permission groups, because the camera writes
        // its output to a file.
        checkPermissionThen(() -> captureAfterPermission(isVideo), "CAMERA", "STORAGE");
    }

    private Uri captureUri;

    private File captureFile;

    /**
     * Picks the output file first, because the uri handed to the camera must point at it.
     */
    private void startCaptureIntent(boolean isVideo){
        if(isVideo)
            captureFile = new File(NumberFormatUtils.getVideoFilePath());
        else
            captureFile = new File(NumberFormatUtils.getImageFilePath());
        LogUtils.d(captureFile.getAbsolutePath());

        Intent intent;
        if (isVideo)
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        else
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 如果在Android7.0以上,使用FileProvider获取Uri
            SpannableStringBuilder authority = new SpannableStringBuilder();
            authority.append(AppUtils.getAppPackageName());
            authority.append(".fileprovider");
            captureUri = FileProvider.getUriForFile(this, authority.toString(), captureFile);

            // Gives the receiving camera app read access to the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            captureUri = Uri.fromFile(captureFile);
        }
        // 指定拍照完成后要把图片输出到该uri所对应的文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);

    }
    private void captureAfterPermission(boolean isVideo) {
        startCaptureIntent(isVideo);
    }
    private void startPickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Whenever a multi-path callback is set, the intent allows multiple selection, switches to
        // ACTION_GET_CONTENT and is wrapped in a chooser. The selection may then come back as clip
        // data instead of a single uri.
        if(this.multiPathCallback != null){
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE);
        }else{
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    private void onPhotoDialogDismiss(DialogInterface dialog) {
        // Reports a cancel only if no option was chosen and a uri callback is set. In every case
        // the flag ends up true, so the next dialog starts as cancellable.
        if (this.flagCancelable && uriCallback != null) {//如果还是原来的状态,没有选择拍照或者选择图片
            uriCallback.onCancel();
        }else this.flagCancelable = true;
    }

    /**
     * The flag is cleared before dismiss() so that the dismiss listener does not treat this choice
     * as a cancel.
     */
    private void onChooseFromAlbumClicked(ExpandedBottomDialog dialog, View v) {
        requestStoragePermissionThenPick();
        flagCancelable = false;
        dialog.dismiss();
    }

    private void onRecordVideoClicked(ExpandedBottomDialog dialog, View v) {
        requestCapturePermission(true);
        flagCancelable = false;
        dialog.dismiss();

    }

    private void onTakePhotoClicked(ExpandedBottomDialog dialog, View v) {
        requestCapturePermission(false);
        flagCancelable = false;
        dialog.dismiss();

    }
    /**
     * True until an option handler clears it; it is read and reset by onPhotoDialogDismiss.
     */
    private boolean flagCancelable = true;
    /**
     * 通过动态注册权限完成读取相册
     */
    protected void requestStoragePermissionThenPick(){
        checkPermissionThen(this::startPickImage, "STORAGE");
    }

    /**
     * Leaves the flag true so that the dismiss reports a cancel to uriCallback.
     */
    private void onCancelPhotoDialogClicked(ExpandedBottomDialog dialog, View v) {
        this.flagCancelable = true;
        dialog.dismiss();
    }

    /**
     * @describe :在特定的布局容器中展示，请求数据对应的页面状态
     *
     **/

    public void showStateView(View stateContainerView, int state) {
        // The state is an error code; for example, handleApiError passes ExceptionEngine's code
        // through unchanged.
        loadingHelper.showTips(stateContainerView, state);
    }

    public void hintResultView(View dataBindingView) {
        loadingHelper.hintResultView(dataBindingView);
    }

    /**
     * @describe : 屏蔽系统字体大小，不让其更改页面大小
     */
    @Override
    public Resources getResources() {
        // Pins the font scale to 1 on every lookup, so a system text size such as 1.3 does not
        // enlarge sp-sized text in these screens.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // 设置正常字体大小的倍数
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A null data intent skips the picker branch entirely, so no callback is told.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri picUri = data.getData();
            if (this.callback != null) {
                String imagePath = PhotoAlbumUtils.getRealPathFromUri(IBaseActivity.this, picUri);
                callback.onPhotoPath(imagePath);
            } else if (this.uriCallback != null) {
                uriCallback.onFilePicked(picUri);
            } else if (this.multiPathCallback != null) {//多选
                // A multi-select returns its uris in clip data. For example, three chosen images
                // become three paths, in clip order, passed in one onPhotosSelected call.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    ArrayList<String> imagePaths = new ArrayList<String>();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        String imagePath = PhotoAlbumUtils.getRealPathFromUri(IBaseActivity.this, uri);
                        imagePaths.add(imagePath);
                    }
                    multiPathCallback.onPhotosSelected(imagePaths);
                } else if (picUri != null) {//单选
                    String imagePath = PhotoAlbumUtils.getRealPathFromUri(IBaseActivity.this, picUri);
                    multiPathCallback.onPhotoSelected(imagePath);
                }
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            String capturePath;
            // On API 24 and above, captureUri is a content uri with no file path, so the path is
            // taken from the saved File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                capturePath = String.valueOf(captureFile);
            } else {
                capturePath = captureUri.getEncodedPath();
            }
            if (this.callback != null) {
                callback.onPhotoPath(capturePath);
            } else if (this.uriCallback != null) {
                uriCallback.onFilePicked(captureUri);
            } else if (this.multiPathCallback != null) {
                // In multi mode, a capture still yields one file, so it is reported through
                // onPhotoSelected.
                multiPathCallback.onPhotoSelected(capturePath);
            }
        }
        // super is called for every result, so request codes handled elsewhere still arrive.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * @describe :请求接口失败的处理   ApiException是出错的类型   ReloadCallback主要是在默认出错时会出现提示和刷新功能
     */
    protected void handleApiError(ApiException e, ReloadCallback reloadCallback) {
        // The reload callback is kept even when the error shows no state view, and onReload uses
        // it later.
        if (e == null) return;
        this.reloadCallback = reloadCallback;
        LogUtils.d("Activity:" + this, GsonUtils.toJson(e));
        int code = e.getCode();
        // Only unknown and network errors replace contentView with the retry state; other codes
        // are only logged.
        if (code == ExceptionEngine.ERROR.UNKNOWN || code == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(this.contentView, code);
        }

    }
    /**
     * @describe : 对外创建一个显示照片选取对话框的方法.
     * @param callback  :回调方法.返回选中照片的路径(单张或多张)
     * @param flagCaptureVideo :是否可以拍摄视频
     * @describe : 多张照片的选取使用系统默认的图片选择器.
     */
    protected void showMultiPhotoDialog(final MultiPhotoCallback callback, final boolean flagCaptureVideo){
        // The path and uri callbacks are cleared, so a pick reaches multiPathCallback.
        this.multiPathCallback = callback;
        // This keeps the multi-path callback as the one onActivityResult reaches.
        this.uriCallback = null;
        showPhotoDialog(null, flagCaptureVideo);
    }
    /**
     * @describe : 对外创建一个显示照片选取对话框的方法.
     * @param callback  :回调方法.返回选中照片的绝对路径
     * @param flagCaptureVideo :是否可以拍摄视频
     */
    protected void showPhotoDialog(final PhotoPathCallback callback, final boolean flagCaptureVideo) {
        this.callback = callback;
        // A null callback, as sent by the uri and multi-path variants, leaves their callbacks in
        // place.
        if (callback != null) {
            this.multiPathCallback = null;
            this.uriCallback = null;
        }
        final ExpandedBottomDialog dialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(dialog1 -> onPhotoDialogDismiss(dialog1));
        DialogSelectPhotoBinding bi = DataBindingUtil.bind(contentView);
        // The video option tvFourth and its divider viewSecond appear only when video capture is
        // allowed.
        if (flagCaptureVideo) {
            bi.tvFourth.setVisibility(View.VISIBLE);
            bi.viewSecond.setVisibility(View.VISIBLE);
        } else {
            bi.tvFourth.setVisibility(View.GONE);
            bi.viewSecond.setVisibility(View.GONE);
        }
        // The option rows map as follows: tvThird takes a photo, tvFourth records a video,
        // tvSecond opens the album, and tvFirst cancels.
        bi.tvThird.setOnClickListener((v) -> onTakePhotoClicked(dialog, v));
        bi.tvFourth.setOnClickListener((v) -> onRecordVideoClicked(dialog, v));
        bi.tvSecond.setOnClickListener((v) -> onChooseFromAlbumClicked(dialog, v));
        bi.tvFirst.setOnClickListener((v) -> onCancelPhotoDialogClicked(dialog, v));

        dialog.show();
    }

    @Override
    public void onReloadStart() {

    }

    /**
     * Set by handleApiError and kept until the next call to handleApiError replaces it.
     */
    private ReloadCallback reloadCallback;

    @Override
    public void onReload() {
        // Hides the error view before reloading, so the page does not keep showing the failure
        // while the request runs again.
        if (this.reloadCallback != null) {
            LogUtils.d("Activity:" + this, "重新加载的点击事件监听");
            hintResultView(this.contentView);
            this.reloadCallback.reload();
        }
    }

    private LoadingViewHelper loadingHelper;
    /**
     * Cancel opens MainActivity with argument 0 and does not dismiss this dialog; confirm
     * dismisses the dialog, then runs the callback.
     */
    protected void showPayFailureDialog(final ConfirmCallback callback) {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.pay_failure_hint))
                .setCancelText(getString(R.string.back_home))
                .setConfirmText(getString(R.string.refresh))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        startActivityWithAnim(MainActivity.newIntent(IBaseActivity.this, 0));
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        callback.onConfirm();
                    }
                });
        dialog.show();
    }
}
