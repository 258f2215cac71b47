/*
 * Asks the server whether the logged-in user has any saved shipping address and reports the answer
 * as a Boolean through the caller's callback. It posts the user id to the address-list endpoint,
 * and the lifecycle subject given to the constructor is handed to GetNetData.
 */
package com.talveren.greemall2.order.view.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.UserDefaultAddressResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

/**
 * 获取用户收货地址情况Model
 */
public class AddressStatusModel extends GetNetData {
    public AddressStatusModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    public void getAddressStatus(OnHttpCallBack<Boolean> callBack){
        //判断当前是否有收货地址
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId", LoginUserManager.getLoginUid());
        post(UserDefaultAddressResponse.class, "mallv2/user/user_address/query_user_address_list", map
                , new OnHttpCallBack<List<UserDefaultAddressResponse>>() {
                    @Override
                    public void onSuccessful(List<UserDefaultAddressResponse> beans) {
                        // True as soon as the list holds at least one address, so one address and
                        // five addresses both give true; a null or empty list gives false.
                        boolean isJustHasOne = beans != null && beans.size() > 0;
                        callBack.onSuccessful(isJustHasOne);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // Failures are passed through unchanged, so the caller sees the network
                        // error rather than a false answer.
                        callBack.onFailed(e);
                    }
                });
    }
}
