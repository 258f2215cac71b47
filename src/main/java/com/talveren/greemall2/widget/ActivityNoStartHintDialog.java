/*
 * Shows a centered, fixed-size dialog whose content is inflated from
 * activity_no_start_dialog_hint. Each time onStart runs it reshapes the window, and a tap on
 * either the close image or the content image dismisses it.
 */
package com.talveren.greemall2.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.talveren.greemall2.R;

public class ActivityNoStartHintDialog extends FullScreenDialog {

    private ImageView closeImage, contentImage;

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onContentClick(View v) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Taps outside the window do not dismiss it, so the two image listeners set in
        // onViewCreated are the tap paths that close it.
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The size is 300 by 460 pt, converted to pixels through AdaptScreenUtils before it is
        // written into the window attributes.
        params.width = AdaptScreenUtils.pt2Px(300);
        params.height = AdaptScreenUtils.pt2Px(460);
        params.gravity = Gravity.CENTER;
        // The vertical margin is a fraction of the container height, so -0.02 moves the window off
        // exact center by 2 percent of that height.
        params.verticalMargin = -0.02f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        // ColorDrawable(0) is fully transparent, so the decor view draws no background behind the
        // inflated layout.
        getDialog().getWindow().getDecorView().setBackground(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImage = view.findViewById(R.id.close_img);
        contentImage = view.findViewById(R.id.img);

        closeImage.setOnClickListener(v -> onCloseClick(v));
        contentImage.setOnClickListener(v -> onContentClick(v));

    }

    @Override
    protected View createContentView(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.activity_no_start_dialog_hint, parent, false);
    }
}
