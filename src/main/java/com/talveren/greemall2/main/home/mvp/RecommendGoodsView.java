/*
 * Supplies the recommended-goods presenter with the cid and store id for each request and the
 * preloaded recommend response, and lets it reset the no-more state.
 */
package com.talveren.greemall2.main.home.mvp;

import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;

public interface RecommendGoodsView extends PagingLoadContract.PagingLoadView<BaseTypeBean> {
    String getCId();
    String getStoreId();
    void showHint(String hint);
    HomeRecommendResponse getHomeRecommendResponse();
    void resetNoMore();
}
