/*
 * Shows a centred dialog with a title, one text field and cancel and confirm buttons, reusing a
 * discount-code layout. newInstance stores the title, hint, initial text and input type in the
 * arguments. onCreate reads them back, and onViewCreated applies them to the views. Confirm passes
 * the field's text to OnInputConfirmListener and closes the dialog only when it returns true;
 * cancel always closes it.
 */
package com.talveren.greemall2.widget;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

/**
 * Description:
 * 输入文本弹窗
 */
public class InputDialog extends FullScreenDialog {
    private static final String KEY_TITLE = "title";
    private static final String KEY_HINT = "hint";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_INPUT_TYPE = "input_type";
    private OnInputConfirmListener listener;
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private String title;
    private EditText inputEdit;
    private String hint;
    private String content;
    private int inputType = InputType.TYPE_CLASS_TEXT;

    /**
     * Create instances through this method, because onCreate reads every value from the arguments
     * and fails on a dialog that has none.
     */
    public static InputDialog newInstance(String title, String hint, String content, int inputType) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_HINT, hint);
        args.putString(KEY_CONTENT, content);
        args.putInt(KEY_INPUT_TYPE, inputType);
        InputDialog fragment = new InputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * With no listener set, confirm does nothing and the dialog stays open. A listener that
     * returns false also keeps it open, for example so the user can correct the input.
     */
    private void onConfirmClick(View view) {
        String val = inputEdit.getText().toString();
        if (listener != null) {
            boolean pass = listener.onConfirm(val);
            if (pass) {
                dismiss();
            }
        }
    }

    /**
     * onCreate overwrites content from the arguments, so a value set here only takes effect if it
     * is set after onCreate and before onViewCreated copies it into the field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(KEY_TITLE);
        hint = getArguments().getString(KEY_HINT);
        content = getArguments().getString(KEY_CONTENT);
        inputType = getArguments().getInt(KEY_INPUT_TYPE);
    }

    /**
     * Centres the dialog window and keeps the dialog open when the user touches outside it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputEdit = view.findViewById(R.id.et_discount_code);
        titleView = view.findViewById(R.id.tv_dialog_title);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        // The layout is the discount dialog's, whose "don't use" link has no part here.
        view.findViewById(R.id.tv_none_use).setVisibility(View.GONE);
        titleView.setText(title);
        // Only an input type exactly equal to TYPE_CLASS_NUMBER gets the 10-character limit.
        // TYPE_CLASS_NUMBER combined with a flag such as TYPE_NUMBER_FLAG_DECIMAL is a different
        // value and gets 100.
        int maxLength = this.inputType == InputType.TYPE_CLASS_NUMBER ? 10 : 100;
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        inputEdit.setFilters(filters);
        inputEdit.setInputType(inputType);
        inputEdit.setHint(hint);
        // Empty or null content leaves the field blank so the hint shows.
        if (!StringUtils.isEmpty(content)) {
            inputEdit.setText(content);
        }
        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The layout is inflated without attaching it to container, and the returned view becomes the
     * dialog's content.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fill_order_disocunt_dialog, container, false);
        return view;
    }

    public interface OnInputConfirmListener {
        boolean onConfirm(String val);
    }

}
