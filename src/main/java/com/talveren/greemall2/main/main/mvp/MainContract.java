/*
 * Declares both halves of the main screen's contract. The model runs the version check and answers
 * through a callback. The view adds the update dialog, the cart badge and a login check to the
 * loading feedback it inherits from LoadBaseView.
 */
package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.login.mvp.LoadBaseView;

public interface MainContract {
    interface MainActivityModel{
        void checkNewVersion(MainGetLatestVersionRequest request, OnHttpCallBack<CheckVersionUpdateResponse> onHttpCallBack);
    }

    interface MainActivityView extends LoadBaseView {
        /**
         * 需要更新
         * @param response
         */
        void showUpdateDialog(CheckVersionUpdateResponse response);

        /**
         * 设置购物车件数
         * @param cartSize
         */
        void setCartBadge(int cartSize);

        /**
         * Decides whether MainPresenter.getCartSize makes a request at all.
         */
        boolean isLoggedIn2();
    }

}
