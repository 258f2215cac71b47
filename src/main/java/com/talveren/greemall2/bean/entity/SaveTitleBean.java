/*
 * Pairs a title name with a CallBack and forwards save() and cancel() straight to that callback,
 * so setCallBack must be called first or either method throws NullPointerException.
 */
package com.talveren.greemall2.bean.entity;

public class SaveTitleBean {

    private String titleName;
    private CallBack callBack;

    public void cancel() {
        callBack.cancel();
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public String getTitleName() {
        return titleName;
    }

    public void save() {
        callBack.save();
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public interface CallBack {
        void save();

        void cancel();
    }
}
