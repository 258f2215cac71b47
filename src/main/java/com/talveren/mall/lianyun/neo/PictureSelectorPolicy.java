/*
 * Bridges a uni-app JavaScript call to the PictureSelector gallery and the SimpleCameraX camera,
 * and reports the chosen or captured media back to JavaScript as a JSON object holding a "paths"
 * array. select stores the JS callback, then either starts the camera (mode below 3) or opens the
 * gallery with earlier choices already marked. Results return through onActivityResult, which the
 * host must forward, as it must forward onRequestPermissionsResult for the permission request made
 * by launchCamera. Both result paths feed analyticalSelectResults, which fills in missing sizes,
 * orders the items and invokes the stored callback. Static listener classes give the libraries
 * Chinese permission banners, denial dialogs and minimum-count toasts.
 */
package com.talveren.mall.lianyun.neo;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.talveren.greemall2.R;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps state between a launch call and the later result callbacks, so the instance that started
 * the camera or gallery must also be the one that receives onActivityResult and
 * onRequestPermissionsResult.
 */
public class PictureSelectorPolicy {

    private static final String TAG = "PictureSelectorPolicy";
    /**
     * addPermissionDescription tags its banner with this value and removePermissionDescription
     * looks the banner up by it, so the two must agree.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    /**
     * Cast to Activity on the camera, scanning and permission paths, so it must be an Activity
     * there; destroy sets it to null.
     */
    private Context mContext;
    /**
     * Set by each select call and read only by analyticalSelectResults; while it is null, results
     * are built but never delivered.
     */
    private UniJSCallback mUniJSCallback;
    /**
     * Set only when launchCamera has to ask for permissions, and cleared by
     * onRequestPermissionsResult after one matching answer, so a second answer cannot reopen the
     * camera.
     */
    private PermissionResultCallback mPermissionResultCallback;
    /**
     * Reused between gallery launches: initSelectedData clears it first, then it is passed to
     * setSelectedData so those items show as already chosen.
     */
    private final ArrayList<LocalMedia> mData = new ArrayList<>();
    /**
     * Saved by launchCamera because the capture result arrives later; buildLocalMedia stamps it
     * onto the captured media as its choose model.
     */
    private int cameraMode;

    public PictureSelectorPolicy(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Used by SimpleCameraX when a runtime permission is refused. The message depends on the
     * permission: RECORD_AUDIO gets the microphone text and any other permission gets the camera
     * text. The button opens the app settings screen with the same requestCode and then closes the
     * dialog; context is cast to Activity for that call.
     */
    private static class MeOnSimpleXPermissionDeniedListener implements OnSimpleXPermissionDeniedListener {

        @Override
        public void onDenied(Context context, String permission, int requestCode) {
            RemindDialog dialog = RemindDialog.buildDialog(context, TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)
                    ? "缺少麦克风权限\n可能会导致录视频无法采集声音" :
                    "缺少相机权限\n可能会导致不能使用摄像头功能");
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xFF7D7DFF);
            dialog.setContentTextColor(0xFF333333);
            dialog.setOnDialogClickListener(view -> {
                SimpleXPermissionUtil.goIntentSetting((Activity) context, requestCode);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * 添加权限说明
     *
     * @param parent ViewGroup parent
     */
    private static void addPermissionDescription(boolean isCameraMode,
                                                 ViewGroup parent, String[] permissionArray) {
        // The 10dp value is used both as side padding and as side margin, and 15dp as top and
        // bottom padding.
        int horizontalMargin = DensityUtil.dip2px(parent.getContext(), 10);
        int padding = DensityUtil.dip2px(parent.getContext(), 15);
        MediumBoldTextView textView = new MediumBoldTextView(parent.getContext());
        // This tag is how removePermissionDescription finds the banner later.
        textView.setTag(TAG_EXPLAIN_VIEW);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(horizontalMargin, padding, horizontalMargin, padding);
        String permissionText;
        String permissionDescribe;
        // Only the first entry of permissionArray picks the text, so the array needs at least one
        // entry. Camera comes first, RECORD_AUDIO splits on isCameraMode into microphone or
        // recording wording, and any other permission is described as storage.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            permissionText = "相机权限使用说明";
            permissionDescribe = "相机权限使用说明\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isCameraMode) {
                permissionText = "麦克风权限使用说明";
                permissionDescribe = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                permissionText = "录音权限使用说明";
                permissionDescribe = "录音权限使用说明\n用户app用于采集声音";
            }
        } else {
            permissionText = "存储权限使用说明";
            permissionDescribe = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // Each description begins with its heading, so spans from 0 to permissionText.length()
        // style exactly the first line. For the camera case the heading has 8 characters: indices
        // 0 to 7 get 16dp and the colour, and the second line keeps the 14sp base size.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(permissionDescribe);
        final AbsoluteSizeSpan tAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(parent.getContext(), 16));
        spannableString.setSpan(tAbsoluteSizeSpan, 0, permissionText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF333333);
        spannableString.setSpan(colorSpan, 0, permissionText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // Camera mode comes from SimpleCameraX's own screen and gets RelativeLayout params; the
        // gallery path gets ConstraintLayout params tied to the picker's title bar. The params
        // class follows the caller.
        if (isCameraMode) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A top margin equal to the status bar height keeps the banner below the status bar on
            // the camera screen.
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(parent.getContext());
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            parent.addView(textView, layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the banner under the picker's title bar and to the parent's left edge.
            layoutParams.topToBottom = com.luck.picture.lib.R.id.title_bar;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            parent.addView(textView, layoutParams);
        }
    }

    /**
     * 移除权限说明
     *
     * @param parent ViewGroup parent
     */
    private static void removePermissionDescription(ViewGroup parent) {
        View view = parent.findViewWithTag(TAG_EXPLAIN_VIEW);
        parent.removeView(view);
    }

    /**
     * 录音拦截
     */
    private static class MeOnRecordAudioInterceptListener implements OnRecordAudioInterceptListener {
        /**
         * If the microphone permission is already held, the recorder opens at once. Otherwise a
         * banner is shown while the system asks. It is removed on either outcome, and the recorder
         * is started only when permission is granted, using the same requestCode.
         */
        @Override
        public void onRecordAudio(Fragment fragment, int requestCode) {
            String[] permissionArray = new String[]{Manifest.permission.RECORD_AUDIO};
            if (PermissionChecker.isCheckSelfPermission(fragment.getContext(), permissionArray)) {
                startRecordSoundAction(fragment, requestCode);
            } else {
                addPermissionDescription(false, (ViewGroup) fragment.requireView(), permissionArray);
                PermissionChecker.getInstance().requestPermissions(fragment, new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionResultCallback() {
                    @Override
                    public void onGranted() {
                        removePermissionDescription((ViewGroup) fragment.requireView());
                        startRecordSoundAction(fragment, requestCode);
                    }

                    @Override
                    public void onDenied() {
                        removePermissionDescription((ViewGroup) fragment.requireView());
                    }
                });
            }
        }
    }

    /**
     * 启动录音机
     */
    private static void startRecordSoundAction(Fragment fragment, int requestCode) {
        Intent recordAudioIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        // resolveActivity checks that some installed app handles RECORD_SOUND_ACTION; without this
        // check startActivityForResult would throw ActivityNotFoundException when none exists.
        if (recordAudioIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(recordAudioIntent, requestCode);
        } else {
            ToastUtils.showToast(fragment.getContext(), "The system is missing a recording component");
        }
    }


    /**
     * Not static because it calls the instance method getSandboxCameraOutputPath.
     */
    private class MeOnCameraInterceptListener implements OnCameraInterceptListener {
        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            // Uses the same capture settings as cameraWorkByMode, but starts from the picker's
            // fragment with the library's requestCode, so the capture goes back to the picker
            // instead of this class. It also attaches the description listener so permission
            // banners appear.
            SimpleCameraX camera = SimpleCameraX.of();
            camera.isAutoRotation(true);
            camera.setCameraMode(cameraMode);
            camera.setRecordVideoMaxSecond(15);
            camera.setVideoFrameRate(25);
            camera.setVideoBitRate(3145728);
            camera.isDisplayRecordChangeTime(true);
            camera.isManualFocusCameraPreview(true);
            camera.isZoomCameraPreview(false);
            camera.setOutputPathDir(getSandboxCameraOutputPath());
            camera.setPermissionDeniedListener(new MeOnSimpleXPermissionDeniedListener());
            camera.setPermissionDescriptionListener(new MeOnSimpleXPermissionDescriptionListener());
            camera.setImageEngine((context, url, imageView) -> Glide.with(context).load(url).into(imageView));
            camera.start(fragment.requireActivity(), fragment, requestCode);
        }
    }


    /**
     * 权限说明拦截
     */
    private static class MeOnSimpleXPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {

        /**
         * Passes isCameraMode true, so the banner gets RelativeLayout params and the microphone
         * wording.
         */
        @Override
        public void onPermissionDescription(Context context, ViewGroup parent, String permission) {
            addPermissionDescription(true, parent, new String[]{permission});
        }

        @Override
        public void onDismiss(ViewGroup parent) {
            removePermissionDescription(parent);
        }
    }

    /**
     * Returns true for the three minimum-count limits after showing its own toast, and false for
     * every other limit type.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, @Nullable LocalMedia media, SelectorConfig config, int limitType) {
            if (limitType == SelectLimitType.SELECT_MIN_SELECT_LIMIT) {
                // For example, with minSelectNum 2 the toast reads "图片最少不能低于2张".
                ToastUtils.showToast(context, "图片最少不能低于" + config.minSelectNum + "张");
                return true;
            } else if (limitType == SelectLimitType.SELECT_MIN_VIDEO_SELECT_LIMIT) {
                ToastUtils.showToast(context, "视频最少不能低于" + config.minVideoSelectNum + "个");
                return true;
            } else if (limitType == SelectLimitType.SELECT_MIN_AUDIO_SELECT_LIMIT) {
                ToastUtils.showToast(context, "音频最少不能低于" + config.minAudioSelectNum + "个");
                return true;
            }
            return false;
        }
    }

    /**
     * Copies each source into the app sandbox through SandboxTransformUtils and reports the pair
     * (srcPath, copy result) to the callback; with no callback nothing is copied.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * mode below 3 opens the camera with mode as the camera mode, 3 opens the image gallery, and
     * any larger value opens the video gallery. param must contain a "selected" object, because it
     * is read before the branch.
     */
    public void select(JSONObject param, UniJSCallback uniJSCallback) {
        this.mUniJSCallback = uniJSCallback;
        int mode = param.getIntValue("mode");
        JSONObject selected = param.getJSONObject("selected");
        // size is the number of items already chosen outside this call, and it caps the gallery at
        // 9 - size. For example, size 4 leaves room for 5 more.
        int size = selected.getIntValue("size");
        if (mode < 3) {
            launchCamera(mode);
        } else {
            initSelectedData(param);
            // If the context is not an Activity, no gallery opens and the JS callback is never
            // invoked.
            if (mContext instanceof Activity) {
                PictureSelector.create(mContext)
                        .openGallery(mode == 3 ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setVideoPlayerEngine(null)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setCameraInterceptListener(new MeOnCameraInterceptListener())
                        .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .setEditMediaInterceptListener(null)
                        .setPermissionDescriptionListener(null)
                        .setPreviewInterceptListener(null)
                        .setPermissionDeniedListener(null)
                        .setAddBitmapWatermarkListener(null)
                        .setVideoThumbnailListener(null)
                        .isAutoVideoPlay(false)
                        .isLoopAutoVideoPlay(false)
                        .isUseSystemVideoPlayer(true)
                        .isPageSyncAlbumCount(true)
                        .setCustomLoadingListener(null)
                        .setQueryFilterListener(media -> false)
                        .setInjectLayoutResourceListener(null)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                        .setQuerySortOrder("date_modified ASC")
                        .setOutputCameraDir(getSandboxCameraOutputPath())
                        .setOutputAudioDir(getSandboxCameraOutputPath())
                        .setQuerySandboxDir(getSandboxCameraOutputPath())
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(false)
                        .isOpenClickSound(false)
                        .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                        .isFastSlidingSelect(false)
                        .isWithSelectVideoImage(true)
                        .isPreviewFullScreenMode(false)
                        .isVideoPauseResumePlay(false)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(false)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .setGridItemSelectAnimListener((holder, selectMode) -> {
                            // When an item is selected it scales from 1.0 to 1.12, and when it is
                            // deselected it scales back from 1.12 to 1.0. Both axes run together
                            // over 350 ms.
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(
                                    ObjectAnimator.ofFloat(holder, "scaleX", selectMode ? 1.0f : 1.12f, selectMode ? 1.12f : 1.0f),
                                    ObjectAnimator.ofFloat(holder, "scaleY", selectMode ? 1.0f : 1.12f, selectMode ? 1.12f : 1.0f)
                            );
                            set.setDuration(350L);
                            set.start();
                        })
                        .setSelectAnimListener(view -> {
                            // Loads the library's modal-in animation from mContext each time, so
                            // the context must still be set while the gallery is open.
                            Animation animation = AnimationUtils.loadAnimation(mContext, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                            view.startAnimation(animation);
                            // 执行动画时间
                            return animation.getDuration();
                        })
                        .isMaxSelectEnabledMask(false)
                        .isDirectReturnSingle(false)
                        .setMaxSelectNum(9 - size)
                        .setMaxVideoSelectNum(1)
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .isGif(true)
                        .setSelectedData(mData)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    }

    /**
     * The host must forward its results here. CHOOSE_REQUEST is the gallery and REQUEST_CAMERA is the camera started by
     * cameraWorkByMode. Other request codes and result codes other than OK or CANCELED are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                analyticalSelectResults(PictureSelector.obtainSelectorList(data));
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                dispatchHandleCamera(data);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

    /**
     * Parses the paths array into LocalMedia objects and replaces the contents of mData with them
     * for setSelectedData. A null param, missing paths or an empty array leaves mData empty.
     */
    private void initSelectedData(JSONObject param) {
        mData.clear();
        if (param != null) {
            JSONArray paths = param.getJSONArray("paths");
            if (paths != null && paths.size() > 0) {
                // Passes the JSON through a string so each entry, a JSON object whose keys match
                // LocalMedia's fields, becomes a LocalMedia; entries in any other shape will not
                // parse into it.
                List<LocalMedia> items = JSONObject.parseArray(paths.toJSONString(), LocalMedia.class);
                mData.addAll(items);
            }
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // An empty or null result returns early without invoking the callback, so JavaScript hears
        // nothing when nothing was chosen.
        if (result == null || result.size() <= 0) {
            return;
        }
        LocalMedia first = null;
        JSONArray jsonArray = new JSONArray();
        for (LocalMedia media : result) {
            // Only media with a zero width or height is measured again, read from the file by its
            // mime type; media that is neither image nor video keeps its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // 只保留第一个有时长的媒体，并放在结果最前面
            if (media.getDuration() > 0) {
                // Example: [image A, video B, image C, video D] becomes [B, A, C]. A and C are
                // appended in order, B becomes first, and D is dropped because a first item with a
                // duration already exists.
                if (first == null) {
                    first = media;
                }
            } else {
                jsonArray.add(JSONObject.toJSON(media));
            }
        }
        if (first != null) {
            jsonArray.add(0, JSONObject.toJSON(first));
        }
        // After destroy, or before any select, the built array is discarded.
        if (mUniJSCallback != null) {
            JSONObject ret = new JSONObject();
            ret.put("paths", jsonArray);
            mUniJSCallback.invoke(ret);
        }
    }


    /**
     * 拍照
     */
    public void launchCamera(int cameraMode) {
        // Stored so buildLocalMedia can stamp it onto the captured media once the result arrives.
        this.cameraMode = cameraMode;
        // When the read permission for this mode is already held, the camera opens at once; this
        // branch does not check the camera permission itself.
        if (PermissionChecker.isCheckReadStorage(cameraMode, mContext)) {
            cameraWorkByMode(cameraMode);
        } else {
            String[] cameraPermissionArray = PermissionConfig.getReadPermissionArray(mContext, cameraMode);
            // Kept in a field because on Android M and later the answer comes later, through
            // onRequestPermissionsResult.
            mPermissionResultCallback = new PermissionResultCallback() {
                @Override
                public void onGranted() {
                    cameraWorkByMode(cameraMode);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showToast(mContext, "权限拒绝");
                }
            };
            // Below Android M, permissions are granted at install time, so the camera opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String[]> needPermissions = new ArrayList<>();
                needPermissions.add(cameraPermissionArray);
                needPermissions.add(PermissionConfig.CAMERA);
                Activity pActivity = (Activity) mContext;
                List<String> deniedPermissions = new ArrayList<>();
                // Collects every permission not yet granted from both the read array and CAMERA,
                // with no duplicate removal. For example, if only the camera is missing, the
                // request holds just that one permission.
                for (String[] permissionArray : needPermissions) {
                    for (String permission : permissionArray) {
                        if (ContextCompat.checkSelfPermission(pActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                }
                boolean isRequestPermission = deniedPermissions.size() > 0;
                if (isRequestPermission) {
                    String[] array = new String[deniedPermissions.size()];
                    deniedPermissions.toArray(array);
                    // This request code must match the check in onRequestPermissionsResult, or the
                    // stored callback never runs.
                    ActivityCompat.requestPermissions(pActivity, array, 10086);
                } else {
                    if (mPermissionResultCallback != null) {
                        mPermissionResultCallback.onGranted();
                    }
                }
            } else {
                mPermissionResultCallback.onGranted();
            }
        }
    }

    private void cameraWorkByMode(int cameraMode) {
        // Starts from the Activity itself, so the capture result reaches the host's
        // onActivityResult. No description listener is set, so no banner appears on this path.
        SimpleCameraX camera = SimpleCameraX.of();
        camera.isAutoRotation(true);
        camera.setCameraMode(cameraMode);
        camera.setRecordVideoMaxSecond(15);
        camera.setVideoFrameRate(25);
        camera.setVideoBitRate(3145728);
        camera.isDisplayRecordChangeTime(true);
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(false);
        camera.setOutputPathDir(getSandboxCameraOutputPath());
        camera.setPermissionDeniedListener(new MeOnSimpleXPermissionDeniedListener());
        camera.setPermissionDescriptionListener(null);
        camera.setImageEngine((context, url, imageView) -> Glide.with(context).load(url).into(imageView));
        // The request code must match the REQUEST_CAMERA checked in onActivityResult.
        camera.start((Activity) mContext, PictureConfig.REQUEST_CAMERA);
    }


    /**
     * 生成LocalMedia
     */
    protected LocalMedia buildLocalMedia(String path) {
        // Reads the media's metadata from the path and tags it with the cameraMode saved by the
        // last launchCamera.
        LocalMedia media = LocalMedia.generateLocalMedia(mContext, path);
        media.setChooseModel(cameraMode);
        // On Android Q and later, a plain file path is also recorded as the sandbox path; a
        // content URI, or any path on older versions, leaves the sandbox path null.
        if (SdkVersionUtils.isQ() && !PictureMimeType.isContent(path)) {
            media.setSandboxPath(path);
        } else {
            media.setSandboxPath(null);
        }
        return media;
    }

    /**
     * 刷新相册
     */
    private void onScannerScanFile(LocalMedia media) {
        // Scanning needs a live Activity, so nothing is done once it has been destroyed.
        if (ActivityCompatHelper.isDestroy((Activity) mContext)) {
            return;
        }
        // On Android Q and later, only a video stored behind a content URI is scanned, using its
        // real path; other media is left alone.
        if (SdkVersionUtils.isQ()) {
            if (PictureMimeType.isHasVideo(media.getMimeType())
                    && PictureMimeType.isContent(media.getPath())) {
                new PictureMediaScannerConnection((Activity) mContext, media.getRealPath());
            }
        } else {
            // Before Q, each capture is scanned by its file path. For images, the latest DCIM
            // image id in the same folder is then removed through MediaUtils, and a returned -1 is
            // skipped.
            String path = PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
            new PictureMediaScannerConnection((Activity) mContext, path);
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                File file = new File(path);
                int lastImageId = MediaUtils.getDCIMLastImageId(mContext, file.getParent());
                if (lastImageId != -1) {
                    MediaUtils.removeMedia(mContext, lastImageId);
                }
            }
        }
    }

    /**
     * 获取摄像输出路径
     */
    protected String getOutputPath(Intent data) {
        // A null intent or a missing EXTRA_OUTPUT gives null, and dispatchHandleCamera then
        // reports nothing.
        if (data == null) {
            return null;
        }
        Uri mediaUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (mediaUri == null) {
            return null;
        }
        return PictureMimeType.isContent(mediaUri.toString()) ? mediaUri.toString() : mediaUri.getPath();
    }

    private void dispatchHandleCamera(Intent data) {
        // Building the LocalMedia reads file metadata, so it runs as an IO task; onSuccess then
        // scans the file and reports a one-item result through analyticalSelectResults.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<LocalMedia>() {
            @Override
            public LocalMedia doInBackground() {
                String outputPath = getOutputPath(data);
                if (TextUtils.isEmpty(outputPath)) {
                    return null;
                }
                LocalMedia media = buildLocalMedia(outputPath);
                media.setCameraSource(true);
                return media;
            }

            @Override
            public void onSuccess(LocalMedia media) {
                PictureThreadUtils.cancel(this);
                if (media != null) {
                    onScannerScanFile(media);
                    ArrayList<LocalMedia> result = new ArrayList<>(1);
                    result.add(media);
                    analyticalSelectResults(result);
                }
            }
        });
    }

    /**
     * Acts only when a callback is waiting and the code is 10086. PermissionChecker turns
     * grantResults into onGranted or onDenied, and clearing the field afterwards makes each
     * request answer once.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mPermissionResultCallback != null) {
            if (requestCode == 10086) {
                PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
                mPermissionResultCallback = null;
            }
        }
    }

    /**
     * Drops the context and JS callback so results that arrive later are not delivered; mData and
     * any pending permission callback are left as they are.
     */
    public void destroy() {
        if (mContext != null) {
            mContext = null;
            mUniJSCallback = null;
        }
    }

    /**
     * 获取默认相机保存路径
     */
    private String getSandboxCameraOutputPath() {
        // The same value goes to the camera output, audio output and sandbox query directories, so
        // changing it here moves all of them together.
        return "";
    }
}
