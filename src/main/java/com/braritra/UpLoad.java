/*
 * Events wait in an effectively unbounded static queue, so producers never block, and one daemon
 * thread sends them in arrival order; events queued before up() is first called stay in the queue
 * until the thread starts.
 */
package com.braritra;

import android.util.Log;

import com.braritra.bean.BaseEvent;
import com.braritra.service.EventNetUtil;
import com.braritra.util.NullStringToEmptyAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 埋点上报：MTAManager把事件放进mtaEvents，up()启动的上报线程逐个取出，转成json（null字符串写成空串）
 * 后经EventNetUtil发到上报地址 Config.BASE_UPLOAD_PATH + Config.uploadPath。
 */
public class UpLoad {
    private static final String TAG = UpLoad.class.getSimpleName();

    /**
     * The constructor is private, so this one instance, with its Gson and network helper, is
     * shared by the whole process.
     */
    public static final UpLoad upLoad = new UpLoad();

    /**
     * 待上报的事件队列
     */
    public static final LinkedBlockingQueue<BaseEvent> mtaEvents = new LinkedBlockingQueue<>();

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create();

    private final EventNetUtil eventNetUtil = new EventNetUtil();

    private Thread upLoadThread;

    private UpLoad() {
    }

    /**
     * 启动上报线程，只启动一次
     */
    public synchronized void up() {
        // Guarded by the lock on up(): a second call returns here, so at most one upload thread
        // ever exists.
        if (upLoadThread != null) {
            return;
        }
        upLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    BaseEvent event;
                    try {
                        // take() blocks until an event arrives; an interrupt ends the loop for
                        // good, and upLoadThread stays set, so up() will not start another.
                        event = mtaEvents.take();
                    } catch (InterruptedException e) {
                        return;
                    }
                    try {
                        eventNetUtil.postEventForMTA(gson.toJson(event));
                    } catch (Exception e) {
                        // 一个事件上报失败不影响后面的事件
                        Log.e(TAG, "upload " + event.getEventName() + " failed", e);
                    }
                }
            }
        }, "mta-upload");
        // As a daemon, the thread never keeps the process alive while events are still pending.
        upLoadThread.setDaemon(true);
        upLoadThread.start();
    }
}
