package com.talveren.greemall2.widget.pictureselector;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.cyviro.baselibrary.utils.PhotoAlbumUtils;
import com.talveren.greemall2.R;

import java.io.File;

/**
 * The screen behind PictureSelector: shows PictureSelectDialog, takes a photo into the app's cache
 * or picks one from the album, crops it when asked (through the system crop screen; where there is
 * none the picture is returned uncropped), and finishes with RESULT_OK and a PictureBean under
 * PictureSelector.PICTURE_RESULT. Cancelling at any step finishes with RESULT_CANCELED.
 */
public class PictureSelectActivity extends AppCompatActivity {
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_OUTPUT_X = "outputX";
    static final String EXTRA_OUTPUT_Y = "outputY";
    static final String EXTRA_ASPECT_X = "aspectX";
    static final String EXTRA_ASPECT_Y = "aspectY";

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;

    private File captureFile;
    private Uri captureUri;
    private File cropFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectDialog dialog = new PictureSelectDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setOnItemClickListener(this::onSourceSelected);
    }

    private void onSourceSelected(int category) {
        if (category == Constant.CAMERA) {
            startCamera();
        } else if (category == Constant.ALBUM) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startForResult(intent, REQUEST_ALBUM);
        } else {
            finish();
        }
    }

    private void startCamera() {
        captureFile = new File(getExternalCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        captureUri = toContentUri(captureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Android 7 and up share files through the app's FileProvider, as GBaseActivity does.
     */
    private Uri toContentUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            onPicture(captureFile.getAbsolutePath(), captureUri);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            onPicture(PhotoAlbumUtils.getRealPathFromUri(this, data.getData()), data.getData());
        } else if (requestCode == REQUEST_CROP) {
            finishWith(cropFile.getAbsolutePath(), Uri.fromFile(cropFile));
        } else {
            finish();
        }
    }

    private void onPicture(String path, Uri uri) {
        if (!getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            finishWith(path, uri);
            return;
        }
        cropFile = new File(getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra(EXTRA_ASPECT_X, getIntent().getIntExtra(EXTRA_ASPECT_X, 1));
        intent.putExtra(EXTRA_ASPECT_Y, getIntent().getIntExtra(EXTRA_ASPECT_Y, 1));
        int outputX = getIntent().getIntExtra(EXTRA_OUTPUT_X, 0);
        int outputY = getIntent().getIntExtra(EXTRA_OUTPUT_Y, 0);
        if (outputX > 0 && outputY > 0) {
            intent.putExtra(EXTRA_OUTPUT_X, outputX);
            intent.putExtra(EXTRA_OUTPUT_Y, outputY);
        }
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        try {
            startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            finishWith(path, uri);
        }
    }

    private void finishWith(String path, Uri uri) {
        PictureBean pictureBean = new PictureBean();
        pictureBean.setPath(path);
        pictureBean.setUri(uri);
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, pictureBean));
        finish();
    }
}
