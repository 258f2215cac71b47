package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.login.view.AccountLoginFragment;
import com.talveren.greemall2.login.view.CaptchaFragment;
import com.talveren.greemall2.login.view.ForgetPwdFragment;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.LoginFragment;
import com.talveren.greemall2.login.view.ResetPwdFragment;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.User;

/** Account part: J43–J47 login, J49–J53 profile, settings, security, cancellation, addresses, J62 feedback. */
public class AccountJobsTest extends AppTest {

    @Test
    public void smsCodeLogInCreatesTheAccountAndClosesTheLoginScreen() {
        UserSession.logout();
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        LoginFragment form = fragment(login, LoginFragment.class);
        String phone = "13712345678";
        form.et_phone_num.setText(phone);
        form.cb_login_agreement.setChecked(true);
        form.btn_login.performClick();
        settleUntil("the code screen", () -> fragment(login, CaptchaFragment.class) != null);
        String code = backend.lastSmsCode(phone);
        assertNotNull(code);
        CaptchaFragment captcha = fragment(login, CaptchaFragment.class);
        ((EditText) captcha.getView().findViewById(R.id.edit_text_view)).setText(code);
        settleUntil("the login to finish", login::isFinishing);
        User user = backend.store().userByPhone(phone);
        assertNotNull(user);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(user.userId, UserSession.getUserId());
        assertEquals(user, backend.store().userForToken(UserSession.getToken()));
    }

    @Test
    public void passwordLogInWithAnAccountThatHasAPasswordClosesTheLoginScreen() {
        UserSession.logout();
        User user = backend.store().createUser("13712340001", null);
        user.password = "set";
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(user.phone);
        form.pwd_edit.getEt_pwd().setText("abc12345");
        form.cb_login_agreement.setChecked(true);
        assertTrue(form.btn_login.isEnabled());
        form.btn_login.performClick();
        settleUntil("the login to finish", login::isFinishing);
        assertEquals(user.userId, UserSession.getUserId());
        assertEquals(user, backend.store().userForToken(UserSession.getToken()));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheFormReturnsToPasswordLogIn() {
        UserSession.logout();
        User user = backend.store().createUser("13712340002", null);
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(user.phone);
        form.tv_forget_pwd.performClick();
        settleUntil("the forgot-password form", () -> fragment(login, ForgetPwdFragment.class) != null);
        View forget = fragment(login, ForgetPwdFragment.class).getView();
        assertEquals(user.phone, ((EditText) forget.findViewById(R.id.et_phone_num)).getText().toString());
        forget.findViewById(R.id.tv_get_captcha).performClick();
        settleUntil("the SMS code", () -> backend.lastSmsCode(user.phone) != null);
        ((EditText) forget.findViewById(R.id.et_captcha)).setText(backend.lastSmsCode(user.phone));
        forget.findViewById(R.id.btn_next_step).performClick();
        settleUntil("the reset form", () -> fragment(login, ResetPwdFragment.class) != null);
        View reset = fragment(login, ResetPwdFragment.class).getView();
        PwdEditLayout first = reset.findViewById(R.id.et_reset_pwd);
        PwdEditLayout confirm = reset.findViewById(R.id.et_reset_pwd_confirm);
        first.getEt_pwd().requestFocus();
        first.getEt_pwd().setText("abc_1234");
        confirm.getEt_pwd().requestFocus();
        confirm.getEt_pwd().setText("abc_1234");
        reset.findViewById(R.id.root_layout).requestFocus();
        assertTrue(reset.findViewById(R.id.btn_ensure).isEnabled());
        reset.findViewById(R.id.btn_ensure).performClick();
        settleUntil("the password form again", () -> login.getTopFragment() instanceof AccountLoginFragment);
        assertNotNull(user.password);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
