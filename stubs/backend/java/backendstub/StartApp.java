// The start command's host part (not app code, not a test of the suite): starts the backend stand-in on a
// loopback port, points the app at it, launches the launcher activity that the manifest declares under
// Robolectric, agrees to the privacy dialog and prints what the main screen shows; a screenshot goes to
// target/start-main.png. Run: mvn -B -o test -Dtest=StartApp (see README, "Starting the app").
package backendstub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        // UrlConstant reads this when it is loaded: every backend address then points at the stand-in.
        System.setProperty("mall.baseUrl", server.baseUrl());
        // Analytics uploads go to the stand-in too: a name lookup of the release host would stall the app's requests.
        System.setProperty("braritra.upload.base", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("backend " + server.baseUrl() + ", launcher " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        settle(1);
        print(first);

        DialogFragment dialog = topDialog((FragmentActivity) first);
        if (dialog != null) {
            print(dialog.getDialog().getWindow().getDecorView(), "dialog " + dialog.getClass().getSimpleName());
            View agree = findByIdName(dialog.getDialog().getWindow().getDecorView(), "btn_agree");
            System.out.println("-> agree");
            agree.performClick();
        }
        // The launcher waits for its countdown before it opens the main screen.
        settle(4);
        Intent next = shadowOf(first).getNextStartedActivity();
        if (next == null) {
            System.out.println("no screen follows " + first.getClass().getSimpleName());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        settle(3);
        print(main);
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/start-main.png; backend paths it lacks: " + server.unknownPaths());
    }

    /** Lets the app's timers and the backend's answers arrive, running the main looper meanwhile. */
    private static void settle(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment topDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static View findByIdName(View root, String name) {
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    private static void print(Activity activity) {
        print(activity.getWindow().getDecorView(), "screen " + activity.getClass().getName());
    }

    private static void print(View root, String title) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
