/*
 * Loads pages of recommended goods, ten per page, for the current shop and user, and converts each
 * product into a GoodsSimpleBean for the list view. The page count from the last successful
 * response is kept in a field. Later requests for a page beyond that count fail at once without a
 * network call. The personalization flag sent with each request comes from a stored preference.
 */
package com.talveren.greemall2.main.cart.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.response.RecommendListResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendListModel extends GetNetData {

    /**
     * Total page count from the last response that had a product list; 0 until then, which turns
     * the page check off.
     */
    private int pages;

    public RecommendListModel(PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject) {
        super(mLifecycleSubject);
    }

    public void getRecommendList(int pageIndex, OnHttpCallBack<List<GoodsSimpleBean>> callBack) {
        if(pages != 0){
            // With pages = 3, a request for page 4 gets onFailed with code 400 and the message
            // text, and nothing is posted.
            if(pageIndex > pages){
                callBack.onFailed(new ApiException(new Throwable("没有更多了"),400));
                return;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", LoginUserManager.getShopId());
        map.put("userId", LoginUserManager.getLoginUid());
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        // Only a stored value of 0 turns personalization off. The default -1 for a missing key,
        // and any other value, sends true.
        if (SPUtils.getInstance("sp_gl_mall2").getInt("personalized_recommend_switch", -1) == 0) {
            //0不允许
            map.put("personalRecommend", false);
        } else {
            map.put("personalRecommend", true);
        }
        post(RecommendListResponse.class, "mallv2/search/recommend_un_associate_v212", map, new OnHttpCallBack<RecommendListResponse>() {
            @Override
            public void onSuccessful(RecommendListResponse data) {
                List<GoodsSimpleBean> list = new ArrayList<>();
                if (data != null) {
                    if (data.getProduct() != null) {
                        // pages is updated only when the product list is present, so a response
                        // without products keeps the previous count.
                        pages = data.getPages();
                        for (RecommendListResponse.ProductBean datum : data.getProduct()) {
                            GoodsSimpleBean bean = new GoodsSimpleBean();
                            bean.setSkuNo(datum.getSkuId());
                            bean.setProductId(datum.getProductId());
                            bean.setProductName(datum.getProductName());
                            bean.setThumbUrl(datum.getThumbUrl());
                            bean.setNewProduct(datum.isNewProduct());
                            bean.setActivityLabels(datum.getActivityLabels());
                            bean.setProductAttribute(datum.getProductAttribute());
                            // currentPrice is filled from the product's market price.
                            bean.setCurrentPrice(datum.getMarketPrice());
                            bean.setOriginalPrice(datum.getOriginalPrice());
                            // An empty or null sales volume counts as 0. Any other text goes
                            // through Integer.parseInt, which throws NumberFormatException if it
                            // is not a number.
                            bean.setSales(Integer.parseInt(StringUtils.isEmpty(datum.getSalesVolume()) ? "0" : datum.getSalesVolume()));
                            bean.setSelfRunFlag(datum.getSelfRunFlag());
                            bean.setInStore(datum.isInStore());
                            bean.setDownAndUpStatus(datum.isDownAndUpStatus());
                            list.add(bean);
                        }
                    }
                }
                // A null response or missing product list still succeeds, with an empty list.
                callBack.onSuccessful(list);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }
}
