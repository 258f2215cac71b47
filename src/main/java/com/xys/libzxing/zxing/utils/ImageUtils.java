/*
 * Saves bitmaps into the device gallery, either by writing a JPEG file first or by inserting the
 * bitmap straight into MediaStore. Each save reports the outcome with a localized toast. It also
 * converts images to and from Base64 strings and resolves file or content Uris to filesystem
 * paths. The methods share no state and can be called independently.
 */
package com.xys.libzxing.zxing.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {


    /**
     * Writes a JPEG at quality 100 under the app's files directory, then inserts a copy into
     * MediaStore. A failed step shows the failure toast instead of the success toast.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp){
        // 首先保存图片
        File appDir = new File(context.getFilesDir(), "gree");
        // Only the last directory level is created. If that fails, opening the stream below throws
        // FileNotFoundException, which ends in the failure toast.
        if (!appDir.exists()) {
            appDir.mkdir();
        }



        // The name is the current epoch milliseconds. Two saves in the same millisecond share a
        // name, and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        LogUtils.d("file path:"+file.getAbsolutePath());



        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Clearing fos tells the finally block the stream is already closed. If compress or
            // flush throws first, fos stays set and finally closes it.
            fos = null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort(context.getString(R.string.save_fail));
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(context.getString(R.string.save_fail));
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into MediaStore with fileName as its title and returns
            // null when the insert fails. The private copy under the files directory is kept in
            // both cases.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null) == null) {
                ToastUtils.showShort(context.getString(R.string.save_fail));
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort(context.getString(R.string.save_fail));
            return;
        }

        ToastUtils.showShort(context.getString(R.string.save_success));



        LogUtils.d("fileName:"+fileName);

        // 最后通知图库更新
        context.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appDir)));


    }


    public static void insertImageToGallery(Context context, Bitmap bmp){
        // The name uses local time to the second, giving "gree_" plus eight date digits, "_" and
        // six time digits. Saves within the same second get the same display name.
        String fileName = "gree_"+new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+".jpg";



        try {
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName , null) == null) {
                ToastUtils.showShort(context.getString(R.string.save_fail));
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort(context.getString(R.string.save_fail));
            LogUtils.d("SecurityException:"+e.toString());
            e.printStackTrace();
            return;
        }

        ToastUtils.showShort(context.getString(R.string.save_success));

    }






    /**
     * 1，先通过path将图片转化为bitmap和outputStream
     * 2,将outputStream调用toByteArray()方法转为字节数组
     * 3,将字节数组通过Base64.encode(byte[],Base64.DEFAULT)转化为base64字符串
     * PS:参数的path是图片的存储位置
     */
    public static String imgToBase64String(String path) {
        if (path == null) {
            return null;
        }
        // decodeFile returns null for a missing or unreadable file. Nothing is then compressed,
        // and the method encodes zero bytes instead of returning null.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //添加判断，如果传进来是什么类型的图片就转化为什么类型
        byte[] bytes = null;
        // The image is re-encoded, so the bytes differ from the file on disk. The format is picked
        // by substring match, checked for ".png" first. A path ending in ".jpeg" matches neither
        // and yields zero bytes.
        if(bitmap != null && path.indexOf(".")>0){
            if (path.contains(".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }else if (path.contains(".jpg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        }
        bytes = outputStream.toByteArray();

        try {
            outputStream.close();
        }catch (IOException e){
            e.printStackTrace();
        }

        Log.i("kami", "图片的大小："+bytes.length);

        // Base64.DEFAULT breaks the output into lines, unlike a NO_WRAP encoding.
        return Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
    }



    /**
     * The reverse of imgToBase64String: decodes a Base64 image, with or without a data-URI header
     * ("data:image/png;base64,"), into a Bitmap. Null or undecodable input gives null.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            // Everything up to and including the first comma is dropped as the header. Plain
            // Base64 contains no comma and passes through unchanged.
            if (base64.contains(",")) {
                base64 = base64.substring(base64.indexOf(',') + 1);
            }
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Description：图片路径转化成Base64编码
     * @param picturePath
     * @return Base64
     */
    public static String imageToBase64(String picturePath){
        if(TextUtils.isEmpty(picturePath)){
            return null;
        }
        FileInputStream inputStream = null;
        String imgBase64Str = null;

        try {
            inputStream = new FileInputStream(picturePath);
            // Unlike imgToBase64String, this sends the file's raw bytes without re-encoding. The
            // buffer is sized from available() and filled with one read call.
            byte[] buff = new byte[inputStream.available()];
            inputStream.read(buff);
            //将图片的字节流数据编码成base64字符输出
            imgBase64Str = android.util.Base64.encodeToString(buff,
                    android.util.Base64.URL_SAFE);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                if(inputStream !=null){
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imgBase64Str;
    }

    /**
     * A Uri with no scheme or a file scheme returns its path directly. A content Uri is looked up
     * through the DATA column of the first row the resolver returns. Any other scheme, an empty
     * result or a missing column gives null.
     */
    public static String getRealFilePath(Context context, Uri originUri) {
        if (null == originUri) {
            return null;
        }
        String scheme = originUri.getScheme();
        String data = null;
        if (scheme == null) {
            data = originUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = originUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(originUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                    null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider does not expose the DATA column.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
}
