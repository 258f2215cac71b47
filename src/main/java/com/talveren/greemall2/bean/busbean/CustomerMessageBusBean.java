/*
 * Carries a template id together with a message count as one mutable value object; the constructor
 * sets both, and the getters and setters read or replace each one on its own, with no checks.
 */
package com.talveren.greemall2.bean.busbean;

/**
 * 客户模块消息总线
 */

public class CustomerMessageBusBean {

    private String templateId;
    private int messageCount;

    public CustomerMessageBusBean(String templateId, int messageCount) {
        this.templateId = templateId;
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
