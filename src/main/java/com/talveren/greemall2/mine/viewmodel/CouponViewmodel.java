/*
 * Backs the coupon and pearl-card screens. Each public query or action method posts one request to
 * a fixed mall endpoint and, in its callback, publishes the parsed response into a dedicated
 * LiveData that the screen reads through the matching getter. Failures publish null into that same
 * LiveData, so observers must treat null as the error signal. Every failure except
 * queryCouponTypeStatus's also shows the server's display message as a toast; that one goes to
 * postException instead. queryCouponDetail and queryUserCouponDetail share couponDetail, so
 * whichever response arrives last is what observers see.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.BindPearlRequest;
import com.talveren.greemall2.bean.request.CenterCouponDetailRequest;
import com.talveren.greemall2.bean.request.CenterCouponListRequest;
import com.talveren.greemall2.bean.request.CouponDetailRequest;
import com.talveren.greemall2.bean.request.CouponListRequest;
import com.talveren.greemall2.bean.request.DelCouponRequest;
import com.talveren.greemall2.bean.request.GetCouponRequest;
import com.talveren.greemall2.bean.request.PearlHistoryRequest;
import com.talveren.greemall2.bean.request.UserIdPageRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BindPearlResponse;
import com.talveren.greemall2.bean.response.CenterCouponDetailResponse;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.bean.response.CouponRemoveResponse;
import com.talveren.greemall2.bean.response.CouponTypeStatusResponse;
import com.talveren.greemall2.bean.response.GetCouponResponse;
import com.talveren.greemall2.bean.response.PearlHistoryResponse;
import com.talveren.greemall2.bean.response.PearlListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in the LiveData fields below, and the callbacks publish with setValue, which
 * LiveData only allows on the main thread.
 */
public class CouponViewmodel extends BaseViewModel {
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();
    protected MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    protected MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    protected MutableLiveData<Integer> couponCount = new MutableLiveData<>();
    protected MutableLiveData<List<CouponListResponse>> couponList = new MutableLiveData<>();
    protected MutableLiveData<CouponDetailResponse> couponDetail = new MutableLiveData<>();
    protected MutableLiveData<CouponTypeStatusResponse> couponTypeStatus = new MutableLiveData<>();
    protected MutableLiveData<GetCouponResponse> claimCouponResult = new MutableLiveData<>();
    protected MutableLiveData<CenterCouponListResponse> centerCouponList = new MutableLiveData<>();
    protected MutableLiveData<CenterCouponDetailResponse> centerCouponDetail = new MutableLiveData<>();
    protected MutableLiveData<CouponRemoveResponse> couponRemove = new MutableLiveData<>();
    protected MutableLiveData<PearlListResponse> validPearlList = new MutableLiveData<>();
    protected MutableLiveData<PearlListResponse> invalidPearlList = new MutableLiveData<>();
    protected MutableLiveData<PearlHistoryResponse> pearlHistory = new MutableLiveData<>();
    protected MutableLiveData<BindPearlResponse> bindPearlResult = new MutableLiveData<>();

    public CouponViewmodel(@NonNull Application application) {
        super(application);
    }

    public void queryCouponList(CouponListRequest request) {

        // showDialog(true) is matched by showDialog(false) in both callbacks, so the dialog closes
        // whether the request succeeds or fails.
        showDialog(true);

        requestHelper.post(CouponListResponse.class, "mallv2/user/coupon/query_user_coupon_list", request, new OnHttpCallBack<List<CouponListResponse>>() {


            @Override
            public void onSuccessful(List<CouponListResponse> result) {

                // Only groups that actually contain coupons are kept
                List<CouponListResponse> list = new ArrayList<>();
                for (CouponListResponse baseResponse : result) {
                    // availableType is a static field on CouponListResponse, so every instance
                    // shares it and it is overwritten with the request's type on each pass. With
                    // an empty result the loop never runs, and it keeps whatever value an earlier
                    // call left.
                    CouponListResponse.availableType = request.getAvailableType();
                    // Example: groups holding 3, 0 and 2 coupons yield a two-element list; the
                    // group with an empty inner list is dropped rather than shown as an empty
                    // section.
                    if (baseResponse.getCouponUserDataVOList().size() != 0)
                        list.add(baseResponse);
                }
                // The filtered copy is published, not result itself, and it may be an empty list
                // when every group was empty, so an empty list and null mean different things to
                // observers.
                couponList.setValue(list);
                showDialog(false);
            }

            @Override
            public void onFailed(ApiException e) {
                showDialog(false);
                ToastUtils.showShort(e.getDisplayMessage());
                couponList.setValue(null);
            }
        });
    }

    public MutableLiveData<List<CouponListResponse>> getCouponList() {
        return couponList;
    }

    public MutableLiveData<CouponRemoveResponse> getCouponRemove() {
        return couponRemove;
    }

    public void queryCouponTypeStatus(UserIdRequest request) {

        requestHelper.post(CouponTypeStatusResponse.class, "mallv2/user/coupon/count_coupon_type_and_status", request, new OnHttpCallBack<CouponTypeStatusResponse>() {
            @Override
            public void onSuccessful(CouponTypeStatusResponse response) {
                couponTypeStatus.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                // Unlike the other failures in this class, the error is handed to postException
                // rather than shown as a toast, and then null is published.
                postException(e);
                couponTypeStatus.setValue(null);
            }
        });
    }

    public MutableLiveData<CouponTypeStatusResponse> getCouponTypeStatus() {
        return couponTypeStatus;
    }

    public MutableLiveData<Integer> getCouponCount() {
        return couponCount;
    }

    public MutableLiveData<GetCouponResponse> getClaimCouponResult() {
        return claimCouponResult;
    }

    public void queryInvalidPearlList (UserIdPageRequest request) {
        // The valid and invalid pearl-card lists use separate endpoints and separate LiveData, so
        // both can be loaded at once without one overwriting the other.
        requestHelper.post(PearlListResponse.class, "mallv2/user/pearl_card/invalid_list", request, new OnHttpCallBack<PearlListResponse>() {
            @Override
            public void onSuccessful(PearlListResponse response) {
                invalidPearlList.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                invalidPearlList.setValue(null);
            }
        });
    }

    public MutableLiveData<PearlListResponse> getInvalidPearlList() {
        return invalidPearlList;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public void queryPearlHistory (PearlHistoryRequest request) {
        requestHelper.post(PearlHistoryResponse.class, "mallv2/user/pearl_card/consume_history", request, new OnHttpCallBack<PearlHistoryResponse>() {
            @Override
            public void onSuccessful(PearlHistoryResponse response) {
                pearlHistory.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                pearlHistory.setValue(null);
            }
        });
    }

    public MutableLiveData<PearlHistoryResponse> getPearlHistory() {
        return pearlHistory;
    }

    public void queryValidPearlList (UserIdPageRequest request) {
        requestHelper.post(PearlListResponse.class, "mallv2/user/pearl_card/valid_list", request, new OnHttpCallBack<PearlListResponse>() {
            @Override
            public void onSuccessful(PearlListResponse response) {
                validPearlList.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                validPearlList.setValue(null);
            }
        });
    }

    public MutableLiveData<PearlListResponse> getValidPearlList() {
        return validPearlList;
    }

    public void bindPearlCard (BindPearlRequest request) {
        requestHelper.post(BindPearlResponse.class, "mallv2/user/pearl_card/bind", request, new OnHttpCallBack<BindPearlResponse>() {
            @Override
            public void onSuccessful(BindPearlResponse response) {
                int bindRes = response.getBindResult();
                // Only bind results 2, 4 and 5 publish the response. Results 1 and 3 show their
                // own toast but leave bindPearlResult unchanged, and any other value does nothing
                // at all. For example, a result of 4 shows the tip20 string and pushes the
                // response to observers, while 3 shows tip19 and observers are not notified.
                switch (bindRes) {
                    case 1:
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip17));
                        break;

                    case 2:
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip18));
                        bindPearlResult.setValue(response);
                        break;

                    case 3:
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip19));
                        break;

                    case 4:
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip20));
                        bindPearlResult.setValue(response);
                        break;

                    case 5:
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip21));
                        bindPearlResult.setValue(response);
                        break;
                }
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                bindPearlResult.setValue(null);
            }
        });
    }

    public void deleteCoupon(DelCouponRequest request) {

        requestHelper.post(CouponRemoveResponse.class, "mallv2/user/coupon/delete_user_coupon", request, new OnHttpCallBack<CouponRemoveResponse>() {
            @Override
            public void onSuccessful(CouponRemoveResponse response) {
                // Only a flag equal to "success" shows the confirmation toast and publishes the
                // response. Any other flag is ignored, so observers get neither a response nor
                // null.
                if ("success".equals(response.getFlag())) {
                    ToastUtils.showShort("删除成功");
                    couponRemove.setValue(response);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                couponRemove.setValue(null);
            }
        });
    }

    public MutableLiveData<BindPearlResponse> getBindPearlResult() {
        return bindPearlResult;
    }

    public void queryCenterCouponDetail(CenterCouponDetailRequest request) {
        requestHelper.post(CenterCouponDetailResponse.class, "mallv2/user/coupon/center_coupon_detail", request, new OnHttpCallBack<CenterCouponDetailResponse>() {


            @Override
            public void onSuccessful(CenterCouponDetailResponse response) {
                centerCouponDetail.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                centerCouponDetail.setValue(null);
            }
        });
    }

    public MutableLiveData<CenterCouponDetailResponse> getCenterCouponDetail() {
        return centerCouponDetail;
    }

    public void queryCenterCouponList(CenterCouponListRequest request) {

        showDialog(true);

        requestHelper.post(CenterCouponListResponse.class, "mallv2/user/coupon/query_center_list", request, new OnHttpCallBack<CenterCouponListResponse>() {


            @Override
            public void onSuccessful(CenterCouponListResponse response) {
                // Unlike queryCouponList, the center list response is published exactly as it
                // arrives, with no filtering of empty groups.
                centerCouponList.setValue(response);
                showDialog(false);
            }

            @Override
            public void onFailed(ApiException e) {
                showDialog(false);
                ToastUtils.showShort(e.getDisplayMessage());
                centerCouponList.setValue(null);
            }
        });

    }

    public MutableLiveData<CenterCouponListResponse> getCenterCouponList() {
        return centerCouponList;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public void claimCoupon(GetCouponRequest request) {
        // Uses a custom converter instead of the plain post so that selected non-success result
        // codes still reach onSuccessful as a parsed response.
        requestHelper.postWithConverter(request, "mallv2/classify/user_center/get_coupon", httpResult -> {
            // Result codes 1331-1333 are delivered as a normal response carrying the server message
            if (httpResult.getResult() == HttpUtils.getConfig().getSuccessfulCode() ||
                    httpResult.getResult() == 1331 || httpResult.getResult() == 1332 ||
                    httpResult.getResult() == 1333) {
                // The data payload's toString() is parsed with Gson, and the server message is
                // copied onto the response because onSuccessful toasts it. Example: result 1332
                // with message M yields a GetCouponResponse whose getMessage() returns M.
                GetCouponResponse response = GsonUtils.fromJson(httpResult.getData().toString(), GetCouponResponse.class);
                response.setMessage(httpResult.getMessage());
                return response;
            } else {
                // Any other code throws a ServerException carrying the code, message and data, so
                // no GetCouponResponse is built for it.
                throw new ServerException(httpResult.getResult(), httpResult.getMessage(), httpResult.getData());
            }
        }, new OnHttpCallBack<GetCouponResponse>() {

            @Override
            public void onSuccessful(GetCouponResponse response) {
                ToastUtils.showShort(response.getMessage());
                claimCouponResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                claimCouponResult.setValue(null);
            }
        });
    }

    public void queryCouponDetail(CouponDetailRequest request) {
        // Posts to the same center_coupon_detail path as queryCenterCouponDetail but parses into
        // CouponDetailResponse and writes couponDetail, the field that queryUserCouponDetail also
        // writes.
        requestHelper.post(CouponDetailResponse.class, "mallv2/user/coupon/center_coupon_detail", request, new OnHttpCallBack<CouponDetailResponse>() {

            @Override
            public void onSuccessful(CouponDetailResponse response) {
                couponDetail.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                couponDetail.setValue(null);
            }
        });
    }

    public void queryUserCouponDetail(CouponDetailRequest request) {
        // Shares couponDetail with queryCouponDetail and differs only in endpoint, so a screen
        // that fires both cannot tell which request the current value came from.
        requestHelper.post(CouponDetailResponse.class, "mallv2/user/coupon/user_coupon_detail", request, new OnHttpCallBack<CouponDetailResponse>() {

            @Override
            public void onSuccessful(CouponDetailResponse response) {
                couponDetail.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                couponDetail.setValue(null);
            }
        });
    }

    public MutableLiveData<CouponDetailResponse> getCouponDetail() {
        return couponDetail;
    }

}
