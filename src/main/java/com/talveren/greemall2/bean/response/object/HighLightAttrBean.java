/*
 * Holds one highlighted attribute as a key string and a values string, set and read through plain
 * accessors with no checks or parsing.
 */
package com.talveren.greemall2.bean.response.object;

public class HighLightAttrBean {
    private String lightAttrKey;
    private String lightAttrValues;

    public String getLightAttrKey() {
        return lightAttrKey;
    }

    public String getLightAttrValues() {
        return lightAttrValues;
    }

    public void setLightAttrKey(String lightAttrKey) {
        this.lightAttrKey = lightAttrKey;
    }

    public void setLightAttrValues(String lightAttrValues) {
        this.lightAttrValues = lightAttrValues;
    }
}
