package com.talveren.greemall2.order.view.adapter;

import com.talveren.greemall2.bean.response.OrderListResponse;

/**
 * 订单列表-item点击监听
 */
public interface OnOrderItemClickListener {

    /**
     * item 点击回调
     * @param item 点击的商品
     * @param pageIndex 当前数据在第几页
     */
    void onItemClick(OrderListResponse.RecordsBean.ItemInfoListBean item, int pageIndex);
}
