/*
 * Drives a RecyclerView from a list by handing each item to delegates kept in an
 * ItemViewDelegateManager. getItemViewType asks the manager for the first delegate that accepts
 * the item. onCreateViewHolder inflates that delegate's layout and wires the click listeners once
 * per holder. onBindViewHolder lets the first matching delegate bind the item. Delegates must be
 * added before the RecyclerView asks for view types, and the list is read by reference on every
 * call.
 */
package com.cyviro.baselibrary.view.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegateManager;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter whose items are bound by delegates, one per item type.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Kept by reference; edits made through getDatas show only after a notify call.
     */
    protected List<T> mDatas;

    protected ItemViewDelegateManager<T> mItemViewDelegateManager;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mItemViewDelegateManager = new ItemViewDelegateManager<>();
    }

    @Override
    public int getItemViewType(int position) {
        if (!useItemViewDelegateManager()) {
            // With no delegates registered, the base class's view type is returned.
            return super.getItemViewType(position);
        }
        // Type lookup and binding both pick the first delegate whose isForViewType accepts the
        // item. A holder is therefore bound by the delegate that made it, as long as isForViewType
        // answers the same both times.
        return mItemViewDelegateManager.getItemViewType(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> itemViewDelegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        int layoutId = itemViewDelegate.getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId);
        // Runs once per holder right after inflation and before the listeners are set; it suits
        // setup that does not depend on the item.
        onViewHolderCreated(holder, holder.getConvertView());
        // Listeners are set here, not in onBindViewHolder, so each holder gets them once and reads
        // its position only when clicked.
        setListener(parent, holder, viewType);
        return holder;
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    public void convert(ViewHolder holder, T t) {
        // Uses the holder's current adapter position, which is NO_POSITION while the holder is
        // being removed.
        mItemViewDelegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        // When false for a view type, rows of that type get no click or long-click listener at
        // all.
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getAdapterPosition();
                // A click that lands while the holder has no adapter position, such as during
                // removal, is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
            }
            // Returning false leaves the long press unconsumed when there is no listener or no
            // position.
            return false;
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mItemViewDelegateManager.convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void setData(List<T> datas) {
        mDatas = datas;
        // notifyDataSetChanged redraws every row, since the new list is not compared with the old
        // one.
        notifyDataSetChanged();
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    protected boolean useItemViewDelegateManager() {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
