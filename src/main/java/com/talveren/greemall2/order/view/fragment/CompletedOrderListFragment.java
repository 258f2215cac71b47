/*
 * Supplies the shared order-list base with order-state code "5" and no search text, for the list
 * the class doc calls completed orders.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 已完成订单. </p>
 */
public class CompletedOrderListFragment extends BaseOrderFragment {


    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "5";
    }

    @Override
    public String getLogTag() {
        return "CompletedOrderListFragment";
    }
}
