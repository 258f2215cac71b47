package com.talveren.greemall2.base;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * Gray mode of the home page (e.g. on a day of mourning) under the names the home screen uses:
 * checkGrayMode asks the backend switch (AppThemeModel.getAppTheme) and getGrayModeData carries the
 * answer; setGrayMode turns the screen gray or back to colour.
 */
public class GrayModeHelper extends AppThemeModel {

    public GrayModeHelper(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    public MutableLiveData<Boolean> getGrayModeData() {
        return isGrayData();
    }

    public void checkGrayMode() {
        getAppTheme();
    }

    public static void setGrayMode(Activity activity, boolean isGray) {
        setSaturation(activity, isGray);
    }

    /**
     * Gray only while the home page is visible and the saved switch is on; colour otherwise.
     */
    public static void setPageVisible(Activity activity, boolean visible) {
        refreshAppSaturation(activity, visible);
    }
}
