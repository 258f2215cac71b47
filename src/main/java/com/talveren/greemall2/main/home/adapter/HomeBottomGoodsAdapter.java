/*
 * Shows the bottom goods feed through four delegates registered under explicit type constants:
 * goods preview, goods, inserted item and footer. When the list uses a staggered grid, each footer
 * is set to span the full width as it attaches. Every other type keeps the single-column span.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

/**
 * 首页底部商品 adapter
 */
public class HomeBottomGoodsAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    public HomeBottomGoodsAdapter(Context context, List<BaseTypeBean> items) {
        super(context, items);
        // Each delegate is tied to its type constant, so an item's bean type picks which delegate
        // handles it.
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW, new GoodsPreviewAdapter());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, new GoodsAdapter());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_INSERT, new InsertAdapter());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER, new FooterAdapter());

    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Base handling runs first, then the span is adjusted before the view is laid out in the
        // window.
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Any other layout manager uses other LayoutParams, and then nothing changes here.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // The footer stretches across all columns, so it sits below the grid instead of in a
            // single column.
            if (type == ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }

        }
    }
}
