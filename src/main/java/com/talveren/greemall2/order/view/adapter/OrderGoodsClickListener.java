package com.talveren.greemall2.order.view.adapter;

import com.talveren.greemall2.bean.response.OrderListResponse;

/**
 * 订单列表-商品点击监听
 */
public interface OrderGoodsClickListener {

    /**
     * @param goods    the tapped goods row
     * @param position the row's position in the list
     */
    void onGoodsClick(OrderListResponse.RecordsBean.ItemInfoListBean goods, int position);
}
