/*
 * Exercises the account screens end to end under Robolectric. Each test opens the real activities
 * and fragments, fills their views and clicks, then checks both what the UI shows and what the
 * in-memory backend recorded. The base class supplies launch, settle, settleUntil, screen, texts,
 * clickText, assertTappable, logIn and the backend, whose store holds the users, tokens, SMS
 * codes, addresses, areas, uploaded files and feedback; tests read that store and seed it
 * directly. A move to another activity shows up as an intent recorded by the activity's shadow,
 * and the test follows it by launching the target with that intent. The private helpers at the end
 * find fragments, popups and toast text, and send touch taps.
 */
package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.login.view.AccountLoginFragment;
import com.talveren.greemall2.login.view.BindWeChatFragment;
import com.talveren.greemall2.login.view.CaptchaFragment;
import com.talveren.greemall2.login.view.ForgetPwdFragment;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.LoginFragment;
import com.talveren.greemall2.login.view.OnekeyLoginFragment;
import com.talveren.greemall2.login.view.ResetPwdFragment;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.view.AboutActivity;
import com.talveren.greemall2.mine.view.AddOrModifyAddressActivity;
import com.talveren.greemall2.mine.view.AddressActivity;
import com.talveren.greemall2.mine.view.AddressCitySearchActivity;
import com.talveren.greemall2.mine.view.BindMobileActivity;
import com.talveren.greemall2.mine.view.CancellationActivity;
import com.talveren.greemall2.mine.view.CancellationApplyActivity;
import com.talveren.greemall2.mine.view.CancellationReasonActivity;
import com.talveren.greemall2.mine.view.ChangePasswordActivity;
import com.talveren.greemall2.mine.view.LocationAddressActivity;
import com.talveren.greemall2.mine.view.NickNameModifyActivity;
import com.talveren.greemall2.mine.view.PersonalActivity;
import com.talveren.greemall2.mine.view.PrivacyLookActivity;
import com.talveren.greemall2.mine.view.PrivacySettingActivity;
import com.talveren.greemall2.mine.view.RecommendSettingActivity;
import com.talveren.greemall2.mine.view.SecurtyActivity;
import com.talveren.greemall2.mine.view.SendSmsMoblieActivity;
import com.talveren.greemall2.mine.view.SendSmsPwdActivity;
import com.talveren.greemall2.mine.view.SettingActivity;
import com.talveren.greemall2.mine.view.WebActivity;
import com.talveren.greemall2.ui.mine.feedback.UserFeedbackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.AddressRoutes;
import backendstub.User;

/** Account part: login, profile, settings, security, cancellation, addresses, feedback. */
public class AccountJobsTest extends AppTest {

    @Test
    public void smsCodeLogInCreatesTheAccountAndClosesTheLoginScreen() {
        // The session is cleared first, so the login screen starts with no user whatever an
        // earlier test left behind.
        UserSession.logout();
        LoginActivity login = openLogIn();
        LoginFragment form = fragment(login, LoginFragment.class);
        String phone = "13712345678";
        form.et_phone_num.setText(phone);
        form.cb_login_agreement.setChecked(true);
        // With the agreement checked, btn_login asks the backend for a code for the number and
        // moves on to CaptchaFragment; the account does not exist yet.
        form.btn_login.performClick();
        settleUntil("the code screen", () -> fragment(login, CaptchaFragment.class) != null);
        // The backend keeps the last code issued per number, so the test reads what the user would
        // have received by SMS.
        String code = backend.lastSmsCode(phone);
        assertNotNull(code);
        // Only the code is typed and nothing is clicked afterwards, so filling the field alone
        // must complete the login and finish the activity.
        CaptchaFragment captcha = fragment(login, CaptchaFragment.class);
        ((EditText) captcha.getView().findViewById(R.id.edit_text_view)).setText(code);
        settleUntil("the login to finish", login::isFinishing);
        // The account exists only after the code login, and the session's token must map back to
        // that same user in the store.
        User user = backend.store().userByPhone(phone);
        assertNotNull(user);
        assertTrue(UserSession.isLoggedIn());
        assertEquals(user.userId, UserSession.getUserId());
        assertEquals(user, backend.store().userForToken(UserSession.getToken()));
    }

    @Test
    public void oneKeyLogInWithTheSimsNumberLogsIn() {
        UserSession.logout();
        // A static field, so it is set here rather than left at whatever an earlier test in the
        // same process stored.
        UnusualConstant.isBeyondOneKeyLoginType = false;
        // A phone with a ready SIM and mobile data: the app offers one-key login, and the carrier's token stands for the SIM's number.
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // A ready SIM, mobile data on and a line number make the app offer one-key login, as the
        // OnekeyLoginFragment assert below shows.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setDataEnabled(true);
        shadowOf(telephony).setLine1Number("13712340045");
        // The account already exists with the SIM's number, so the login must resolve to this user
        // rather than create a new one.
        User user = backend.store().createUser("13712340045", null);
        LoginActivity login = openLogIn();
        assertTrue(login.getTopFragment() instanceof OnekeyLoginFragment);
        // No input follows; the one-key form completes the login by itself.
        settleUntil("the login to finish", login::isFinishing);
        assertEquals(user.userId, UserSession.getUserId());
        assertEquals(user, backend.store().userForToken(UserSession.getToken()));
    }

    @Test
    public void weChatLogInOfANewIdentityBindsAPhoneBySmsCode() {
        UserSession.logout();
        LoginActivity login = openLogIn();
        LoginFragment form = fragment(login, LoginFragment.class);
        form.cb_login_agreement.setChecked(true);
        // With WeChat installed the app asks the WeChat SDK; its stand-in answers as an unavailable
        // service, so nothing reaches the backend and the login page stays.
        PackageInfo weChat = new PackageInfo();
        // Installing a package with this name makes the app treat the client as present, so the
        // tap below goes through its SDK path.
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The user count before the tap proves that the tap created no account.
        int before = backend.store().users.size();
        assertTappable(form.td_login_wechat);
        form.td_login_wechat.performClick();
        settle();
        assertFalse(login.isFinishing());
        assertEquals(before, backend.store().users.size());

        // From here as after a WeChat authorisation the backend does not know: we_chat_login keeps the
        // identity under an error key, and the presenter asks the page to bind a phone.
        String errorKey = "wx-key-1";
        // ext returns the store's map under this name, created by HashMap::new on first use. The
        // entry is the identity that the bind step attaches to the phone account.
        Map<String, JsonObject> pending = backend.store().ext("account.pendingWeChat", HashMap::new);
        JsonObject identity = new JsonObject();
        identity.addProperty("unionId", "union-1");
        identity.addProperty("openId", "open-1");
        pending.put(errorKey, identity);
        // The static key and the map key are the same string; the final assert on wechatUnionId
        // only holds if the bind finds this identity through it.
        UnusualConstant.WE_CHAT_ERROR_KEY = errorKey;
        // Called directly, as the login answer would trigger it, with an empty request object; the
        // page must then switch to BindWeChatFragment.
        form.onWeChatBindRequired(new WeChatLoginRequest());
        settleUntil("the bind page", () -> login.getTopFragment() instanceof BindWeChatFragment);

        View bind = fragment(login, BindWeChatFragment.class).getView();
        String phone = "13712340009";
        ((EditText) bind.findViewById(R.id.et_phone_num)).setText(phone);
        ((CheckBox) bind.findViewById(R.id.cb_login_agreement)).setChecked(true);
        // The bind button sends a code to the typed number and opens the code screen, just as the
        // plain code login does.
        bind.findViewById(R.id.btn_bind_login).performClick();
        settleUntil("the code screen", () -> login.getTopFragment() instanceof CaptchaFragment);
        CaptchaFragment captcha = fragment(login, CaptchaFragment.class);
        ((EditText) captcha.getView().findViewById(R.id.edit_text_view)).setText(backend.lastSmsCode(phone));
        settleUntil("the login to finish", login::isFinishing);
        User user = backend.store().userByPhone(phone);
        // The account created by the bind carries the unionId of the pending identity.
        assertEquals("union-1", user.wechatUnionId);
        assertEquals(user.userId, UserSession.getUserId());
    }

    @Test
    public void passwordLogInWithAnAccountThatHasAPasswordClosesTheLoginScreen() {
        UserSession.logout();
        User user = backend.store().createUser("13712340001", null);
        // The stored value differs from the password typed below, yet the login succeeds, so this
        // test relies only on the account having some password.
        user.password = "set";
        LoginActivity login = openLogIn();
        // td_login_pwd must be visible and sized, since performClick alone would also work on a
        // view a user could not reach.
        assertTappable(fragment(login, LoginFragment.class).td_login_pwd);
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(user.phone);
        form.pwd_edit.getEt_pwd().setText("abc12345");
        form.cb_login_agreement.setChecked(true);
        // Asserted enabled before the click, because a click on a disabled button would do nothing
        // and the wait would only time out.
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
        LoginActivity login = openLogIn();
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(user.phone);
        form.tv_forget_pwd.performClick();
        settleUntil("the forgot-password form", () -> fragment(login, ForgetPwdFragment.class) != null);
        View forget = fragment(login, ForgetPwdFragment.class).getView();
        // The forgot-password form takes over the phone number already typed into the password
        // form.
        assertEquals(user.phone, ((EditText) forget.findViewById(R.id.et_phone_num)).getText().toString());
        forget.findViewById(R.id.tv_get_captcha).performClick();
        // The code is requested for an existing account; the wait ends once the backend has issued
        // one for that number.
        settleUntil("the SMS code", () -> backend.lastSmsCode(user.phone) != null);
        ((EditText) forget.findViewById(R.id.et_captcha)).setText(backend.lastSmsCode(user.phone));
        assertTappable(forget.findViewById(R.id.btn_next_step));
        forget.findViewById(R.id.btn_next_step).performClick();
        settleUntil("the reset form", () -> fragment(login, ResetPwdFragment.class) != null);
        View reset = fragment(login, ResetPwdFragment.class).getView();
        PwdEditLayout first = reset.findViewById(R.id.et_reset_pwd);
        PwdEditLayout confirm = reset.findViewById(R.id.et_reset_pwd_confirm);
        // Focus moves field by field and finally to the root, as a user would, before btn_ensure
        // is asserted enabled.
        first.getEt_pwd().requestFocus();
        first.getEt_pwd().setText("abc_1234");
        confirm.getEt_pwd().requestFocus();
        confirm.getEt_pwd().setText("abc_1234");
        reset.findViewById(R.id.root_layout).requestFocus();
        assertTrue(reset.findViewById(R.id.btn_ensure).isEnabled());
        assertTappable(reset.findViewById(R.id.btn_ensure));
        reset.findViewById(R.id.btn_ensure).performClick();
        // After the reset the screen returns to the password login form rather than logging in.
        settleUntil("the password form again", () -> login.getTopFragment() instanceof AccountLoginFragment);
        // Only that a password now exists is checked; how it is stored is not compared.
        assertNotNull(user.password);
    }

    @Test
    public void settingsShowTheAccountAndLogOutEndsTheSession() {
        logIn();
        // The token is kept so the end of the test can check that log-out revoked it on the
        // backend.
        String token = UserSession.getToken();
        SettingActivity settings = launch(SettingActivity.class, SettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        settle();
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_about));
        // getNextStartedActivity returns the intent the shadow recorded and removes it; the
        // activity itself is not started, so the test launches it.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutPage = launch(AboutActivity.class, about);
        String aboutShown = screen(aboutPage);
        // The stand-in's newer edition (V3.2.0) is offered here as on the main screen; a tap shows it.
        assertTrue(aboutShown, aboutShown.contains("版本号 V3.0.0") && aboutShown.contains("发现新版本"));
        // upgradeCl opens a dialog, and its text must name the newer version V3.2.0.
        assertTappable(aboutPage.findViewById(R.id.upgradeCl));
        aboutPage.findViewById(R.id.upgradeCl).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("V3.2.0"));
        // The help centre opens in the web page.
        assertTappable(aboutPage.findViewById(R.id.lay_help));
        // The help row starts WebActivity; only the started intent is checked, the page is not
        // opened.
        aboutPage.findViewById(R.id.lay_help).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(aboutPage).getNextStartedActivity().getComponent().getClassName());

        // Privacy: personalised recommendations switched off stays off.
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_privacy));
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), privacyIntent.getComponent().getClassName());
        PrivacySettingActivity privacy = launch(PrivacySettingActivity.class, privacyIntent);
        // A row with no height could not be tapped by a user, so clickText finding it would prove
        // nothing.
        assertTrue("the row has no height to tap", privacy.findViewById(R.id.rl_recommend_set).getHeight() > 0);
        clickText(privacy.getWindow().getDecorView(), privacy.getString(R.string.recommend_management));
        Intent recommendIntent = shadowOf(privacy).getNextStartedActivity();
        RecommendSettingActivity recommend = launch(RecommendSettingActivity.class, recommendIntent);
        assertTrue(screen(recommend), screen(recommend).contains("个性化推荐") && screen(recommend).contains("为您推荐"));
        SwitchButton recommendSwitch = recommend.findViewById(R.id.btn_Switch);
        assertTrue(recommendSwitch.isChecked());
        // SwitchButton reacts to touch events rather than to performClick, hence tap.
        tap(recommendSwitch);
        assertFalse(recommendSwitch.isChecked());
        // A new activity built from the same intent reads the setting again, so the off state must
        // survive re-creation.
        RecommendSettingActivity reopened = launch(RecommendSettingActivity.class, recommendIntent);
        assertFalse(((SwitchButton) reopened.findViewById(R.id.btn_Switch)).isChecked());

        // The policies: the user agreement opens in the web page.
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_privacy_look));
        PrivacyLookActivity policies = launch(PrivacyLookActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(screen(policies), screen(policies).contains("隐私声明"));
        clickText(policies.getWindow().getDecorView(), "用户协议");
        Intent agreement = shadowOf(policies).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The intent's URI form includes its extras, where the agreement's identifier
        // registerAgreement must appear.
        assertTrue(agreement.toUri(0), agreement.toUri(0).contains("registerAgreement"));

        // second_button opens a confirmation popup rather than logging out at once; the log-out
        // happens only on its confirm.
        settings.findViewById(R.id.second_button).performClick();
        settle();
        View confirm = popupView(settings, R.id.tv_confirm);
        assertNotNull("the log-out confirmation", confirm);
        confirm.performClick();
        settleUntil("the settings to close", settings::isFinishing);
        assertFalse(UserSession.isLoggedIn());
        // The backend no longer maps the old token to a user, so log-out reached the server and
        // not only the local session.
        assertNull(backend.store().userForToken(token));
    }

    @Test
    public void anAddressAddedWithTheAreaPickerIsSavedAndListed() {
        User user = logIn();
        AddressActivity list = launch(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        clickText(list.getWindow().getDecorView(), "新增收货地址");
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOrModifyAddressActivity.class.getName(), add.getComponent().getClassName());
        AddOrModifyAddressActivity form = launch(AddOrModifyAddressActivity.class, add);
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        TextView area = form.findViewById(R.id.tv_address);
        area.performClick();
        settle();
        // Province, city, district (and town where there is one), each the first of its list.
        for (int level = 0; level < 5 && area.getText().length() == 0; level++) {
            // Each level's list sits in an AreaSelectDialog that may be a child fragment, hence
            // nested. Clicking the first item moves to the next level until the area field is
            // filled; after at most five rounds the assert below catches a picker that never
            // filled it.
            RecyclerView choices = nested(form.getSupportFragmentManager(), AreaSelectDialog.class).getDialog().findViewById(R.id.rv_list);
            assertTrue("no areas to pick at level " + level, choices.getChildCount() > 0);
            choices.getChildAt(0).performClick();
            settle();
        }
        assertTrue("no area picked", area.getText().length() > 0);
        ((EditText) form.findViewById(R.id.et_address_detail)).setText("幸福路1号");
        form.findViewById(R.id.btn_save).performClick();
        settleUntil("the form to close", form::isFinishing);

        List<JsonObject> saved = AddressRoutes.addresses(backend.store(), user);
        assertEquals(1, saved.size());
        assertEquals("张三", saved.get(0).get("contactPerson").getAsString());
        // fullAddress is the picked area text followed directly by the detail, with no separator.
        assertEquals(area.getText() + "幸福路1号", saved.get(0).get("fullAddress").getAsString());
        AddressActivity again = launch(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        settleUntil("the new address in the list", () -> screen(again).contains("张三") && screen(again).contains("幸福路1号"));
        // The title 我的收货地址 is above the addresses, which sit in their refresh layout.
        int[] titleAt = new int[2], listAt = new int[2];
        // getLocationInWindow fills x then y, so index 1 compares the vertical positions of the
        // title and the list.
        again.findViewById(R.id.title).getLocationInWindow(titleAt);
        again.findViewById(R.id.recycler_view).getLocationInWindow(listAt);
        assertTrue("title at " + titleAt[1] + ", list at " + listAt[1], titleAt[1] < listAt[1]);
        assertFalse(screen(again), screen(again).contains("SmartRefreshLayout is empty"));
    }

    @Test
    public void theAddressFormsLocateButtonOpensTheMapWhoseCityIsPickedFromTheCityList() {
        logIn();
        AddOrModifyAddressActivity form = launch(AddOrModifyAddressActivity.class,
                AddOrModifyAddressActivity.getStartIntent(RuntimeEnvironment.getApplication(), null));
        // Location permissions are granted before the tap, and the next started activity must then
        // be the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        form.findViewById(R.id.iv_local).performClick();
        Intent locate = shadowOf(form).getNextStartedActivity();
        assertEquals(LocationAddressActivity.class.getName(), locate.getComponent().getClassName());
        Activity map = launch(LocationAddressActivity.class, locate);
        // Until a location or a picked city fills it, the city button says what it is for.
        assertTappable(map.findViewById(R.id.tv_address));
        // The city button starts AddressCitySearchActivity; the search activity itself is not
        // launched.
        map.findViewById(R.id.tv_address).performClick();
        assertEquals(AddressCitySearchActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileNicknameAndGenderAreSavedAndShown() {
        User user = logIn();
        PersonalActivity personal = launch(PersonalActivity.class, PersonalActivity.createIntent(RuntimeEnvironment.getApplication()));
        View page = personal.getWindow().getDecorView();
        clickText(page, personal.getString(R.string.personal_nickname));
        Intent modify = shadowOf(personal).getNextStartedActivity();
        assertEquals(NickNameModifyActivity.class.getName(), modify.getComponent().getClassName());
        NickNameModifyActivity nickName = launch(NickNameModifyActivity.class, modify);
        ((EditText) nickName.findViewById(R.id.et_nickname)).setText("小明1号");
        // The save must finish the nickname activity, and the backend must have updated the
        // store's User object in place.
        clickText(nickName.getWindow().getDecorView(), "保存");
        settleUntil("the nickname page to close", nickName::isFinishing);
        assertEquals("小明1号", user.nickName);

        clickText(page, personal.getString(R.string.personal_sex));
        // The gender dialog is the latest shown; btn_female stores sex 2, which is what the wait
        // checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_female).performClick();
        settleUntil("the gender to be saved", () -> user.sex == 2);
        // A fresh PersonalActivity must show both saved values, the nickname and the female gender
        // label.
        PersonalActivity again = launch(PersonalActivity.class, PersonalActivity.createIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the saved profile", () -> screen(again).contains("小明1号")
                && screen(again).contains(again.getString(R.string.personal_gender_female)));
    }

    @Test
    public void securityChangesTheMobileAfterCodesToTheOldAndTheNewNumber() {
        User user = logInWithMobile();
        // authState is set on the stored user before the security page opens, and the test then
        // waits for the change-mobile item to appear.
        user.authState = 1;
        String oldPhone = user.phone;
        SecurtyActivity security = launch(SecurtyActivity.class, SecurtyActivity.newIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the security items", () -> screen(security).contains(security.getString(R.string.security_change_mobile)));
        clickText(security.getWindow().getDecorView(), security.getString(R.string.security_change_mobile));
        Intent verifyOld = shadowOf(security).getNextStartedActivity();
        assertEquals(SendSmsMoblieActivity.class.getName(), verifyOld.getComponent().getClassName());

        SendSmsMoblieActivity sendSms = launch(SendSmsMoblieActivity.class, verifyOld);
        clickText(sendSms.getWindow().getDecorView(), "获取验证码");
        // The first code goes to the current number, so the old number is verified before any new
        // one is accepted.
        settleUntil("the code to the old number", () -> backend.lastSmsCode(oldPhone) != null);
        EditText oldCode = sendSms.findViewById(R.id.et_input_info);
        assertEquals("请输入验证码", String.valueOf(oldCode.getHint()));
        oldCode.setText(backend.lastSmsCode(oldPhone));
        clickText(sendSms.getWindow().getDecorView(), "下一步");
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // below.
        settleUntil("the new-number page", () -> shadowOf(sendSms).peekNextStartedActivity() != null);
        Intent bind = shadowOf(sendSms).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());

        BindMobileActivity bindMobile = launch(BindMobileActivity.class, bind);
        String newPhone = "13612345678";
        EditText mobile = bindMobile.findViewById(R.id.et_input_mobile);
        assertEquals("请输入新手机号", String.valueOf(mobile.getHint()));
        // Each clear icon empties its own field only.
        EditText code = bindMobile.findViewById(R.id.et_input_sms);
        // Both fields are filled first so that each clear icon can be seen to empty only its own
        // field.
        mobile.setText(newPhone);
        code.setText("123456");
        bindMobile.findViewById(R.id.iv_close_mobile).performClick();
        assertEquals("", mobile.getText().toString());
        assertEquals("123456", code.getText().toString());
        bindMobile.findViewById(R.id.iv_close_code).performClick();
        assertEquals("", code.getText().toString());
        mobile.setText(newPhone);
        // The code for the new number is requested only after it is typed again, since the clear
        // icon emptied it.
        clickText(bindMobile.getWindow().getDecorView(), "获取验证码");
        settleUntil("the code to the new number", () -> backend.lastSmsCode(newPhone) != null);
        code.setText(backend.lastSmsCode(newPhone));
        clickText(bindMobile.getWindow().getDecorView(), "确定");
        settleUntil("the security page again", () -> shadowOf(bindMobile).peekNextStartedActivity() != null);
        assertEquals(SecurtyActivity.class.getName(), shadowOf(bindMobile).getNextStartedActivity().getComponent().getClassName());
        // After confirming, the stored user's phone is the new number and the app returns to the
        // security page.
        assertEquals(newPhone, user.phone);
    }

    @Test
    public void thePasswordFormAfterTheCodeNamesItsFieldsAndComparesThem() {
        User user = logInWithMobile();
        user.authState = 1;
        SecurtyActivity security = launch(SecurtyActivity.class, SecurtyActivity.newIntent(RuntimeEnvironment.getApplication()));
        settleUntil("the security items", () -> screen(security).contains(security.getString(R.string.security_set_password)));
        clickText(security.getWindow().getDecorView(), security.getString(R.string.security_set_password));
        SendSmsPwdActivity sendSms = launch(SendSmsPwdActivity.class, shadowOf(security).getNextStartedActivity());
        clickText(sendSms.getWindow().getDecorView(), "获取验证码");
        settleUntil("the code", () -> backend.lastSmsCode(user.phone) != null);
        ((EditText) sendSms.findViewById(R.id.et_input_info)).setText(backend.lastSmsCode(user.phone));
        clickText(sendSms.getWindow().getDecorView(), "下一步");
        settleUntil("the password page", () -> shadowOf(sendSms).peekNextStartedActivity() != null);
        Intent toForm = shadowOf(sendSms).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), toForm.getComponent().getClassName());

        ChangePasswordActivity form = launch(ChangePasswordActivity.class, toForm);
        PwdEditLayout password = form.findViewById(R.id.et_input_pwd_new);
        PwdEditLayout again = form.findViewById(R.id.et_confirm_pwd_new);
        assertEquals("密码须为8-16位字母和数字组合", String.valueOf(password.getEt_pwd().getHint()));
        assertEquals("请再次输入密码", String.valueOf(again.getEt_pwd().getHint()));
        // The form checks the two entries before it sends anything.
        password.getEt_pwd().setText("abc12345");
        again.getEt_pwd().setText("abc12346");
        // With two different entries the form shows login_illegal_6 and sends nothing, so the
        // stored password stays null.
        clickText(form.getWindow().getDecorView(), "确定");
        assertEquals(form.getString(R.string.login_illegal_6), lastToast());
        assertNull(user.password);
    }

    @Test
    public void accountCancellationWithAReasonDeletesTheAccountAndLogsOut() {
        User user = logIn();
        CancellationActivity notice = launch(CancellationActivity.class, new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class));
        assertTrue(screen(notice), screen(notice).contains("注销后您将无法再使用本账号登录"));
        clickText(notice.getWindow().getDecorView(), "申请注销");
        Intent applyIntent = shadowOf(notice).getNextStartedActivity();
        assertEquals(CancellationApplyActivity.class.getName(), applyIntent.getComponent().getClassName());
        CancellationApplyActivity apply = launch(CancellationApplyActivity.class, applyIntent);
        // The consent box is ticked first; the next step then starts the reason page.
        apply.findViewById(R.id.check_consent).performClick();
        settle();
        clickText(apply.getWindow().getDecorView(), "下一步");
        Intent reasonIntent = shadowOf(apply).getNextStartedActivity();
        assertEquals(CancellationReasonActivity.class.getName(), reasonIntent.getComponent().getClassName());
        CancellationReasonActivity reason = launch(CancellationReasonActivity.class, reasonIntent);
        // The free-text reason, typed and then erased, leaves nothing to submit.
        reason.findViewById(R.id.rb_reason6).performClick();
        // Typing and then erasing must leave the free-text reason empty, and with it chosen the
        // submit button stays disabled.
        EditText reasonText = reason.findViewById(R.id.et_input_reason);
        reasonText.setText("不再使用");
        reasonText.setText("");
        settle();
        assertFalse("submit enabled with an empty reason", reason.findViewById(R.id.submit_button).isEnabled());
        // The counter shows the characters typed against a limit of 50 and returns to 0/50 once
        // the text is erased.
        assertEquals("0/50", ((TextView) reason.findViewById(R.id.tv_count)).getText().toString());
        // A preset reason is picked instead, which lets the confirm button submit.
        clickText(reason.getWindow().getDecorView(), "这是多余的账号");
        clickText(reason.getWindow().getDecorView(), "确认注销");
        // The account is removed from the store before the result page shows, and the local
        // session has ended.
        settleUntil("the account to be deleted", () -> backend.store().user(user.userId) == null);
        settleUntil("the result page", () -> screen(reason).contains(reason.getString(R.string.cancellation_success)));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void feedbackWithATypeReachesTheBackend() {
        User user = logIn();
        UserFeedbackActivity feedback = launch(UserFeedbackActivity.class, UserFeedbackActivity.createIntent(RuntimeEnvironment.getApplication()));
        ((ViewGroup) feedback.findViewById(R.id.tfv_type)).getChildAt(1).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("结算页打不开");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000001");
        // A picture from the album (storage granted) goes with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picture is chosen through the album option of the popup; the pick intent is then
        // answered through receiveResult with a file URI.
        assertTappable(feedback.findViewById(R.id.iv_icon));
        feedback.findViewById(R.id.iv_icon).performClick();
        popupView(feedback, R.id.tv_photo_album).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file holds the PNG signature bytes; its name album.png is what the uploaded
        // picture's URL must end with.
        java.io.File photo = new java.io.File(feedback.getCacheDir(), "album.png");
        try {
            java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        assertTappable(feedback.findViewById(R.id.submit_button));
        feedback.findViewById(R.id.submit_button).performClick();
        // Submitting uploads the picture and saves the feedback, and the page closes when both are
        // done.
        settleUntil("the feedback page to close", feedback::isFinishing);
        JsonObject saved = backend.store().feedback.get(backend.store().feedback.size() - 1);
        assertEquals(user.userId, saved.get("userId").getAsString());
        assertEquals("结算页打不开", saved.get("feedbackContent").getAsString());
        assertEquals("13800000001", saved.get("phone").getAsString());
        // The second type button, index 1 of tfv_type, is stored as feedbackType 20.
        assertEquals(20, saved.get("feedbackType").getAsInt());
        // The picture reached oss/upload_files, and its address the feedback.
        String picture = saved.getAsJsonArray("picUrls").get(0).getAsString();
        assertTrue(picture, picture.endsWith("/album.png") && backend.store().files.containsKey(picture.split("/")[4]));
    }

    @Test
    public void anAddressIsEditedFromTheListAndDeleted() {
        User user = logIn();
        // The first province, its first city and its first district give real codes, so the seeded
        // address matches what the area picker would produce.
        JsonObject province = backend.store().areas.get(0).getAsJsonObject();
        JsonObject city = province.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject district = city.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject seeded = new JsonObject();
        seeded.addProperty("id", "900001");
        seeded.addProperty("userId", user.userId);
        seeded.addProperty("contactPerson", "李四");
        seeded.addProperty("contactPhone", "13800000002");
        seeded.addProperty("provinceCode", province.get("code").getAsString());
        seeded.addProperty("cityCode", city.get("code").getAsString());
        seeded.addProperty("countryCode", district.get("code").getAsString());
        String area = province.get("name").getAsString() + city.get("name").getAsString() + district.get("name").getAsString();
        seeded.addProperty("address", area);
        seeded.addProperty("detailAddress", "老街3号");
        seeded.addProperty("fullAddress", area + "老街3号");
        // Seeded as the default address and added straight to the store, with no request.
        seeded.addProperty("isDefault", 1);
        backend.store().addresses.add(seeded);

        AddressActivity list = launch(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        // edit_view exists only once a list row has been bound, so the wait ends when the seeded
        // address is shown.
        settleUntil("the address list", () -> list.findViewById(R.id.edit_view) != null);
        assertTappable(list.findViewById(R.id.edit_view));
        list.findViewById(R.id.edit_view).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddOrModifyAddressActivity form = launch(AddOrModifyAddressActivity.class, edit);
        assertEquals("李四", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address_detail)).setText("新街5号");
        form.findViewById(R.id.btn_save).performClick();
        settleUntil("the form to close", form::isFinishing);
        JsonObject saved = AddressRoutes.addresses(backend.store(), user).get(0);
        // Saving the edit keeps the address id and rebuilds fullAddress from the same area and the
        // new detail.
        assertEquals("900001", saved.get("id").getAsString());
        assertEquals(area + "新街5号", saved.get("fullAddress").getAsString());

        // The same edit intent opens the form again; layout_tag asks for confirmation, and only
        // confirming deletes the address.
        AddOrModifyAddressActivity again = launch(AddOrModifyAddressActivity.class, edit);
        again.findViewById(R.id.layout_tag).performClick();
        settle();
        popupView(again, R.id.tv_confirm).performClick();
        settleUntil("the form to close", again::isFinishing);
        assertTrue(AddressRoutes.addresses(backend.store(), user).isEmpty());
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void aWrongSmsCodeIsRefusedAndShown() {
        UserSession.logout();
        LoginActivity login = openLogIn();
        LoginFragment form = fragment(login, LoginFragment.class);
        String phone = "13712340003";
        form.et_phone_num.setText(phone);
        // Without the agreement nothing is sent.
        form.btn_login.performClick();
        // Without the agreement the click sends nothing, so no code exists for the number.
        settle();
        assertNull(backend.lastSmsCode(phone));
        form.cb_login_agreement.setChecked(true);
        form.btn_login.performClick();
        settleUntil("the code screen", () -> fragment(login, CaptchaFragment.class) != null);
        String code = backend.lastSmsCode(phone);
        // Chooses a code that differs from the issued one: 000000, or 111111 when 000000 is the
        // real code.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) fragment(login, CaptchaFragment.class).getView().findViewById(R.id.edit_text_view)).setText(wrong);
        settle();
        // The refusal is shown as a toast, the screen stays open and no account is created.
        assertEquals("验证码错误或已过期", lastToast());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
        assertNull(backend.store().userByPhone(phone));
    }

    @Test
    public void passwordLogInOfAnAccountWithoutPasswordSwitchesToCodeLogIn() {
        UserSession.logout();
        User user = backend.store().createUser("13712340004", null);
        LoginActivity login = openLogIn();
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(user.phone);
        form.pwd_edit.getEt_pwd().setText("abc12345");
        form.cb_login_agreement.setChecked(true);
        form.btn_login.performClick();
        // For an account without a password the backend's answer sends the user back to the code
        // login form, and no session starts.
        settleUntil("the code login form", () -> login.getTopFragment() instanceof LoginFragment);
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void forgottenPasswordOfAnUnregisteredNumberGoesBackToLogIn() {
        UserSession.logout();
        String phone = "13712340005";
        LoginActivity login = openLogIn();
        fragment(login, LoginFragment.class).td_login_pwd.performClick();
        settleUntil("the password form", () -> fragment(login, AccountLoginFragment.class) != null);
        AccountLoginFragment form = fragment(login, AccountLoginFragment.class);
        form.et_phone_num.setText(phone);
        form.tv_forget_pwd.performClick();
        settleUntil("the forgot-password form", () -> fragment(login, ForgetPwdFragment.class) != null);
        View forget = fragment(login, ForgetPwdFragment.class).getView();
        forget.findViewById(R.id.tv_get_captcha).performClick();
        settleUntil("the SMS code", () -> backend.lastSmsCode(phone) != null);
        ((EditText) forget.findViewById(R.id.et_captcha)).setText(backend.lastSmsCode(phone));
        forget.findViewById(R.id.btn_next_step).performClick();
        // A code is issued even for an unregistered number; the refusal comes at the next step,
        // with a toast, and the screen returns to the code login form.
        settleUntil("the login form again", () -> login.getTopFragment() instanceof LoginFragment);
        assertEquals("该手机号未注册", lastToast());
    }

    @Test
    public void aSettingThatNeedsALogInOpensAfterTheLogIn() {
        UserSession.logout();
        SettingActivity settings = launch(SettingActivity.class, SettingActivity.newIntent(RuntimeEnvironment.getApplication()));
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_address));
        // The address row asks for login through startActivityForResult; answering that request
        // with RESULT_OK after logIn makes the settings page go on to the address list.
        Intent askLogin = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), askLogin.getComponent().getClassName());
        logIn();
        shadowOf(settings).receiveResult(askLogin, Activity.RESULT_OK, null);
        settle();
        assertEquals(AddressActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The profile header likewise (request code 0).
        UserSession.logout();
        // first_button is the profile header; after log-out it likewise asks for login first and,
        // once answered, opens PersonalActivity.
        settings.findViewById(R.id.first_button).performClick();
        askLogin = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), askLogin.getComponent().getClassName());
        logIn();
        shadowOf(settings).receiveResult(askLogin, Activity.RESULT_OK, null);
        settle();
        assertEquals(PersonalActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAddressWithoutAnAreaIsNotSaved() {
        User user = logIn();
        AddOrModifyAddressActivity form = launch(AddOrModifyAddressActivity.class,
                AddOrModifyAddressActivity.getStartIntent(RuntimeEnvironment.getApplication(), null));
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_address_detail)).setText("幸福路1号");
        // Name, phone and detail are filled but the area is left empty, so the save is refused
        // with a toast and nothing reaches the store.
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(form.getString(R.string.address_comfirm_empty_area), lastToast());
        assertFalse(form.isFinishing());
        assertTrue(AddressRoutes.addresses(backend.store(), user).isEmpty());
    }

    @Test
    public void aNicknameWithSpecialCharactersIsRefused() {
        User user = logIn();
        NickNameModifyActivity nickName = launch(NickNameModifyActivity.class,
                NickNameModifyActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        ((EditText) nickName.findViewById(R.id.et_nickname)).setText("小明_1");
        // An underscore counts as a special character; the nickname on the stored user stays null.
        nickName.findViewById(R.id.save_button).performClick();
        settle();
        assertEquals("昵称不能包含特殊字符", lastToast());
        assertFalse(nickName.isFinishing());
        assertNull(user.nickName);
    }

    /** The login screen as the app opens it; its first form comes once the one-key check has answered. */
    private static LoginActivity openLogIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // getTopFragment stays null until the first form has been added, which happens once the
        // one-key check has answered.
        settleUntil("the login form", () -> login.getTopFragment() != null);
        return login;
    }

    /** As logIn(), with the mobile number that a real login answer carries (the security pages read it). */
    private User logInWithMobile() {
        User user = logIn();
        // Builds a LoginResponse from JSON with the current token and the user's ids and phone,
        // then saves it, so the session also holds the mobile; the token is the same one, so the
        // backend session stays valid.
        LoginResponse response = new Gson().fromJson("{\"token\":\"" + UserSession.getToken() + "\",\"userId\":\"" + user.userId
                + "\",\"loginName\":\"" + user.phone + "\",\"mobile\":\"" + user.phone + "\",\"shopId\":\"" + user.shopId + "\"}",
                LoginResponse.class);
        UserSession.saveLoginInfo(response);
        return user;
    }

    /** A finger tap in the middle of the view (for views that take taps by touch only). */
    private static void tap(View view) {
        // Down and up at the centre, 50 ms apart in event time. The events are recycled after
        // dispatch, and settle runs afterwards so work posted by the listeners is done.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** The text of the last toast (utilcode's toasts put it in their own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // A toast with its own view has its text read from the text views inside it; otherwise the
        // text the shadow recorded is used.
        if (toast.getView() != null) return texts(toast.getView()).trim();
        return ShadowToast.getTextOfLatestToast().toString();
    }


    /** A view of the popup (XPopup, dialog) now shown over the activity. */
    private static View popupView(Activity activity, int id) {
        // The activity's own window first, where popups drawn over the activity are found;
        // otherwise the latest dialog if it is showing. Returns null when neither has the id.
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            view = ShadowDialog.getLatestDialog().findViewById(id);
        }
        return view;
    }

    /** The fragment of that type anywhere under the manager (child fragments included). */
    private static <T extends Fragment> T nested(FragmentManager manager, Class<T> type) {
        // Depth first: each fragment is checked, then its children, before the next sibling, so a
        // match deep under an earlier fragment wins over a later top-level one. Returns null when
        // none matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = nested(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Only the activity's top-level fragments, and only those with a view, so a replaced fragment
     * whose view is gone is skipped. The null result when none matches is what the settleUntil
     * conditions wait on.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
