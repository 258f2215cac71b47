/*
 * Models one recommendation floor of the home page: floor name and title, a numeric id, a local
 * rank, a store id and a list of recommended products. It can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same fields in the same order,
 * and the product list is flattened through the nested bean's own CREATOR, so both sides must
 * change together. The attached ad object lives in memory only and is dropped on a Parcel round
 * trip. Two floors are equal when their id and storeId match, whatever their titles or products.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.braritra.bean.CommodityWrapper;

import java.util.List;
import java.util.Objects;

/**
 * Identity rests on id and storeId alone; equals and hashCode must keep using the same pair so
 * floors behave as keys in hash-based collections.
 */
public class HomeRecommendResponse implements Parcelable {
    private String floorName;
    private String floorTitle;
    /**
     * 广告信息（不参与序列化）
     */
    private RecommendGoodsResponse.HomeAdsInfoDOBean homePageRecommendAdVO;
    /**
     * 推荐位id
     */
    private int id;
    /**
     * 排序
     */
    private int localRank;
    private String storeId;
    private List<HomeRecommendProductVOListBean> homeRecommendProductVOList;

    public HomeRecommendResponse() {

    }

    /**
     * Leaves id at 0 and storeId at null, so any two floors built this way compare equal even when
     * their names differ, e.g. ("A","x") equals ("B","y").
     */
    public HomeRecommendResponse(String floorName, String floorTitle) {
        this.floorName = floorName;
        this.floorTitle = floorTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof HomeRecommendResponse)) return false;
        HomeRecommendResponse that = (HomeRecommendResponse) o;
        // Objects.equals treats two null store ids as equal and does not throw on null.
        return getId() == that.getId() && Objects.equals(getStoreId(), that.getStoreId());
    }

    public String getFloorName() {
        return floorName;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public RecommendGoodsResponse.HomeAdsInfoDOBean getHomePageRecommendAdVO() {
        return homePageRecommendAdVO;
    }

    public List<HomeRecommendProductVOListBean> getHomeRecommendProductVOList() {
        return homeRecommendProductVOList;
    }

    public int getId() {
        return id;
    }

    public int getLocalRank() {
        return localRank;
    }

    public String getStoreId() {
        return storeId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal floors always share a hash
        // code.
        return Objects.hash(getId(), getStoreId());
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public void setHomePageRecommendAdVO(RecommendGoodsResponse.HomeAdsInfoDOBean homePageRecommendAdVO) {
        this.homePageRecommendAdVO = homePageRecommendAdVO;
    }

    public void setHomeRecommendProductVOList(List<HomeRecommendProductVOListBean> homeRecommendProductVOList) {
        this.homeRecommendProductVOList = homeRecommendProductVOList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalRank(int localRank) {
        this.localRank = localRank;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.floorName);
        dest.writeString(this.floorTitle);
        dest.writeInt(this.id);
        dest.writeInt(this.localRank);
        dest.writeString(this.storeId);
        // A null product list is written as a marker that createTypedArrayList turns back into
        // null, so null survives the round trip rather than becoming an empty list.
        dest.writeTypedList(this.homeRecommendProductVOList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping the first two readString calls, for
     * example, would put the title into floorName.
     */
    protected HomeRecommendResponse(Parcel in) {
        this.floorName = in.readString();
        this.floorTitle = in.readString();
        this.id = in.readInt();
        this.localRank = in.readInt();
        this.storeId = in.readString();
        this.homeRecommendProductVOList = in.createTypedArrayList(HomeRecommendProductVOListBean.CREATOR);
    }

    /**
     * Android rebuilds parcelled instances through this public static CREATOR field; newArray lets
     * it allocate typed arrays.
     */
    public static final Creator<HomeRecommendResponse> CREATOR = new Creator<HomeRecommendResponse>() {
        @Override
        public HomeRecommendResponse createFromParcel(Parcel source) {
            return new HomeRecommendResponse(source);
        }

        @Override
        public HomeRecommendResponse[] newArray(int size) {
            return new HomeRecommendResponse[size];
        }
    };

    /**
     * One product card within a floor; it is Parcelable on its own so the outer class can write
     * the whole list with writeTypedList.
     */
    public static class HomeRecommendProductVOListBean implements Parcelable {

        /**
         * 活动label
         */
        private List<String> activityLabs;
        /**
         * 现价
         */
        private String currentPrice;
        private String distributionItemId;
        /**
         * 跳转类型
         */
        private int openType;
        /**
         * 原价
         */
        private String originalPrice;
        /**
         * 商品属性label，角标
         */
        private List<String> productAttributes;
        private String productId;
        private String productName;
        private String skuId;
        private String thumbUrl;
        /**
         * 活动类型，非空表示参与活动
         */
        private String activityType;
        /**
         * 自营标识，"20"为自营
         */
        private String selfRunFlag;
        /**
         * 销量
         */
        private int salesVolume;

        /**
         * StringUtils.equals is null-safe, so a missing flag yields false instead of throwing;
         * only the exact string "20" matches, not " 20" or "020".
         */
        public boolean isSelfShop() {
            return StringUtils.equals("20", selfRunFlag);
        }

        public List<String> getActivityLabs() {
            return activityLabs;
        }

        /**
         * Despite the singular parameter name, this stores into the activityLabs list that
         * getActivityLabs returns.
         */
        public void setActivityLab(List<String> activityLab) {
            this.activityLabs = activityLab;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getDistributionItemId() {
            return distributionItemId;
        }

        public void setDistributionItemId(String distributionItemId) {
            this.distributionItemId = distributionItemId;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * Returns the productAttributes list; the getter and setter names drop the plural.
         */
        public List<String> getProductAttribute() {
            return productAttributes;
        }

        public void setProductAttribute(List<String> productAttribute) {
            this.productAttributes = productAttribute;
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

        /**
         * Returns the skuId field under the getSkuNo name; setSkuNo writes the same field.
         */
        public String getSkuNo() {
            return skuId;
        }

        public void setSkuNo(String skuId) {
            this.skuId = skuId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        /**
         * selfRunFlag and salesVolume have getters but no setters in this class; within it they
         * are assigned only by the Parcel constructor.
         */
        public String getSelfRunFlag() {
            return selfRunFlag;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        /**
         * 将推荐商品转换为通用商品对象
         */
        public CommodityWrapper copyToCommodityWrapper(CommodityWrapper cw) {
            // Passing null creates a fresh wrapper; a non-null wrapper is updated in place and
            // returned, so its other fields keep their earlier values.
            if (cw == null) {
                cw = new CommodityWrapper();
            }
            cw.spu = getProductId();
            cw.product_name = getProductName();
            cw.sku = getSkuNo();
            // currentPrice becomes sale_price and originalPrice becomes sku_price, both copied as
            // strings without parsing.
            cw.sale_price = getCurrentPrice();
            cw.sku_price = getOriginalPrice();
            // TextUtils.isEmpty is true for null and "", so is_onsale is false for both and true
            // for any other value, e.g. "1".
            cw.is_onsale = !TextUtils.isEmpty(getActivityType());
            return cw;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list written by writeStringList comes back as null from
            // createStringArrayList.
            dest.writeStringList(this.activityLabs);
            dest.writeString(this.currentPrice);
            dest.writeString(this.distributionItemId);
            dest.writeInt(this.openType);
            dest.writeString(this.originalPrice);
            dest.writeStringList(this.productAttributes);
            dest.writeString(this.productId);
            dest.writeString(this.productName);
            dest.writeString(this.skuId);
            dest.writeString(this.thumbUrl);
            dest.writeString(this.activityType);
            dest.writeString(this.selfRunFlag);
            dest.writeInt(this.salesVolume);
        }

        protected HomeRecommendProductVOListBean(Parcel in) {
            this.activityLabs = in.createStringArrayList();
            this.currentPrice = in.readString();
            this.distributionItemId = in.readString();
            this.openType = in.readInt();
            this.originalPrice = in.readString();
            this.productAttributes = in.createStringArrayList();
            this.productId = in.readString();
            this.productName = in.readString();
            this.skuId = in.readString();
            this.thumbUrl = in.readString();
            this.activityType = in.readString();
            this.selfRunFlag = in.readString();
            this.salesVolume = in.readInt();
        }

        /**
         * The outer class's createTypedArrayList calls this to rebuild each product in the list.
         */
        public static final Creator<HomeRecommendProductVOListBean> CREATOR = new Creator<HomeRecommendProductVOListBean>() {
            @Override
            public HomeRecommendProductVOListBean createFromParcel(Parcel source) {
                return new HomeRecommendProductVOListBean(source);
            }

            @Override
            public HomeRecommendProductVOListBean[] newArray(int size) {
                return new HomeRecommendProductVOListBean[size];
            }
        };
    }
}
