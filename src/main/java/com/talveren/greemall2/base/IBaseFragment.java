/*
 * Base fragment that inflates its layout through data binding and shows a "load failed, tap to
 * reload" state view. createView builds the binding and a loading helper over rootView, and
 * initData runs once the activity is created. When retry is enabled, onLoadError shows the
 * network-error state, and tapping reload hides that state and calls lazyLoad. The binding is
 * unbound in onDestroyView.
 */
package com.talveren.greemall2.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;

public abstract class IBaseFragment<DB extends ViewDataBinding> extends BaseFragment implements BaseViewHelper.OnReloadingListener {
    protected DB binding;

    protected DB createBinding(LayoutInflater inflater, @LayoutRes int resId, ViewGroup parent) {
        // The root is not attached here; the caller adds the returned view to the container.
        return DataBindingUtil.inflate(inflater, resId, parent,
                false);
    }
    /**
     * @describe : 等Fragment的视图创建完毕后调用,由子类加载并显示数据
     */
    public abstract void initData();

    /**
     * @describe : 出错是否显示 [加载失败,点击重新加载..] 的提示
     * <li> 默认不开启;
     */
    protected boolean isRetryEnabled() {
        // Subclasses override this to return true; with false, onLoadError and onReload do
        // nothing.
        return false;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = createBinding(inflater, getLayoutId(), container);
        this.loadingHelper = new LoadingViewHelper(getContext(), this.rootView);
        loadingHelper.setOnReloadingListener(this);
        // A null binding yields a null view.
        return binding == null ? null : binding.getRoot();
    }

    public abstract  int getLayoutId();

    /**
     * @describe : 请求失败处理   显示 [加载失败,点击重新加载...]
     */
    public void onLoadError(ApiException e) {
        if (isRetryEnabled()) {
            // Every error shows the network-error state, whatever the exception's code.
            showStateView(this.rootView, ExceptionEngine.ERROR.NETWORD_ERROR);
            LogUtils.d("Fragment:" + this, GsonUtils.toJson(e));
        }
    }

    public void showStateView(View stateContainerView, int state) {
        loadingHelper.showTips(stateContainerView, state);
    }

    /**
     * 判断当前用户是否已登录
     */
    protected boolean isLoggedIn(){
        return !TextUtils.isEmpty(UserSession.getToken());
    }
    /**
     * 隐藏点击之后提示出来的状况
     */
    public void hintResultView(View dataBindingView) {
        loadingHelper.hintResultView(dataBindingView);
    }



    private LoadingViewHelper loadingHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after createView, so the binding already exists.
        initData();
    }
    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding can be null if inflation yielded none.
        if (binding != null) binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @describe : 重新加载。。显示的时候有点击事件
     */
    @Override
    public void onReload() {
        if (isRetryEnabled()) {
            LogUtils.d("Fragment:" + this, "重新加载的点击事件监听");
            // Hides the error view, then calls lazyLoad to fetch the data again.
            hintResultView(this.rootView);
            lazyLoad();
        }

    }

    @Override
    public void onReloadStart() {

    }
}
