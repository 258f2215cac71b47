/*
 * Dialog for entering an employee coupon amount that is capped at a maximum and reported to the
 * order screen through BusUtils. newInstance packs the current amount, a total and the cap into
 * arguments. onCreate reads them, and onViewCreated shows the formatted amount, attaches
 * amountWatcher and wires the buttons. While the user types, amountWatcher rewrites the text to at
 * most two decimals with no stray leading zero, and it refreshes the hint that shows the total and
 * the current amount. Confirm clamps the amount to the cap and posts it to
 * fill_order_discount_employee_coupon_use; the no-use link posts to
 * fill_order_discount_employee_coupon_clear; both then dismiss.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InputEmployeeCouponDialog extends FullScreenDialog {

    private static String defaultCodeKey = "defaultCode";
    private static String maxCodeKey = "maxCode";
    private static String totalCodeKey = "totalCode";
    private static final int defaultFlag = 0;

    private ConstraintLayout discountLayout;
    private TextView cancelView, confirmView, noUseView, maxBonusView, maxAccountHintView;
    private EditText codeInput;
    /**
     * Upper limit for the amount, read from the arguments; it stays 0 if no arguments were
     * supplied.
     */
    private double maxAmount;
    private String discountCode, totalCode;
    /**
     * Two fixed decimals with no grouping, e.g. 12.5 becomes 12.50 and 3 becomes 3.00.
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * Returns "0.00" for null or empty input; otherwise it parses with BigDecimal, so ".5" formats
     * as "0.50".
     */
    private String  formatMoney(String v) {
        if (TextUtils.isEmpty(v)) {
            return "0.00";
        }

       return  moneyFormat.format(new BigDecimal(v));
    }

    /**
     * 软键盘收起时让布局获取焦点
     */
    private void onSoftInputChanged(int keyboardHeight) {
        if (keyboardHeight < 10) {
            discountLayout.requestFocus();
        }
    }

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
        if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.fill_order_employee_coupon_exceed_is_no_empty));
        } else {


            // Leading zeros are stripped before the check. For example, "007" becomes "7" and
            // "0.5" becomes ".5", while "0" or "000" becomes empty and is rejected below as not
            // above zero.
            String money = codeInput.getText().toString().replaceAll("^(0+)", "");
            if (StringUtils.isEmpty(money) || ".".equals(money)) {
                ToastUtils.showShort(getString(R.string.fill_order_employee_exceed_0));
                return;
            }

            // An amount over the cap is replaced by the cap itself. For example, with a max of
            // 50.0 and an input of 80, the posted value is "50.00" after formatting.
            if (Double.parseDouble(money) > maxAmount) {
                ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_has_beyond));
                money = String.valueOf(maxAmount);
            }
            // The posted value is the two-decimal string from formatMoney, and on this path the
            // dialog closes after posting.
            BusUtils.post("fill_order_discount_employee_coupon_use", formatMoney(money));
            dismiss();
        }
    }

    /**
     * 点击不使用员工券
     */
    private void onNoUseClick(View v) {
        BusUtils.post("fill_order_discount_employee_coupon_clear", null);
        dismiss();
    }

    /**
     * 点击使用最大金额
     */
    private void onMaxClick(View v) {

        // If the field already shows the formatted cap, the user is told it is already the maximum
        // and nothing changes.
        if (!TextUtils.isEmpty(codeInput.getText().toString().trim()) &&
                TextUtils.equals(formatMoney(String.valueOf(maxAmount)), codeInput.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_is_max));
            return;
        }

        codeInput.setText(formatMoney(String.valueOf(maxAmount)));
        // The setText above also triggers amountWatcher, which refreshes this same hint from the
        // new text.
        maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_employee_coupon_max_account_hint_tip, formatMoney(totalCode), formatMoney(String.valueOf(maxAmount))));


    }

    public static InputEmployeeCouponDialog newInstance(String discountCode, String totalCode, double maxAmount) {
        Bundle args = new Bundle();
        args.putString(defaultCodeKey, discountCode);
        args.putString(totalCodeKey, totalCode);
        // The cap is stored as a double, and the two amounts as strings that formatMoney parses
        // later.
        args.putDouble(maxCodeKey, maxAmount);
        InputEmployeeCouponDialog dialog = new InputEmployeeCouponDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the fields keep their defaults: null strings and a cap of 0.
        if (getArguments() != null) {
            discountCode = getArguments().getString(defaultCodeKey);
            maxAmount = getArguments().getDouble(maxCodeKey);
            totalCode = getArguments().getString(totalCodeKey);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the listener and keyboard registrations made in onViewCreated; codeInput is null
        // if the view was never created.
        if (codeInput != null) {
            codeInput.removeTextChangedListener(amountWatcher);
        }
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeInput = view.findViewById(R.id.et_discount_code);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        discountLayout = view.findViewById(R.id.cl_discount);
        noUseView = view.findViewById(R.id.tv_none_use);
        maxBonusView = view.findViewById(R.id.tv_max_bonus);
        maxAccountHintView = view.findViewById(R.id.tv_bonus_max_account_hint);

        // The initial amount is set before the watcher is attached, so this setText does not go
        // through the watcher's rewrite rules.
        codeInput.setText(formatMoney(discountCode));
        codeInput.addTextChangedListener(amountWatcher);
        maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_employee_coupon_max_account_hint_tip, formatMoney(totalCode), formatMoney(discountCode)));


        if (getActivity() != null) {
            KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onSoftInputChanged);
        }
        cancelView.setOnClickListener(this::onCancelClick);
        // Confirm, no-use and max each accept one click per 1000 ms; cancel only dismisses and has
        // no debounce.
        ClickUtils.applySingleDebouncing(confirmView, 1000, this::onConfirmClick);
        ClickUtils.applySingleDebouncing(noUseView, 1000, this::onNoUseClick);
        ClickUtils.applySingleDebouncing(maxBonusView, 1000, this::onMaxClick);
    }

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Keeps at most two digits after the point, e.g. "12.345" is cut to "12.34" and the
            // cursor moves to the end. The setText re-enters this watcher with the shortened text.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    codeInput.setText(s);
                    codeInput.setSelection(s.length());
                }
            }
            // A lone "." is turned into "0.", and the cursor is placed after the point.
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                codeInput.setText(s);
                codeInput.setSelection(2);
            }

            // A leading zero followed by a digit is dropped, e.g. typing 5 after 0 leaves "5" and
            // "0512" becomes "512".
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (s.toString().charAt(1) != '.') {
                    codeInput.setText(s.subSequence(1, s.length()));
                    codeInput.setSelection(codeInput.length());
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

            // An empty field counts as 0 for the hint, which then shows the total and "0.00".
            String amount = StringUtils.isEmpty(s.toString()) ? "0" : s.toString();
            maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_employee_coupon_max_account_hint_tip, formatMoney(totalCode), formatMoney(amount)));

        }
    };

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_disocunt_employee_coupondialog, container, false);
    }
}
