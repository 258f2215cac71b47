/*
 * Settings screen that lists account and app entries, shows the current user and offers login or
 * logout. initData builds the entry list, observes user-info and logout results, and prepares a
 * hidden environment switch that rapid taps on the title reveal. The personal center and entries
 * with a type up to typeMessage need a user id; without one, LoginActivity starts with that type
 * as request code, and onActivityResult reopens the same target after a successful login. Changing
 * the environment clears the session, stores the choice, reconfigures HttpUtils and relaunches the
 * app.
 */
package com.talveren.greemall2.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.utils.DataCleanManager;

import com.cyviro.baselibrary.net.HttpUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.bean.entity.SettingItem;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.LogoutRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentSetttingBinding;
import com.talveren.greemall2.invoice_center.view.InvoiceCenterActivity;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.mine.adapter.NewSettingAdapter;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends IBaseModelFragment<MineViewmodel, FragmentSetttingBinding> {

    /**
     * Time of the previous title tap from elapsedRealtime; 0 means no tap has happened yet.
     */
    private long lastClickTime;

    /**
     * These values serve both as entry types and as request codes for LoginActivity; 0 is also the
     * request code the personal center uses.
     */
    private final int typeNone = 0;
    private final int typeAddress = 1;
    private final int typeInvoice = 2;
    private final int typeAccount = 3;
    private final int typeMessage = 4;
    private final int typePrivacy = 5;
    private final int typeAbout = 6;
    private final int typeClean = 7;
    private final int typePrivacyLook = 8;
    private final int typeLogin = 9;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settting;
    }

    public void openPersonalCenter() {
        // Passes 0 as request code, which onActivityResult maps back to this method after a
        // successful login.
        if (checkLoginFor(0)) {
            startActivity(PersonalActivity.createIntent(getActivity()));
        }
    }

    @Override
    public void initData() {
        TitleBean bean = new TitleBean();
        bean.setTitleName(getString(R.string.mine_setting));
        bean.setShowLine(false);
        bean.setOnBackCallBack(() -> {
            finishActivity();
        });
        binding.setTitle(bean);
        binding.setFragment(this);
        binding.setStatus(R.drawable.icon_head);

        // Must run before the first refreshUserInfo so userIdRequest already carries the session's
        // user id.
        refreshUserId();
        initSettingList();
        /*定义观察者*/
        viewModel.getUserInfo().observe(this, userInfoResponse -> onUserInfoLoaded(userInfoResponse));
        viewModel.getLogoutResult().observe(this, response -> onLogoutResult(response));
        /*设置环境切换按钮，隐藏状态,连续多次点击标题后显示*/
        initEnvironmentSwitch();

        // Each tap on the title text counts toward revealing the hidden environment switch.
        binding.titleBinding.titleText.setOnClickListener(view -> onHiddenTriggerClick(view));
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    private int clickCount = 0;
    private void onHiddenTriggerClick(View view) {
        long currentClickTime = SystemClock.elapsedRealtime();
        // The reset depends on the gap between two taps in a row, not on the total time; any pause
        // longer than 5000 ms starts the count again.
        if (lastClickTime != 0 && currentClickTime - lastClickTime > 5000) {//超过5秒后就重新计数
            clickCount = 0;
        }
        // The check comes before the increment, so the group appears on the 11th tap: taps 1 to 10
        // raise the count to 10, and tap 11 finds it at 10, shows the group and restarts the count
        // at 1.
        if (clickCount >= 10) {//达到10次点击，显示
            clickCount = 0;
            binding.radioGroup.setVisibility(View.VISIBLE);
        }

        lastClickTime = currentClickTime;
        clickCount += 1;
    }



    private void onLogoutResult(BaseSuccessResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // The session is marked logged out and cleared before the activity finishes; the
                // bus event then tells subscribers to "bus_tag_out_login".
                UserSession.setLoginState("manual_logout");//设置登出状态
                UserSession.clearUserInfo();
                getActivity().finish();
                BusUtils.post("bus_tag_out_login");
            }
        }
    }

    /**
     * Visibility follows hasUserId at the moment of delivery, not the content of the response.
     */
    private void onUserInfoLoaded(UserInfoResponse response) {
        binding.setUserInfo(response);
        binding.loginTips.setVisibility(hasUserId() ? View.GONE : View.VISIBLE);
        /*设置登录/退出按钮样式*/
        binding.group.setVisibility(hasUserId() ? View.VISIBLE : View.GONE);
    }

    public void onLoginLogoutClick() {
        if (hasUserId()) {
            showLogoutDialog();
        } else {
            goLogin();
        }
    }

    public boolean hasUserId() {
        return !TextUtils.isEmpty(UserSession.getUserId());
    }

    /**
     * 退出登录弹窗
     */
    public void showLogoutDialog() {
        // Dialog width is 90% of the screen width; confirming runs doLogout and cancelling does
        // nothing.
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9)).asConfirm("", getContext().getString(R.string.logout_confirm), getContext().getString(R.string.cancel), getContext().getString(R.string.ok),
                        () -> {
                            doLogout();
                        }, () -> {

                        }, false, R.layout.dialog_del_confirm)
                .show();
    }

    private void doLogout() {
        requestLogout();
    }

    private void goLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), typeLogin);
    }


    private void requestLogout() {
        LogoutRequest request = new LogoutRequest();
        // Token and user id are read from the session before AccountManager.onLogout is called, so
        // the request carries the values in place at the time of the tap.
        request.setFlag("moblie");
        request.setToken(UserSession.getToken());
        request.setUserId(UserSession.getUserId());

        AccountManager.getInstance().onLogout();
        viewModel.logout(request);
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /*给初始成员赋值,设置用户模型*/
    UserIdRequest userIdRequest = new UserIdRequest();

    /*设置信息列表*/
    private void initSettingList() {

        /*初始化适配器*/
        NewSettingAdapter adapter = new NewSettingAdapter();
        /*设置布局*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        /*设置布局管理器*/
        binding.recyclerView.setLayoutManager(layoutManager);
        /*设置适配器*/
        binding.recyclerView.setAdapter(adapter);

        /*初始化数据集合*/
        List<SettingItem> list = new ArrayList<>();
        // The last argument is the type that onItemClick compares with typeMessage and that
        // findSettingItem looks up after login.
        list.add(new SettingItem(getText(R.string.setting_address).toString(), AddressActivity.class, typeAddress));
        // This Intent is built once while the list is created and then started as is by
        // openSettingItem.
        list.add(new SettingItem(getText(R.string.setting_invoice).toString(), InvoiceCenterActivity.newIntent(getContext(),0), typeInvoice));
        list.add(new SettingItem(getText(R.string.setting_account).toString(), SecurtyActivity.class, typeAccount));
        list.add(new SettingItem(getText(R.string.setting_message).toString(), MessageSettingActivity.class, typeMessage));
        list.add(new SettingItem(getText(R.string.setting_privacy).toString(), PrivacySettingActivity.class, typePrivacy));
        list.add(new SettingItem(getText(R.string.setting_privacy_look).toString(), PrivacyLookActivity.class, typePrivacyLook));
        list.add(new SettingItem(getText(R.string.setting_about).toString(), AboutActivity.class, typeAbout));
        // A callback entry runs code instead of opening a screen; here it shows the clear-cache
        // dialog.
        list.add(new SettingItem(getText(R.string.setting_clean).toString(), (SettingBean.ActionCallBack) () -> showClearCacheDialog(), typeClean));

        /*给适配器填充数据*/
        adapter.setNewData(list);
        /*刷新列表*/
        adapter.notifyDataSetChanged();
        adapter.setOnItemListener(new OnItemListener<SettingItem>() {
            @Override
            public void onItemClick(SettingItem item, int position) {
                // Types 1 to 4 (address, invoice, account, message) need a user id; the rest open
                // without one.
                if (item.getType() <= typeMessage) {
                    if (checkLoginFor(item.getType())) {
                        openSettingItem(item);
                    }
                } else {
                    openSettingItem(item);
                }

            }

            @Override
            public boolean onItemLongClick(SettingItem item, int position) {
                return false;
            }
        });
    }

    private boolean checkLoginFor(int type) {
        if (!hasUserId()) {
            // The entry type becomes the request code, which is how onActivityResult knows what to
            // open once login returns RESULT_OK.
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), type);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login changes nothing; on success the id is refreshed before the user info
        // so the request uses the new id.
        if (resultCode == Activity.RESULT_OK) {
            refreshUserId();/*更新用户模型*/
            refreshUserInfo();/*更新用户信息*/
            if (requestCode == 0)/*跳转到个人中心*/ {
                openPersonalCenter();
            } else {
                // typeLogin (9) matches no entry, so a login started from the login button only
                // refreshes the screen.
                handleSettingItemType(requestCode);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only while a user id exists.
        refreshUserInfo();
    }

    /**
     * 根据类型转换到对应的地址
     */
    private void handleSettingItemType(int type) {
        // Looks the entry up in the adapter's current data, so only types present in the list can
        // be reopened.
        SettingItem item = findSettingItem(type);
        if (item != null) {
            openSettingItem(item);
        }
    }

    private void refreshUserInfo() {
        if (hasUserId()) {
            viewModel.loadUserInfo(userIdRequest);
        }
    }

    /**
     * 刷新用户模型 ID
     */
    private void refreshUserId() {
        // The same userIdRequest object is reused by each later refreshUserInfo call, so it always
        // reflects the last id set here.
        userIdRequest.setUserId(UserSession.getUserId());
        updateLoginButton(hasUserId());
    }

    /**
     * 查找item
     */
    private SettingItem findSettingItem(int type) {
        // Returns null when no item has the type; the caller then opens nothing.
        NewSettingAdapter adapter = (NewSettingAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            List<SettingItem> data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (SettingItem item : data) {
                    if (item.getType() == type) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Action types are checked in turn: a Class opens a new screen, an Intent is started
     * unchanged, and a callback is invoked; an action of any other type is ignored.
     */
    private void openSettingItem(SettingItem item) {
        if (item.getAction() instanceof Class<?>) {
            startActivity(new Intent(getActivity(), (Class<?>) item.getAction()));
        } else if (item.getAction() instanceof Intent) {
            startActivity((Intent) item.getAction());
        } else if (item.getAction() instanceof SettingBean.ActionCallBack){
            ((SettingBean.ActionCallBack) item.getAction()).doAction();
        }
    }

    private void initEnvironmentSwitch() {
        // The switch stays hidden until the title-tap sequence shows it.
        binding.radioGroup.setVisibility(View.GONE);
        // Dev takes precedence over test, and release is preselected when neither flag is set.
        int currentId = (UrlConstant.isIsDev() ? binding.devRadio :
                (UrlConstant.isIsTest() ? binding.testRadio : binding.releaseRadio)).getId();
        binding.radioGroup.check(currentId);
        // currentId is captured once here, so every later change is compared with the environment
        // that was active when the screen opened.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onEnvironmentChanged(currentId, group, checkedId));
    }

    private void onEnvironmentChanged(int oldId, RadioGroup group, int newCheckedId) {
        // Choosing the environment that was already active is ignored, so nothing is cleared or
        // restarted.
        if (oldId == newCheckedId) {
            return;
        }
        if (newCheckedId == binding.testRadio.getId()) { //test 环境
            UrlConstant.setIsTest();
        } else if (newCheckedId == binding.releaseRadio.getId()) {//release 环境
            UrlConstant.setIsRelease();
        } else if (newCheckedId == binding.devRadio.getId()) {//dev 环境
            UrlConstant.setIsDev();
        }
        //这里重置一下用户登录
        UserSession.clearConfig();
        UserSession.clearUserInfo();

        // The stored name is derived from the UrlConstant flags after they are set, not from the
        // radio id.
        String env;
        if (UrlConstant.isIsDev()) {
            env = "dev";
        } else if (UrlConstant.isIsTest()) {
            env = "test";
        } else {
            env = "release";
        }

        //存储环境值
        SPUtils.getInstance("sp_gl_mall2").put("environment", env);

        // Re-registers the "default" base URL and the file URL from UrlConstant so they match the
        // new environment before the restart.
        configHttp();

        restartApp();
    }

    private void configHttp() {
        // Successful code 0, connect timeout 15000, read timeout 30000, debug off and no
        // interceptors are set again here along with the URLs.
        HttpUtils.getConfig()
                .setSuccessfulCode(0)
                .setConnectTimeOut(15000)
                .setReadTimeOut(30000)
                .addBaseUrl("default", UrlConstant.DEFAULT_BASE_URL)
                .setFileUrl(UrlConstant.FILE_UPLOAD_BASE_URL)
                .setDebug(false)
                .setInterceptorList(null);
    }


    /*重启APP*/
    private void restartApp() {
        Intent intent = MyApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MyApplication.getInstance().getPackageName());
        // CLEAR_TOP with the app's launch intent brings the launch screen up again, and the
        // "REBOOT" extra marks this start as an environment restart.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("REBOOT", "reboot");
        startActivity(intent);
    }


    /**
     * 清除缓存
     */
    private void showClearCacheDialog() {
        // Same confirmation layout and width as the logout dialog; only the confirm button clears
        // the cache.
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9)).asConfirm("", getContext().getString(R.string.setting_clean_confirm), getContext().getString(R.string.cancel), getContext().getString(R.string.ok),
                        () -> {
                            clearCache();
                        }, () -> {

                        }, false, R.layout.dialog_del_confirm)
                .show();
    }

    private void clearCache() {
        // The success toast is shown right after clearAllCache returns, without checking any
        // result.
        DataCleanManager.clearAllCache(requireContext());
        /*toast提示*/
        ToastUtils.showShort(StringUtils.getString(R.string.setting_clean_success));
    }

    /**
     * 刷新登录状态相关控件
     */
    private void updateLoginButton(boolean login) {
        // The same view reads "logout" when a user id exists and "login now" otherwise, matching
        // what onLoginLogoutClick does.
        binding.deleteView.setText(getString(login ? R.string.logout : R.string.login_now));
    }
}
