/*
 * Lazily creates and caches one order-list fragment per tab position, so returning to a tab reuses
 * the same instance. Positions 0 to 6 map to the all, awaiting-payment, awaiting-shipment,
 * awaiting-receipt, awaiting-review, cancelled and completed lists. Any other position yields
 * null, and because SparseArray.get returns null for that cached entry, every later call repeats
 * the lookup and returns null again.
 */
package com.talveren.greemall2.order.view;

import android.util.SparseArray;

import com.talveren.greemall2.order.view.fragment.AllOrderListFragment;
import com.talveren.greemall2.order.view.fragment.CancelOrderListFragment;
import com.talveren.greemall2.order.view.fragment.CompletedOrderListFragment;
import com.talveren.greemall2.order.view.fragment.WaitEvaluationOrderListFragment;
import com.talveren.greemall2.order.view.fragment.WaitPayOrderListFragment;
import com.talveren.greemall2.order.view.fragment.WaitReceivingOrderListFragment;
import com.talveren.greemall2.order.view.fragment.WaitSendOrderListFragment;

public class OrderFragmentFactory {

    private SparseArray<BaseOrderFragment> fragments = new SparseArray<>();

    public  BaseOrderFragment getFragment(int position){
        BaseOrderFragment fragment = fragments.get(position);

        if (fragment==null){
            switch (position){
                case 0:
                    fragment = new AllOrderListFragment();
                    break;
                case 1:
                    fragment = new WaitPayOrderListFragment();
                    break;
                case 2:
                    fragment = new WaitSendOrderListFragment();
                    break;
                case 3:
                    fragment = new WaitReceivingOrderListFragment();
                    break;
                case 4:
                    fragment = new WaitEvaluationOrderListFragment();
                    break;
                case 5:
                    fragment = new CancelOrderListFragment();
                    break;
                case 6:
                    fragment = new CompletedOrderListFragment();
                    break;
            }
            fragments.put(position,fragment);
        }

        return fragment;
    }

    /**
     * Dropping the cache makes the next getFragment call build a fresh instance for each position
     * requested.
     */
    public void removeFragment(){
        fragments.clear();
    }

    /**
     * Returns the live cache itself, so changes the caller makes affect later getFragment calls.
     */
    public SparseArray<BaseOrderFragment> getHm() {
        return fragments;
    }
}
