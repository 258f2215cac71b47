/*
 * Shows a new-user gift image in a centred dialog sized to four fifths of the screen width and
 * three fifths of its height. setGift must be called before the view is created, because
 * onViewCreated loads the image and attaches the click handlers only when a gift is set. Tapping
 * the image opens a screen chosen by the gift's open type and then dismisses the dialog; the close
 * button only dismisses.
 */
package com.talveren.greemall2.login.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.databinding.FragmentLoginNewUserBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.CouponMainActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.widget.FullScreenDialog;

public class NewUserDialog extends FullScreenDialog {

    private FragmentLoginNewUserBinding binding;
    private RegisterGiftResponse gift;

    public static NewUserDialog newInstance() {
        return new NewUserDialog();
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLoginNewUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size uses integer arithmetic on the screen size, e.g. 1080 by 2340 gives an 864 by
        // 1404 window.
        Window dialogWindow = getDialog().getWindow();
        // 设置宽高
        dialogWindow.setLayout(ScreenUtils.getScreenWidth() * 4/5, ScreenUtils.getScreenHeight() * 3/5);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a gift neither the image nor any click handler is set up.
        if (gift == null) {
            return;
        }
        ImageLoader.getInstance().load(gift.getThumbUrl())
                .placeholder(R.drawable.splash_background).error(R.drawable.splash_background)
                .into(getContext(), binding.sivActImg);

        // Each handler ignores further taps on its view for 1000 ms after one is accepted.
        ClickUtils.applySingleDebouncing(binding.sivActImg, 1000L, this:: onActionClick);

        ClickUtils.applySingleDebouncing(binding.ivClose, 1000L, this::onCloseClick);
    }

    private void onActionClick(View view) {// 前往活动
        if (gift == null || TextUtils.isEmpty(gift.getOpenType())) {
            dismiss();
            return;
        }
        // Open types "170", "160" and "150" start fixed activities, "50" starts the intent
        // MyFlutterBoostUtil builds for the template id when one is present, and any other value
        // starts nothing.
        switch (gift.getOpenType()) {
            case "170":
                startActivity(CouponMainActivity.newIntent(getContext()));
                break;
            case "160":
                startActivity(MainActivity.newIntent(getContext(), 0));
                break;
            case "150":
                startActivity(MainActivity.newIntent(getContext(), 3));
                break;
            case "50":
                if (getContext() != null && !TextUtils.isEmpty(gift.getTemplateInfoId())) {
                    startActivity(MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(getContext(), gift.getTemplateInfoId()));
                }
                break;
        }
        // Reached after every branch, so the dialog closes even when no screen was started.
        dismiss();
    }
    private void onCloseClick(View view) {// 关闭dialog
       dismiss();
    }

    public void setGift(RegisterGiftResponse gift) {
        // Read in onViewCreated and onActionClick; setting it after the view exists does not load
        // the image.
        this.gift = gift;
    }
}
