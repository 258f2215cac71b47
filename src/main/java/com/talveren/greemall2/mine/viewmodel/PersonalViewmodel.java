/*
 * Fetches and edits the signed-in user's profile and uploads one file. Each method hands a server
 * path, a request and a callback to the inherited requestHelper, then reports the outcome through
 * its own LiveData. The three calls share no state and can run in any order. Observers must read
 * null as failure for userInfo and uploadResult, and false as failure for modifyResult.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.file.UploadListener;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.ModifyUserInfoRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.ModifyUserInfoResponse;
import com.talveren.greemall2.bean.response.UploadFileResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.braritra.util.AppDataUtil;

import lombok.Getter;

public class PersonalViewmodel extends BaseViewModel {
    /**
     * 用户信息
     */
    protected MutableLiveData<UserInfoResponse> userInfo = new MutableLiveData<>();
    /**
     * 修改信息结果
     */
    @Getter
    protected MutableLiveData<Boolean> modifyResult = new MutableLiveData<>();
    /**
     * 上传图像文件结果
     */
    @Getter
    protected MutableLiveData<UploadFileResponse> uploadResult = new MutableLiveData<>();

    public PersonalViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取用户信息
     */
    public void queryUserInfo(UserIdRequest request) {
        // Both callbacks use setValue, which LiveData only allows on the main thread, so they must
        // be invoked there. The response body is parsed straight into UserInfoResponse.
        requestHelper.request(UserInfoResponse.class, "mallv2/user/user_account/query_base_info", request, new OnHttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccessful(UserInfoResponse data) {
                // The nickname is passed to AppDataUtil.getInstance().set_account_name and stored in UserSession before userInfo is
                // set. Anything an observer reads from the session therefore already holds the new
                // name.
                AppDataUtil.getInstance().set_account_name(data.getNickName());
                UserSession.setNickName(data.getNickName());
                userInfo.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // The error goes to the inherited postException, and null is then published so
                // observers of userInfo also see the failure.
                postException(e);
                userInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInfoResponse> getUserInfo() {
        return userInfo;

    }

    /**
     * 修改用户信息
     */
    public void modifyUserInfo(Object request) {
        // The request is typed Object and passed through unchanged, so the body's shape is up to
        // the caller. On success a toast is shown before true is published.
        requestHelper.request(ModifyUserInfoResponse.class, "mallv2/user/user_account/edit_base_info", request, new OnHttpCallBack<ModifyUserInfoResponse>() {
            @Override
            public void onSuccessful(ModifyUserInfoResponse data) {
                ToastUtils.showShort(StringUtils.getString(R.string.update_successful));
                modifyResult.setValue(true);
            }

            @Override
            public void onFailed(ApiException e) {
                // Failure is marked by false, not null, and the server's display message is
                // toasted.
                modifyResult.setValue(false);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * 单文件上传
     */
    public void uploadFile(String file) {
        requestHelper.upload(UploadFileResponse.class, "mallv2/oss/upload"
                , file
                , new UploadListener() {
                    @Override
                    public void onRequestProgress(int progress) {
                        // Progress is only logged; nothing reaches the UI until the final
                        // callback.
                        LogUtils.d("uploadFile progress:" + progress);
                    }
                }, new OnHttpCallBack<UploadFileResponse>() {
                    @Override
                    public void onSuccessful(UploadFileResponse data) {
                        // A null body on success publishes nothing, so observers keep their
                        // previous value and get no notification.
                        if (data != null) {
                            uploadResult.setValue(data);
                            LogUtils.d("uploadFile onSuccessful:" + data.getUrl());
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // Null tells observers the upload failed; the message is only logged, not
                        // toasted.
                        uploadResult.setValue(null);
                        LogUtils.d("uploadFile onFailed:" + e.getDisplayMessage());
                    }
                });
    }
}
