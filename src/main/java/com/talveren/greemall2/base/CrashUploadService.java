/*
 * IntentService that reads a crash description from the "exception" string extra and, on its
 * worker thread, posts it as an app-crashed event through MTAManager. An intent whose extra is
 * missing or empty is ignored.
 */
package com.talveren.greemall2.base;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.braritra.MTAManager;
import com.braritra.bean.AppCrashedEvent;

/**
 * 异常上传处理
 */
public class CrashUploadService extends IntentService {

    public CrashUploadService() {
        super("Crash_Upload_Service");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String errorMsg = intent.getStringExtra("exception");
        if (!TextUtils.isEmpty(errorMsg)) {
            // The cast relies on createEvent returning an AppCrashedEvent for this event name.
            AppCrashedEvent event = (AppCrashedEvent) MTAManager.getInstance().createEvent("_app_crashed");
            event.setReason(errorMsg);
            MTAManager.getInstance().postEvent(event);
        }
    }
}
