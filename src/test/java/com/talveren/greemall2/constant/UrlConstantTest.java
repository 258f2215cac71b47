/*
 * Drives UrlConstant's static mode switches and checks that each one rewrites the backend, upload,
 * image and H5 addresses derived from the host. The mode is static state that persists across
 * tests, so every test ends back in release mode. A local host given to setIsLocal also replaces
 * the fields built when the class loads.
 */
package com.talveren.greemall2.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The environment switch that MyApplication applies at start picks the backend host for every request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlConstantTest {

    /**
     * Runs after every test so that a test or dev mode left behind cannot change the hosts the
     * next test sees.
     */
    @After
    public void backToRelease() {
        UrlConstant.setIsRelease();
    }

    @Test
    public void modeSwitchMovesTheHostAndTheFieldsBuiltFromIt() {
        UrlConstant.setIsTest();
        assertTrue(UrlConstant.isIsTest());
        assertEquals("https://test.mall.example/", UrlConstant.DEFAULT_BASE_URL);
        // In test mode, uploads go to the same host as the API.
        assertEquals(UrlConstant.DEFAULT_BASE_URL, UrlConstant.FILE_UPLOAD_BASE_URL);
        assertEquals("https://test.mall.example/distributionh5/#/", UrlConstant.H5_BASE_URL);

        UrlConstant.setIsDev();
        assertTrue(UrlConstant.isIsDev());
        assertEquals("https://dev.mall.example/distribution-shop/#/", UrlConstant.DISTRIBUTION_URL);

        UrlConstant.setIsRelease();
        assertFalse(UrlConstant.isIsTest());
        assertEquals("https://mall.example/", UrlConstant.DEFAULT_BASE_URL);
        // The image host carries no trailing slash, unlike the API host.
        assertEquals("https://images.mall.example", UrlConstant.IMAGE_BASE_URL);
        // A fixed host that no mode changes: the release host.
        assertEquals("https://mall.example/distributionh5/#/tradeinRules?id=1", UrlConstant.OLD_FOR_NEW_RULE_URL);
    }

    @Test
    public void localHostMovesEveryBackendAddressIncludingTheOnesBuiltAtClassLoad() {
        UrlConstant.setIsLocal("http://127.0.0.1:18080/");
        assertEquals("http://127.0.0.1:18080/", UrlConstant.DEFAULT_BASE_URL);
        assertEquals("http://127.0.0.1:18080/", UrlConstant.FILE_UPLOAD_BASE_URL);
        assertEquals("http://127.0.0.1:18080", UrlConstant.IMAGE_BASE_URL);
        assertEquals("http://127.0.0.1:18080/distributionh5/#/", UrlConstant.H5_BASE_URL);
        // Page paths are appended to the H5 base, so the trial list ends in "trial?shopId=", ready
        // for a shop id.
        assertEquals("http://127.0.0.1:18080/distributionh5/#/trial?shopId=", UrlConstant.TRIAL_LIST);
        assertEquals("http://127.0.0.1:18080/mallv2/activity/old_for_new/save", UrlConstant.OLD_TO_NEW_REGISTER);
        assertEquals("http://127.0.0.1:18080/distributionh5/", UrlConstant.INVITATION_SHARE_H5);
        assertTrue(UrlConstant.POLICY_URL_1.startsWith("http://127.0.0.1:18080/"));
        assertTrue(UrlConstant.LETTERS_SHARE_URL.startsWith("http://127.0.0.1:18080/"));

        // Another mode drops the local host again.
        UrlConstant.setIsTest();
        assertEquals("https://test.mall.example/", UrlConstant.DEFAULT_BASE_URL);
        // Put the initializer-built fields back on the release host for the other tests.
        UrlConstant.setIsLocal("https://mall.example/");
    }
}
