// Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp), which no registry here serves: the uni-app
// page instance a module belongs to; the runtime sets it on each module as mUniSDKInstance.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    /** The activity that hosts the uni-app page. */
    public Context getContext() {
        return context;
    }
}
