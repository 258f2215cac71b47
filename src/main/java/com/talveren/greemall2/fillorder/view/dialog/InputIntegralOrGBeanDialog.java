/*
 * Dialog that asks for a whole-number amount in one of two modes, chosen by gBeanMode, and returns
 * it through ConfirmListener instead of a bus. newInstance stores the mode, a point limit, a money
 * limit and an optional default in arguments. onCreate copies these to fields, and initViews picks
 * the title and fills the field. A text watcher, added after initViews, keeps a tip line showing
 * the limit and the points the entered amount would use, at 100 points per unit. Confirm clamps
 * the amount to the money limit, hands it to the listener and dismisses.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;


public class InputIntegralOrGBeanDialog extends FullScreenDialog {

    private static String openTypeKey = "openType";
    private static String limitNumberKey = "limitNumber";
    private static String limitMoneyKey = "limitMoney";
    private static String defaultMoneyKey = "defaultMoney";

    private ConstraintLayout discountLayout;
    private TextView largestMoneyView, useTipView, cancelView, confirmView, titleView;
    private EditText inputField;
    /**
     * Set by the caller through setConfirmListener after construction. It is not stored in the
     * arguments.
     */
    private ConfirmListener confirmListener;

    /**
     * limitNumber caps the points shown in the tip; limitMoney caps the entered amount and is the
     * value the max link fills in.
     */
    private long limitNumber, limitMoney;
    private String defaultMoney;
    private boolean gBeanMode;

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
        // The text is parsed as a whole number. In gBeanMode, zero is refused with a toast and the
        // dialog stays open.
        if (!TextUtils.isEmpty(inputField.getText())) {
            long confirmAmount = Long.parseLong(inputField.getText().toString());
            if (gBeanMode && confirmAmount == 0) {
                ToastUtils.showShort("请输入大于0的整数2位小数的正数");
                return;
            }
            if (confirmListener != null) {
                // Amounts above limitMoney are cut to it with a toast; for example, with a limit
                // of 20 and an input of 35, onConfirm receives "20". This clamp only happens when
                // a listener is set.
                if (confirmAmount > limitMoney){
                    ToastUtils.showShort(R.string.fill_order_card_tip16);
                    confirmAmount = limitMoney;
                }
                confirmListener.onConfirm(gBeanMode, String.valueOf(confirmAmount));
            }
            // Dismisses even when no listener is set, in which case the amount goes nowhere.
            dismiss();
        } else {
            ToastUtils.showShort("输入金额不能为空");
        }
    }

    /**
     * 点击使用最大值
     */
    private void onLargestClick(View v) {
        // When the field already equals limitMoney, the user is told so and nothing else happens.
        // Otherwise the field is set to that value, which also updates the tip through the
        // watcher.
        if (!TextUtils.isEmpty(inputField.getText()) && inputField.getText().toString().equals(String.valueOf(limitMoney))) {
            ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip12));
            return;
        }
        inputField.setText(String.valueOf(limitMoney));
        inputField.setSelection(inputField.getText().length());
        KeyboardUtils.hideSoftInput(inputField);
    }

    public static InputIntegralOrGBeanDialog newInstance(boolean openType, long limitNumber, long limitMoney, String defaultMoney) {
        Bundle args = new Bundle();
        args.putBoolean(openTypeKey, openType);
        args.putLong(limitNumberKey, limitNumber);
        args.putLong(limitMoneyKey, limitMoney);
        args.putString(defaultMoneyKey, defaultMoney);
        InputIntegralOrGBeanDialog dialog = new InputIntegralOrGBeanDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // openType from newInstance becomes gBeanMode, defaulting to false. The arguments are
        // expected to be present, as they are when the dialog is built through newInstance.
        gBeanMode = bundle.getBoolean(openTypeKey, false);
        limitNumber = bundle.getLong(limitNumberKey);
        limitMoney = bundle.getLong(limitMoneyKey);
        defaultMoney = bundle.getString(defaultMoneyKey);
    }

    private void onSoftInputChanged(int keyboardHeight) {
        if (keyboardHeight < 10) {
            discountLayout.requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void updateUseTip(String inputMoney, boolean maxFlag) {
        long usePoint = 0;
        // maxFlag skips parsing and shows the full limitNumber as used.
        if (maxFlag) {
            usePoint = limitNumber;
        } else {
            if (TextUtils.isEmpty(inputMoney)) {
                usePoint = 0;
            } else {
                // Each unit of money maps to 100 points, capped at limitNumber. For example, an
                // input of 3 with limitNumber 250 gives min(300, 250) = 250, and an input of 2
                // gives 200.
                usePoint = Math.min(Long.parseLong(inputMoney) * 100, limitNumber);
            }
        }
        if (!gBeanMode) {
            useTipView.setText(getString(R.string.fill_order_discount14_tip, limitNumber, usePoint));
        } else {
            useTipView.setText(getString(R.string.fill_order_discount15_tip, limitNumber, usePoint));
        }
    }

    private void initViews() {
        if (!gBeanMode) {
            titleView.setText(getString(R.string.fill_order_discount11_tip));
        } else {
            titleView.setText(getString(R.string.fill_order_discount12_tip));
        }
        SpanUtils.with(largestMoneyView).append(getString(R.string.fill_order_discount13_tip))
                .setUnderline()
                .create();

        // A default amount is shown as given; without one, the field starts at limitMoney and the
        // tip shows the whole point limit. This runs before the watcher is attached, so the tip is
        // set here directly.
        if (!TextUtils.isEmpty(defaultMoney)) {
            inputField.setText(defaultMoney);
            updateUseTip(defaultMoney, false);
        } else {
            inputField.setText(String.valueOf(limitMoney));
            updateUseTip(null, true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputField = view.findViewById(R.id.et_discount_money);
        titleView = view.findViewById(R.id.tv_dialog_title);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        discountLayout = view.findViewById(R.id.cl_discount);
        largestMoneyView = view.findViewById(R.id.tv_largest_money);
        useTipView = view.findViewById(R.id.tv_use_tip);

        initViews();
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onSoftInputChanged);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes the tip from the current text, and an empty field shows 0
                // points used.
                updateUseTip(s.toString(), false);
            }
        });
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
        // Only the max link is debounced, at 500 ms; cancel and confirm use plain click listeners.
        ClickUtils.applySingleDebouncing(largestMoneyView, 500, this::onLargestClick);
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_integral_or_gbean_dialog, container, false);
    }

    /**
     * 确认接口
     */
    public interface ConfirmListener {
        void onConfirm(boolean gBeanMode,@NonNull String amount);
    }

}
