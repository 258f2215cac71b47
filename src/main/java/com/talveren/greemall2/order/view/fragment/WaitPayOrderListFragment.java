/*
 * Supplies the shared order-list base with order-state code "1" and no search text, for the list
 * the class doc calls orders awaiting payment.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 待付款订单. </p>
 */
public class WaitPayOrderListFragment extends BaseOrderFragment {

    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "1";
    }

    @Override
    public String getLogTag() {
        return "WaitPayOrderListFragment";
    }
}
