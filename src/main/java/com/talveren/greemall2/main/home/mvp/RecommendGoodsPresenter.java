/*
 * Paging presenter for the recommended-goods list. getNetData reads the cid and store id from the
 * view. With no usable cid it shows six preview placeholders and sends no request; on the first
 * real load it shows a loading footer once, then asks RecommendGoodsModel for the page and passes
 * the result to showDta. setData merges a page into the view's own list: it drops the last entry,
 * appends the page, and adds a footer whose flag says whether a full page came back. The isFirst
 * flag is shared by these steps.
 */
package com.talveren.greemall2.main.home.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsPresenter extends PagingLoadPresenter<BaseTypeBean> {
    private final RecommendGoodsView mView;
    private final RecommendGoodsModel mModel;
    /**
     * True until the first real load has shown its loading footer; while it is true, setData
     * appends no footer of its own.
     */
    private boolean isFirst  ;//首次标志

    public RecommendGoodsPresenter(RecommendGoodsView view){
        super(view);
        mView = view;
        mModel = new RecommendGoodsModel(view.getLifeCycle());
        isFirst = true;
    }

    @Override
    public void getNetData(final int page, int pageSize) {
        String storeId = mView.getStoreId();
        String cid = mView.getCId();
        LogUtils.d("cid"+cid);
        // An empty cid or "0" means there is nothing to request, so six placeholders are shown and
        // no request is sent.
        if(StringUtils.isEmpty(cid) || cid.equals("0")){
            // 展示预加载占位
            List<BaseTypeBean> bottom = new ArrayList<>();
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            showDta(bottom);
            return;
        }
        // Runs only on the first load with base state 0. isFirst is cleared after showDta, so that
        // pass leaves the loading footer as the last item, and the page that follows replaces it.
        if(state == 0 && isFirst){
            //首次 展示底部loading
            List<BaseTypeBean> bottom = new ArrayList<>();
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER,true));
            showDta(bottom);
            isFirst = false;
            mView.resetNoMore();
        }
        mModel.getRecommendGoods(page, storeId, cid, new OnHttpCallBack<List<BaseTypeBean>>() {
            @Override
            public void onSuccessful(List<BaseTypeBean> t) {
                showDta(t);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the list is left as it is; only the progress is hidden and the error
                // passed to the view.
                mView.hintPb();
                mView.onError(e);
            }
        });
    }

    @Override
    public void setData(List<BaseTypeBean> pageData) {
        List<BaseTypeBean> data = mView.getData();
        // The last entry is treated as the footer or placeholder to replace. Every merge removes
        // exactly one item, whatever it is, before appending.
        if(data.size()>0){
            data.remove(data.size()-1);
        }
        data.addAll(pageData);
        String cid = mView.getCId();
        // Placeholder passes get no footer, so the list ends with the placeholders themselves.
        if(StringUtils.isEmpty(cid) || cid.equals("0")){
            return;
        }
        if(isFirst){
            return;
        }else {
            // The footer flag is true only for a full page. Example: 10 items give true, meaning
            // more may follow; 7 items give false.
            data.add( new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER,pageData.size()<10?false:true));
        }
    }

    /** 展示推荐数据 */
    private void getDefaultHomeRecommend(){
        // Same placeholder and first-load steps as getNetData, but the page is built from the
        // view's preloaded HomeRecommendResponse instead of a request. Floor is fixed at 1,
        // DownAndUpStatus is always true, and any getHomePageRecommendAdVO ad goes in at index 1.
        String cid = mView.getCId();
        LogUtils.d("cid"+cid);
        if(StringUtils.isEmpty(cid) || cid.equals("0")){
            // 展示预加载占位
            List<BaseTypeBean> bottom = new ArrayList<>();
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW));
            showDta(bottom);
            return;
        }
        if(state == 0 && isFirst){
            //首次 展示底部loading
            List<BaseTypeBean> bottom = new ArrayList<>();
            bottom.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_FOOTER,true));
            showDta(bottom);
            isFirst = false;
            mView.resetNoMore();
        }
        List<BaseTypeBean> infls = new ArrayList<>();
        HomeRecommendResponse homeRecommendResponse = mView.getHomeRecommendResponse();
        if (homeRecommendResponse!=null && homeRecommendResponse.getHomeRecommendProductVOList()!=null
                &&homeRecommendResponse.getHomeRecommendProductVOList().size()>0) {
            for (int i=0;i<homeRecommendResponse.getHomeRecommendProductVOList().size();i++){
                HomeRecommendResponse.HomeRecommendProductVOListBean list =  homeRecommendResponse.getHomeRecommendProductVOList().get(i);
                GoodsSimpleBean goodsSimpleBean = new GoodsSimpleBean();
                goodsSimpleBean.setSkuNo(list.getSkuNo());
                goodsSimpleBean.setProductId(list.getProductId());
                goodsSimpleBean.setProductName(list.getProductName());
                goodsSimpleBean.setThumbUrl(list.getThumbUrl());
                goodsSimpleBean.setActivityLabels(list.getActivityLabs());
                goodsSimpleBean.setProductAttribute(list.getProductAttribute());
                goodsSimpleBean.setCurrentPrice(list.getCurrentPrice());
                goodsSimpleBean.setOriginalPrice(list.getOriginalPrice());
                goodsSimpleBean.setSales(list.getSalesVolume());
                goodsSimpleBean.setActivityType(list.getActivityType());
                goodsSimpleBean.setSelfRunFlag(list.getSelfRunFlag());
                goodsSimpleBean.setFloor(1);
                goodsSimpleBean.setTitle(homeRecommendResponse.getFloorName());
                goodsSimpleBean.setDownAndUpStatus(true);
                goodsSimpleBean.setInStore(true);
                infls.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS,goodsSimpleBean));
            }
            if(infls.size()>=1 && homeRecommendResponse.getHomePageRecommendAdVO() != null){
                infls.add(1,new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_INSERT,homeRecommendResponse.getHomePageRecommendAdVO()));
            }
            showDta(infls);
        }else {
            // With no recommend products, an empty list still goes to showDta.
            showDta(infls);
        }
    }
}
