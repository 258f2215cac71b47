/*
 * Builds the dialog's window in onCreate in this order: title bar off, confirmation layout set,
 * dismiss wired to the button, then the window centered, full width and as tall as its content.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talveren.greemall2.R;

/**
 * The invoice qualification confirmation: what confirming the VAT invoice details means. It
 * closes with its button or a touch outside.
 */
public class InvoiceDialog extends Dialog {

    public InvoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform throws if a feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_confirmation);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.btn_invoice_dialog_ok).setOnClickListener(v -> dismiss());

        // The size is applied to the window's current attributes after the content is set.
        // MATCH_PARENT width stretches the dialog across the window, and WRAP_CONTENT height fits
        // the layout.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
