/*
 * Holds a message and a show flag. The message has a setter only, so only the flag can be read
 * back.
 */
package com.talveren.greemall2.bean.entity;

public class DialogBean {
    private String msg;
    private boolean show;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
