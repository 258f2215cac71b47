/*
 * Centered dialog with a skip button and a cancel icon. The skip button only notifies an optional
 * MemberSkipListener and leaves the dialog open, while the cancel icon dismisses it. Touches
 * outside the window do not close it.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.databinding.MemberDialogBinding;

public class MemberDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private MemberDialogBinding binding;
    /**
     * May stay null, since onClick checks it before calling onSkip.
     */
    private MemberSkipListener listener;

    public MemberDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    private void bindClickListeners() {
        binding.btnSkip.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
    }

    public void setOnSkipListener(MemberSkipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_skip:
                if (listener != null) {
                    listener.onSkip();
                }
                break;
            case R.id.iv_cancel:
                this.dismiss();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.member_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // With 17 dp of decor padding on each side and a MATCH_PARENT width, the content is 34 dp
        // narrower than the screen: a 360 dp wide screen gives it 326 dp.
        window.getDecorView().setPadding(ConvertUtils.dp2px(17), 0,
                ConvertUtils.dp2px(17), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is changed; the height keeps the value already in the window attributes.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        bindClickListeners();
    }

    public interface MemberSkipListener {
        void onSkip();
    }
}
