/*
 * Team status constants with string codes "1" to "4", registered with EnumMapUtil and read back by
 * getValue as a String.
 */
package com.talveren.greemall2.team_buy.bean;

import com.cyviro.baselibrary.utils.EnumMapUtil;

public enum TeamStatusEnum {
    NO_A_TEAM("1"), ALREADY_TEAM("2"), DISBANDED_TEAM("3"), DELETE_GOOD("4");

    TeamStatusEnum(String value) {
        EnumMapUtil.put(this, value);
    }

    public String getValue() {
        return (String) EnumMapUtil.getValue(this);
    }
}
