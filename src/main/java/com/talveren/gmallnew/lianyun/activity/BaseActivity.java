/*
 * Base activity that tracks the device's network type and tells the user about it with toasts.
 * onCreate registers a connectivity broadcast receiver and checks the network once through
 * inspectNet, which caches the type in netMobile. onNetChange also updates that cache, and
 * isNetConnect answers from it. The static evevt field points at the latest created or resumed
 * instance. onDestroy unregisters the receiver and clears evevt only while it still points at this
 * instance.
 */
package com.talveren.gmallnew.lianyun.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.talveren.gmallnew.lianyun.utils.NetCheck.NetBroadcastReceiver;
import com.talveren.gmallnew.lianyun.utils.NetCheck.NetUtil;
import com.talveren.gmallnew.lianyun.utils.ToastUtil;

public abstract class BaseActivity extends FragmentActivity implements NetBroadcastReceiver.NetEvevt {

    /**
     * Cached network type compared against the NetUtil constants; isNetConnect reads only this
     * value.
     */
    private int netMobile;
    /**
     * Set in onCreate and onResume and cleared when that activity is destroyed, so it holds the most recently resumed live activity.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;

    private NetBroadcastReceiver receiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evevt=this;

        // 注册网络变化的广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetBroadcastReceiver();
        // Each instance registers its own receiver, and onDestroy unregisters that same object.
        registerReceiver(receiver, filter);
        // 进入应用时检测一次网络
        inspectNet();
    }


    /**
     * Queries NetUtil, caches the result, shows a toast for the three known types and returns
     * isNetConnect; any other value shows nothing and yields false.
     */
    public boolean inspectNet() {
        this.netMobile = NetUtil.getNetWorkState(BaseActivity.this);
        if (netMobile == NetUtil.NETWORK_WIFI) {
            Toast.makeText(BaseActivity.this, "当前使用WIFI网络", Toast.LENGTH_SHORT).show();
        } else if (netMobile == NetUtil.NETWORK_MOBILE) {
            Toast.makeText(BaseActivity.this, "已切换到移动数据网络，请注意流量哦~", Toast.LENGTH_LONG).show();
        } else if (netMobile == NetUtil.NETWORK_NONE) {
            Toast.makeText(BaseActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
        return isNetConnect();
    }

    /**
     * 网络变化之后的类型
     */
    @Override
    public void onNetChange(int netMobile) {
        // Storing the new type lets later isNetConnect calls reflect it without querying NetUtil
        // again.
        this.netMobile = netMobile;
        if (netMobile == NetUtil.NETWORK_WIFI) {
            ToastUtil.showToast(BaseActivity.this,"当前使用WIFI网络",Toast.LENGTH_SHORT);
        } else if (netMobile == NetUtil.NETWORK_MOBILE) {
            ToastUtil.showToast(BaseActivity.this,"已切换到移动数据网络，请注意流量哦~",Toast.LENGTH_SHORT);
        } else if (netMobile == NetUtil.NETWORK_NONE) {
            ToastUtil.showToast(BaseActivity.this,"当前网络不可用",Toast.LENGTH_SHORT);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        evevt = this;
    }

    protected  void onDestroy(){
        super.onDestroy();
        unregisterReceiver(receiver);
        // If activity A opens B, B sets evevt to itself; when A is destroyed later, this check
        // leaves B's reference in place.
        if (evevt == this) {
            evevt = null;
        }
    }

    /**
     * 判断有无网络 。
     *
     * @return true 有网, false 没网.
     */
    public  boolean isNetConnect() {
        // Wifi and mobile count as connected; NETWORK_NONE and any unrecognised value both return
        // false.
        if (netMobile == NetUtil.NETWORK_WIFI) {
            return true;
        } else if (netMobile == NetUtil.NETWORK_MOBILE) {
            return true;
        } else if (netMobile == NetUtil.NETWORK_NONE) {
            return false;

        }
        return false;
    }


}
