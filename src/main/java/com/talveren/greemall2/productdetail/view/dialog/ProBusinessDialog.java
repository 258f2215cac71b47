/*
 * Shows a business-purchase dialog whose pages live in a ViewPager2 and are switched only by bus
 * events. Callers must call setBusinessInfo before the view is created. onViewCreated hands the
 * name, id and compact flag to the adapter, and onStart uses the same flag to pick the window
 * height. The dialog is registered on BusUtils from onCreate to onDestroy. During that time, posts
 * on its three tags can jump to a page, deliver address info (which also returns to page 0), or
 * close it.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.adapter.ProBusinessViewPagerAdapter;
import com.talveren.greemall2.productdetail.bean.ProBusinessAddressInfo;
import com.talveren.greemall2.widget.FullScreenDialog;

/**
 * @description: 企业购弹窗
 **/
public class ProBusinessDialog extends FullScreenDialog {
    private ViewPager2 viewPager;
    private ProBusinessViewPagerAdapter pagerAdapter;
    private boolean compactHeight;
    private String businessName;
    private String businessId;

    public static ProBusinessDialog newInstance() {
        return new ProBusinessDialog();
    }

    /**
     * Needs onViewCreated to have run, because pagerAdapter is created there and is used here
     * without a null check.
     */
    @BusUtils.Bus(tag = "pro_detail_business_address_info")
    public void getAddressInfo(ProBusinessAddressInfo addressInfo) {
        pagerAdapter.updateAddress(addressInfo);
        onViewPagerJump(0);
    }

    @BusUtils.Bus(tag = "pro_detail_business_close")
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bounds the period in which the three bus
        // methods receive posts.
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
        // The width fills the screen and the height is a share of the screen height; for a 2000 px
        // screen that is 1200 px when compact and 1600 px otherwise, since the integer product is
        // divided after multiplying.
        if (compactHeight) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils
                    .getScreenHeight() * 3 / 5);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils
                    .getScreenHeight() * 4 / 5);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager_business);
        pagerAdapter = new ProBusinessViewPagerAdapter(this, businessName, businessId, compactHeight);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through onViewPagerJump. Saving is off too,
        // so the pager's page position is not restored from saved state.
        viewPager.setUserInputEnabled(false);
        viewPager.setSaveEnabled(false);
    }

    @BusUtils.Bus(tag = "pro_detail_business_dialog_jump")
    public void onViewPagerJump(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        return inflater.inflate(R.layout.pro_business_dialog, container, false);
    }

    /**
     * The values are kept in plain fields, not arguments, so this must be called before the dialog
     * is shown; onViewCreated and onStart read them.
     */
    public void setBusinessInfo(String businessName, String businessId, boolean compactHeight) {
        this.businessName = businessName;
        this.businessId = businessId;
        this.compactHeight = compactHeight;
    }
}
