/*
 * Pins BaseTrialListFragment to status code 10 by returning it from getStatus.
 */
package com.talveren.greemall2.newtry.my.mvp.view;

import com.talveren.greemall2.newtry.my.mvp.BaseTrialListFragment;

public class OnTrialListFragment extends BaseTrialListFragment {

    @Override
    public int getStatus() {
        return 10;
    }

}
