/*
 * Bundle keys for a configuration value and a message.
 */
package com.talveren.greemall2.constant;

public class IntentConstant {

    /**
     * 配置值
     */
    public static final String CONFIG_VALUE = "configValue";

    /**
     * Bundle put msg/提示
     */
    public static final String MSG = "msg";

}
