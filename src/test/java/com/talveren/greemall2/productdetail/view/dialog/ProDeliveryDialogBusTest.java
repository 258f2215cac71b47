package com.talveren.greemall2.productdetail.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.fragments.ProAddressListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The delivery dialog pages only through BusUtils: its address list page posts "pro_detail_address_jump_to"
 * with 1, and the dialog (registered in onCreate, @BusUtils.Bus handler onViewPagerJump) moves its pager.
 * Fails when BusUtils delivers nothing (no registration of the @Bus handlers, see build-tools/BusPrep.java).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProDeliveryDialogBusTest {

    @Test
    public void emptyAddressListMovesTheDialogToTheChoosePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProDeliveryDialog dialog = ProDeliveryDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "delivery");
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = dialog.requireView().findViewById(R.id.viewpager_delivery);
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        ProAddressListFragment addressList = null;
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProAddressListFragment) {
                addressList = (ProAddressListFragment) fragment;
            }
        }
        addressList.getAddressListSuccess(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pager.getCurrentItem());
    }
}
