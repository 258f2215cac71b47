/*
 * Downloads a URL into a directory through one lazily created OkHttp client and reports progress,
 * success or failure to a listener. download first makes sure the directory exists, then queues an
 * asynchronous call. The callback streams the body to disk in 2048-byte chunks, computes a
 * percentage when the length is known, and decides success once the stream ends. Listener methods
 * run on OkHttp's callback thread, not the caller's. Most failure messages end with a digit from 1
 * to 5 that marks the step that failed.
 */
package com.cyviro.baselibrary.net.file;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;
    private int progress;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the directory and any missing parents; if mkdirs fails it tries to create an empty
     * file at that path instead. download ignores the returned path.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        boolean exists = downloadFile.exists();
        LogUtils.d("exists==" + exists);
        if (!exists) {
            boolean mkdirs = downloadFile.mkdirs();
            LogUtils.d("mkdirs==" + mkdirs);
            if (!mkdirs) {
                LogUtils.d("newFile==" + downloadFile.createNewFile());
            }
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    /**
     * A null file name makes the saved file take its name from the URL.
     */
    public void download(String url, String saveDir, final OnDownloadListener listener) {
        download(url, saveDir, null, listener);
    }

    @NonNull
    public String getNameFromUrl(String url) {
        // Keeps the text after the last slash, so "a/b/app.apk" gives "app.apk"; with no slash,
        // lastIndexOf returns -1 and the whole URL is kept, and any query string stays in the
        // name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void download(final String url, final String saveDir, String fileName, final OnDownloadListener listener) {
        // If the directory step throws, the listener gets a failure ending in "1" and no request
        // is sent.
        try {
            isExistDir(saveDir);
        } catch (IOException e) {
            listener.onDownloadFailed(e.toString()+"1");
            e.printStackTrace();
            return;
        }
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e.toString()+"2");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                long total = 0;
                FileOutputStream fileOutputStream = null;
                try {
                    byte[] buf = new byte[2048];
                    int len = 0;
                    // A non-2xx status closes the response and reports the status code without
                    // creating a file.
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed("下载失败" + response.code());
                        return;
                    }
                    inputStream = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, which turns off
                    // progress reporting below.
                    total = response.body().contentLength();
                    String name =  StringUtils.isEmpty(fileName)?getNameFromUrl(url):fileName;

                    File file = new File(saveDir, name);
                    fileOutputStream = new FileOutputStream(file);
                    long sum = 0;
                    int progress = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                        sum += len;
                        // For example, sum 512 with total 2048 gives 25. Progress is reported
                        // after every chunk of up to 2048 bytes when the length is known.
                        if (total > 0) {
                            progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                    }
                    fileOutputStream.flush();
                    //进度达到100才视为下载成功
                    if (total <= 0 || progress == 100) {
                        listener.onDownloadSuccess();
                    } else {
                        listener.onDownloadFailed("下载失败");
                    }
                } catch (Exception e) {
                    // Read, write and file-open errors end up here; the finally block can still
                    // add "4" or "5" failures, so a listener may be called more than once.
                    listener.onDownloadFailed(e.toString()+"3");

                } finally {
                    // A close error reports a failure even after onDownloadSuccess has already
                    // been called.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            listener.onDownloadFailed(e.toString()+"4");
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            listener.onDownloadFailed(e.toString()+"5");
                        }
                    }
                }
            }
        });
    }

    /**
     * Callback contract for download; progress values run from 0 to 100.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */

        void onDownloadSuccess();

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(String errMsg);
    }
}
