/*
 * Fetches one page of recommended goods for a store and id, with a fixed page size of 10. Each
 * record is turned into a GoodsSimpleBean wrapped as a bottom-goods list item, and an ad item is
 * placed second when the response has one. The list is handed to the callback, and then the shown
 * products are reported through MTAEventUtils. Null or empty records give an empty list and no
 * report.
 */
package com.talveren.greemall2.main.home.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.request.RecommendGoodsRequest;
import com.talveren.greemall2.bean.response.RecommendGoodsResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsModel extends GetNetData {

    public RecommendGoodsModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    public void getRecommendGoods(final int pageNo, String storeId, String cId, final OnHttpCallBack<List<BaseTypeBean>> callback) {
        RecommendGoodsRequest request = new RecommendGoodsRequest();
        // curNum carries the page number as a string, and offset fixes the page size at "10".
        // RecommendGoodsPresenter.setData compares each page's size with 10 to decide whether more
        // pages may follow.
        request.setCurNum(String.valueOf(pageNo));
        request.setOffset("10");
        request.setStoreId(storeId);
        request.setId(cId);
        postWithBody(RecommendGoodsResponse.class, "mallv2/manage/home_ads_floor/query_page_v212",request,new OnHttpCallBack<RecommendGoodsResponse>() {
            @Override
            public void onSuccessful(RecommendGoodsResponse result) {
                List<BaseTypeBean> infls = new ArrayList<>();
                List<RecommendGoodsResponse.RecordsBean> data = result.getRecords();
                // Null or empty records skip conversion and reporting; the callback still gets an
                // empty list, so the caller always hears back on success.
                if(data!=null && data.size()>0){
                    String floorName = null;
                    List<CommodityWrapper> commodityWrappers = new ArrayList<>(data.size());
                    for(int i=0;i<data.size();i++) {
                        RecommendGoodsResponse.RecordsBean recordsBean = data.get(i);
                        GoodsSimpleBean goodsSimpleBean = new GoodsSimpleBean();
                        goodsSimpleBean.setSkuNo(recordsBean.getSkuId());
                        goodsSimpleBean.setProductId(recordsBean.getProductId());
                        goodsSimpleBean.setProductName(recordsBean.getProductName());
                        goodsSimpleBean.setThumbUrl(recordsBean.getThumbUrl());
                        goodsSimpleBean.setActivityLabels(recordsBean.getActivityLabs());
                        goodsSimpleBean.setProductAttribute(recordsBean.getProductAttributes());
                        goodsSimpleBean.setCurrentPrice(recordsBean.getCurrentPrice());
                        goodsSimpleBean.setOriginalPrice(recordsBean.getOriginalPrice());
                        goodsSimpleBean.setSales(recordsBean.getSalesVolume());
                        goodsSimpleBean.setActivityType(recordsBean.getActivityType());
                        goodsSimpleBean.setSelfRunFlag(recordsBean.getSelfRunFlag());
                        // The floor is the requested page number, so items from page 2 carry floor
                        // 2.
                        goodsSimpleBean.setFloor(pageNo);
                        goodsSimpleBean.setTitle(result.getFloorName());
                        String productStatus = recordsBean.getProductStatus();
                        // Only a product status of exactly "4" sets DownAndUpStatus to true; a
                        // null, empty or any other status gives false.
                        if(!TextUtils.isEmpty(productStatus) && productStatus.equals("4")){
                            goodsSimpleBean.setDownAndUpStatus(true);
                        }else{
                            goodsSimpleBean.setDownAndUpStatus(false);
                        }
                        goodsSimpleBean.setInStore(true);
                        // The floor name comes from the response rather than the record, so it is
                        // the same for every record and is read once for the report.
                        if(floorName == null){
                            floorName = result.getFloorName();
                        }
                        // A CommodityWrapper copy of each bean is collected only for the report
                        // below.
                        commodityWrappers.add(goodsSimpleBean.copyToCommodityWrapper(new CommodityWrapper()));

                        infls.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS,goodsSimpleBean));
                    }

                    // The ad goes in at index 1, after the first product. Example: goods A, B, C
                    // become A, ad, B, C. Since records are non-empty here, index 1 is always
                    // valid.
                    if(infls.size()>=1 && result.getHomeAdsInfoDO() != null){
                        infls.add(1,new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_INSERT,result.getHomeAdsInfoDO()));
                    }

                    // The callback runs before the report, so the view gets its data first.
                    callback.onSuccessful(infls);
                    //上报MTA
                    MTAEventUtils.postHPProductShowEventForMTA(commodityWrappers, AppDataUtil.getStoreIdForMTA(), MTAManager.getInstance().getEnterPagePage(), floorName, pageNo);
                }else {
                    callback.onSuccessful(infls);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                callback.onFailed(e);
            }
        });
    }
}
