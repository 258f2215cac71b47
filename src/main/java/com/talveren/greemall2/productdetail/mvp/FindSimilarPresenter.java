/*
 * Loads a page of similar-product recommendations through ProductDetailModel and reports the
 * result to the view. The progress indicator is shown only for the first page but hidden on both
 * success and failure.
 */
package com.talveren.greemall2.productdetail.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.AssociateRecommendRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;

public class FindSimilarPresenter {
    private ProDetailContract.FindSimilarView mView;
    private ProDetailContract.ProDetailModel mModel;

    public FindSimilarPresenter(ProDetailContract.FindSimilarView view) {
        mView = view;
        mModel = new ProductDetailModel();
    }

    public void getSimilarRecommend(AssociateRecommendRequest request) {
        // Later pages skip showing the progress indicator, yet hidePb still runs in every
        // callback.
        if (request.getPageIndex() == 1) {
            mView.showPb();
        }
        mModel.getRecommendList(request, new OnHttpCallBack<AssociateRecommendResponse>() {
            @Override
            public void onSuccessful(AssociateRecommendResponse result) {
                // A result with no key product is dropped without notifying the view.
                if (result != null && result.getKeyProduct() != null) {
                    mView.onQuerySuccess(result);
                }
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
