/*
 * Holds a read-only id and name, both strings that stay null until filled from outside the class.
 */
package com.talveren.greemall2.bean.response;

public class HistoryWordResponse {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
