/*
 * Shows a centred notice taken from its layout, closed by tapping its close icon; it takes no
 * arguments and keeps no state besides that icon.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

public class DiscountNoticeDialog extends FullScreenDialog {

    private ImageView closeView;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_discount_notice, container, false);
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * The fragment system needs this public no-argument constructor to recreate the dialog.
     */
    public DiscountNoticeDialog() {
    }

    public static DiscountNoticeDialog newInstance() {
        DiscountNoticeDialog dialog = new DiscountNoticeDialog();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centres the window on screen instead of the position the base dialog gives it.
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view1 -> {
            dismissOnClick(view1);
        });
    }
}
