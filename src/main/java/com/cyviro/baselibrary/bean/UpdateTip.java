/*
 * Carries a single tips string, exposed read-only through getTips.
 */
package com.cyviro.baselibrary.bean;

public class UpdateTip {

    String tips;

    public String getTips() {
        return tips;
    }
}
