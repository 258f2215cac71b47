/*
 * Downloads an update APK over HTTP into the shared Download folder and then launches the system
 * installer for it. getFileFromServer streams the response in chunks, reporting the bytes written
 * so far and the total to the listener after each chunk. It returns the file, or null when
 * external storage is not mounted. installApk takes that file and opens it through a FileProvider
 * URI on Android N and later or a plain file URI before, then finishes every activity of the app.
 */
package com.talveren.greemall2.main.main.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.talveren.greemall2.base.MyApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallNewVersion {
    private Context mContext;
    private DownloadProgressListener mListener;
    public interface DownloadProgressListener{
        /**
         * currentSize is the number of bytes written so far. allSize is the Content-Length, which
         * is -1 when the server does not send it.
         */
        void updateDownloadProgress(long currentSize, long allSize);
    }
    public InstallNewVersion(Context context, DownloadProgressListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     *从服务器中下载APK
     */
    public File getFileFromServer(String path) throws Exception{
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            long allSize = conn.getContentLength();
            InputStream is = conn.getInputStream();
            FileOutputStream fos = null;
            try {
                //创建一个 File 对象
                File apk = new File(Environment.getExternalStorageDirectory()+"/Download/", "updata.apk");
                // 创建一个 FileOutputStream 对象
                fos = new FileOutputStream(apk);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                long total=0;
                while((len =bis.read(buffer))!=-1){
                    fos.write(buffer, 0, len);
                    // Example: for a 2500-byte file whose reads each fill the buffer, the listener
                    // sees 1024, 2048 and then 2500. Shorter reads give more, smaller steps.
                    total+= len;
                    //获取当前下载量
                    mListener.updateDownloadProgress(total, allSize);
                }
                return apk;
            } finally {
                // The nested finally blocks close the output file, then the input stream, then
                // disconnect. Each step runs even if the one before it throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    try {
                        is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            }
        }
        else{
            return null;
        }
    }

    /**
     * 安装下载好的APK
     */
    public void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //执行的数据类型
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared as package name plus
            // ".fileprovider", otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(
                    mContext,
                    MyApplication.getApplication().getPackageName() + ".fileprovider",
                    file);
            // Without this grant the installer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
        // The app's activities are closed right after the installer starts, leaving the installer
        // in front.
        ActivityUtils.finishAllActivities();
    }

}
