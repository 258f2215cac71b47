/*
 * Runs the slider captcha end to end against a MockWebServer. A Dispatcher answers the gen and
 * check paths under /captcha, and the Captcha shows its dialog over a Robolectric activity. The
 * test drags the thumb with synthetic touch events, inspects the JSON that the check request
 * carried, then waits for the callback to receive the token. Requests whose path ends in .png are
 * image loads from the same server, and takeSkippingImages drops them, so the requests taken are
 * the captcha's own, in order. The main looper must be idled for the dialog to appear and for the
 * callback to run, which is why every wait polls it.
 */
package com.ph.greecaptcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The slider puzzle: the puzzle comes from /slider/gen, the drag goes to /slider/check as the
 * piece's track in dp, and the server's token reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptchaTest {

    /**
     * Started afresh for each test, so the dispatcher and the recorded requests of one test never
     * reach another.
     */
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void dragIsCheckedAsTrackOfThePieceAndTheTokenComesBack() throws Exception {
        // 600 x 300 server pixels show as 300 x 150 dp; the piece is 100 x 300 -> 50 x 150 dp.
        final String genBody = "{\"success\":true,\"data\":{\"uniqueId\":\"u-1\","
                + "\"backgroundImage\":\"" + server.url("/bg.png") + "\",\"templateImage\":\"" + server.url("/piece.png") + "\","
                + "\"backgroundImageWidth\":600,\"backgroundImageHeight\":300,"
                + "\"templateImageWidth\":100,\"templateImageHeight\":300}}";
        // A dispatcher rather than enqueued responses, because the image requests arrive
        // interleaved with the captcha calls in an order the test does not control. Any other path
        // gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/captcha/slider/gen")) {
                    return new MockResponse().setBody(genBody);
                }
                if (request.getPath().startsWith("/captcha/slider/check")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":\"token-1\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        CaptchaConfig config = new CaptchaConfig();
        // Any trailing slash is stripped so that the paths the captcha appends read
        // /captcha/slider/..., as the dispatcher and the path asserts expect.
        config.setBaseUrl(server.url("/captcha").toString().replaceAll("/$", ""));
        // With gray set, both the gen and the check requests carry the header gray with the value
        // "gray", as asserted below.
        config.setGray(true);
        Captcha captcha = new Captcha(activity);
        captcha.setConfig(config);
        // Each callback appends one entry. The final assert expects exactly one success entry, so
        // an extra fail or close entry also fails the test.
        List<String> results = new ArrayList<>();
        captcha.verify(new CaptchaCallback() {
            @Override
            public void onSuccess(String verifyToken) {
                results.add("success:" + verifyToken);
            }

            @Override
            public void onFail(String errorMessage) {
                results.add("fail:" + errorMessage);
            }

            @Override
            public void onClose() {
                results.add("close");
            }
        });

        // The first non-image request must be gen, with type=SLIDER as its only query.
        RecordedRequest gen = takeSkippingImages();
        assertEquals("/captcha/slider/gen?type=SLIDER", gen.getPath());
        assertEquals("gray", gen.getHeader("gray"));

        // waitForThumb returns only once the thumb has a width, that is, after layout, so the drag
        // starts from a laid-out view.
        View thumb = waitForThumb(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        // The track is 300 dp and the thumb 40 dp: the thumb runs 260 dp while the piece runs
        // 300 - 50 = 250 dp, so dragging the thumb 130 dp moves the piece 125 dp.
        drag(thumb, 130 * density);

        RecordedRequest check = takeSkippingImages();
        assertEquals("/captcha/slider/check", check.getPath());
        assertEquals("gray", check.getHeader("gray"));
        // Parsed as JSON, so the assertions do not depend on key order or spacing in the body.
        JsonObject body = JsonParser.parseString(check.getBody().readUtf8()).getAsJsonObject();
        assertEquals("u-1", body.get("id").getAsString());
        JsonObject query = body.getAsJsonObject("checkCaptchaQuery");
        // The sizes sent are those shown on screen in dp, 300 x 150, not the 600 x 300 pixels that
        // gen reported.
        assertEquals(300, query.get("bgImageWidth").getAsInt());
        assertEquals(150, query.get("bgImageHeight").getAsInt());
        JsonArray track = query.getAsJsonArray("trackList");
        // The track opens with a down point and ends with an up point whose x is the piece's
        // offset in dp: 130 dp of thumb travel times 250 / 260 gives 125.
        assertEquals("down", track.get(0).getAsJsonObject().get("type").getAsString());
        JsonObject up = track.get(track.size() - 1).getAsJsonObject();
        assertEquals("up", up.get("type").getAsString());
        assertEquals(125, up.get("x").getAsInt());

        // The check answer comes back on a network thread. idleFor also moves the looper clock 500
        // ms forward, so callbacks posted with a delay run too; the loop gives up after ten
        // seconds.
        long until = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("[success:token-1]", results.toString());
    }

    /** Glide fetches the two images from the same server; those requests are not the captcha's. */
    private RecordedRequest takeSkippingImages() throws InterruptedException {
        while (true) {
            // Each take waits up to ten seconds; a null means no further request was sent, and the
            // assert names that case.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("no request reached the captcha server", request);
            if (!request.getPath().endsWith(".png")) {
                return request;
            }
        }
    }

    /**
     * Polls for up to ten seconds. Each round idles the main looper, then looks for the thumb in
     * the latest dialog if it is showing; a width above zero means layout has run.
     */
    private View waitForThumb(Activity activity) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View thumb = dialog.findViewById(R.id.slider_thumb);
                if (thumb != null && thumb.getWidth() > 0) {
                    return thumb;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the captcha dialog was not shown");
    }

    /**
     * One down at x = 100, ten moves 30 ms apart that each add a tenth of distance, then an up at
     * 100 + distance. y stays at 10 so the gesture is purely horizontal. The coordinates are
     * pixels, which is why the caller multiplies the dp distance by the density; for 130 dp at
     * density 2 the up lands at x = 360.
     */
    private static void drag(View thumb, float distance) {
        long down = SystemClock.uptimeMillis();
        float y = 10;
        thumb.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            thumb.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, 100 + distance * i / 10, y, 0));
        }
        thumb.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 100 + distance, y, 0));
    }
}
