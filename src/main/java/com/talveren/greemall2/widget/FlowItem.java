/*
 * A LinearLayout that inflates a name-and-icon item layout into itself. A constructor argument can
 * choose that layout; otherwise it is item_flow. Setters change the name text or the image, and
 * the item's string form is its current name text.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cyviro.baselibrary.img.ImageLoader;

import com.talveren.greemall2.R;

public class FlowItem extends LinearLayout {
    private Context context;
    /**
     * Field initializers run before the constructor body, so the layoutRes constructor replaces
     * this default before initView inflates. All other constructors use item_flow.
     */
    private int layoutRes = R.layout.item_flow;
    private TextView nameView;
    private ImageView iconView;

    public FlowItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Because the layout is inflated into this view, the lookups search this view's own
        // children.
        View flowItemView = LayoutInflater.from(context).inflate(layoutRes, this);
        nameView = flowItemView.findViewById(R.id.tv_name);
        iconView = flowItemView.findViewById(R.id.iv_icon);
    }

    public FlowItem(Context context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
        initView();
    }

    public FlowItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FlowItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FlowItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public String getText() {
        // nameView is null only when the layout lacks tv_name, and then this returns "". setText
        // and toString have no such check.
        if (nameView == null) return "";
        return nameView.getText().toString();
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    /**
     * A resource image replaces the name: the icon is shown and the name hidden. The URL overload
     * below shows the icon but leaves the name's visibility as it was, with a gray placeholder
     * while loading.
     */
    public void setImage(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(VISIBLE);
        nameView.setVisibility(GONE);
    }

    public void setImage(String url) {
        iconView.setVisibility(VISIBLE);
        ImageLoader.getInstance().load(url).placeholder(R.drawable.gray_round_3dp_bg)
                .into(context, iconView);
    }

    @Override
    public String toString() {
        return nameView.getText().toString();
    }
}
