/*
 * Collects a name, phone, SMS code, region, street address and store for an old-for-new
 * registration, and submits it through OldForNewInfoMainModel. The arguments may carry an earlier
 * registration detail. While that detail is not yet loaded, onResume asks the view model for the
 * full record, and the LiveData observers set up in initData fill the form from it. Region and
 * store choices arrive later as BusUtils events. They overwrite the shared code and name fields
 * that submitRegister copies into the request. SMS sending runs through SendMessagePresenter,
 * whose callbacks start a 60-second countdown, and a non-null register response swaps the form for
 * a store contact panel.
 */
package com.talveren.greemall2.old_for_new.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.OldForNewNoSelfRegisterRequest;
import com.talveren.greemall2.bean.request.OldForNewNoSelfShopRegisterDetailRequest;
import com.talveren.greemall2.bean.request.OldForNewShopListRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.OldForNewNoSelfShopRegisterDetailResponse;
import com.talveren.greemall2.bean.response.OldForNewRegisterResponse;
import com.talveren.greemall2.bean.response.OldForNewShopResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentOldForNewNoSelfShopInfoRegisterBinding;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.old_for_new.dialog.OldForNewStoreSelectDialog;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewInfoMainModel;
import com.talveren.greemall2.utils.CaptchaCountDownTimer;
import com.talveren.greemall2.utils.ClipboardHelper;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;

import java.util.List;

/**
 * Implements the SendMessageView callbacks so that SendMessagePresenter can report captcha, SMS,
 * loading and error results back to this form.
 */
public class OldForNewInfoNoSelfRegisterFragment extends IBaseModelFragment<OldForNewInfoMainModel, FragmentOldForNewNoSelfShopInfoRegisterBinding> implements LoginContract.SendMessageView {

    /**
     * Created on the first successful SMS send and reused for later sends; onDestroy cancels it
     * and sets it back to null.
     */
    private CaptchaCountDownTimer countDownTimer;

    /**
     * Built once and reused. The picked address does not come back as a return value but as a
     * BusUtils event handled by onDeliveryChooseFinish or onLocationChooseFinish.
     */
    private AreaSelectDialog areaSelectDialog;

    /**
     * Region codes stay empty strings until a loaded detail or an address pick sets them, and
     * submitRegister sends whatever they hold.
     */
    private String areaCode = "", cityCode = "", provinceCode = "", townCode = "";

    /**
     * Region names paired with the codes above. Three of them also scope the store dialog when it
     * is first built.
     */
    private String provinceName = "", cityName = "", areaName = "", townName = "";

    /**
     * Captures the region names when it is constructed, so each address pick sets it to null and
     * the next showStoreSelect rebuilds it for the new region.
     */
    private OldForNewStoreSelectDialog storeSelectDialog;

    private OldForNewShopListRequest shopListRequest = new OldForNewShopListRequest();

    /**
     * Reused by onResume to request the full detail by speCode and user id.
     */
    private OldForNewNoSelfShopRegisterDetailRequest shopRegisterRequest = new OldForNewNoSelfShopRegisterDetailRequest();

    private AddressInfoBean selectedAddress;//用于选择省、市、区

    private List<OldForNewShopResponse.OldForNewShopBean> shopList;

    /**
     * Set by a store pick event or built from a loaded detail; validateInput refuses to submit
     * while it is null.
     */
    private OldForNewShopResponse.OldForNewShopBean selectedShop;

    /**
     * Starts as the detail from the arguments, which may be null, and is replaced by the fetched
     * detail in setRegisterDetail.
     */
    private OldForNewNoSelfShopRegisterDetailResponse registerDetail;

    /**
     * True when no arguments were given. When false and a detail exists, submitRegister adds the
     * detail's speCode, and the flag itself is passed on to viewModel.submitRegister.
     */
    private boolean isSave = true;

    /**
     * Stays false until a non-null detail arrives, so each onResume before then repeats the fetch.
     */
    private boolean detailLoaded;

    private SendMessagePresenter captchaPresenter;

    /**
     * Bundle keys written by newInstance and read back in initData.
     */
    private static final String KEY_REGISTER_DETAIL = "registerDetail";

    private static final String KEY_IS_SAVE = "isSave";

    private AddressInfoBean defaultAddress;

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.old_for_new_fragment_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitleBean(titleBean);
        // Arguments are read before the observers are set up, so registerDetail is already in
        // place when onResume checks it.
        if (null != getArguments()) {
            registerDetail = getArguments().getParcelable(KEY_REGISTER_DETAIL);
            isSave = getArguments().getBoolean(KEY_IS_SAVE);
        }
        binding.setFragment(this);
        // Lets the @BusUtils.Bus methods below receive address and store events; onDestroy undoes
        // this.
        BusUtils.register(this);
        captchaPresenter = new SendMessagePresenter(this);
        viewModel.getShopLiveData().observe(this, response -> handleShopPage(response));
        // OR-ing the underline flag into the existing flags keeps the text's other paint settings.
        binding.registerSuccessTipText.getPaint().setFlags(binding.registerSuccessTipText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewModel.getRegisterLiveData().observe(this, response -> showRegisterResult(response));
        viewModel.getNoSelfShopDetailLiveData().observe(this, response -> setRegisterDetail(response));
    }

    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with one toast. For
     * example, if both the name and the phone are empty, only the name message appears.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(binding.nameInput.getText().toString())) {
            ToastUtils.showShort("请输入用户名称");
            return false;
        }
        if (StringUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastUtils.showShort("请输入手机号码");
            return false;
        }
        if (StringUtils.isEmpty(binding.phoneCodeInput.getText().toString())) {
            ToastUtils.showShort("请输入手机验证码");
            return false;
        }
        if (StringUtils.isEmpty(binding.addressDetailInput.getText().toString())) {
            ToastUtils.showShort("请填写详细地址");
            return false;
        }
        // Text in the store field is not enough; a store must also have been picked or loaded so
        // that its id can be sent.
        if (StringUtils.isEmpty(binding.shopInput.getText().toString()) || null == selectedShop) {
            ToastUtils.showShort("请填写门店");
            return false;
        }
        if (!binding.consentCheck.isChecked()) {
            ToastUtils.showShort("请勾选以旧换新规则");
            return false;
        }
        return true;
    }

    private void fillFormFromDetail() {
        if (null == registerDetail) {
            return;
        }
        areaCode = registerDetail.getAreaCode();
        if (!StringUtils.isEmpty(registerDetail.getFullAddress())) {
            // Gets the region text by removing the street address from the full address. With a
            // full address of "Prov City Dist 5 Main St" and an address of "5 Main St", the region
            // input shows "Prov City Dist ".
            String location = registerDetail.getFullAddress().replace(registerDetail.getAddress(), "");
            binding.addressInput.setText(location);
        }
        binding.addressDetailInput.setText(registerDetail.getAddress());
        areaName = registerDetail.getAreaName();
        cityCode = registerDetail.getCityCode();
        cityName = registerDetail.getCityName();
        binding.phoneInput.setText(registerDetail.getMobile());
        provinceCode = registerDetail.getProvinceCode();
        provinceName = registerDetail.getProvinceName();
        // Builds a store holding only the id and name, which is all submitRegister reads from it.
        selectedShop = new OldForNewShopResponse.OldForNewShopBean();
        selectedShop.setShopId(registerDetail.getShopId());
        selectedShop.setShopName(registerDetail.getShopName());
        binding.shopInput.setText(selectedShop.getShopName());
        townCode = registerDetail.getTownCode();
        townName = registerDetail.getTownName();
        binding.nameInput.setText(registerDetail.getUserName());
    }

    private void handleShopPage(OldForNewShopResponse response) {
        // A null response or page leaves the earlier shopList unchanged.
        if (null == response || null == response.getStorePage()) {
            return;
        }
        shopList = response.getStorePage().getRecords();
    }

    @Override
    protected Class<OldForNewInfoMainModel> getViewModelClass() {
        return OldForNewInfoMainModel.class;
    }

    /**
     * detailResponse may be null for a new registration; isSave decides whether speCode is
     * attached on submit.
     */
    public static OldForNewInfoNoSelfRegisterFragment newInstance(OldForNewNoSelfShopRegisterDetailResponse detailResponse, boolean isSave) {
        Bundle arg = new Bundle();
        OldForNewInfoNoSelfRegisterFragment fragment = new OldForNewInfoNoSelfRegisterFragment();
        //用于获取详情回显
        arg.putParcelable(KEY_REGISTER_DETAIL, detailResponse);
        arg.putBoolean(KEY_IS_SAVE, isSave);
        fragment.setArguments(arg);
        return fragment;
    }

    private void setRegisterDetail(OldForNewNoSelfShopRegisterDetailResponse detailResponse) {
        // A null response is ignored, so detailLoaded stays false and the next onResume fetches
        // again.
        if (null != detailResponse) {
            this.registerDetail = detailResponse;
            detailLoaded = true;
            fillFormFromDetail();
        }
    }

    private void showRegisterResult(OldForNewRegisterResponse response) {
        // A non-null response shows the store panel and hides the form; a null one does the
        // reverse.
        binding.storeLayout.setVisibility(null != response ? View.VISIBLE : View.GONE);
        binding.noSelfRegisterLayout.setVisibility(null != response ? View.GONE : View.VISIBLE);
        if (null != response) {
            binding.storePhoneText.setText(response.getShopMobile());
            binding.newStoreName.setText(response.getShopName());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new_no_self_shop_info_register;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        // Requires the host activity to be an ISupportBaseActivity; any other host throws
        // ClassCastException here.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    public void copyPhoneNumber() {
        // Reads the phone number shown in the store panel after a successful registration.
        if (StringUtils.isEmpty(binding.storePhoneText.getText())) {
            ToastUtils.showShort("号码不存在，无法复制");
            return;
        }
        ClipboardHelper.copyText(binding.storePhoneText.getText());
        ToastUtils.showShort("复制信息成功");
    }

    @Override
    public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
        // After the server accepts the slider token, requests an SMS for the phone input with the
        // "OLD_FOR_NEW" scene; otherwise shows the server's message.
        if (response.isResult()) {
            captchaPresenter.sendMessage(null, binding.phoneInput.getText().toString(), "OLD_FOR_NEW");
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void sendCaptchaSuccess(SendMessageRequest request) {
        showToast(getString(R.string.login_captcha_send_success));
        // 60 * 1000 = 60000 ms, ticking once per 1000 ms, so the button counts down over 60 ticks.
        startCountDown(60 * 1000);
    }

    private void startCountDown(long startTime) {
        if (null == countDownTimer) {
            // Locks the button while ticking and restores the finish text and colour when the
            // countdown ends.
            countDownTimer = new CaptchaCountDownTimer(binding.confirmText, startTime, 1000).setFinishTextColor("#333333").setFinishText("获取手机验证码").setTickTextColor("#999999").setLockWhileTicking(true);
        }
        countDownTimer.start();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    /**
     * 打开以旧换新规则页面
     */
    public void openRuleWebView() {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.OLD_FOR_NEW_RULE_URL));
    }

    public void showAreaSelect() {
        if (null == areaSelectDialog) {
            areaSelectDialog = AreaSelectDialog.newInstance();
        }
        // The dialog does not return the picked address directly; onDeliveryChooseFinish receives
        // it and dismisses the dialog.
        areaSelectDialog.show(getChildFragmentManager(), null);
    }

    public void showStoreSelect() {
        if (null == storeSelectDialog) {
            storeSelectDialog = new OldForNewStoreSelectDialog(provinceName, cityName, areaName);
        }
        storeSelectDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void graphicCaptcha(int scene) {
        com.netease.nis.captcha.CaptchaListener captchaListener = new com.netease.nis.captcha.CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                // An empty token is ignored without a toast, leaving the user on the slider.
                if (!TextUtils.isEmpty(validate)) {
                    showToast("验证成功");
                    captchaPresenter.behaviorCaptcha(validate, binding.phoneInput.getText().toString());
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + message);
                showToast("验证出错，错误码:" + code + " 错误信息:" + message);
            }

            @Override
            public void onClose(Captcha.CloseType state) {
            }

            @Override
            public void onReady(){}

        };

        CaptchaConfiguration captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .debug(false)
                .listener(captchaListener)
                .build(getActivity());
        // The configuration must be initialised before validate() shows the slider.
        Captcha.getInstance().init(captchaConfig).validate();
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    public void sendCaptcha() {
        // The phone must be present and pass PhoneValidator before the presenter is asked to send
        // an SMS.
        if (StringUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!PhoneValidator.isValidMobile(binding.phoneInput.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        captchaPresenter.sendMessage(null, binding.phoneInput.getText().toString(), "OLD_FOR_NEW");
    }

    public void submitRegister(){
        if(!validateInput()) {
            return;
        }
        if (null == selectedShop){
            ToastUtils.showShort("门店数据异常");
            return;
        }
        OldForNewNoSelfRegisterRequest registerRequest = new OldForNewNoSelfRegisterRequest();
        registerRequest.setAreaCode(areaCode);
        registerRequest.setAddress(binding.addressDetailInput.getText().toString());
        registerRequest.setAreaName(areaName);
        registerRequest.setCaptcha(binding.phoneCodeInput.getText().toString());
        registerRequest.setCityCode(cityCode);
        registerRequest.setCityName(cityName);
        registerRequest.setMobile(binding.phoneInput.getText().toString());
        registerRequest.setProvinceCode(provinceCode);
        registerRequest.setProvinceName(provinceName);
        registerRequest.setShopId(selectedShop.getShopId());
        registerRequest.setShopName(selectedShop.getShopName());
        registerRequest.setTownCode(townCode);
        registerRequest.setTownName(townName);
        // The user id comes from the session, not from the form.
        registerRequest.setUserId(UserSession.getUserId());
        registerRequest.setUserName(binding.nameInput.getText().toString());
        // speCode is attached only when isSave is false and a detail exists; a new registration
        // leaves it unset.
        if (!isSave && null != registerDetail) {
            registerRequest.setSpeCode(registerDetail.getSpeCode());
        }
        viewModel.submitRegister(registerRequest,isSave);
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        if (null != addressInfoBean) {
            this.selectedAddress = addressInfoBean;
            provinceCode = addressInfoBean.getProvinceCode();
            cityCode = addressInfoBean.getCityCode();
            areaCode = addressInfoBean.getCountryCode();
            townCode = addressInfoBean.getTownCode();
            provinceName = addressInfoBean.getProvinceName();
            cityName = addressInfoBean.getCityName();
            areaName = addressInfoBean.getCountryName();
            townName = addressInfoBean.getTownName();
            // A null or empty address clears the region input instead of showing "null".
            binding.addressInput.setText(TextUtils.isEmpty(addressInfoBean.getAddress()) ? "" : addressInfoBean.getAddress());
            storeSelectDialog = null;
        }
        // Dismisses the area dialog even when no address was returned.
        if (null != areaSelectDialog) {
            areaSelectDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "location_address_pick_finish")
    public void onLocationChooseFinish(AddressInfoBean addressInfoBean) {
        if (null != addressInfoBean) {
            this.selectedAddress = addressInfoBean;
            provinceCode = addressInfoBean.getProvinceCode();
            cityCode = addressInfoBean.getCityCode();
            areaCode = addressInfoBean.getCountryCode();
            townCode = addressInfoBean.getTownCode();
            provinceName = addressInfoBean.getProvinceName();
            cityName = addressInfoBean.getCityName();
            areaName = addressInfoBean.getCountryName();
            townName = addressInfoBean.getTownName();
            binding.addressInput.setText(TextUtils.isEmpty(addressInfoBean.getAddress()) ? "" : addressInfoBean.getAddress());
            binding.addressDetailInput.setText(!TextUtils.isEmpty(addressInfoBean.getFullAddress()) ? addressInfoBean.getFullAddress() : "");
            storeSelectDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the full detail only when a detail came from the arguments and no fetched detail
        // has arrived yet.
        if (null != registerDetail && !detailLoaded) {
            shopRegisterRequest.setSpeCode(registerDetail.getSpeCode());
            shopRegisterRequest.setUserId(UserSession.getUserId());
            viewModel.fetchNoSelfShopDetail(shopRegisterRequest);
        }
    }

    @BusUtils.Bus(tag = "bus_tag_old_for_new_select_shop")
    public void onSelectShopItem(OldForNewShopResponse.OldForNewShopBean shopBean) {
        if (null != shopBean) {
            this.selectedShop = shopBean;
            binding.shopInput.setText(shopBean.getShopName());
        }
    }

}
