/*
 * Holds one tab: a name that can be replaced through its setter, and a read-only list of entries
 * that each carry only a category id.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class HomeTabResponse {
    private List<HomeTabCategoryVOListBean> homeTabCategoryVOList;
    private String tabName;

    public List<HomeTabCategoryVOListBean> getHomeTabCategoryVOList() {
        return homeTabCategoryVOList;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * The tab name is the only field that can be changed after construction.
     */
    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public static class HomeTabCategoryVOListBean {
        private String categoryId;

        public String getCategoryId() {
            return categoryId;
        }
    }
}
