/*
 * Backs the personal-centre screen and its sub-pages: each method sends one request through the
 * inherited requestHelper and publishes the reply in its own LiveData, exposed by a getter. Some
 * handlers touch shared state. loadUserInfo copies the nickname and auth state into UserSession
 * and UserInfoManager, while loadInvitationProgress reads the session shop id before sending.
 * Failure handling varies per call between a null emission, a toast, postException, or leaving the
 * old value in place, so each observer must follow its own method's convention. Two success
 * handlers skip emitting on an empty or null reply.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CheckShopInfoRequest;
import com.talveren.greemall2.bean.request.CreditRequest;
import com.talveren.greemall2.bean.request.InvoiceRequest;
import com.talveren.greemall2.bean.request.LogoutRequest;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.request.ModifyUserInfoRequest;
import com.talveren.greemall2.bean.request.ShopIdRequest;
import com.talveren.greemall2.bean.request.TaxCodeRequest;
import com.talveren.greemall2.bean.request.UserAdvertisingRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.CheckShopInfoResponse;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.bean.response.InvitationProcessing;
import com.talveren.greemall2.bean.response.InvoiceResponse;
import com.talveren.greemall2.bean.response.LastDeliveryResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.ModifyInvoiceResponse;
import com.talveren.greemall2.bean.response.ModifyUserInfoResponse;
import com.talveren.greemall2.bean.response.MyInfoResponse;
import com.talveren.greemall2.bean.response.ShopQrCodeBgResponse;
import com.talveren.greemall2.bean.response.ShopQrcodeResponse;
import com.talveren.greemall2.bean.response.TaxCodeResponse;
import com.talveren.greemall2.bean.response.UserAdvertisingResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.braritra.util.UserInfoManager;

import java.util.HashMap;
import java.util.List;

public class MineViewmodel extends BaseViewModel {

    /**
     * Each LiveData keeps the last outcome of one request. creditResult and creditHistory are
     * filled from the same endpoint, but by different methods.
     */
    protected MutableLiveData<UserInfoResponse> userInfo = new MutableLiveData<>();
    protected MutableLiveData<ModifyUserInfoResponse> modifyUserInfoResult = new MutableLiveData<>();
    protected MutableLiveData<MyInfoResponse> myInfo = new MutableLiveData<>();
    protected MutableLiveData<MessageResponse> unreadCount = new MutableLiveData<>();
    protected MutableLiveData<UserAdvertisingResponse> advertising = new MutableLiveData<>();
    protected MutableLiveData<List<LastDeliveryResponse>> lastDeliveries = new MutableLiveData<>();
    protected MutableLiveData<ModifyInvoiceResponse> saveInvoiceResult = new MutableLiveData<>();
    protected MutableLiveData<TaxCodeResponse> taxCode = new MutableLiveData<>();
    protected MutableLiveData<InvoiceResponse> invoice = new MutableLiveData<>();
    protected MutableLiveData<CreditResponse> creditResult = new MutableLiveData<>();
    protected MutableLiveData<CreditResponse> creditHistory = new MutableLiveData<>();
    protected MutableLiveData<BaseSuccessResponse> logoutResult = new MutableLiveData<>();
    protected MutableLiveData<CheckShopInfoResponse> shopInfoCheck = new MutableLiveData<>();
    protected MutableLiveData<ShopQrcodeResponse> shopQrCode = new MutableLiveData<>();
    protected MutableLiveData<ShopQrCodeBgResponse> shopQrCodeBackground = new MutableLiveData<>();
    protected MutableLiveData<Boolean> trialActivityFlag = new MutableLiveData<>();
    protected MutableLiveData<CheckVersionUpdateResponse> versionUpdate = new MutableLiveData<>();
    protected MutableLiveData<InvitationProcessing> invitationProgress = new MutableLiveData<>();
    /**
     * Fixed ad type sent with every advertising query by loadAdvertising.
     */
    private static final String advertisingType = "20";

    public MineViewmodel(@NonNull Application application) {
        super(application);
    }

    /*查询功能计数*/
    public void loadFunctionsCount(UserIdRequest request) {
        // Failure emits null into myInfo, read through getMyInfo.
        requestHelper.send(MyInfoResponse.class, "mallv2/user/functions_count/count", request, new OnHttpCallBack<MyInfoResponse>() {
            @Override
            public void onSuccessful(MyInfoResponse result) {
                myInfo.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                myInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<InvitationProcessing> getInvitationProgress() {
        return invitationProgress;
    }

    /*获取发票信息*/
    public void loadInvoice(String partyId) {
        // The request is built from partyId rather than taken as a UserIdRequest, so the caller
        // chooses which id is queried.
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(partyId);
        requestHelper.send(InvoiceResponse.class, "mallv2/user/invoice/query_invoice", userIdRequest, new OnHttpCallBack<InvoiceResponse>() {
            @Override
            public void onSuccessful(InvoiceResponse result) {
                invoice.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure only a toast is shown and invoice is not written. Observers get no
                // emission and keep any previous invoice.
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    public MutableLiveData<InvoiceResponse> getInvoice() {
        return invoice;
    }


    /*查询上次交货单*/
    public void loadLastDeliveries(UserIdRequest request) {
        requestHelper.send(LastDeliveryResponse.class, "mallv2/order/order_delivery/query_latest_delivery", request, new OnHttpCallBack<List<LastDeliveryResponse>>() {
            @Override
            public void onSuccessful(List<LastDeliveryResponse> result) {
                // A null or empty list is ignored, leaving earlier deliveries in place, while a
                // failure clears them to null. So an empty reply and a failed one look different
                // to observers.
                if (result != null && result.size() > 0) {
                    lastDeliveries.setValue(result);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                lastDeliveries.setValue(null);
            }
        });
    }

    public MutableLiveData<List<LastDeliveryResponse>> getLastDeliveries() {
        return lastDeliveries;
    }

    public MutableLiveData<BaseSuccessResponse> getLogoutResult() {
        return logoutResult;
    }

    /*查询未读数*/
    public void loadUnreadCount(UserIdRequest request) {
        // Same endpoint as MessageViewmodel.loadUnreadCount, but failure here only emits null,
        // without postException.
        requestHelper.send(MessageResponse.class, "mallv2/user/message_center/unread_message_count", request, new OnHttpCallBack<MessageResponse>() {
            @Override
            public void onSuccessful(MessageResponse result) {
                unreadCount.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                unreadCount.setValue(null);
            }
        });
    }

    public MutableLiveData<MessageResponse> getUnreadCount() {
        return unreadCount;
    }

    public MutableLiveData<ModifyInvoiceResponse> getSaveInvoiceResult() {
        return saveInvoiceResult;
    }

    public MutableLiveData<ModifyUserInfoResponse> getModifyUserInfoResult() {
        return modifyUserInfoResult;
    }

    public MutableLiveData<MyInfoResponse> getMyInfo() {
        return myInfo;
    }

    /*查询二维码*/
    public void loadShopQrCode(ShopIdRequest request) {
        // The QR code and its background come from two separate requests that may return in either
        // order. A screen needing both has to wait for both LiveData values.
        requestHelper.send(ShopQrcodeResponse.class, "mallv2/user/usercenter/distributor_shop/shop_code", request, new OnHttpCallBack<ShopQrcodeResponse>() {
            @Override
            public void onSuccessful(ShopQrcodeResponse result) {
                shopQrCode.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                shopQrCode.setValue(null);
            }
        });
    }

    /*查询二维码背景*/
    public void loadShopQrCodeBackground(ShopIdRequest request) {
        requestHelper.send(ShopQrCodeBgResponse.class, "/mallv2/user/usercenter/distributor_shop/shop_background_qr_pic", request, new OnHttpCallBack<ShopQrCodeBgResponse>() {
            @Override
            public void onSuccessful(ShopQrCodeBgResponse result) {
                shopQrCodeBackground.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                shopQrCodeBackground.setValue(null);
            }
        });
    }

    public MutableLiveData<ShopQrCodeBgResponse> getShopQrCodeBackground() {
        return shopQrCodeBackground;
    }

    public MutableLiveData<ShopQrcodeResponse> getShopQrCode() {
        return shopQrCode;
    }

    /*查询税号*/
    public void loadTaxCode(TaxCodeRequest request) {
        // Failure toasts the server message and emits null, so the observer does not need to show
        // its own error.
        requestHelper.send(TaxCodeResponse.class, "mallv2/order/invoice/query_tax_code", request, new OnHttpCallBack<TaxCodeResponse>() {
            @Override
            public void onSuccessful(TaxCodeResponse result) {
                taxCode.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                taxCode.setValue(null);
            }
        });
    }

    public MutableLiveData<TaxCodeResponse> getTaxCode() {
        return taxCode;
    }

    /*查询广告*/
    public void loadAdvertising() {
        UserAdvertisingRequest request = new UserAdvertisingRequest(advertisingType);
        requestHelper.send(UserAdvertisingResponse.class, "mallv2/user/ads/query_processing_advertising_list", request, new OnHttpCallBack<List<UserAdvertisingResponse>>() {
            @Override
            public void onSuccessful(List<UserAdvertisingResponse> result) {
                // Only the first ad is kept. For example, a reply of three ads emits just the
                // first, while an empty or null list emits null, the same as a failure.
                if (result != null && result.size() > 0) {
                    advertising.setValue(result.get(0));
                } else {
                    advertising.setValue(null);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                advertising.setValue(null);
            }
        });
    }

    public MutableLiveData<UserAdvertisingResponse> getAdvertising() {
        return advertising;
    }

    /*查询个人信息*/
    public void loadUserInfo(UserIdRequest request) {
        requestHelper.send(UserInfoResponse.class, "mallv2/user/user_account/query_base_info", request, new OnHttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccessful(UserInfoResponse result) {
                //更新单例中的用户昵称
                UserInfoManager.getInstance().setNickName(result.getNickName());
                // Session fields are updated before setValue, so observers notified by setValue
                // already read the new nickname and auth state.
                UserSession.setNickName(result.getNickName());
                UserSession.setAuthState(result.isAuthState());
                userInfo.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                userInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInfoResponse> getUserInfo() {
        return userInfo;
    }


    /*注销*/
    public void logout(LogoutRequest request) {
        // Failure shows the server's message and emits null. Nothing in this class clears
        // UserSession on either outcome.
        requestHelper.send(BaseSuccessResponse.class, "mallv2/login/logout/by_token", request, new OnHttpCallBack<BaseSuccessResponse>() {
            @Override
            public void onSuccessful(BaseSuccessResponse result) {
                logoutResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                logoutResult.setValue(null);
            }
        });
    }


    /*修改个人信息*/
    public void modifyUserInfo(ModifyUserInfoRequest request) {
        // Does not refresh userInfo or UserSession; the new nickname reaches them only when
        // loadUserInfo runs again.
        requestHelper.send(ModifyUserInfoResponse.class, "mallv2/user/user_account/edit_base_info", request, new OnHttpCallBack<ModifyUserInfoResponse>() {
            @Override
            public void onSuccessful(ModifyUserInfoResponse result) {
                modifyUserInfoResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                modifyUserInfoResult.setValue(null);
            }
        });
    }

    /*获取邀请流入进度情况*/
    public void loadInvitationProgress() {
        // With no shop id, null is posted and no request is sent.
        if (TextUtils.isEmpty(UserSession.getShopId())) {
            invitationProgress.setValue(null);
            return;
        }
        // Unlike the other calls, this sends a plain map through sendWithParams, with shopId as
        // its only key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopId", UserSession.getShopId());
        requestHelper.sendWithParams(InvitationProcessing.class, UrlConstant.QUERY_INVITATION_PROCESSING, params, new OnHttpCallBack<InvitationProcessing>() {
            @Override
            public void onSuccessful(InvitationProcessing result) {
                invitationProgress.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                invitationProgress.setValue(null);
            }
        });
    }

    /*新增|更新发票信息*/
    public void saveInvoice(InvoiceRequest request) {
        // Does not update invoice; the stored invoice changes only when loadInvoice runs again.
        requestHelper.send(ModifyInvoiceResponse.class, "mallv2/user/invoice/save_or_update_invoice", request, new OnHttpCallBack<ModifyInvoiceResponse>() {
            @Override
            public void onSuccessful(ModifyInvoiceResponse result) {
                saveInvoiceResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                saveInvoiceResult.setValue(null);
            }
        });
    }


    /*检查app是否需要更新*/
    public void checkAppVersion(@NonNull Context context) {
        String version = NumberFormatUtils.getVersionName(context);
        String versionName = NumberFormatUtils.getVersionName(context);
        // If the version name is non-empty, every "V" in it is removed, so "V2.3.1" becomes
        // "2.3.1". An empty name is sent as returned.
        if (!TextUtils.isEmpty(version)) {
            versionName = version.replace("V", "");
        }
        MainGetLatestVersionRequest request = new MainGetLatestVersionRequest(versionName);
        requestHelper.send(CheckVersionUpdateResponse.class, "mallv2/eoc/app/edition/check", request, new OnHttpCallBack<CheckVersionUpdateResponse>() {
            @Override
            public void onSuccessful(CheckVersionUpdateResponse result) {
                versionUpdate.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                versionUpdate.setValue(null);
            }
        });
    }

    /*经销商店铺校验*/
    public void checkShopInfo(CheckShopInfoRequest request) {
        requestHelper.send(CheckShopInfoResponse.class, "mallv2/facade/shop/check_shop_info", request, new OnHttpCallBack<CheckShopInfoResponse>() {
            @Override
            public void onSuccessful(CheckShopInfoResponse result) {
                shopInfoCheck.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                //通不过
                shopInfoCheck.setValue(null);
            }
        });
    }

    /*检查店铺是否有试用活动*/
    public void checkShopTrial(ShopIdRequest request) {
        requestHelper.send(Boolean.class, "mallv2/activity/trial/checkShopTrialActivity", request, new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean result) {
                // A null body is ignored. trialActivityFlag therefore only ever holds true, false,
                // or the null written by a failure.
                if (result != null) {
                    trialActivityFlag.setValue(result);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                e.printStackTrace();
                trialActivityFlag.setValue(null);
            }
        });
    }

    public MutableLiveData<CheckShopInfoResponse> getShopInfoCheck() {
        return shopInfoCheck;
    }


    public MutableLiveData<Boolean> getTrialFlag() {
        return trialActivityFlag;
    }

    public MutableLiveData<CheckVersionUpdateResponse> getVersionUpdate() {
        return versionUpdate;
    }

    /*查询授信历史*/
    public void loadCreditHistory(CreditRequest request) {
        // Shares its endpoint with loadCreditList. This variant reports failure through
        // postException and fills creditHistory.
        requestHelper.send(CreditResponse.class, "mallv2/user/credit/query_user_credit_list", request, new OnHttpCallBack<CreditResponse>() {
            @Override
            public void onSuccessful(CreditResponse result) {
                creditHistory.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                creditHistory.setValue(null);
            }
        });
    }

    public MutableLiveData<CreditResponse> getCreditHistory() {
        return creditHistory;
    }


    /*查询授信列表*/
    public void loadCreditList(CreditRequest request) {
        // Same query as loadCreditHistory, but failures show a toast and the result goes to
        // creditResult, which is read through getCreditList.
        requestHelper.send(CreditResponse.class, "mallv2/user/credit/query_user_credit_list", request, new OnHttpCallBack<CreditResponse>() {
            @Override
            public void onSuccessful(CreditResponse result) {
                creditResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                creditResult.setValue(null);
            }
        });
    }

    public MutableLiveData<CreditResponse> getCreditList() {
        return creditResult;
    }
}
