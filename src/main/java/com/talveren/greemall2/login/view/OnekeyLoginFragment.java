/*
 * Runs one-key phone login through PhoneNumberAuthHelper, with WeChat authorization and fallbacks
 * to other login screens. After the view exists, initAuthSdk builds the token listener, styles the
 * SDK's auth page and attaches a custom XML layout whose buttons call back into this fragment.
 * requestLoginToken then asks the SDK for a token, and a usable token goes to
 * OneKeyLoginPresenter. The presenter's results return through the LoginContractView callbacks,
 * which close the SDK page and navigate or save the session. privacyChecked is shared between the
 * SDK's checkbox callback and the WeChat path. onDestroy detaches what was registered on the
 * helper.
 */
package com.talveren.greemall2.login.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.auth.helper.OneKeyLoginHelper;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.OneKeyLoginPresenter;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.ShareHelper;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnekeyLoginFragment
extends ISupportBaseFragment
implements LoginContract.LoginContractView {
    private static final String TAG = "OnekeyLoginFragment";
    /**
     * Passed unchanged to OneKeyLoginHelper.create in onViewCreated.
     */
    private final int loginType = 0;
    private PhoneNumberAuthHelper authHelper;
    private ImageView titleImageView;
    private TokenResultListener tokenListener;
    private OneKeyLoginPresenter presenter;
    private OneKeyLoginHelper oneKeyLoginHelper;
    /**
     * Starts true, so the SDK page opens with the box ticked through setPrivacyState. Only the
     * 700003 branch of the UI click listener changes it, and toWeChatLogin reads it.
     */
    private boolean privacyChecked = true;

    /**
     * Returns text appended to the slogan: one fixed suffix for each of three carrier names the
     * helper reports. It returns empty when there is no helper, no carrier name, or any other
     * name. initAuthSdk calls it after assigning authHelper, so it reads the helper created there.
     */
    private String getCarrierSloganSuffix() {
        if (this.authHelper == null) {
            return "";
        }
        String carrier = this.authHelper.getCurrentCarrierName();
        if (TextUtils.isEmpty(carrier)) {
            return "";
        }
        if (TextUtils.equals("CMCC", carrier)) {
            return "\uff0c\u8ba4\u8bc1\u670d\u52a1\u7531\u4e2d\u56fd\u79fb\u52a8\u63d0\u4f9b";
        }
        if (TextUtils.equals("CUCC", carrier)) {
            return "\uff0c\u8ba4\u8bc1\u670d\u52a1\u7531\u4e2d\u56fd\u8054\u901a\u63d0\u4f9b";
        }
        if (TextUtils.equals("CTCC", carrier)) {
            return "\uff0c\u8ba4\u8bc1\u670d\u52a1\u7531\u4e2d\u56fd\u7535\u4fe1\u63d0\u4f9b";
        }
        return "";
    }

    /**
     * Builds a 20dp square back arrow that sits left-aligned and vertically centred in a
     * RelativeLayout parent, with a 12dp left margin. dip2px converts those dp values using
     * hostActivity, so hostActivity must be set.
     */
    private ImageView createBackButton() {
        ImageView backBtn = new ImageView(this.getContext());
        backBtn.setImageResource(R.drawable.back_arrow_dark);
        backBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(this.hostActivity, 20.0f), DisplayUtils.dip2px(this.hostActivity, 20.0f));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.setMargins(DisplayUtils.dip2px(this.hostActivity, 12.0f), 0, 0, 0);
        backBtn.setLayoutParams(lp);
        return backBtn;
    }

    public static OnekeyLoginFragment newInstance() {
        Bundle args = new Bundle();
        OnekeyLoginFragment fragment = new OnekeyLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the helper again with tokenListener, so initAuthSdk must have run first or the
     * listener is still null. The token arrives later in tokenListener rather than being returned
     * here. The loading message stays until one of that listener's callbacks calls dismissLoading.
     */
    private void requestLoginToken() {
        this.authHelper = PhoneNumberAuthHelper.getInstance(this.hostActivity, this.tokenListener);
        this.authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        this.showLoadingMessage("\u6b63\u5728\u5524\u8d77\u6388\u6743\u9875");
        this.authHelper.getLoginToken(this.getActivity(), 3000);
    }

    /**
     * Drops the token silently when no presenter exists yet.
     */
    private void submitToken(String token) {
        if (this.presenter != null) {
            this.presenter.oneKeyLogin(token);
        }
    }

    @Override
    public ImageView getTitleImageView() {
        return this.titleImageView;
    }

    @Override
    public void onOneKeyLoginTypeChecked(boolean isBeyondOneKeyLoginType) {
        // Written to a static field, so the value is visible app-wide and outlives this fragment.
        UnusualConstant.isBeyondOneKeyLoginType = isBeyondOneKeyLoginType;
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResult, RegisterGiftResponse registerGiftResponse) {
        // Both success callbacks quit the SDK auth page so it does not stay open after login. They
        // differ only in the tag passed to saveLoginInfo.
        this.showToast(this.getString(R.string.login_success));
        if (this.authHelper != null) {
            this.authHelper.quitLoginPage();
        }
        new LoginSuccessHandler(this).handleLoginSuccess(loginResult, registerGiftResponse);
        UserSession.saveLoginInfo("be_wechat", loginResult);
    }

    @Override
    public void onWeChatBindRequired(WeChatLoginRequest request) {
        if (this.authHelper != null) {
            this.authHelper.quitLoginPage();
        }
        // The request is not passed on; binding starts from a fresh BindWeChatFragment.
        this.startFragment(BindWeChatFragment.newInstance());
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider() {
        // The host activity must be an ISupportBaseActivity and must be attached, or this cast
        // fails.
        return ((ISupportBaseActivity)this.getActivity()).lifecycleSubject;
    }

    @Override
    public void onShowLogin() {
        if (this.authHelper != null) {
            this.authHelper.quitLoginPage();
        }
        this.startFragment(LoginFragment.newInstance());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_onekey_login_content, container, false);
        // submitToken checks the presenter for null, but the XML layout delegate and the WeChat
        // path call it directly, so it must be created before those run.
        this.presenter = new OneKeyLoginPresenter(this);
        return contentView;
    }

    @Override
    public void onOneKeyLoginSuccess(LoginResponse loginResult, RegisterGiftResponse registerGiftResponse) {
        this.showToast(this.getString(R.string.login_success));
        if (this.authHelper != null) {
            this.authHelper.quitLoginPage();
        }
        new LoginSuccessHandler(this).handleLoginSuccess(loginResult, registerGiftResponse);
        UserSession.saveLoginInfo("be_one_key", loginResult);
    }

    @Override
    public void onRetry() {
        this.showLoadingDialog();
    }

    public void initAuthSdk(String secret) {
        this.tokenListener = new TokenResultListener(){

            @Override
            public void onTokenSuccess(String s) {
                // Both loading indicators are cleared before parsing, so they close even if
                // parsing throws.
                OnekeyLoginFragment.this.dismissLoading();
                OnekeyLoginFragment.this.authHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only two codes act. 600001 is just logged, and 600000 hands the token to the
                    // presenter. Any other code does nothing beyond clearing the loading
                    // indicators.
                    if ("600001".equals(ret.getCode())) {
                        DebugLogUtils.d("OnekeyLoginFragment", "\u5524\u8d77\u6388\u6743\u9875\u6210\u529f\uff1a" + s);
                    } else if ("600000".equals(ret.getCode())) {
                        // The full response is logged only when UrlConstant reports debug mode.
                        if (UrlConstant.isIsDebug()) {
                            DebugLogUtils.d("OnekeyLoginFragment", "\u83b7\u53d6token\u6210\u529f\uff1a" + s);
                        } else {
                            DebugLogUtils.d("OnekeyLoginFragment", "\u83b7\u53d6token\u6210\u529f");
                        }
                        OnekeyLoginFragment.this.submitToken(ret.getToken());
                    }
                }
                catch (Exception ex) {
                    // A parse failure is only logged; the user stays where they are.
                    DebugLogUtils.d("OnekeyLoginFragment", ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("OnekeyLoginFragment", "\u83b7\u53d6token\u5931\u8d25\uff1a" + s);
                OnekeyLoginFragment.this.dismissLoading();
                OnekeyLoginFragment.this.authHelper.hideLoginLoading();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // For a parsable failure, code 700000 closes the host activity. Any other code
                    // shows a toast, quits the SDK page and falls back to LoginFragment. An
                    // unparsable response also finishes the activity, through the catch below.
                    if ("700000".equals(ret.getCode())) {
                        if (OnekeyLoginFragment.this.hostActivity != null) {
                            OnekeyLoginFragment.this.hostActivity.finish();
                        }
                    } else {
                        ToastUtils.showShort("\u4e00\u952e\u767b\u5f55\u5931\u8d25\uff0c\u8df3\u8f6c\u81f3\u666e\u901a\u767b\u5f55");
                        OnekeyLoginFragment.this.authHelper.quitLoginPage();
                        OnekeyLoginFragment.this.startFragment(LoginFragment.newInstance());
                    }
                }
                catch (Exception ex) {
                    if (OnekeyLoginFragment.this.hostActivity != null) {
                        OnekeyLoginFragment.this.hostActivity.finish();
                    }
                    ex.printStackTrace();
                }
                // Runs after the try and catch on every failure path, so the helper stops
                // reporting to this listener.
                OnekeyLoginFragment.this.authHelper.setAuthListener(null);
            }
        };
        // Must come before the config builder below, because getCarrierSloganSuffix reads this
        // helper.
        this.authHelper = PhoneNumberAuthHelper.getInstance(this.hostActivity, this.tokenListener);
        this.authHelper.getReporter().setLoggerEnable(true);
        this.authHelper.setAuthSDKInfo(secret);
        // The Y offsets stack the page top to bottom: number at 190, slogan at 230, login button
        // at 280, privacy line at 340. The built-in navigation bar and account switch are hidden,
        // and the XML layout registered below supplies the title and buttons. The privacy checkbox
        // starts from privacyChecked.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder().setNumFieldOffsetY(190).setLogBtnText(StringUtils.getString(R.string.login_btn_onekey)).setLogBtnTextColor(ColorUtils.getColor(R.color.fff)).setLogoHidden(false).setLogBtnBackgroundPath("login_login_btn").setLogBtnHeight(45).setLogBtnOffsetY(280).setNavHidden(true).setSwitchAccHidden(true).setVendorPrivacyPrefix("\u300a").setVendorPrivacySuffix("\u300b").setAppPrivacyOne(" \u300a\u7528\u6237\u534f\u8bae\u300b ", UrlConstant.POLICY_URL_1).setAppPrivacyTwo("\u300a\u9690\u79c1\u58f0\u660e\u300b", UrlConstant.POLICY_URL_2).setAppPrivacyColor(ColorUtils.getColor(R.color.color_333333), ColorUtils.getColor(R.color.color_EF2F2F)).setPrivacyOffsetY(340).setPrivacyState(this.privacyChecked).setPrivacyBefore(StringUtils.getString(R.string.login_means_consent)).setCheckedImgPath("icn_checked").setUncheckedImgPath("icn_uncheck").setNavColor(ColorUtils.getColor(R.color.fff)).setStatusBarColor(ColorUtils.getColor(R.color.fff)).setLightColor(true).setWebViewStatusBarColor(ColorUtils.getColor(R.color.fff)).setWebNavTextColor(ColorUtils.getColor(R.color.color_333333)).setWebNavReturnImgPath("one_key_back_arrow_dark").setWebNavColor(ColorUtils.getColor(R.color.fff)).setSloganText(StringUtils.getString(R.string.login_phone_tip) + this.getCarrierSloganSuffix()).setSloganTextColor(ColorUtils.getColor(R.color.color_999999)).setSloganTextSizeDp(12).setSloganOffsetY(230).setAuthPageActIn("in_activity", "activity_out").create();
        this.authHelper.setAuthUIConfig(uiConfig);
        this.authHelper.setUIClickListener(new AuthUIControlClickListener(){

            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                try {
                    // An empty payload gives null, so the 700003 branch does nothing. Malformed
                    // JSON gives an empty object, so optBoolean falls back to true. A payload of
                    // {"isChecked":false} sets privacyChecked to false.
                    jsonObject = TextUtils.isEmpty(jsonObj) ? null : new JSONObject(jsonObj);
                }
                catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // privacy checkbox toggled
                    case "700003": {
                        if (jsonObject == null) break;
                        OnekeyLoginFragment.this.privacyChecked = jsonObject.optBoolean("isChecked", true);
                        Log.e("OnekeyLoginFragment", "checkbox\u72b6\u6001\u53d8\u4e3a" + OnekeyLoginFragment.this.privacyChecked);
                    }
                }
            }
        });
        // Clears earlier registrations first so that only the layout added here remains on the
        // helper.
        this.authHelper.removeAuthRegisterViewConfig();
        this.authHelper.removeAuthRegisterXmlConfig();
        this.authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.fragment_onekeylogin, new AbstractPnsViewDelegate(){

            @Override
            public void onViewCreated(View view) {
                ((TextView)this.findViewById(R.id.tv_base_title)).setText(OnekeyLoginFragment.this.getString(R.string.login_btn_onekey));
                // This field is what getTitleImageView returns to the presenter. The line below
                // fills the view from LOGIN_ADV_PATH, showing the logo as placeholder and on
                // error.
                OnekeyLoginFragment.this.titleImageView = (ImageView)this.findViewById(R.id.login_title_imageView);
                ImageLoader.getInstance().load(UnusualConstant.LOGIN_ADV_PATH).placeholder(R.drawable.login_ic_logo).error(R.drawable.login_ic_logo).into(view.getContext(), (ImageView)this.findViewById(R.id.login_title_imageView));
                OnekeyLoginFragment.this.presenter.loadTitleImage();
                // Unlike the other buttons, this one leaves the SDK page open. The later success
                // and bind callbacks quit it.
                this.findViewById(R.id.td_login_wechat).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        OnekeyLoginFragment.this.toWeChatLogin();
                    }
                });
                // Quits the auth page, then finishes the host activity, skipping that when
                // hostActivity is null.
                this.findViewById(R.id.iv_base_back).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        OnekeyLoginFragment.this.authHelper.quitLoginPage();
                        if (OnekeyLoginFragment.this.hostActivity != null) {
                            OnekeyLoginFragment.this.hostActivity.finish();
                        }
                    }
                });
                // Each of these buttons quits the SDK page before opening another login screen.
                this.findViewById(R.id.td_login_pwd).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        OnekeyLoginFragment.this.authHelper.quitLoginPage();
                        OnekeyLoginFragment.this.toAccountLogin();
                    }
                });
                this.findViewById(R.id.td_login_captcha).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        OnekeyLoginFragment.this.authHelper.quitLoginPage();
                        OnekeyLoginFragment.this.startFragment(LoginFragment.newInstance());
                    }
                });
            }
        }).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the token listener, the UI click listener and both layout configs, so the
        // helper keeps no callbacks into this destroyed fragment. Nothing is detached if no helper
        // was ever made.
        super.onDestroy();
        this.dismissLoading();
        if (this.authHelper != null) {
            this.authHelper.setAuthListener(null);
            this.authHelper.setUIClickListener(null);
            this.authHelper.removeAuthRegisterViewConfig();
            this.authHelper.removeAuthRegisterXmlConfig();
        }
        BusUtils.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The title image belongs to a view that is gone, so the reference is dropped.
        this.titleImageView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // oneKeyLoginHelper is assigned in onViewCreated, so this assumes that ran before resume.
        this.oneKeyLoginHelper.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initAuthSdk sets authHelper and tokenListener, create needs that
        // helper, and requestLoginToken needs the listener.
        this.initAuthSdk("AUTH_SDK_SECRET_PLACEHOLDER");
        this.oneKeyLoginHelper = OneKeyLoginHelper.create(this.loginType, this.getActivity(), this.authHelper);
        this.requestLoginToken();
    }

    @Override
    public void onApiError(ApiException e) {
        this.showToast(e.getDisplayMessage());
    }

    void toAccountLogin() {
        // Does not quit the SDK page itself; the XML button handler does that before calling here.
        this.startFragment(AccountLoginFragment.newInstance());
    }

    void toWeChatLogin() {
        // Needs the app with package com.tencent.mm installed and the privacy box ticked. If
        // either check fails, a toast is shown and no loading starts.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            this.showToast(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
            return;
        }
        if (!this.privacyChecked) {
            this.showToast("\u8bf7\u52fe\u9009\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u58f0\u660e");
            return;
        }
        this.showLoading();
        ShareHelper.authorize(this.getActivity(), SHARE_MEDIA.WEIXIN, new ShareHelper.ShareListener(){

            @Override
            public void onComplete(Map<String, String> map) {
                // Missing keys in the authorization map leave the matching request fields null.
                // The flag is always "mobile", and the shop id comes from UserSession.
                WeChatLoginRequest request = new WeChatLoginRequest();
                request.setOpenId(map.get("openid"));
                request.setUnionId(map.get("unionid"));
                request.setAccessToken(map.get("accessToken"));
                request.setLoginFlag("mobile");
                request.setRegisterShopId(UserSession.getRegisterShopId());
                OnekeyLoginFragment.this.presenter.weChatLogin(request);
            }

            @Override
            public void onFailure() {
                // Only failure dismisses loading here; on completion it stays up while the
                // presenter's request runs.
                OnekeyLoginFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public void onNavigateBack() {
        // Closes the dialog that onRetry opened through showLoadingDialog.
        this.dismissLoadingDialog();
    }

}
