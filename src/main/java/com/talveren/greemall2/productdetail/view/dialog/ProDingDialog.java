/*
 * Shows a centered dialog with eight numbered step labels and a close button. onViewCreated looks
 * up the eight TextViews and wires the button to dismiss. onResume then fills each label from one
 * format string with its step number, so the views must be bound before the dialog resumes.
 */
package com.talveren.greemall2.productdetail.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

public class ProDingDialog extends FullScreenDialog {

    /**
     * There is one label per step; each is bound in onViewCreated and filled in onResume.
     */
    private TextView
            step1Text,
            step2Text,
            step3Text,
            step4Text,
            step5Text,
            step6Text,
            step7Text,
            step8Text;

    private Button closeButton;


    private void onCloseClicked(View view) {
        this.dismiss();
    }

    public static ProDingDialog newInstance() {
        return new ProDingDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every label uses the same format resource, with its step number as the argument; step 3,
        // for example, gets the string formatted with 3. This runs again on every resume.
        step1Text.setText(getString(R.string.pro_detail_ding_step_tip, 1));
        step2Text.setText(getString(R.string.pro_detail_ding_step_tip, 2));
        step3Text.setText(getString(R.string.pro_detail_ding_step_tip, 3));
        step4Text.setText(getString(R.string.pro_detail_ding_step_tip, 4));
        step5Text.setText(getString(R.string.pro_detail_ding_step_tip, 5));
        step6Text.setText(getString(R.string.pro_detail_ding_step_tip, 6));
        step7Text.setText(getString(R.string.pro_detail_ding_step_tip, 7));
        step8Text.setText(getString(R.string.pro_detail_ding_step_tip, 8));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Only the window gravity is set here; no layout size is applied, unlike the sized
        // dialogs.
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        step1Text = view.findViewById(R.id.tv_step1);
        step2Text = view.findViewById(R.id.tv_step2);
        step3Text = view.findViewById(R.id.tv_step3);
        step4Text = view.findViewById(R.id.tv_step4);
        step5Text = view.findViewById(R.id.tv_step5);
        step6Text = view.findViewById(R.id.tv_step6);
        step7Text = view.findViewById(R.id.tv_step7);
        step8Text = view.findViewById(R.id.tv_step8);
        closeButton = view.findViewById(R.id.btn_close);

        // The close button dismisses the dialog through onCloseClicked.
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.pro_ding_dialog, parent, false);
    }
}
