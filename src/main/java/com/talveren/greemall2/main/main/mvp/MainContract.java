package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.MainGetLatestVersionResponse;
import com.talveren.greemall2.login.mvp.LoadBaseView;

public interface MainContract {
    interface MainActivityModel{
        void checkNewVersion(MainGetLatestVersionRequest request, OnHttpCallBack<MainGetLatestVersionResponse> onHttpCallBack);
    }

    interface MainActivityView extends LoadBaseView {
        /**
         * 需要更新
         * @param response
         */
        void haveToUpdate(MainGetLatestVersionResponse response);

        /**
         * 设置购物车件数
         * @param cartSize
         */
        void setCartSize(int cartSize);

        boolean isLogin();
    }

}
