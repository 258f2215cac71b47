package com.talveren.greemall2.main.main.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's APK into the app's download folder and hands it to the system
 * installer. The listener, when given, hears the progress of the download.
 */
public class ApkDownloader {

    public interface ApkDownloadListener {
        void onDownloadProgress(long progress, long fileLen);
    }

    private final Context context;
    private final ApkDownloadListener listener;

    public ApkDownloader(Context context, ApkDownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Blocking; run it off the main thread. Returns the downloaded file.
     */
    public File download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        long fileLen = connection.getContentLength();
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        try (InputStream in = new BufferedInputStream(connection.getInputStream());
             FileOutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            long progress = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress += len;
                if (listener != null) {
                    listener.onDownloadProgress(progress, fileLen);
                }
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    /**
     * Opens the system installer on the file (through the app's FileProvider from Android 7).
     */
    public void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
