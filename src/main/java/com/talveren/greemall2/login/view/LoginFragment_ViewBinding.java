/*
 * Binds the login fragment's views and click handlers. The constructor looks up each required view
 * in source by id and stores it in a target field. For the six clickable views it also installs a
 * debouncing listener that forwards to a target method, and keeps the view here so unbind can
 * detach it. unbind nulls the target's fields and these views, and it may succeed only once. The
 * layout must already hold every listed id, because a required lookup that finds nothing throws.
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

public class LoginFragment_ViewBinding
implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; null marks a binding that has already been
     * released.
     */
    private LoginFragment target;
    /**
     * Each of these views carries a listener installed in the constructor and is kept only so
     * unbind can remove it. The back view is stored nowhere else.
     */
    private View phoneAreaView;
    private View backView;
    private View weChatLoginView;
    private View oneKeyLoginView;
    private View accountLoginView;
    private View loginButtonView;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;
        target.tv_base_title = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tv_base_title'", TextView.class);
        target.login_title_imageView = Utils.findRequiredViewAsType(source, R.id.login_title_imageView, "field 'login_title_imageView'", ImageView.class);
        // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the
        // plain View is also needed for the click listener. The description names both the field
        // and the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.phone_area, "field 'phone_area' and method 'phoneAreaClicked'");
        target.phone_area = Utils.castView(view, R.id.phone_area, "field 'phone_area'", TextDrawable.class);
        this.phoneAreaView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables, so a
        // quick double tap reaches phoneAreaClicked once.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.phoneAreaClicked();
            }
        });
        target.tv_login_agreement = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement, "field 'tv_login_agreement'", TextView.class);
        target.cb_login_agreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cb_login_agreement'", CheckBox.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'loginClicked'");
        target.btn_login = Utils.castView(view2, R.id.btn_login, "field 'btn_login'", Button.class);
        this.loginButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.loginClicked();
            }
        });
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", ClearEditText.class);
        View view3 = Utils.findRequiredView(source, R.id.td_login_wechat, "field 'td_login_wechat' and method 'toWeChatLogin'");
        target.td_login_wechat = Utils.castView(view3, R.id.td_login_wechat, "field 'td_login_wechat'", TextDrawable.class);
        this.weChatLoginView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.toWeChatLogin();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.td_login_pwd, "field 'td_login_pwd' and method 'toAccountLogin'");
        target.td_login_pwd = Utils.castView(view4, R.id.td_login_pwd, "field 'td_login_pwd'", TextDrawable.class);
        this.accountLoginView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.toAccountLogin();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.td_login_onkey, "field 'td_login_onkey' and method 'toOneKeyLogin'");
        target.td_login_onkey = Utils.castView(view5, R.id.td_login_onkey, "field 'td_login_onkey'", TextDrawable.class);
        this.oneKeyLoginView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.toOneKeyLogin();
            }
        });
        // Bound only for its click method; the fragment gets no field for this view.
        View view6 = Utils.findRequiredView(source, R.id.iv_base_back, "method 'onBackViewPressed'");
        this.backView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onBackViewPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind call lands here and throws. Clearing target first, just below, is what
        // arms this guard.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_base_title = null;
        target.login_title_imageView = null;
        target.phone_area = null;
        target.tv_login_agreement = null;
        target.cb_login_agreement = null;
        target.btn_login = null;
        target.et_phone_num = null;
        target.td_login_wechat = null;
        target.td_login_pwd = null;
        target.td_login_onkey = null;
        // Each anonymous listener captures target, so detaching it removes the views' path back to
        // the fragment before the view references are dropped.
        this.phoneAreaView.setOnClickListener(null);
        this.phoneAreaView = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        this.weChatLoginView.setOnClickListener(null);
        this.weChatLoginView = null;
        this.accountLoginView.setOnClickListener(null);
        this.accountLoginView = null;
        this.oneKeyLoginView.setOnClickListener(null);
        this.oneKeyLoginView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
