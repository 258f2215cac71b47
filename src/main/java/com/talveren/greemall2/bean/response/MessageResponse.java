/*
 * Holds message counts: an overall total and a list of per-category RecordsBean entries, each
 * holding a totalNum and a wmCid. Both levels offer a formatted string from
 * NumberFormatUtils.formatCount next to the raw int.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.List;

public class MessageResponse {

    private int total;
    private List<RecordsBean> webSiteMessageNumVOList;

    public int getTotal() {
        return total;
    }

    /**
     * The int total stays the source of truth; this only formats it for display, and formats 0
     * when the total was never set.
     */
    public String getTotalStr() {
        return NumberFormatUtils.formatCount(total);
    }

    public List<RecordsBean> getWebSiteMessageNumVOList() {
        return webSiteMessageNumVOList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWebSiteMessageNumVOList(List<RecordsBean> webSiteMessageNumVOList) {
        this.webSiteMessageNumVOList = webSiteMessageNumVOList;
    }

    public static class RecordsBean {

        private int totalNum;
        private int wmCid;

        public int getTotalNum() {
            return totalNum;
        }

        public String getTotalNumStr() {
            return NumberFormatUtils.formatCount(totalNum);
        }

        public int getWmCid() {
            return wmCid;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setWmCid(int wmCid) {
            this.wmCid = wmCid;
        }
    }
}
