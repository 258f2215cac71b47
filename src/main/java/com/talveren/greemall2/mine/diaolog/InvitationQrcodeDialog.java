/*
 * Centered, content-sized dialog with a transparent window background that shows an invitation QR
 * code. The string passed to the constructor is decoded from base64 into a bitmap and handed to
 * the shared ImageLoader, which shows iv_placeholder while loading or on error. Either the close
 * icon or a touch outside dismisses the dialog.
 */
package com.talveren.greemall2.mine.diaolog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.xys.libzxing.zxing.utils.ImageUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.InvitationQrcodeDialogBinding;

public class InvitationQrcodeDialog extends Dialog implements View.OnClickListener {

    private InvitationQrcodeDialogBinding binding;
    /**
     * loadQrcodeImage reads this as base64 image data, and it is decoded only when onCreate runs.
     */
    private String qrcodeUrl;


    public InvitationQrcodeDialog(@NonNull Context context, String qrcodeUrl) {
        super(context);
        this.qrcodeUrl = qrcodeUrl;
    }

    @SuppressLint("CheckResult")
    private void initListeners() {
        binding.ivClose.setOnClickListener(this);
        // Image loading starts here, inside onCreate, once the binding exists; calling it any
        // earlier would hit a null binding.
        loadQrcodeImage();
    }

    private void loadQrcodeImage() {
        com.cyviro.baselibrary.img.ImageLoader.getInstance().load(ImageUtils.base64ToBitmap(qrcodeUrl))
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(getContext(), binding.invitationQrcode);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.invitation_qrcode_dialog, null, false);
        setContentView(binding.getRoot());
        // The window tweaks come after setContentView. WRAP_CONTENT on both sides, together with
        // the transparent background, leaves only the layout's own shape visible.
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initListeners();
    }

    public interface InvitationSaveListener {
        void save();
    }
}
