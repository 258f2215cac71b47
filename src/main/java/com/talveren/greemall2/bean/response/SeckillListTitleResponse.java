/*
 * Describes one entry of an activity list title bar: activity id, begin time, name, title and an
 * int state.
 */
package com.talveren.greemall2.bean.response;

public class SeckillListTitleResponse {
    private int activityId;
    private String beginTime;
    private String name;
    /**
     * The only field with a setter, so the selected entry can be marked in place while the other
     * fields stay fixed.
     */
    private boolean select;
    private int state;
    private String title;

    public int getActivityId() {
        return activityId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
