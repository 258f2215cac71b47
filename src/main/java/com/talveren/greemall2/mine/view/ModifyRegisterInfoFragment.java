/*
 * Shows a page with three pairs of selectable options (invoice type, title type and tax type).
 * Each setter takes 0 or 1 and keeps its pair mutually exclusive. The fragment is handed to the
 * binding along with the title, and copyCompanyInfo puts a fixed block of labelled company details
 * on the clipboard.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.databinding.FragmentModifyRegisterInfoBinding;
import com.talveren.greemall2.mine.viewmodel.ModifyRegisterInfoViewModel;
import com.talveren.greemall2.utils.ClipboardHelper;

public class ModifyRegisterInfoFragment extends IBaseModelFragment<ModifyRegisterInfoViewModel, FragmentModifyRegisterInfoBinding> {
    private void exitPage() {
        getActivity().finish();
    }

    public static ModifyRegisterInfoFragment newInstance() {
        Bundle args = new Bundle();
        ModifyRegisterInfoFragment fragment = new ModifyRegisterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_register_info;
    }

    @Override
    public void initData() {

        //标题点击监听
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.modify_register_info_title));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::exitPage);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);

        // Starting selection: the first invoice, title and tax options.
        binding.invoiceTypeZeroText.setSelected(true);
        binding.titleTypeZeroText.setSelected(true);
        binding.taxTypeZeroText.setSelected(true);
        // Only the tax pair explicitly clears its second option here; the second invoice and title
        // options keep their layout default.
        binding.taxTypeOneText.setSelected(false);

    }


    @Override
    protected Class<ModifyRegisterInfoViewModel> getViewModelClass() {
        return ModifyRegisterInfoViewModel.class;
    }

    /**
     * Each label is followed by its value and a blank line; the whole text is copied at once, and
     * then a toast confirms it.
     */
    public void copyCompanyInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("公司名称 \n");
        builder.append("示例贸易集团 \n\n");
        builder.append("纳税人识别号 \n");
        builder.append("91000000MA0000000X \n\n");
        builder.append("地址电话 \n");
        builder.append("示例市示例区示例路100号010-00000000 \n\n");
        builder.append("开户行 \n");
        builder.append("示例银行示例支行 \n\n");
        builder.append("账号 \n");
        builder.append("000000000000000 \n\n");
        builder.append("收票地址 \n");
        builder.append("示例省示例市示例区示例路示例大厦示例贸易集团财务部010-00000001 \n\n");
        ClipboardHelper.copyText(builder);
        ToastUtils.showShort("复制信息成功");

    }

    /**
     * Any value other than 0 or 1 clears both options; for example, 2 leaves neither invoice
     * option selected.
     */
    public void setInvoiceTypeState(int type) {
        binding.invoiceTypeZeroText.setSelected(type == 0);
        binding.invoiceTypeOneText.setSelected(type == 1);
    }

    /**
     * Same 0/1 rule for tax type.
     */
    public void setTaxTypeState(int type) {
        binding.taxTypeOneText.setSelected(type == 1);
        binding.taxTypeZeroText.setSelected(type == 0);
    }

    /**
     * Uses the same 0/1 rule for the title pair.
     */
    public void setTitleTypeState(int type) {
        binding.titleTypeZeroText.setSelected(type == 0);
        binding.titleTypeOneText.setSelected(type == 1);
    }

    public void clearState() {

    }
}
