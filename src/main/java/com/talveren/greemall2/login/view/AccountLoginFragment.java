/*
 * Runs the account-and-password login screen. The login button is enabled only while the phone
 * number passes PhoneValidator and the password is non-empty; a login builds a request with the
 * password encrypted through RsaUtils and hands it to AccountLoinPresenter. Results come back
 * through the LoginContract.AccountLoginView methods: failure codes lead to dialogs or to captcha
 * login, and success goes to LoginSuccessHandler. The screen also offers WeChat authorization,
 * one-key and captcha login, and a forget-password screen. A phone-area choice arrives by a
 * BusUtils tag, so the fragment registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseFragment;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.AccountLoginRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.login.mvp.AccountLoinPresenter;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.utils.AccountStore;
import com.talveren.greemall2.utils.RsaUtils;
import com.talveren.greemall2.utils.ShareHelper;
import com.talveren.greemall2.widget.CommonDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountLoginFragment extends ISupportBaseFragment implements LoginContract.AccountLoginView {

    @BindView(R.id.tv_base_title)
    public TextView tv_base_title;

    @BindView(R.id.login_title_imageView)
    public ImageView login_title_imageView;

    @BindView(R.id.et_phone_num)
    public ClearEditText et_phone_num;

    @BindView(R.id.phone_area)
    public TextDrawable phone_area;

    @BindView(R.id.pwd_edit)
    public PwdEditLayout pwd_edit;

    @BindView(R.id.tv_forget_pwd)
    public TextView tv_forget_pwd;

    @BindView(R.id.btn_login)
    public Button btn_login;

    @BindView(R.id.cb_login_agreement)
    public CheckBox cb_login_agreement;

    @BindView(R.id.tv_login_agreement)
    public TextView tv_login_agreement;

    @BindView(R.id.td_login_captcha)
    public TextDrawable td_login_captcha;

    @BindView(R.id.td_login_onkey)
    public TextDrawable td_login_onkey;

    @BindView(R.id.td_login_wechat)
    public TextDrawable td_login_wechat;

    /**
     * Set by the phone text listener; it also decides whether forget-password receives the typed
     * number.
     */
    private boolean phoneValid = false;

    /**
     * True once the password field holds at least one character; no other rule is checked.
     */
    private boolean passwordFilled = false;

    /**
     * Both flags start false, so the button stays disabled until both text listeners have reported
     * acceptable input.
     */
    private void updateLoginButton() {
        if (phoneValid && passwordFilled) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    /**
     * Created in onCreateView with this fragment as its view, so it must not be used before the
     * view exists.
     */
    private AccountLoinPresenter loginPresenter;

    private void onPhoneTextChanged(Editable editable) {
        phoneValid = PhoneValidator.isValid(editable);
        updateLoginButton();
    }

    private void onPasswordTextChanged(Editable editable) {
        passwordFilled = editable.length() > 0;
        updateLoginButton();
    }

    public static AccountLoginFragment newInstance() {

        Bundle args = new Bundle();
        AccountLoginFragment fragment = new AccountLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the agreement line from four appended pieces; the two bracketed titles are clickable
     * and open the policy URLs in WebViewActivity, the second with an explicit title.
     */
    private void initAgreementText() {
        SpanUtils.with(tv_login_agreement)
                .append("登录即代表同意")
                .append("《用户协议》").setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_1));
                    }
                })
                .append("和")
                .append("《隐私声明》")
                .setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(WebViewActivity.createTitledIntent(getContext(), UrlConstant.POLICY_URL_2, "隐私声明", true));
                    }
                })
                .create();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_account_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Views are bound before the presenter is created, so presenter callbacks find the fields
        // already set.
        loginPresenter = new AccountLoinPresenter(this);
        return rootView;
    }

    @Override
    protected void lazyInitView() {
        loginPresenter.loadLoginConfig();
        // The advertisement image is loaded only when a path is set, with the app logo as
        // placeholder and as the error image.
        if (UnusualConstant.LOGIN_ADV_PATH != null) {
            com.cyviro.baselibrary.img.ImageLoader.getInstance().load(UnusualConstant.LOGIN_ADV_PATH).placeholder(R.drawable.login_ic_logo).error(R.drawable.login_ic_logo).into(getContext(), login_title_imageView);
        }

        et_phone_num.setTextChangeListener(editable -> onPhoneTextChanged(editable));
        pwd_edit.setMaxLength();
        pwd_edit.setTextChangeListener(editable -> onPasswordTextChanged(editable));

        //填充上次登录的手机号
        et_phone_num.setText(AccountStore.getLastLoginPhone());
    }

    @OnClick(R.id.btn_login)
    void loginClicked() {
        // The agreement must be ticked before any request is built; WeChat login uses the same
        // guard.
        if (!cb_login_agreement.isChecked()) {
            showToast("请勾选同意用户协议和隐私声明");
            return;
        }
        AccountLoginRequest accountLoginRequest = new AccountLoginRequest();
        accountLoginRequest.setUserName(et_phone_num.getText().toString());
        // The password is encrypted with the embedded key string, URL-encoded, then prefixed with
        // the literal LOGINPASSWORD, while the phone number is sent as typed for the user name.
        String encryptedPwd = "LOGINPASSWORD" + EncodeUtils.urlEncode(
                RsaUtils.encrypt(pwd_edit.getContent(),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCDSsM7GPsZzpWg8mX3St6inIUg3dYk9xQCxXm3OrmT8oIZDDDFNqxOcQFHw+G2y9oXY77csOV9ZmjIPCtjGcr3ax0qyQfqltplYmmq4MgxejU4nS9cGeOHMV3Z9ubhmQnLxhIzcidWwFWMLAp1AwjUD72LYaG+YSkV/qwXl9uDIQIDAQAB"));

        accountLoginRequest.setPassWord(encryptedPwd);
        loginPresenter.accountLogin(accountLoginRequest);

    }

    @Override
    public void weChatLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void showPb() {
        showLoadingDialog();
    }

    @Override
    public void loginFailed(int code) {
        // Each handled code first records the failure with UserSession under account_password; any
        // other code does nothing here. Code 2235 offers to dial the customer-service number, 2234
        // offers forget-password, and 1319 switches to captcha login without a dialog.
        if (code == 2235) {
            UserSession.trackLoginFailure("account_password", getString(R.string.login_illegal_dialog_1));
            // The local dialog is effectively final, which lets the anonymous listener dismiss it.
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setContent(getString(R.string.login_illegal_dialog_1)).setCancelText(getString(R.string.login_illegal_dialog_2))
                    .setConfirmText(getString(R.string.login_illegal_dialog_3)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();

                    PhoneUtils.dial(UnusualConstant.CUSTOMER_SERVICE_PHONE);
                }
            });
            dialog.show();
        } else if (code == 2234) {
            UserSession.trackLoginFailure("account_password", getString(R.string.login_illegal_dialog_4));

            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setContent(getString(R.string.login_illegal_dialog_4)).setCancelText(getString(R.string.login_illegal_dialog_2))
                    .setConfirmText(getString(R.string.login_illegal_dialog_5)).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // toForgetPwd passes the typed phone only while it is still valid.
                    toForgetPwd();
                }
            });
            dialog.show();
        } else if (code == 1319) {
            UserSession.trackLoginFailure("account_password", "跳转验证码登录");
            //跳转到验证码登录
            toDefaultLogin();
        }
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @OnClick(R.id.iv_base_back)
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.td_login_onkey)
    void toOneKeyLogin() {
        replaceFragment(OnekeyLoginFragment.newInstance());
    }

    @OnClick(R.id.td_login_wechat)
    void toWeChatLogin() {
        // The checks run in order (agreement, installed app, then the loading dialog), so an early
        // return leaves no loading dialog showing.
        if (!cb_login_agreement.isChecked()) {
            showToast("请勾选同意用户协议和隐私声明");
            return;
        }
        boolean appInstalled = AppUtils.isAppInstalled("com.tencent.mm");
        if (!appInstalled) {
            showToast(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
            return;
        }
        showLoading();
        ShareHelper.authorize(getActivity(), SHARE_MEDIA.WEIXIN, new ShareHelper.ShareListener() {
            @Override
            public void onComplete(Map<String, String> data) {
                // Fields are read from the authorization result map; a missing key leaves that
                // field null, and the register shop id comes from UserSession.
                WeChatLoginRequest weChatLoginRequest = new WeChatLoginRequest();
                weChatLoginRequest.setOpenId(data.get("openid"));
                weChatLoginRequest.setUnionId(data.get("unionid"));
                weChatLoginRequest.setAccessToken(data.get("accessToken"));
                weChatLoginRequest.setLoginFlag("mobile");
                weChatLoginRequest.setRegisterShopId(UserSession.getRegisterShopId());
                loginPresenter.weChatLogin(weChatLoginRequest);
            }

            @Override
            public void onFailure() {
                // Only the failure path hides the loading dialog here; on completion it stays up
                // while weChatLogin runs.
                hidePb();
            }
        });
    }

    @OnClick(R.id.td_login_captcha)
    void toDefaultLogin() {
        replaceFragment(LoginFragment.newInstance());
    }

    @OnClick(R.id.tv_forget_pwd)
    void toForgetPwd() {
        // Null unless the phone passed validation, so the next screen never gets a partial number;
        // the area text is always passed.
        String phoneNum = null;
        if (phoneValid) {
            phoneNum = et_phone_num.getText().toString();
        }

        pushFragment(ForgetPwdFragment.newInstance(phone_area.getText().toString(), phoneNum));
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse, RegisterGiftResponse blindWechatResponse) {
        this.showToast(getString(R.string.login_success));
        LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler(this);
        loginSuccessHandler.handleLoginSuccess(loginResponse, blindWechatResponse);
        UserSession.trackLoginSuccess("account_password", loginResponse);
    }

    /**
     * Reached only through the bus, which needs the registration made in onCreate; the area code
     * is formatted through a string resource.
     */
    @BusUtils.Bus(tag = "login_phone_area_choose")
    public void onPhoneAreaCallback(PhoneAreaResponse.CountryBean countryResponse) {
        phone_area.setText(getString(R.string.login_phone_area_model, countryResponse.getAreaCode()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is hidden and the bus unregistered so no dialog or late area event
        // outlives the fragment.
        hidePb();
        BusUtils.unregister(this);
        com.netease.nis.captcha.Captcha.getInstance().destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_base_title.setText(getString(R.string.login_pwd_title));
        // The one-key entry shows only if the network check passes and the static beyond-type flag
        // is not set; onOneKeyLoginTypeChanged can hide it later.
        td_login_onkey.setVisibility(com.braritra.util.NetWorkUtils.isOneKeyAvailable(MyApplication.getInstance()) && !UnusualConstant.isBeyondOneKeyLoginType ? View.VISIBLE : View.GONE);

        initBaseViews();

        initAgreementText();

    }

    @OnClick(R.id.phone_area)
    void phoneAreaClicked() {

    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        // Casts the host activity, so this fragment must be hosted by an ISupportBaseActivity or
        // the call throws ClassCastException.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    /**
     * 一键登录不可用时隐藏一键登录入口
     * @param isBeyondOneKeyLoginType
     */
    @Override
    public void onOneKeyLoginTypeChanged(boolean isBeyondOneKeyLoginType) {
        // The static flag persists beyond this instance, so later instances hide the entry in
        // onViewCreated; a false value does not show it again here.
        UnusualConstant.isBeyondOneKeyLoginType = isBeyondOneKeyLoginType;

        if(isBeyondOneKeyLoginType){
            td_login_onkey.setVisibility(View.GONE);
        }
    }

    @Override
    public void unBindWeChat(WeChatLoginRequest weChatLoginRequest) {
        pushFragment(BindWeChatFragment.newInstance());
    }
}
