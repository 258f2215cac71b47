package com.talveren.greemall2.base;

/**
 * Click and long click on an adapter item, with the item's data and position. Both have empty
 * defaults, so a listener overrides only what it needs.
 */
public interface OnItemListener<Data> {

    default void onItemClick(Data data, int position) {
    }

    /**
     * True when the long click is handled.
     */
    default boolean onItemLongClick(Data data, int position) {
        return false;
    }
}
