package com.talveren.greemall2.widget.pictureselector;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The screen behind PictureSelector: shows PictureSelectDialog, then takes the photo (camera) or
 * picks it (album), crops it when asked, copies it into the cache and returns it as a PictureBean.
 * Cancelling anywhere closes it with RESULT_CANCELED.
 */
public class PictureSelectActivity extends AppCompatActivity {
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_WIDTH = "crop_width";
    static final String EXTRA_CROP_HEIGHT = "crop_height";
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";

    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_ALBUM = 101;
    private static final int REQUEST_CROP = 102;
    private static final int REQUEST_PERMISSION = 103;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private static final String STATE_CAMERA_URI = "camera_uri";
    private static final String STATE_CROP_URI = "crop_uri";

    private Uri cameraUri;
    private Uri cropUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            cropUri = savedInstanceState.getParcelable(STATE_CROP_URI);
        }
        PictureSelectDialog dialog = new PictureSelectDialog(this);
        dialog.setOnItemClickListener(this::onSourceSelected);
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        outState.putParcelable(STATE_CROP_URI, cropUri);
    }

    private void onSourceSelected(int category) {
        if (category == Constant.CAMERA) {
            if (PermissionUtils.checkPermissionFirst(this, REQUEST_PERMISSION, PERMISSIONS)) {
                openCamera();
            }
        } else if (category == Constant.ALBUM) {
            openAlbum();
        } else {
            finishCanceled();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Refused again: the app's settings page is opened, and nothing is taken now.
                PermissionUtils.checkPermissionSecond(this, REQUEST_PERMISSION, PERMISSIONS);
                finishCanceled();
                return;
            }
        }
        openCamera();
    }

    private void openCamera() {
        cameraUri = newImageUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        start(intent, REQUEST_CAMERA);
    }

    private void openAlbum() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    private void crop(Uri source) {
        Intent launch = getIntent();
        cropUri = newImageUri();
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", launch.getIntExtra(EXTRA_ASPECT_X, 1))
                .putExtra("aspectY", launch.getIntExtra(EXTRA_ASPECT_Y, 1))
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        int width = launch.getIntExtra(EXTRA_CROP_WIDTH, 0);
        int height = launch.getIntExtra(EXTRA_CROP_HEIGHT, 0);
        if (width > 0 && height > 0) {
            intent.putExtra("outputX", width).putExtra("outputY", height);
        }
        start(intent, REQUEST_CROP);
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera, album or crop app on this device.
            finishCanceled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                getContentResolver().delete(cameraUri, null, null);
            } else if (requestCode == REQUEST_CROP && cropUri != null) {
                getContentResolver().delete(cropUri, null, null);
            }
            finishCanceled();
            return;
        }
        Uri picture;
        if (requestCode == REQUEST_CAMERA) {
            picture = cameraUri;
        } else if (requestCode == REQUEST_ALBUM) {
            picture = data == null ? null : data.getData();
        } else if (requestCode == REQUEST_CROP) {
            finishWith(cropUri);
            return;
        } else {
            return;
        }
        if (picture == null) {
            finishCanceled();
        } else if (getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            crop(picture);
        } else {
            finishWith(picture);
        }
    }

    /** A new, empty entry in the gallery for the camera or the crop to write to. */
    private Uri newImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Copies the picture into the cache (the caller uploads it from a file) and returns it. */
    private void finishWith(Uri uri) {
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                finishCanceled();
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            finishCanceled();
            return;
        }
        PictureBean pictureBean = new PictureBean();
        pictureBean.setPath(file.getAbsolutePath());
        pictureBean.setUri(uri);
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, pictureBean));
        finish();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
