/*
 * Turns each item of a RecyclerView adapter into a page of a ViewFlipper and slides between the
 * pages. setAdapter registers a data observer. Any change the adapter reports makes rebuild drop
 * every page, then create and bind a new view holder for each item, so holders are never reused.
 * setOrientation picks the slide animations; the constructor sets a 3000 ms flip interval and
 * vertical slides.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewFlipper whose pages are the items of a RecyclerView adapter; the pages slide in from the
 * bottom (vertical orientation) or from the right (horizontal).
 */
public class ViewsFlipper extends ViewFlipper {
    private static final int DURATION = 500;

    /**
     * Stored as Adapter<ViewHolder> through the unchecked cast in setAdapter, so rebuild can hand
     * holders back; each holder it hands back came from this same adapter's createViewHolder.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private int orientation = LinearLayout.VERTICAL;

    /**
     * Every kind of change, even one moved or changed item, leads to a full rebuild.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    };

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOrientation(LinearLayout.VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder, T extends RecyclerView.Adapter<VH>> void setAdapter(T adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this view;
        // passing null just clears the pages.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = (RecyclerView.Adapter) adapter;
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(mObserver);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int index = 0; index < mAdapter.getItemCount(); index++) {
            // Each page gets the view type of its position, so adapters with several item types
            // work; with 4 items, 4 new holders are made on every rebuild.
            RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(index));
            addView(holder.itemView);
            mAdapter.bindViewHolder(holder, index);
        }
    }

    /**
     * LinearLayout.VERTICAL (1): pages move up; HORIZONTAL (0): pages move left.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        Animation in;
        Animation out;
        // Vertical: the incoming page starts one own height below (Y from 1 to 0) and the outgoing
        // page ends one height above (0 to -1). Any other value gets the horizontal pair, which
        // does the same along X.
        if (orientation == LinearLayout.VERTICAL) {
            in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        } else {
            in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        }
        // Both animations last 500 ms, so the two pages move together.
        in.setDuration(DURATION);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public int getOrientation() {
        return orientation;
    }
}
