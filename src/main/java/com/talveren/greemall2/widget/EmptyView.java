/*
 * A LinearLayout that adds an empty-state layout with an icon and a tip text to itself when asked.
 * initView inflates that layout once and keeps it. Each show call sets the image and text, then
 * adds the layout to this view with vertical margins.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;

public class EmptyView extends LinearLayout{

    private ImageView iconView;
    private TextView tipView;
    /**
     * Kept so that initView inflates only once. Every constructor calls initView, and a repeated
     * call keeps the existing views.
     */
    private View contentView = null;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        if (contentView == null) {
            // Inflated with no parent, so the root's XML layout params are dropped; the show
            // methods supply the width and margins instead.
            contentView = LayoutInflater.from(context).inflate(R.layout.empty_layout, null);
            iconView = contentView.findViewById(R.id.iv_empty);
            tipView = contentView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * Call at most one show method on an instance: the content view stays attached after the first
     * call, and addView throws when a child already has a parent.
     */
    public void showEmpty(int iconId, int tipId) {
        iconView.setImageResource(iconId);
        tipView.setText(tipId);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 15 dp top and bottom margins are converted to pixels.
        params.setMargins(0, ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15));
        this.addView(contentView, params);
    }

    public void showEmptyWithMargins(int iconId, int tipId, int topMargin, int bottomMargin) {
        iconView.setImageResource(iconId);
        tipView.setText(tipId);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The caller's margins are given in dp and converted here, so passing 20 yields dp2px(20)
        // pixels.
        params.setMargins(0, ConvertUtils.dp2px(topMargin), 0, ConvertUtils.dp2px(bottomMargin));
        this.addView(contentView, params);
    }
}
