/*
 * A full-screen, dimmed, dialog-style activity that announces an update. The isForce extra decides
 * what the button does. For a forced update it starts the MainConstants flow, and downloading
 * begins through the UpdateCallback startDownload or through onActivityResult with
 * MainConstants.REQUEST_CODE. For an optional update it closes and requests the black-white
 * config. startDownload fetches the APK on a background thread, posts progress to the UI through
 * onDownloadProgress, and installs the file when the download returns one. The back key is
 * swallowed, so only the button leaves the screen.
 */
package com.talveren.greemall2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.bean.entity.AppThemeBean;
import com.talveren.greemall2.databinding.ActivitySystemUpdateBinding;
import com.talveren.greemall2.main.main.update.ApkDownloader;
import com.talveren.greemall2.main.main.update.MainConstants;

import java.io.File;
import java.util.HashMap;

public class SystemUpdateActivity extends Activity implements ApkDownloader.ApkDownloadListener, MainConstants.UpdateCallback {
    public static final String TIPS_KEY = "tips";
    /**
     * Static, so it reports whether any instance is alive. It is set in onCreate and cleared in
     * onDestroy.
     */
    public static boolean isShowing = false;
    private ActivitySystemUpdateBinding binding;
    private ApiRequester apiClient;

    /**
     * 获取启动本界面的意图
     * <p>
     * isForce true:强制  false:不硬性要求
     *
     * @param context 上下文
     * @return 启动本界面的意图
     */
    public static Intent getStartIntent(Context context, boolean isForce, String tips) {
        Intent intent = new Intent(context, SystemUpdateActivity.class);
        intent.putExtra("isForce", isForce);
        intent.putExtra(TIPS_KEY, tips);
        return intent;
    }

    @SuppressLint("SetTextI18n")
    private void refreshProgress(long progress, long fileLen) {
        // The value is multiplied before dividing so the long arithmetic keeps precision. For
        // example, 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50 percent.
        int progressPercent = (int) ((progress * 100) / fileLen);
        binding.progressBar.setProgress(progressPercent);
        binding.downloadProgressText.setText(progressPercent + "%");
    }

    /**
     * 下载回调进度
     *
     * @param progress 当前下载进度
     * @param fileLen  文件总大小
     */
    @Override
    public void onDownloadProgress(long progress, long fileLen) {
        // The downloader reports from its download thread, so the view update is posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> updateProgress(progress, fileLen));
    }

    /**
     * 更新进度和进度展示
     *
     * @param downloadSize 当前下载进度
     * @param bytesTotal   文件总大小
     */
    private void updateProgress(long downloadSize, long bytesTotal) {
        refreshProgress(downloadSize, bytesTotal);
    }

    protected void initWindow() {
        //        获取所在的Window，做一些UI处理
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
//        背景透明度变暗
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0.7 darkens the content behind the transparent window background.
        dialogWindow.setDimAmount(0.7f);
        this.getWindow().setAttributes(lp);
//        设置标题
        binding.titleText.setText("系统服务升级");
        Intent intent = getIntent();
        boolean isForce = intent.getBooleanExtra("isForce", false);
        String tips = intent.getStringExtra(TIPS_KEY);
//        滚筒高度
        ViewGroup.LayoutParams layoutParams = binding.scrollView.getLayoutParams();
        // Tips of 20 or more characters get a 200dp scroll area. Shorter or missing tips get
        // 100dp.
        if (!TextUtils.isEmpty(tips)) {
            binding.contentText.setText(tips);
            if (tips != null && tips.length() >= 20) {
                layoutParams.height = DisplayUtils.dip2px(this, 200);
            } else {
                layoutParams.height = DisplayUtils.dip2px(this, 100);
            }
        } else {
            layoutParams.height = DisplayUtils.dip2px(this, 100);
        }
        binding.scrollView.setLayoutParams(layoutParams);
        if (isForce) {
            binding.confirmText.setText("立即更新");
        } else {
            binding.confirmText.setText("刷新");
        }
        //  防止重复快速点击
        ClickUtils.applySingleDebouncing(binding.confirmText, 500, (View v) -> onUpdateClick(isForce, v));
    }

    private void onUpdateClick(boolean isForce, View v) {
        if (isForce) {
            // Both the context and the UpdateCallback passed to MainConstants are this activity,
            // which is how startDownload gets called back.
            new MainConstants(this, this).start();
        } else {
            finish();
            fetchBlackWhiteConfig();
        }
    }

    public void fetchBlackWhiteConfig() {
        HashMap<String, Object> params = new HashMap<>();
        apiClient.request(AppThemeBean.class, "mallv2/facade/config/black_white_config/detail", params, new OnHttpCallBack<AppThemeBean>() {
            @Override
            public void onSuccessful(AppThemeBean data) {
            }

            @Override
            public void onFailed(ApiException error) {
            }
        });
    }

    private void showDownloading() {
        binding.downloadLayout.setVisibility(View.VISIBLE);
        binding.uploadTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void startDownload() {
        showDownloading();
        ApkDownloader downloader = new ApkDownloader(this, this);
        // The download runs on a plain thread because it does network and file work. A null file
        // skips the install.
        new Thread() {
            @Override
            public void run() {
                try {
                    File apkFile = downloader.download("https://downloads.example/appdownload/android-force-upgrade.apk");
                    if (apkFile != null) {
                        downloader.install(apkFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the views switch back from the progress layout to the tip layout,
                    // so the user can press the button again.
                    ThreadUtils.runOnUiThread(() -> {
                        binding.downloadLayout.setVisibility(View.GONE);
                        binding.uploadTipLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(SystemUpdateActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for MainConstants.REQUEST_CODE starts the download. Other
        // requests and cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == MainConstants.REQUEST_CODE) {
            startDownload();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_update);
        isShowing = true;
        apiClient = new ApiRequester();
        initWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the dialog cannot be dismissed with it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
