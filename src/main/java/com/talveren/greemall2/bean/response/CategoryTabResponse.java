/*
 * A list of category tabs, each giving a category id and a display name. There are getters only,
 * so the values come from outside the class.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class CategoryTabResponse {
    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public static class TabsBean {
        private String categoryId;
        private String name;

        public String getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }
    }
}
