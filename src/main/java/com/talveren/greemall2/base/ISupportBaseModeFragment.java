/*
 * Data-binding base fragment that also fetches an activity-scoped view model once its layout
 * binds. The view is inflated in createContentView, initView runs in onActivityCreated, and the
 * binding is released in onDestroyView. API errors become toasts, and a retry closes the loading
 * indicator.
 */
package com.talveren.greemall2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyviro.baselibrary.net.exception.ApiException;

/**
 * 基类Fragment
 *
 */
public abstract class ISupportBaseModeFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends SupportBaseFragment {
    protected DB binding;
    protected VM viewModel;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        if (binding == null) {
            return null;
        }
        // Skipped when the binding is null, so in that case viewModel stays null as well.
        viewModel = createViewModel(getViewModelClass());
        return binding.getRoot();
    }

    protected abstract Class<VM> getViewModelClass();

    public void onReload() {
        showLoading();
    }

    protected VM createViewModel(Class pClass) {
        // The activity is the owner, so sibling fragments that request the same class share one
        // instance, which outlives this fragment.
        return (VM) new ViewModelProvider(
                getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())
        ).get(pClass);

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

    public void onApiError(ApiException e) {
        // Only the display message reaches the user; the rest of the exception is dropped here.
        showToast(e.getDisplayMessage());
    }

    public void onRetry() {
        dismissLoading();
    }
}
