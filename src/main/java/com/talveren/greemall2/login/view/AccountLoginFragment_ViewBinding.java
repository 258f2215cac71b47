/*
 * Binds the account-login layout to AccountLoginFragment. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * fragment methods. Seven clickable views are also kept in this object's fields so that unbind can
 * later remove their listeners. unbind is meant to run once after construction: it clears the
 * fragment's fields and the listeners, and a second call throws because loginFragment is already
 * null.
 */
package com.talveren.greemall2.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;

// AccountLoginFragment 的视图绑定类，绑定布局中的控件和点击事件
public class AccountLoginFragment_ViewBinding implements Unbinder {
  // 引用的fragment
  private AccountLoginFragment loginFragment;

  // 设置了点击事件的View
  private View phoneAreaView;
  private View loginButtonView;
  private View weChatLoginView;
  private View captchaLoginView;
  private View forgetPwdView;
  private View oneKeyLoginView;
  /**
   * The back view has no fragment field, so this reference is the only handle unbind has on it.
   */
  private View backView;

  // 构造函数，传入fragment和view
  @UiThread
  public AccountLoginFragment_ViewBinding(final AccountLoginFragment loginFragment, View view) {
    // This reference lets unbind reach the fragment's fields, and unbind sets it back to null to
    // mark the binding as released.
    this.loginFragment = loginFragment;

    // 绑定标题
    loginFragment.tv_base_title = Utils.findRequiredViewAsType(view, R.id.tv_base_title, "field 'tv_base_title'", TextView.class);
    // 绑定标题图标
    loginFragment.login_title_imageView = Utils.findRequiredViewAsType(view, R.id.login_title_imageView, "field 'login_title_imageView'", ImageView.class);
    // 绑定手机区域
    View view2 = Utils.findRequiredView(view, R.id.phone_area, "field 'phone_area' and method 'phoneAreaClicked'");
    // findRequiredView throws if the id is not in the layout, and castView throws if the view has
    // the wrong type; the description string names the field and method in that error.
    loginFragment.phone_area = Utils.castView(view2, R.id.phone_area, "field 'phone_area'", TextDrawable.class);
    // The view is kept here as well as in the fragment field, so its listener can still be removed
    // in unbind after the field has been nulled.
    this.phoneAreaView = view2;
    // 手机区域的点击事件
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Rapid repeat taps are absorbed by DebouncingOnClickListener, so a quick double tap
        // reaches phoneAreaClicked only once.
        loginFragment.phoneAreaClicked();
      }
    });
    // 绑定登录按钮
    View view3 = Utils.findRequiredView(view, R.id.btn_login, "field 'btn_login' and method 'loginClicked'");
    loginFragment.btn_login = Utils.castView(view3, R.id.btn_login, "field 'btn_login'", Button.class);
    this.loginButtonView = view3;
    // 登录按钮的点击事件
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        loginFragment.loginClicked();
      }
    });
    // 手机号输入框
    loginFragment.et_phone_num = Utils.findRequiredViewAsType(view, R.id.et_phone_num, "field 'et_phone_num'", ClearEditText.class);
    // 密码输入框
    loginFragment.pwd_edit = Utils.findRequiredViewAsType(view, R.id.pwd_edit, "field 'pwd_edit'", PwdEditLayout.class);
    // 微信登录
    View view4 = Utils.findRequiredView(view, R.id.td_login_wechat, "field 'td_login_wechat' and method 'toWeChatLogin'");
    loginFragment.td_login_wechat = Utils.castView(view4, R.id.td_login_wechat, "field 'td_login_wechat'", TextDrawable.class);
    this.weChatLoginView = view4;
    // 微信登录按钮的点击事件
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        loginFragment.toWeChatLogin();
      }
    });
    // 验证码登录
    View view5 = Utils.findRequiredView(view, R.id.td_login_captcha, "field 'td_login_captcha' and method 'toDefaultLogin'");
    loginFragment.td_login_captcha = Utils.castView(view5, R.id.td_login_captcha, "field 'td_login_captcha'", TextDrawable.class);
    this.captchaLoginView = view5;
    // 验证码登录按钮的点击事件
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The captcha-labelled view is wired to toDefaultLogin and not to a captcha-named method.
        loginFragment.toDefaultLogin();
      }
    });
    // 忘记密码
    View view6 = Utils.findRequiredView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'toForgetPwd'");
    loginFragment.tv_forget_pwd = Utils.castView(view6, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    this.forgetPwdView = view6;
    // 忘记密码按钮的点击事件
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        loginFragment.toForgetPwd();
      }
    });
    // 登录协议
    loginFragment.tv_login_agreement = Utils.findRequiredViewAsType(view, R.id.tv_login_agreement, "field 'tv_login_agreement'", TextView.class);
    // 登录协议选择框
    loginFragment.cb_login_agreement = Utils.findRequiredViewAsType(view, R.id.cb_login_agreement, "field 'cb_login_agreement'", CheckBox.class);
    // 一键登录
    View view7 = Utils.findRequiredView(view, R.id.td_login_onkey, "field 'td_login_onkey' and method 'toOneKeyLogin'");
    loginFragment.td_login_onkey = Utils.castView(view7, R.id.td_login_onkey, "field 'td_login_onkey'", TextDrawable.class);
    this.oneKeyLoginView = view7;
    // 一键登录按钮的点击事件
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        loginFragment.toOneKeyLogin();
      }
    });
    // 返回按钮
    View view8 = Utils.findRequiredView(view, R.id.iv_base_back, "method 'onBackPressed'");
    // Only a click handler is bound for this view, and no fragment field receives it.
    this.backView = view8;
    // 返回按钮的点击事件
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Forwards to the fragment's own onBackPressed method.
        loginFragment.onBackPressed();
      }
    });
  }

  // 取消绑定
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so the null check and the clearing below use the same
    // reference while the field itself is reset.
    AccountLoginFragment loginFragment = this.loginFragment;
    if (loginFragment == null) {
      // Reaching this branch means unbind has already run, so a repeat call is an error and not a
      // no-op.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The field is cleared first, so any later call ends in the exception above.
      this.loginFragment = null;
      // After these assignments the fragment no longer holds views from this layout.
      loginFragment.tv_base_title = null;
      loginFragment.login_title_imageView = null;
      loginFragment.phone_area = null;
      loginFragment.btn_login = null;
      loginFragment.et_phone_num = null;
      loginFragment.pwd_edit = null;
      loginFragment.td_login_wechat = null;
      loginFragment.td_login_captcha = null;
      loginFragment.tv_forget_pwd = null;
      loginFragment.tv_login_agreement = null;
      loginFragment.cb_login_agreement = null;
      loginFragment.td_login_onkey = null;
      // Each anonymous listener captures loginFragment, so it is detached before the reference is
      // dropped; otherwise the view would keep the fragment reachable.
      this.phoneAreaView.setOnClickListener(null);
      this.phoneAreaView = null;
      this.loginButtonView.setOnClickListener(null);
      this.loginButtonView = null;
      this.weChatLoginView.setOnClickListener(null);
      this.weChatLoginView = null;
      this.captchaLoginView.setOnClickListener(null);
      this.captchaLoginView = null;
      this.forgetPwdView.setOnClickListener(null);
      this.forgetPwdView = null;
      this.oneKeyLoginView.setOnClickListener(null);
      this.oneKeyLoginView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    }
  }
}
