/*
 * Steps through drawable resources by posting a Runnable to the image view: each showFrame sets
 * the background, fires listener events and posts the next frame after duration ms. frameIndex
 * holds the frame on screen, and stopped ends the chain. The first frame is posted rather than
 * shown at once, so a listener set right after construction still gets onAnimationStart.
 */
package com.talveren.greemall2.widget;

import android.widget.ImageView;

/**
 * Plays a sequence of drawables as the background of an image, one frame every duration
 * milliseconds, from the moment it is made; once, or over and over when repeat is set, until
 * stop().
 */
public class AnimFrameDrawer {

    private final ImageView imageView;
    private final int[] frameRes;
    private final int duration;
    private final boolean repeat;
    private AnimationListener animationListener;
    private boolean stopped;
    /**
     * Reads frameIndex when it runs, so it always advances from the frame currently shown.
     */
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            showFrame(frameIndex + 1);
        }
    };
    /**
     * Stays -1 until the first frame is shown; stop() compares it with the last index.
     */
    private int frameIndex = -1;

    public AnimFrameDrawer(ImageView imageView, int[] frameRes, int duration, boolean repeat) {
        this.imageView = imageView;
        this.frameRes = frameRes;
        this.duration = duration;
        this.repeat = repeat;
        if (frameRes != null && frameRes.length > 0) {
            imageView.post(() -> showFrame(0));
        }
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        // Only the pending next frame is removed here; the first-frame post is a different
        // Runnable, so the stopped flag is what blocks it if stop() comes before it runs.
        imageView.removeCallbacks(nextFrame);
        // Stopped before the last frame: the animation was cancelled.
        if (animationListener != null && frameIndex < frameRes.length - 1) {
            animationListener.onAnimationCancel();
        }
    }

    private void showFrame(int index) {
        if (stopped) {
            return;
        }
        // Past the end, a one-shot run stops here and a repeating one wraps to 0. Example with 3
        // repeating frames: 0, 1, 2, then 3 wraps to 0 with onAnimationRepeat.
        if (index >= frameRes.length) {
            if (!repeat) {
                return;
            }
            index = 0;
            if (animationListener != null) {
                animationListener.onAnimationRepeat();
            }
        }
        frameIndex = index;
        imageView.setBackgroundResource(frameRes[index]);
        // Fires on every pass through frame 0, so a repeating run calls it once per loop, after
        // onAnimationRepeat.
        if (index == 0 && animationListener != null) {
            animationListener.onAnimationStart();
        }
        // A one-shot run ends on its last frame without posting again; a repeating one keeps
        // posting.
        if (index == frameRes.length - 1 && !repeat) {
            if (animationListener != null) {
                animationListener.onAnimationEnd();
            }
            return;
        }
        imageView.postDelayed(nextFrame, duration);
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        default void onAnimationRepeat() {
        }

        default void onAnimationCancel() {
        }
    }
}
