/*
 * Drives the account tab: it binds user, order-count, message, delivery, advertising and shop data
 * from MineViewmodel into the FragmentMineBinding layout, and routes each tappable entry to its
 * screen. Most entries first pass through ensureLogin, which opens the login screen with the
 * entry's action id as request code, and onActivityResult replays navigate with that id once login
 * succeeds. refresh is the single reload path, run from onResume, pull-to-refresh and every
 * successful result; it fires view-model loads whose LiveData observers, registered in initData,
 * update the views and sometimes rebuild the tool menu. The store QR dialog opens only after two
 * separate loads have both reported back into shareState, and a nested scroll listener fades the
 * toolbar using shared scroll fields.
 */
package com.talveren.greemall2.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.bean.request.ShopIdRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.InvitationProcessing;
import com.talveren.greemall2.bean.response.LastDeliveryResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.MyInfoResponse;
import com.talveren.greemall2.bean.response.ShopQrCodeBgResponse;
import com.talveren.greemall2.bean.response.ShopQrcodeResponse;
import com.talveren.greemall2.bean.response.UserAdvertisingResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.category.adapter.GridSpaceItemDecoration;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentMineBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.adapter.MallToolAdapter;
import com.talveren.greemall2.mine.diaolog.MemberDialog;
import com.talveren.greemall2.mine.diaolog.QrcodeDialog;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.aftersales.list.AfterSalesListActivity;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.talveren.greemall2.ui.customer_service.CustomerServiceWebActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.ui.mine.feedback.UserFeedbackActivity;
import com.talveren.greemall2.utils.LaunchUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.utils.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and viewModel fields used throughout are not declared here; they come from the base
 * class, typed by these two parameters.
 */
public class MineFragment extends IBaseModelFragment<MineViewmodel, FragmentMineBinding> {

    /**
     * Grid of general account tools, filled by buildMenu and rebuilt each time login, trial or
     * invitation state changes.
     */
    private MallToolAdapter mallToolAdapter;
    /**
     * Same adapter class as mallToolAdapter but filled once by buildToolMenu with the four store
     * entries.
     */
    private MallToolAdapter storeToolAdapter;
    /**
     * Kept after the dialog opens so the storage-permission result can call saveImage on the same
     * instance.
     */
    private QrcodeDialog qrcodeDialog;
    private MemberDialog memberDialog;
    /**
     * Request code for the permission prompt started by startScan; when granted, the scanner
     * activity opens.
     */
    static final int REQUEST_CAPTURE_PERMISSION = 0x1111;
    /**
     * Request code for the permission prompt started when the QR dialog asks to save its image;
     * when granted, saveImage runs.
     */
    static final int REQUEST_STORAGE_PERMISSION = 0x1112;
    /**
     * All three are checked together by hasPermissions, so scanning and saving both need every one
     * of them granted.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Action ids are both switch keys in navigate and request codes for the login screen, so each
     * must differ from the others for onActivityResult to replay the right entry.
     */
    private final int actionAddress = 1;
    private final int actionService = 2;
    private final int actionSetting = 3;
    private final int actionPersonal = 4;
    private final int actionMessage = 5;

    private final int actionOrderAll = 17;
    private final int actionOrderPay = 18;
    private final int actionOrderTake = 19;
    private final int actionOrderReceive = 20;
    private final int actionOrderComment = 21;
    private final int actionOrderReturn = 22;

    private final int actionCredit = 8;
    private final int actionFavorite = 9;
    private final int actionBrowseHistory = 10;
    private final int actionCoupon = 11;
    private final int actionLogistics = 12;

    private final int actionStoreQrcode = 33;
    private final int actionDistributionOrder = 34;
    private final int actionDistributionReport = 35;
    private final int actionDistributionAll = 36;
    private final int actionSign = 37;
    private final int actionLottery = 38;
    private final int actionLogs = 39;
    private final int actionMember = 40;
    private final int actionFeedback = 41;
    private final int actionTrial = 48;
    private final int actionShopInfo = 49;
    private final int actionShopRules = 50;
    private final int actionHelpCenter = 51;
    private final int actionEmployeeVoucher = 52;
    private final int actionInvitation = 53;
    private final int actionSmsAuth = 54;

    /**
     * Latest pull offset of the refresh header, written in onHeaderMoving; distinct from the
     * scrollY parameter of the scroll listener.
     */
    private int scrollY = 0;
    /**
     * Scroll distance clamped to the fade threshold; subtracted from the header pull offset to
     * place the header background.
     */
    private int headerOffset = 0;

    /**
     * Raw scroll position from the previous scroll event; the fade logic runs only while it is
     * below the threshold, and onResume resets it.
     */
    private int lastScrollY = 0;
    /**
     * Same gate as the other login-only entries: when logged out, ensureLogin starts login with
     * this action id and returns false, and navigation happens later in onActivityResult.
     */
    private void openAddress() {
        if (!ensureLogin(actionAddress)) {
            return;
        }
        navigate(actionAddress);
    }

    /**
     * Every page path passed here ends with "token=", so appending the session token completes the
     * query, e.g. "/pages/logs/logs?token=" becomes "/pages/logs/logs?token=" followed by the
     * token.
     */
    private void openMiniProgram(String pagePath) {
        LaunchUtils.launchMiniProgram(getContext(), "MINI_PROGRAM_ORIGINAL_ID", pagePath + UserSession.getToken(), WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW);
    }

    private void openService() {
        if (!ensureLogin(actionService)) {
            return;
        }
        navigate(actionService);
    }

    /**
     * Shop type 1 opens the proprietary trade-in page with a true flag; types 2 and 0 open the
     * other page with a false flag plus the shop name. Any other type starts nothing, and
     * buildMenu leaves this entry out for type 3.
     */
    private void openChange() {
        if (UserSession.getShopType() == 1) {//自营
            startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_PROPRIETARY_URL, new OldForNewNativeToH5Bean(UserSession.getShopId(), true)));
        } else if (UserSession.getShopType() == 2 || UserSession.getShopType() == 0) {//分销
            OldForNewNativeToH5Bean h5Bean = new OldForNewNativeToH5Bean(UserSession.getShopId(), false);
            h5Bean.setShopName(UserSession.getShopName());
            startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_UN_PROPRIETARY_URL, h5Bean));
        }
    }

    private void openCoupon() {
        startActivity(CouponCenterActivity.createIntent(getContext()));
    }

    private void openScanStore() {
        startScan();
    }

    private void openFeedback() {
        if (!ensureLogin(actionFeedback)) {
            return;
        }
        navigate(actionFeedback);
    }

    private void openInvitation() {
        if (!ensureLogin(actionInvitation)) {
            return;
        }
        navigate(actionInvitation);
    }

    private void openTrial() {
        //试用产品不用强制登录
        navigate(actionTrial);
    }

    private void openShopInfo() {
        navigate(actionShopInfo);
    }

    /**
     * Routes to the help-center web page through actionHelpCenter.
     */
    private void openShopRules() {
        navigate(actionHelpCenter);
    }

    /**
     * Pull-to-refresh reloads the whole page with the same path onResume uses.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * A null response leaves the avatar as it is but is still passed to the binding so bound
     * fields clear; an empty profile URL shows the default head image without a network load.
     */
    private void bindUserInfo(UserInfoResponse userInfo) {
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getProfile())) {
                binding.avatarImage.setImageResource(R.drawable.icon_head);
            } else {
                ImageLoader.getInstance().load(userInfo.getProfile())
                        .placeholder(R.drawable.icon_head)
                        .error(R.drawable.icon_head)
                        .into(getContext(), binding.avatarImage);
            }
        }
        // Runs even for null so the layout stops showing the previous user's data.
        binding.setUserInfo(userInfo);
        if (userInfo != null)
            binding.memberText.setText(userInfo.getGradeName());
    }

    /**
     * The banner shows only when there is a context to load into and a non-empty thumbnail URL;
     * otherwise the showCoupon flag hides it.
     */
    private void bindAdvertising(UserAdvertisingResponse userAdvertisingResponse) {
        if (userAdvertisingResponse != null && getContext() != null && !TextUtils.isEmpty(userAdvertisingResponse.getThumbUrl())) {
            binding.setShowCoupon(true);
            ViewUtils.setRoundCorner(binding.couponImage, 10);
            ImageLoader.getInstance().load(userAdvertisingResponse.getThumbUrl())
                    .placeholder(R.drawable.image_empty_gray)
                    .error(R.drawable.image_empty_gray)
                    .into(getContext(), binding.couponImage);
            // The click captures this response, so a later advertising update replaces the
            // listener along with the image.
            binding.couponImage.setOnClickListener(view -> onAdvertisingClick(userAdvertisingResponse, view));
        } else {
            binding.setShowCoupon(false);
        }
    }

    private void bindMyInfo(MyInfoResponse functionCount) {
        binding.setMyInfo(functionCount);
    }

    private void bindMessage(MessageResponse unreadCount) {
        binding.setMessage(unreadCount);
    }

    /**
     * The flipper is hidden for both null and empty lists, so openLatestLogistics is reached only
     * through a visible flipper holding at least one delivery.
     */
    private void bindNotices(List<LastDeliveryResponse> lastDeliveryResponses) {
        if (lastDeliveryResponses != null && lastDeliveryResponses.size() > 0) {
            binding.deliveryFlipper.setVisibility(View.VISIBLE);
            binding.deliveryFlipper.setData(lastDeliveryResponses);
            binding.deliveryFlipper.startFlipping();
        } else {
            binding.deliveryFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * A null response still counts as loaded, so the dialog can open with a null QR URL instead of
     * waiting forever.
     */
    private void bindShopQrcode(ShopQrcodeResponse shopQrcode) {
        shareState.qrCodeLoaded = true;
        shareState.qrCodeUrl = shopQrcode != null ? shopQrcode.getShopQRCode() : null;
        //保存二维码等资源后再一起弹框
        showQrcodeIfReady();
    }

    /**
     * Mirrors bindShopQrcode; whichever of the two arrives second triggers the dialog.
     */
    private void bindShopBackground(ShopQrCodeBgResponse shopQrCodeBg) {
        shareState.backgroundLoaded = true;
        shareState.backgroundUrl = shopQrCodeBg != null ? shopQrCodeBg.getEcommerceBackgroundUrl() : null;
        //保存二维码等资源后再一起弹框
        showQrcodeIfReady();
    }

    /**
     * Collects the two independent shop-image loads so the share dialog opens once with both.
     * Example: reset, then background arrives (backgroundLoaded true, not ready), then QR arrives
     * (both loaded, showing false) and the dialog opens and sets showing.
     */
    public static final class ShopQrState {
        private String qrCodeUrl;
        private String backgroundUrl;
        /**
         * Set when the dialog is created and cleared only by reset, so repeated emissions from
         * either load do not open a second dialog until refreshShopData runs again.
         */
        private boolean showing;
        private boolean qrCodeLoaded;
        private boolean backgroundLoaded;

        public void reset() {
            backgroundLoaded = false;
            qrCodeLoaded = false;
            qrCodeUrl = null;
            backgroundUrl = null;
            showing = false;
        }

        /**
         * True only when both loads have reported and no dialog has been opened since the last
         * reset.
         */
        public boolean isReady() {
            return qrCodeLoaded && backgroundLoaded && !showing;
        }
    }

    private final ShopQrState shareState = new ShopQrState();

    /**
     * ANDs the result for every entry in PERMISSIONS, so a single denied permission makes the
     * whole check false.
     */
    private boolean hasPermissions() {
        boolean hasPermission = true;
        for (String permission : PERMISSIONS) {
            hasPermission &= ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    /**
     * Called after each of the two loads, so the check prevents the first one to arrive from
     * opening a half-filled dialog.
     */
    private void showQrcodeIfReady() {
        if (shareState.isReady()) {
            showQrcodeDialog();
        }
    }

    /**
     * A null flag means no answer yet, so the menu is rebuilt only once the trial check has
     * produced a value.
     */
    private void onTrialFlagChanged(Boolean trialFlag) {
        if (trialFlag != null) {
            buildMenu();
        }
    }

    /**
     * Uses the current shop id; without one no trial check is sent and the trial entry stays as
     * buildMenu last decided.
     */
    private void loadShopInfo() {
        if (!TextUtils.isEmpty(UserSession.getShopId())) {
            ShopIdRequest shopIdRequest = new ShopIdRequest();
            shopIdRequest.setShopId(UserSession.getShopId());
            viewModel.checkShopTrial(shopIdRequest);
        }
    }

    /**
     * The invitation entry depends on the latest progress value, so any change rebuilds the whole
     * menu.
     */
    private void onInvitationChanged(InvitationProcessing invitationProcessing) {
        buildMenu();
    }

    /**
     * Clears the previous result first so isReady waits for both fresh responses; both requests
     * use the user's own shop id, not the shop currently browsed.
     */
    private void refreshShopData() {
        shareState.reset();
        ShopIdRequest shopIdRequest = new ShopIdRequest();
        shopIdRequest.setShopId(UserSession.getOwnShopId());
        viewModel.loadShopQrCode(shopIdRequest);
        viewModel.loadShopQrCodeBackground(shopIdRequest);
    }

    private void updateLoginState() {
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            binding.setLoggedIn(false);
        } else {
            binding.setLoggedIn(true);
        }
    }

    /**
     * Only jump type "1" with a non-empty target shop acts: it switches the session's shop and
     * reopens the main screen at index 0; other types ignore the tap.
     */
    private void onAdvertisingClick(UserAdvertisingResponse bean, View view) {
        //店铺内页
        if (TextUtils.equals(bean.getJumpType(), "1") && !TextUtils.isEmpty(bean.getJumpShopId())) {
            UserSession.setShopId(bean.getJumpShopId());
            startActivity(MainActivity.newIntent(getContext(), 0));
        }
    }

    /**
     * Store entries are fixed, so this runs once from initData; each item carries its handler as
     * an ActionCallBack that the click listener invokes.
     */
    private void buildToolMenu() {
        List<SettingBean> menuList = new ArrayList<>();
        menuList.add(new SettingBean(StringUtils.getString(R.string.my_store_qrcode), R.mipmap.icon_scan_blue,
                (SettingBean.ActionCallBack) this::openStoreQrcode));
        menuList.add(new SettingBean(StringUtils.getString(R.string.my_store_order), R.mipmap.icon_order,
                (SettingBean.ActionCallBack) this::openDistributionOrder));
        menuList.add(new SettingBean(StringUtils.getString(R.string.my_store_sale), R.mipmap.icon_sale,
                (SettingBean.ActionCallBack) this::openDistributionReport));
        menuList.add(new SettingBean(StringUtils.getString(R.string.my_store_all_function), R.mipmap.icon_all_fuction, (SettingBean.ActionCallBack) this::openDistributionAll));
        storeToolAdapter.setNewData(menuList);
        storeToolAdapter.notifyDataSetChanged();
        // The listener dispatches generically through the item's action, so adding an entry only
        // needs a new SettingBean with a callback.
        storeToolAdapter.setOnItemListener(new OnItemListener<SettingBean>() {
            @Override
            public void onItemClick(SettingBean data, int position) {
                if (data.getAction() instanceof SettingBean.ActionCallBack) {
                    ((SettingBean.ActionCallBack) data.getAction()).doAction();
                }
            }

            @Override
            public boolean onItemLongClick(SettingBean data, int position) {
                return false;
            }
        });
    }

    /**
     * Rebuilds the general tool list from current session and view-model state, then refreshes the
     * login-dependent badge, vip flag and grade text. Called from initData, refresh and both
     * menu-affecting observers, so the list always reflects the latest values.
     */
    private void buildMenu() {
        List<SettingBean> menuList = new ArrayList<>();
        menuList.add(new SettingBean(StringUtils.getString(R.string.my_address), R.mipmap.icon_address,
                (SettingBean.ActionCallBack) this::openAddress));
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_service), R.mipmap.icon_service,
                (SettingBean.ActionCallBack) this::openService));
        // Hidden for shop type 3, for which openChange has no page to open.
        if (UserSession.getShopType() != 3) {
            menuList.add(new SettingBean(StringUtils.getString(R.string.mine_change), R.mipmap.icon_change,
                    (SettingBean.ActionCallBack) this::openChange));
        }
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_coupon_center), R.mipmap.mine_coupon_center,
                (SettingBean.ActionCallBack) this::openCoupon));
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_change_store), R.mipmap.icon_scan_purple,
                (SettingBean.ActionCallBack) this::openScanStore));
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_feedback), R.mipmap.icon_feedback,
                (SettingBean.ActionCallBack) this::openFeedback));
        // Shown only while the loaded invitation reports an ongoing activity; before the first
        // load the value is null and the entry is left out.
        if (viewModel.getInvitationProgress() != null && viewModel.getInvitationProgress().getValue() != null && viewModel.getInvitationProgress().getValue().isActivityIng()) {
            menuList.add(new SettingBean(StringUtils.getString(R.string.mine_courtesy_invitation), R.mipmap.mine_courtesy_invitation,
                    (SettingBean.ActionCallBack) this::openInvitation));
        }
        // Null before the trial check answers, which also leaves the entry out; initData calls
        // this before the observers attach.
        if (viewModel.getTrialFlag().getValue() != null && viewModel.getTrialFlag().getValue()) {
            menuList.add(new SettingBean(StringUtils.getString(R.string.mine_trial), R.mipmap.icon_trial,
                    (SettingBean.ActionCallBack) this::openTrial));
        }
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_shop_info), R.mipmap.icon_shop_info,
                (SettingBean.ActionCallBack) this::openShopInfo));
        menuList.add(new SettingBean(StringUtils.getString(R.string.mine_shop_rules), R.mipmap.icon_shop_rules,
                (SettingBean.ActionCallBack) this::openShopRules));
        // Replacing the data and notifying redraws the whole grid, so entries can appear or vanish
        // between builds.
        mallToolAdapter.setNewData(menuList);
        mallToolAdapter.notifyDataSetChanged();

        mallToolAdapter.setOnItemListener(new OnItemListener<SettingBean>() {
            @Override
            public void onItemClick(SettingBean data, int position) {
                if (data.getAction() instanceof SettingBean.ActionCallBack) {
                    ((SettingBean.ActionCallBack) data.getAction()).doAction();
                }
            }

            @Override
            public boolean onItemLongClick(SettingBean data, int position) {
                return false;
            }
        });
        // The auth badge needs a logged-in user whose account LoginSuccessHandler.needAuth reports
        // as needing authentication.
        binding.authFlagView.setVisibility(!TextUtils.isEmpty(UserSession.getUserId()) && LoginSuccessHandler.needAuth(UserSession.getAccount()) ? View.VISIBLE : View.GONE);
        // Vip means logged in with a grade name other than the default grade text.
        binding.setVipFlag(!TextUtils.isEmpty(UserSession.getUserId()) && !getString(R.string.mine_member_default).equals(UserSession.getGradeName()));
        // Falls back to the default grade text when logged out or when the session has no grade
        // name. The vip flag above is false when the grade equals that default.
        binding.memberText.setText(!TextUtils.isEmpty(UserSession.getUserId()) && !TextUtils.isEmpty(UserSession.getGradeName()) ? UserSession.getGradeName() : getString(R.string.mine_member_default));
    }

    private void openLogs() {
        openMiniProgram("/pages/logs/logs?token=");
    }

    /**
     * The action id becomes the request code so onActivityResult knows which entry to open after a
     * successful login.
     */
    private boolean ensureLogin(int id) {
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), id);
            return false;
        } else {
            return true;
        }
    }

    private void openStoreQrcode() {
        if (!ensureLogin(actionStoreQrcode)) {
            return;
        }
        navigate(actionStoreQrcode);
    }

    private void scanWithPermission() {
        requestScanPermission();
    }

    private void openDistributionOrder() {
        if (!ensureLogin(actionDistributionOrder)) {
            return;
        }
        navigate(actionDistributionOrder);
    }

    /**
     * When the permissions are missing, the dialog's save resumes in onRequestPermissionsResult
     * under REQUEST_STORAGE_PERMISSION.
     */
    private void requestScanPermission() {
        if (hasPermissions()) {
            qrcodeDialog.saveImage();
        } else {
            // Runtime permission prompts exist from API 23; below that no prompt is made and the
            // save does not run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, REQUEST_STORAGE_PERMISSION);
            }
        }
    }

    private void openDistributionReport() {
        if (!ensureLogin(actionDistributionReport)) {
            return;
        }
        navigate(actionDistributionReport);
    }

    /**
     * A dialog already showing is left in place; otherwise a new one is created, and its skip
     * action opens the logs mini program.
     */
    private void showMemberDialog() {
        if (memberDialog != null && memberDialog.isShowing()) {
            return;
        }
        memberDialog = new MemberDialog(getContext());
        memberDialog.setOnSkipListener(this::openLogs);
        memberDialog.show();
    }

    /**
     * Called only through showQrcodeIfReady, so both URLs in shareState have been set, possibly to
     * null.
     */
    private void showQrcodeDialog() {
        if (qrcodeDialog != null && qrcodeDialog.isShowing()) {
            return;
        }
        // Marked before showing so isReady turns false right away and a late emission cannot open
        // it again.
        shareState.showing = true;
        qrcodeDialog = new QrcodeDialog(getContext(), getString(R.string.main_shop_name) + "-" + UserSession.getOwnShopName(), shareState.qrCodeUrl, shareState.backgroundUrl);
        qrcodeDialog.setSaveCallback(this::scanWithPermission);
        qrcodeDialog.show();
    }

    private void openDistributionAll() {
        if (!ensureLogin(actionDistributionAll)) {
            return;
        }
        navigate(actionDistributionAll);
    }

    /**
     * Single dispatch point for every action id; an id with no case, such as the -1 used for
     * unrecognized views, does nothing.
     */
    private void navigate(int action) {
        switch (action) {
            case actionAddress:
                startActivity(AddressActivity.getStartIntent(getContext(), 0));
                break;
            case actionService:
                // The customer-service page receives the current shop id as an extra query
                // fragment.
                String append = "&shop_id=" + UserSession.getShopId();
                startActivity(CustomerServiceWebActivity.newIntent(getContext(), append, 1));
                break;
            case actionPersonal:
                startActivity(PersonalActivity.createIntent(getContext()));
                break;
            case actionSetting:
                startActivity(SettingActivity.newIntent(getContext()));
                break;
            case actionMessage:
                startActivity(MyFlutterBoostUtil.INSTANCE.getMessageMainIntent(getContext()));
                break;
            case actionCoupon:
                startActivity(CouponMainActivity.newIntent(getActivity()));
                break;
            case actionLogistics:
                openLatestLogistics();
                break;
            case actionOrderAll:
                startActivity(OrderListActivity.createIntent(getContext(), 0));
                break;
            case actionOrderPay:
                startActivity(OrderListActivity.createIntent(getContext(), 1));
                break;
            case actionOrderTake:
                startActivity(OrderListActivity.createIntent(getContext(), 2));
                break;
            case actionOrderReceive:
                startActivity(OrderListActivity.createIntent(getContext(), 3));
                break;
            case actionOrderComment:
                startActivity(OrderListActivity.createIntent(getContext(), 4));
                break;
            case actionOrderReturn:
                startActivity(new Intent(getContext(), AfterSalesListActivity.class));
                break;
            case actionCredit:
                startActivity(CreditActivity.createIntent(getContext()));
                break;
            case actionFavorite:
                startActivity(FavoriteActivity.newIntent(getContext()));
                break;
            case actionBrowseHistory:
                startActivity(BrowHistoryActivity.newIntent(getContext()));
                break;
            // The store QR entry does not open a screen directly; it reloads both shop images and
            // the dialog opens once both have arrived.
            case actionStoreQrcode:
                refreshShopData();
                break;
            case actionDistributionOrder:
                // Each distribution URL constant is a format string whose placeholder receives the
                // session token.
                openUrl(String.format(UrlConstant.DISTRIBUTION_ORDER, UserSession.getToken()));
                break;
            case actionDistributionReport:
                openUrl(String.format(UrlConstant.DISTRIBUTION_REPORT, UserSession.getToken()));
                break;
            case actionDistributionAll:
                openUrl(String.format(UrlConstant.DISTRIBUTION_ALL, UserSession.getToken()));
                break;
            case actionSign:
                openMiniProgram("/pages/daily-sign/index?token=");
                break;
            case actionLottery:
                openMiniProgram("pages/lottery-draw/index?token=");
                break;
            case actionLogs:
                openMiniProgram("/pages/logs/logs?token=");
                break;
            case actionFeedback:
                startActivity(UserFeedbackActivity.createIntent(getContext()));
                break;
            case actionMember:
                showMemberDialog();
                break;
            case actionHelpCenter:
                startActivity(WebActivity.createIntent(getContext(), "distributionh5/#/help_center"));
                break;
            case actionTrial:
                startActivity(TrialListActivity.startIntent(getContext()));
                break;
            case actionShopInfo:
                startActivity(WebActivity.createIntent(getContext(), "distributionh5/#/shopInformation?shopId=" + UserSession.getShopId()));
                break;
            case actionEmployeeVoucher:
                startActivity(EmployeeVoucherActivity.newIntent(getContext()));
                break;
            case actionInvitation:
                // Requires loaded invitation progress because the invitation screen needs its id;
                // otherwise the tap does nothing.
                if (viewModel.getInvitationProgress() != null && viewModel.getInvitationProgress().getValue() != null)
                    startActivity(InvitationActivity.newIntent(getContext(), viewModel.getInvitationProgress().getValue().getId()));
                break;
            case actionSmsAuth: {
                // Opens SMS authentication only when user info has loaded and reports the account
                // as not yet authenticated.
                if (viewModel.getUserInfo().getValue() != null && !viewModel.getUserInfo().getValue().isAuthState()) {
                    startActivity(SendSmsAuthActivity.newIntent(getContext()));
                }
                break;
            }
        }
    }

    /**
     * 跳转H5
     */
    public void openUrl(String URL) {
        LogUtils.d("open store");
        // A VIEW intent with the parsed URL, handled by whatever app the system resolves.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri content_url = Uri.parse(URL);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void initData() {
        binding.setFragment(this);
        // The latest delivery goes through skip like the other entries; the binding attaches no
        // click to it.
        binding.getRoot().findViewById(R.id.layout_logistics).setOnClickListener(this::skip);

        // Pull-to-refresh calls refresh, the same reload path that onResume uses.
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // Most callbacks are empty; only header movement and the finish delays matter here.
        binding.refreshLayout.setOnMultiListener(new com.scwang.smart.refresh.layout.listener.OnMultiListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean success) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The header background shifts down with the pull offset, minus the current
                // clamped scroll, so it follows the pull.
                scrollY = offset;
                binding.headerBackground.setTranslationY(scrollY - headerOffset);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms regardless of when the loads return.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is never fed here, so the footer just finishes after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onFooterStartAnimator(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {

            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fade distance of 180 dp in pixels, e.g. 540 px on a 3x-density screen.
            private int THRESHOLD = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(180.0F);
            // Primary color with the alpha byte masked out, so an alpha can be ORed into the top
            // byte.
            private int COLOR = ContextCompat.getColor(getContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Tests the previous position, so the event that first crosses the threshold is
                // still handled and clamped to full opacity. Example with THRESHOLD 540: scrollY
                // 270 gives headerOffset 270, alpha 270*255/540 = 127, so the toolbar is about
                // half opaque; scrollY 800 clamps to 540 and alpha 255.
                if (lastScrollY < THRESHOLD) {
                    scrollY = Math.min(THRESHOLD, scrollY);
                    headerOffset = scrollY <= THRESHOLD ? scrollY : THRESHOLD;
                    // Uses the outer field, the refresh header's pull offset, not the scroll
                    // parameter, which shadows it inside this method.
                    binding.headerBackground.setTranslationY(MineFragment.this.scrollY - headerOffset);
                    // 标题栏背景随滚动距离渐变为不透明
                    binding.toolbar.setBackgroundColor((((headerOffset * 255 / THRESHOLD) << 24) | COLOR));

                    int[] location = new int[2];
                    binding.userInfoLayout.getLocationOnScreen(location);
                    // Once the user info block's top is within 60 px of the top of the screen, the
                    // toolbar title, message and action fade in with the scroll fraction and the
                    // block itself is hidden; otherwise the reverse.
                    if (location[1] < 60) {
                        binding.titleActionImage.setAlpha(1f * headerOffset / THRESHOLD);
                        binding.toolbarMessage.setAlpha(1f * headerOffset / THRESHOLD);
                        binding.toolbarTitle.setAlpha(1f * headerOffset / THRESHOLD);
                        binding.userInfoLayout.setAlpha(0f);
                    } else {
                        binding.titleActionImage.setAlpha(0f);
                        binding.toolbarMessage.setAlpha(0f);
                        binding.toolbarTitle.setAlpha(0f);
                        binding.userInfoLayout.setAlpha(1f);
                    }
                }
                // Stored for every event, including ones skipped above, so the next event checks
                // the latest position.
                lastScrollY = scrollY;
            }
        });
        // Header settings for the pull-down; onHeaderMoving reports the offsets used to move the
        // header background.
        binding.refreshLayout.setHeaderHeight(80.0F);
        binding.refreshLayout.setHeaderMaxDragRate(1.4f);
        // The toolbar starts transparent with its contents hidden, the same state as zero scroll
        // in the scroll listener.
        binding.titleActionImage.setAlpha(0f);
        binding.toolbarMessage.setAlpha(0f);
        binding.toolbarTitle.setAlpha(0f);
        binding.toolbar.setBackgroundColor(0x0);
        binding.toolbar.setVisibility(View.VISIBLE);

        // Adapters exist before buildMenu and buildToolMenu run, since both fill them directly.
        mallToolAdapter = new MallToolAdapter();
        storeToolAdapter = new MallToolAdapter();
        binding.rvMallTool.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvMallTool.addItemDecoration(new GridSpaceItemDecoration(4, AdaptScreenUtils.pt2Px(3.0F), AdaptScreenUtils.pt2Px(7.0F)));
        binding.rvMallTool.setAdapter(mallToolAdapter);
        // First build happens before the trial and invitation observers attach, so those entries
        // start hidden until their values arrive.
        buildMenu();


        binding.rvStoreTool.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvStoreTool.addItemDecoration(new GridSpaceItemDecoration(4, AdaptScreenUtils.pt2Px(3.0F), AdaptScreenUtils.pt2Px(7.0F)));
        binding.rvStoreTool.setAdapter(storeToolAdapter);
        buildToolMenu();

        // Observers are bound to the fragment's lifecycle, so the views update only while the
        // fragment is active.
        viewModel.getUserInfo().observe(this, this::bindUserInfo);
        viewModel.getMyInfo().observe(this, this::bindMyInfo);
        viewModel.getUnreadCount().observe(this, this::bindMessage);
        viewModel.getLastDeliveries().observe(this, this::bindNotices);
        viewModel.getShopQrCode().observe(this, this::bindShopQrcode);
        viewModel.getShopQrCodeBackground().observe(this, this::bindShopBackground);
        viewModel.getTrialFlag().observe(this, this::onTrialFlagChanged);
        viewModel.getInvitationProgress().observe(this, this::onInvitationChanged);
        viewModel.getAdvertising().observe(this, this::bindAdvertising);

        // Replaces the RecommendFragment in the container through this fragment's child fragment
        // manager on every initData call.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, RecommendFragment.newInstance(null))
                .commit();
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    public void resetUserViews() {
        binding.avatarImage.setImageResource(R.drawable.icon_head_portrait);
        binding.setUserInfo(null);
        binding.setMyInfo(null);
        binding.setMessage(null);
        binding.deliveryFlipper.setVisibility(View.GONE);
    }

    /**
     * Member header and privilege taps; the home privilege and both member views open the member
     * dialog, while sign and lottery open mini programs, all behind login.
     */
    public void memberSkip(View view) {
        int action = -1;
        switch (view.getId()) {
            case R.id.iv_member:
            case R.id.tv_member:
                action = actionMember;
                break;
            case R.id.iv_member_privileges_sign:
                action = actionSign;
                break;
            case R.id.iv_member_privileges_lottery:
                action = actionLottery;
                break;
            case R.id.iv_member_privileges_home:
                action = actionMember;
                break;
        }
        // When logged out, the login result later replays this action through onActivityResult.
        if (!ensureLogin(action)) {
            return;
        }
        navigate(action);
    }

    /**
     * Any successful result reloads the page, then reopens the entry whose action id served as the
     * request code; the personal-info entry only refreshes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refresh();
            // Returning from login started from the portrait or username stops here, so the
            // personal page is not opened right after login.
            if (requestCode == actionPersonal) return;
            navigate(requestCode);
        }
    }

    /**
     * Dispatches on the two request codes; the scan prompt silently does nothing when refused,
     * while a refused save shows a failure toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAPTURE_PERMISSION) {
            // The outcome is judged by the first entry of grantResults.
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(getContext(), CaptureActivity.class));
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qrcodeDialog.saveImage();
            } else {
                ToastUtils.showShort(getString(R.string.save_fail));
            }
        }
    }

    /**
     * Every return to the page reloads session-dependent data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears the scroll memory so the next scroll event passes the threshold check and
        // repaints the toolbar.
        if (lastScrollY > 0) lastScrollY = 0;
        refresh();
    }

    /**
     * Posted under this bus tag when the browsed store changes; only the trial check is rerun for
     * the new shop id.
     */
    @BusUtils.Bus(tag = "bus_tag_store_change")
    public void onStoreChange() {
        loadShopInfo();
    }

    /**
     * Views and requests that do not depend on login run first; a logged-out session clears user
     * views and stops before any user-id request.
     */
    public void refresh() {
        BusUtils.post("bus_tag_mine_refresh");
        binding.setTitle(TimeUtils.getGreeting());
        updateLoginState();
        buildMenu();
        viewModel.loadInvitationProgress();
        viewModel.loadAdvertising();
        // Without a user id there is nothing to request, so the views are reset instead of keeping
        // stale data.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            resetUserViews();
            return;
        }
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(UserSession.getUserId());
        viewModel.loadUserInfo(userIdRequest);
        viewModel.loadFunctionsCount(userIdRequest);
        viewModel.loadUnreadCount(userIdRequest);
        viewModel.loadLastDeliveries(userIdRequest);
        // The trial check rides along so the trial entry follows the current shop.
        loadShopInfo();
    }

    /**
     * Maps header, order, asset and auth views to action ids; only the settings icons skip the
     * login gate, and an unmatched view leaves action at -1, which navigate ignores.
     */
    public void skip(View view) {
        int action = -1;
        boolean needLogin = true;
        switch (view.getId()) {
            case R.id.iv_portrait:
            case R.id.tv_username:
                action = actionPersonal;
                break;
            case R.id.iv_settting:
            case R.id.iv_settting_black:
                action = actionSetting;
                needLogin = false;
                break;
            case R.id.cl_message:
            case R.id.cl_message_black:
                action = actionMessage;
                break;
            case R.id.tv_order_all:
                action = actionOrderAll;
                break;
            case R.id.layout_order_pay:
                action = actionOrderPay;
                break;
            case R.id.layout_order_take:
                action = actionOrderTake;
                break;
            case R.id.layout_order_recive:
                action = actionOrderReceive;
                break;
            case R.id.layout_order_return:
                action = actionOrderReturn;
                break;
            case R.id.layout_order_comment:
                action = actionOrderComment;
                break;
            case R.id.lay_favorite:
                action = actionFavorite;
                break;
            case R.id.lay_brow:
                action = actionBrowseHistory;
                break;
            case R.id.lay_coupon:
                action = actionCoupon;
                break;
            case R.id.layout_logistics:
                action = actionLogistics;
                break;
            case R.id.mineEmployeeVoucher:
                action = actionEmployeeVoucher;
                break;
            case R.id.authPhoneTv:
                action = actionSmsAuth;
                break;
        }
        // Both branches end in navigate; the login branch may defer it until the login result
        // returns.
        if (needLogin) {
            if (!ensureLogin(action)) {
                return;
            }
            navigate(action);
        } else {
            navigate(action);
        }
    }

    /**
     * 扫码店铺
     */
    public void startScan() {
        // Scans only with every permission in PERMISSIONS granted; otherwise it prompts, and the
        // grant resumes in onRequestPermissionsResult under REQUEST_CAPTURE_PERMISSION.
        if (hasPermissions()) {
            startActivity(new Intent(getContext(), CaptureActivity.class));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, REQUEST_CAPTURE_PERMISSION);
            }
        }
    }

    /**
     * 打开订单进度查询
     */
    public void openLatestLogistics() {
        // Opens the detail for the delivery the flipper is currently showing, passing an empty
        // string as the last argument.
        LastDeliveryResponse bean = binding.deliveryFlipper.getCurrent();
        startActivity(LogisticsDetailActivity
                .createIntentWithDefaultType(getContext(),
                        bean.getOrderId(), bean.getOrderItemId(), ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
