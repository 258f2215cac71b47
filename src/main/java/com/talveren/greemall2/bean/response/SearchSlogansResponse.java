/*
 * Holds one search slogan as a name, an int type and a value string, all read-only.
 */
package com.talveren.greemall2.bean.response;

public class SearchSlogansResponse {
    private String name;
    private int type;
    private String value;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
