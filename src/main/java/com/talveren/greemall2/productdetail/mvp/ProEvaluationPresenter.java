/*
 * Loads one page of product reviews for the all-reviews view. Each call shows progress, builds a
 * ProEvaluationRequest, and sends it through ProductDetailModel. On success the response goes to
 * the view, and on failure the ApiException does; progress is hidden after either one. The two
 * overloads differ only in page size (fixed at 10, or given by the caller) and in the optional
 * resource field.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ProEvaluationRequest;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;

public class ProEvaluationPresenter {
    private ProDetailContract.ProDetailModel mModel;
    private ProDetailContract.ProAllEvaView mView;

    public ProEvaluationPresenter(ProDetailContract.ProAllEvaView mView) {
        this.mView = mView;
        // Creates its own ProductDetailModel instead of receiving one, so every instance calls the
        // real model.
        mModel = new ProductDetailModel();
    }

    /**
     * Worked example: getEvaList(2, p, s, 1, "x") sends pageNo "2", pageSize "10", sortType "1"
     * and resource "x". The request fields are strings, so every number is converted with
     * String.valueOf.
     */
    public void getEvaList(int pageNo, String productId, String skuId, int sort,String isHasConvent) {
        mView.showPb();
        ProEvaluationRequest request = new ProEvaluationRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("10");
        request.setSortType(String.valueOf(sort));
        request.setProductId(productId);
        request.setSkuId(skuId);
        // Resource is set only when isHasConvent is neither null nor empty; otherwise that field
        // is left unset.
        if(!StringUtils.isEmpty(isHasConvent)){
            request.setResource(isHasConvent);
        }
        // The user id is attached only when someone is logged in; anonymous requests omit it
        // instead of sending an empty value.
        String userId = LoginUserManager.getLoginUid();
        if(!TextUtils.isEmpty(userId)){
            request.setUserId(userId);
        }
        mModel.getEvaluationList(request, new OnHttpCallBack<ProEvaluationResponse>() {
            @Override
            public void onSuccessful(ProEvaluationResponse data) {
                // The view gets the data before hidePb on both paths, so the progress indicator
                // stays up while the list refreshes.
                mView.getEvaListCallback(data);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * Same flow as the other overload, but the caller chooses the page size, and resource is never
     * set.
     */
    public void getEvaList(int pageNo, String productId, String skuId, int sort, int pagesize) {
        mView.showPb();
        ProEvaluationRequest request = new ProEvaluationRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize(String.valueOf(pagesize));
        request.setSortType(String.valueOf(sort));
        request.setProductId(productId);
        request.setSkuId(skuId);
        String userId = LoginUserManager.getLoginUid();
        if(!TextUtils.isEmpty(userId)){
            request.setUserId(userId);
        }
        mModel.getEvaluationList(request, new OnHttpCallBack<ProEvaluationResponse>() {
            @Override
            public void onSuccessful(ProEvaluationResponse data) {
                mView.getEvaListCallback(data);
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
