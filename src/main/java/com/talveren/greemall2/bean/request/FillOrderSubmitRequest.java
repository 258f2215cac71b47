/*
 * Carries a whole order submission. It holds name, phone and address fields; amounts paid by card,
 * integration, reward gold, platform coupon and employee coupon; flags such as selfTake, shopCart
 * and useIntegration; and a list of ShopsBean. Each ShopsBean holds shop data, an invoice bean and
 * a list of ProductsBean, and each ProductsBean holds price, quantity and amount values plus a
 * list of ActivityInfosBean. Money values are kept as strings, so this class does no arithmetic or
 * formatting on them. Lists are stored as the caller passes them, and the getters return those
 * same objects.
 */
package com.talveren.greemall2.bean.request;

import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;

import java.util.List;

public class FillOrderSubmitRequest {
    /**
     * address and detailAddress are separate strings, and only address has a getter. The province,
     * city, country and town codes sit beside them as further independent strings.
     */
    private String address;
    private String addressId;
    private String cardAmount;
    private String cardId;
    private String cityCode;
    private String countryCode;
    /**
     * An int, so it reads 0 when its setter is never called; the same holds for tradeSource.
     */
    private int depositPreSaleStage;
    private String detailAddress;
    private String homeShopId;
    /**
     * Kept as a plain string; nothing in this class generates or checks it, so its value comes
     * from whoever fills the request.
     */
    private String idempotentId;
    /**
     * The primitive booleans ifAddress, selfTake, shopCart and useIntegration default to false, so
     * a request built without calling their setters holds false rather than null.
     */
    private boolean ifAddress;
    /**
     * Amount strings such as integrationAmount, cardAmount, rewardGoldAmount, platformCouponAmount
     * and useEmployeeCouponAmount are stored exactly as given, with no parsing or range check.
     */
    private String integrationAmount;
    private String internalBuyActivityId;
    private String name;
    private String oldForNewCategory;
    /**
     * A plain string stored as given; it stays null until setParentOrderId is called.
     */
    private String parentOrderId;
    private String phone;
    private String platformCouponAmount;
    private String platformCouponId;
    private String provinceCode;
    private String recognitionCode;
    private String rewardGoldAmount;
    /**
     * selfTake, serviceShopId and homeShopId are independent fields; setting one changes none of
     * the others.
     */
    private boolean selfTake;
    private String serviceShopId;
    private boolean shopCart;
    /**
     * The list of per-shop entries. getShops returns this same list, so callers can walk it to
     * reach each ShopsBean and its products.
     */
    private List<ShopsBean> shops;
    private String townCode;
    private int tradeSource;
    private String useEmployeeCouponAmount;
    private boolean useIntegration;
    private String userId;

    /**
     * One of only four top-level getters, alongside getPhone, getServiceShopId and getShops; the
     * other top-level fields can be set here but not read back.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDepositPreSaleStage(int depositPreSaleStage) {
        this.depositPreSaleStage = depositPreSaleStage;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setHomeShopId(String homeShopId) {
        this.homeShopId = homeShopId;
    }

    public void setIdempotentId(String idempotentId) {
        this.idempotentId = idempotentId;
    }

    public void setIfAddress(boolean ifAddress) {
        this.ifAddress = ifAddress;
    }

    public void setIntegrationAmount(String integrationAmount) {
        this.integrationAmount = integrationAmount;
    }

    public void setInternalBuyActivityId(String internalBuyActivityId) {
        this.internalBuyActivityId = internalBuyActivityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldForNewCategory(String oldForNewCategory) {
        this.oldForNewCategory = oldForNewCategory;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformCouponAmount(String platformCouponAmount) {
        this.platformCouponAmount = platformCouponAmount;
    }

    public void setPlatformCouponId(String platformCouponId) {
        this.platformCouponId = platformCouponId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRecognitionCode(String recognitionCode) {
        this.recognitionCode = recognitionCode;
    }

    public void setRewardGoldAmount(String rewardGoldAmount) {
        this.rewardGoldAmount = rewardGoldAmount;
    }

    public void setSelfTake(boolean selfTake) {
        this.selfTake = selfTake;
    }

    public String getServiceShopId() {
        return serviceShopId;
    }

    public void setServiceShopId(String serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    public void setShopCart(boolean shopCart) {
        this.shopCart = shopCart;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTradeSource(int tradeSource) {
        this.tradeSource = tradeSource;
    }

    public void setUseEmployeeCouponAmount(String useEmployeeCouponAmount) {
        this.useEmployeeCouponAmount = useEmployeeCouponAmount;
    }

    public void setUseIntegration(boolean useIntegration) {
        this.useIntegration = useIntegration;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Describes one activity tied to a product. activityId, activityToken, activityType and
     * groupBuyingCode are strings, while joinActivity, pageActivityStatus and straightDownType are
     * ints that default to 0; only activityId can be read back.
     */
    public static class ActivityInfosBean {
        private String activityId;
        private String activityToken;
        private String activityType;
        private String groupBuyingCode;
        private int joinActivity;
        private int pageActivityStatus;
        private int straightDownType;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityToken(String activityToken) {
            this.activityToken = activityToken;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setGroupBuyingCode(String groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public void setJoinActivity(int joinActivity) {
            this.joinActivity = joinActivity;
        }

        public void setPageActivityStatus(int pageActivityStatus) {
            this.pageActivityStatus = pageActivityStatus;
        }

        public void setStraightDownType(int straightDownType) {
            this.straightDownType = straightDownType;
        }
    }

    /**
     * Describes one product line in a shop. price, freight, depositAmount, depositPreSaleAmount
     * and finalAmount are strings, quantity is an int that defaults to 0, and activityInfos holds
     * that line's activities. There are getters for the ids, name, price, quantity and activity
     * list, but not for the freight, deposit and final amounts.
     */
    public static class ProductsBean {
        private List<ActivityInfosBean> activityInfos;
        private String customerId;
        private String depositAmount;
        private String depositPreSaleAmount;
        private String entryId;
        private String finalAmount;
        private String freight;
        private String price;
        private String productId;
        private String productName;
        /**
         * A plain int with no bounds check, so a zero or negative count is stored as given.
         */
        private int quantity;
        private String skuId;

        public List<ActivityInfosBean> getActivityInfos() {
            return activityInfos;
        }

        public void setActivityInfos(List<ActivityInfosBean> activityInfos) {
            this.activityInfos = activityInfos;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setDepositPreSaleAmount(String depositPreSaleAmount) {
            this.depositPreSaleAmount = depositPreSaleAmount;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * Describes one shop in the order: its id, name and int shopType, a delivery date and remark,
     * a coupon id and amount, a promotion amount, invoice info and the products bought there. Only
     * products, speCode and tradeIn can be read back through getters.
     */
    public static class ShopsBean {
        private String deliveryDate;
        /**
         * Holds the FillOrderInvoiceBean reference passed to setInvoiceInfo, not a copy.
         */
        private FillOrderInvoiceBean invoiceInfo;
        private List<ProductsBean> products;
        private String promotionAmount;
        private String remark;
        private String shopCouponAmount;
        private String shopCouponId;
        private String shopId;
        private String shopName;
        private int shopType;
        private String speCode;
        /**
         * An int read through getTradeIn; it is 0 when never set.
         */
        private int tradeIn;

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setInvoiceInfo(FillOrderInvoiceBean invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShopCouponAmount(String shopCouponAmount) {
            this.shopCouponAmount = shopCouponAmount;
        }

        public void setShopCouponId(String shopCouponId) {
            this.shopCouponId = shopCouponId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        /**
         * Returns speCode as stored, which is null until setSpeCode runs.
         */
        public String getSpeCode() {
            return speCode;
        }

        public int getTradeIn() {
            return tradeIn;
        }

        public void setSpeCode(String speCode) {
            this.speCode = speCode;
        }

        public void setTradeIn(int tradeIn) {
            this.tradeIn = tradeIn;
        }
    }
}
