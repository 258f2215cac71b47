/*
 * Screen that links a WeChat sign-in to a mobile number. The confirm button is enabled only while
 * the phone input matches a mobile-number pattern. A click, debounced to one per second, first
 * requires the agreement checkbox and then sends a binding request with an empty SMS code through
 * CaptchaPresenter. When error 35087 arrives in onError, an SMS is requested through
 * SendMessagePresenter, and sendCaptchaSuccess opens CaptchaFragment in type 2 so the user can
 * finish with the code. A successful login is handed to LoginSuccessHandler and tracked under
 * be_wechat.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.WeChatBindingRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentBindWechatBinding;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.BindWeChatPresenter;
import com.talveren.greemall2.login.mvp.CaptchaPresenter;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;

// 微信绑定Fragment
public class BindWeChatFragment extends ISupportBaseBindingFragment<FragmentBindWechatBinding>
    implements LoginContract.CaptchaView, LoginContract.WeChatBindView, LoginContract.SendMessageView {

  private static final String weChatDataKey="we_chat_data";
  // 微信登录请求
  private WeChatLoginRequest weChatLoginRequest;
  // 登录Presenter
  private CaptchaPresenter loginPresenter;
  // 微信登录Presenter
  private BindWeChatPresenter weChatLoginPresenter;
  // 验证码Presenter
  private SendMessagePresenter captchaPresenter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_bind_wechat;
  }

  // 初始化View
  @Override
  public void initView() {
    // The presenters are created before any listener is set, because the click handlers below call
    // into them through this fragment.
    weChatLoginPresenter = new BindWeChatPresenter(this);
    captchaPresenter = new SendMessagePresenter(this);
    loginPresenter = new CaptchaPresenter(this);
    initBaseView();
    binding.setActivity(getActivity());
    binding.setTitle(getString(R.string.login_bind_wechat_title));
    setupAgreementSpan();
    // The enabled state of the button is recalculated on every text change; until the first
    // change, the layout's initial state applies.
    binding.etPhoneNum.setTextChangeListener(s -> validatePhoneInput(s));
    binding.phoneArea.setOnClickListener(v -> {
    });
    // applySingleDebouncing ignores further taps for 1000 ms after one is accepted, so a double
    // tap produces a single request.
    ClickUtils.applySingleDebouncing(binding.btnBindLogin, 1000, v -> {
      onConfirmClicked(v);
    });
  }

  // 确认绑定：需先勾选协议
  private void onConfirmClicked(View v) {
    // The agreement is checked at click time and not when the button is enabled; an unchecked box
    // gives a toast and sends no request.
    if (!binding.cbLoginAgreement.isChecked()) {
      showToast("请勾选同意用户协议和隐私声明");
      return;
    }

    submitWeChatBinding();
  }

  // 提交微信绑定
  private void submitWeChatBinding() {
    // A null text stops here with a prompt; empty text passes this check, but the button is only
    // enabled for a complete mobile number.
    if (binding.etPhoneNum.getText() == null) {
      ToastUtils.showShort("请输入手机号");
      return;
    }

    WeChatBindingRequest request = new WeChatBindingRequest();
    request.setLoginFlag("mobile");
    request.setRegisterFlag("REGISTER_WECHAT");
    // The first attempt carries no SMS code. If the server answers 35087, onError requests
    // one and the flow continues in CaptchaFragment with type 2.
    request.setMessageCode("");
    // Only the bare number is sent, without the area from phoneArea; the SMS request in onError is
    // the one that includes the area.
    request.setMobileNumber(binding.etPhoneNum.getText().toString());
    request.setRegisterShopId(UserSession.getShopId());

    // The error key is attached only when the shared constant holds text, so an empty key leaves
    // that request field unset.
    String errorKey = UnusualConstant.WE_CHAT_ERROR_KEY;
    if (!TextUtils.isEmpty(errorKey)) {
      request.setErrorKey(errorKey);
    }

    loginPresenter.bindWeChat(request);
  }

  // 控制绑定按钮是否可点击
  private void validatePhoneInput(Editable s) {
    // Only a full match enables the button, so partial input such as the first few digits keeps it
    // disabled.
    if (RegexUtils.isMobileExact(s)) {
      binding.btnBindLogin.setEnabled(true);
    } else {
      binding.btnBindLogin.setEnabled(false);
    }
  }

  // 生成一个新实例
  public static BindWeChatFragment newInstance() {

    // An empty arguments bundle is attached, and nothing in this class reads from it.
    Bundle args = new Bundle();

    BindWeChatFragment fragment = new BindWeChatFragment();
    fragment.setArguments(args);
    return fragment;
  }

  // 实现View接口的方法
  @Override
  public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
    // The cast requires the host activity to be an ISupportBaseActivity, otherwise it throws
    // ClassCastException; that activity's lifecycleSubject is returned directly.
    return ((ISupportBaseActivity)getActivity()).lifecycleSubject;
  }

  // 显示Loading
  @Override
  public void showPb() {
    showLoading();
  }

  // 登录成功
  @Override
  public void loginSuccess(LoginResponse loginResponse, RegisterGiftResponse registerGiftResponse) {
    showToast(getString(R.string.login_success));

    // LoginSuccessHandler completes the login with both responses, and the success is then tracked
    // under the be_wechat label.
    new LoginSuccessHandler(this).handleLoginSuccess(loginResponse, registerGiftResponse);
    UserSession.trackLoginSuccess("be_wechat", loginResponse);
  }

  // 请求错误
  @Override
  public void onError(ApiException exception) {
    showToast(exception.getDisplayMessage());

    // Every error is shown as a toast first, but only code 35087 goes on to request an SMS. That
    // request uses the selected area and the REGISTER_WECHAT flag, and sendCaptchaSuccess follows on
    // success.
    if (exception.getCode() == 35087) {
      // Without phone text there is no number to send an SMS to, so the toast above is the only
      // result.
      if (binding.etPhoneNum.getText()==null) {
        return;
      }
      // The area comes from the phoneArea label here, whereas behaviorCaptchaSuccess passes null
      // for it.
      captchaPresenter.sendMessage(binding.phoneArea.getText().toString(), binding.etPhoneNum.getText().toString(),"REGISTER_WECHAT");
    }
  }

  // 登录结果
  @Override
  public void bindWeChatSuccess(LoginResponse loginResponse) {

  }

  // 创建方法
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  // 开始验证码验证
  @Override
  public void graphicCaptcha(int captchaAction) {
    // A passed check delivers a non-empty validate token; an empty token is ignored with no
    // message.
    com.netease.nis.captcha.CaptchaListener listener = new com.netease.nis.captcha.CaptchaListener() {
      @Override
      public void onValidate(String msg, String validate, String extra) {

        if (!TextUtils.isEmpty(validate)) {
          showToast("验证成功");

          // The token is sent to SendMessagePresenter together with the current phone number.
          captchaPresenter.behaviorCaptcha(validate, binding.etPhoneNum.getText().toString());
        }
      }

      @Override
      public void onError(int code, String msg) {

        // SDK errors are both logged and shown with their code and message, and no request
        // follows.
        LogUtils.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);
        showToast("验证出错，错误码:" + code + " 错误信息:" + msg);
      }

      @Override
      public void onClose(com.netease.nis.captcha.Captcha.CloseType captchaResult) {

      }

      @Override
      public void onReady() {

      }
    };

    // The configuration is built against the host activity, so this has to run while the fragment
    // is attached.
    com.netease.nis.captcha.CaptchaConfiguration captchaConfig = new com.netease.nis.captcha.CaptchaConfiguration.Builder()
        .captchaId("YOUR_CAPTCHA_ID")
        .debug(false)
        .listener(listener)
        .build(getActivity());

    // init applies this configuration to the shared captcha instance, and validate then starts the
    // check.
    com.netease.nis.captcha.Captcha captchaManager = com.netease.nis.captcha.Captcha.getInstance().init(captchaConfig);
    captchaManager.validate();
  }

  @Override
  public void loginGraphicCaptcha() {

  }

  // 验证码验证结果
  @Override
  public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
    // After a passed check the SMS is sent with a null area, unlike the request in onError, which
    // passes the selected area.
    if (response.isResult()) {
      captchaPresenter.sendMessage(null,binding.etPhoneNum.getText().toString(),"REGISTER_WECHAT");
    } else {
      showToast(response.getMsg());
    }
  }

  // 消息发送
  @Override
  public void sendCaptchaSuccess(SendMessageRequest request) {

    showToast(getString(R.string.login_captcha_send_success));

    // A count of 0 makes CaptchaFragment fall back to its 60000 ms countdown, and type 2 puts it
    // in WeChat-binding mode.
    startFragment(CaptchaFragment.newInstance(binding.etPhoneNum.getText().toString(),0L,2));

  }

  // 隐藏Loading
  @Override
  public void hidePb() {
    dismissLoading();
  }


  // 设置用户协议和隐私声明的可点击文字
  private void setupAgreementSpan(){
    // Each setClickSpan applies to the segment appended just before it, so only the two bracketed
    // titles are clickable and red.
    SpanUtils.with(binding.tvLoginAgreement)
            .append("我已阅读并同意")
            .append("《用户协议》").setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The user agreement opens from its URL alone, while the privacy statement below
                // uses the titled intent with its own title.
                startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_1));
              }
            })
            .append("和").append("《隐私声明》").setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                startActivity(
                        WebViewActivity.createTitledIntent(getContext(),
                                UrlConstant.POLICY_URL_2, "隐私声明",true));
              }
            }).create();
  }

  // 手机区号选择回调
  @BusUtils.Bus(tag = "login_phone_area_choose")
  public void onPhoneAreaCallback(PhoneAreaResponse.CountryBean countryBean) {
    // Receives the chosen country over BusUtils under this tag and formats its area code into the
    // label that onError later reads.
    binding.phoneArea.setText(getString(R.string.login_phone_area_model,countryBean.getAreaCode()));
  }
}
