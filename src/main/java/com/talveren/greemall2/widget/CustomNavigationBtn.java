/*
 * A tab-style button that shows an icon above a title and has a checked look, an unchecked look
 * and a badge count. XML attributes supply the icon resources, title, colors, text size and
 * margins. Setters can later add icon URLs and a custom title, and these take precedence over the
 * XML values. Every state change goes through refresh, which reloads the icon for the current
 * checked state and recolors the title. The button registers itself as its own click listener, and
 * each click toggles checked.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.text.BadgeView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

/**
 * 导航按钮组件
 */
public class CustomNavigationBtn extends FrameLayout implements View.OnClickListener {
    private ConstraintLayout contentLayout;
    private BadgeView badgeView;
    private ImageView iconView;
    private TextView titleView;
    private boolean checked;
    private String defaultTitle;
    private String customTitle;
    private int selectedIconRes;
    private String selectedIconUrl;
    private String normalIconUrl;
    private int selectedColor;
    private int normalColor;
    private int defaultIconRes;
    /**
     * The default of 12 counts as sp only when the attribute is absent. After applyAttributes this
     * field holds pixels.
     */
    private int titleSize = 12;

    public CustomNavigationBtn(@NonNull Context context) {
        this(context, null);
    }

    public CustomNavigationBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNavigationBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initView must inflate the views before applyAttributes runs, because applyAttributes
        // writes the title and icon straight into them.
        initView(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomNavigationBtn, 0, 0);
        checked = attributes.getBoolean(R.styleable.CustomNavigationBtn_cnb_checked, false);
        selectedIconRes = attributes.getResourceId(R.styleable.CustomNavigationBtn_cnb_selected_icon, 0);
        defaultIconRes = attributes.getResourceId(R.styleable.CustomNavigationBtn_cnb_normal_icon, 0);
        defaultTitle = attributes.getString(R.styleable.CustomNavigationBtn_cnb_title);
        // The fallback converts 12 sp to pixels with the display metrics, so titleSize always
        // holds pixels, which matches the COMPLEX_UNIT_PX unit used when the size is applied. The
        // int cast drops fractional pixels.
        titleSize = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_title_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleSize, context.getResources().getDisplayMetrics()));
        selectedColor = attributes.getColor(R.styleable.CustomNavigationBtn_cnb_selected_color, Color.parseColor("#eb372a"));
        normalColor = attributes.getColor(R.styleable.CustomNavigationBtn_cnb_normal_color, Color.parseColor("#333333"));
        // Margin defaults are given in pt through AdaptScreenUtils: 3 between icon and title, 7
        // above the icon, 5 below the title and 0 at the sides.
        int iconTitleMargin = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_icon_title_margin, AdaptScreenUtils.pt2Px(3));
        int topIconMargin = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_top_icon_margin, AdaptScreenUtils.pt2Px(7));
        int bottomMargin = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_bottom_margin, AdaptScreenUtils.pt2Px(5));
        int startMargin = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_start_margin, AdaptScreenUtils.pt2Px(0));
        int endMargin = (int) attributes.getDimension(R.styleable.CustomNavigationBtn_cnb_end_margin, AdaptScreenUtils.pt2Px(0));
        attributes.recycle();

        // No URLs are set during construction, so only the local resource for the initial checked
        // state is loaded.
        updateDefaultIcon();
        titleView.setText(defaultTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        updateTitle();

        // Cloning the current constraints means only the listed connections change. A target id of
        // 0 is the parent, so the icon is pinned to the parent's top and sides, and the title sits
        // between the icon's bottom and the parent's bottom.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        constraintSet.connect(R.id.iv_icon, ConstraintSet.TOP, 0, ConstraintSet.TOP, topIconMargin);
        constraintSet.connect(R.id.iv_icon, ConstraintSet.START, 0, ConstraintSet.START, startMargin);
        constraintSet.connect(R.id.iv_icon, ConstraintSet.END, 0, ConstraintSet.END, endMargin);
        constraintSet.connect(R.id.tv_title, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, bottomMargin);
        constraintSet.connect(R.id.tv_title, ConstraintSet.TOP, R.id.iv_icon, ConstraintSet.BOTTOM, iconTitleMargin);
        constraintSet.applyTo(contentLayout);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_navigation, this, true);
        contentLayout = view.findViewById(R.id.cl_content);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        badgeView = view.findViewById(R.id.bv_number);
        // Any later setOnClickListener call from outside replaces this listener, and clicks then
        // stop toggling the state.
        setOnClickListener(this);
        applyAttributes(context, attributeSet);
    }

    public boolean isChecked() {
        return checked;
    }

    private void refresh() {
        loadIcon();
        updateTitle();
    }

    @Override
    public void onClick(View v) {
        checked = !checked;
        refresh();
    }

    private void updateTitle() {
        int color = checked ? selectedColor : normalColor;
        // A null or empty custom title falls back to the title from XML.
        titleView.setText(StringUtils.isEmpty(customTitle) ? defaultTitle : customTitle);
        titleView.setTextColor(color);
    }

    private void updateDefaultIcon() {
        setDefaultIcon(checked ? selectedIconRes : defaultIconRes);
    }

    /**
     * The URL and resource are chosen for the current state. With no URL the resource is shown
     * directly. With a URL the resource serves only as the error image. For example, when checked
     * and selectedIconUrl is empty, selectedIconRes is shown.
     */
    private void loadIcon() {
        int placeholder;
        String loadUrl;
        if (checked) {
            placeholder = selectedIconRes;
            loadUrl = selectedIconUrl;
        } else {
            placeholder = defaultIconRes;
            loadUrl = normalIconUrl;
        }
        if (StringUtils.isEmpty(loadUrl)) {
            setDefaultIcon(placeholder);
        } else {
            ImageLoader.getInstance().load(loadUrl).error(placeholder).into(getContext(), iconView);
        }
    }

    private void setDefaultIcon(int resId) {
        // The same resource id is the source, the placeholder and the error image, so the icon
        // stays the same while loading or on failure.
        ImageLoader.getInstance().load(resId).placeholder(resId).error(resId).into(getContext(), iconView);
    }

    public String getTitle() {
        return TextUtils.isEmpty(customTitle) ? defaultTitle : customTitle;
    }

    public void setBvNumber(int count) {
        badgeView.setBadgeCount(count);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public void setIconsAndTitle(String selectedIcon, String normalIcon, String title) {
        this.selectedIconUrl = selectedIcon;
        this.normalIconUrl = normalIcon;
        this.customTitle = title;
        refresh();
    }

    public void setIcons(String selectedIcon, String normalIcon) {
        this.selectedIconUrl = selectedIcon;
        this.normalIconUrl = normalIcon;
        refresh();
    }

    public void setTitle(String title) {
        this.customTitle = title;
        refresh();
    }

    /**
     * Clearing the URLs and the custom title to empty strings makes refresh fall back to the
     * resource icons and the XML title. The checked state is kept.
     */
    public void reset() {
        this.selectedIconUrl = "";
        this.normalIconUrl = "";
        this.customTitle = "";
        refresh();
    }
}
