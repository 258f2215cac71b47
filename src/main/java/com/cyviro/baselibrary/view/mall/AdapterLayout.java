/*
 * Shows each item of a RecyclerView adapter as a direct child of a LinearLayout, creating and
 * binding a fresh ViewHolder for every position with no recycling. setAdapter moves the shared
 * observer from the previous adapter to the new one and builds the children at once. After that,
 * notifyDataSetChanged reaches onChanged, which clears and rebuilds every child. Range
 * notifications are only logged.
 */
package com.cyviro.baselibrary.view.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

public class AdapterLayout extends LinearLayout {

    /**
     * One observer instance is reused for every adapter, so only the adapter most recently passed
     * to setAdapter can trigger rebuilds.
     */
    private RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            //设置适配器后 调用 notifyDataSetChanged 时重新生成子View
            if (mAdapter == null) { //必须要设置 Adapter
                throw new IllegalArgumentException("please call ViewsFlipper.setAdapter first and set non-empty data!");
            }
            // Clearing first keeps the child count equal to getItemCount(); without it, each
            // refresh would append a second set of children after the old ones.
            removeAllViews(); //移除所有View
            initView();

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            // Only logs, and the children stay as they are, so changes show up only through
            // notifyDataSetChanged.
            LogUtils.d("onItemRangeChanged()", positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            LogUtils.d("onItemRangeInserted()", positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            LogUtils.d("onItemRangeMoved()", fromPosition, toPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            LogUtils.d("onItemRangeRemoved()", positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            LogUtils.d("onItemRangeChanged()", positionStart, itemCount, payload);
        }
    };

    public AdapterLayout(Context context) {
        this(context, null);
    }

    public AdapterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEnabled(true);
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    /**
     * For 3 items this creates 3 holders, adds their itemViews as children 0 to 2 and binds
     * positions 0, 1 and 2. View type 0 is always requested, so getItemViewType is never
     * consulted. An empty adapter leaves no children.
     */
    private void initView() {
        final int itemCount = mAdapter.getItemCount();
        for (int index = 0; index < itemCount; index++) {
            RecyclerView.ViewHolder viewHolder = mAdapter.createViewHolder(this, 0);
            addView(viewHolder.itemView);
            mAdapter.bindViewHolder(viewHolder, index);
        }
    }


    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder, T extends RecyclerView.Adapter<VH>> void setAdapter(T adapter) {
        if (adapter == null) { //必须要设置 Adapter
            throw new IllegalArgumentException("please call AddressSelectLayout.setAdapter first and set non-empty data!");
        }
        // Unregistering stops the old adapter's notifications from rebuilding this layout.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        // Raw cast so that an adapter of any ViewHolder subtype fits the field; the reason for the
        // unchecked suppression.
        mAdapter = (RecyclerView.Adapter) adapter;
        adapter.registerAdapterDataObserver(mObserver); //创建完Adapter后 再 注册 Adapter 数据收集器

        //1.直接刷新吧
        removeAllViews();
        initView();
    }

}
