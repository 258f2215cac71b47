/*
 * Base fragment whose content is a data-binding layout. createContentView inflates getLayoutId
 * without a parent and keeps the binding, initView runs once the activity is created, and
 * onDestroyView unbinds.
 */
package com.talveren.greemall2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ISupportBaseBindingFragment<DB extends ViewDataBinding> extends SupportBaseFragment {
    protected DB binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        if (binding == null) {
            // When inflation yields no binding, null is returned and the fragment gets no content
            // view from this method.
            return null;
        }
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 初始化view的各控件
     */
    public abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) binding.unbind();
    }
}
