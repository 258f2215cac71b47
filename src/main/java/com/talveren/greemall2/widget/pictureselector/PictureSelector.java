package com.talveren.greemall2.widget.pictureselector;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the picture choice for a fragment: PictureSelectActivity asks for the camera or the album
 * (PictureSelectDialog), crops when asked, and hands a PictureBean under {@link #PICTURE_RESULT} to
 * the fragment's onActivityResult with the request code given to {@link #create}.
 */
public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(fragment, requestCode);
    }

    /**
     * Opens the choice. With cropEnabled the picture is cropped to aspectX:aspectY, and scaled to
     * outputX x outputY pixels when both are above 0.
     */
    public void crop(boolean cropEnabled, int outputX, int outputY, int aspectX, int aspectY) {
        Intent intent = new Intent(fragment.getContext(), PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.EXTRA_CROP, cropEnabled);
        intent.putExtra(PictureSelectActivity.EXTRA_OUTPUT_X, outputX);
        intent.putExtra(PictureSelectActivity.EXTRA_OUTPUT_Y, outputY);
        intent.putExtra(PictureSelectActivity.EXTRA_ASPECT_X, aspectX);
        intent.putExtra(PictureSelectActivity.EXTRA_ASPECT_Y, aspectY);
        fragment.startActivityForResult(intent, requestCode);
    }
}
