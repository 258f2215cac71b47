/*
 * Holds a count and a list of coupon groups, each pairing a group name with a list of
 * ProCouponInfoBean entries. ProCouponGroupBean is a separate adapter row that carries only a
 * group name and reports item type 1.
 */
package com.talveren.greemall2.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;

import java.util.List;

public class ProCouponListResponse {
    private String count;
    private List<ProCouponRecordsBean> records;

    public String getCount() {
        return count;
    }

    public List<ProCouponRecordsBean> getRecords() {
        return records;
    }

    public static class ProCouponGroupBean implements MultiItemEntity {
        private String groupName;

        public ProCouponGroupBean(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupName() {
            return groupName;
        }

        @Override
        public int getItemType() {
            // Fixed at 1 for every group row, so a multi-type adapter can tell these header rows
            // apart from other rows only if those return a different value.
            return 1;
        }
    }

    public static class ProCouponRecordsBean {
        private List<ProCouponInfoBean> couponCommodityDetailDataVOList;
        private String couponGroupName;

        public List<ProCouponInfoBean> getCouponCommodityDetailDataVOList() {
            return couponCommodityDetailDataVOList;
        }

        public String getCouponGroupName() {
            return couponGroupName;
        }
    }
}
