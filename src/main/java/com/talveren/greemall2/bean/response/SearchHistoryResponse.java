/*
 * Holds one search history entry as a single name string.
 */
package com.talveren.greemall2.bean.response;

public class SearchHistoryResponse {
    private String name;

    public String getName() {
        return name;
    }
}
