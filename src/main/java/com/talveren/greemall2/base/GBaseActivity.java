/*
 * Adds a bottom-sheet dialog that lets the user take a photo, record a video or pick an image from
 * the album, then delivers the result. showPhotoDialog stores the path callback and wires each
 * option to a handler. A handler asks for runtime permissions, launches the camera or picker, and
 * marks the dialog as not cancelled before dismissing it. onActivityResult matches the request
 * code and turns the returned file or uri into a path for the path callback, or passes the uri to
 * the uri callback. The capture uri and file are kept in fields and saved in the instance state,
 * because the result arrives later in a separate callback.
 */
package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.cyviro.baselibrary.utils.PhotoAlbumUtils;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.DialogSelectPhotoBinding;
import com.talveren.greemall2.ui.customer_service.FilePickCallback;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.io.File;

/**
 * 带有统一的拍照/录像/相册选择对话框逻辑的BaseActivity
 */
public abstract class GBaseActivity extends MyBaseActivity {
    /**
     * Request codes that onActivityResult uses to tell a picker result from a camera result.
     */
    private static final int REQUEST_PICK_IMAGE = 3002;
    private static final int REQUEST_CAPTURE_IMAGE = 3003;

    /**
     * Set on each showPhotoDialog call; when non-null it takes precedence over uriCallback in
     * onActivityResult.
     */
    private PhotoPathCallback callback;
    private FilePickCallback uriCallback;

    /**
     * Both are written just before the camera is launched and read back in onActivityResult, so
     * they must outlive the launch.
     */
    private Uri captureUri;
    private File imageFile;
    /**
     * True means the dialog closed without an option being chosen; the option handlers set it to
     * false before dismissing, and onPhotoDialogDismiss resets it to true after every dismiss.
     */
    private boolean flagCancelable = true;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is recreated while the camera app is in front, restore the target uri
        // and file so onActivityResult can still build the capture path.
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("captureUri");
            String path = savedInstanceState.getString("imageFile");
            if (path != null) {
                imageFile = new File(path);
            }
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // captureUri may still be null, which a Bundle stores as null; imageFile is written only
        // when set, because it is saved as a path string.
        outState.putParcelable("captureUri", captureUri);
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getAbsolutePath());
        }
    }


    /**
     * 请求相机权限  拍照/录像
     */
    private void checkCapturePermission(final boolean isVideo){
        // Capture needs both the camera and storage permission groups, because the camera writes
        // its output to a file in storage.
        checkPermissionThen(() -> captureAfterPermission(isVideo), "CAMERA", "STORAGE");
    }

    private void captureAfterPermission(boolean isVideo) {
        // The output file is chosen before the intent is built, because the uri handed to the
        // camera must point at it.
        if(isVideo)
            imageFile = new File(NumberFormatUtils.getVideoFilePath());
        else
            imageFile = new File(NumberFormatUtils.getImageFilePath());
        LogUtils.d(imageFile.getAbsolutePath());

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

            captureUri = FileProvider.getUriForFile(this, authority.toString(), imageFile);

            // Gives the receiving camera app read access to the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            captureUri = Uri.fromFile(imageFile);
        }
        // 指定拍照完成后要把图片输出到该uri所对应的文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }
    private void startPickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * This runs on every dismiss: the cancel button, the back key, a touch outside the sheet, and
     * the option clicks. Only the option clicks clear the flag first, so only they skip onCancel.
     */
    private void onPhotoDialogDismiss(DialogInterface dialog) {
        if(this.flagCancelable && uriCallback != null){//如果还是原来的状态,没有选择拍照或者选择图片
            uriCallback.onCancel();
        }
        this.flagCancelable = true;
    }
    /**
     * The flag is cleared before dismiss() so that the dismiss listener does not report this
     * choice as a cancel.
     */
    private void onChooseFromAlbumClicked(ExpandedBottomDialog dialog, View v) {
        checkStoragePermissionThenPick();
        flagCancelable = false;
        dialog.dismiss();
    }
    private void onRecordVideoClicked(ExpandedBottomDialog dialog, View v) {
        checkCapturePermission(true);
        flagCancelable = false;
        dialog.dismiss();

    }
    private void onTakePhotoClicked(ExpandedBottomDialog dialog, View v) {
        checkCapturePermission(false);
        flagCancelable = false;
        dialog.dismiss();

    }
    /**
     * Leaves the flag true so that the dismiss listener reports a cancel to uriCallback.
     */
    private void onCancelPhotoDialogClicked(ExpandedBottomDialog dialog, View v) {
        this.flagCancelable = true;
        dialog.dismiss();
    }

    /**
     * 已授权则直接执行,否则先动态申请权限,授权后再执行
     */
    protected void checkPermissionThen(final PermissionAction action, final String... permissions){
        // If the permissions are already granted, the action runs at once on this call; otherwise
        // it runs later from onGranted, or never if the user denies.
        if(PermissionUtils.isGranted(permissions)){
            action.execute();
        }else{
            // When a rationale is due, the request is shown again straight away without an
            // explanation; a denial only shows a toast.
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
     * 通过动态注册权限完成读取相册
     */
    protected void checkStoragePermissionThenPick(){
        checkPermissionThen(this::startPickImage, "STORAGE");
    }

    /**
     * 显示照片选择对话框
     *
     * @param callback  点击完毕后的回调函数
     * @param flagCaptureVideo      是否可拍摄视频
     */
    public void showPhotoDialog(final PhotoPathCallback callback, final boolean flagCaptureVideo) {
        // Replaces any earlier callback, so only the most recent caller receives the result.
        this.callback = callback;

        final ExpandedBottomDialog dialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(dialog1 -> onPhotoDialogDismiss(dialog1));
        DialogSelectPhotoBinding bi = DataBindingUtil.bind(contentView);
        // Only when video capture is allowed are the video option tvFourth and the divider
        // viewSecond shown.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picked uri is resolved to a file path for the path callback, while the uri callback
        // gets the raw uri. A result other than RESULT_OK notifies neither callback.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            String imagePath = PhotoAlbumUtils.getRealPathFromUri(GBaseActivity.this, data.getData());
             if(this.callback != null){
                callback.onPhotoPath(imagePath);
            }else if(this.uriCallback != null){
                uriCallback.onFilePicked(data.getData());
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            String capturePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                capturePath = String.valueOf(imageFile);
            }else{
                capturePath = captureUri.getEncodedPath();
            }
            if(this.callback != null){
                callback.onPhotoPath(capturePath);
            }else if(this.uriCallback != null){
                uriCallback.onFilePicked(captureUri);
            }
        }
        // super is called for every result, so request codes handled elsewhere still arrive.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
