/*
 * Declares the typed view handles and bindable values for the notice-list fragment layout, along
 * with the static ways to obtain a binding for it. The inflate overloads without a component
 * forward to the deprecated ones, passing DataBindingUtil's default component, and those inflate
 * R.layout.fragment_msg_notice. bind does the same for a view that is already inflated. The
 * setters are abstract, so the concrete subclass decides which of them trigger a rebind. The
 * getters just return the stored field.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.MessageNoticeFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and are assigned once, in the constructor, from the subclass's slot
 * array.
 */
public abstract class FragmentMsgNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IbaseTitleBinding titleBar;
    @NonNull
    public final TextView emptyText;
    /**
     * The bindable values are protected so subclass setters can store them; the getters read them
     * back directly.
     */
    @Bindable
    protected TitleBean title;
    @Bindable
    protected Boolean showContent;
    @Bindable
    protected Boolean showEmpty;
    @Bindable
    protected View view;
    @Bindable
    protected MessageNoticeFragment fragment;

    /**
     * _localFieldCount sizes the base class's observed-field slots; the subclass passes 1, for the
     * included title bar.
     */
    protected FragmentMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter footer, ClassicsHeader header, ImageView emptyIcon,
        LinearLayout contentLayout, ConstraintLayout emptyLayout, LinearLayout rootLayout,
        RecyclerView recyclerView, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
        IbaseTitleBinding titleBar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    public abstract void setTitle(@Nullable TitleBean title);

    @Nullable
    public TitleBean getTitle() {
        return title;
    }

    public abstract void setShowContent(@Nullable Boolean showContent);

    @Nullable
    public Boolean getShowContent() {
        return showContent;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @Nullable
    public Boolean getShowEmpty() {
        return showEmpty;
    }

    /**
     * The setter is named setV while the getter is getView; both use the same view field.
     */
    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    public abstract void setFragment(@Nullable MessageNoticeFragment fragment);

    @Nullable
    public MessageNoticeFragment getFragment() {
        return fragment;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentMsgNoticeBinding>inflateInternal(inflater, R.layout.fragment_msg_notice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the layout params of the root XML element are not applied
        // until the view is added to a container.
        return ViewDataBinding.<FragmentMsgNoticeBinding>inflateInternal(inflater, R.layout.fragment_msg_notice, null, false, component);
    }

    public static FragmentMsgNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_msg_notice, without inflating it
        // again.
        return (FragmentMsgNoticeBinding)bind(component, view, R.layout.fragment_msg_notice);
    }
}
