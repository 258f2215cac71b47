/*
 * Runs the screen for adding or editing a shipping address, and can also assign the saved address
 * to an order or save a trial address. initData reads the launching intent's extras, fills the
 * form from a passed or server-loaded address, and subscribes to the view model's LiveData
 * results. Button handlers check the form and send requests through AddressViewmodel; the results
 * come back through those observers, which decide whether to finish, return a result or go on to
 * order assignment. Region codes and names live in fields that the location and area pickers
 * update through event-bus callbacks. The custom tag row runs on three LiveData values (tag id,
 * mode and focus), whose observers restyle the input and the keyboard.
 */
package com.talveren.greemall2.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.AddTrailAddressRequest;
import com.talveren.greemall2.bean.request.AddressDetailRequest;
import com.talveren.greemall2.bean.request.ModifyAddressRequest;
import com.talveren.greemall2.bean.request.SettingOrderAddressRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.CheckOrderResponse;
import com.talveren.greemall2.bean.response.ModifyAddressResponse;
import com.talveren.greemall2.bean.response.SettingOrderAddressResponse;
import com.talveren.greemall2.bean.response.UpdateOrderAddressResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentAddressAddBinding;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.viewmodel.AddressViewmodel;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic arguments bind the base fragment to AddressViewmodel and to the generated binding for
 * fragment_address_add.
 */
public class AddOrModifyAddressFragment extends IBaseModelFragment<AddressViewmodel, FragmentAddressAddBinding> {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise the
     * answer to the location prompt.
     */
    static final int REQUEST_CODE_LOCATION = 0x1112;
    /**
     * Both permissions must be granted for hasLocationPermission to return true. The fine-location
     * permission is listed first, and it is the only result onRequestPermissionsResult reads.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * Region codes start as empty strings, not null, and both request types send them as they are.
     * They are set from a passed address, a loaded address or a picker event.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String countryCode = "";
    private String townCode = "";

    /**
     * Region names are filled only by the two picker callbacks, and only submitTrialAddress sends
     * them.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";
    private String townName = "";

    private AddressInfoBean selectedAddress;

    private AreaSelectDialog areaSelectDialog;

    /**
     * Address from the ADDRESS_DATA extra. When it is present, a successful save reloads the
     * address and hands it back to the caller as the activity result instead of just finishing.
     */
    private AddressInfoBean passedAddress;
    /**
     * True when no addressId extra was given. It is set once in initData and passed to
     * saveOrUpdateAddress to choose between add and update.
     */
    private boolean isNewAddress;
    private String addressId;
    /**
     * Order whose delivery address is set after a save when type is 2.
     */
    private String orderId;
    private String trailId;
    /**
     * Read from the hasAddress extra with a default of -1. Together with type 3, a value of 2
     * routes saving to the trial-address request.
     */
    private int hasAddress;
    private String modifyBy;
    /**
     * Intent extras that default to -1. Type 2 or 3 switches the title and button text, and type 2
     * also assigns the address to an order after saving. skipType 3 makes navigateToOrderList open
     * the order list.
     */
    private int type;
    private int skipType;
    /**
     * When true, a loaded address fills the form but leaves the region text empty, so the region
     * must be picked again.
     */
    private boolean isClearAddress;
    /**
     * Server copy loaded for editing, which isAddressChanged uses as its baseline. It is null for
     * a new address.
     */
    private AddressInfoBean originalAddress;

    /**
     * Modes kept in the view model's tag-mode LiveData. STATE_SELECT focuses the tag input and
     * opens the keyboard, and STATE_EDIT makes the input unfocusable and hides the keyboard, as
     * applied in onTagStateChanged.
     */
    private final int STATE_NONE = 0;
    private final int STATE_SELECT = 1;
    private final int STATE_EDIT = 2;

    /**
     * The arguments bundle stays empty, because initData reads every input from the host
     * activity's intent.
     */
    public static AddOrModifyAddressFragment newInstance() {
        Bundle args = new Bundle();

        AddOrModifyAddressFragment fragment = new AddOrModifyAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_add;
    }

    @Override
    protected Class<AddressViewmodel> getViewModelClass() {
        return AddressViewmodel.class;
    }

    /**
     * Asks the server for the user's orders that still lack an address. The answer arrives in
     * onCheckOrderResult through the unset-orders LiveData.
     */
    private void checkUnsetAddressOrders() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.queryUnsetAddressOrders(request);
    }

    private void submitTrialAddress() {
        // Checks name, phone, region and detail in that order and stops at the first empty one
        // with its own toast. It then builds the trial request with both the region codes and the
        // names, plus the trailId and modifyBy extras.
        AddTrailAddressRequest request = new AddTrailAddressRequest();
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_trial_comfirm_empty_name));
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_trial_comfirm_empty_mobile));
            return;
        }

        if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_trial_comfirm_empty_area));
            return;
        }

        if (TextUtils.isEmpty(binding.etArea.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_trial_comfirm_empty_address));
            return;
        }

        request.setUserId(UserSession.getUserId());
        request.setAddresseeName(binding.etName.getText().toString());
        request.setAddresseePhone(binding.etPhone.getText().toString());
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setDistrictCode(countryCode);
        request.setTownCode(townCode);
        request.setProvince(provinceName);
        request.setCity(cityName);
        request.setDistrict(countryName);
        request.setTown(townName);
        request.setAddresseeAddressDetail(binding.etArea.getText().toString());
        // -1 means no tag is chosen, so the tag id is left off the request.
        if (viewModel.getTagId().getValue() != -1) {
            request.setTagId(viewModel.getTagId().getValue());
        }

        // Tag 4 is the custom tag and the only one that needs a typed name. A blank or
        // whitespace-only name stops the save.
        if (viewModel.getTagId().getValue() == 4) {
            if (TextUtils.isEmpty(binding.etTag.getText().toString().trim())) {
                ToastUtils.showShort(getText(R.string.address_confirm_empty_tagName));
                return;
            }
            request.setTagName(binding.etTag.getText().toString().trim());
        }

        // The default flag is encoded as 1 when checked and 2 when unchecked, the same encoding
        // isAddressChanged compares against.
        request.setIsDefault(binding.btnAddressDefault.isChecked() ? 1 : 2);

        request.setId(trailId);
        request.setModifyBy(modifyBy);

        viewModel.saveTrialAddress(request);

    }

    public void navigateToOrderList() {
        if (skipType == 3) {
            startActivity(OrderListActivity.createIntent(getContext(), 0));
        }
    }

    /**
     * Returns true at the first field that differs from the loaded copy, and returns true at once
     * when nothing was loaded, so a new address always passes. For example, turning only the
     * default switch off reaches the last line, where an original isDefault of 1 is compared with
     * 2 and the result is true.
     */
    private boolean isAddressChanged() {
        if (originalAddress == null) {
            return true;
        }

        if (!StringUtils.equals(originalAddress.getContactPerson(), binding.etName.getText().toString())) {
            return true;
        }

        if (!StringUtils.equals(originalAddress.getContactPhone(), binding.etPhone.getText().toString())) {
            return true;
        }
        if (!StringUtils.equals(originalAddress.getAddress(), binding.tvAddress.getText().toString())) {
            return true;
        }
        if (!StringUtils.equals(originalAddress.getFullAddress(), binding.etArea.getText().toString())) {
            return true;
        }

        // An empty tag input is not compared, so clearing the custom name alone does not count as
        // a change.
        String tagName = binding.etTag.getText().toString();
        if (!StringUtils.isEmpty(tagName)) {
            if (!StringUtils.equals(originalAddress.getTagName(), tagName)) {
                return true;
            }
        }

        // Compares tag ids only when the view model holds a tag value.
        if (viewModel != null && viewModel.getTagId() != null && viewModel.getTagId().getValue() != null) {
            if (originalAddress.getTagId() != viewModel.getTagId().getValue()) {
                return true;
            }
        }

        return originalAddress.getIsDefault() != (binding.btnAddressDefault.isChecked() ? 1 : 2);

    }

    /**
     * The &= combines the checks, so a single denied permission makes the result false.
     */
    private boolean hasLocationPermission() {
        boolean hasPermissions = true;
        for (String permission : LOCATION_PERMISSIONS) {
            hasPermissions &= ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermissions;
    }

    @Override
    public void initData() {
        // Every extra comes from the host activity's intent. The int extras default to -1 and
        // isClearAddress defaults to false when absent.
        trailId = getActivity().getIntent().getStringExtra("trailId");
        modifyBy = getActivity().getIntent().getStringExtra("modifyBy");
        hasAddress = getActivity().getIntent().getIntExtra("hasAddress", -1);
        orderId = getActivity().getIntent().getStringExtra("orderId");
        addressId = getActivity().getIntent().getStringExtra("addressId");
        // An empty or missing addressId means a new address is being added; otherwise the detail
        // is fetched further down.
        isNewAddress = TextUtils.isEmpty(addressId);
        isClearAddress = getActivity().getIntent().getBooleanExtra("isClearAddress", false);
        type = getActivity().getIntent().getIntExtra("type", -1);
        skipType = getActivity().getIntent().getIntExtra("skipType", -1);
        passedAddress = getActivity().getIntent().getParcelableExtra("ADDRESS_DATA");
        // Only the codes are copied here; the names stay empty until a picker callback fills them.
        if (passedAddress != null) {
            this.selectedAddress = passedAddress;
            this.provinceCode = passedAddress.getProvinceCode();
            this.cityCode = passedAddress.getCityCode();
            this.countryCode = passedAddress.getCountryCode();
            this.townCode = passedAddress.getTownCode();
        }

        TitleBean titleBean = new TitleBean();
        // Types 2 and 3 use the address-setting title and the other submit label. For any other
        // type the title depends on whether an address is being added or edited.
        if (this.type == 2 || this.type == 3) {
            titleBean.setTitleName(getString(R.string.address_setting));
            binding.btnSubmit.setText(getString(R.string.address_update2));
        } else {
            titleBean.setTitleName(getString(TextUtils.isEmpty(addressId) ? R.string.address_add : R.string.address_edit_title));
        }
        titleBean.setShowLine(false);
        // The title's back button goes through onBackPressed so the order-list rule applies.
        titleBean.setOnBackCallBack(() -> onBackPressed());
        binding.setTitle(titleBean);

        binding.setFragment(this);
        viewModel.getTagMode().setValue(STATE_NONE);
        viewModel.getTagFocused().setValue(false);

        //昵称限制输入中文、英文、数字、"*"、"_" "，" "!"、"！"、"，"、"-"、" "(空格)，字数限制，最多15个字，汉字算一个字，包含以上字符的只要有返回空字符
        binding.etName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // An empty source is a deletion, and returning an empty string lets it through
            // unchanged.
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            // Builds the text as it would read after this edit, so the pattern checks the whole
            // result, not just the typed piece. The result must be 0 to 15 characters, and each
            // CJK ideograph counts as one. For example, with 14 characters already present,
            // pasting two more gives 16 and the whole paste is rejected; returning source accepts it
            // unchanged.
            String destStr = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
            return destStr.matches("^[\\u4E00-\\u9FFFA-Za-z0-9*_,!\\！\\，\\- ]{0,15}$") ? source : "";
        }});

        // Tapping the region field opens the area picker.
        binding.tvAddress.setOnClickListener((view) -> showAreaSelectDialog(view));

        binding.etTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The last count is the number of characters this change inserts. Typing therefore
                // shows the pressed icon, and a pure deletion shows the normal one even when some
                // text remains.
                if (i2 > 0) {
                    binding.btnSubmitMap.setImageResource(R.mipmap.icon_select_press);
                } else {
                    binding.btnSubmitMap.setImageResource(R.mipmap.icon_select_normal);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // For an existing address, shows the tag row and starts loading the detail. LiveData hands
        // the result to onAddressLoaded once the observer below is attached.
        if (!TextUtils.isEmpty(addressId)) {
            binding.layoutTag.setVisibility(View.VISIBLE);
            requestAddressDetail();
        }

        // Resets the tag id to -1 (no tag) and the mode to none before the observers attach, so
        // the first values delivered draw an empty tag row.
        viewModel.getTagId().setValue(-1);
        viewModel.getTagMode().setValue(STATE_NONE);

        viewModel.getAddressDetail().observe(this, this::onAddressLoaded);
        viewModel.getTagId().observe(this, this::onTagChanged);
        viewModel.getTagMode().observe(this, this::onTagStateChanged);
        viewModel.getTagFocused().observe(this, this::onTagEditableChanged);

        viewModel.getSaveAddressResult().observe(this, this::onModifyAddressResult);
        viewModel.getChangeDeliveryResult().observe(this, this::onUpdateOrderAddressResult);
        // After setOrderAddress succeeds and the address really changed, type 2 goes on to check
        // for more orders that lack an address.
        viewModel.getBatchDeliveryResult().observe(this, new Observer<SettingOrderAddressResponse>() {
            @Override
            public void onChanged(SettingOrderAddressResponse settingOrderAddressResponse) {
                if (settingOrderAddressResponse != null) {
                    if (settingOrderAddressResponse.isChangeAddress() && type == 2) {
                        checkUnsetAddressOrders();
                    }
                }
            }
        });
        viewModel.getDeleteResult().observe(this, this::onSaveSuccess);
        viewModel.getUnsetAddressOrders().observe(this, this::onCheckOrderResult);

        // Shows the passed address's region text; its codes were copied earlier.
        if (passedAddress != null) {
            binding.tvAddress.setText(passedAddress.getAddress());
        }

    }

    /**
     * An empty next order id means no order is left without an address: the code shows success,
     * posts a sticky order-list refresh, may open the order list, and finishes. Otherwise the user
     * is offered that order.
     */
    private void onCheckOrderResult(CheckOrderResponse checkOrderResponse) {
        if (checkOrderResponse != null) {
            String nextOrderId = checkOrderResponse.getOrderId();
            if (TextUtils.isEmpty(nextOrderId)) {
                ToastUtils.showShort(getText(R.string.set_address_success));
                BusUtils.postSticky("bus_tag_order_list_refresh");
                navigateToOrderList();
                getActivity().finish();
            } else {
                showSetOrderSuccessDialog(nextOrderId);
            }
        }
    }

    /**
     * The confirm button runs deleteAddress and the cancel button does nothing. The delete result
     * comes back through its LiveData to onSaveSuccess, which finishes the activity.
     */
    public void showDeleteConfirmDialog() {
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", getContext().getString(R.string.address_del_confirm),
                        getContext().getString(R.string.cancel), getContext().getString(R.string.ok),
                        () -> {
                            deleteAddress();
                        }, () -> {

                        }, false, R.layout.dialog_del_confirm)
                .show();

    }

    /**
     * Shared click handler for the save and location buttons. Saving is refused with a toast when
     * isAddressChanged finds no difference.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (!isAddressChanged()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.address_chang_same));
                    return;
                }
                // Type 3 with hasAddress 2 saves a trial address; every other case uses the
                // regular add or update request.
                if (this.type == 3
                        && hasAddress == 2) {
                    submitTrialAddress();
                } else {
                    submitModifyAddress();
                }
                // Posted after either submit method returns, including when that method's
                // validation stopped early.
                BusUtils.post("bus_tag_destroy_after_sale_detail");
                break;
            case R.id.iv_local:
                onLocationClick();
                break;
        }

    }

    /**
     * Type 2 with skipType 3 opens the order list before finishing, and navigateToOrderList checks
     * skipType again.
     */
    private void onBackPressed() {
        if (type == 2 && skipType == 3) {
            navigateToOrderList();
        }
        getActivity().finish();
    }

    public void onLocationClick() {

        // Without both permissions, a prompt is shown on API 23 and above, where runtime
        // permissions exist; below that no request is made here.
        if (!hasLocationPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
            }
        } else {
            Intent intent = LocationAddressActivity.newIntent(getActivity());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, for fine location, is read. A denial or an empty result
        // array leads to the settings dialog.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                Intent intent = LocationAddressActivity.newIntent(getActivity());
                startActivity(intent);
            } else {
                LogUtils.d("没有权限");

                showLocationServiceDialog();
            }
        }
    }

    private void showLocationServiceDialog() {

        // The confirm button opens the system location settings, and the cancel button only closes
        // the dialog.
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm(getContext().getString(R.string.address_no_location_server),
                        getContext().getString(R.string.address_no_location_authorization),
                        getContext().getString(R.string.cancel), getContext().getString(R.string.address_go_setting),
                        () -> {
                            openLocationSettings();
                        }, () -> {

                        }, false, R.layout.dialog_go_setting)
                .show();

    }

    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }


    /**
     * 提交修改地址
     */
    public void submitModifyAddress() {

        // Sets the id only for an existing address, then checks the trimmed name, phone, region
        // and detail in that order, stopping at the first empty one. Unlike the trial path, it
        // sends only the region codes and the region text, not the separate names.
        ModifyAddressRequest request = new ModifyAddressRequest();

        if (!TextUtils.isEmpty(addressId)) {
            request.setId(addressId);
        }

        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.showShort(getText(R.string.add_name_hint));
            return;
        }

        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_comfirm_empty_mobile));
            return;
        }

        if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_comfirm_empty_area));
            return;
        }

        if (TextUtils.isEmpty(binding.etArea.getText().toString())) {
            ToastUtils.showShort(getText(R.string.address_comfirm_empty_address));
            return;
        }

        request.setUserId(UserSession.getUserId());
        request.setContactPerson(binding.etName.getText().toString());
        request.setContactPhone(binding.etPhone.getText().toString());
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setCountryCode(countryCode);
        request.setTownCode(townCode);
        request.setAddress(binding.tvAddress.getText().toString());
        request.setDetailAddress(binding.etArea.getText().toString());

        LiveData<Integer> liveData = this.viewModel.getTagId();
        // A null or -1 value means no tag, so none is sent.
        if (liveData.getValue() != null && liveData.getValue() != -1) {
            request.setTagId(liveData.getValue());
        }
        // Custom tag 4 needs a non-blank name, or the save stops with a toast.
        if (liveData.getValue() == 4) {
            if (TextUtils.isEmpty(binding.etTag.getText().toString().trim())) {
                ToastUtils.showShort(getText(R.string.address_confirm_empty_tagName));
                return;
            }
            request.setTagName(binding.etTag.getText().toString().trim());
        }

        request.setIsDefault(binding.btnAddressDefault.isChecked() ? 1 : 2);
        // isNewAddress chooses add or update, and the response arrives in onModifyAddressResult.
        this.viewModel.saveOrUpdateAddress(request, isNewAddress);
    }


    private void deleteAddress() {
        // Sends the current addressId with the user id. The view model's delete result reaches
        // onSaveSuccess.
        AddressDetailRequest request = new AddressDetailRequest();
        request.setId(addressId);
        request.setUserId(UserSession.getUserId());
        this.viewModel.deleteAddress(request);
    }

    /**
     * Called at start for an existing address, and again after a save when an address was passed
     * in. The result goes to onAddressLoaded.
     */
    public void requestAddressDetail() {
        AddressDetailRequest request = new AddressDetailRequest();
        request.setId(addressId);
        request.setUserId(UserSession.getUserId());
        this.viewModel.loadAddressDetail(request);
    }

    private void showAreaSelectDialog(View view) {

        // Creates the picker once and reuses it. onDeliveryChooseFinish dismisses it after a pick.
        if (areaSelectDialog == null) {
            areaSelectDialog = AreaSelectDialog.newInstance();
        }

        areaSelectDialog.show(getChildFragmentManager(), null);

    }

    /**
     * Assigns addressId, which onModifyAddressResult took from the save response, to the single
     * order from the intent. The batch-delivery observer in initData handles the response.
     */
    public void setOrderAddress() {

        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        SettingOrderAddressRequest request = new SettingOrderAddressRequest();
        request.setAddressId(addressId);
        request.setUserId(UserSession.getUserId());
        request.setOrderIds(orderIds);
        viewModel.batchChangeDeliveryAddress(request);
    }

    private void showSetOrderSuccessDialog(String nextOrderId) {
        // Tapping outside does not close the dialog, so the user must choose. The confirm button
        // opens the next order, and the cancel button leaves for the order list.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm(getText(R.string.address_update_set_success), getText(R.string.address_set_order)
                        , getContext().getString(R.string.address_set_laster)
                        , getContext().getString(R.string.address_set_immediately)
                        , () -> {
                            onSetOrderSuccessDetail(nextOrderId);
                        }, () -> {
                            onSetOrderSuccessLater();
                        }, false, R.layout.dialog_set_address_confirm).show();
    }

    /**
     * 立即查看
     *
     * @param nextOrderId
     */
    private void onSetOrderSuccessDetail(String nextOrderId) {
        // Opens the order's detail screen, then closes this one.
        goToOrderDetail(nextOrderId);
        getActivity().finish();
    }

    /**
     * 待会再说
     */
    private void onSetOrderSuccessLater() {
        // The order list opens only when skipType is 3.
        navigateToOrderList();
        getActivity().finish();
    }

    private void goToOrderDetail(String nextOrderId) {
        Intent intent = OrderDetailsActivity.newIntent(getContext(), nextOrderId);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the location and area pick events. It pairs with the unregister in
        // onDestroy, and onHiddenChanged toggles it.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving pick events and starts again when shown.
        if (hidden) {
            BusUtils.unregister(this);
        } else {
            BusUtils.register(this);
        }
    }

    @BusUtils.Bus(tag = "location_address_pick_finish")
    public void onLocationChooseFinish(AddressInfoBean addressInfoBean) {

        if (addressInfoBean != null) {
            this.selectedAddress = addressInfoBean;
            this.provinceCode = addressInfoBean.getProvinceCode();
            this.cityCode = addressInfoBean.getCityCode();
            this.countryCode = addressInfoBean.getCountryCode();
            this.townCode = addressInfoBean.getTownCode();

            this.provinceName = addressInfoBean.getProvinceName();
            this.cityName = addressInfoBean.getCityName();
            this.countryName = addressInfoBean.getCountryName();
            this.townName = addressInfoBean.getTownName();

            binding.tvAddress.setText(TextUtils.isEmpty(addressInfoBean.getAddress()) ? "" : addressInfoBean.getAddress());
            if (!TextUtils.isEmpty(addressInfoBean.getFullAddress())) {
                // replaceFirst treats the region text as a regular expression and removes only the
                // first match.
                String fullAddress = addressInfoBean.getFullAddress().replaceFirst(binding.tvAddress.getText().toString().trim(), "");
                binding.etArea.setText(!TextUtils.isEmpty(fullAddress) ? fullAddress : "");
            } else {
                binding.etArea.setText(!TextUtils.isEmpty(addressInfoBean.getFullAddress()) ? addressInfoBean.getDetailAddress() : "");
            }
        }
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        // Makes the same field updates as a location pick but leaves the detail field alone. The
        // area dialog is dismissed even when the event carries null.
        if (addressInfoBean != null) {
            this.selectedAddress = addressInfoBean;
            this.provinceCode = addressInfoBean.getProvinceCode();
            this.cityCode = addressInfoBean.getCityCode();
            this.countryCode = addressInfoBean.getCountryCode();
            this.townCode = addressInfoBean.getTownCode();

            this.provinceName = addressInfoBean.getProvinceName();
            this.cityName = addressInfoBean.getCityName();
            this.countryName = addressInfoBean.getCountryName();
            this.townName = addressInfoBean.getTownName();

            binding.tvAddress.setText(TextUtils.isEmpty(addressInfoBean.getAddress()) ? "" : addressInfoBean.getAddress());
        }
        if (areaSelectDialog != null) {
            areaSelectDialog.dismiss();
        }
    }

    private void onAddressLoaded(AddressInfoBean addressInfoBean) {
        // Stores the loaded copy as the change baseline, even when it is null.
        this.originalAddress = addressInfoBean;

        if (addressInfoBean != null) {
            // With a passed address, this reload follows a save, so the result is handed back
            // instead of filling the form.
            if (passedAddress != null) {
                returnAddressResult(addressInfoBean);
            } else {
                this.provinceCode = addressInfoBean.getProvinceCode();
                this.cityCode = addressInfoBean.getCityCode();
                this.countryCode = addressInfoBean.getCountryCode();
                this.townCode = addressInfoBean.getTownCode();
                binding.setAddressInfo(addressInfoBean);

                // Keeps the region text empty so the user must pick again, although the codes are
                // still copied above.
                if (isClearAddress) {
                    binding.tvAddress.setText("");
                } else {
                    binding.tvAddress.setText(addressInfoBean.getAddress());
                }

                // Setting the tag id triggers onTagChanged. A custom tag 4 also switches the row
                // to edit mode with focus and fills in its name.
                viewModel.getTagId().setValue(addressInfoBean.getTagId());
                binding.btnAddressDefault.setChecked(addressInfoBean.getIsDefault() == 1);
                if (addressInfoBean.getTagId() == 4) {
                    viewModel.getTagMode().setValue(STATE_EDIT);
                    viewModel.getTagFocused().setValue(true);
                    binding.etTag.setText(addressInfoBean.getTagName());
                    binding.btnSubmitMap.setImageResource(R.mipmap.icon_edit_press);
                }
            }

        }

    }

    private void returnAddressResult(AddressInfoBean addressInfoBean) {
        if (passedAddress != null) {
            // Returns the freshly loaded address under the same ADDRESS_DATA key it came in with,
            // and closes the screen with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("ADDRESS_DATA", addressInfoBean);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void onModifyAddressResult(ModifyAddressResponse response) {
        // Only a response that carries an id counts as success. That id replaces addressId, so
        // setOrderAddress and requestAddressDetail work on the saved address.
        if (response != null && response.getId() != null) {
            addressId = response.getId();
            if (this.type == 2 && !TextUtils.isEmpty(orderId)) {
                setOrderAddress();
            } else if (passedAddress != null) {
                requestAddressDetail();
            } else {
                getActivity().finish();
            }
        }
    }

    private void onUpdateOrderAddressResult(UpdateOrderAddressResponse response) {
        if (response != null) {
            // Same follow-up as the batch observer: when the address changed and type is 2, the
            // code checks for more orders.
            if (response.isIsChangeAddress() && type == 2) {
                checkUnsetAddressOrders();
            }
        }
    }

    private void onSaveSuccess(BaseSuccessResponse response) {
        // Any non-null delete response finishes the activity.
        if (response != null) {
            getActivity().finish();
        }
    }

    public void tag(View view) {
        // Tag buttons set the tag id plus the mode and focus LiveData, whose observers restyle the
        // row. Preset tags switch an open custom row to edit mode and drop focus. The add button
        // opens the row in select mode, but only from none. The OK button toggles between select
        // and edit, turning focus on when it enters edit.
        switch (view.getId()) {
            case R.id.tv_tag_home:
                viewModel.getTagId().setValue(1);//1是家 2是公司 3是学校 4自定义

                if (viewModel.getTagMode().getValue() != STATE_NONE) {
                    viewModel.getTagMode().setValue(STATE_EDIT);
                }
                viewModel.getTagFocused().setValue(false);

                break;
            case R.id.tv_tag_company:
                viewModel.getTagId().setValue(2);//1是家 2是公司 3是学校 4自定义
                if (viewModel.getTagMode().getValue() != STATE_NONE) {
                    viewModel.getTagMode().setValue(STATE_EDIT);
                }

                viewModel.getTagFocused().setValue(false);

                break;
            case R.id.tv_tag_school:
                viewModel.getTagId().setValue(3);//1是家 2是公司 3是学校 4自定义
                if (viewModel.getTagMode().getValue() != STATE_NONE) {
                    viewModel.getTagMode().setValue(STATE_EDIT);
                }

                viewModel.getTagFocused().setValue(false);
                break;
            case R.id.layout_add:
                viewModel.getTagId().setValue(4);//1是家 2是公司 3是学校 4自定义
                if (viewModel.getTagMode().getValue() == STATE_NONE) {
                    viewModel.getTagMode().setValue(STATE_SELECT);
                    viewModel.getTagFocused().setValue(false);
                }
                break;
            case R.id.et_tag_input:
                viewModel.getTagId().setValue(4);//1是家 2是公司 3是学校 4自定义
                // Each tap on the input flips its focus flag.
                viewModel.getTagFocused().setValue(!viewModel.getTagFocused().getValue());
                viewModel.getTagMode().setValue(STATE_EDIT);
                break;
            case R.id.btn_tag_ok:
                viewModel.getTagId().setValue(4);//1是家 2是公司 3是学校 4自定义
                if (viewModel.getTagMode().getValue() == STATE_SELECT) {
                    viewModel.getTagMode().setValue(STATE_EDIT);
                    viewModel.getTagFocused().setValue(true);
                } else if (viewModel.getTagMode().getValue() == STATE_EDIT) {
                    viewModel.getTagMode().setValue(STATE_SELECT);
                    viewModel.getTagFocused().setValue(false);
                }
                break;
        }
    }


    private void onTagChanged(Integer tagId) {
        // Passes the current tag id to the binding for the tag row.
        binding.setTagType(tagId);
    }

    private void onTagStateChanged(Integer state) {
        // Select mode makes the input focusable, focuses it and forces the keyboard open. Edit
        // mode makes it unfocusable and hides the keyboard, and the icon shows whether the focus
        // flag is set.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        binding.setMode(state);
        if (state == STATE_SELECT) {
            if (!TextUtils.isEmpty(binding.etTag.getText().toString())) {
                binding.btnSubmitMap.setImageResource(R.mipmap.icon_select_press);
            } else {
                binding.btnSubmitMap.setImageResource(R.mipmap.icon_select_normal);
            }
            binding.etTag.setBackgroundResource(R.color.fff);
            binding.etTag.setFocusable(true);
            binding.etTag.setFocusableInTouchMode(true);
            binding.etTag.requestFocus();
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(binding.etTag, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        } else if (state == STATE_EDIT) {
            binding.btnSubmitMap.setImageResource(viewModel.getTagFocused().getValue() ? R.mipmap.icon_edit_press : R.mipmap.icon_edit_normal);
            binding.etTag.setFocusable(false);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(binding.etTag.getWindowToken(), 0);
            }
        }
    }

    private void onTagEditableChanged(Boolean editable) {
        // Focus styling applies only in edit mode; in any other mode the icon and the white
        // background stay fixed.
        binding.setHasFocus(editable);
        if (viewModel.getTagMode().getValue() == STATE_EDIT) {
            binding.btnSubmitMap.setImageResource(editable ? R.mipmap.icon_edit_press : R.mipmap.icon_edit_normal);
            binding.etTag.setBackgroundResource(editable ? R.drawable.gray_half_round_20dp_focused_bg : R.drawable.gray_half_round_20dp_bg);
        } else {
            binding.btnSubmitMap.setImageResource(R.mipmap.icon_select_press);
            binding.etTag.setBackgroundResource(R.color.fff);
        }
    }


}
