package com.talveren.greemall2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.talveren.gmallnew.lianyun.activity.IndexActivity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.main.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J01 launch and privacy consent, J02 the main shell it opens. */
public class AppStartTest extends AppTest {

    @Test
    public void theLauncherAsksForConsentThenOpensTheMainShell() throws Exception {
        SPUtils.getInstance("sp_gl_mall2").put("agree_privacy", false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IndexActivity.class.getName(), launch.getComponent().getClassName());
        IndexActivity index = launch(IndexActivity.class, launch);

        DialogFragment privacy = (DialogFragment) index.getSupportFragmentManager().getFragments().get(0);
        Thread.sleep(2500);
        settle();
        // Without consent the countdown ends and nothing opens.
        assertNull(shadowOf(index).getNextStartedActivity());

        // 不同意 and 同意 can be read: their text is not the colour of the button (the theme's white).
        for (int id : new int[] {R.id.btn_disagree, R.id.btn_agree}) {
            com.google.android.material.button.MaterialButton button = privacy.getDialog().findViewById(id);
            assertTrue(button.getText() + " unreadable", button.isShown() && button.getCurrentTextColor() != button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0));
        }
        privacy.getDialog().findViewById(R.id.btn_agree).performClick();
        settle();
        assertTrue(SPUtils.getInstance("sp_gl_mall2").getBoolean("agree_privacy"));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next);
        String shown = screen(main);
        // The tab bar, and the home feed with the shop and tabs that the stand-in serves.
        assertTrue(shown, shown.contains("购物车") && shown.contains("我的"));
        assertTrue(shown, shown.contains("官方自营旗舰店") && shown.contains("空调"));
    }
}
