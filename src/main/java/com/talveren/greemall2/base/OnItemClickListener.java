/*
 * Listener that gets the clicked item and its position.
 */
package com.talveren.greemall2.base;

public interface OnItemClickListener<Data> {

  void onItemClick(Data data, int position);

  boolean onItemLongClick(Data data, int position);
}
