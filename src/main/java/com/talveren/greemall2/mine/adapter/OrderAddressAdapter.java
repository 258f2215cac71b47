/*
 * Lets callers read the selected address id and set the last position.
 */
package com.talveren.greemall2.mine.adapter;

public interface OrderAddressAdapter {
     String getSelectedId();
     void setLastPosition(int lastPosition);
}
