package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class VideoMediaUtils {
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Holds the last File built by getOutputMediaFile; each call overwrites it.
     */
    public static File file;

    /** Create a file Uri for saving an image or video */
    public static Uri getOutputMediaFileUri(Context context, int type){
        Uri fileUri;
        File mediaFile = getOutputMediaFile(type);
        if (mediaFile == null)
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            fileUri = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + ".provider", mediaFile);
        else
            fileUri = Uri.fromFile(mediaFile);

        return fileUri;
    }

    /** Create a File for saving an image or video */
    public static File getOutputMediaFile(int type){
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "image");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        }
        else if(type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_"+ timeStamp + ".mp4");
        } else {
            // Unknown types give null, just as a failed directory creation does.
            return null;
        }
        file = mediaFile;
        return mediaFile;
    }

    public interface OnLoadVideoImageListener {
        void onLoadImage(Bitmap bitmap);
    }

    /**
     * @Description:根据视频路径获取图片
     * @param [path, listener]
     * @return void
     */
    public static void getImageForVideo(String path, OnLoadVideoImageListener listener) {
        new LoadVideoImageTask(listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }

    /**
     * @Description:获取视频帧图片
     */
    public static class LoadVideoImageTask extends AsyncTask<String, Integer, Bitmap> {

        private OnLoadVideoImageListener listener;

        public LoadVideoImageTask(OnLoadVideoImageListener listener) {
            this.listener = listener;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            //use one of overloaded setDataSource() functions to set your data source
            Bitmap bitmapOrg;
            try {
                if (params[0].startsWith("http")) {
                    HashMap<String, String> header = new HashMap<String, String>();
                    //如果是要取HTTP URI，需要传递请求头参数header
                    media.setDataSource(params[0], header);
                } else {//加载本地视频
                    media.setDataSource(params[0]);
                }

                bitmapOrg = media.getFrameAtTime();
            } catch (RuntimeException e) {
                bitmapOrg = null;
            }
            // The retriever is released before compression whether or not a frame was found.
            try {
                media.release();
            } catch (IOException ignored) {
                // Since API 29 release() declares IOException; the frame is already taken.
            }
            if (bitmapOrg == null) {
                return null;
            }
            return compressImage(bitmapOrg);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread. The listener receives null when no frame could be
            // read.
            if (listener != null) {
                listener.onLoadImage(bitmap);
            }
        }
    }

    /**
     * @Description:压缩图片为大小不到100kb的
     * @param [image]
     * @return android.graphics.Bitmap
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The first pass is at quality 100, then 90, 80 and so on. Integer division means 102,400
        // bytes (100) stops the loop, while 103,424 bytes (101) continues.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();        //重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//如果不压缩 压缩比率根据options
            options -= 10;        //每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // A new Bitmap is decoded from the final JPEG bytes; the input bitmap is left as it was.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

}
