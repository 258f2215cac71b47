/*
 * Generic holder that pairs an untyped payload with integer type, status and count values. The
 * constructors fill a growing prefix of type, data, status and count. Int fields left unset stay 0
 * and data stays null.
 */
package com.talveren.greemall2.base;

public class BaseTypeBean {

    /**
     * Declared as Object, so readers must cast it to whatever class matches the type value.
     */
    private Object data;

    private int type;

    private int status;

    private int count;

    public BaseTypeBean() {
    }

    public int getCount() {
        return count;
    }

    public Object getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BaseTypeBean(int type) {
        this.type = type;
    }

    public BaseTypeBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public BaseTypeBean(int type, Object data, int status) {
        this.type = type;
        this.data = data;
        this.status = status;
    }

    public BaseTypeBean(int type, Object data, int status, int count) {
        this.type = type;
        this.data = data;
        this.status = status;
        this.count = count;
    }
}
