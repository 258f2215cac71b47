/*
 * Declares the view handles and bindable values for the message settings layout: three
 * SwitchButton and TextView pairs plus an included title bar. It also provides static inflate and
 * bind helpers. The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil's default component, and those inflate or bind R.layout.fragment_msg_setting.
 * The setters are abstract; the concrete subclass stores the values and decides which ones trigger
 * a rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.MessageSettingFragment;
import com.suke.widget.SwitchButton;

/**
 * The fields are final and set once from the subclass's slot array. No binding pass touches the
 * switches or labels, so code works with them through these handles.
 */
public abstract class FragmentMsgSettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton deliverySwitch;
    @NonNull
    public final SwitchButton noticeSwitch;
    @NonNull
    public final SwitchButton msgSwitch;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final IbaseTitleBinding titleBar;
    @NonNull
    public final TextView deliveryLabel;
    @NonNull
    public final TextView noticeLabel;
    @NonNull
    public final TextView msgLabel;
    /**
     * Protected so that subclass setters can store them; the getters return them as stored.
     */
    @Bindable
    protected TitleBean title;
    @Bindable
    protected MessageSettingFragment fragment;
    @Bindable
    protected View view;

    /**
     * _localFieldCount sizes the base class's observed-field slots; the subclass passes 1, for the
     * title bar.
     */
    protected FragmentMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchButton deliverySwitch, SwitchButton noticeSwitch, SwitchButton msgSwitch,
        LinearLayout settingsLayout, IbaseTitleBinding titleBar, TextView deliveryLabel,
        TextView noticeLabel, TextView msgLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliverySwitch = deliverySwitch;
        this.noticeSwitch = noticeSwitch;
        this.msgSwitch = msgSwitch;
        this.settingsLayout = settingsLayout;
        this.titleBar = titleBar;
        this.deliveryLabel = deliveryLabel;
        this.noticeLabel = noticeLabel;
        this.msgLabel = msgLabel;
    }

    public abstract void setTitle(@Nullable TitleBean title);

    @Nullable
    public TitleBean getTitle() {
        return title;
    }

    public abstract void setFragment(@Nullable MessageSettingFragment fragment);

    @Nullable
    public MessageSettingFragment getFragment() {
        return fragment;
    }

    /**
     * setV pairs with getView over the same field.
     */
    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    @NonNull
    public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_msg_setting and, when attachToRoot is true, adds it to root.
        return ViewDataBinding.<FragmentMsgSettingBinding>inflateInternal(inflater, R.layout.fragment_msg_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the layout params of the root XML element are not applied.
        return ViewDataBinding.<FragmentMsgSettingBinding>inflateInternal(inflater, R.layout.fragment_msg_setting, null, false, component);
    }

    public static FragmentMsgSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_msg_setting.
        return (FragmentMsgSettingBinding)bind(component, view, R.layout.fragment_msg_setting);
    }
}
