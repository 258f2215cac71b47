/*
 * Models the order-confirmation request as a tree. At the top are the user, payment, coupon and
 * delivery options and a list of ShopsBean; each shop holds a list of ProductsBean, and each
 * product holds a list of ActivityInfoBean. Callers build it with the no-argument constructor and
 * setters, which store values without checks, and amounts and ids are kept as strings. Each of the
 * four classes implements Parcelable: it writes its fields in a fixed order and reads them back in
 * that same order in a protected Parcel constructor. Each nested list is written with
 * writeTypedList and rebuilt through the element class's CREATOR.
 */
package com.talveren.greemall2.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 填写订单 订单确认的请求信息
 */
public class FillOrderConfirmOrderRequest implements Parcelable {

    /**
     * userId :
     * integrate : true
     * integrateAmount :
     * employeeCouponAmount :
     * shopCart : false
     * selfTake : false - 是否为自提单
     * platformCouponId :
     * useEmployeeCouponAmount :
     * cardId :
     * cardAmount :
     * recognitionCode :
     * recognitionCodeAmount :
     * addressId : 1
     * homeShopId:
     * serviceShopId:
     * rewardGoldAmount:
     * shops : [{"shopId":"","shopName":"","shopCouponId":"","products":[{"productId":"","skuId":"","quantity":1,"skuName":"","skuAttr":"","productImg":"","price":"","activityInfos":[{"activityId":"","activityType":"","groupBuyingCode":""}]}]}]
     * internalBuyActivityId: // 内购活动id，没有就不传
     * userChangeDiscountCode // 订单用户变价code
     * parentOrderId : // 复购子订单拆分传：主订单ID，首次下单时不用传
     * tradeSource // 订单来源(1:线下),(2:线上),(3:GREEHOME小程序),(21:视讯订单),(22:积分处),(23:活动大厅),（24:众美联）
     * depositPreSaleStage // 支付首款尾款用的
     * "employeeCouponSelected": true // 折让券是否勾选了使用
     */

    private String userId;
    private boolean integrate; //使用分隆圆
    /**
     * Like the other amounts here, it is a string that no setter parses or range-checks; it
     * travels in the parcel right after userId.
     */
    private String integrateAmount;
    //折让券
    private String employeeCouponAmount;
    /**
     * Filled by setUseEmployeeCouponAmount and written to the parcel third, through its getter.
     */
    private String useEmployeeCouponAmount;
    /**
     * Shared by getBonusAmount, setBonusAmount and getRewardGoldAmount; setBonusAmount is the only
     * setter, so a value set as bonus is read back as reward gold.
     */
    private String rewardGoldAmount;
    private boolean shopCart; //是否为购物车下单
    private boolean selfTake; //是否为自提单
    private String platformCouponId; //平台优惠券ID
    private String cardId;
    private String cardAmount;
    private String recognitionCode;
    private String recognitionCodeAmount;
    private String addressId;
    /**
     * Has a getter and setter but is not parcelled, so a copy rebuilt from a parcel holds null.
     */
    private String homeShopId;
    private String serviceShopId;
    /**
     * May be null: writeTypedList then writes a null marker and createTypedArrayList returns null,
     * so a rebuilt copy keeps null rather than an empty list.
     */
    private List<ShopsBean> shops;
    // 内购
    private String internalBuyActivityId;
    /**
     * The initializer runs for both constructors; the Parcel constructor then replaces it with the
     * parcelled int, and setTradeSource replaces it for built objects.
     */
    private int tradeSource = 22; // 积分处下单：22
    /**
     * Stays 0 unless setDepositPreSaleStage is called; parcelled as an int.
     */
    private int depositPreSaleStage; // 首款尾款下单，用此字段区分
    private String parentOrderId; //  复购子订单拆分传：主订单ID，首次下单时不用传
    private boolean ifAddress;
    /**
     * Not written to the parcel, so a copy rebuilt from one carries this initial "0" even if the
     * sender called setUserChangeDiscountCode.
     */
    private String userChangeDiscountCode = "0"; // 用户改价标识（0：不变价, 1:批量变价)
    /**
     * Only a setter exists; not parcelled, so a rebuilt copy holds false.
     */
    private boolean employeeCouponSelected; // 折让券是否勾选了使用

    public String getInternalBuyActivityId() {
        return internalBuyActivityId;
    }

    public void setInternalBuyActivityId(String internalBuyActivityId) {
        this.internalBuyActivityId = internalBuyActivityId;
    }

    /**
     * Leaves tradeSource at 22, userChangeDiscountCode at "0", the booleans false,
     * depositPreSaleStage 0 and all other references null until setters run.
     */
    public FillOrderConfirmOrderRequest() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isIntegrate() {
        return integrate;
    }

    public void setIntegrate(boolean integrate) {
        this.integrate = integrate;
    }

    public String getIntegrateAmount() {
        return integrateAmount;
    }

    public void setIntegrateAmount(String integrateAmount) {
        this.integrateAmount = integrateAmount;
    }

    public void setEmployeeCouponAmount(String employeeCouponAmount) {
        this.employeeCouponAmount = employeeCouponAmount;
    }

    public String getUseEmployeeCouponAmount() {
        return useEmployeeCouponAmount;
    }

    /**
     * Writes useEmployeeCouponAmount; despite the parameter name, employeeCouponAmount is left
     * unchanged.
     */
    public void setUseEmployeeCouponAmount(String employeeCouponAmount) {
        this.useEmployeeCouponAmount = employeeCouponAmount;
    }

    public boolean isShopCart() {
        return shopCart;
    }

    public void setShopCart(boolean shopCart) {
        this.shopCart = shopCart;
    }

    public boolean isSelfTake() {
        return selfTake;
    }

    public void setSelfTake(boolean selfTake) {
        this.selfTake = selfTake;
    }

    public String getPlatformCouponId() {
        return platformCouponId;
    }

    public void setPlatformCouponId(String platformCouponId) {
        this.platformCouponId = platformCouponId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public String getRecognitionCode() {
        return recognitionCode;
    }

    public void setRecognitionCode(String recognitionCode) {
        this.recognitionCode = recognitionCode;
    }

    public String getRecognitionCodeAmount() {
        return recognitionCodeAmount;
    }

    public void setRecognitionCodeAmount(String recognitionCodeAmount) {
        this.recognitionCodeAmount = recognitionCodeAmount;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this request.
     */
    public List<ShopsBean> getShops() {
        return shops;
    }

    /**
     * Keeps the caller's list reference without copying; later edits to that list show up here and
     * in any parcel written afterwards.
     */
    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * Writes eighteen values, and their order is the wire format: the Parcel constructor reads the
     * same eighteen in the same sequence. Adding, dropping or moving one write without the
     * matching read shifts every later read, so strings land in the wrong fields or ints get read
     * from string data. Fields absent here, such as homeShopId and internalBuyActivityId, do not
     * cross the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(integrateAmount);
        // Reads through the getter, which returns the field as is, so this matches a direct field
        // write.
        parcel.writeString(getUseEmployeeCouponAmount());
        // Booleans go as one byte, true as 1 and false as 0; the constructor turns any nonzero
        // byte back into true.
        parcel.writeByte((byte) (shopCart ? 1 : 0));
        parcel.writeString(platformCouponId);
        parcel.writeString(cardId);
        parcel.writeString(cardAmount);
        parcel.writeString(recognitionCode);
        parcel.writeString(addressId);
        parcel.writeString(serviceShopId);
        parcel.writeString(recognitionCodeAmount);
        // Writes the list size (or a null marker), then each ShopsBean through its own
        // writeToParcel, so the nested classes' ordering rules apply inside this stream.
        parcel.writeTypedList(shops);
        parcel.writeInt(depositPreSaleStage);
        parcel.writeString(parentOrderId);
        parcel.writeByte((byte) (integrate ? 1 : 0));
        parcel.writeByte((byte) (selfTake ? 1 : 0));
        parcel.writeString(rewardGoldAmount);
        // tradeSource is the last value, so the constructor's final read must stay readInt to
        // match.
        parcel.writeInt(tradeSource);
    }

    /**
     * 0 means the parcel holds no file descriptors; none of the fields here is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance by reading in exactly the writeToParcel order. Field initializers run
     * before this body, so tradeSource's 22 is overwritten by the parcelled value, while
     * userChangeDiscountCode keeps "0" and other unparcelled fields keep their defaults.
     */
    protected FillOrderConfirmOrderRequest(Parcel in) {
        userId = in.readString();
        integrateAmount = in.readString();
        useEmployeeCouponAmount = in.readString();
        shopCart = in.readByte() != 0;
        platformCouponId = in.readString();
        cardId = in.readString();
        cardAmount = in.readString();
        recognitionCode = in.readString();
        addressId = in.readString();
        serviceShopId = in.readString();
        recognitionCodeAmount = in.readString();
        // Each element is rebuilt through ShopsBean.CREATOR; a null marker gives null, and the
        // result is an ArrayList whatever list type was written.
        shops = in.createTypedArrayList(ShopsBean.CREATOR);
        depositPreSaleStage = in.readInt();
        parentOrderId = in.readString();
        integrate = in.readByte() != 0;
        selfTake = in.readByte() != 0;
        rewardGoldAmount = in.readString();
        tradeSource = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel delegates
     * to the Parcel constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FillOrderConfirmOrderRequest> CREATOR = new Creator<FillOrderConfirmOrderRequest>() {
        @Override
        public FillOrderConfirmOrderRequest createFromParcel(Parcel in) {
            return new FillOrderConfirmOrderRequest(in);
        }

        @Override
        public FillOrderConfirmOrderRequest[] newArray(int size) {
            return new FillOrderConfirmOrderRequest[size];
        }
    };

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getHomeShopId() {
        return homeShopId;
    }

    public void setHomeShopId(String homeShopId) {
        this.homeShopId = homeShopId;
    }

    /**
     * Reads rewardGoldAmount, the same field getRewardGoldAmount returns.
     */
    public String getBonusAmount() {
        return rewardGoldAmount;
    }

    /**
     * The only setter for rewardGoldAmount; the value is then returned by both getBonusAmount and
     * getRewardGoldAmount and is parcelled near the end.
     */
    public void setBonusAmount(String rewardGoldAmount) {
        this.rewardGoldAmount = rewardGoldAmount;
    }

    public String getRewardGoldAmount() {
        return rewardGoldAmount;
    }

    public String getServiceShopId() {
        return serviceShopId;
    }

    public void setServiceShopId(String serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    public int getDepositPreSaleStage() {
        return depositPreSaleStage;
    }

    public void setDepositPreSaleStage(int depositPreSaleStage) {
        this.depositPreSaleStage = depositPreSaleStage;
    }

    /**
     * Replaces the default 22 with any int, unchecked; the value is parcelled as the final int.
     */
    public void setTradeSource(int tradeSource) {
        this.tradeSource = tradeSource;
    }

    /**
     * Affects this instance only; the value is not parcelled, so a rebuilt copy reverts to "0".
     */
    public void setUserChangeDiscountCode(String userChangeDiscountCode) {
        this.userChangeDiscountCode = userChangeDiscountCode;
    }

    public void setEmployeeCouponSelected(boolean employeeCouponSelected) {
        this.employeeCouponSelected = employeeCouponSelected;
    }

    /**
     * One shop's part of the order: shop identity, shop coupon, speCode, an int shop type, shop
     * freight and the products bought from it. It is an element of the outer shops list and is
     * parcelled and rebuilt through its own writeToParcel, Parcel constructor and CREATOR.
     */
    public static class ShopsBean implements Parcelable {
        /**
         * shopId :
         * shopName : 北京股份 专卖店
         * shopCouponId :
         * speCode :
         * shopType : 门店类型(0:体验馆,1:服务中心,2:安装点)
         * products : [{"productId":"","skuId":"","quantity":1,"skuName":"","skuAttr":"","productImg":"","price":"","activityInfos":[{"activityId":"","activityType":"","groupBuyingCode":"","pageActivityStatus":1,"straightDownType":0}]}]
         */

        private String shopId;
        private String shopName;
        private String shopCouponId;
        private String speCode;
        /**
         * An int, so it reads 0 until setShopType is called.
         */
        private int shopType;
        private String freight; // 除去自营品，非平台单计算运费：店铺运费
        /**
         * A nested list parcelled after freight; it may be null, and null survives the parcel as
         * null.
         */
        private List<ProductsBean> products;

        /**
         * Used by the outer class's createTypedArrayList to rebuild each shop; newArray returns an
         * array of nulls.
         */
        public static final Creator<ShopsBean> CREATOR = new Creator<ShopsBean>() {
            @Override
            public ShopsBean createFromParcel(Parcel in) {
                return new ShopsBean(in);
            }

            @Override
            public ShopsBean[] newArray(int size) {
                return new ShopsBean[size];
            }
        };

        public ShopsBean() {
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopCouponId() {
            return shopCouponId;
        }

        public void setShopCouponId(String shopCouponId) {
            this.shopCouponId = shopCouponId;
        }

        public String getSpeCode() {
            return speCode;
        }

        public void setSpeCode(String speCode) {
            this.speCode = speCode;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Prints every field except freight; products appear through ProductsBean.toString for
         * each element.
         */
        @Override
        public String toString() {
            return "ShopsBean{" +
                    "shopId='" + shopId + '\'' +
                    ", shopName='" + shopName + '\'' +
                    ", shopCouponId='" + shopCouponId + '\'' +
                    ", speCode='" + speCode + '\'' +
                    ", shopType=" + shopType +
                    ", products=" + products +
                    '}';
        }

        /**
         * 0: no file descriptors are parcelled.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written in this order: shopId, shopName, shopCouponId, speCode, shopType, freight, products. The
         * Parcel constructor below must read the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopId);
            dest.writeString(shopName);
            dest.writeString(shopCouponId);
            dest.writeString(speCode);
            dest.writeInt(shopType);
            dest.writeString(freight);
            // Writes the size or a null marker, then each product through
            // ProductsBean.writeToParcel.
            dest.writeTypedList(products);
        }

        /**
         * Reads the seven values in the order of writeToParcel; products come back through
         * ProductsBean.CREATOR as an ArrayList, or as null if null was written.
         */
        protected ShopsBean(Parcel in) {
            shopId = in.readString();
            shopName = in.readString();
            shopCouponId = in.readString();
            speCode = in.readString();
            shopType = in.readInt();
            freight = in.readString();
            products = in.createTypedArrayList(ProductsBean.CREATOR);
        }
    }

    /**
     * One SKU line of a shop: identity, quantity, display text and price as strings, the self-run
     * flag and freight, deposit and final-payment amounts and times, entry and customer ids, and a
     * list of activity entries. It sits inside ShopsBean.products and parcels seventeen values in
     * a fixed order.
     */
    public static class ProductsBean implements Parcelable {
        /**
         * productId :
         * skuId :
         * quantity : 1
         * skuName :
         * skuAttr :
         * productImg :
         * price :
         * activityInfos : [{"activityId":"","activityType":"","groupBuyingCode":""}]
         * selfRunFlag : 自营标识
         * depositAmount: 定金
         * finalAmount: 尾款
         * payFinalPaymentStartTime: 支付尾款开始时间
         * payFinalPaymentEndTime: 支付尾款结束时间
         * estimatedDeliveryTime: 尾款支付成功后预计发货时间
         * entryId: 进入id
         * customerId: 服务商(安装公司)id
         * freight：自营品运费
         */

        private String productId;
        private String skuId;
        /**
         * An int, so a product built without setQuantity has quantity 0.
         */
        private int quantity;
        private String skuName;
        private String skuAttr;
        private String productImg;
        /**
         * Kept as text; nothing here parses it or multiplies it by quantity.
         */
        private String price;
        /**
         * Each entry is an ActivityInfoBean; the list is parcelled eighth, right after price.
         */
        private List<ActivityInfoBean> activityInfos;
        private String selfRunFlag; // 自营（1是自营，0非自营）
        private String freight; // 平台单计算运费：自营品运费
        private String depositAmount;
        private String finalAmount;
        private String payFinalPaymentStartTime;
        private String payFinalPaymentEndTime;
        private String estimatedDeliveryTime;
        private String entryId;
        private String customerId;

        /**
         * Rebuilds each product for ShopsBean's createTypedArrayList; newArray gives an array of
         * nulls.
         */
        public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
            @Override
            public ProductsBean createFromParcel(Parcel in) {
                return new ProductsBean(in);
            }

            @Override
            public ProductsBean[] newArray(int size) {
                return new ProductsBean[size];
            }
        };

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public ProductsBean() {
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getSelfRunFlag() {
            return selfRunFlag;
        }

        public void setSelfRunFlag(String selfRunFlag) {
            this.selfRunFlag = selfRunFlag;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getPayFinalPaymentStartTime() {
            return payFinalPaymentStartTime;
        }

        public void setPayFinalPaymentStartTime(String payFinalPaymentStartTime) {
            this.payFinalPaymentStartTime = payFinalPaymentStartTime;
        }

        public String getPayFinalPaymentEndTime() {
            return payFinalPaymentEndTime;
        }

        public void setPayFinalPaymentEndTime(String payFinalPaymentEndTime) {
            this.payFinalPaymentEndTime = payFinalPaymentEndTime;
        }

        public String getEstimatedDeliveryTime() {
            return estimatedDeliveryTime;
        }

        public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
            this.estimatedDeliveryTime = estimatedDeliveryTime;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuAttr() {
            return skuAttr;
        }

        public void setSkuAttr(String skuAttr) {
            this.skuAttr = skuAttr;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<ActivityInfoBean> getActivityInfos() {
            return activityInfos;
        }

        public void setActivityInfos(List<ActivityInfoBean> activityInfos) {
            this.activityInfos = activityInfos;
        }

        /**
         * Prints all seventeen fields, with activityInfos shown through ActivityInfoBean.toString.
         */
        @Override
        public String toString() {
            return "ProductsBean{" +
                    "productId='" + productId + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", quantity=" + quantity +
                    ", skuName='" + skuName + '\'' +
                    ", skuAttr='" + skuAttr + '\'' +
                    ", productImg='" + productImg + '\'' +
                    ", price='" + price + '\'' +
                    ", activityInfos=" + activityInfos +
                    ", selfRunFlag='" + selfRunFlag + '\'' +
                    ", freight='" + freight + '\'' +
                    ", depositAmount='" + depositAmount + '\'' +
                    ", finalAmount='" + finalAmount + '\'' +
                    ", payFinalPaymentStartTime='" + payFinalPaymentStartTime + '\'' +
                    ", payFinalPaymentEndTime='" + payFinalPaymentEndTime + '\'' +
                    ", estimatedDeliveryTime='" + estimatedDeliveryTime + '\'' +
                    ", entryId='" + entryId + '\'' +
                    ", customerId='" + customerId + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seventeen values; freight is declared right after selfRunFlag but written last,
         * and the Parcel constructor also reads it last. Position in the stream, not declaration
         * order, is what both methods must agree on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(skuId);
            dest.writeInt(quantity);
            dest.writeString(skuName);
            dest.writeString(skuAttr);
            dest.writeString(productImg);
            dest.writeString(price);
            // Writes the size or a null marker, then each activity through
            // ActivityInfoBean.writeToParcel.
            dest.writeTypedList(activityInfos);
            dest.writeString(selfRunFlag);
            dest.writeString(depositAmount);
            dest.writeString(finalAmount);
            dest.writeString(payFinalPaymentStartTime);
            dest.writeString(payFinalPaymentEndTime);
            dest.writeString(estimatedDeliveryTime);
            dest.writeString(entryId);
            dest.writeString(customerId);
            dest.writeString(freight);
        }

        /**
         * Mirrors writeToParcel read for read, ending with freight; activityInfos is rebuilt
         * through ActivityInfoBean.CREATOR.
         */
        protected ProductsBean(Parcel in) {
            productId = in.readString();
            skuId = in.readString();
            quantity = in.readInt();
            skuName = in.readString();
            skuAttr = in.readString();
            productImg = in.readString();
            price = in.readString();
            activityInfos = in.createTypedArrayList(ActivityInfoBean.CREATOR);
            selfRunFlag = in.readString();
            depositAmount = in.readString();
            finalAmount = in.readString();
            payFinalPaymentStartTime = in.readString();
            payFinalPaymentEndTime = in.readString();
            estimatedDeliveryTime = in.readString();
            entryId = in.readString();
            customerId = in.readString();
            freight = in.readString();
        }
    }

    /**
     * An activity entry attached to a product: ids, type, a group-buying code, a token, and three
     * int fields for page status, activity kind and joining. It is the innermost level of the tree
     * and is parcelled as seven values.
     */
    public static class ActivityInfoBean implements Parcelable {
        /**
         * activityId :
         * activityType :
         * groupBuyingCode :
         * pageActivityStatus 活动页面状态 开始失败成功：开始、失败、成功（用来判断是否已经有拼团了）
         * straightDownType：0 预售  1 直降  2 拼团（用来决定状态提示文案是不是可支付）
         * joinActivity 参加活动： 1，参加
         */

        private String activityId;
        private String activityType;
        private String groupBuyingCode;//有的话则是参团。
        /**
         * An int that is 0 until set; the same holds for straightDownType and joinActivity, and 0
         * is also one of straightDownType's listed codes.
         */
        private int pageActivityStatus;
        private int straightDownType;// 0 预售  1 直降  2 拼团
        private int joinActivity;
        /**
         * Absent from the class Javadoc but parcelled: it is written third, between activityType
         * and groupBuyingCode.
         */
        private String activityToken;

        /**
         * Rebuilds each entry for ProductsBean's createTypedArrayList.
         */
        public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
            @Override
            public ActivityInfoBean createFromParcel(Parcel in) {
                return new ActivityInfoBean(in);
            }

            @Override
            public ActivityInfoBean[] newArray(int size) {
                return new ActivityInfoBean[size];
            }
        };

        public ActivityInfoBean() {
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityToken() {
            return activityToken;
        }

        public void setActivityToken(String activityToken) {
            this.activityToken = activityToken;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getGroupBuyingCode() {
            return groupBuyingCode;
        }

        public void setGroupBuyingCode(String groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public int getPageActivityStatus() {
            return pageActivityStatus;
        }

        public void setPageActivityStatus(int pageActivityStatus) {
            this.pageActivityStatus = pageActivityStatus;
        }

        public int getStraightDownType() {
            return straightDownType;
        }

        public void setStraightDownType(int straightDownType) {
            this.straightDownType = straightDownType;
        }

        public int getJoinActivity() {
            return joinActivity;
        }

        public void setJoinActivity(int joinActivity) {
            this.joinActivity = joinActivity;
        }

        @Override
        public String toString() {
            return "ActivityInfoBean{" +
                    "activityId='" + activityId + '\'' +
                    ", activityType='" + activityType + '\'' +
                    ", activityToken='" + activityToken + '\'' +
                    ", pageActivityStatus=" + pageActivityStatus +
                    ", straightDownType=" + straightDownType +
                    ", joinActivity=" + joinActivity +
                    ", groupBuyingCod='" + groupBuyingCode + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * activityToken is written third although it is declared last; the Parcel constructor
         * reads it third as well, so both methods must change together if it moves.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(activityId);
            dest.writeString(activityType);
            dest.writeString(activityToken);
            dest.writeString(groupBuyingCode);
            dest.writeInt(pageActivityStatus);
            dest.writeInt(straightDownType);
            dest.writeInt(joinActivity);
        }

        /**
         * Reads the seven values in the write order: four strings, then the three ints.
         */
        protected ActivityInfoBean(Parcel in) {
            activityId = in.readString();
            activityType = in.readString();
            activityToken = in.readString();
            groupBuyingCode = in.readString();
            pageActivityStatus = in.readInt();
            straightDownType = in.readInt();
            joinActivity = in.readInt();
        }
    }
}
