/*
 * Exposes the single FrameLayout of the share screen layout, plus static helpers that inflate
 * R.layout.activity_share or bind an existing view to it. Every helper funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. The resulting implementation passes
 * its root view to this constructor as contentLayout.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityShareBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor; in this layout it is also the root view.
     */
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    protected ActivityShareBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ActivityShareBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot) {
        return inflateViewWithAttachment(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the returned root to a hierarchy.
        return (ActivityShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_share, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters.
        return (ActivityShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_share, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareBinding bindView(@NonNull android.view.View root) {
        // Fills in DataBindingUtil's default component and delegates to the two-argument form,
        // which does the binding.
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bindView(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from activity_share.
        return (ActivityShareBinding)bind(bindingComponent, root, com.talveren.greemall2.R.layout.activity_share);
    }

}
