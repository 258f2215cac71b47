/*
 * Plain holder pairing an int position with a boolean isClear flag, both public and set by the
 * constructor.
 */
package com.talveren.greemall2.main.cart.bean;

public class SelectPhotoType {

    public int position;
    public boolean isClear;

    public SelectPhotoType(int position, boolean isClear) {
        this.position = position;
        this.isClear = isClear;
    }
}
