package com.talveren.greemall2.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

/**
 * Base of the login pages that are swapped inside the login activity. A page gives its view from
 * createContentView, onCreateView or createView (inflater, container), whichever it overrides; on
 * first show lazyInitView and initData run.
 */
public abstract class ISupportBaseFragment extends SupportBaseFragment {

    /**
     * The activity the page is attached to; set in onAttach.
     */
    protected Activity hostActivity;

    /**
     * The views a page binds with ButterKnife when it makes its view; released with the view.
     */
    protected Unbinder unbinder;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    /**
     * A page that overrides none of the three has no view, as a plain fragment.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onLazyLoad() {
        lazyInitView();
        initData();
    }

    /**
     * First show: set up the views that need the page's data.
     */
    protected void lazyInitView() {
    }

    /**
     * First show, after lazyInitView: load the page's data.
     */
    protected void initData() {
    }

}
