/*
 * Maps integer view types to delegates and answers which delegate handles a given item.
 * Auto-numbered and explicitly numbered delegates share one key space. Lookups walk the
 * SparseArrayCompat in ascending key order, so the lowest-keyed delegate that accepts an item
 * wins.
 */
package com.cyviro.baselibrary.view.rv.base;

import androidx.collection.SparseArrayCompat;

/**
 * Keeps the delegates of a MultiItemTypeAdapter by view type and picks the one for an item.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    /**
     * Adds a delegate under the next free view type (its index).
     */
    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // Probing starts at the current count and moves past taken keys: with keys {0, 5} the new
        // delegate gets 2; with only key 1 it also gets 2.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // An explicit type may not reuse any key, including one that was auto-assigned.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = "
                    + viewType + ". Already registered ItemViewDelegate is " + delegates.get(viewType));
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            // isForViewType runs for each delegate before the match, on every type lookup and
            // every bind.
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Each item must be accepted by some delegate, or this exception reaches the RecyclerView.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            // Walks in the same order as getItemViewType, so the binding delegate is the one whose
            // layout was inflated, given consistent isForViewType answers.
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a type with no delegate.
        return delegates.get(viewType);
    }

    public int getItemViewLayoutId(int viewType) {
        return getItemViewDelegate(viewType).getItemViewLayoutId();
    }
}
