/*
 * Runs account-security requests: logout, SMS code, captcha check, setting, checking and changing
 * the password, phone authentication and change, auth status and account deletion. Each public
 * method sends one request through requestHelper and publishes to its own LiveData. Null marks
 * failure in every method except queryAuth, which publishes an AuthBean on both paths. Several
 * methods use requestWithParser with a lambda that turns the raw envelope into a result: a result
 * code equal to HttpUtils' configured successful code becomes a locally built success object, and
 * other codes are thrown as ServerException. Most failures also toast the server's display
 * message.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.AuthBean;
import com.talveren.greemall2.bean.request.ChangeUserPhoneRequest;
import com.talveren.greemall2.bean.request.ChangeUserPwdRequest;
import com.talveren.greemall2.bean.request.CheckAuthPhoneRequest;
import com.talveren.greemall2.bean.request.CheckCaptchaRequest;
import com.talveren.greemall2.bean.request.CheckUserPwdRequest;
import com.talveren.greemall2.bean.request.DeleteUserRequest;
import com.talveren.greemall2.bean.request.LogoutRequest;
import com.talveren.greemall2.bean.request.SendSmsRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.CheckCaptchaResponse;
import com.talveren.greemall2.bean.response.DeleteUserResponse;
import com.talveren.greemall2.bean.response.SendSmsResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;

import java.util.Objects;

import lombok.Getter;

public class SecurityViewmodel extends BaseViewModel {
    /**
     * App登录--发送短信验证码
     */
    @Getter
    protected MutableLiveData<SendSmsResponse> sendSmsResult = new MutableLiveData<>();
    /**
     * App登录--校验验证码是否有效
     */
    @Getter
    protected MutableLiveData<CheckCaptchaResponse> captchaResult = new MutableLiveData<>();
    /**
     * 用户修改密码结果
     */
    @Getter
    protected MutableLiveData<BaseSuccessResponse> changePwdResult = new MutableLiveData<>();
    /**
     * 用户忘记密码，设置密码结果
     */
    @Getter
    protected MutableLiveData<CheckCaptchaResponse> setPwdResult = new MutableLiveData<>();
    /**
     * 用户校验当前密码结果
     */
    @Getter
    protected MutableLiveData<BaseSuccessResponse> checkPwdResult = new MutableLiveData<>();
    /**
     * 校验用户是否有密码
     */
    @Getter
    protected MutableLiveData<CheckCaptchaResponse> checkSettingPwdResult = new MutableLiveData<>();
    /**
     * 修改手机号码结果
     */
    @Getter
    protected MutableLiveData<CheckCaptchaResponse> changePhoneResult = new MutableLiveData<>();
    /**
     * 注销用户结果
     */
    @Getter
    protected MutableLiveData<DeleteUserResponse> deleteUserResult = new MutableLiveData<>();
    /**
     * app退出登录结果
     */
    @Getter
    protected MutableLiveData<BaseSuccessResponse> logoutResult = new MutableLiveData<>();

    /**
     * 异常响应
     */
    @Getter
    protected MutableLiveData<ApiException> error = new MutableLiveData<>();
    /**
     * 认证结果回调
     */
    @Getter
    protected MutableLiveData<Integer> authMobileResult = new MutableLiveData<>();
    /**
     * 查询是否登录认证结果
     */
    @Getter
    protected MutableLiveData<AuthBean> authBean = new MutableLiveData<>();


    public SecurityViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     *退出登录
     */
    public void logout(LogoutRequest request) {
        // Observers get the server's body on success, or null after a toast on failure, so null
        // means the logout request failed.
        requestHelper.request(BaseSuccessResponse.class, "mallv2/login/logout/by_token",
                request, new OnHttpCallBack<BaseSuccessResponse>() {
                    @Override
                    public void onSuccessful(BaseSuccessResponse data) {
                        logoutResult.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());
                        logoutResult.setValue(null);
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendSms(SendSmsRequest request) {
        // On success the parser ignores the response data and builds a SendSmsResponse whose
        // expiry is fixed at 60. The countdown value therefore comes from here, not from the
        // server.
        requestHelper.requestWithParser(request, "mallv2/login/verification_account/msg_send"
                , jsonObject -> {
            // A null envelope fails here with a NullPointerException carrying the given message,
            // before the result code is compared.
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            // Only the configured success code yields a result. Any other code is rethrown with
            // the server's code, message and data, so its text can later be shown by
            // getDisplayMessage in onFailed.
            if (jsonObject.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                SendSmsResponse baseResponse = new SendSmsResponse();
                baseResponse.setExpires(60);
                return baseResponse;
            }
            throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
        }, new OnHttpCallBack<SendSmsResponse>() {
            @Override
            public void onSuccessful(SendSmsResponse data) {
                sendSmsResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Unlike the other methods, this failure is also published on error. A screen can
                // then react to the ApiException itself, such as its code, and not only to a null
                // result.
                sendSmsResult.setValue(null);
                error.setValue(e);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * 设置用户密码
     */
    public void setUserPwd(ChangeUserPwdRequest request) {
        // Success is reported by a locally built CheckCaptchaResponse with flag true; the server's
        // data is never read. Non-success codes throw, so setPwdResult holds either that object or
        // null.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/setting_user_pwd"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            if (jsonObject.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                CheckCaptchaResponse baseResponse = new CheckCaptchaResponse();
                baseResponse.setFlag(true);
                return baseResponse;
            }
            throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
        }, new OnHttpCallBack<CheckCaptchaResponse>() {
            @Override
            public void onSuccessful(CheckCaptchaResponse data) {
                setPwdResult.setValue(data);

            }

            @Override
            public void onFailed(ApiException e) {
                setPwdResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }


    /**
     * 手机号认证，提示服务端消息并返回结果码
     */
    public void authMobile(CheckAuthPhoneRequest request) {
        // Unlike the other parsers, this one does not throw for a non-success code. Any result
        // code is delivered to onSuccessful as an Integer, so observers of authMobileResult must
        // compare the code themselves.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/auth_mobile"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            // The server message is toasted from inside the parser whenever it is non-empty,
            // including when the code is a success.
            if (!TextUtils.isEmpty(jsonObject.getMessage())) {
                ToastUtils.showShort(jsonObject.getMessage());
            }
            return jsonObject.getResult();
        }, new OnHttpCallBack<Integer>() {
            @Override
            public void onSuccessful(Integer data) {
                authMobileResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Null here means the request itself failed, which is distinct from a received
                // non-success result code.
                authMobileResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * 更换手机号码
     */
    public void changeUserPhone(ChangeUserPhoneRequest request) {
        // The server's data is parsed directly into CheckCaptchaResponse, unlike the
        // requestWithParser flows that build their own result object.
        requestHelper.request(CheckCaptchaResponse.class, "mallv2/user/user_account/change_user_phone",
                request, new OnHttpCallBack<CheckCaptchaResponse>() {
                    @Override
                    public void onSuccessful(CheckCaptchaResponse data) {
                        changePhoneResult.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());
                        changePhoneResult.setValue(null);
                    }
                });
    }

    /**
     * 修改用户密码
     */
    public void changeUserPwd(ChangeUserPwdRequest request) {
        // Success becomes a BaseSuccessResponse flagged "success" and any other code a
        // ServerException. This is the same envelope handling as checkUserPwd, with
        // changePwdResult as the target.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/change_user_pwd"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            if (jsonObject.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                BaseSuccessResponse successResponse = new BaseSuccessResponse();
                successResponse.setFlag("success");
                return successResponse;
            }
            throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
        }, new OnHttpCallBack<BaseSuccessResponse>() {
            @Override
            public void onSuccessful(BaseSuccessResponse data) {
                changePwdResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                changePwdResult.setValue(null);

                ToastUtils.showShort(e.getDisplayMessage());

            }
        });
    }

    /**
     * 忘记密码--校验验证码
     */
    public void checkCaptcha(CheckCaptchaRequest request) {
        // Success becomes a CheckCaptchaResponse with flag true, and any other code fails.
        // captchaResult therefore carries either that object or null, never the server's own data.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/check_captcha"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            if (jsonObject.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                CheckCaptchaResponse baseResponse = new CheckCaptchaResponse();
                baseResponse.setFlag(true);
                return baseResponse;
            }
            throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
        }, new OnHttpCallBack<CheckCaptchaResponse>() {
            @Override
            public void onSuccessful(CheckCaptchaResponse data) {
                captchaResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                captchaResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    /**
     * 查询实名认证结果
     */
    public void queryAuth(final boolean fromOther, final String lastClickType) {
        // Queries the same base-info endpoint as PersonalViewmodel.queryUserInfo, but always for
        // UserSession's current user id, and keeps only the auth state. fromOther and
        // lastClickType are copied unchanged into the bean, so the observer learns what triggered
        // the check alongside the result.
        requestHelper.request(UserInfoResponse.class, "mallv2/user/user_account/query_base_info", new UserIdRequest(UserSession.getUserId()), new OnHttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccessful(UserInfoResponse data) {
                AuthBean bean = new AuthBean();
                bean.setAuth(data.isAuthState());
                bean.setShouldShowDialog(fromOther);
                bean.setLastClickType(lastClickType);
                authBean.setValue(bean);
            }

            @Override
            public void onFailed(ApiException e) {
                // A failed query is published as not authenticated rather than as null. Observers
                // therefore receive an AuthBean carrying the caller's flags on both paths.
                AuthBean bean = new AuthBean();
                bean.setAuth(false);
                bean.setShouldShowDialog(fromOther);
                bean.setLastClickType(lastClickType);
                authBean.setValue(bean);
            }
        });
    }

    /**
     * 校验用户是否有密码
     */
    public void checkUserSettingPwd(UserIdRequest request) {
        // Failure publishes null without a toast, leaving any message to the observer of
        // checkSettingPwdResult.
        requestHelper.request(CheckCaptchaResponse.class, "mallv2/user/user_account/check_user_setting_pwd"
                , request, new OnHttpCallBack<CheckCaptchaResponse>() {
                    @Override
                    public void onSuccessful(CheckCaptchaResponse data) {
                        checkSettingPwdResult.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        checkSettingPwdResult.setValue(null);
                    }
                });
    }


    /**
     * 用户校验当前密码
     */
    public void checkUserPwd(CheckUserPwdRequest request) {
        // Only pass or fail is reported. A success code yields a BaseSuccessResponse with flag
        // "success", and anything else a ServerException that becomes a toast and null.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/check_user_pwd"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            if (jsonObject.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                BaseSuccessResponse successResponse = new BaseSuccessResponse();
                successResponse.setFlag("success");
                return successResponse;
            }
            throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
        }, new OnHttpCallBack<BaseSuccessResponse>() {
            @Override
            public void onSuccessful(BaseSuccessResponse data) {
                checkPwdResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                checkPwdResult.setValue(null);
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }


    /**
     * 注销用户
     */
    public void deleteUser(DeleteUserRequest request) {
        // Here a non-success code is not always a failure. The parser tries to read the envelope's
        // data as a DeleteUserResponse and returns it with the server message, so a non-success
        // code whose data parses still reaches onSuccessful.
        requestHelper.requestWithParser(request, "mallv2/user/user_account/delete_user"
                , jsonObject -> {
            Objects.requireNonNull(jsonObject, "|返回结果为null|");
            if (jsonObject.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                try {
                    // A null getData() throws here, and a null parse result throws on the next
                    // line. Each of these, like malformed JSON, lands in the catch, which rethrows
                    // as a ServerException with the original code, message and data.
                    DeleteUserResponse deleteUserResponse = GsonUtils.fromJson(jsonObject.getData().toString(), DeleteUserResponse.class);
                    deleteUserResponse.setMessage(jsonObject.getMessage());
                    return deleteUserResponse;
                } catch (Exception e) {
                    throw new ServerException(jsonObject.getResult(), jsonObject.getMessage(), jsonObject.getData());
                }
            }
            // Success ignores the data and returns an empty response that carries only the server
            // message.
            DeleteUserResponse successResponse = new DeleteUserResponse();
            successResponse.setMessage(jsonObject.getMessage());
            return successResponse;
        }, new OnHttpCallBack<DeleteUserResponse>() {
            @Override
            public void onSuccessful(DeleteUserResponse data) {
                deleteUserResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                deleteUserResult.setValue(null);
            }
        });
    }
}
