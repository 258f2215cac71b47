/*
 * Supplies the shared order-list base with order-state code "6" and no search text, for the list
 * the class doc calls cancelled orders.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 已取消订单. </p>
 */
public class CancelOrderListFragment extends BaseOrderFragment {


    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "6";
    }

    @Override
    public String getLogTag() {
        return "CancelOrderListFragment";
    }
}
