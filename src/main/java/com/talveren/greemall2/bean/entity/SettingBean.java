package com.talveren.greemall2.bean.entity;

/**
 * One row of a settings or tools menu: a name, an optional icon, and an action that is either an
 * Activity class to start or an {@link ActionCallBack} to run.
 */
public class SettingBean {
    private String name;
    private int icon;
    private Object action;

    public SettingBean(String name, Object action) {
        this.name = name;
        this.action = action;
    }

    public SettingBean(String name, int icon, Object action) {
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Object getAction() {
        return action;
    }

    public interface ActionCallBack {
        void doAction();
    }
}
