/*
 * Builds a paged, sorted search request whose shop, category and SKU id filters are derived from a
 * coupon's using range and cost allocation. Three constructors accept a coupon from the detail,
 * user-list or coupon-center response and apply the same mapping, with UserSession supplying the
 * default shop id when cost allocation is 1. The request can also be passed between Android
 * components as a Parcelable: writeToParcel writes the fields one by one, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Instances stay mutable,
 * so callers can change paging or sort fields after construction.
 */
package com.talveren.greemall2.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.bean.response.CouponListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品查询
 */
public class CouponSearchRequest implements Parcelable {


    /**
     * 卡卷活动分摊方
     */
    private int costAllocation;
    /**
     * 当前页数
     */
    private int pageIndex;
    /**
     * 页面List数
     */
    private int pageSize;
    /**
     * 卡卷使用范围
     */
    private int couponUsingRange;
    /**
     * 排序键
     */
    private int sortKey;
    /**
     * 排序值
     */
    private int sortValue;
    /**
     * 店铺id数组
     */
    private List<String> shopId;
    /**
     * 商品id数组
     */
    private List<String> skuId;
    /**
     * 品类id数组
     */
    private List<String> categoryId;
    /**
     * 最后的一個排列值
     */
    private List<String> lastSortValues;
    /**
     * 自营标识
     */
    private String selfRunFlag;

    /**
     * Leaves every int at 0 and every list and selfRunFlag null, for callers that fill the request
     * through the setters.
     */
    public CouponSearchRequest() {
    }

    /**
     * Maps a coupon detail onto a first-page request; the two constructors below apply the same
     * rules to other coupon shapes, so a change to the mapping belongs in all three.
     */
    public CouponSearchRequest(CouponDetailResponse couponDetailResponse) {
        // A null coupon returns at once, leaving the object as the no-arg constructor would: all
        // zeros and nulls.
        if (couponDetailResponse == null) {
            return;
        }
        costAllocation = couponDetailResponse.getCostAllocation();
        couponUsingRange = couponDetailResponse.getCouponUsingRange();
        // Every mapped request starts at page 1 with 10 rows, sort key 10 and sort value 10;
        // lastSortValues and selfRunFlag are not set here and stay null.
        pageIndex = 1;
        pageSize = 10;
        sortKey = 10;
        sortValue = 10;
        // Only ranges 1 to 5 create id lists; any other range value leaves shopId, skuId and
        // categoryId null, and the getters and writeToParcel pass those nulls on.
        switch (couponUsingRange) {
            // Range 1: shopId is always a list, holding the default shop id when costAllocation is
            // 1 and staying empty otherwise.
            case 1:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                }
                break;
            // Range 2: with costAllocation 1, each using-range entry's id becomes a shop id; any
            // other allocation puts the coupon's own shop id in the list instead.
            case 2:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    // A null or empty range list with costAllocation 1 leaves shopId as an empty
                    // list rather than null.
                    if (couponDetailResponse.getUsingRangeInfoVOs() != null && couponDetailResponse.getUsingRangeInfoVOs().size() > 0)
                        for (CouponDetailResponse.UsingRangeInfoVOsBean usingRangeInfoVOs : couponDetailResponse.getUsingRangeInfoVOs()) {
                            shopId.add(usingRangeInfoVOs.getCouponUsingId());
                        }
                } else {
                    shopId.add(couponDetailResponse.getShopId());
                }
                break;
            // Range 3 filters by category: one shop id (the default shop when costAllocation is 1,
            // else the coupon's shop) plus every using-range id as a category id. For example,
            // allocation 2 with two range entries gives shopId holding the coupon's shop and
            // categoryId holding both entry ids in their list order.
            case 3:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponDetailResponse.getShopId());
                }
                // categoryId is created before the range-list check, so it is empty, not null,
                // when the coupon has no range entries.
                categoryId = new ArrayList<>();
                if (couponDetailResponse.getUsingRangeInfoVOs() != null && couponDetailResponse.getUsingRangeInfoVOs().size() > 0) {
                    for (CouponDetailResponse.UsingRangeInfoVOsBean usingRangeInfoVOs : couponDetailResponse.getUsingRangeInfoVOs()) {
                        categoryId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
            // Ranges 4 and 5 share one branch: the shop id is chosen as in range 3, and the
            // using-range ids go to skuId instead of categoryId.
            case 4:
            case 5:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponDetailResponse.getShopId());
                }
                // As with categoryId in range 3, skuId ends up as an empty list when the coupon
                // carries no range entries.
                skuId = new ArrayList<>();
                if (couponDetailResponse.getUsingRangeInfoVOs() != null && couponDetailResponse.getUsingRangeInfoVOs().size() > 0) {
                    for (CouponDetailResponse.UsingRangeInfoVOsBean usingRangeInfoVOs : couponDetailResponse.getUsingRangeInfoVOs()) {
                        skuId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
        }
    }
    /**
     * Same mapping as the coupon-detail constructor, reading from an entry of the user's coupon
     * list instead; its branches match that constructor case for case.
     */
    public CouponSearchRequest(CouponListResponse.CouponUserDataVOListBean couponUserDataVOListBean) {
        if (couponUserDataVOListBean == null) {
            return;
        }
        costAllocation = couponUserDataVOListBean.getCostAllocation();
        couponUsingRange = couponUserDataVOListBean.getCouponUsingRange();
        pageIndex = 1;
        pageSize = 10;
        sortKey = 10;
        sortValue = 10;
        switch (couponUsingRange) {
            case 1:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                }
                break;
            case 2:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    if (couponUserDataVOListBean.getUsingRangeInfoVOs() != null && couponUserDataVOListBean.getUsingRangeInfoVOs().size() > 0)
                        for (CouponListResponse.CouponUserDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponUserDataVOListBean.getUsingRangeInfoVOs()) {
                            shopId.add(usingRangeInfoVOs.getCouponUsingId());
                        }
                } else {
                    shopId.add(couponUserDataVOListBean.getShopId());
                }
                break;
            case 3:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponUserDataVOListBean.getShopId());
                }
                categoryId = new ArrayList<>();
                if (couponUserDataVOListBean.getUsingRangeInfoVOs() != null && couponUserDataVOListBean.getUsingRangeInfoVOs().size() > 0) {
                    for (CouponListResponse.CouponUserDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponUserDataVOListBean.getUsingRangeInfoVOs()) {
                        categoryId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
            case 4:
            case 5:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponUserDataVOListBean.getShopId());
                }
                skuId = new ArrayList<>();
                if (couponUserDataVOListBean.getUsingRangeInfoVOs() != null && couponUserDataVOListBean.getUsingRangeInfoVOs().size() > 0) {
                    for (CouponListResponse.CouponUserDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponUserDataVOListBean.getUsingRangeInfoVOs()) {
                        skuId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
        }
    }
    /**
     * Same mapping again, reading from a coupon-center record entry; only the nested
     * UsingRangeInfoVOsBean type used in the loops differs.
     */
    public CouponSearchRequest(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean couponCenterDataVOListBean) {
        if (couponCenterDataVOListBean == null) {
            return;
        }
        costAllocation = couponCenterDataVOListBean.getCostAllocation();
        couponUsingRange = couponCenterDataVOListBean.getCouponUsingRange();
        pageIndex = 1;
        pageSize = 10;
        sortKey = 10;
        sortValue = 10;
        switch (couponUsingRange) {
            case 1:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                }
                break;
            case 2:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    if (couponCenterDataVOListBean.getUsingRangeInfoVOs() != null && couponCenterDataVOListBean.getUsingRangeInfoVOs().size() > 0)
                        for (CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponCenterDataVOListBean.getUsingRangeInfoVOs()) {
                            shopId.add(usingRangeInfoVOs.getCouponUsingId());
                        }
                } else {
                    shopId.add(couponCenterDataVOListBean.getShopId());
                }
                break;
            case 3:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponCenterDataVOListBean.getShopId());
                }
                categoryId = new ArrayList<>();
                if (couponCenterDataVOListBean.getUsingRangeInfoVOs() != null && couponCenterDataVOListBean.getUsingRangeInfoVOs().size() > 0) {
                    for (CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponCenterDataVOListBean.getUsingRangeInfoVOs()) {
                        categoryId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
            case 4:
            case 5:
                shopId = new ArrayList<>();
                if (costAllocation == 1) {
                    shopId.add(UserSession.getDefaultShopId());
                } else {
                    shopId.add(couponCenterDataVOListBean.getShopId());
                }
                skuId = new ArrayList<>();
                if (couponCenterDataVOListBean.getUsingRangeInfoVOs() != null && couponCenterDataVOListBean.getUsingRangeInfoVOs().size() > 0) {
                    for (CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean.UsingRangeInfoVOsBean usingRangeInfoVOs : couponCenterDataVOListBean.getUsingRangeInfoVOs()) {
                        skuId.add(usingRangeInfoVOs.getCouponUsingId());
                    }
                }
                break;
        }
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read. A list written as null
     * comes back null from createStringArrayList.
     */
    public CouponSearchRequest(Parcel in) {
        costAllocation = in.readInt();
        pageIndex = in.readInt();
        pageSize = in.readInt();
        couponUsingRange = in.readInt();
        sortKey = in.readInt();
        sortValue = in.readInt();
        shopId = in.createStringArrayList();
        skuId = in.createStringArrayList();
        categoryId = in.createStringArrayList();
        lastSortValues = in.createStringArrayList();
        selfRunFlag = in.readString();
    }

    public List<String> getCategoryId() {
        return this.categoryId;
    }

    public int getCostAllocation() {
        return this.costAllocation;
    }

    public int getCouponUsingRange() {
        return this.couponUsingRange;
    }

    public List<String> getLastSortValues() {
        return this.lastSortValues;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getSelfRunFlag() {
        return this.selfRunFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing ids changes this
     * request's filter.
     */
    public List<String> getShopId() {
        return this.shopId;
    }

    public List<String> getSkuId() {
        return this.skuId;
    }

    public int getSortKey() {
        return this.sortKey;
    }

    public int getSortValue() {
        return this.sortValue;
    }

    public void setCategoryId(List<String> categoryId) {
        this.categoryId = categoryId;
    }

    public void setCostAllocation(int costAllocation) {
        this.costAllocation = costAllocation;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    public void setLastSortValues(List<String> lastSortValues) {
        this.lastSortValues = lastSortValues;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSelfRunFlag(String selfRunFlag) {
        this.selfRunFlag = selfRunFlag;
    }

    /**
     * Stores the given reference directly; later edits to that list by the caller show in this
     * request and in anything written to a Parcel afterwards.
     */
    public void setShopId(List<String> shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(List<String> skuId) {
        this.skuId = skuId;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * Prints only the int fields and selfRunFlag; the four id lists are left out, so two requests
     * with different shop, SKU or category filters can print the same text.
     */
    @Override
    @NonNull
    public String toString() {
        return new StringBuffer()
                .append("  costAllocation:").append(this.costAllocation)
                .append("  pageIndex:").append(this.pageIndex)
                .append("  pageSize:").append(this.pageSize)
                .append("  couponUsingRange:").append(this.couponUsingRange)
                .append("  sortKey:").append(this.sortKey)
                .append("  sortValue:").append(this.sortValue)
                .append("  selfRunFlag:").append(this.selfRunFlag).toString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(costAllocation);
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
        dest.writeInt(couponUsingRange);
        dest.writeInt(sortKey);
        dest.writeInt(sortValue);
        // writeStringList accepts a null list, so requests built with the no-arg constructor or
        // with an unmatched using range can still be parcelled and come back with null lists.
        dest.writeStringList(shopId);
        dest.writeStringList(skuId);
        dest.writeStringList(categoryId);
        dest.writeStringList(lastSortValues);
        dest.writeString(selfRunFlag);
    }

    /**
     * Android requires this public static CREATOR field to rebuild the object from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<CouponSearchRequest> CREATOR = new Creator<CouponSearchRequest>() {
        @Override
        public CouponSearchRequest createFromParcel(Parcel in) {
            return new CouponSearchRequest(in);
        }

        @Override
        public CouponSearchRequest[] newArray(int size) {
            return new CouponSearchRequest[size];
        }
    };
}
