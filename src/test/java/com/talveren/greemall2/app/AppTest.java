package com.talveren.greemall2.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;
import backendstub.User;

/**
 * Base of the job tests: the app (its MyApplication from the manifest) runs under Robolectric against one
 * backend stand-in on loopback, which UrlConstant is pointed at before it loads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;
    private static int nextPhone;

    /** Runs before the app is created, so UrlConstant loads with the stand-in's address. */
    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("mall.baseUrl", backend.baseUrl());
            // Analytics uploads go to the stand-in too: a name lookup of the release host would stall the app's requests.
            System.setProperty("braritra.upload.base", backend.baseUrl());
        }
    }

    @Before
    public void agreeToPrivacy() {
        SPUtils.getInstance("sp_gl_mall2").put("agree_privacy", true);
    }

    /** A new account on the stand-in, logged in as the app saves a login. */
    protected User logIn() {
        User user = backend.store().createUser(String.format("1390000%04d", ++nextPhone), null);
        String token = backend.store().newSession(user);
        LoginResponse response = new Gson().fromJson("{\"token\":\"" + token + "\",\"userId\":\"" + user.userId
                + "\",\"loginName\":\"" + user.phone + "\",\"shopId\":\"" + user.shopId + "\"}", LoginResponse.class);
        UserSession.saveLoginInfo(response);
        return user;
    }

    /** Screens opened by launch; closed after each test so that none hears the next test's bus posts. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        launched.clear();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        settle();
        return controller.get();
    }

    /** Runs the main looper until the backend's answers have arrived and been shown. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for at most 30 s (then fails; slow machines take a while for the first request of a JVM). */
    protected static void settleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the text as a user does: the nearest view that takes the tap (a click listener, or a check box or radio button) around the first shown view that holds it. */
    protected static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        View view = found.get(0);
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.Checkable) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * The button is shown and its text stands out from the colour its background is drawn in under the text
     * (the test class runs with native graphics, so that the background really draws).
     */
    protected static void assertReadable(Button button) {
        assertTrue(button.getText() + " not shown", button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable background = button.getBackground();
        background.setBounds(0, 0, button.getWidth(), button.getHeight());
        background.draw(new Canvas(drawn));
        int under = drawn.getPixel(button.getWidth() / 2, button.getHeight() / 2);
        double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), under);
        assertTrue(button.getText() + " unreadable: contrast " + contrast, contrast >= 3);
    }

    /**
     * A user can tap the view: it is shown, has a size, shows a word or a picture, and its top lies within the window,
     * or it stands in a view that scrolls and that is itself shown so.
     */
    protected static void assertTappable(View view) {
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows neither a word nor a picture", worded(view));
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View p = (View) parent;
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager().canScrollVertically() || p instanceof AbsListView) {
                assertTappable(p);
                return;
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int height = view.getRootView().getHeight();
        assertTrue(name + " below the window at y=" + at[1] + " of " + height, at[1] < height);
    }

    /** The view, or a shown view under it, shows a word (a text or a hint) or a picture (an image, a check box's box, a compound drawable, a bitmap background). */
    private static boolean worded(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0
                || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0)) return true;
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof TextView) for (Drawable d : ((TextView) view).getCompoundDrawables()) if (d != null) return true;
        if (view.getBackground() instanceof BitmapDrawable) return true;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (worded(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /**
     * Each shown text under the view draws its word: the part of it that the window shows is not one colour only
     * (the window is drawn as it is, so the test needs native graphics).
     */
    protected static void assertTextsDraw(View view) {
        View root = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        assertTextsDraw(view, drawn);
    }

    private static void assertTextsDraw(View view, Bitmap drawn) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertTextsDraw(((ViewGroup) view).getChildAt(i), drawn);
        } else if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            Rect r = new Rect();
            if (!view.getGlobalVisibleRect(r) || !r.intersect(0, 0, drawn.getWidth(), drawn.getHeight()) || r.height() < 4) return;
            int first = drawn.getPixel(r.left, r.top);
            for (int y = r.top; y < r.bottom; y++) for (int x = r.left; x < r.right; x++) if (drawn.getPixel(x, y) != first) return;
            throw new AssertionError("'" + ((TextView) view).getText() + "' draws nothing: #"
                    + Integer.toHexString(((TextView) view).getCurrentTextColor()) + " on #" + Integer.toHexString(first));
        }
    }

    protected static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
