/*
 * Singleton that collects analytics events and sends them to the upload queue. init stores
 * settings in Config, builds the EventFactory, adds a process lifecycle observer and activity
 * callbacks, and starts crash tracking. Each activity resume becomes a page-show event and each
 * pause a page-end event. Every resume also updates enterPage, which serves as the next page's
 * referrer and as the page MTAEventUtils checks. postEvent drops events when Config is not set up
 * or reporting is disabled; otherwise it offers them to UpLoad.mtaEvents.
 */
package com.braritra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.braritra.bean.AppPageEndEvent;
import com.braritra.bean.AppPageShowEvent;
import com.braritra.bean.BaseEvent;
import com.braritra.util.AppDataUtil;
import com.braritra.util.CrashEventUtil;
import com.braritra.util.ProcessObserverUtil;

import java.util.ArrayList;
import java.util.List;

public class MTAManager {
    private static final String TAG = MTAManager.class.getSimpleName();
    /**
     * Simple class name of the most recently resumed activity; null until the first resume.
     */
    private String enterPage;
    /**
     * The page that was current just before LoginActivity resumed.
     */
    private String loginLastPage;

    /**
     * Set from outside; MTAEventUtils posts home-page events only while this is 0.
     */
    private int mTabIndexOfFirstPage;

    public void setTabIndexOfFirstPage(int tabIndexOfFirstPage) {
        this.mTabIndexOfFirstPage = tabIndexOfFirstPage;
    }
    public int getTabIndexOfFirstPage(){
        return mTabIndexOfFirstPage;
    }

    /**
     * Holder idiom: the instance is built on the first call, and JVM class initialisation makes
     * that happen once across threads.
     */
    public static MTAManager getInstance(){
        return MTAHolder.mtaManagerInstance;
    }

    private MTAManager() {
        // Runs once, when the holder class first initialises.
        UpLoad.upLoad.up();
    }

    public String getEnterPagePage(){
        return enterPage;
    }

    public String getLoginLastPage(){
        return loginLastPage;
    }

    private static class MTAHolder{
        private static final MTAManager mtaManagerInstance = new MTAManager();
    }
    
    /**
     * Null until init runs; until then createEvent returns null and updateElement does nothing.
     */
    private EventFactory mFactory;

    /**
     * Returned by reference from getCollectActivities, so callers change this list directly.
     */
    private List<String> mCollectActivities = new ArrayList<>();

    /**
     * context must be an Application, because initActivityCallBackData casts it. Each call adds
     * another lifecycle observer and another set of activity callbacks.
     */
    public void init(Context context, boolean isDebug, boolean isFirstStartApp){
        Config.applicationContext = context;
        Config.setIsDebug(isDebug);
        Config.isFirstStartApp = isFirstStartApp;
        mFactory = new EventFactory(new GeneralAttrsData());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessObserverUtil());
        initActivityCallBackData();
        CrashEventUtil.getInstance().init();
    }

    private void initActivityCallBackData(){
        ((Application) Config.applicationContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming an activity records a page show under its simple class name.
                MTAManager.getInstance().enterPage(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pausing an activity records a page end under the same name.
                MTAManager.getInstance().leavePage(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private boolean isCollectActivity(Activity activity) {
        // An empty list means no activity is collected; otherwise the activity's simple class name
        // is matched against it.
        if (getInstance().getCollectActivities().size() <= 0) {
            return false;
        }
        return getInstance().getCollectActivities().contains(activity.getClass().getSimpleName());
    }

    public List<String> getCollectActivities(){
        return mCollectActivities;
    }

    /**
     * 需要先初始化
     */
    private boolean checkIsReport(){
        // Events are dropped and an error is logged when the upload path is empty or no context
        // has been stored.
        if(TextUtils.isEmpty(Config.uploadPath) || Config.applicationContext == null){
            Log.e(TAG, "请先初始化！");
            return false;
        }
        // When reporting is switched off, events are dropped quietly; the message is logged only
        // in debug mode.
        if(!Config.IS_ALLOW_REPORT){
            if (Config.isDebug) {
                Log.e(TAG, "配置不上报！");
            }
            return false;
        }
        return true;
    }

    public void enterPage(String page){
        // Runs before enterPage is updated, so it sees the previous page.
        recordLoginSource(page);
        AppPageShowEvent event = (AppPageShowEvent) createEvent("_app_page_show");
        // The referrer is the page resumed before this one. Going from MainActivity to a detail
        // activity, for example, posts the detail page with referrer "MainActivity" and then
        // stores the new page.
        event.setStore_id(AppDataUtil.getStoreIdForMTA()).setPage_name(page).setReferrer(enterPage);
        postEvent(event);
        enterPage = page;
    }

    private void recordLoginSource(String page){
        // StringUtils.equals compares without failing on a null page.
        if (StringUtils.equals(page, "LoginActivity")) {
            loginLastPage = enterPage;
        }
    }

    public void leavePage(String page){
        AppPageEndEvent event = (AppPageEndEvent) createEvent("_app_page_end");
        event.setStore_id(AppDataUtil.getStoreIdForMTA()).setPage_name(page);
        postEvent(event);
    }

    public void postEvent(BaseEvent event){
        if(!checkIsReport()){
            return;
        }
        offerUpload(event);
    }

    private void offerUpload(BaseEvent event){
        // Null events, such as those from createEvent before init, are skipped rather than queued.
        if(event != null){
            UpLoad.mtaEvents.offer(event);
        }
    }

    public BaseEvent createEvent(String eventName){
        if(mFactory != null){
            return mFactory.createEvent(eventName);
        }
        return null;
    }

    public void updateElement(String eventName, String data){
        if(mFactory != null){
            mFactory.updateElement(eventName, data);
        }
    }

}
