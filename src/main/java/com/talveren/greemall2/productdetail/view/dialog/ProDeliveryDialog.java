/*
 * Shows a dialog that fills the screen width and three fifths of its height, hosting a ViewPager2
 * whose pages come from ProDeliveryViewPagerAdapter. The dialog registers with BusUtils in
 * onCreate and unregisters in onDestroy, so posts tagged pro_detail_address_jump_to reach
 * onViewPagerJump while it is alive. onViewPagerJump uses the viewPager bound in onViewCreated.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.adapter.ProDeliveryViewPagerAdapter;
import com.talveren.greemall2.widget.FullScreenDialog;

public class ProDeliveryDialog extends FullScreenDialog {

    private ViewPager2 viewPager;

    public static ProDeliveryDialog newInstance(){
        return new ProDeliveryDialog();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Height is the screen height times 3, then divided by 5 in integer math; for example,
        // 2000 px gives 1200 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getScreenHeight() * 3 / 5);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewpager_delivery);
        ProDeliveryViewPagerAdapter adapter = new ProDeliveryViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through onViewPagerJump. With saving
        // disabled, the pager does not restore its own position when recreated.
        viewPager.setUserInputEnabled(false);
        viewPager.setSaveEnabled(false);


    }

    /**
     * BusUtils calls this for posts with this tag; currItem is the page index to show.
     */
    @BusUtils.Bus(tag = "pro_detail_address_jump_to")
    public void onViewPagerJump(int currItem){
        viewPager.setCurrentItem(currItem);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_address_dialog,parent,false);
    }
}
