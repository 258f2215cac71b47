/*
 * Shows a centred dialog with a title and a scrollable body, closed by its button. setContent must
 * be called before the view is created; only when both the title and the content are non-empty are
 * they shown and the scroll area switched to wrap its content, otherwise the layout's own texts
 * and height stay.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

public class CardInstructionsDialog extends FullScreenDialog {
    private Button dismissButton;
    private TextView titleView;
    private TextView contentView;
    private ScrollView contentScrollView;
    private String title, content;

    public CardInstructionsDialog() {
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_card_instructions_dialog, container, false);
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    public static CardInstructionsDialog newInstance() {
        CardInstructionsDialog dialog = new CardInstructionsDialog();
        return dialog;
    }

    /**
     * The values live in fields, not in the fragment arguments, so they are not restored if the
     * system recreates the dialog.
     */
    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dismissButton = view.findViewById(R.id.btn_dismiss);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_card_content);
        contentScrollView = view.findViewById(R.id.scroll_card_content);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            titleView.setText(title);
            contentView.setText(content);
            // Letting the scroll area wrap its content makes it size to the text instead of to the
            // height set in the layout.
            ViewGroup.LayoutParams scrollParams = contentScrollView.getLayoutParams();
            scrollParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentScrollView.setLayoutParams(scrollParams);
        }
        dismissButton.setOnClickListener(view1 -> {
            dismissOnClick(view1);
        });
    }
}
