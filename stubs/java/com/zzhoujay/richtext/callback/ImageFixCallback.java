// Stand-in for RichText (com.zzhoujay:richtext), which no registry here serves: told the stages of each image
// of the HTML, and may set the size an image is shown at.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageFixCallback {
    /** The image was found in the HTML. */
    void onInit(ImageHolder holder);

    /** Its loading begins. */
    void onLoading(ImageHolder holder);

    /** Its size is known; sizeHolder holds the size it will be shown at and may be changed. */
    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    /** It shows, at width x height. */
    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
