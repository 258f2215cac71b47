/*
 * Supplies the shared order-list base with no search text and no order-state code, for the
 * all-orders list, plus a log tag.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 全部订单. </p>
 */
public class AllOrderListFragment extends BaseOrderFragment {


    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return null;
    }

    @Override
    public String getLogTag() {
        return "AllOrderListFragment";
    }
}
