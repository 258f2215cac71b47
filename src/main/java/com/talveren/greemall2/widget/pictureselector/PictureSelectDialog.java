/*
 * Shows a bottom dialog offering camera, album or cancel and reports the choice as a code through
 * OnSourceSelectedListener: 1 for camera, 2 for album, 0 for cancel. onCreate inflates the layout,
 * finds the three buttons and binds the listeners. Each way out (a button, releasing the back key,
 * or an outside touch) cancels and dismisses the dialog before calling the listener.
 */
package com.talveren.greemall2.widget.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.talveren.greemall2.R;

import java.util.Objects;

/**
 * Description: 底部弹出的拍照或选择图片框；dialog
 */
public class PictureSelectDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * Called without a null check on every selection path, so setOnItemClickListener must run
     * before the user can act.
     */
    OnSourceSelectedListener itemClickListener;

    //拍照按钮
    private Button cameraButton;
    //相册按钮
    private Button albumButton;
    //取消按钮
    private Button cancelButton;

    public interface OnSourceSelectedListener {
        /**
         * category
         * 0取消 1相机 2相册
         */
        void onSourceSelected(int category);
    }

    public void setOnItemClickListener(OnSourceSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PictureSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Applies the bottom layout and, because it passes true, shows the dialog from inside the
     * constructor.
     */
    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        configureWindow(true);
    }

    public PictureSelectDialog(Context context, int theme, boolean canceledOutside) {
        super(context, theme);
        this.context = context;
        configureWindow(canceledOutside);
    }

    private void cancelAndDismiss() {
        this.cancel();
        this.dismiss();
    }

    /**
     * The flag only decides whether show() runs. Built-in touch-outside cancelling is always
     * switched off, and outside touches are handled in onTouchEvent instead.
     */
    private void configureWindow(boolean canceledOutside) {
        Window window = Objects.requireNonNull(getWindow());

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);

        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);

        if (canceledOutside) {
            show();
        }
    }

    private void bindClickListeners() {
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Reports 0 only on key release, so a press does not fire twice; both branches return
        // false, so default key handling still runs.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        cancelAndDismiss();
                        itemClickListener.onSourceSelected(0);
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
    }

    private void findViews() {
        cameraButton = findViewById(R.id.btn_camera);
        albumButton = findViewById(R.id.btn_album);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    /**
     * Coordinates are relative to the decor view, widened by the window touch slop. Example: with
     * a slop of 16, x = -10 is still inside and x = -20 is outside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        int touchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = Objects.requireNonNull(getWindow()).getDecorView();

        return (x < -touchSlop) || (y < -touchSlop) || (x > (decorView.getWidth() + touchSlop)) ||
                (y > (decorView.getHeight() + touchSlop));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_camera) {
            cancelAndDismiss();
            itemClickListener.onSourceSelected(1);
        } else if (v.getId() == R.id.btn_album) {
            cancelAndDismiss();
            itemClickListener.onSourceSelected(2);
        } else if (v.getId() == R.id.btn_cancel) {
            cancelAndDismiss();
            itemClickListener.onSourceSelected(0);
        }
    }

    /**
     * findViews must run before bindClickListeners, which uses the buttons it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo2);

        findViews();
        bindClickListeners();
    }

    /**
     * The check runs for every motion event action, and the event is still passed on to the base
     * handler.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            cancelAndDismiss();
            itemClickListener.onSourceSelected(0);
        }
        return super.onTouchEvent(event);
    }
}
