/*
 * An ImageView that zooms through its own matrix: scale holds the zoom between 1 and MAX_SCALE,
 * zoomMatrix holds the transform, and restoreScaleType holds the scale type to return to. A
 * ScaleGestureDetector drives pinch zoom, while a GestureDetector handles double-tap zoom,
 * dragging while zoomed, and single tap and long press, which it forwards as click and long click.
 * Both detectors see touches only after enable(); until then the view behaves as a plain image.
 */
package com.talveren.greemall2.productdetail.view.myview.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：enable() 之后支持双指缩放、双击放大/还原与放大后拖动；单击、长按照常分发给
 * 点击与长按监听。全屏模式下同样可缩放，退出全屏时还原并关闭缩放。
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean zoomEnabled;
    /**
     * 1 means not zoomed; zoomBy keeps the value between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Non-null only while zoomed in matrix mode; resetZoom puts it back and clears it.
     */
    private ScaleType restoreScaleType;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: when zoomed in by any amount it goes back to the fitted view, otherwise
                // it doubles the zoom about the tap point.
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                // The distances are the last move reversed, so negating them moves the picture
                // with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    /**
     * 打开缩放手势
     */
    public void enable() {
        zoomEnabled = true;
    }

    /**
     * 全屏查看：可缩放
     */
    public void enterFullScreenMode() {
        enable();
    }

    /**
     * 退出全屏：还原缩放并关闭缩放手势
     */
    public void exitFullScreenMode() {
        resetZoom();
        zoomEnabled = false;
    }

    public float getScale() {
        return scale;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the new zoom: at 2.5 a factor of 1.5 gives 3.0 rather than 3.75, and at 1.2 a
        // factor of 0.5 gives 1.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == scale) {
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from what the current scale type shows, so the picture does not jump.
            restoreScaleType = getScaleType();
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Scales by the ratio to the current zoom about the focus point, so going from 2 to 3
        // multiplies by 1.5 and zoomMatrix stays the product of every step.
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        // Reaching 1 restores the original scale type instead of keeping the matrix.
        if (scale <= 1f) {
            resetZoom();
        } else {
            setImageMatrix(zoomMatrix);
        }
    }

    /**
     * Does not set the image matrix itself; restoring the saved scale type lets the ImageView lay
     * the picture out again.
     */
    private void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        if (restoreScaleType != null) {
            setScaleType(restoreScaleType);
            restoreScaleType = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, and returning true keeps the gesture coming to this
        // view, so multi-touch steps and second taps arrive.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // While zoomed in, drags move the picture instead of paging the parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
