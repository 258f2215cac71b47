/*
 * Holds at most one OldForNewSubmitListener in a process-wide singleton and forwards submit and
 * customer-info-update events to it. The package-private notify methods forward only while a
 * listener is set; after unregistering, events are dropped.
 */
package com.talveren.greemall2.activity;

/**
 * Module: OldForNew
 *
 * 内容 : 下取りフローにおいて、Submitのリスナーを管理するmanager
 *
 */
public class OldForNewListenerManager {

    private OldForNewSubmitListener mOldForNewSubmitListener;

    private OldForNewListenerManager() {
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the
     * instance once without explicit locking.
     */
    private static class ListenerManagerHandler {
        private static final OldForNewListenerManager INSTANCE = new OldForNewListenerManager();
    }

    public static OldForNewListenerManager getInstance() {
        return ListenerManagerHandler.INSTANCE;
    }

    /**
     * Replaces any earlier listener; only the last one set receives events.
     */
    public void setOldForNewSubmitListener(OldForNewSubmitListener oldForNewSubmitListener) {
        mOldForNewSubmitListener = oldForNewSubmitListener;
    }

    /**
     * Submit成功の場合、リスナーに通知
     */
    void onSubmitSuccess(String tipMsg) {
        if (mOldForNewSubmitListener != null) {
            mOldForNewSubmitListener.onSubmitSuccess(tipMsg);
        }
    }

    /**
     * お客様情報更新完了処理
     */
    void onChangeInfoSuccess() {
        if (mOldForNewSubmitListener != null) {
            mOldForNewSubmitListener.onChangeInfoSuccess();
        }
    }

    public void unregisterOldForNewListener() {
        mOldForNewSubmitListener = null;
    }

}
