/*
 * Lets the user enter a whole-number bonus amount in a centred dialog that outside taps do not
 * close. newInstance stores the default, total and maximum, which onCreate reads back; the view
 * fills the field with the default, keeps a hint line showing the total and the current amount,
 * and watches the text to strip decimal points. Confirm, clear and max buttons act on the field,
 * and results leave through BusUtils posts rather than a listener. The text watcher and keyboard
 * listener set up in onViewCreated are removed in onDestroy.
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

public class InputBonusDialog extends FullScreenDialog {

    /**
     * A default amount is put into the field only when it is above this value.
     */
    private static final int DEFAULT_VALUE = 0;
    private static String KEY_DEFAULT_CODE = "defaultCode";
    private static String KEY_MAX_CODE = "maxCode";
    private static String KEY_TOTAL_CODE = "totalCode";

    private EditText codeEdit;
    private ConstraintLayout discountLayout;
    private TextView cancelView, confirmView, noneUseView, maxBonusView, maxAccountHintView;
    private double totalCode;
    private long defaultCode, maxCode;

    public InputBonusDialog() {
    }

    public static InputBonusDialog newInstance(long defaultCode, double totalCode, long maxCode) {
        Bundle args = new Bundle();
        args.putLong(KEY_DEFAULT_CODE, defaultCode);
        args.putDouble(KEY_TOTAL_CODE, totalCode);
        args.putLong(KEY_MAX_CODE, maxCode);
        InputBonusDialog fragment = new InputBonusDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            defaultCode = getArguments().getLong(KEY_DEFAULT_CODE, 0L);
            // Missing keys read as 0, the same as the explicit default used for defaultCode.
            maxCode = getArguments().getLong(KEY_MAX_CODE);
            totalCode = getArguments().getDouble(KEY_TOTAL_CODE);
        }
    }

    /**
     * A keyboard height under 10 px is taken as the keyboard being hidden, and moving focus to the
     * layout takes it off the input field.
     */
    private void onSoftInputChanged(int height) {
        if (height < 10) {
            discountLayout.requestFocus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeEdit != null) {
            codeEdit.removeTextChangedListener(textWatcher);
        }
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Blank input, spaces included, only shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_is_no_empty));
        } else {
            // Leading zeros are stripped, so "0050" becomes "50" and "000" becomes empty, which is
            // reported as zero.
            String s = codeEdit.getText().toString().replaceAll("^(0+)", "");
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_0));
                return;
            }
            // Amounts above the maximum are capped: with maxCode 300, an entry of 450 shows a
            // toast and posts "300". A number too long for a long makes parseLong throw
            // NumberFormatException.
            if (Long.parseLong(s) > maxCode) {
                ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_has_beyond));
                s = String.valueOf(maxCode);
            }
            // The cleaned amount goes out as a string on the use tag, and the dialog closes after
            // posting.
            BusUtils.post("fill_order_discount_bonus_use", s);
            dismiss();
        }
    }

    private void onClearClick(View view) {
        // The clear tag is posted with a null payload.
        BusUtils.post("fill_order_discount_bonus_clear", null);
        dismiss();
    }

    private void onMaxClick(View view) {
        // If the field already holds the maximum, only a toast is shown.
        if (StringUtils.equals(codeEdit.getText().toString().trim(), String.valueOf(maxCode))) {
            ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_is_max));
            return;
        }
        // Setting the text runs the watcher, which writes the hint with the new amount; the next
        // line then writes the same hint with maxCode directly.
        codeEdit.setText(String.valueOf(maxCode));
        maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_bonus_max_account_hint_tip, totalCode, maxCode));
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fill_order_disocunt_bonus_dialog, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeEdit = view.findViewById(R.id.et_discount_code);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        discountLayout = view.findViewById(R.id.cl_discount);
        noneUseView = view.findViewById(R.id.tv_none_use);
        maxBonusView = view.findViewById(R.id.tv_max_bonus);
        maxAccountHintView = view.findViewById(R.id.tv_bonus_max_account_hint);
        codeEdit.addTextChangedListener(textWatcher);
        // A default of 0 or less leaves the field empty, yet the next line still writes the hint
        // with that default.
        if (defaultCode > DEFAULT_VALUE) {
            codeEdit.setText(String.valueOf(defaultCode));
        }
        maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_bonus_max_account_hint_tip, totalCode, defaultCode));
        if (getActivity() != null) {
            // Registered on the host activity's window; onDestroy unregisters it.
            KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
                onSoftInputChanged(height);
            });
        }
        cancelView.setOnClickListener(view1 -> {
            onCancelClick(view1);
        });
        ClickUtils.applySingleDebouncing(confirmView, 1000L, view1 -> {
            onConfirmClick(view1);
        });
        ClickUtils.applySingleDebouncing(noneUseView, 1000L, view1 -> {
            onClearClick(view1);
        });
        ClickUtils.applySingleDebouncing(maxBonusView, 1000L, view1 -> {
            onMaxClick(view1);
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 只允许输入整数，去掉小数点
            if (s.toString().contains(".")) {
                // Dots are removed, so "12.5" becomes "125", and setting the text runs this method
                // again with the dot-free text.
                s = s.toString().replace(".", "");
                ToastUtils.showShort(getString(R.string.fill_order_bonus_exceed_0));
                codeEdit.setText(s);
            }
            // Keeps the cursor at the end after each change, including after the text is replaced.
            if (s.length() > 0) {
                codeEdit.setSelection(s.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field shows 0 in the hint.
            String bonus = StringUtils.isEmpty(s.toString()) ? "0" : s.toString();
            maxAccountHintView.setText(StringUtils.getString(R.string.fill_order_bonus_max_account_hint_tip, totalCode, bonus));
        }
    };
}
