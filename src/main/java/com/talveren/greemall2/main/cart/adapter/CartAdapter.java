package com.talveren.greemall2.main.cart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.main.home.adapter.GoodsAdapter;

import java.util.List;

/**
 * The cart list: shop heads (3001) and their goods (3002), the invalid goods head (3003) and goods
 * (3004), the empty cart (3005), then the recommend title (3006) and the recommended goods (10051).
 */
public class CartAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    /**
     * @param numberClickListener opens the quantity input when the number of a goods row is tapped
     */
    public CartAdapter(Context context, List<BaseTypeBean> datas, CustomCarGoodsCounterView.NumberClickListener numberClickListener) {
        super(context, datas);
        addItemViewDelegate(3001, new CartShopHeadIVD());
        addItemViewDelegate(3002, new CartGoodsIVD(numberClickListener));
        addItemViewDelegate(3003, new LoseEfficacyHeadIVD());
        addItemViewDelegate(3004, new LoseEfficacyGoodsIVD());
        addItemViewDelegate(3005, new CartEmptyIVD());
        addItemViewDelegate(3006, new RecommendTitleIVD());
        addItemViewDelegate(10051, new GoodsAdapter());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Only the recommended goods share a row of the two-column grid.
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getItemViewType() != 10051);
        }
    }
}
