/*
 * Pairs a rule's description text with a background colour string, both read-only.
 */
package com.talveren.greemall2.bean.response;

public class CommonRuleResponse {
    private String backgroundColor;
    private String description;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        return description;
    }
}
