/*
 * Supplies the shared order-list base with order-state code "3" and no search text, for the list
 * the class doc calls orders awaiting receipt.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 待收货订单. </p>
 */
public class WaitReceivingOrderListFragment extends BaseOrderFragment {


    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "3";
    }

    @Override
    public String getLogTag() {
        return "WaitReceivingOrderListFragment";
    }
}
