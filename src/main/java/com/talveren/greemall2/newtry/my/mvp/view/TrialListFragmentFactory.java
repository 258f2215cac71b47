/*
 * Creates and caches one trial list fragment per tab index, so repeated calls for the same index
 * return the same instance until removeFragment clears the cache.
 */
package com.talveren.greemall2.newtry.my.mvp.view;

import android.util.SparseArray;

import com.talveren.greemall2.newtry.my.mvp.BaseTrialListFragment;

public class TrialListFragmentFactory {

    private final SparseArray<BaseTrialListFragment> hm = new SparseArray<>();

    public BaseTrialListFragment getFragment(int index) {
        BaseTrialListFragment t = hm.get(index);
        if (t == null) {
            // Only indexes 0, 1 and 2 build a fragment; any other index stores and returns null.
            switch (index) {
                case 0:
                    t = new OnTrialListFragment();
                    break;
                case 1:
                    t = new SucceedTrialListFragment();
                    break;
                case 2:
                    t = new FailureTrialListFragment();
                    break;
            }
            hm.put(index, t);
        }
        return t;
    }


    public void removeFragment() {
        hm.clear();
    }

    public SparseArray<BaseTrialListFragment> getHm() {
        return hm;
    }
}
