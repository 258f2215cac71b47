/*
 * Submits a trade-in registration to OLD_TO_NEW_REGISTER through the inherited requestHelper and
 * publishes the server's reply in registerLiveData.
 */
package com.talveren.greemall2.old_for_new.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.OldForNewRegisterRequest;
import com.talveren.greemall2.bean.response.OldForNewRegisterResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class OldForNewRegisterModel extends BaseViewModel {
    /**
     * Changes only when a submission succeeds; it is never set to null here.
     */
    protected MutableLiveData<OldForNewRegisterResponse> registerLiveData = new MutableLiveData<>();
    public OldForNewRegisterModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OldForNewRegisterResponse> getRegisterLiveData() {
        return registerLiveData;
    }

    public void submitRegister(OldForNewRegisterRequest oldForNewRegisterRequest) {
        // Unlike submitRegister in OldForNewInfoMainModel, this has no flag to choose the update
        // address and shows no toast on success.
        requestHelper.sendRequest(OldForNewRegisterResponse.class, UrlConstant.OLD_TO_NEW_REGISTER, oldForNewRegisterRequest, new OnHttpCallBack<OldForNewRegisterResponse>() {
            @Override
            public void onSuccessful(OldForNewRegisterResponse oldForNewRegisterResponse) {
                registerLiveData.setValue(oldForNewRegisterResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure only the error's display message is toasted; registerLiveData keeps
                // its old value, so observers are not notified.
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }
}
