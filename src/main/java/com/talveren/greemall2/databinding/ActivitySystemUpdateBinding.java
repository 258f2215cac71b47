/*
 * Provides typed handles for the system update screen's views, including a SeekBar, several
 * TextViews and a plain divider View. It also offers static helpers that inflate
 * R.layout.activity_system_update or bind an existing root. All helpers end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The resolved implementation
 * supplies the views to the constructor in its declared order.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySystemUpdateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout downloadLayout;
    @NonNull
    public final android.widget.SeekBar progressBar;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView downloadProgressText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uploadTipLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View dividerView;
    /**
     * Four parameters are TextViews, so swapping any two would compile but bind the wrong views;
     * the subclass depends on this exact order.
     */
    protected ActivitySystemUpdateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout downloadLayout
        , android.widget.SeekBar progressBar
        , android.widget.TextView confirmText
        , android.widget.TextView contentText
        , android.widget.TextView downloadProgressText
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout uploadTipLayout
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.downloadLayout = downloadLayout;
        this.progressBar = progressBar;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.downloadProgressText = downloadProgressText;
        this.titleText = titleText;
        this.uploadTipLayout = uploadTipLayout;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ActivitySystemUpdateBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemUpdateBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot) {
        return inflateViewWithAttachment(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySystemUpdateBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: null parent and attachToRoot false.
        return (ActivitySystemUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_system_update, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySystemUpdateBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
        // parameters.
        return (ActivitySystemUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_system_update, root, attachToRoot, bindingComponent);
    }

    public static ActivitySystemUpdateBinding bindView(@NonNull android.view.View root) {
        // For a root already inflated from activity_system_update; uses DataBindingUtil's default
        // component.
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemUpdateBinding bindView(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // The cast assumes bind resolved a binding for activity_system_update.
        return (ActivitySystemUpdateBinding)bind(bindingComponent, root, com.talveren.greemall2.R.layout.activity_system_update);
    }

}
