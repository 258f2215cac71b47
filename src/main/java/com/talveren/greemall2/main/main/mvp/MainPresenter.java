/*
 * Drives the main screen. It builds a MainModel and a CartModel from the view's lifecycle subject
 * and then, on demand, starts three independent network calls. The version check shows progress
 * and asks the view for the update dialog only when the server reports a new edition that the
 * stored preferences do not mark as passed over. It hides progress on success and on failure. The
 * cart call sets the badge to 0 without a request when the user is logged out. The feature-switch
 * call stores each returned module flag in the sp_gl_mall2 preferences and copies the event-report
 * flag into Config.
 */
package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.FlutterAllRequest;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.CartSizeResponse;
import com.talveren.greemall2.bean.response.FlutterAllResponse;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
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
        // Both models read getLifeCycle() during construction, so the view must already be able to
        // supply its lifecycle subject when the presenter is built.
        mModel = new MainModel(mView.getLifeCycle());
        cartModel = new CartModel(mView.getLifeCycle());
    }

    /**
     * 检查新版本
     */
    public void checkNewVersion() {
        mView.showPb();
        // The edition check takes the version name without its "V", e.g. "3.0.0".
        MainGetLatestVersionRequest request = new MainGetLatestVersionRequest(AppUtils.getAppVersionName().replace("V", ""));
        mModel.checkNewVersion(request, new OnHttpCallBack<CheckVersionUpdateResponse>() {
            @Override
            public void onSuccessful(CheckVersionUpdateResponse response) {
                // All four conditions must hold. A null response, no new edition, missing edition
                // info or a passed-over edition leaves the dialog unshown, and hidePb still runs
                // below.
                if (response != null && response.isNewEdition() && response.getNewEditionInfo() != null
                        && !isPassedOver(response.getNewEditionInfo())) {
                    mView.showUpdateDialog(response);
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
     * The edition that the update dialog recorded as ignored (type 2), or as cancelled today
     * (type 3), is not offered again.
     */
    private boolean isPassedOver(CheckVersionUpdateResponse.NewEditionInfo editionInfo) {
        // Reads from the same preferences file that checkFlutterModule writes. This method only
        // reads the skip keys and never writes them.
        SPUtils sp = SPUtils.getInstance("sp_gl_mall2");
        String editionNumber = editionInfo.getEditionNumber();
        // Example: update type 2 with stored value "3.1.0" and edition "3.1.0" returns true, so
        // the dialog is suppressed; once the edition becomes "3.2.0" it returns false and the
        // dialog comes back.
        if (editionInfo.getUpdateType() == 2) {
            return StringUtils.equals(editionNumber, sp.getString("upgrade_negligible_version"));
        } else if (editionInfo.getUpdateType() == 3) {
            // For type 3 both the edition and the day must match. If the stored click time was
            // yesterday, isToday is false and the same edition is offered again.
            return StringUtils.equals(editionNumber, sp.getString("update_type_can_no_upgrade_today"))
                    && TimeUtils.isToday(sp.getLong("update_type_can_no_upgrade_today_click_time"));
        }
        // Any other update type is never suppressed.
        return false;
    }

    /**
     * 获取购物车大小
     */
    public void getCartSize() {
        // Logged-out users get a zero badge with no network call.
        if (!mView.isLoggedIn2()) {
            mView.setCartBadge(0);
            return;
        }
        cartModel.getCartSize(LoginUserManager.getLoginUid(), new OnHttpCallBack<CartSizeResponse>() {
            @Override
            public void onSuccessful(CartSizeResponse data) {
                if (data != null) {
                    mView.setCartBadge(data.getCartSize());
                }
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    public void checkFlutterModule() {
        String userId = String.valueOf(LoginUserManager.getLoginUserId());
        FlutterAllRequest request = new FlutterAllRequest(10);

        // Reuses the CartModel's postWithBody. The callback receives a list of FlutterAllResponse,
        // one entry per module switch.
        cartModel.postWithBody(FlutterAllResponse.class,
                "mallv2/eoc/front/switch/user/list",
                request, new OnHttpCallBack<List<FlutterAllResponse>>() {
                    @Override
                    public void onSuccessful(List<FlutterAllResponse> data) {
                        LogUtils.d("MineViewModel", data.toString());
                        for (FlutterAllResponse response : data) {
                            // Each flag is stored as a boolean keyed by its module name, so a
                            // later entry with the same name overwrites an earlier one.
                            SPUtils.getInstance("sp_gl_mall2").put(response.getModuleName(), response.isFlag());
                            // Only the mall_event_report module also changes runtime behaviour, by
                            // updating Config in addition to being stored.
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
