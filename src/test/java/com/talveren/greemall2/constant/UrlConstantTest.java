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

    @After
    public void backToRelease() {
        UrlConstant.setIsRelease();
    }

    @Test
    public void modeSwitchMovesTheHostAndTheFieldsBuiltFromIt() {
        UrlConstant.setIsTest();
        assertTrue(UrlConstant.isIsTest());
        assertEquals("https://test.mall.example/", UrlConstant.DEFAULT_BASE_URL);
        assertEquals(UrlConstant.DEFAULT_BASE_URL, UrlConstant.FILE_UPLOAD_BASE_URL);
        assertEquals("https://test.mall.example/distributionh5/#/", UrlConstant.H5_BASE_URL);

        UrlConstant.setIsDev();
        assertTrue(UrlConstant.isIsDev());
        assertEquals("https://dev.mall.example/distribution-shop/#/", UrlConstant.DISTRIBUTION_URL);

        UrlConstant.setIsRelease();
        assertFalse(UrlConstant.isIsTest());
        assertEquals("https://mall.example/", UrlConstant.DEFAULT_BASE_URL);
        assertEquals("https://images.mall.example", UrlConstant.IMAGE_BASE_URL);
        // A fixed host that no mode changes.
        assertEquals("https://test.mall.example/distributionh5/#/tradeinRules?id=1", UrlConstant.OLD_FOR_NEW_RULE_URL);
    }
}
