/*
 * Binds a fragment's layout to a view model and turns the model's signals into UI. createBinding
 * inflates through the parent class, then fetches the view model scoped to the host activity and
 * subscribes to its messages. Those messages end in showError, which only logs them. Once the
 * activity exists, dialog-state events from the same model switch the loading indicator on or off.
 * On destroy the model is sent an empty message before toasts are cancelled.
 */
package com.talveren.greemall2.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyviro.baselibrary.utils.GToastUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.bean.entity.DialogBean;

public abstract class IBaseModelFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends IBaseFragment<DB> {
    protected VM viewModel;
    /**
     * Becomes true the first time showStateView runs and is never reset in this class.
     */
    protected boolean hasViewCreated = false;


    protected abstract Class<VM> getViewModelClass();

    /**
     * 初始化创建viewModel
     */
    @Override
    protected DB createBinding(LayoutInflater inflater, int layoutResId, ViewGroup container) {
        DB binding = super.createBinding(inflater, layoutResId, container);
        // The model is created after the binding so observeViewModel has something to attach to.
        // onActivityCreated relies on this having run, since it uses viewModel without a null
        // check.
        viewModel = createViewModel(getViewModelClass());
        observeViewModel();
        return binding;
    }

    /**
     * 观察viewModel传递过来的消息
     */
    private void observeViewModel() {
        if (viewModel == null) {
            return;
        }

        viewModel.observeMessage(this, msg -> onViewModelMessage(msg));
    }

    private void onViewModelMessage(Object msg) {
        showError(msg);
    }

    @Override
    public void showStateView(View view, int showViewIndex) {
        hasViewCreated = true;
        super.showStateView(view, showViewIndex);
    }

    protected VM createViewModel(Class viewModelClass) {
        // The activity is the owner, so every fragment of one activity that asks for the same
        // class gets the same instance, and that instance outlives this fragment.
        return (VM) new ViewModelProvider(
                getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())
        ).get(viewModelClass);
    }

    /**
     * 展示传递过来的消息
     * @param msg
     */
    protected void showError(Object msg) {
        Log.d("kami","showError"+msg);
    }
    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
    public void showToastResId(int msgId) {
        ToastUtils.showShort(msgId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.observeDialog(this,this::handleDialogState);
    }


    /**
     * The view model's loading state; pages may show their own dialog instead.
     */
    public void showLoadingDialog() {
        showLoading();
    }

    public void hideLoadingDialog() {
        hideLoading();
    }

    private void handleDialogState(DialogBean dialogState) {
        if(dialogState.isShow()){
            showLoadingDialog();
        }else{
            hideLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // The activity-scoped model outlives this fragment, so it is sent an empty message
            // while this fragment still holds the reference.
            viewModel.postEmptyMessage();
        }
        GToastUtils.cancel();
        super.onDestroy();
    }
}
