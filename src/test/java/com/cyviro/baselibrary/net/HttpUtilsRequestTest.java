/*
 * Drives HttpUtils through a full POST against a MockWebServer on loopback and checks where each
 * response shape is routed. setUp registers the server's root URL under the key "default" and
 * installs a NetExceptionManager listener that records token and upgrade callbacks in two
 * StringBuilders. post() sends the request with a baseUrl header naming that key, then polls the
 * main looper until the observer fills either received or failure, or five seconds pass. Each test
 * enqueues one response, calls post, and asserts on the recorded request and on the captured
 * fields. tearDown clears the listener on the singleton before the server stops.
 */
package com.cyviro.baselibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.cyviro.baselibrary.utils.NetExceptionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The request path of HttpUtils against a server on loopback: the baseUrl header picks the host,
 * the envelope decides between data, the observer's error path and the token callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilsRequestTest {

    /**
     * The bean that the envelope's data object is parsed into; its field names match the keys name
     * and goodsCount in the success body.
     */
    public static class Shop {
        String name;
        int goodsCount;
    }

    private MockWebServer server;
    /**
     * Each callback appends a marker, so a test can check that a callback ran and with which
     * arguments; an empty string shows that none ran.
     */
    private final StringBuilder tokenCalls = new StringBuilder();
    private final StringBuilder updateCalls = new StringBuilder();

    /**
     * The observer sets these on the main looper and post()'s loop reads them. A null in both
     * after post() returns means the five-second wait ran out.
     */
    private Shop received;
    private ApiException failure;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The key "default" must match the baseUrl header that post() sends. The root URL ends in
        // "/", so a relative path such as mallv2/shop/info resolves to /mallv2/shop/info.
        HttpUtils.getConfig().addBaseUrl("default", server.url("/").toString());
        NetExceptionManager.getInstance().registerNetManager(new NetExceptionManager.NetworkErrorException() {
            @Override
            public void tokenError() {
                tokenCalls.append("error;");
            }

            @Override
            public void tokenInvalid(String msg) {
                tokenCalls.append("invalid:").append(msg).append(';');
            }

            @Override
            public void systemUpdate(boolean isNeedUpgrade, int result, String msg) {
                updateCalls.append(isNeedUpgrade).append(',').append(result).append(',').append(msg);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // NetExceptionManager is reached through getInstance, so the listener is cleared here and
        // does not stay registered after this test.
        NetExceptionManager.getInstance().registerNetManager(null);
        server.shutdown();
    }

    /**
     * Sends the fixed JSON body {"shopId":"7"} to path and blocks until the observer reports a
     * result or five seconds pass. On a timeout both fields stay null and the test's own asserts
     * report it.
     */
    private void post(String path) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"shopId\":\"7\"}");
        // The baseUrl header only selects the host registered in setUp; the success test checks
        // that the header is not forwarded to the server.
        HttpUtils.getInstance()
                .bindUntilEvent(null)
                .post()
                .url(path)
                .addHeader("baseUrl", "default")
                .params(body)
                .build()
                .execute(Shop.class, new MyObserver<Shop>() {
                    @Override
                    public void onNext(Shop shop) {
                        received = shop;
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        failure = apiException;
                    }
                });
        long end = System.currentTimeMillis() + 5000;
        // Idling the main looper runs the observer callbacks posted there; the 10 ms sleep gives
        // the network thread time to deliver the response between idles.
        while (received == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void successDataIsParsedIntoTheBean() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":0,\"message\":\"ok\",\"data\":{\"name\":\"North Store\",\"goodsCount\":12}}"));

        post("mallv2/shop/info");

        // takeRequest waits up to one second and returns null if nothing arrived, so a missing
        // request fails at getPath.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mallv2/shop/info", request.getPath());
        assertEquals("POST", request.getMethod());
        assertNull("the baseUrl header only picks the host", request.getHeader("baseUrl"));
        assertEquals("{\"shopId\":\"7\"}", request.getBody().readUtf8());
        assertNull(failure);
        assertNotNull(received);
        assertEquals("North Store", received.name);
        assertEquals(12, received.goodsCount);
    }

    @Test
    public void failingResultCodeReachesTheObserversErrorPath() {
        // A non-zero result with null data must reach onError, with the envelope's result as the
        // code and its message as the display message, while tokenCalls stays empty.
        server.enqueue(new MockResponse().setBody("{\"result\":2001,\"message\":\"库存不足\",\"data\":null}"));

        post("mallv2/cart/add");

        assertNull(received);
        assertNotNull(failure);
        assertEquals(2001, failure.getCode());
        assertEquals("库存不足", failure.getDisplayMessage());
        assertEquals("", tokenCalls.toString());
    }

    @Test
    public void tokenExpiryCodeReachesTheTokenCallback() {
        // This envelope has no data field. The code 35000 reaches tokenInvalid with the message
        // text, and it also reaches the observer's onError.
        server.enqueue(new MockResponse().setBody("{\"result\":35000,\"message\":\"登录已过期\"}"));

        post("mallv2/user/info");

        assertEquals("invalid:登录已过期;", tokenCalls.toString());
        assertNotNull(failure);
        assertEquals(35000, failure.getCode());
    }

    @Test
    public void http403MaintenanceBodyReachesSystemUpdate() {
        // A 403 status whose body is still an envelope: systemUpdate gets false, the result 100
        // and the tips value from data, and the observer's display message is the envelope's
        // message.
        server.enqueue(new MockResponse().setResponseCode(403)
                .setBody("{\"result\":100,\"message\":\"系统维护中\",\"data\":{\"tips\":\"22:00 恢复\"}}"));

        post("mallv2/home/index");

        assertEquals("false,100,22:00 恢复", updateCalls.toString());
        assertNotNull(failure);
        assertEquals("系统维护中", failure.getDisplayMessage());
        assertFalse(tokenCalls.length() > 0);
        assertTrue(received == null);
    }
}
