/*
 * RecyclerView adapter that inflates one data-binding layout per row, puts the row's item into the
 * binding under variableId, and tracks one selected position. Subclasses add per-row work in
 * onBindItem and onAfterBind. When a listener is set, each bind wires it to that row, and a click
 * updates the selection and redraws every row. The list constructor keeps the caller's list, so
 * outside edits to it show up in the adapter, and every mutator refreshes with
 * notifyDataSetChanged.
 */
package com.talveren.greemall2.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * data  item数据
 * DB    item的view  databinding类
 */
public abstract class BaseDBRVAdapter<Data, DB extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseDBRVHolder> {
    /**
     * Holds the binding of the row most recently created or bound, not one per item; read outside
     * a bind it points at whichever row was handled last.
     */
    protected DB binding;
    private int layoutRes;
    protected int variableId;
    protected OnItemListener<Data> itemListener;
    protected Context context;
    private List<Data> dataList;

    private boolean clickEnabled = true;

    /**
     * Starts at 0, so the first row is drawn as selected until another position is set.
     */
    private int selectedPosition;

    public void appendData(List<Data> data) {
        // A null list throws here; the whole list is redrawn rather than just the new range.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(Data data) {
        dataList.add(data);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Listeners are attached only if itemListener was set before this row was bound, and the
     * position is the one captured at bind time.
     */
    public void bindItemListeners(final View view, final Data item, final int position) {
        if (itemListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedPosition(position);
                    if (itemListener != null) {
                        itemListener.onItemClick(item, position);
                    }
                    // A full refresh makes onBindViewHolder redraw both the previously selected
                    // row and the new one with the right selected state.
                    notifyDataSetChanged();
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set or the listener declines, leaving the
                    // long press unconsumed.
                    return itemListener != null && itemListener.onItemLongClick(item, position);
                }
            });
        }
        // Runs for every bound row, whether or not a listener was attached.
        onAfterBind();
    }

    protected void onBindItem(Data data, DB binding, int position) {

    }

    public void onAfterBind() {

    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public BaseDBRVAdapter(List<Data> data, @LayoutRes int layoutRes, int variableId) {
        // Null gives a fresh empty list; otherwise the caller's list object is used directly and
        // shared.
        this.dataList = data == null ? new ArrayList<Data>() : data;
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    public BaseDBRVAdapter(@LayoutRes int layoutRes, int variableId) {
        this.layoutRes = layoutRes;
        this.variableId = variableId;
        this.dataList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDBRVHolder holder, int i) {
        // Fetches the binding that DataBindingUtil.inflate attached to this row's root in
        // onCreateViewHolder.
        binding = DataBindingUtil.getBinding(holder.itemView);
        Data item = dataList.get(i);
        Objects.requireNonNull(binding);
        binding.setVariable(variableId, item);
        // Applies the variable at once, so the views already show the item when onBindItem adjusts
        // them.
        binding.executePendingBindings();
        onBindItem(item, binding, i);
        bindItemListeners(holder.itemView, item, i);

        // The selection is compared with the adapter position, so inserting items shifts which
        // item appears selected.
        if (i == getSelectedPosition()) {
            holder.setItemSelected(true);
        } else {
            holder.setItemSelected(false);
        }
    }

    public List<Data> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public BaseDBRVHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // context stays null until the first row has been created.
        context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, viewGroup, false);
        return new BaseDBRVHolder(binding.getRoot());
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 刷新数据
     */
    public void setNewData(List<Data> data) {
        // Passing the list returned by getData keeps its items and only refreshes the views.
        // A null argument just empties the adapter.
        if (data != dataList) {
            dataList.clear();
            if (data != null) {
                dataList.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener<Data> onItemListener) {
        this.itemListener = onItemListener;
    }

}
