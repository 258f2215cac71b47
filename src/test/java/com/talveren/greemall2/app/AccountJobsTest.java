package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.talveren.greemall2.mine.view.AboutActivity;
import com.talveren.greemall2.mine.view.SettingActivity;

import org.junit.Test;

import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void settingsShowTheAccountAndLogOutEndsTheSession() {
        User user = logIn();
        String token = UserSession.getToken();
        SettingActivity settings = launch(SettingActivity.class, SettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        String shown = screen(settings);
        assertTrue(shown, shown.contains(user.phone));
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_about));
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        String aboutShown = screen(launch(AboutActivity.class, about));
        assertTrue(aboutShown, aboutShown.contains("版本号 V3.0.0"));

        settings.findViewById(R.id.second_button).performClick();
        settle();
        View confirm = popupView(settings, R.id.tv_confirm);
        assertNotNull("the log-out confirmation", confirm);
        confirm.performClick();
        settleUntil("the settings to close", settings::isFinishing);
        assertFalse(UserSession.isLoggedIn());
        assertNull(backend.store().userForToken(token));
    }

    /** Clicks the text as a user taps it: the nearest clickable view that holds it. */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view shows " + text, found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** A view of the popup (XPopup, dialog) now shown over the activity. */
    private static View popupView(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            view = ShadowDialog.getLatestDialog().findViewById(id);
        }
        return view;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
