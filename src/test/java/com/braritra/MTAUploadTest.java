package com.braritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.braritra.util.AppDataUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An analytics event is built with its attributes and posted as JSON to the upload address, and
 * only while the report switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class MTAUploadTest {

    private MockWebServer server;
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // MTAManager.init installs the crash reporter as the default handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void stopServer() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        Config.setAllowReport(true);
        server.shutdown();
    }

    @Test
    public void eventGoesToTheUploadAddressOnlyWhileReportingIsOn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":0,\"message\":\"\",\"data\":{}}"));
        Config.BASE_UPLOAD_PATH = server.url("/").toString();
        MTAManager.getInstance().init(RuntimeEnvironment.getApplication(), false, true);
        AppDataUtil.getInstance().set_account_id("user-7");

        Config.setAllowReport(false);
        MTAEventUtils.postHPNavBarClickEventForMTA("S1", "冰箱");
        Config.setAllowReport(true);
        MTAEventUtils.postHPNavBarClickEventForMTA("S1", "空调");

        // The upload thread hands the request to the base library's HttpUtils, which subscribes
        // through the main looper.
        RecordedRequest request = null;
        long until = System.currentTimeMillis() + 10_000;
        while (request == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no event reached the upload address", request);
        assertEquals("POST", request.getMethod());
        assertEquals("/" + Config.UPLOAD_PATH_RELEASE, request.getPath());
        JsonObject event = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("homepage_navbar_click", event.get("_event_id").getAsString());
        assertEquals("空调", event.get("name").getAsString());
        assertEquals("S1", event.get("store_id").getAsString());
        assertEquals("user-7", event.get("_account_id").getAsString());
        // The event posted while the switch was off never goes out.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
