package com.talveren.greemall2.db;

/**
 * One search history entry: the words searched. Posted under "bus_tag_search_item_click" when an
 * entry is picked, to run the search again.
 */
public class SearchHistory {

    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }
}
