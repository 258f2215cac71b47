/*
 * Supplies the shared order-list base with order-state code "2" and no search text, for the list
 * the class doc calls orders awaiting shipment.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 待发货订单. </p>
 */
public class WaitSendOrderListFragment extends BaseOrderFragment {

    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "2";
    }

    @Override
    public String getLogTag() {
        return "WaitSendOrderListFragment";
    }
}
