/*
 * Fetches and submits a user's business cooperation record for a product through
 * ProductDetailModel, reporting progress, results and errors to the view. Both requests are
 * skipped entirely when there is no login user id. getBusinessInfo caches the returned id and
 * cooperation type in fields that the getters expose, so those read null and 0 until a fetch
 * succeeds. A successful commit or update posts a bus event tagged pro_detail_business_close.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ProGetBusinessRequest;
import com.talveren.greemall2.bean.request.ProUpdateBusinessRequest;
import com.talveren.greemall2.bean.response.ProGetBusinessResponse;
import com.talveren.greemall2.bean.response.ProUpdateBusinessResponse;

public class ProBusinessPresenter {
    private ProDetailContract.ProBusiness mView;
    private ProDetailContract.ProDetailModel mModel;

    private String businessId;
    private int cooperationType;

    public ProBusinessPresenter(ProDetailContract.ProBusiness view) {
        mView = view;
        mModel = new ProductDetailModel();
    }

    public void getBusinessInfo(String productId) {
        String userId = LoginUserManager.getLoginUid();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        mView.showPb();
        ProGetBusinessRequest request = new ProGetBusinessRequest(productId, userId);
        mModel.getBusinessInfo(request, new OnHttpCallBack<ProGetBusinessResponse>() {
            @Override
            public void onSuccessful(ProGetBusinessResponse result) {
                if (result != null) {
                    // The view is told only when the record has an id, but the fields below are
                    // overwritten either way, so a response with an empty id replaces a previously
                    // cached id.
                    if (!TextUtils.isEmpty(result.getId())) {
                        mView.getDataSuccess(result);
                    }
                    businessId = result.getId();
                    cooperationType = result.getCooperationType();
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

    public void commitOrUpdateBusiness(ProUpdateBusinessRequest request, boolean update) {
        String userId = LoginUserManager.getLoginUid();
        if(TextUtils.isEmpty(userId)){
            return;
        }
        mView.showPb();
        request.setUserId(userId);
        mModel.commitOrUpdateBusiness(request, new OnHttpCallBack<ProUpdateBusinessResponse>() {
            @Override
            public void onSuccessful(ProUpdateBusinessResponse result) {
                // The update flag only chooses which hint text is shown; the same model call
                // handles both commit and update.
                if (update) {
                    mView.showHint("修改成功");
                } else {
                    mView.showHint("提交成功");
                }
                mView.hidePb();
                // Sent only on success, after hidePb; a failure posts no bus event.
                BusUtils.post("pro_detail_business_close");
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    public String getBusinessId() {
        return businessId;
    }

    public int getCooperationType() {
        return cooperationType;
    }
}
