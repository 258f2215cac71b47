/*
 * A confirm-style AlertDialog with a title, a content text and two buttons, built with chained
 * setters. The setters only store values in fields. onCreate inflates the layout and applies them,
 * so they must be called before the first show. Later calls do not update the views. Button taps
 * go to one OnBtnClickListener, which gets the dialog so it can dismiss it itself.
 */
package com.cyviro.baselibrary.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyviro.baselibrary.R;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.ColorUtils;

public class DefaultDialog extends AlertDialog implements View.OnClickListener {

    private Context mContext;
    private OnBtnClickListener mOnBtnClickListener;

    private TextDrawable tdTitle;
    private TextView tvContent;
    private Button btnLift, btnRight;

    private String title, content, liftName, rightName;
    /**
     * -1 means "not set". The colors are color resource ids resolved through ColorUtils, and
     * alertIcon is a drawable resource id.
     */
    private int liftColor = -1, rightColor = -1, alertIcon = -1;

    public DefaultDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialogStyle);
        this.mContext = context;
    }

    /**
     * Runs once from onCreate, after setContentView, because findViewById needs the inflated
     * layout. Empty names or titles keep the layout's default text.
     */
    private void initView() {
        tvContent = findViewById(R.id.tv_hint_content);
        tdTitle = findViewById(R.id.td_title);
        btnLift = findViewById(R.id.btn_lift);
        btnRight = findViewById(R.id.btn_right);

        btnLift.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tdTitle.setText(title);
        }
        if (alertIcon != -1) {
            tdTitle.setDrawableRight(alertIcon);
            // With an icon but no title, the text is cleared so only the icon shows.
            if (TextUtils.isEmpty(title)) {
                tdTitle.setText("");
            }
        } else {
            tdTitle.setDrawableRight(null);
        }
        Log.i("TAG", String.valueOf(content));
        tvContent.setText(content);
        // Posted because getLayout is not ready until the TextView has been laid out. One line is
        // centered. Two or more, for example three, are left-aligned and vertically centered.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (tvContent.getLayout().getLineCount() <= 1) {
                    tvContent.setGravity(Gravity.CENTER);
                } else {
                    tvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        });

        if (!TextUtils.isEmpty(liftName)) {
            btnLift.setText(liftName);
        }
        if (!TextUtils.isEmpty(rightName)) {
            btnRight.setText(rightName);
        }

        if (liftColor != -1) {
            btnLift.setTextColor(ColorUtils.getColor(liftColor));
        }
        if (rightColor != -1) {
            btnRight.setTextColor(ColorUtils.getColor(rightColor));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on other views are ignored, and nothing happens if no listener is set.
        if (id == R.id.btn_lift) {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onLiftClick(this);
            }
        } else if (id == R.id.btn_right) {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onRightClick(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_hint_dialog);
        // The dialog cannot be closed with back or an outside tap, so the listener must dismiss
        // it.
        setCancelable(false);
        initView();
    }

    public interface OnBtnClickListener {
        void onLiftClick(Dialog dialog);
        void onRightClick(Dialog dialog);
    }

    public DefaultDialog setBtnListener(OnBtnClickListener listener) {
        this.mOnBtnClickListener = listener;
        return this;
    }

    public DefaultDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public DefaultDialog setLiftName(String name) {
        this.liftName = name;
        return this;
    }

    public DefaultDialog setRightName(String name) {
        this.rightName = name;
        return this;
    }

    /**
     * Stores the title for initView only. It does not call the framework title setter.
     */
    public DefaultDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DefaultDialog setTitleIcon(int resId) {
        this.alertIcon = resId;
        return this;
    }

    /**
     * The color is a color resource id, not an ARGB value.
     */
    public DefaultDialog setLiftName(String name, int color) {
        this.liftName = name;
        this.liftColor = color;
        return this;
    }

    public DefaultDialog setRightName(String name, int color) {
        this.rightName = name;
        this.rightColor = color;
        return this;
    }
}
