/*
 * Shows and submits an enterprise purchase form for one product. onCreate reads skuId, shopId and
 * businessType from the arguments that newInstance builds, and it creates the presenter. initData
 * marks the required labels and wires up the quantity field, the keyboard listener and the clicks.
 * lazyLoad asks the presenter for saved info on the sku; if that arrives, getDataSuccess fills the
 * form and switches it into update mode. commit checks the fields and builds a
 * ProUpdateBusinessRequest from the form plus provinceCode and cityCode, which come from
 * getDataSuccess or setAddressInfo, then hands it to the presenter. Close and address-picker
 * requests leave through BusUtils posts.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.request.ProUpdateBusinessRequest;
import com.talveren.greemall2.bean.response.ProGetBusinessResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.databinding.ProFragmentBusinessBinding;
import com.talveren.greemall2.productdetail.bean.ProBusinessAddressInfo;
import com.talveren.greemall2.productdetail.mvp.ProBusinessPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.view.dialog.ProCustomerTypeDialog;

/**
 * 商品详情 - 企业采购
 */
public class ProBusinessFragment extends IBaseFragment<ProFragmentBusinessBinding> implements ProDetailContract.ProBusiness, View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
     * constants.
     */
    private static final String SKU_ID = "skuId";
    private static final String SHOP_ID = "shopId";
    private static final String BUSINESS_TYPE = "businessType";

    /**
     * Created in onCreate; lazyLoad and commit both go through it, and commit also reads the
     * record id from it.
     */
    private ProBusinessPresenter presenter;

    private String skuId;
    private String shopId;
    /**
     * Set only by getDataSuccess or setAddressInfo; commit sends whatever is here, including null
     * if neither has run.
     */
    private String provinceCode;
    private String cityCode;

    /**
     * When true, llProjectInfo is hidden, the customer type and the architectural nature become
     * optional, the project fields are left out of the request, and cooperation type 20 is sent
     * instead of 10.
     */
    private boolean businessType;
    /**
     * Only getDataSuccess sets this. It goes to commitOrUpdateBusiness with the request.
     */
    private boolean isUpdate;           //是否是修改进入

    /**
     * Built on the first showCustomerTypeDialog call and reused after that, so its listener is
     * attached only once.
     */
    private ProCustomerTypeDialog customerTypeDialog;

    @Override
    public void onDestroyView() {
        // Removes the soft-input listener that initData registered on the same activity.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    @Override
    protected void lazyLoad() {
        // Requests any earlier submission for this sku; a successful result is delivered to
        // getDataSuccess.
        presenter.getBusinessInfo(skuId);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initData() {
        if (businessType) {//隐藏项目信息
            binding.llProjectInfo.setVisibility(View.GONE);
        }
        //必填项标签前加*号
        setRequiredLabel(binding.tvRealNameTitle);
        setRequiredLabel(binding.tvPhoneTitle);
        setRequiredLabel(binding.tvUserTypeTitle);
        setRequiredLabel(binding.tvProjectAddressTitle);
        setRequiredLabel(binding.tvArchitecturalNatureTitle);
        setRequiredLabel(binding.tvBuyNumTitle);
        //添加数量的监听
        binding.etBuyNum.setOnFocusChangeListener((v, hasFocus) -> onBuyNumFocusChange(v, hasFocus));
        // When the keyboard closes, onKeyboardChanged pulls focus off the quantity field, which
        // runs the focus-loss reset above.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> onKeyboardChanged(height));
        binding.etBuyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips one leading zero per pass: "05" becomes "5" and a lone "0" becomes "".
                // setText calls this watcher again, so "007" goes to "07" and then to "7".
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim().length() > 1) {
                        binding.etBuyNum.setText(s.subSequence(1, s.length()));
                    } else {
                        binding.etBuyNum.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as the lower bound. At 1 or below only ivAddNum is enabled, at 999999
                // or above only ivAddSub, and anything between (for example "5") enables both. The text
                // must parse as an int.
                if (TextUtils.isEmpty(s) || Integer.parseInt(s.toString()) <= 1) {
                    binding.ivAddSub.setEnabled(false);
                    binding.ivAddNum.setEnabled(true);
                } else if (Integer.parseInt(s.toString()) >= 999999) {
                    binding.ivAddSub.setEnabled(true);
                    binding.ivAddNum.setEnabled(false);
                } else {
                    binding.ivAddNum.setEnabled(true);
                    binding.ivAddSub.setEnabled(true);
                }
            }
        });
        //点击事件
        binding.ivAddNum.setOnClickListener(this);
        binding.ivAddSub.setOnClickListener(this);
        binding.tvProjectAddress.setOnClickListener(this);
        binding.tvUserType.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    /**
     * 显示toast
     *
     * @param str
     */
    @Override
    public void showHint(String str) {
        showToast(str);
    }

    /**
     * 显示加载框
     */
    @Override
    public void showPb() {
        showLoading();
    }

    /**
     * 填充采购信息
     *
     * @param response
     */
    @Override
    public void getDataSuccess(ProGetBusinessResponse response) {
        // Saved data means a record already exists, so commit will pass true and the button shows
        // the update label.
        isUpdate = true;
        binding.btnCommit.setText(R.string.pro_detail_update_business_info);
        //填充界面
        if (!TextUtils.isEmpty(response.getBuyNum()) && Integer.parseInt(response.getBuyNum()) > 1) {
            binding.etBuyNum.setText(response.getBuyNum());
        } else {
            binding.etBuyNum.setText("1");
        }
        binding.etRealName.setText(response.getRealName());
        binding.etPhoneNumber.setText(response.getPhoneNumber());
        // A value of 2 selects the second entry with tag 2, and any other non-null value selects
        // the first with tag 1. A null leaves both text and tag as they are, so commit may read a
        // null tag.
        if (response.getCustomerNature() != null) {
            String userType;
            if (response.getCustomerNature().intValue() == 2) {
                userType = UnusualConstant.PRO_BUSINESS_USER_TYPE_LIST[1];
                binding.tvUserType.setTag(2);
            } else {
                userType = UnusualConstant.PRO_BUSINESS_USER_TYPE_LIST[0];
                binding.tvUserType.setTag(1);
            }
            binding.tvUserType.setText(userType);
        }
        binding.etProjectName.setText(response.getProjectName());
        // The names are joined with no separator, and Java string concatenation turns a null part
        // into the text "null".
        String provinceCityName = response.getProvinceName() + response.getCityName();
        binding.tvProjectAddress.setText(provinceCityName);
        provinceCode = response.getProvinceCode();
        cityCode = response.getCityCode();
        binding.etArchitecturalNature.setText(response.getArchitecturalNature());
        binding.etAddress.setText(response.getAddress());
        binding.etRemark.setText(response.getRemark());
    }

    /**
     * 设置详细地址
     *
     * @param info
     */
    public void setAddressInfo(ProBusinessAddressInfo info) {
        // Called from outside with the picker result; it replaces both codes and the shown
        // address, overriding what getDataSuccess filled in.
        provinceCode = info.getProvinceCode();
        cityCode = info.getCityCode();
        binding.tvProjectAddress.setText(info.getAddress());
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The close request goes out on the bus; this fragment does not close itself.
                BusUtils.post("pro_detail_business_close");
                break;
            case R.id.iv_add_sub:
                // 0 means subtract and 1 means add, as changeBuyNum expects.
                changeBuyNum(0);
                break;
            case R.id.iv_add_num:
                changeBuyNum(1);
                break;
            case R.id.tv_user_type:
                showCustomerTypeDialog();
                break;
            case R.id.tv_project_address://跳转到选择省市区
                // The province and city picker is opened by whoever handles this bus tag, and
                // setAddressInfo receives the result.
                BusUtils.post("pro_detail_business_dialog_jump", 1);
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 读取参数并创建presenter
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skuId = this.getArguments().getString(SKU_ID);
        shopId = this.getArguments().getString(SHOP_ID);
        businessType = this.getArguments().getBoolean(BUSINESS_TYPE, false);
        presenter = new ProBusinessPresenter(this);
    }

    /**
     * 修改购买数量
     *
     * @param operate 0：减法，其他：加法
     */
    private void changeBuyNum(int operate) {
        // Empty text counts as 1, so "+" on an empty field gives 2 and "-" gives 0. No bound is
        // applied here; the watcher disables ivAddSub at 1 or below and ivAddNum at 999999 or
        // above once the new text is set.
        KeyboardUtils.hideSoftInput(binding.etBuyNum);
        int num = 1;
        if (!TextUtils.isEmpty(binding.etBuyNum.getText())) {
            num = Integer.parseInt(binding.etBuyNum.getText().toString());
        }
        if (operate == 0) {
            num--;
        } else {
            num++;
        }
        binding.etBuyNum.setText(String.valueOf(num));
    }

    /**
     * 选择用户类型
     *
     * @param userType
     * @param index
     */
    private void onCustomerTypeSelected(String userType, int index) {
        // The dialog's index is zero-based, so the tag becomes 1 or 2, the same values
        // getDataSuccess stores and commit sends as the customer nature.
        customerTypeDialog.dismiss();
        binding.tvUserType.setText(userType);
        binding.tvUserType.setTag(index + 1);
    }

    /**
     * 购买数量聚焦状态变化
     *
     * @param v
     * @param hasFocus
     */
    private void onBuyNumFocusChange(View v, boolean hasFocus) {
        // Gaining focus moves the cursor to the end of the text; losing it turns an empty or zero
        // count into "1". The text must parse as an int.
        if (!hasFocus) {
            if (TextUtils.isEmpty(binding.etBuyNum.getText()) || Integer.parseInt(binding.etBuyNum.getText().toString()) == 0) {
                binding.etBuyNum.setText("1");
            }
        } else {
            binding.etBuyNum.setSelection(binding.etBuyNum.getText().length());
        }
    }

    /**
     * 键盘弹起和收起状态变换
     *
     * @param keyboardHeight
     */
    private void onKeyboardChanged(int keyboardHeight) {
        // A height under 10 is treated as the keyboard closing. Moving focus to the form takes it off etBuyNum,
        // which triggers the reset to "1" in onBuyNumFocusChange.
        if (keyboardHeight < 10) {
            binding.llBusinessForm.requestFocus();
        }
    }

    /**
     * 展示用户类型弹窗
     */
    private void showCustomerTypeDialog() {
        // Created lazily and kept, so later opens reuse the same dialog and listener.
        if (customerTypeDialog == null) {
            customerTypeDialog = ProCustomerTypeDialog.newInstance();
            customerTypeDialog.setListener((userType, index) -> onCustomerTypeSelected(userType, index));
        }
        // Showing it with the child fragment manager ties the dialog to this fragment.
        customerTypeDialog.show(this.getChildFragmentManager(), null);
    }

    /**
     * 提交采购信息
     */
    private void commit() {
        // Name, phone and the project address are always required, and only trimmed text counts. The customer type
        // and the architectural nature are required only when businessType is false.
        boolean isRequired = !StringUtils.isTrimEmpty(binding.etRealName.getText().toString())
                && !StringUtils.isTrimEmpty(binding.etPhoneNumber.getText().toString())
                && (businessType || !StringUtils.isTrimEmpty(binding.tvUserType.getText().toString()))
                && !StringUtils.isTrimEmpty(binding.tvProjectAddress.getText().toString())
                && (businessType || !StringUtils.isTrimEmpty(binding.etArchitecturalNature.getText().toString()));
        if (!isRequired) {
            showToast("资料未填写完整");
            return;
        }
        ProUpdateBusinessRequest updateBusinessRequest = new ProUpdateBusinessRequest();
        // The quantity is sent as raw text, not as a parsed number.
        updateBusinessRequest.setBuyNum(binding.etBuyNum.getText().toString());
        updateBusinessRequest.setRealName(binding.etRealName.getText().toString());
        updateBusinessRequest.setPhoneNumber(binding.etPhoneNumber.getText().toString());
        updateBusinessRequest.setProvinceCode(provinceCode);
        updateBusinessRequest.setCityCode(cityCode);
        updateBusinessRequest.setRemark(binding.etRemark.getText().toString());
        updateBusinessRequest.setShopId(shopId);
        updateBusinessRequest.setSkuId(skuId);
        if (!businessType) {
            // The tag is an Integer of 1 or 2 from getDataSuccess or the dialog.
            updateBusinessRequest.setCustomerNature((Integer) binding.tvUserType.getTag());
            updateBusinessRequest.setProjectName(binding.etProjectName.getText().toString());
            updateBusinessRequest.setArchitecturalNature(binding.etArchitecturalNature.getText().toString());
            updateBusinessRequest.setAddress(binding.etAddress.getText().toString());
        }
        updateBusinessRequest.setCooperationType(businessType ? 20 : 10);
        // The record id comes from the presenter and is not stored in this fragment.
        updateBusinessRequest.setId(presenter.getBusinessId());
        presenter.commitOrUpdateBusiness(updateBusinessRequest, isUpdate);
    }

    /**
     * 设置必须填写状态显示
     *
     * @param tv
     */
    private void setRequiredLabel(TextView tv) {
        // Rebuilds the label text with a red "*" in front, so "Name" becomes "*Name".
        String str = tv.getText().toString();
        SpanUtils.with(tv)
                .append("*").setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                .append(str)
                .create();
    }

    /**
     * 创建采购信息的碎片
     *
     * @param skuId        商品id
     * @param shopId       商店id
     * @param businessType 采购类型
     * @return ProBusinessFragment的实例
     */
    public static ProBusinessFragment newInstance(String skuId, String shopId, boolean businessType) {
        // The three values travel in the arguments bundle; onCreate reads them, and businessType
        // defaults to false there.
        Bundle args = new Bundle();
        args.putString(SKU_ID, skuId);
        args.putString(SHOP_ID, shopId);
        args.putBoolean(BUSINESS_TYPE, businessType);
        ProBusinessFragment fragment = new ProBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_fragment_business;
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }
}
