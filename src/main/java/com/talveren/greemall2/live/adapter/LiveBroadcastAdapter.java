/*
 * Builds the live-broadcast list by registering one item view delegate for each of six live item
 * types, so the base multi-type adapter picks each row's layout from its type constant. When the
 * list uses a grid, the LIVE_IN, NOT_START, NOT_START2, NOT_START3 and TITLE rows fill a whole
 * line, while LIVE_END rows and any other type take a single cell and can sit side by side.
 */
package com.talveren.greemall2.live.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

public class LiveBroadcastAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    public LiveBroadcastAdapter(Context context, List<BaseTypeBean> datas) {
        super(context, datas);
        // Each call pairs one type constant with the delegate that inflates and binds rows of that
        // type.
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_IN, new LiveBroadcastInIVD());

        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START, new LiveBroadcastStartIVD());

        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START2, new LiveBroadcastStart2IVD());

        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START3, new LiveBroadcastStart3IVD());

        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_END, new LiveBroadcastEndIVD());

        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_LIVE_TITLE, new LiveBroadcastTitleIVD());

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span rule is installed only when the RecyclerView already has a GridLayoutManager at
        // attach time; with any other manager no span rule is set here.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // itemType为1100/1101/1103/11011/11012时占满整行，其余占一格
                    int itemViewType = getItemViewType(position);
                    if (itemViewType == ItemTypeConstant.ITEM_TYPE_LIVE_IN ||
                            itemViewType == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START ||
                            itemViewType == ItemTypeConstant.ITEM_TYPE_LIVE_TITLE ||
                            itemViewType == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START2 ||
                            itemViewType == ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START3) {
                        // A full-width row takes every span, for example 2 of 2, so the next item
                        // starts on a new line.
                        return gridLayoutManager.getSpanCount();
                    } else {
                        // LIVE_END rows and unlisted types take one span, so with a span count of
                        // 2 two such rows share a line.
                        return 1;
                    }
                }
            });
        }
    }

}
