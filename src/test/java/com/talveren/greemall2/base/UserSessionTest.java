/*
 * Checks that UserSession and LoginUserManager read and clear one shared login state. A
 * LoginResponse parsed with Gson is saved through UserSession, after which both APIs report its
 * token and user id. clearUserInfo then returns both to the visitor state.
 */
package com.talveren.greemall2.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.talveren.greemall2.bean.response.LoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved login is the session every screen reads, under the newer and the older API alike. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    @Before
    public void setUp() {
        // Hands the Robolectric application to the utilcode library before any session call, so
        // the library has a context.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSavedLoginIsTheSessionUntilItIsCleared() {
        assertFalse(UserSession.isLoggedIn());
        LoginResponse response = new Gson().fromJson(
                "{\"token\":\"tk-1\",\"userId\":\"42\",\"loginName\":\"13800000000\",\"shopId\":\"7\"}",
                LoginResponse.class);

        UserSession.saveLoginInfo(response);

        assertTrue(UserSession.isLoggedIn());
        assertEquals("tk-1", UserSession.getToken());
        assertEquals("42", UserSession.getUserId());
        // The string userId "42" also reads back as the number 42L.
        assertEquals(42L, UserSession.getLoginId());
        // One stored state: the older API sees the same login.
        assertEquals("tk-1", LoginUserManager.getLoginToken());
        assertEquals("42", LoginUserManager.getLoginUid());

        UserSession.clearUserInfo();

        assertFalse(UserSession.isLoggedIn());
        assertTrue(UserSession.isVisitor());
        // Once cleared, the numeric id falls back to 0 and the older token getter gives an empty
        // string rather than null.
        assertEquals(0L, UserSession.getLoginId());
        assertEquals("", LoginUserManager.getLoginToken());
    }
}
