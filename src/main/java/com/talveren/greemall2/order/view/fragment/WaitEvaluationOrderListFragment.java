/*
 * Supplies the shared order-list base with order-state code "4" and no search text, for the list
 * the class doc calls orders awaiting evaluation.
 */
package com.talveren.greemall2.order.view.fragment;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 待评价订单. </p>
 */
public class WaitEvaluationOrderListFragment extends BaseOrderFragment {


    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public String getOrderState() {
        return "4";
    }

    @Override
    public String getLogTag() {
        return "WaitEvaluationOrderListFragment";
    }
}
