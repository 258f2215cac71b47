package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.FlutterAllRequest;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.CartSizeResponse;
import com.talveren.greemall2.bean.response.FlutterAllResponse;
import com.talveren.greemall2.bean.response.MainGetLatestVersionResponse;
import com.talveren.greemall2.main.cart.mvp.CartModel;
import com.talveren.greemall2.utils.LogUtils;
import com.braritra.Config;

import java.util.List;

public class MainPresenter {
    private MainContract.MainActivityView mView;
    private MainContract.MainActivityModel mModel;
    private CartModel cartModel;

    public MainPresenter(MainContract.MainActivityView mView) {
        this.mView = mView;
        mModel = new MainModel(mView.getLifeCycle());
        cartModel = new CartModel(mView.getLifeCycle());
    }

    /**
     * 检查新版本
     */
    public void checkNewVersion() {
        mView.showPb();
        MainGetLatestVersionRequest request = new MainGetLatestVersionRequest(3);
        mModel.checkNewVersion(request, new OnHttpCallBack<MainGetLatestVersionResponse>() {
            @Override
            public void onSuccessful(MainGetLatestVersionResponse response) {
                if (response != null && !AppUtils.getAppVersionName().equals(response.getCurrentVersion())) {
                    // 服务器返回的应用版本号
                    String currentVersion = response.getCurrentVersion();
                    // 当前应用的版本号
                    String appVersionName = AppUtils.getAppVersionName();
                    // 两版本号比较
                    if (currentVersion.compareTo(appVersionName) > 0) {
                        mView.haveToUpdate(response);
                    }
                }
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
            }
        });
    }

    /**
     * 获取购物车大小
     */
    public void getCartSize() {
        if (!mView.isLogin()) {
            mView.setCartSize(0);
            return;
        }
        cartModel.getCartSize(LoginUserManager.getLoginUid(), new OnHttpCallBack<CartSizeResponse>() {
            @Override
            public void onSuccessful(CartSizeResponse data) {
                if (data != null) {
                    mView.setCartSize(data.getCartSize());
                }
            }

            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    public void checkFlutterModule() {
        String userId = String.valueOf(LoginUserManager.getLoginUserId());
        FlutterAllRequest request = new FlutterAllRequest(10);

        cartModel.postWithBody(FlutterAllResponse.class,
                "mallv2/eoc/front/switch/user/list",
                request, new OnHttpCallBack<List<FlutterAllResponse>>() {
                    @Override
                    public void onSuccessful(List<FlutterAllResponse> data) {
                        LogUtils.d("MineViewModel", data.toString());
                        for (FlutterAllResponse response : data) {
                            SPUtils.getInstance("sp_gl_mall2").put(response.getModuleName(), response.isFlag());
                            if (StringUtils.equals(response.getModuleName(), "mall_event_report")){
                                Config.setAllowReport(response.isFlag());
                            }
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        LogUtils.d("MineViewModel", e.getMessage());
                    }
                });
    }
}
