package com.talveren.greemall2.widget;

import android.widget.ImageView;

/**
 * The frame animation of the home refresh header: the same player as AnimFrameDrawer, released
 * with release().
 */
public class FrameAnimation extends AnimFrameDrawer {

    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean repeat) {
        super(imageView, frameRes, duration, repeat);
    }

    public void release() {
        stop();
    }
}
