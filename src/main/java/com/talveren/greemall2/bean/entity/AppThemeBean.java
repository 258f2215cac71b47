/*
 * Holds a theme record's page type, time window, switch status and id; of its six private fields
 * only executeFlag is exposed, through isExecuteFlag, and the class has no setters.
 */
package com.talveren.greemall2.bean.entity;

/**
 * 主题表
 * 主题表的开启状态
 */

public class AppThemeBean {

    private String pageType;
    //是否是立即执行。有些是有效时间段运行，有的则根据字段来执行。
    private boolean executeFlag;
    private String beginTime;
    private String endTime;
    //开启状态 0 关闭    1开启
    private int switchStatus;
    private long id;

    public boolean isExecuteFlag() {
        return executeFlag;
    }
}
