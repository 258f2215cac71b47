/*
 * Shows a home popup that has no data. Tapping the content area shows a long toast and dismisses,
 * and the close button only dismisses. onStart gives the window a fixed 300x460 pt size at the top
 * of the screen with a transparent decor, then lets super.onStart show it.
 */
package com.talveren.greemall2.main.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

public class HomeDialogFragment2 extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_normal, container, false);

        // Only the content container reacts here, not the whole root view, so taps outside it do
        // nothing in this listener.
        ConstraintLayout clContent = view.findViewById(R.id.cl_content);
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("点击了普通Dialog");
                dismiss();
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Fixed design size with no screen-ratio check, so nothing shrinks it on short screens.
        params.width = AdaptScreenUtils.pt2Px(300);
        params.height = AdaptScreenUtils.pt2Px(460);
        // TOP gravity pins the window to the upper edge instead of centring it.
        params.gravity = Gravity.TOP;

        getDialog().getWindow().setAttributes(params);
        //自定义的弹窗动画
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        getDialog().getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Runs after the attributes are set, because super.onStart shows the dialog.
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
