/*
 * Shows a full-screen-style dialog whose content is a ViewPager2 filled by AreaSelectAdapter,
 * sized in onStart to the full screen width and three fifths of the screen height. The adapter
 * receives this dialog and an optional starting area name supplied through newInstanceWithArea.
 * Swiping between pages is turned off, so only code changes the page. The instance stays
 * registered with BusUtils from onCreate until onDestroy, so the two calls must stay paired.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.adapter.AreaSelectAdapter;
import com.talveren.greemall2.widget.FullScreenDialog;

public class AreaSelectDialog extends FullScreenDialog {

    private ViewPager2 viewPager;
    /**
     * Null when the dialog is built through the no-argument constructor or newInstance; it is
     * passed unchanged to the adapter.
     */
    private String areaName;




    public AreaSelectDialog() {
    }

    public static AreaSelectDialog newInstance() {
        return new AreaSelectDialog();
    }
    public static AreaSelectDialog newInstanceWithArea(String areaName) {
        return new AreaSelectDialog(areaName);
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
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The height multiplies before dividing, so integer math keeps its precision: a 2000 px
        // screen gives 2000*3/5 = 1200 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 3/5 );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewpager_delivery);


        AreaSelectAdapter adapter = new AreaSelectAdapter(this, areaName);
        viewPager.setAdapter(adapter);
        viewPager.setUserInputEnabled(false);
        // The pager's state is not saved, so after recreation it starts from the adapter rather
        // than from a restored page.
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.pro_address_dialog, container, false);
    }

    public AreaSelectDialog(String areaName) {
        this.areaName = areaName;
    }
}
