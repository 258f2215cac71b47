/*
 * Registers AppNetManager with the base library's NetExceptionManager, fires its two notices
 * directly, then reads Robolectric's record of started activities. A token-invalid notice must
 * clear the saved session and start LoginActivity. An upgrade notice carrying an HTTP error must
 * start SystemUpdateActivity as a forced update, with the tips taken from the error body.
 */
package com.talveren.greemall2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.cyviro.baselibrary.utils.NetExceptionManager;
import com.google.gson.Gson;
import com.talveren.greemall2.activity.SystemUpdateActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.login.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app's handler of the base library's request errors, registered as MyApplication does: an
 * expired token ends the login and opens the login screen; an upgrade code opens the update screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppNetManagerTest {

    /**
     * The Robolectric application, whose shadow records the intents started from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Registered anew before each test, as the app does at start, so the notices below reach
        // this handler.
        NetExceptionManager.getInstance().registerNetManager(new AppNetManager());
    }

    @Test
    public void anExpiredTokenEndsTheLoginAndOpensTheLoginScreen() {
        // A session is saved first, so the test can see the notice end it.
        UserSession.saveLoginInfo(new Gson().fromJson("{\"token\":\"tk-old\",\"userId\":\"42\"}", LoginResponse.class));
        assertTrue(UserSession.isLoggedIn());

        NetExceptionManager.getInstance().notifyTokenInvalid("登录已过期，请重新登录");

        assertFalse(UserSession.isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRequiredUpgradeReplyOpensTheUpdateScreenWithItsTips() {
        // Result 101 with data.tips is the upgrade reply; the tips string is what the update
        // screen must receive.
        String body = "{\"result\":101,\"message\":\"请升级\",\"data\":{\"tips\":\"新版本已发布\"}}";
        HttpException error = new HttpException(Response.error(403,
                ResponseBody.create(MediaType.parse("application/json"), body)));

        NetExceptionManager.getInstance().notifyUpgrade(error);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemUpdateActivity.class.getName(), next.getComponent().getClassName());
        // isForce defaults to false here, so true proves the handler marked the update as
        // required.
        assertTrue(next.getBooleanExtra("isForce", false));
        assertEquals("新版本已发布", next.getStringExtra(SystemUpdateActivity.TIPS_KEY));
    }
}
