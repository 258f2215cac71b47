/*
 * Backs the message-centre screens. Each load or update method sends one request through the
 * inherited requestHelper and writes the reply into its own LiveData, which the screen reads
 * through the matching getter. No method reads another's LiveData, so calls need no set order, and
 * a later reply simply overwrites the earlier value. Failed requests generally emit null, and
 * clear and delete also toast the server's display message. loadAuthState is the exception: it
 * always emits an AuthBean paired with the caller's switch request, whatever the outcome.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.AuthBean;
import com.talveren.greemall2.bean.request.MessageClearRequest;
import com.talveren.greemall2.bean.request.MessageDelRequest;
import com.talveren.greemall2.bean.request.MessageRequest;
import com.talveren.greemall2.bean.request.MessageSettingUpdateRequest;
import com.talveren.greemall2.bean.request.MessageUpdateRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseUpdateResponse;
import com.talveren.greemall2.bean.response.MessageDeliveryResponse;
import com.talveren.greemall2.bean.response.MessageNoticeResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.MessageSettingResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;

public class MessageViewmodel extends BaseViewModel {
    /**
     * Each field holds the latest outcome of one request. Every field except authPair gets null
     * from onFailed, so an observer must treat null as a failed or empty result. It must not read
     * null as "nothing loaded yet".
     */
    protected MutableLiveData<MessageDeliveryResponse> deliveryList = new MutableLiveData<>();
    protected MutableLiveData<MessageNoticeResponse> noticeList = new MutableLiveData<>();
    protected MutableLiveData<BaseUpdateResponse> deleteResult = new MutableLiveData<>();
    protected MutableLiveData<BaseUpdateResponse> clearResult = new MutableLiveData<>();
    protected MutableLiveData<BaseUpdateResponse> updateResult = new MutableLiveData<>();
    protected MutableLiveData<BaseUpdateResponse> updateSwitchResult = new MutableLiveData<>();
    protected MutableLiveData<MessageResponse> unreadCount = new MutableLiveData<>();
    protected MutableLiveData<MessageSettingResponse> messageSetting = new MutableLiveData<>();
    /**
     * Pairs the auth outcome with the MessageSettingUpdateRequest given to loadAuthState, so the
     * observer gets back the exact request it started from.
     */
    protected MutableLiveData<Pair<AuthBean, MessageSettingUpdateRequest>> authPair = new MutableLiveData<>();

    public MessageViewmodel(@NonNull Application application) {
        super(application);
    }


    /*消息通知开关*/
    public void loadMessageSwitch(UserIdRequest request) {
        // LiveData.setValue must run on the main thread, so these callbacks depend on
        // requestHelper delivering them there. A success with a null body also ends up as null in
        // the LiveData.
        requestHelper.send(MessageSettingResponse.class, "mallv2/user/message_center/query_message_switch", request, new OnHttpCallBack<MessageSettingResponse>() {
            @Override
            public void onSuccessful(MessageSettingResponse result) {
                messageSetting.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                messageSetting.setValue(null);
            }
        });
    }

    public MutableLiveData<MessageSettingResponse> getMessageSetting() {
        return messageSetting;
    }

    /*修改消息*/
    public MutableLiveData<BaseUpdateResponse> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<BaseUpdateResponse> getUpdateSwitchResult() {
        return updateSwitchResult;
    }

    /**
     * Writes to updateResult rather than updateSwitchResult, so a message edit and a switch edit
     * can be observed separately even when both are in flight.
     */
    public void updateMessage(MessageUpdateRequest request) {
        requestHelper.send(BaseUpdateResponse.class, "mallv2/user/message_center/update", request, new OnHttpCallBack<BaseUpdateResponse>() {
            @Override
            public void onSuccessful(BaseUpdateResponse result) {
                updateResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                updateResult.setValue(null);
            }
        });
    }

    /*修改消息开关*/
    public void updateMessageSwitch(MessageSettingUpdateRequest request) {
        // The switch update is sent as given; whether the user is authorised is checked only if
        // the caller runs loadAuthState first.
        requestHelper.send(BaseUpdateResponse.class, "mallv2/user/message_center/update_message_switch", request, new OnHttpCallBack<BaseUpdateResponse>() {
            @Override
            public void onSuccessful(BaseUpdateResponse result) {
                updateSwitchResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                updateSwitchResult.setValue(null);
            }
        });
    }

    /*查询鉴权状态*/
    public void loadAuthState(MessageSettingUpdateRequest request) {

        // The request passed to loadAuthState is not sent. The query always uses the session's
        // user id, and the request only travels back inside the pair.
        requestHelper.send(UserInfoResponse.class, "mallv2/user/user_account/query_base_info", new UserIdRequest(UserSession.getUserId()),
                new OnHttpCallBack<UserInfoResponse>() {
                    @Override
                    public void onSuccessful(UserInfoResponse result) {
                        AuthBean auth = new AuthBean();
                        // A reply with no body counts as authorised and leaves UserSession
                        // untouched. Only a real reply updates the stored auth state.
                        if (result != null) {
                            UserSession.setAuthState(result.isAuthState());
                            auth.setAuth(result.isAuthState());
                        } else {
                            auth.setAuth(true);
                        }
                        Pair<AuthBean, MessageSettingUpdateRequest> pair = new Pair<>(auth, request);
                        authPair.setValue(pair);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed query reports not authorised and sets shouldShowDialog, the
                        // only place it is set. This lets the observer tell a failed request apart
                        // from a plain unauthorised reply.
                        AuthBean auth = new AuthBean();
                        auth.setAuth(false);
                        auth.setShouldShowDialog(true);
                        Pair<AuthBean, MessageSettingUpdateRequest> pair = new Pair<>(auth, request);
                        authPair.setValue(pair);
                    }
                });
    }

    /*清空消息*/
    public void clearMessages(MessageClearRequest request) {
        requestHelper.send(BaseUpdateResponse.class, "mallv2/user/message_center/clear", request, new OnHttpCallBack<BaseUpdateResponse>() {
            @Override
            public void onSuccessful(BaseUpdateResponse result) {
                clearResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                // Unlike update and the list loads, clear and delete show the error text to the
                // user before emitting null.
                ToastUtils.showShort(e.getDisplayMessage());
                clearResult.setValue(null);
            }
        });
    }

    /*删除消息*/
    public void deleteMessage(MessageDelRequest request) {
        requestHelper.send(BaseUpdateResponse.class, "mallv2/user/message_center/delete", request, new OnHttpCallBack<BaseUpdateResponse>() {
            @Override
            public void onSuccessful(BaseUpdateResponse result) {
                deleteResult.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                deleteResult.setValue(null);
            }
        });
    }

    public MutableLiveData<BaseUpdateResponse> getClearResult() {
        return clearResult;
    }

    public MutableLiveData<BaseUpdateResponse> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Pair<AuthBean, MessageSettingUpdateRequest>> getAuthPair() {
        return authPair;
    }

    /*查询消息未读数*/
    public void loadUnreadCount(UserIdRequest request) {
        requestHelper.send(MessageResponse.class, "mallv2/user/message_center/unread_message_count", request, new OnHttpCallBack<MessageResponse>() {
            @Override
            public void onSuccessful(MessageResponse result) {
                unreadCount.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                // The error is also handed to the inherited postException, which no other failure
                // handler in this class does.
                postException(e);
                unreadCount.setValue(null);
            }
        });
    }

    public MutableLiveData<MessageResponse> getUnreadCount() {
        return unreadCount;
    }

    /*查询发货消息列表*/
    public void loadDeliveryList(MessageRequest request) {
        // Delivery and notice lists use the same endpoint and differ only in the response class
        // used to parse the reply and the LiveData they fill. What comes back depends on the
        // MessageRequest passed in.
        requestHelper.send(MessageDeliveryResponse.class, "mallv2/user/message_center/list", request, new OnHttpCallBack<MessageDeliveryResponse>() {
            @Override
            public void onSuccessful(MessageDeliveryResponse result) {
                deliveryList.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                deliveryList.setValue(null);
            }
        });
    }

    public MutableLiveData<MessageDeliveryResponse> getDeliveryList() {
        return deliveryList;
    }

    /*查询公告消息列表*/
    public void loadNoticeList(MessageRequest request) {
        // Same endpoint as loadDeliveryList; a mismatched request here would be parsed as
        // MessageNoticeResponse regardless.
        requestHelper.send(MessageNoticeResponse.class, "mallv2/user/message_center/list", request, new OnHttpCallBack<MessageNoticeResponse>() {
            @Override
            public void onSuccessful(MessageNoticeResponse result) {
                noticeList.setValue(result);
            }

            @Override
            public void onFailed(ApiException e) {
                noticeList.setValue(null);
            }
        });
    }

    public MutableLiveData<MessageNoticeResponse> getNoticeList() {
        return noticeList;
    }
}
