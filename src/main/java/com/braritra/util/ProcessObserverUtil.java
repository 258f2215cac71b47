/*
 * Lifecycle observer that posts an _app_start event through MTAManager when its owner resumes and
 * an _app_end event when it pauses. Config.isFirstStartApp is shared state: the start event
 * reports it, and each pause clears it before the end event is posted.
 */
package com.braritra.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import com.braritra.bean.AppEndEvent;
import com.braritra.bean.AppStartEvent;
import com.braritra.MTAManager;
import com.braritra.Config;

/**
 * App 进程的前后台监听
 */
public class ProcessObserverUtil implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppForeground() {
        Log.e("ProcessObserver","onAppForeground called");
        sendAppStartEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppBackground() {
        Log.e("ProcessObserver","onAppBackground called");
        sendAppEndEvent();
    }

    private void sendAppStartEvent() {
        // The cast expects createEvent to return an AppStartEvent for this name; any other type
        // throws ClassCastException here.
        AppStartEvent event = (AppStartEvent) MTAManager.getInstance()
                .createEvent("_app_start");
        event.setIs_first_time(Config.isFirstStartApp);// 首次启动
        String entryId = MTAManager.getInstance().getEnterPagePage();
        // is_background is true when MTAManager reports a non-empty entry page id, and false for
        // null or an empty string.
        boolean isBackground = !TextUtils.isEmpty(entryId);
        event.setIs_background(isBackground);
        MTAManager.getInstance().postEvent(event);
    }

    private void sendAppEndEvent() {
        // Clearing the flag here makes the next start event report is_first_time as false.
        Config.isFirstStartApp = false;
        AppEndEvent event = (AppEndEvent) MTAManager.getInstance()
                .createEvent("_app_end");
        event.setStore_id(AppDataUtil.getStoreIdForMTA());
        MTAManager.getInstance().postEvent(event);
    }
}
