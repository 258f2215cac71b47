/*
 * Loads trade-in order details in two chained requests. loadOrderDetail fetches the first page of
 * up to 10 records for an order, and the first record's spec code then drives a second request for
 * the shop detail. The detail response and that record are paired in an OldForNewData and posted
 * to oldForNewData, while failures of either request are posted to the inherited messageLiveData.
 * postValue is used throughout, so these callbacks may run on any thread.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.OldForNewData;
import com.talveren.greemall2.bean.response.OldForNewDetailResponse;
import com.talveren.greemall2.bean.response.OldToNewDetailBean;
import com.talveren.greemall2.constant.UrlConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeInInfoViewModel extends BaseViewModel {

    protected MutableLiveData<OldForNewData> oldForNewData = new MutableLiveData<>();

    public TradeInInfoViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 请求详情
     */
    private void loadSelfShopDetail(OldToNewDetailBean.PageInfoDTO.RecordsDTO dto){
        // A raw Map keyed by the server's parameter names. dto must be non-null because speCode is
        // read from it.
        Map params = new HashMap();
        params.put("userId", UserSession.getUserId());
        params.put("speCode", dto.getSpeCode());

        requestHelper.request(OldForNewDetailResponse.class,
                UrlConstant.OLD_TO_NEW_SELF_SHOP_DETAIL,
                params,
                new OnHttpCallBack<OldForNewDetailResponse>() {

            @Override
            public void onSuccessful(OldForNewDetailResponse data) {
                Log.i("TAG", data.toString());
                // The record is kept with its detail, so an observer receives both together
                // without tracking which record was requested.
                OldForNewData obj = new OldForNewData();
                obj.data = data;
                obj.dto = dto;
                oldForNewData.postValue(obj);
            }

            @Override
            public void onFailed(ApiException e) {
                Log.i("TAG", e.toString());
                // Failures of this second step go to messageLiveData. A failure of the first step
                // goes there too.
                messageLiveData.postValue(e);
            }
        });
    }

    public MutableLiveData<OldForNewData> getOldForNewData() {
        return oldForNewData;
    }

    /**
     * Only the first page is requested, with pageIndex 1 and pageSize 10, and only its first
     * record is used.
     */
    public void loadOrderDetail(String orderId) {
        Map params = new HashMap();
        params.put("userId", UserSession.getUserId());
        params.put("orderId", orderId);
        params.put("pageIndex", 1);
        params.put("pageSize", 10);

        requestHelper.request(OldToNewDetailBean.class,
                "mallv2/activity/old_for_new/order_detail",
                params,
                new OnHttpCallBack<OldToNewDetailBean>() {

            @Override
            public void onSuccessful(OldToNewDetailBean data) {
                Log.i("TAG", data.toString());
                // Missing page info or records throw inside the try and are only printed, so
                // neither LiveData is updated. An empty record list likewise ends the chain
                // without notifying anyone.
                try {
                    List<OldToNewDetailBean.PageInfoDTO.RecordsDTO> dto = data.getPageInfo().getRecords();
                    if(!dto.isEmpty()){
                        OldToNewDetailBean.PageInfoDTO.RecordsDTO entity = dto.get(0);
                        // Starts the second request; its result arrives later on oldForNewData or
                        // messageLiveData.
                        loadSelfShopDetail(entity);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                Log.i("TAG", e.toString());
                messageLiveData.postValue(e);
            }
        });
    }
}
