/*
 * Loads the coupons for a product and lets the user claim one, via ProductDetailModel.
 * getCouponList flattens the grouped response into one list in which each group-name header is
 * followed by that group's coupons, then hands it to the view's adapter. getCoupon passes a
 * converter that turns the raw response into a ProGetCouponResponseP1 or throws, then reports the
 * claim state for the tapped position.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ProCouponListRequest;
import com.talveren.greemall2.bean.request.ProGetCouponRequest;
import com.talveren.greemall2.bean.response.ProCouponListResponse;
import com.talveren.greemall2.bean.response.ProGetCouponResponseP1;
import com.talveren.greemall2.productdetail.adapter.ProductCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProCouponPresenter {

    private ProDetailContract.ProCouponView mView;
    private ProDetailContract.ProDetailModel mModel;

    public ProCouponPresenter(ProDetailContract.ProCouponView view) {
        mView = view;
        mModel = new ProductDetailModel();
    }

    public void getCouponList(String productId, String categoryId, String brandId, String shopId) {
        mView.showPb();
        ProCouponListRequest request = new ProCouponListRequest(productId, categoryId, brandId, shopId);
        String userId = LoginUserManager.getLoginUid();
        // The list request is sent even without a login user; the user id is set only when one
        // exists, whereas getCoupon returns early in that case.
        if (userId != null) {
            request.setUserId(userId);
        }
        mModel.getCouponList(request, new OnHttpCallBack<ProCouponListResponse>() {
            @Override
            public void onSuccessful(ProCouponListResponse result) {
                // An empty or missing record list leaves the adapter's current items untouched.
                if (result != null && result.getRecords() != null && result.getRecords().size()>0) {
                    ProductCouponAdapter adapter = mView.getAdapter();
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (ProCouponListResponse.ProCouponRecordsBean bean : result.getRecords()) {
                        // For example, two groups holding 2 and 3 coupons give a 7-item list:
                        // header, 2 coupons, header, 3 coupons.
                        list.add(new ProCouponListResponse.ProCouponGroupBean(bean.getCouponGroupName()));
                        list.addAll(bean.getCouponCommodityDetailDataVOList());
                    }
                    adapter.setList(list);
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

    public void getCoupon(String couponId, int position) {
        String userId = LoginUserManager.getLoginUid();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mView.showPb();
        ProGetCouponRequest request = new ProGetCouponRequest(couponId, userId);

        mModel.getCoupon(request, result -> {
            if (result != null && result.getData() != null) {
                // A non-negative result code counts as success: the data's toString output is
                // parsed by Gson into ProGetCouponResponseP1, which carries the server message as
                // its toast text. A negative code raises ServerException with the code, message
                // and data.
                if (result.getResult() >= 0) {
                    ProGetCouponResponseP1 responseP1 = GsonUtils.fromJson(result.getData().toString(),
                            ProGetCouponResponseP1.class);
                    responseP1.setToastMessage(result.getMessage());
                    return responseP1;
                } else {
                    throw new ServerException(result.getResult(), result.getMessage(), result.getData());
                }
            }
            // Reached when the response or its data is null.
            throw new NullPointerException("|返回结果为null|");
        }, new OnHttpCallBack<ProGetCouponResponseP1>() {
            @Override
            public void onSuccessful(ProGetCouponResponseP1 result) {
                mView.showHint(result.getToastMessage());
                // The position argument is passed back unchanged alongside the returned state and
                // hadGet values.
                mView.getCouponCallback(result.getState(), position, result.getHadGet());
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
