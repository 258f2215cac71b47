/*
 * One read-only page of trade-in registrations: paging numbers plus a records list whose items
 * expose a create time, a code and a user name.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OldForNewRegisterInfoResponse {



    private int current;
    private int pages;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<OldForNewRegisterInfoBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Package-private, unlike the other fields, and handed out by getRecords without a copy.
     */
    List<OldForNewRegisterInfoBean> records;

    private int size;
    private int total;


    /**
     * A non-static inner class, so each item is bound to an enclosing response instance.
     */
    public class OldForNewRegisterInfoBean{
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getSpeCode() {
            return speCode;
        }

        public String getUserName() {
            return userName;
        }

        private String speCode;
        private String userName;

    }

}
