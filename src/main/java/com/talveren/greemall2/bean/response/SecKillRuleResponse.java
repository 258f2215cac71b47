/*
 * Holds seckill rule display data. The rule text is read and written through getRule and setRule
 * but is stored in the description field.
 */
package com.talveren.greemall2.bean.response;

public class SecKillRuleResponse {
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
