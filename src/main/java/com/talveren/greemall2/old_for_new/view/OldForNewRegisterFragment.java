/*
 * Registration form for the old-for-new program. It pre-fills fixed company invoice details and
 * default option choices, lets the user toggle paired options and copy the company details, and
 * submits the form through the view model. The layout calls the public methods through the
 * fragment bound in initData. Each option pair is stored as the selected state of two views, and
 * submitRegister reads those back into 0/1 flags. A result that carries a speCode is posted as a
 * sticky bus event, and the host activity is then closed.
 */
package com.talveren.greemall2.old_for_new.view;

import android.graphics.Paint;
import android.os.Bundle;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.OldForNewRegisterRequest;
import com.talveren.greemall2.bean.response.OldForNewRegisterResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentOldForNewRegisterBinding;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewRegisterModel;
import com.talveren.greemall2.utils.ClipboardHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OldForNewRegisterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OldForNewRegisterFragment extends IBaseModelFragment<OldForNewRegisterModel, FragmentOldForNewRegisterBinding> {


    /**
     * A single request object is reused for every submit. Each field set in submitRegister is
     * overwritten on every call.
     */
    OldForNewRegisterRequest registerRequest = new OldForNewRegisterRequest();

    public OldForNewRegisterFragment() {
        // Required empty public constructor
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OldForNewRegisterFragment.
     */
    public static OldForNewRegisterFragment newInstance() {
        OldForNewRegisterFragment fragment = new OldForNewRegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        fillCompanyInfo();
        binding.setFragment(this);
        viewModel.getRegisterLiveData().observe(this, response -> {
            onRegisterResult(response);
        });
        // Adds the underline flag to the existing paint flags.
        binding.copyCompanyInfoText.getPaint().setFlags(binding.copyCompanyInfoText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void onRegisterResult(OldForNewRegisterResponse response) {
        // A missing response or an empty speCode counts as a failure and keeps the page open, so
        // the user can submit again.
        if (response == null || StringUtils.isEmpty(response.getSpeCode())) {
            ToastUtils.showShort("数据返回异常");
            return;
        }
        // A sticky post keeps the last value, so a subscriber that registers after this page
        // closes still receives the new speCode.
        BusUtils.postSticky("bus_tag_old_for_new_self_shop_register_success", response.getSpeCode());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void fillCompanyInfo() {
        // Sets the default choices: first brand option, first type option, complete marked, and
        // second invoice option. These become the starting flags read by submitRegister.
        binding.brandFirstOption.setSelected(true);
        binding.typeFirstOption.setSelected(true);
        binding.completeText.setSelected(true);
        binding.invoiceSecondOption.setSelected(true);
        binding.accountBankInfo.setText("晨光储蓄所东区网点");
        binding.idNumberInfo.setText("000000000000000001");
        binding.addressPhoneInfo.setText("滨江大道100号A座000-0000001");
        binding.companyNameInfo.setText("星河贸易集团");
        binding.receivingAddressInfo.setText("滨江大道200号B座星河贸易集团会计组000-0000002");
        binding.accountInfo.setText("00000000000001");
    }

    @Override
    protected Class<OldForNewRegisterModel> getViewModelClass() {
        return OldForNewRegisterModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new_register;
    }


    /**
     * Builds label and value pairs matching the text that fillCompanyInfo shows. A line break
     * separates each label from its value and a blank line separates the pairs. The result is then
     * copied to the clipboard.
     */
    public void copyCompanyInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("公司名称").append(" \n")
        .append("星河贸易集团").append(" \n\n")
                .append("纳税人识别号").append(" \n")
                .append("000000000000000001").append(" \n\n")
                .append("地址电话").append(" \n")
                .append("滨江大道100号A座000-0000001").append(" \n\n")
                .append("开户行").append(" \n")
                .append("晨光储蓄所东区网点").append(" \n\n")
                .append("账号").append(" \n")
                .append("00000000000001").append(" \n\n")
                .append("收票地址").append(" \n")
                .append("滨江大道200号B座星河贸易集团会计组000-0000002")
                .append(" \n\n");
        ClipboardHelper.copyText(stringBuilder);
        ToastUtils.showShort("复制信息成功");
    }

    /**
     * Index 0 selects the first view and 1 the second; any other value leaves both unselected. The
     * invoice and type methods below follow the same rule.
     */
    public void updateBrandSelection(int selection) {
        binding.brandFirstOption.setSelected(selection == 0);
        binding.brandSecondOption.setSelected(selection == 1);
    }

    public void updateInvoiceSelection(int selection) {
        binding.invoiceSecondOption.setSelected(selection == 1);
        binding.invoiceFirstOption.setSelected(selection == 0);
    }

    public void openRuleWebPage() {
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.OLD_FOR_NEW_RULE_URL));
    }

    public void updateTypeSelection(int selection) {
        binding.typeFirstOption.setSelected(selection == 0);
        binding.typeSecondOption.setSelected(selection == 1);
    }

    public void submitRegister() {
        if (!validateInput()) return;
        registerRequest.setIsSelfShop(UserSession.getIsSelfShop());
        // Brand is 1 when the first option is selected, while canInvoice and type are 1 when the
        // second option is. With the defaults from fillCompanyInfo this gives brand 1, canInvoice
        // 1, integrity 1 and type 0.
        registerRequest.setBrand(binding.brandFirstOption.isSelected() ? 1 : 0);
        registerRequest.setCanInvoice(binding.invoiceSecondOption.isSelected() ? 1 : 0);
        registerRequest.setIntegrity(binding.completeText.isSelected() ? 1 : 0);
        registerRequest.setType(binding.typeSecondOption.isSelected() ? 1 : 0);
        // The name is sent exactly as typed. Validation rejects only zero-length text, so a name
        // made only of spaces passes.
        registerRequest.setUserName(binding.inputName.getText().toString());
        registerRequest.setUserId(UserSession.getUserId());

        viewModel.submitRegister(registerRequest);
    }

    private boolean validateInput() {
        if (StringUtils.isEmpty(binding.inputName.getText().toString())) {
            ToastUtils.showShort("请输入用户名称");
            return false;
        }
        // The consent box must be checked even when a name has been entered.
        if (!binding.checkConsent.isChecked()) {
            ToastUtils.showShort("请勾选以旧换新规则");
            return false;
        }
        return true;
    }
}
