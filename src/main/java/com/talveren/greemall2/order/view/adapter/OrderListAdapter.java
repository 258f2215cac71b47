/*
 * Builds the order list adapter by registering one delegate per row type: order head, order goods,
 * order footer, an empty row, a recommendation title and recommended goods. The adapter owns a set
 * of countdown views and hands it to the footer delegate, which adds every countdown view it
 * binds. stopAllCountDowns later cancels and forgets them all. On attach, rows in a staggered grid
 * are stretched across every column except the recommended-goods rows.
 */
package com.talveren.greemall2.order.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.main.cart.adapter.RecommendTitleIVD;
import com.talveren.greemall2.main.home.adapter.GoodsAdapter;
import com.talveren.greemall2.widget.GroupBuyingTimeCountView;

import java.util.HashSet;
import java.util.List;

public class OrderListAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    /**
     * Passed by reference to the footer delegate, so footer binds fill it and stopAllCountDowns
     * drains it; as a set, a recycled view bound many times is held once.
     */
    private HashSet<GroupBuyingTimeCountView> countDownViews = new HashSet<>();

    public OrderListAdapter(Context context, List<BaseTypeBean> datas, OrderGoodsClickListener goodsClickListener,OrderListFooterIVD.OrderStateListener orderStateListener) {
        super(context, datas);
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_ORDER_HEAD,new OrderListHeadIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_ORDER_GOODS,new OrderListGoodsIVD(goodsClickListener));
        // The footer delegate gets this same set instance, so views it registers are the ones
        // cancelled here.
        OrderListFooterIVD footerIVD = new OrderListFooterIVD(countDownViews);
        footerIVD.setOnOrderStateClickListener(orderStateListener);
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_ORDER_FOOTER,footerIVD);
        addItemViewDelegate(new EmptyIVD());

        addItemViewDelegate(new RecommendTitleIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, new GoodsAdapter());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            // only items of type 10051 share a row in the staggered grid
            params.setFullSpan(holder.getItemViewType() != ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS);
        }
    }

    /**
     * Cancels every tracked countdown, then clears the set so the views are no longer referenced;
     * footers bound after this register themselves again.
     */
    public void stopAllCountDowns(){
        for (GroupBuyingTimeCountView countDownView : countDownViews) {
            countDownView.cancelCountDown();
        }
        countDownViews.clear();
    }
}
