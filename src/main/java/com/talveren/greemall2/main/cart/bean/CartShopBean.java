/*
 * Holds one shop's cart goods grouped by full-discount activity. setProductList sorts goods into a
 * LinkedHashMap keyed by each item's lookupFullDiscountActId and keeps the order in which groups
 * first appear. It gives each group a FullDiscountBean whose shown ad starts as the default ad of
 * that group's first goods. getProductList flattens the groups back into one reused list, and
 * isEnable counts disabled goods over that list.
 */
package com.talveren.greemall2.main.cart.bean;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 类功能描述：购物车店铺信息
 */
public class CartShopBean {
    private boolean isCheck;
    private String shopId;
    private String baseShopId;

    private String shopName;
    private String shopType;

    private int discountFlag;

    /**
     * Reused buffer that only getProductList fills; it is never set directly.
     */
    private final List<CartGoodsBean> productList = new ArrayList<>();

    /**
     * Keyed by activity id or "NoFullDiscount"; insertion order sets both the group order and the
     * flattened order.
     */
    private final LinkedHashMap<String, FullDiscountGroupItem> activityCartGoodsBeanMap = new LinkedHashMap<>();

    // 平铺所有分组内的商品
    public List<CartGoodsBean> getProductList() {
        // Returns the same instance on every call, cleared and refilled, so a list held from an
        // earlier call changes and edits made to it are lost. Example: A(act1), B(no activity),
        // C(act1) flatten to [A, C, B].
        productList.clear();
        for ( Map.Entry<String,FullDiscountGroupItem> map : activityCartGoodsBeanMap.entrySet() ){
            productList.addAll( map.getValue().groupGoodsList );
        }
        return productList;
    }

    /**
     * Groups the shop's goods by their full-discount activity (goods without one share the
     * "NoFullDiscount" group), in the order the goods come.
     */
    public void setProductList(List<CartGoodsBean> list) {
        // Set shopId before calling this, because each new group's FullDiscountBean copies it
        // once. A group's default ad comes from its first goods only.
        activityCartGoodsBeanMap.clear();
        for (CartGoodsBean goods : list) {
            String activityId = goods.lookupFullDiscountActId();
            FullDiscountGroupItem item = activityCartGoodsBeanMap.get(activityId);
            if (item == null) {
                item = new FullDiscountGroupItem();
                FullDiscountBean discountBean = new FullDiscountBean();
                discountBean.setShopId(shopId);
                discountBean.setFullDiscountId(activityId);
                discountBean.setDefaultAd(goods.getDefaultFullDiscountAd());
                // Copies defaultAd into currentGroupItemAdv so a new group starts out showing its
                // default ad.
                discountBean.reset();
                item.setFullDiscountBean(discountBean);
                activityCartGoodsBeanMap.put(activityId, item);
            }
            item.groupGoodsList.add(goods);
        }
    }

    public LinkedHashMap<String, FullDiscountGroupItem> getActivityCartGoodsBeanMap() {
        return activityCartGoodsBeanMap;
    }

    public static class FullDiscountGroupItem{
        private FullDiscountBean fullDiscountBean;
        private final List<CartGoodsBean> groupGoodsList = new ArrayList<>();

        /**
         * Empties the goods but keeps the FullDiscountBean.
         */
        public void clear(){
            groupGoodsList.clear();
        }

        public FullDiscountBean getFullDiscountBean() {
            return fullDiscountBean;
        }

        public List<CartGoodsBean> getGroupGoodsList() {
            return groupGoodsList;
        }

        public void setFullDiscountBean(FullDiscountBean fullDiscountBean) {
            this.fullDiscountBean = fullDiscountBean;
        }

        public void reset(){
            if ( fullDiscountBean != null ){
                fullDiscountBean.reset();
            }
        }
    }

    public static class FullDiscountBean{
        private String currentGroupItemAdv;
        private String defaultAd;
        private String shopId;
        private String fullDiscountId;

        public String getCurrentGroupItemAdv() {
            return currentGroupItemAdv;
        }

        public void setCurrentGroupItemAdv(String currentGroupItemAdv) {
            this.currentGroupItemAdv = currentGroupItemAdv;
        }

        public String getDefaultAd() {
            return defaultAd;
        }

        public void setDefaultAd(String defaultAd) {
            this.defaultAd = defaultAd;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getFullDiscountId() {
            return fullDiscountId;
        }

        public void setFullDiscountId(String fullDiscountId) {
            this.fullDiscountId = fullDiscountId;
        }

        public void reset(){
            currentGroupItemAdv = defaultAd;
        }
    }

    public String getShopId() {
        return shopId;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public int getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(int discountFlag) {
        this.discountFlag = discountFlag;
    }

    public boolean isEnable() {
        // An AtomicInteger serves as a mutable counter that the lambda can capture.
        AtomicInteger loseEfficacyGoods = new AtomicInteger();
        CollectionUtils.forAllDo( getProductList(), ( index, object ) -> {if ( !object.isEnable() ) loseEfficacyGoods.getAndIncrement();} );
        // True when at least one goods is enabled; an empty shop gives 0 > 0, which is false.
        // productList.size() is read after getProductList has refilled it above.
        return productList.size() > loseEfficacyGoods.get() ;
    }
}
