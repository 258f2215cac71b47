/*
 * Dialog that collects a discount code and hands it to the order screen through BusUtils instead
 * of a callback. newInstance puts an optional pre-filled code into the arguments, onCreate reads
 * it back, and onViewCreated fills the field and wires the buttons. Confirm posts the entered text
 * under the tag fill_order_discount_verify and leaves the dialog open. The no-use link posts null
 * under the same tag and then dismisses, so the receiver tells the two apart by the null payload.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

public class InputDiscountDialog extends FullScreenDialog {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same string or the
     * pre-filled code is lost.
     */
    private static String defaultCodeKey = "defaultCode";

    private ConstraintLayout discountLayout;
    private TextView cancelView, confirmView, noUseView;
    private EditText codeInput;
    private String discountCode;

    /**
     * 点击取消
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 点击确认
     */
    private void onConfirmClick(View v) {
        // The first check rejects empty text and the second rejects whitespace-only input such as
        // "  ". The text that is posted is the untrimmed original.
        if (!TextUtils.isEmpty(codeInput.getText()) && !TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            BusUtils.post("fill_order_discount_verify", codeInput.getText().toString());
        } else {
            ToastUtils.showShort("优惠码不能为空");
        }
    }

    /**
     * 点击不用优惠码
     */
    private void onNoUseClick(View v) {
        BusUtils.post("fill_order_discount_verify", null);
        dismiss();
    }

    public static InputDiscountDialog newInstance(String defaultCode) {
        Bundle args = new Bundle();
        args.putString(defaultCodeKey, defaultCode);
        InputDiscountDialog dialog = new InputDiscountDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the dialog to have been built through newInstance, which is what sets the
        // arguments. The stored code may be null when no default was given.
        discountCode = getArguments().getString(defaultCodeKey);
    }

    private void onSoftInputChanged(int keyboardHeight) {
        // A reported height below 10 is treated as the keyboard being closed, and focus moves to
        // the outer layout so the input no longer holds it.
        if (keyboardHeight < 10) {
            discountLayout.requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Tapping outside the dialog does not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeInput = view.findViewById(R.id.et_discount_code);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        discountLayout = view.findViewById(R.id.cl_discount);
        noUseView = view.findViewById(R.id.tv_none_use);

        SpanUtils.with(noUseView).append(getString(R.string.fill_order_discount10_tip))
                .setUnderline()
                .create();
        if (!TextUtils.isEmpty(discountCode)) {
            codeInput.setText(discountCode);
        }
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onSoftInputChanged);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
        // The no-use link accepts one click per 1000 ms, so the null result is not posted twice by
        // a double tap.
        ClickUtils.applySingleDebouncing(noUseView, 1000, this::onNoUseClick);
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            // Mirrors the registration made in onViewCreated, so the keyboard listener does not
            // outlive this view.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_disocunt_dialog, container, false);
    }
}
