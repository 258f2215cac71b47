/*
 * Holds one shop entry and formats two of its values for display. The distance string becomes a
 * metres or kilometres label, and the mobile number is inserted into a string resource through the
 * application instance.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

import java.text.DecimalFormat;

public class ShopBean {

    private String address;
    private String baseShopId;
    private String baseShopName;
    private String distance;
    private Integer distributionShop;
    private String mobile;
    private String operator;
    private Integer selfShop;
    private String shopId;
    private String shopName;
    private String userId;

    public String getAddress() {
        return address;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public String getBaseShopName() {
        return baseShopName;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Parses distance as a float number of metres. Below 1000 it is printed with at most one
     * decimal plus "m"; otherwise it is divided by 1000 and printed the same way with "km". For
     * "850" this gives "850m", and for "1234" it gives "1.2km". Null, empty or unparseable input
     * returns an empty string; an unparseable value also prints its stack trace first.
     */
    public String getDistanceStr() {
        if(TextUtils.isEmpty(distance)){
            return "";
        }
        try {
            Float fDistance = Float.valueOf(distance);
            if (fDistance < 1000) {
                return new DecimalFormat("#.#").format(fDistance) + "m";
            } else {
                return new DecimalFormat("#.#").format(fDistance / 1000) + "km";
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return "";
    }

    public boolean isDistanceNull(){
        return TextUtils.isEmpty(distance);
    }

    public Integer getDistributionShop() {
        return distributionShop;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Requires MyApplication.getInstance() to return a live instance. The mobile value is
     * substituted into the search_store_mobile format string.
     */
    public String getMobileStr() {
        return MyApplication.getInstance().getString(R.string.search_store_mobile, mobile);
    }

    public Integer getSelfShop() {
        return selfShop;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setBaseShopName(String baseShopName) {
        this.baseShopName = baseShopName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistributionShop(Integer distributionShop) {
        this.distributionShop = distributionShop;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelfShop(Integer selfShop) {
        this.selfShop = selfShop;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
