/*
 * Adds a write-only reason to the base event; Gson reads the field directly, so no getter is
 * needed.
 */
package com.braritra.bean;

/**
 * APP崩溃事件
 */
public class AppCrashedEvent extends BaseEvent {

    /* 崩溃原因，堆栈的前几行 */
    private String reason;

    public AppCrashedEvent(String eventId) {
        super(eventId);
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
