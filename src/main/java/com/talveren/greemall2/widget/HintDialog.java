/*
 * A centred confirm dialog built on FullScreenDialog. newInstance puts the title and content into
 * the arguments, onCreate reads them back, and onViewCreated puts them into the layout that
 * createContentView inflates and wires the two buttons. Touches outside the dialog do not close
 * it. The cancel button only dismisses; the confirm button dismisses and then calls the listener.
 */
package com.talveren.greemall2.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Description:
 * 提示弹窗：标题、内容，取消与确认
 */
public class HintDialog extends FullScreenDialog {
    /**
     * Keys of the arguments Bundle, written by newInstance and read by onCreate.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private ConfirmCallback listener;
    private String title;
    private String content;

    /**
     * Values travel in the arguments Bundle, so they survive the fragment being recreated.
     */
    public static HintDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        HintDialog fragment = new HintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be set after show(): it is read only when confirm is tapped.
     */
    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances must come from newInstance, because the arguments are read here without a null
        // check.
        title = getArguments().getString(KEY_TITLE);
        content = getArguments().getString(KEY_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gravity and outside-touch behaviour are set in onStart, where the dialog and its window
        // already exist.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so a dialog or page the callback opens
            // is not covered by this one; with no listener set, confirm acts like cancel.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_hint, container, false);
    }
}
