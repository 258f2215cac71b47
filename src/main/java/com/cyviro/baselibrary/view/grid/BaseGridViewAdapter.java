/*
 * Gives a grid view its item list, a layout resource to inflate for each item, a column count and
 * a per-item binding step. Subclasses supply the last three.
 */
package com.cyviro.baselibrary.view.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridViewAdapter<T> {
    private List<T> mData;
    private final LayoutInflater inflater;
    protected Context context;

    public BaseGridViewAdapter(Context context, List<T> list) {
        this.mData = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return this.mData;
    }

    public int getItemCount() {
        // A null list is replaced by an empty one, so getData returns non-null once the count has
        // been read.
        if (null == mData) mData = new ArrayList<>();
        return mData.size();

    }

    public View getItemView() {
        return inflater.inflate(getItemResId(), null, false);
    }

    //布局文件
    public abstract int getItemResId();

    //对应的列
    public abstract int getColumn();

    public abstract void bindViewData(View itemView, T item, int position);

}
