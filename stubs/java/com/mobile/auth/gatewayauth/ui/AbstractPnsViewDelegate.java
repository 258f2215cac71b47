// Stand-in for the Aliyun phone number authentication SDK (com.mobile.auth.gatewayauth), which no registry here
// serves: binds the app's own views on the SDK's login page.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    /** The page inflated the delegate's layout. */
    public abstract void onViewCreated(View view);

    /** Called by the page with the inflated layout. */
    public void setRootView(View view) {
        this.view = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return view;
    }

    public Context getContext() {
        return view == null ? null : view.getContext();
    }

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
