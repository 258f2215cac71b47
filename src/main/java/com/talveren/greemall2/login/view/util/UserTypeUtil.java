/*
 * Decides what happens after a login response arrives, using one SupportFragment for dialog
 * context, navigation and finishing. If the response shows a branch user whose shop differs from
 * the locally stored one, a dialog asks the user to choose. One choice switches the stored shop to
 * the response's shop and reopens the main screen. The other closes the login screen. Otherwise
 * the login screen closes, and a delayed new-user gift dialog may follow. Closing posts cart and
 * category refresh events and notifies Flutter of the login.
 */
package com.talveren.greemall2.login.view.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.login.view.dialog.NewUserDialog;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.widget.CommonDialog;
import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

public class UserTypeUtil {

    /**
     * Host fragment that supplies the dialog context, starts MainActivity and owns the activity
     * that finishActivity closes.
     */
    private SupportFragment fragment;

    public UserTypeUtil(SupportFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 判断是否为分店
     *
     * @param userType 用户类型
     * @return true：登录用户为分店用户，false：登录用户为总店用户
     */
    public static boolean isDistributor(String userType) {
        boolean isDistributor = false;
        if (!StringUtils.isEmpty(userType)) {
            // The check is case-sensitive: "bc" gives true, while "B", an empty string or null
            // give false.
            if (userType.contains("c")) {
                isDistributor = true;
            }
        }
        return isDistributor;
    }

    public void judgeUserType(LoginResponse data, RegisterGiftResponse response) {
        String localShopId = LoginUserManager.getShopId();// 本地的shopId
        // All five conditions must hold. If no shop id is stored locally, equals(null) is false,
        // so the dialog still shows.
        if (data != null && !TextUtils.isEmpty(data.getShopId()) && !TextUtils.isEmpty(data.getShopName()) && isDistributor(data.getUserType())
                && !data.getShopId().equals(localShopId)) {
            CommonDialog dialog = new CommonDialog(fragment.getContext());
            // The message names the locally stored shop, while the cancel button switches to the
            // shop carried in the response.
            dialog
                    .setContent("您正在访问店铺“" + LoginUserManager.getShopName() + "”，您可以选择继续访问或回到自己的店。")
                    .setCancelText("回到我的店")
                    .setConfirmText("继续逛逛")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {

                            if (!TextUtils.isEmpty(data.getShopId())) {
                                // Cancel overwrites the stored shop id and name with the
                                // response's shop, and sets the shop type to 10.
                                LoginUserManager.setShopId(data.getShopId());
                                LoginUserManager.setShopName(data.getShopName());
                                LoginUserManager.setShopType(10);
                            }
                            // The base shop id changes only when the response carries an original
                            // shop with a non-empty id; otherwise the old value stays.
                            if (data.getOriginalShop() != null && !TextUtils.isEmpty(data.getOriginalShop().getShopId())) {
                                LoginUserManager.setBaseShopId(data.getOriginalShop().getShopId());
                            }
                            dialog.dismiss();
                            // Unlike onConfirm, this path does not finish the login activity. It
                            // posts a cart refresh and starts MainActivity with argument 0.
                            refreshMainActivity();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            finishActivity();
                        }
                    });
            dialog.show();
        } else {
            // A response with firstRegister equal to 1 only closes the screen and never reaches
            // the gift dialog.
            if (data != null && data.getFirstRegister() == 1) {
                finishActivity();
            } else {
                boolean isShowNewUserDialog = UnusualConstant.IS_SHOW_NEW_USER_DIALOG;  // 是否展示新用户礼包
                // The screen is finished before the gift dialog is considered, so the dialog later
                // attaches to whatever activity is then on top.
                finishActivity();
                // With no gift response there is nothing to show, so only the finish happens.
                if (response == null) {
                    return;
                }
                if (isShowNewUserDialog) {
                    showNewUserGiftDialog(response);
                }
            }
        }
    }

    private void showNewUserGiftDialog(RegisterGiftResponse response) {
        // Runs 500 ms later on the UI thread. It shows the dialog on the top activity at that
        // moment, which is cast to FragmentActivity.
        ViewUtils.runOnUiThreadDelayed(() -> {
            NewUserDialog dialog = NewUserDialog.newInstance();
            dialog.setGift(response);
            FragmentActivity topBaseActivity = (FragmentActivity) ActivityUtils.getTopActivity();
            dialog.show(topBaseActivity.getSupportFragmentManager(), null);
        }, 500);
    }

    /**
     * 刷新购物车并重新打开首页
     */

    private void refreshMainActivity() {
        BusUtils.post("bus_tag_cart_refresh");
        fragment.startActivity(MainActivity.newIntent(fragment.getContext(), 0));
    }

    private void finishActivity() {
        // When the fragment is detached, nothing happens at all: no Flutter event, no refresh
        // posts and no result.
        if (fragment.getActivity() != null) {
            loginSuccessToFlutter();// 通知Flutter登录成功
            BusUtils.post("bus_tag_cart_refresh");
            BusUtils.post("bus_tag_category_refresh");
            // Reports RESULT_OK to the caller that started this activity before finishing it.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }

    private void loginSuccessToFlutter() {
        // Sends the login event only when FlutterBoost and its engine both exist; the params map
        // is always empty.
        if (FlutterBoost.instance() != null && FlutterBoost.instance().getEngine() != null) {
            Map<String, Object> params2 = new HashMap<>(1);
            FlutterBoost.instance().sendEventToFlutter("greMall/loginSuccess", params2);
        }
    }
}
