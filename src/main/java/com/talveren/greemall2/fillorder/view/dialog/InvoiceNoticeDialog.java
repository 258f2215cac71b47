/*
 * Dialog that shows a title, a scrolling body and a close button; the caller supplies all three
 * texts and an optional height. The setters only store values in fields, so they must be called
 * before the view is created, and onViewCreated then copies the values onto the views. The texts
 * are not placed in arguments, which is why newInstance takes no parameters.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

public class InvoiceNoticeDialog extends FullScreenDialog {

    private TextView titleView, contentView;
    private Button closeButton;
    private String titleText, contentText, closeText;
    /**
     * Height for the scroll view in pixels; 0 or less keeps the layout's own height.
     */
    private int contentMaxHeight;

    /**
     * 点击关闭
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    public static InvoiceNoticeDialog newInstance() {
        return new InvoiceNoticeDialog();
    }

    /**
     *  设置标题、内容和按钮文字
     */
    public void setContentRes(@StringRes int titleId, @StringRes int contentId, @StringRes int closeId){
        setContents(StringUtils.getString(titleId),StringUtils.getString(contentId),StringUtils.getString(closeId));
    }

    public void setContents(String title, String content, String close) {
        this.titleText = title;
        this.contentText = content;
        this.closeText = close;
    }

    public void setContentsWithHeight(String title, String content, String close, int maxHeight) {
        setContents(title, content, close);
        this.contentMaxHeight = maxHeight;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        closeButton = view.findViewById(R.id.btn_close);
        // All three texts are applied only when the title is non-empty. With an empty title, the
        // layout's own texts stay, even if content and close text were set.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            contentView.setText(contentText);
            closeButton.setText(closeText);
        }
        Button close = view.findViewById(R.id.btn_close);
        close.setOnClickListener(this::onCloseClick);
        // A positive value sets the scroll view's height to exactly that number, rather than using
        // it as an upper bound.
        if (contentMaxHeight > 0) {
            View scrollView = view.findViewById(R.id.scrollView);
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = contentMaxHeight;
            scrollView.setLayoutParams(params);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fill_order_invoice_notice, container, false);
    }
}
