/*
 * Gathers the separately loaded pieces of a product page through its setters into one
 * ProductDetailBean, then disposeData turns that state into an ordered list of typed rows, each a
 * BaseTypeBean carrying an ItemTypeConstant tag and its data. The setters may be called in any
 * order and any number of times, because disposeData rebuilds the whole list from the current
 * state on every call. While building the rows, disposeData also writes shared values into the
 * stored beans, such as the praise rate, the sale state and the delivery address. The helpers at
 * the end read the activity info held on the describe bean and check whether an activity of a
 * given type is running at the server time.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ProServiceBean;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProDescribeBean;
import com.talveren.greemall2.productdetail.bean.ProEvaluationBean;
import com.talveren.greemall2.productdetail.bean.ProGainBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailBean;
import com.talveren.greemall2.productdetail.bean.ProPurchaseBean;
import com.talveren.greemall2.productdetail.bean.ProRetainagePaymentBean;
import com.talveren.greemall2.productdetail.bean.ProSpecAndDingBean;
import com.talveren.greemall2.productdetail.bean.ProTopBannerBean;
import com.talveren.greemall2.productdetail.bean.ProductDetailBean;
import com.talveren.greemall2.productdetail.bean.TopBannerBean;
import com.talveren.greemall2.productdetail.bean.TrialReport;

import java.util.List;

public class ProductDetailDataDispose {

    /**
     * The only state. It is created once in the constructor, every setter writes into it, and
     * disposeData and the getters read from it, so later setter calls replace earlier values.
     */
    private ProductDetailBean mDetailBean;

    public ProductDetailDataDispose(){
        mDetailBean = new ProductDetailBean();
    }


    public void setCurrentSku(SkuInfoListBean skuInfoListBean) {
        mDetailBean.setCurrentSku(skuInfoListBean);
    }

    public void setBannerData(List<TopBannerBean> bannerBeanList) {
        mDetailBean.setBannerData(bannerBeanList);
    }

    public void setARExist(boolean isARExist){
        mDetailBean.setArExist(isARExist);
    }

    public void setCommissionNum(String commissionNum) {
        mDetailBean.setCommissionNum(commissionNum);
    }

    public void setLiveInfo(ProDetailResponse.ProLiveInfoBean liveInfo) {
        mDetailBean.setLiveInfoBean(liveInfo);
    }

    public void setDescribeData(ProDescribeBean proDescribeBean) {
        mDetailBean.setDescribeBean(proDescribeBean);
    }
    public void setProRetainagePaymentData(ProRetainagePaymentBean proRetainagePaymentBean){
        mDetailBean.setRetainagePaymentBean(proRetainagePaymentBean);
    }
    public void setSpecAndDingData(ProSpecAndDingBean specAndDingBean) {
        mDetailBean.setSpecAndDingBean(specAndDingBean);
    }

    public void setGainData(ProGainBean proGainBean) {
        mDetailBean.setGainData(proGainBean);
    }

    public void setTradOldForNew(boolean isTradOldForNew) {
        mDetailBean.setTradOldForNew(isTradOldForNew);
    }

    public void setLimitTipString(String str) {
        mDetailBean.setLimitTipString(str);
    }

    public void setPraiseRate(String praise) {
        // A null or empty praise is ignored, so a value set earlier is kept rather than cleared.
        if (!TextUtils.isEmpty(praise)) {
            mDetailBean.setPraiseRate(praise);
        }
    }

    public void setPurchase(ProPurchaseBean purchaseBean) {
        mDetailBean.setProPurchaseBean(purchaseBean);
    }
    public void setDeliveryAddress(String address) {
        mDetailBean.setDeliveryAddress(address);
    }

    public void setPurchaseService(List<ProServiceBean> services) {
        mDetailBean.setServiceList(services);
    }

    /**
     * 设置商品评价数据,默认显示第一条评论
     */
    public void setFirstEva(ProEvaluationBean proEvaluationBean) {
        mDetailBean.setEvaluationBean(proEvaluationBean);
    }

    public void setGraphicData(ProGraphicDetailBean proGraphicDetailBean) {
        mDetailBean.setProGraphicDetailBean(proGraphicDetailBean);
    }

    public void setRecommendData(List<RecommendBean> recommendBeans) {
        mDetailBean.setItemRecommendBeans(recommendBeans);
    }

    public void setRecommendComboData(List<ProComboBuyResponse.RecommendComboItemBean> recommendBeans) {
        mDetailBean.setRecommendCombos(recommendBeans);
    }

    public void setSelfShop(int selfShop) {
        mDetailBean.setSelfShop(selfShop);
    }

    public void setTrialReport(List<TrialReport> trialReport) {
        mDetailBean.setTrialReport(trialReport);
    }

    public void setGroupBuyingData(TeamBuyCanJoinResponse.TeamBuyCanJoinBean teamBuyingData) {
        mDetailBean.setGroupBuyingData(teamBuyingData);
    }

    /**
     * Clears the caller's list and then appends rows in a fixed order: banner, describe, spec,
     * group buying, gain, purchase, combo, evaluation, trial report, graphic detail and recommend.
     * A row is added only when its data is present, so with nothing set the result is empty. The
     * beans are changed in place, so a repeated call applies the values again to the same objects.
     */
    public void disposeData(List<BaseTypeBean> result) {
        result.clear();

        // 轮播
        List<TopBannerBean> bannerData = mDetailBean.getBannerData();
        // A non-null banner list is enough to add the row, even when the list is empty. The combo,
        // trial and recommend rows below also need a non-empty list.
        if (bannerData != null) {
            ProTopBannerBean topBannerBean = new ProTopBannerBean();
            topBannerBean.setBannerData(bannerData);

            if (!TextUtils.isEmpty(mDetailBean.getCommissionNum())) {
                topBannerBean.setCommissionNum(mDetailBean.getCommissionNum());
            }

            topBannerBean.setArExist(mDetailBean.getArExist());

            topBannerBean.setLiveInfo(mDetailBean.getLiveInfoBean());

            // The banner gets activity info only when a current SKU is set and on sale and a
            // describe bean exists. Otherwise the field is left unset on the new banner bean.
            if (mDetailBean.getCurrentSku() != null
                    && mDetailBean.getCurrentSku().isSaleState()
                    && mDetailBean.getDescribeBean() != null) {// 只有上架状态才显示活动信息
                topBannerBean.setActivityInfoVoBean(mDetailBean.getDescribeBean().getActivityInfo());
            }

            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_BANNER, topBannerBean));
        }

        //描述，价格，可获得
        ProDescribeBean proDescribeBean = mDetailBean.getDescribeBean();
        if (proDescribeBean != null) {
            String praise = mDetailBean.getPraiseRate();
            if (!TextUtils.isEmpty(praise)) {
                // The describe row and the evaluation row show the same praise rate taken from the
                // detail bean.
                proDescribeBean.setProRate(praise);
            }
            if (mDetailBean.getCurrentSku() != null) {
                // Without a current SKU the describe bean keeps whatever sale state it already
                // had.
                proDescribeBean.setSaleState(mDetailBean.getCurrentSku().isSaleState());
            }
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_DESCRIBE, proDescribeBean));
        }


        //选择规格，定金，预付款
        ProSpecAndDingBean proSpecAndDingBean = mDetailBean.getSpecAndDingBean();
        if (proSpecAndDingBean != null) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_SPEC, proSpecAndDingBean));
        }

        if (mDetailBean.getGroupBuyingData() != null) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_MAKE_UP_GROUP, mDetailBean.getGroupBuyingData()));
        }

        //已选数量，可用优惠。可获得
        ProGainBean proGainBean = mDetailBean.getGainData();
        // The gain row appears if any one of three inputs is present: gain data, the old-for-new
        // flag or a limit tip. When only a flag or a tip is set, a new ProGainBean is built here
        // on each call and is not stored back.
        if (proGainBean != null || mDetailBean.isTradOldForNew() || !TextUtils.isEmpty(mDetailBean.getLimitTipString())) {
            if (proGainBean == null) {
                proGainBean = new ProGainBean();
            }
            proGainBean.setOldForNew(mDetailBean.isTradOldForNew());

            // Only a stored value of exactly 1 counts as self-shop; 0 or any other value gives
            // false.
            proGainBean.setSelfShop(mDetailBean.getSelfShop() == 1);
            //单品活动才显示限购
            if (isStartActivity(ActivityType.DISCOUNT.getValue()) || isStartActivity(ActivityType.SECOND_KILL.getValue())) {
                // A discount or seckill activity running at the server time always shows the limit
                // tip.
                proGainBean.setLimitTipString(mDetailBean.getLimitTipString());
            } else {
                // With no running single-item activity: if the activity is a seckill or discount
                // that is not running, the tip shows only when both purchaseLimitActivityType and
                // personLimit are above 0. Example: a seckill not yet started with personLimit 0
                // sets the tip to null. Any other activity type, or no activity, shows the stored
                // tip unchanged.
                ActivityInfoVoBean stockVoBean = getActivityInfo();
                if (stockVoBean != null && (stockVoBean.getActivityType() == ActivityType.SECOND_KILL.getValue() ||
                        stockVoBean.getActivityType() == ActivityType.DISCOUNT.getValue())) {
                    if (stockVoBean.getPurchaseLimitActivityType() > 0 && stockVoBean.getPersonLimit() > 0) {
                        proGainBean.setLimitTipString(mDetailBean.getLimitTipString());
                    } else {
                        proGainBean.setLimitTipString(null);
                    }
                } else {
                    proGainBean.setLimitTipString(mDetailBean.getLimitTipString());
                }
            }

            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GAIN, proGainBean));
        }

        //配送，配送到，售后保障
        ProPurchaseBean proPurchaseBean = mDetailBean.getProPurchaseBean();
        if (proPurchaseBean != null) {
            // A null address or service list leaves the purchase bean's existing value in place
            // instead of clearing it.
            if (mDetailBean.getDeliveryAddress() != null) {
                proPurchaseBean.setDeliveryAddress(mDetailBean.getDeliveryAddress());
            }
            if (mDetailBean.getServiceList() != null) {
                proPurchaseBean.setService(mDetailBean.getServiceList());
            }
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_PURCHASE, proPurchaseBean));
        }

        //搭配套餐
        List<ProComboBuyResponse.RecommendComboItemBean> recommendCombos = mDetailBean.getRecommendCombos();
        if (recommendCombos != null && recommendCombos.size() > 0) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND_COMBO_BUY, recommendCombos));
        }

        //商品评价
        ProEvaluationBean evaluationBean = mDetailBean.getEvaluationBean();
        if (evaluationBean != null) {
            String praise = mDetailBean.getPraiseRate();
            // Unlike the describe row this checks only for null, so any non-null stored praise is
            // copied into the evaluation bean.
            if (praise != null) {
                evaluationBean.setEvaRate(praise);
            }
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_EVALUATION, evaluationBean));
        }

        //试用报告
        List<TrialReport> trialReport = mDetailBean.getTrialReport();
        if (trialReport != null && trialReport.size() > 0) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_TRIAL_EXPERIENCE, trialReport));
        }

        //图文详情
        ProGraphicDetailBean graphicDetailBean = mDetailBean.getProGraphicDetailBean();
        if (graphicDetailBean != null) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL, graphicDetailBean));
        }
        //相关推荐
        List<RecommendBean> itemRecommends = mDetailBean.getItemRecommendBeans();
        if (itemRecommends != null && itemRecommends.size() > 0) {
            result.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND, itemRecommends));
        }
    }

    /**
     * Reads the services from the purchase bean, not the list given to setPurchaseService. The two
     * match only after disposeData has copied a non-null list into a purchase bean.
     */
    public List<ProServiceBean> getServiceList() {
        if (mDetailBean.getProPurchaseBean() != null) {
            return mDetailBean.getProPurchaseBean().getService();
        }
        return null;
    }

    public String getLimitTipString() {
        return mDetailBean.getLimitTipString();
    }

    /**
     * Activity info lives on the describe bean, so this returns null until setDescribeData has
     * been given a non-null bean.
     */
    public ActivityInfoVoBean getActivityInfo() {
        ProDescribeBean proDescribeBean = mDetailBean.getDescribeBean();
        if (proDescribeBean == null) {
            return null;
        }
        return proDescribeBean.getActivityInfo();
    }

    public String getProAdv() {
        ProDescribeBean proDescribeBean = mDetailBean.getDescribeBean();
        if (proDescribeBean == null) {
            return null;
        }
        return proDescribeBean.getProAdv();
    }

    /**
     * Returns true only when the activity type matches and the server time lies in the inclusive
     * range from begin to end. Example: begin 10:00, end 12:00, server 12:00 gives true. A missing
     * begin time makes start 0, which any later time passes. A missing end time makes end 0, so
     * any server time after the epoch gives false.
     */
    public boolean isStartActivity(int activityType) {
        ActivityInfoVoBean activityInfo = getActivityInfo();
        if (activityInfo == null) {
            return false;
        }
        if (activityInfo.getActivityType() == activityType) {
            // The server time sent with the activity is compared instead of the device clock, so a
            // wrong clock on the phone does not change the result.
            long serverTime = TimeUtils.string2Millis(activityInfo.getServerTime());
            long start = 0;
            if (!TextUtils.isEmpty(activityInfo.getBeginTime())) {
                start = TimeUtils.string2Millis(activityInfo.getBeginTime());
            }
            long end = 0;
            if (!TextUtils.isEmpty(activityInfo.getEndTime())) {
                end = TimeUtils.string2Millis(activityInfo.getEndTime());
            }
            if (start <= serverTime && serverTime <= end) {
                return true;
            }
        }
        return false;
    }
}
