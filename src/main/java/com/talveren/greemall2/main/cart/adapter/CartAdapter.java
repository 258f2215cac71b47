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
import com.talveren.greemall2.constant.ItemTypeConstant;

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
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_SHOP_HEAD, new CartShopHeadIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_GOODS, new CartGoodsIVD(numberClickListener));
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_HEAD, new LoseEfficacyHeadIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_GOODS, new LoseEfficacyGoodsIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_EMPTY, new CartEmptyIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE, new RecommendTitleIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, new GoodsAdapter());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Only the recommended goods share a row of the two-column grid.
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getItemViewType() != ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS);
        }
    }
}
