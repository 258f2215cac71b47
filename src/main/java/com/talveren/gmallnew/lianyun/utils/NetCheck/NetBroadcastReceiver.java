/*
 * Forwards connectivity-change broadcasts to the listener held in the static BaseActivity.evevt,
 * passing it the state code from NetUtil.
 */
package com.talveren.gmallnew.lianyun.utils.NetCheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.talveren.gmallnew.lianyun.activity.BaseActivity;

/**
 * Receives the connectivity broadcast and tells the latest BaseActivity (BaseActivity.evevt) the
 * new network state.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetEvevt {
        void onNetChange(int netMobile);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with other actions are ignored, and nothing happens while no listener is set.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && BaseActivity.evevt != null) {
            BaseActivity.evevt.onNetChange(NetUtil.getNetWorkState(context));
        }
    }
}
