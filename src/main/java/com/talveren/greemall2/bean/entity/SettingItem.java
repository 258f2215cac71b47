package com.talveren.greemall2.bean.entity;

/**
 * One row of the settings screen: a name, an action (an Activity class, an Intent or a
 * {@link SettingBean.ActionCallBack}) and the row's type.
 */
public class SettingItem {
    private String name;
    private Object action;
    private int type;

    public SettingItem(String name, Object action, int type) {
        this.name = name;
        this.action = action;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Object getAction() {
        return action;
    }

    public int getType() {
        return type;
    }
}
