/*
 * Models one cart line item: its prices, its stock and validity flags, and a list of activity
 * entries in which type 160 is the full-discount activity. The lookup methods showDisOffPrice,
 * getDefaultFullDiscountAd, lookupFullDiscountActId and lookupStairDiscountInfo each scan
 * activityInfoList for the first type-160 entry. When there is none, lookupFullDiscountActId falls
 * back to the sentinel "NoFullDiscount". updateGoods takes a fresh pricing model and the activity
 * id the caller holds. It stores the new discounted price and spend amount, then adds, renames or
 * removes the type-160 entry so that later lookups agree with the model. Selection rules combine
 * inventoryFlag, optional, invalidReason, invalidFlag and edit mode.
 */
package com.talveren.greemall2.main.cart.bean;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.talveren.greemall2.bean.response.CartCommodityResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CartGoodsBean {

    private boolean reSelect;
    private boolean isEdit; // 是否处于编辑状态
    /**
     * Changed only through setCheck, which refuses true for invalid goods.
     */
    private boolean isCheck;

    private String selfRunFlag;
    public String getSelfRunFlag() {
        return selfRunFlag;
    }

    // 是否参与活动
    private int activityFlag;

    // 活动商品的活动信息列表
    private List<ActivityInfoBean> activityInfoList;
    /**
     * Returns the live list, so changes made by callers and by addActivityInfo,
     * refreshActivityInfo or removeActivityInfo are seen on both sides.
     */
    public List<ActivityInfoBean> getActivityInfoList() {
        return activityInfoList;
    }

    // 是否预售
    private int preSaleFlag;

    // 是否是秒杀商品
    private int seckillActivityFlag;
    public int getSeckillActivityFlag() {
        return seckillActivityFlag;
    }

    private String discountLimit;
    public String getDiscountLimit() {
        return discountLimit;
    }

    // 是否赠品
    private int handselFlag;

    // 当前时间段的活动信息
    // 活动类型 30为订金 40为品牌合作专区 160为全额折扣
    public static class ActivityInfoBean {
        /**
         * Milliseconds since boot at the moment this entry was built, taken from
         * SystemClock.elapsedRealtime. That clock keeps counting through deep sleep and is
         * unaffected by changes to the wall clock.
         */
        private long createElapsedRealtime = SystemClock.elapsedRealtime(); // 创建时的开机时长

        /**
         * Matched with Objects.equals by refreshActivityInfo and removeActivityInfo, and returned
         * by lookupFullDiscountActId as the group key that CartShopBean uses.
         */
        private String activityId;
        private String activityAdvertisement;
        private String beginTime;
        private String endTime;
        private String serverTime;
        private int joinActivity;
        private String noticeTime;

        private String givingGiftNum;
        private String giftType;
        private String groupBuyingCode;
        private String activityTopic;
        private String activityPrice;
        private String activityTag;
        private int discountType;
        /**
         * Tiers read by showDisOffPrice and lookupStairDiscountInfo; addActivityInfo stores a deep
         * copy here rather than the model's object.
         */
        private MoneyOffConfig moneyOffConfig;
        private int pageActivityStatus;
        private String straightDownType;

        /**
         * Read directly as a field by the outer class's full-discount lookups, each of which stops
         * at the first entry whose value is 160.
         */
        private int activityType;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityAdvertisement() {
            return activityAdvertisement;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getStraightDownType() {
            return straightDownType;
        }

        public int getJoinActivity() {
            return joinActivity;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getGivingGiftNum() {
            return givingGiftNum;
        }

        public String getGiftType() {
            return giftType;
        }

        public String getGroupBuyingCode() {
            return groupBuyingCode;
        }

        public String getActivityTopic() {
            return activityTopic;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getActivityTag() {
            return activityTag;
        }

        public int getDiscountType() {
            return discountType;
        }

        public MoneyOffConfig getMoneyOffConfig() {
            return moneyOffConfig;
        }

        public int getPageActivityStatus() {
            return pageActivityStatus;
        }

        public long getCreateElapsedRealtime() {
            return createElapsedRealtime;
        }

        ///////////////////////////////////////////////////////////////////////////
        // setter
        ///////////////////////////////////////////////////////////////////////////

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityAdvertisement(String activityAdvertisement) {
            this.activityAdvertisement = activityAdvertisement;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public void setStraightDownType(String straightDownType) {
            this.straightDownType = straightDownType;
        }

        public void setJoinActivity(int joinActivity) {
            this.joinActivity = joinActivity;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setGivingGiftNum(String givingGiftNum) {
            this.givingGiftNum = givingGiftNum;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setGroupBuyingCode(String groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public void setActivityTopic(String activityTopic) {
            this.activityTopic = activityTopic;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setMoneyOffConfig(MoneyOffConfig moneyOffConfig) {
            this.moneyOffConfig = moneyOffConfig;
        }

        public void setPageActivityStatus(int pageActivityStatus) {
            this.pageActivityStatus = pageActivityStatus;
        }
    }

    private String baseShopId;
    public String getBaseShopId() {
        return baseShopId;
    }

    /**
     * Separate from ActivityInfoBean's discountType; lookupStairDiscountInfo reports the activity
     * entry's value, not this one.
     */
    private int discountType;
    public int getDiscountType() {
        return discountType;
    }

    private String customerId;
    private String currentPrice;  // 单价
    private String disOffPrice;  // 优惠后单价

    /**
     * Kept only through its getter and setter; the tier logic in this class reads the
     * MoneyOffConfig object on the type-160 entry instead of this text.
     */
    private String moneyOffConfig;

    public String getMoneyOffConfig() {
        return moneyOffConfig;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDisOffPrice() {
        return disOffPrice;
    }

    // 全额折扣信息
    public static class MoneyOffConfig{
        /**
         * May be null or empty. showDisOffPrice treats both as "no tiers", and
         * lookupStairDiscountInfo then returns a zeroed MoneyConfig.
         */
        private List<MoneyConfig> configList;

        public List<MoneyConfig> getConfigList() {
            return configList;
        }

        /**
         * Deep copy: each tier is rebuilt from its threshold and discount, so later edits to the
         * source tiers never reach the copy. A null or empty source list leaves the copy's list
         * null, not empty.
         */
        public MoneyOffConfig copy(){
            MoneyOffConfig moneyOffConfig = new MoneyOffConfig();
            if ( configList != null && configList.size() > 0 ){
                List<MoneyConfig> configList = new ArrayList<>( this.configList.size() );
                for( MoneyConfig o : this.configList ){
                    MoneyConfig moneyConfig = new MoneyConfig();
                    moneyConfig.setThresholdMoney( o.getThresholdMoney() );
                    moneyConfig.setDiscountMoney( o.getDiscountMoney() );
                    configList.add( moneyConfig );
                }
                moneyOffConfig.setConfigList( configList );
            }
            return moneyOffConfig;
        }

        public void setConfigList(List<MoneyConfig> configList) {
            this.configList = configList;
        }
    }

    /**
     * One tier pairing a threshold with a discount amount. A fresh instance has both at 0.0, which
     * is what lookupStairDiscountInfo hands back when no tier exists.
     */
    public static class MoneyConfig{
        private double discountMoney; // 优惠金额
        private double thresholdMoney; // 优惠门槛（满X）

        public double getDiscountMoney() {
            return discountMoney;
        }

        public double getThresholdMoney() {
            return thresholdMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setThresholdMoney(double thresholdMoney) {
            this.thresholdMoney = thresholdMoney;
        }
    }
    // 与满减门槛比较的消费金额
    private String alMoney;


    /**
     * Written by updateGoods from its first argument; showDisOffPrice parses it as a double and
     * compares it with the lowest threshold.
     */
    public String getAlMoney() {
        return alMoney;
    }

    private String id;
    private String productId;
    private String shopId;
    private String skuAttr;
    private String entryId;
    private String skuId;
    private String skuName;
    private String shopName;
    private String thumbUrl;
    private int quantity;
    private int tempQuantity;
    private int inventoryFlag; // 大于 0 时商品可选
    private int inventory;
    private String activityInventory;

    // 包含 10 时为不可售商品
    private int invalidFlag; // 为 20 时商品失效
    /**
     * isNoSaleSku looks for the code 10 in this list; a null or empty list means the goods can be
     * sold.
     */
    private List<Integer> invalidReason;



    // 添加购物车时的时间
    private String addCartTime;

    // 全额优惠信息
    private int fullReductionFlag;

    private String shopType;
    private boolean displayPriceFlag;

    private String personLimit;

    public String getPersonLimit() {
        return personLimit;
    }

    // whether buyable
    private boolean optional = true;
    /**
     * Defaults to true, so goods stay selectable until setOptional(false) is called; isEnable
     * requires it outside edit mode.
     */
    public boolean isOptional() {
        return optional;
    }

    private boolean notSettleCart;
    public boolean isNotSettleCart() {
        return notSettleCart;
    }

    // 编辑状态下始终可用
    public boolean isEnable(){
        // Outside edit mode the goods need a positive inventoryFlag, optional set to true and no
        // 10 in invalidReason. For example, inventoryFlag 0 gives false unless isEdit is set.
        // invalidFlag is not consulted here.
        return ( inventoryFlag > 0 && optional && !isNoSaleSku() ) || isEdit;
    }

    // 是否为无效商品
    public boolean isInvalid(){
        // Only the exact value 20 counts; setCheck uses this to block selection.
        return invalidFlag == 20;
    }

    // 无全额折扣活动时是否显示优惠后单价
    private boolean showDisOffPriceForNormalGoods = false;
    /**
     * Written by updateGoods from quantity, discounted price and current price; showDisOffPrice
     * returns it only when no type-160 entry exists.
     */
    public boolean isShowDisOffPriceForNormalGoods() {
        return showDisOffPriceForNormalGoods;
    }

    /**
     * 是否显示优惠后单价
     * 有全额折扣活动时：
     *      折后单价与 alMoney 均不为空，且 moneyOffConfig 中至少有一个满减档次
     *      且消费金额大于等于最低门槛金额或者商品的实时单价大于折后单价
     * 无全额折扣活动时取 showDisOffPriceForNormalGoods
     */
    public boolean showDisOffPrice(){
        // Takes the first type-160 entry only; any later ones are ignored.
        ActivityInfoBean activityInfoBean = null;
        if ( activityInfoList != null && activityInfoList.size() > 0 ){
            //找到当前全额折扣活动
            for ( ActivityInfoBean o : activityInfoList ){
                if ( o.activityType == 160 ){
                    activityInfoBean = o;
                    break;
                }
            }
        }
        // Once a type-160 entry exists, every path that fails the tests below ends in the final
        // false rather than falling back to showDisOffPriceForNormalGoods.
        if ( activityInfoBean != null ){
            if (!TextUtils.isEmpty( disOffPrice ) && !TextUtils.isEmpty( alMoney )) {
                MoneyOffConfig moneyOffConfig = activityInfoBean.getMoneyOffConfig();
                // -1 marks "no tiers"; otherwise it ends up as the smallest thresholdMoney in the
                // list.
                double minThreshold = -1;
                if ( moneyOffConfig != null && moneyOffConfig.getConfigList() != null && moneyOffConfig.getConfigList().size() > 0 ){
                    // Seeded from the first tier and then lowered; for example, thresholds 200,
                    // 100 and 300 give 100.
                    minThreshold = moneyOffConfig.getConfigList().get( 0 ).thresholdMoney;
                    for ( MoneyConfig o : moneyOffConfig.getConfigList() ){//获取满减最小的门槛值
                        if ( minThreshold > o.getThresholdMoney() ) minThreshold = o.getThresholdMoney();
                    }
                }
                if ( minThreshold != -1 ){
                    //满足消费金额大于等于满减最小门槛值或者商品的实时金额大于折后单价时
                    boolean isBigerThanAlMoney =  Double.parseDouble( alMoney ) >= minThreshold;
                    boolean isBigerThanDisprice = !TextUtils.isEmpty( currentPrice ) && Double.parseDouble( currentPrice ) > Double.parseDouble( disOffPrice );
                    return isBigerThanAlMoney || isBigerThanDisprice ? true : false;
                }
            }
        } else {
            return showDisOffPriceForNormalGoods;
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getter
    ///////////////////////////////////////////////////////////////////////////

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTempQuantity() {
        return tempQuantity;
    }

    public String getActivityInventory() {
        return activityInventory;
    }

    public String getShopType() {
        return shopType;
    }

    public String getAddCartTime() {
        return addCartTime;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public int getFullReductionFlag() {
        return fullReductionFlag;
    }

    public int getHandselFlag() {
        return handselFlag;
    }

    public boolean isReSelect() {
        return reSelect;
    }

    public int getInvalidFlag() {
        return invalidFlag;
    }

    public int getInventoryFlag() {
        return inventoryFlag;
    }

    public int getPreSaleFlag() {
        return preSaleFlag;
    }

    public int getInventory() {
        return inventory;
    }
    public boolean isDisplayPriceFlag() {
        return displayPriceFlag;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    // 是否不可售
    public boolean isNoSaleSku() {
        // Null or empty means saleable; otherwise the goods are unsaleable only when the list
        // holds 10.
        if ( invalidReason != null && invalidReason.size() > 0 ){
            return invalidReason.contains( 10 );
        }
        return false;
    }

    public String getDefaultFullDiscountAd(){
        // Returns the advertisement of the first type-160 entry, which may itself be null, or an
        // empty string when there is no such entry. CartShopBean uses this as a group's default
        // ad.
        if ( activityInfoList != null && activityInfoList.size() > 0 ){
            for ( ActivityInfoBean o : activityInfoList ){
                if ( o.activityType == 160 ) return o.getActivityAdvertisement();
            }
        }
        return "";
    }

    // 当前商品的全额折扣活动 id
    public String lookupFullDiscountActId(){
        // Goods without a type-160 entry get the sentinel "NoFullDiscount", which updateGoods
        // compares against and CartShopBean groups by, so all such goods share one group. A
        // type-160 entry with a null id returns null, not the sentinel.
        if ( activityInfoList != null && activityInfoList.size() > 0 ){
            for ( ActivityInfoBean o : activityInfoList ){
                if ( o.activityType == 160 ) return o.activityId;
            }
        }
        return "NoFullDiscount";
    }

    // first:discountType, second:门槛最低的满减档次
    // -1 表示无优惠信息
    public Pair<Integer, MoneyConfig> lookupStairDiscountInfo(){
        // With no type-160 entry the result is (-1, a new zeroed MoneyConfig). With an entry that
        // has no tiers, the entry's real discountType comes back paired with that zeroed instance.
        int discountType = -1;
        MoneyConfig discountMoney = new MoneyConfig();
        if ( activityInfoList != null && activityInfoList.size() > 0 ){
            for ( ActivityInfoBean o : activityInfoList ){
                if ( o.getActivityType() == 160 ){
                    discountType = o.getDiscountType(); //有优惠信息:获取优惠类型
                    MoneyOffConfig moneyOffConfig = o.getMoneyOffConfig();
                    if ( moneyOffConfig != null ){
                        List<MoneyConfig> list = moneyOffConfig.getConfigList();
                        if ( list != null && list.size() > 0 ){
                            boolean has = false;
                            // The first tier seeds the minimum, and the strict > keeps the
                            // earliest of several equal thresholds. For example, thresholds 300,
                            // 100, 100 return the first 100 tier. The returned MoneyConfig is the
                            // list's own object, not a copy.
                            for ( MoneyConfig o1 : list ){
                                if (!has){
                                    has = true;
                                    discountMoney = o1;
                                }
                                if ( discountMoney.getThresholdMoney() > o1.getThresholdMoney() ) {
                                    discountMoney = o1;
                                }
                            }
                        }
                    }
                    // Only the first type-160 entry is read.
                    break;
                }
            }
        }
        return new Pair<>( discountType, discountMoney );
    }

    public boolean isDeposit(){
        // A null activityInfoList yields false. Only the first entry's type is examined, not the
        // whole list.
        return activityInfoList != null && !activityInfoList.isEmpty() && activityInfoList.get( 0 ).getActivityType() == 30;
    }

    public boolean isBusinessCooperation(){
        // Same rule as isDeposit: only the first entry counts.
        return activityInfoList != null && !activityInfoList.isEmpty() && activityInfoList.get( 0 ).getActivityType() == 40;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setter
    ///////////////////////////////////////////////////////////////////////////

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTempQuantity(int tempQuantity) {
        this.tempQuantity = tempQuantity;
    }

    public void setActivityInventory(String activityInventory) {
        this.activityInventory = activityInventory;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setAddCartTime(String addCartTime) {
        this.addCartTime = addCartTime;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    /**
     * Stores the caller's list itself. addActivityInfo, refreshActivityInfo and removeActivityInfo
     * later change that same list, so it has to be mutable.
     */
    public void setActivityInfoList(List<ActivityInfoBean> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    public void setFullReductionFlag(int fullReductionFlag) {
        this.fullReductionFlag = fullReductionFlag;
    }


    public void setHandselFlag(int handselFlag) {
        this.handselFlag = handselFlag;
    }

    public void setReSelect(boolean reSelect) {
        this.reSelect = reSelect;
    }

    // 无效商品不可选中
    public void setCheck(boolean isCheck) {
        // Invalid goods (invalidFlag 20) are forced unchecked whatever value is passed, so set the
        // invalid flag first. Setting it afterwards does not clear a check that is already on.
        if ( isInvalid() ) {
            this.isCheck = false;
            return;
        }
        this.isCheck = isCheck;
    }

    public void setInvalidFlag(int invalidFlag) {
        this.invalidFlag = invalidFlag;
    }

    public void setInventoryFlag(int inventoryFlag) {
        this.inventoryFlag = inventoryFlag;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setDisplayPriceFlag(boolean displayPriceFlag) {
        this.displayPriceFlag = displayPriceFlag;
    }

    public void setPersonLimit(String personLimit) {
        this.personLimit = personLimit;
    }

    public void setSeckillActivityFlag(int seckillActivityFlag) {
        this.seckillActivityFlag = seckillActivityFlag;
    }

    public void setAlMoney(String alMoney) {
        this.alMoney = alMoney;
    }

    public void setPreSaleFlag(int preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setMoneyOffConfig(String moneyOffConfig) {
        this.moneyOffConfig = moneyOffConfig;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDisOffPrice( String s ) { disOffPrice = s; }

    public void setShowDisOffPriceForNormalGoods(boolean showDisOffPriceForNormalGoods) {
        this.showDisOffPriceForNormalGoods = showDisOffPriceForNormalGoods;
    }

    /**
     * Edit mode makes isEnable return true regardless of stock or sale flags.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    //添加全额折扣活动信息
    private void addActivityInfo( String activityId, MoneyOffConfig moneyOffConfig ){
        // Created on demand so goods without any activity can still gain one. The tiers are copied
        // so this entry does not share the model's tier objects.
        if ( activityInfoList == null ) activityInfoList = new ArrayList<>( 1 );
        CartGoodsBean.ActivityInfoBean activityInfoBean = new CartGoodsBean.ActivityInfoBean();
        activityInfoBean.activityId = activityId;
        // Type 160 makes the new entry visible to every full-discount lookup in this class.
        activityInfoBean.activityType = 160;
        if ( moneyOffConfig != null ) activityInfoBean.setMoneyOffConfig( moneyOffConfig.copy() );
        activityInfoList.add( activityInfoBean );
    }

    //刷新当前商品活动id
    private void refreshActivityInfo( String oldActivityId, String newActivityId ){
        // Expects activityInfoList to be non-null. Renames only the first entry whose id equals
        // oldActivityId, whatever its type; with no match nothing changes.
        for ( ActivityInfoBean o : activityInfoList ){
            if ( Objects.equals( oldActivityId, o.activityId ) ){
                o.activityId = newActivityId;
                break;
            }
        }
    }
    //移除全额折扣活动信息
    private void removeActivityInfo( String activityId ){
        // Expects activityInfoList to be non-null. Removes only the first matching entry, through
        // the iterator, because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<CartGoodsBean.ActivityInfoBean> iterator = activityInfoList.iterator();
        while ( iterator.hasNext() ){
            CartGoodsBean.ActivityInfoBean activityInfoBean = iterator.next();
            if ( Objects.equals( activityId, activityInfoBean.activityId ) ){
                iterator.remove();
                break;
            }
        }
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * model must be non-null. activityId is compared with "NoFullDiscount" and with the model's
     * id, and matched against entry ids, so it should be the value lookupFullDiscountActId gives
     * for these goods.
     */
    public Pair<Boolean, Boolean> updateGoods( String s, CartCommodityResponse.CartItemParamBO model, String activityId){
        // Compared before the field is overwritten; null on both sides counts as unchanged.
        boolean disOffPriceChanged = !Objects.equals( model.getDisOffPrice(), disOffPrice );
        // Removal applies when the model carries no full-discount id while the caller's id is a
        // real one rather than the sentinel.
        boolean needRemoveActivity = TextUtils.isEmpty( model.getDisActivityId() ) && !TextUtils.equals( "NoFullDiscount", activityId );
        disOffPrice = model.getDisOffPrice();
        // s becomes the spend amount that showDisOffPrice compares with the lowest threshold.
        alMoney = s;
        // True when the whole line at the discounted price costs less than one unit at the current
        // price. For example, quantity 2, disOffPrice "40" and currentPrice "100" give 80 < 100,
        // so true. Non-empty price strings must be numeric, or parsing throws
        // NumberFormatException.
        showDisOffPriceForNormalGoods = !TextUtils.isEmpty( model.getCurrentPrice() ) && !TextUtils.isEmpty(disOffPrice) && model.getQuantity() *  Double.parseDouble( disOffPrice ) < Double.parseDouble( model.getCurrentPrice() );
        boolean addActivity = false;
        boolean refreshActivity = false;
        if ( needRemoveActivity ){//移除掉已失效的活动
            removeActivityInfo( activityId );
        } else {//刷新当前全额折扣活动id
            // The goods had no type-160 entry but the model now names one, so an entry with a copy
            // of the model's tiers is appended.
            if ( !TextUtils.isEmpty( model.getDisActivityId() ) && TextUtils.equals( "NoFullDiscount", activityId ) ){//商品交易模型未包含活动信息,则直接添加
                addActivity = true;
                addActivityInfo( model.getDisActivityId(), model.getMoneyOffConfig() );
            } else if ( !TextUtils.isEmpty( model.getDisActivityId() ) && !TextUtils.equals( model.getDisActivityId(), activityId ) ){//商品所含的活动id与传递过来的活动id不一致,刷新商品的活动id
                // The model names a different real activity; the entry with the old id is renamed,
                // and its type and tiers are kept.
                refreshActivity = true;
                refreshActivityInfo( activityId, model.getDisActivityId() );
            }
        }
        boolean isActivityStatusChanged = needRemoveActivity || addActivity || refreshActivity;
        // first is true when disOffPrice or the activity entry changed; second is true only when
        // the activity entry changed. For example, a rename with an unchanged price gives (true,
        // true), and a new price alone gives (true, false).
        return new Pair<>( disOffPriceChanged || isActivityStatusChanged, isActivityStatusChanged );
    }

    /**
     * 是否是最后一位
     */
    private boolean isLast;


}
