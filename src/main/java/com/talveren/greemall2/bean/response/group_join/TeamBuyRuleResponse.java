/*
 * Holds a group-buying rule's text and its background colour; getRule and setRule read and write
 * the description field under another name.
 */
package com.talveren.greemall2.bean.response.group_join;

public class TeamBuyRuleResponse {

    private String backgroundColor;
    private String description;
    private int ruleId;
    private int shopId;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getRule() {
        return description;
    }

    public void setRule(String description) {
        this.description = description;
    }
}
