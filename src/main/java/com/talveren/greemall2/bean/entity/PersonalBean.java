package com.talveren.greemall2.bean.entity;

/**
 * One row of the personal-info list: a name, its value text, and what a tap on the row does
 * (null for a row that can't be changed).
 */
public class PersonalBean {
    private String name;
    private String describe;
    private CallBack callBack;

    public PersonalBean(String name, String describe, CallBack callBack) {
        this.name = name;
        this.describe = describe;
        this.callBack = callBack;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public interface CallBack {
        void action();
    }
}
