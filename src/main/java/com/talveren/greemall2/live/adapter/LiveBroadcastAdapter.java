package com.talveren.greemall2.live.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.base.BaseTypeBean;

import java.util.List;

/**
 * Mixed live list: each row kind is picked by the numeric type its delegate is registered under
 * here.
 */
public class LiveBroadcastAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    public LiveBroadcastAdapter(Context context, List<BaseTypeBean> datas) {
        super(context, datas);
        // These type numbers must match the ones tested in getSpanSize below. A new full-width
        // type has to be added in both places.
        addItemViewDelegate(1100, new LiveBroadcastInIVD());

        addItemViewDelegate(1101, new LiveBroadcastStartIVD());

        addItemViewDelegate(11011, new LiveBroadcastStart2IVD());

        addItemViewDelegate(11012, new LiveBroadcastStart3IVD());

        addItemViewDelegate(1102, new LiveBroadcastEndIVD());

        addItemViewDelegate(1103, new LiveBroadcastTitleIVD());

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is only installed for a grid. Other layout managers get no span
        // handling.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // itemType为1100/1101/1103/11011/11012时占满整行，其余占一格
                    int itemViewType = getItemViewType(position);
                    if (itemViewType == 1100 ||
                            itemViewType == 1101 ||
                            itemViewType == 1103 ||
                            itemViewType == 11011 ||
                            itemViewType == 11012) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        // Reached by type 1102 and any unlisted type. With a span count of 2,
                        // these rows sit two per row.
                        return 1;
                    }
                }
            });
        }
    }

}
