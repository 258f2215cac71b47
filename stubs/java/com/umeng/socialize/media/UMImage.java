// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: an image to share, from
// a resource, a url, a file or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        super(url);
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    /** The resource id, url, file or bitmap the image was made from. */
    public Object getSource() {
        return source;
    }
}
