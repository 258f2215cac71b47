/*
 * Holds the splash screen's skip-time TextView, plus static helpers that inflate
 * R.layout.activity_splash or attach a binding to an already inflated root. Each helper resolves
 * through ViewDataBinding.inflateInternal or bind with that layout id. The returned object is
 * whichever implementation the binding library maps to that id, cast to this type.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView skipTimeText;
    protected ActivitySplashBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView skipTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipTimeText = skipTimeText;
    }

    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot) {
        return inflateViewWithAttachment(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: null parent and attachToRoot false.
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_splash, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view tree is added to root; with false, root is used only
        // for layout parameters.
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding bindView(@NonNull android.view.View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bindView(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // root must be a view inflated from activity_splash for the cast to hold.
        return (ActivitySplashBinding)bind(bindingComponent, root, com.talveren.greemall2.R.layout.activity_splash);
    }

}
