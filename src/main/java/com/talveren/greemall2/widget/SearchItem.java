/*
 * Inflates a small layout into this LinearLayout and exposes its text view and icon. Each
 * constructor runs initView once; the (Context, int) constructor swaps in its layout id first.
 * Callers then set or read the text and show an icon from a URL or a resource.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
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

public class SearchItem extends LinearLayout {

    private Context context;

    private TextView textView;

    /**
     * The initializer runs before any constructor body, so this default is inflated unless the
     * layout-id constructor replaces it before initView.
     */
    private int layoutId = R.layout.item_hot;//填充布局


    private ImageView imageView;

    public SearchItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @RequiresApi(api = 21)
    public SearchItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public SearchItem(Context context, int layoutId) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views to this item. The views are
        // looked up by tv_name and iv_icon, so a custom layout needs both ids or the fields stay
        // null.
        View rootView = LayoutInflater.from(context).inflate(layoutId, this);
        textView = rootView.findViewById(R.id.tv_name);
        imageView = rootView.findViewById(R.id.iv_icon);
    }

    public String getText() {
        // Gives an empty string when no text view was found, instead of failing.
        if (textView == null) return "";
        return textView.getText().toString();
    }

    /**
     * The icon is made visible first and shows the placeholder drawable until the image loads.
     */
    public void setImage(String url) {
        imageView.setVisibility(VISIBLE);
        ImageLoader.getInstance().load(url).placeholder(R.drawable.gray_round_3dp_bg).into(context, imageView);
    }

    public void setImage(int res) {
        imageView.setImageResource(res);
        imageView.setVisibility(VISIBLE);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
