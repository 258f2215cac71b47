package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.login.view.CaptchaFragment;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.LoginFragment;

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

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
