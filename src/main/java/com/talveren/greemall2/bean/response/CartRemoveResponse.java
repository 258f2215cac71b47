/*
 * Holds a single removal count as an int with a plain getter and setter.
 */
package com.talveren.greemall2.bean.response;

public class CartRemoveResponse {
    private int removeCount;

    public int getRemoveCount() {
        return removeCount;
    }

    public void setRemoveCount(int removeCount) {
        this.removeCount = removeCount;
    }
}
