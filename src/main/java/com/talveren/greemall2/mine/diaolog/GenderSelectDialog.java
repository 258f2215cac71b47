/*
 * Bottom sheet that asks for a gender. It reports 1 for the male button and 2 for the female
 * button. It reports 0 for the cancel button, the back key or a touch outside the window. Every
 * path closes the dialog before calling the listener. With the theme constructors, the window is
 * set up and, unless isShow is false, the dialog is shown from inside the constructor, which runs
 * onCreate and binds the buttons at that point. Outside taps are caught in onTouchEvent with a
 * slop margin, and setupWindow turns off the built-in cancel-on-outside.
 */
package com.talveren.greemall2.mine.diaolog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.talveren.greemall2.R;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class GenderSelectDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button maleButton;
    private Button femaleButton;
    private Button cancelButton;
    GenderSelectListener listener;

    public GenderSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    public GenderSelectDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Passing true shows the dialog immediately; the one-argument constructor does neither the
        // window setup nor the show.
        setupWindow(true);
    }

    public GenderSelectDialog(Context context, int theme, boolean isShow) {
        super(context, theme);
        this.context = context;
        setupWindow(isShow);
    }

    private void setupWindow(boolean isShow) {
        Window window = this.getWindow();
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The built-in outside cancel is disabled so that onTouchEvent can handle outside touches
        // itself and report 0.
        setCanceledOnTouchOutside(false);
        if (isShow) show();
    }

    private void bindClickListeners() {
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP makes one press of back report once, instead of once on
                // key down and again on key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    cancelAndDismiss();
                    listener.onGenderSelected(0);
                }
                // Returning false leaves the key to the default handling as well.
                return false;
            }
        });
    }

    /**
     * Closing goes through cancel(), so a registered OnCancelListener also runs for every choice,
     * not only for the cancel button.
     */
    private void cancelAndDismiss() {
        cancel();
        dismiss();
    }

    private void bindViews() {
        maleButton = findViewById(R.id.btn_male);
        femaleButton = findViewById(R.id.btn_female);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    /**
     * Event coordinates are relative to the window, so a point counts as outside only past the
     * slop margin. With a 1080 px wide decor view and a 16 px slop, x = 1100 is outside while x =
     * 1090 is not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = Objects.requireNonNull(getWindow()).getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_male) {
            cancelAndDismiss();
            listener.onGenderSelected(1);
        } else if (v.getId() == R.id.btn_female) {
            cancelAndDismiss();
            listener.onGenderSelected(2);
        } else if (v.getId() == R.id.btn_cancel) {
            cancelAndDismiss();
            listener.onGenderSelected(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        bindViews();
        bindClickListeners();
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            cancelAndDismiss();
            listener.onGenderSelected(0);
        }
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener(GenderSelectListener listener) {
        this.listener = listener;
    }

    public interface GenderSelectListener {
        void onGenderSelected(int gender);
    }
}
