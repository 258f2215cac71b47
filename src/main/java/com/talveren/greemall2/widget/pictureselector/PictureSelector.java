package com.talveren.greemall2.widget.pictureselector;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Lets the user take a photo or pick one from the album (optionally cropped) for a fragment. The
 * fragment gets it in onActivityResult under its request code: a PictureBean in the extra
 * PICTURE_RESULT.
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
     * Opens the choice of camera or album. With crop set the picture is cropped to aspectX:aspectY
     * and, where cropWidth and cropHeight are above 0, scaled to that size.
     */
    public void crop(boolean crop, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(fragment.requireContext(), PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_CROP, crop)
                .putExtra(PictureSelectActivity.EXTRA_CROP_WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.EXTRA_CROP_HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_X, aspectX)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_Y, aspectY);
        fragment.startActivityForResult(intent, requestCode);
    }
}
