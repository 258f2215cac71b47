/*
 * Hosts the app's five bottom tabs (home, category, community, cart, mine) and swaps their
 * fragments in one content container through NavHelper. Tab switches from button clicks, bus
 * events, new intents, a login result and the back key all go through OnTabClassifyClick. That
 * method clears every button, checks the one for the index, and then asks NavHelper to show the
 * tab for the checked button. A presenter created in initData starts the version, cart size and
 * module checks. The checked button's id is saved across recreation and restored in onCreate, and
 * a server-sent navigation config reskins the buttons and can hide the community tab.
 */
package com.talveren.greemall2.main.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.widget.NavHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.bean.response.HomeNavigationActivityResponse;
import com.talveren.greemall2.category.view.CategoryFragment;
import com.talveren.greemall2.databinding.ActivityMainBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.cart.ShoppingCartFragment;
import com.talveren.greemall2.main.community.CommunityFragment;
import com.talveren.greemall2.main.home.HomeFragment;
import com.talveren.greemall2.main.main.mvp.MainContract;
import com.talveren.greemall2.main.main.mvp.MainPresenter;
import com.talveren.greemall2.main.main.update.MainConstants;
import com.talveren.greemall2.main.main.dialog.UpdateDialogFragment;
import com.talveren.greemall2.mine.view.MineFragment;
import com.talveren.greemall2.widget.CustomNavigationBtn;

public class MainActivity extends IBaseActivity<ActivityMainBinding> implements
        NavHelper.OnTabChangeListener<String>, MainContract.MainActivityView, View.OnClickListener {


    /**
     * Window in milliseconds in which a second back press on the home tab exits.
     */
    public static final int EXIT_INTERVAL_MS = 1000;
    private static final String SELECT_INDEX_KEY = "select_index";
    /**
     * Request code that identifies the login screen's result; that screen is opened when a user
     * who is not logged in taps the cart.
     */
    private final int LOGIN_REQUEST_CODE = 0x504;
    private NavHelper<String> navHelper;
    private long lastBackPressTime = 0;
    private MainPresenter presenter;
    /**
     * Tab index last passed to OnTabClassifyClick: 0 home, 1 category, 2 cart, 3 mine, 4
     * community. The back key reads it.
     */
    private int currentTabIndex = 0;

    private UpdateDialogFragment updateDialog;

    /**
     * Maps a button id to the index used by OnTabClassifyClick. Any id not listed, including the
     * home id, gives 0. For example, the cart id yields 2.
     */
    private void selectTabByNavId(int navId) {

        int index = 0;
        if (navId == R.id.cnb_category) {
            index = 1;
        } else if (navId == R.id.cnb_cart) {
            index = 2;
        } else if (navId == R.id.cnb_mine) {
            index = 3;
        } else if (navId == R.id.cnb_community) {
            index = 4;
        }
        OnTabClassifyClick(index);
    }


    /**
     * Also reached as a bus subscriber. Clearing all five buttons before checking one leaves a
     * single checked button, which getCurrentNavId relies on. A position outside 0 to 4 leaves
     * none checked, so NavHelper is asked for id 0.
     */
    @BusUtils.Bus(tag = "bus_tag_home_tab_select_click")
    public void OnTabClassifyClick(int position) {

        currentTabIndex = position;
        MTAManager.getInstance().setTabIndexOfFirstPage(position);
        binding.homeButton.setChecked(false);
        binding.categoryButton.setChecked(false);
        binding.communityButton.setChecked(false);
        binding.cartButton.setChecked(false);
        binding.mineButton.setChecked(false);
        if (position == 0) {
            binding.homeButton.setChecked(true);
        } else if (position == 1) {
            binding.categoryButton.setChecked(true);
        } else if (position == 2) {
            binding.cartButton.setChecked(true);
        } else if (position == 3) {
            binding.mineButton.setChecked(true);
        } else if (position == 4) {
            binding.communityButton.setChecked(true);
        }
        navHelper.performClickMenu(getCurrentNavId());
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Reads the checked button in the order home, category, community, cart, mine and returns its
     * id. If none is checked it returns 0. onSaveInstanceState stores this value.
     */
    private int getCurrentNavId() {
        int currentNavId = 0;
        if (binding.homeButton.isChecked()) {
            currentNavId = R.id.cnb_home;
        } else if (binding.categoryButton.isChecked()) {
            currentNavId = R.id.cnb_category;
        } else if (binding.communityButton.isChecked()) {
            currentNavId = R.id.cnb_community;
        } else if (binding.cartButton.isChecked()) {
            currentNavId = R.id.cnb_cart;
        } else if (binding.mineButton.isChecked()) {
            currentNavId = R.id.cnb_mine;
        }
        return currentNavId;
    }

    /**
     * Decides the community tab from the build channel. With no channel it is shown. Otherwise the
     * first literal key that contains the channel string selects a stored switch in the
     * "sp_gl_mall2" preferences, defaulting to true. A channel matching no key also gives true.
     */
    private boolean isCommunityEnabled() {
        if (TextUtils.isEmpty(MyApplication.channel)) {
            return true;
        }
        LogUtils.i("isShowCommunityByChannelSwitch", MyApplication.channel);
        // contains is called on the literal, so a channel matches whenever it is a substring of
        // the key. For example, a channel of "huawei" matches this branch.
        if ("community_huawei".contains(MyApplication.channel)) { //华为
            return SPUtils.getInstance("sp_gl_mall2").getBoolean("community_huawei", true);
        } else if ("community_xiaomi".contains(MyApplication.channel)) { //小米
            return SPUtils.getInstance("sp_gl_mall2").getBoolean("community_xiaomi", true);
        } else if ("community_oppo".contains(MyApplication.channel)) { //oppo
            return SPUtils.getInstance("sp_gl_mall2").getBoolean("community_oppo", true);
        } else if ("community_vivo".contains(MyApplication.channel)) { //vivo
            return SPUtils.getInstance("sp_gl_mall2").getBoolean("community_vivo", true);
        } else if ("community_gree".contains(MyApplication.channel)) {
            return SPUtils.getInstance("sp_gl_mall2").getBoolean("community_gree", true);
        }
        return true;
    }

    @Override
    public void showPb() {
        showLoading();
    }

    /**
     * Builds an intent whose tab index is read in onNewIntent; a negative index there changes
     * nothing.
     */
    public static Intent newIntent(Context context, int selectIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(SELECT_INDEX_KEY, selectIndex);
        return intent;
    }

    private void bindNavButton(@Nullable String resIconDo, @Nullable String resIconUndo, @Nullable String title, CustomNavigationBtn navigationBtn) {
        navigationBtn.setIconsAndTitle(resIconDo, resIconUndo, title);
    }

    /**
     * Each check guards the next: no dialog fragment, or one whose dialog has not been created,
     * counts as not showing.
     */
    public boolean isUpdateDialogShowing() {
        return updateDialog != null && updateDialog.getDialog() != null && updateDialog.getDialog().isShowing();
    }


    @Override
    public void showUpdateDialog(CheckVersionUpdateResponse versionUpdateResponse) {
        // The update prompt is skipped once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        updateDialog = UpdateDialogFragment.newInstance(versionUpdateResponse);
        updateDialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public void setCartBadge(int cartSize) {
        binding.cartButton.setBvNumber(cartSize);

    }

    @Override
    protected void initData() {
        // The presenter receives this activity as its view and starts the version, cart size and
        // module checks right away.
        presenter = new MainPresenter(this);
        presenter.checkNewVersion();
        presenter.getCartSize();
        presenter.checkFlutterModule();
    }


    @Override
    protected void initView() {
        LogUtils.i("MainActivity", "MainActivity initView and finish all other Activities");
        // Finishes every other activity so this one is left as the app's root. The bus
        // registration made here is undone in onDestroy.
        ActivityUtils.finishAllActivitiesExceptNewest();
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BusUtils.register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result under the update request code starts the download only while the update
        // dialog is still on screen; otherwise nothing happens.
        if (resultCode == RESULT_OK && requestCode == MainConstants.REQUEST_CODE) {
            if (isUpdateDialogShowing()) {
                updateDialog.startDownload();
            }
        } else if (LOGIN_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            if (isLoggedIn2()) {
                OnTabClassifyClick(2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        boolean isSwitchTabSucceed = false;
        String actionName = "";
        if (v == binding.homeButton) { //首页点击
            OnTabClassifyClick(0);
            actionName = "home";
        } else if (v == binding.categoryButton) {
            OnTabClassifyClick(1);
            actionName = "category";
        } else if (v == binding.communityButton) {
            OnTabClassifyClick(4); //社区点击
            actionName = "community";
        } else if (v == binding.cartButton) {
            // Without a login the tab does not switch. The login screen opens for a result, the
            // cart button is unchecked again, and actionName stays empty so no click event is
            // posted.
            if (!isLoggedIn2()) {
                startActivityForResultWithAnim(new Intent(this, LoginActivity.class), LOGIN_REQUEST_CODE);
                binding.cartButton.setChecked(false);
            } else {
                isSwitchTabSucceed = true;
            }
            if (isSwitchTabSucceed) {
                OnTabClassifyClick(2); //购物车点击
                actionName = "cart";
            }
        } else if (v == binding.mineButton) {
            OnTabClassifyClick(3);
            actionName = "account";
        }
        // Only clicks that switched tabs post an analytics event, carrying the store id and the
        // tab name.
        if (!TextUtils.isEmpty(actionName)) {
            MTAEventUtils.postHPNavBarClickEventForMTA(com.braritra.util.AppDataUtil.getStoreIdForMTA(), actionName);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        navHelper = new NavHelper<>(this, R.id.fl_content, fragmentManager, this);
        NavHelper.Tab<String> homeTab = new NavHelper.Tab<>(HomeFragment.class, "首页");
        NavHelper.Tab<String> categoryTab = new NavHelper.Tab<>(CategoryFragment.class, "分类");
        NavHelper.Tab<String> communityTab = new NavHelper.Tab<>(CommunityFragment.class, "社区");
        NavHelper.Tab<String> cartTab = new NavHelper.Tab<>(ShoppingCartFragment.class, "购物车");
        NavHelper.Tab<String> mineTab = new NavHelper.Tab<>(MineFragment.class, "我的");
        // Home is the default selection. On recreation the saved id replaces it, and each fragment
        // the manager kept is looked up by its tab's class name as tag and set back on that tab.
        int currentSelectNavId = binding.homeButton.getId();
        if (savedInstanceState != null) {
            currentSelectNavId = savedInstanceState.getInt("select_id");
            homeTab.setFragment(fragmentManager.findFragmentByTag(homeTab.getClx().getName()));
            categoryTab.setFragment(fragmentManager.findFragmentByTag(categoryTab.getClx().getName()));
            communityTab.setFragment(fragmentManager.findFragmentByTag(communityTab.getClx().getName()));
            cartTab.setFragment(fragmentManager.findFragmentByTag(cartTab.getClx().getName()));
            mineTab.setFragment(fragmentManager.findFragmentByTag(mineTab.getClx().getName()));
        } else {
            // On a first launch home is selected by index before the tabs are added to NavHelper.
            // selectTabByNavId below selects again once the tabs exist.
            OnTabClassifyClick(0);
        }
        navHelper.add(R.id.cnb_home, homeTab)
                .add(R.id.cnb_category, categoryTab)
                .add(R.id.cnb_community, communityTab)
                .add(R.id.cnb_cart, cartTab)
                .add(R.id.cnb_mine, mineTab);
        // Example: a saved cart id maps to index 2, which checks the cart button and shows the
        // cart tab.
        selectTabByNavId(currentSelectNavId);
        binding.homeButton.setOnClickListener(this);
        binding.categoryButton.setOnClickListener(this);
        binding.communityButton.setOnClickListener(this);
        binding.cartButton.setOnClickListener(this);
        binding.mineButton.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        // Clears the user session and stops bus delivery before the activity is torn down.
        UserSession.clear();
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the home tab, a back press less than EXIT_INTERVAL_MS after the previous one goes to
        // the default handling. For example, presses at 5000 ms and 5600 ms are 600 apart, so the
        // second one goes through. A press at 6200 ms after the one at 5000 ms is 1200 apart, so
        // it shows the hint again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex == 0) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastBackPressTime < EXIT_INTERVAL_MS) {
                    ToastUtils.cancel();
                    return super.onKeyDown(keyCode, event);
                } else {
                    showToast(getString(R.string.out_app_hint));
                    lastBackPressTime = currentTime;
                    return true;
                }

            } else {
                // On other tabs the community fragment may consume the press itself. Otherwise the
                // key switches back to the home tab and reports the event as not handled.
                if (binding.communityButton.isChecked() && navHelper.getCurrentTab().getFragment() instanceof CommunityFragment) {
                    boolean ret = ((CommunityFragment) navHelper.getCurrentTab().getFragment()).onBackPressed();
                    if (ret) {
                        return true;
                    }
                }
                OnTabClassifyClick(0);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as -1 and leaves the tab unchanged.
        int tabIndex = intent.getIntExtra(SELECT_INDEX_KEY, -1);
        LogUtils.d(tabIndex);
        if (tabIndex >= 0) {
            OnTabClassifyClick(tabIndex);
            // After the switch, the home and cart fragments are told to refresh; any other tab is
            // only shown.
            Fragment fragment = navHelper.getCurrentTab().getFragment();
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).refresh();
            } else if (fragment instanceof ShoppingCartFragment) {
                ((ShoppingCartFragment) fragment).refresh();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the checked button's id rather than the tab index; onCreate feeds it back through
        // selectTabByNavId.
        outState.putInt("select_id", getCurrentNavId());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabChange(NavHelper.Tab<String> newTab, NavHelper.Tab<String> oldTab) {
        if (oldTab != null) {
            LogUtils.d("newTab.extra" + newTab.getExtra(),
                    "oldTab.extra" + oldTab.getExtra());
        }
    }

    @BusUtils.Bus(tag = "bus_tag_out_login")
    public void outLogin() {
        //退出登录,购物车数量置为0
        setCartBadge(0);
    }

    @Override
    public boolean isLoggedIn2() {
        return isLoggedIn();
    }

    /**
     * Bus-triggered cart badge reload; it does nothing until initData has created the presenter.
     */
    @BusUtils.Bus(tag = "bus_tag_cart_refresh")
    public void refresh() {
        if (presenter != null) {
            presenter.getCartSize();
        }
    }

    @BusUtils.Bus(tag = "bus_tag_main_navigation_bar")
    public void setNavigationBar(HomeNavigationActivityResponse navigationActivityResponse) {
        LogUtils.d("setNavigationBar", GsonUtils.toJson(navigationActivityResponse));
        // A missing config or entry list restores every button's default look and hides the
        // community tab.
        if (navigationActivityResponse == null || navigationActivityResponse.getDetailInfoList() == null) {
            binding.homeButton.reset();
            binding.categoryButton.reset();
            binding.communityButton.reset();
            binding.communityButton.setVisibility(View.GONE);
            binding.cartButton.reset();
            binding.mineButton.reset();
            return;
        }

        for (HomeNavigationActivityResponse.DetailInfoListBean detailInfoListBean : navigationActivityResponse.getDetailInfoList()) {
            CustomNavigationBtn navigationBtn;
            // navType: 10 home, 20 category, 30 cart, 40 mine, 50 community
            switch (detailInfoListBean.getNavType()) {
                case 10:
                // Any navType not listed falls into the default branch and reskins the home
                // button.
                default:
                    navigationBtn = binding.homeButton;
                    break;
                case 20:
                    navigationBtn = binding.categoryButton;
                    break;
                case 30:
                    navigationBtn = binding.cartButton;
                    break;
                case 50:
                    navigationBtn = binding.communityButton;
                    // Community is visible only when the entry's switch is on and
                    // isCommunityEnabled also allows it for this channel.
                    boolean isCommunityEnabled = detailInfoListBean.isSwitchStatus() && isCommunityEnabled();
                    binding.communityButton.setVisibility(isCommunityEnabled ? View.VISIBLE : View.GONE);
                    break;
                case 40:
                    navigationBtn = binding.mineButton;
                    break;
            }
            // Passes the entry's iconDo, iconUndo and navName to its mapped button. A later entry
            // for the same button overwrites an earlier one.
            bindNavButton(detailInfoListBean.getIconDo(), detailInfoListBean.getIconUndo(), detailInfoListBean.getNavName(), navigationBtn);
        }
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }
}
