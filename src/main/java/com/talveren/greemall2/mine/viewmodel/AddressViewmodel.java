/*
 * Wraps the address-related server calls behind LiveData for screens to observe. Each load or save
 * method posts its request object through the inherited requestHelper. The callback then writes
 * the result into one MutableLiveData field, which a matching getter exposes. Every failure writes
 * null, except one special error code in queryUnsetAddressOrders, so an observer tells success
 * from failure with a null check; some methods also toast the server's display message. The
 * address-list endpoint feeds two separate fields, two save endpoints share saveAddressResult, and
 * the tag and flag fields are holders that no method here writes.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.AddTrailAddressRequest;
import com.talveren.greemall2.bean.request.AddressDetailRequest;
import com.talveren.greemall2.bean.request.AllAddressRequest;
import com.talveren.greemall2.bean.request.ModifyAddressRequest;
import com.talveren.greemall2.bean.request.SettingOrderAddressRequest;
import com.talveren.greemall2.bean.request.UpdateOrderAddressRequest;
import com.talveren.greemall2.bean.request.UpdateTrialAddressRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.AllAddressResponse;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.BaseUpdateResponse;
import com.talveren.greemall2.bean.response.CheckOrderResponse;
import com.talveren.greemall2.bean.response.ModifyAddressResponse;
import com.talveren.greemall2.bean.response.SettingOrderAddressResponse;
import com.talveren.greemall2.bean.response.UpdateOrderAddressResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;

import java.util.List;

public class AddressViewmodel extends BaseViewModel {


    /**
     * Filled only by loadAddressList; null after a failed request.
     */
    protected MutableLiveData<List<AddressInfoBean>> addressList = new MutableLiveData<>();

    /**
     * Filled by loadUserAddressList from the same endpoint as addressList. It is kept apart so a
     * request through one method never notifies the other field's observers.
     */
    protected MutableLiveData<List<AddressInfoBean>> userAddressList = new MutableLiveData<>();

    /**
     * Written by both saveOrUpdateAddress and saveTrialAddress, so an observer cannot tell from
     * the value alone which call produced it.
     */
    protected MutableLiveData<ModifyAddressResponse> saveAddressResult = new MutableLiveData<>();

    /**
     * Set only by changeDeliveryAddress; sendChangeDeliveryAddress reports to its own callback and
     * leaves this untouched.
     */
    protected MutableLiveData<UpdateOrderAddressResponse> changeDeliveryResult = new MutableLiveData<>();

    protected MutableLiveData<SettingOrderAddressResponse> batchDeliveryResult = new MutableLiveData<>();

    /**
     * Set by loadAddressDetail to the single address returned, or null on failure.
     */
    protected MutableLiveData<AddressInfoBean> addressDetail = new MutableLiveData<>();

    /**
     * On success this holds a freshly built BaseSuccessResponse rather than the server's body; on
     * failure it holds null.
     */
    protected MutableLiveData<BaseSuccessResponse> deleteResult = new MutableLiveData<>();

    protected MutableLiveData<Integer> addressCount = new MutableLiveData<>();

    protected MutableLiveData<Integer> addressPosition = new MutableLiveData<>();

    protected MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>();


    /**
     * Set by loadAllCityAddresses; null after a failed request.
     */
    protected MutableLiveData<List<AllAddressResponse>> allCityAddresses = new MutableLiveData<>();

    /**
     * Holds a non-null, empty CheckOrderResponse when the server fails with code 1688, so a
     * non-null value does not by itself mean orders were returned.
     */
    protected MutableLiveData<CheckOrderResponse> unsetAddressOrders = new MutableLiveData<>();


    /**
     * Set only by registerTrialAddress, not by saveTrialAddress, which writes saveAddressResult
     * instead.
     */
    protected MutableLiveData<BaseUpdateResponse> trialAddressResult = new MutableLiveData<>();

    /**
     * The address tag being edited: its id (1 home, 2 company, 3 school, 4 custom, -1 none), the
     * custom tag input's mode and whether that input has focus.
     */
    protected MutableLiveData<Integer> tagId = new MutableLiveData<>();

    protected MutableLiveData<Integer> tagMode = new MutableLiveData<>();

    protected MutableLiveData<Boolean> tagFocused = new MutableLiveData<>();

    public AddressViewmodel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getTagId() {
        return tagId;
    }

    public MutableLiveData<Integer> getTagMode() {
        return tagMode;
    }

    public MutableLiveData<Boolean> getTagFocused() {
        return tagFocused;
    }

    public MutableLiveData<ModifyAddressResponse> getSaveAddressResult() {
        return saveAddressResult;
    }

    /**
     * 查询用户地址列表
     */
    public void loadUserAddressList(UserIdRequest request){
        String url = "mallv2/user/user_address/query_user_address_list";
        // Only the element class is passed; onSuccessful receives the data typed as a List of that
        // class.
        requestHelper.postRequest(AddressInfoBean.class, url, request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> data) {
                userAddressList.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Failure is silent here: no toast, only a null value for observers.
                userAddressList.setValue(null);
            }
        });
    }
    public MutableLiveData<List<AddressInfoBean>> getUserAddressList() {
        return userAddressList;
    }


    public MutableLiveData<SettingOrderAddressResponse> getBatchDeliveryResult() {
        return batchDeliveryResult;
    }

    public MutableLiveData<Integer> getAddressCount() {
        return addressCount;
    }

    public MutableLiveData<Boolean> getEnabledFlag() {
        return enabledFlag;
    }

    public MutableLiveData<Integer> getAddressPosition() {
        return addressPosition;
    }


    public MutableLiveData<UpdateOrderAddressResponse> getChangeDeliveryResult() {
        return changeDeliveryResult;
    }

    public MutableLiveData<BaseUpdateResponse> getTrialAddressResult() {
        return trialAddressResult;
    }

    /**
     * 批量设置订单地址
     */
    public void batchChangeDeliveryAddress(SettingOrderAddressRequest request) {
        String url = "mallv2/order/order_detail/batch_change_delivery_address";
        // The server's response object is published unchanged on success.
        requestHelper.postRequest(SettingOrderAddressResponse.class, url, request, new OnHttpCallBack<SettingOrderAddressResponse>() {
            @Override
            public void onSuccessful(SettingOrderAddressResponse data) {
                batchDeliveryResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Failure both clears the result to null and toasts the exception's display
                // message, so the screen needs no message handling of its own.
                batchDeliveryResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * 修改订单地址
     */
    public void changeDeliveryAddress(UpdateOrderAddressRequest request) {
        String url = "mallv2/order/order_detail/change_delivery_address";
        // Same endpoint as sendChangeDeliveryAddress, but parsing is left to requestHelper and the
        // outcome goes to changeDeliveryResult.
        requestHelper.postRequest(UpdateOrderAddressResponse.class, url, request, new OnHttpCallBack<UpdateOrderAddressResponse>() {
            @Override
            public void onSuccessful(UpdateOrderAddressResponse data) {
                changeDeliveryResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                changeDeliveryResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * Posts to the same endpoint as changeDeliveryAddress, but the caller's converter turns the
     * raw HttpResult into the response and the caller's callback receives the outcome. No LiveData
     * field is written and no toast is shown, so error display is up to the callback.
     */
    public void sendChangeDeliveryAddress(UpdateOrderAddressRequest request, Function<HttpResult, UpdateOrderAddressResponse> converter,OnHttpCallBack<UpdateOrderAddressResponse> callBack){
        String url = "mallv2/order/order_detail/change_delivery_address";
        requestHelper.postRequestWithConverter(url, request, converter, callBack);
    }

    /**
     * 填写试用收货地址
     */
    public void registerTrialAddress(UpdateTrialAddressRequest request){
        // Uses a different endpoint and result field from saveTrialAddress: this one reports to
        // trialAddressResult.
        String url = "mallv2/activity/trial/register_delivery_address";
        requestHelper.postRequest(BaseUpdateResponse.class, url, request, new OnHttpCallBack<BaseUpdateResponse>() {
            @Override
            public void onSuccessful(BaseUpdateResponse data) {
                trialAddressResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                trialAddressResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }


    public void saveOrUpdateAddress(ModifyAddressRequest request, boolean isSave) {
        String url = "mallv2/user/user_address/save_or_update_user_address";
        requestHelper.postRequest(ModifyAddressResponse.class, url, request,
                new OnHttpCallBack<ModifyAddressResponse>() {
                    @Override
                    public void onSuccessful(ModifyAddressResponse data) {
                        // isSave only chooses the success message, save_success when true and
                        // update_successful when false; the URL and request are the same either
                        // way.
                        ToastUtils.showShort(StringUtils.getString(isSave ? R.string.save_success : R.string.update_successful));
                        saveAddressResult.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());
                        saveAddressResult.setValue(null);
                    }
                });
    }

    /**
     * 保存试用地址
     */
    public void saveTrialAddress(AddTrailAddressRequest request){
        String url = "mallv2/activity/trial/save_delivery_address";
        requestHelper.postRequest(ModifyAddressResponse.class, url, request,
                new OnHttpCallBack<ModifyAddressResponse>() {

                    @Override
                    public void onSuccessful(ModifyAddressResponse data) {
                        // Unlike saveOrUpdateAddress, success shows no toast here, while failure
                        // still toasts before setting null.
                        saveAddressResult.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());
                        saveAddressResult.setValue(null);
                    }
                });
    }

    /**
     * 查询未设置地址的订单
     */
    public void queryUnsetAddressOrders(UserIdRequest request){
        String url = "mallv2/order/query_un_set_address_order";
        requestHelper.postRequest(CheckOrderResponse.class, url, request, new OnHttpCallBack<CheckOrderResponse>() {
            @Override
            public void onSuccessful(CheckOrderResponse data) {
                unsetAddressOrders.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Code 1688 is not treated as an error: observers get an empty CheckOrderResponse
                // and no toast appears. Any other failure toasts the message and sets null.
                if (e.getCode() == 1688){
                    unsetAddressOrders.setValue(new CheckOrderResponse());
                }else {
                    ToastUtils.showShort(e.getDisplayMessage());
                    unsetAddressOrders.setValue(null);
                }
            }
        });
    }

    public void deleteAddress(AddressDetailRequest request) {
        String url = "mallv2/user/user_address/delete_user_address";
        requestHelper.postRequest(BaseSuccessResponse.class, url, request,
                new OnHttpCallBack<BaseSuccessResponse>() {
                    @Override
                    public void onSuccessful(BaseSuccessResponse data) {
                        // The data argument is ignored; a new object marks success, so observers
                        // need only a non-null check.
                        deleteResult.setValue(new BaseSuccessResponse());
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed delete sets null with no toast.
                        deleteResult.setValue(null);
                    }
                });
    }

    public void loadAddressDetail(AddressDetailRequest request) {
        String url = "mallv2/user/user_address/get_user_address_detail";
        // Unlike the two list loaders, the callback here takes one AddressInfoBean, not a List of
        // them.
        requestHelper.postRequest(AddressInfoBean.class, url, request, new OnHttpCallBack<AddressInfoBean>() {
            @Override
            public void onSuccessful(AddressInfoBean data) {
                addressDetail.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                addressDetail.setValue(null);
            }
        });
    }

    public MutableLiveData<AddressInfoBean> getAddressDetail() {
        return addressDetail;
    }

    /**
     * Same endpoint and request type as loadUserAddressList, but the results go to addressList.
     */
    public void loadAddressList(UserIdRequest request) {
        String url = "mallv2/user/user_address/query_user_address_list";
        requestHelper.postRequest(AddressInfoBean.class, url, request,
                new OnHttpCallBack<List<AddressInfoBean>>() {
                    @Override
                    public void onSuccessful(List<AddressInfoBean> data) {
                        addressList.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // Failure is silent here: no toast, only null.
                        addressList.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<AddressInfoBean>> getAddressList() {
        return addressList;
    }

    public void loadAllCityAddresses(AllAddressRequest request) {
        String url = "mallv2/classify/seller_center/mall_address/all_city_address";
        // AllAddressResponse is the element class; the callback receives a List of them.
        requestHelper.postRequest(AllAddressResponse.class, url, request,
                new OnHttpCallBack<List<AllAddressResponse>>() {
                    @Override
                    public void onSuccessful(List<AllAddressResponse> data) {
                        allCityAddresses.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        allCityAddresses.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<AllAddressResponse>> getAllCityAddresses() {
        return allCityAddresses;
    }

    public MutableLiveData<CheckOrderResponse> getUnsetAddressOrders() {
        return unsetAddressOrders;
    }

    public MutableLiveData<BaseSuccessResponse> getDeleteResult() {
        return deleteResult;
    }


}
