/*
 * Turns MultiItemTypeAdapter into a single-layout adapter. The constructor registers one delegate
 * that accepts every item, so each row gets view type 0, is inflated from layoutId and is bound by
 * the subclass's convert.
 */
package com.cyviro.baselibrary.view.rv;

import android.content.Context;
import android.view.LayoutInflater;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;

import java.util.List;

/**
 * A single-layout adapter: every item is inflated from layoutId and bound by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                // Returns the constructor argument, so assigning mLayoutId later does not change
                // the inflated layout.
                return layoutId;
            }

            @Override
            public boolean isForViewType(T t, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Forwards to the subclass, with the same position the adapter binds.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
