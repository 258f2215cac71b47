package com.talveren.greemall2.productdetail.view.myview.photoview;

/**
 * Reports a rotation by rotateBy around the focus point focusX, focusY.
 */
interface OnRotateListener {

    /**
     * Callback for the rotation event
     */
    void onRotate(float rotateBy, float focusX, float focusY);
}
