/*
 * Holds one page of trial listings: the current page, the page count, a total and a list of Item
 * entries. Each Item carries an id, SKU name, ad text, thumbnail, price strings, an activity
 * limit, an applied flag, and the apply end time alongside a system time, both kept as strings.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class TrialListResponse {
    /**
     * current, pages and total are primitive ints, so unset values read as 0.
     */
    private int current;
    private int pages;
    private List<Item> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<Item> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class Item {
        private int activityLimit;
        private boolean applied;
        private String applyEndTime;
        private String id;
        private String skuAd;
        private String skuName;
        private String skuPrice;
        /**
         * applyEndTime and systemTime are both strings, so comparing them as times needs parsing
         * in a common format first.
         */
        private String systemTime;
        private String thumbUrl;
        private String trialPrice;

        public int getActivityLimit() {
            return activityLimit;
        }

        public boolean isApplied() {
            return applied;
        }

        public String getApplyEndTime() {
            return applyEndTime;
        }

        public String getId() {
            return id;
        }

        public String getSkuAd() {
            return skuAd;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getTrialPrice() {
            return trialPrice;
        }
    }
}
