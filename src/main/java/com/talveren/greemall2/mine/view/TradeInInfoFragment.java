/*
 * Shows the detail of one trade-in order. initData reads the order id from the host activity's
 * intent, builds the title bar and subscribes to the view model's LiveData. lazyLoad then asks the
 * view model to load that order, and each result is pushed into the binding's response and record
 * variables. The fragment also copies a fixed block of labelled invoice fields to the clipboard,
 * and has a save handler that only logs.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.OldForNewData;
import com.talveren.greemall2.databinding.FragmentTradeInInfoBinding;
import com.talveren.greemall2.mine.viewmodel.TradeInInfoViewModel;
import com.talveren.greemall2.utils.ClipboardHelper;

public class TradeInInfoFragment extends IBaseModelFragment<TradeInInfoViewModel, FragmentTradeInInfoBinding> {
    private String orderId;

    private void exitPage() {
        getActivity().finish();
    }

    /**
     * A null payload is ignored. The data and dto parts are bound separately, so a response that
     * carries only one part leaves the other binding variable at its previous value.
     */
    private void showDetailData(OldForNewData oldForNewData) {
        if (oldForNewData == null) return;
        if (oldForNewData.data != null) {
            binding.setResponse(oldForNewData.data);
        }
        if (oldForNewData.dto != null) {
            binding.setRecord(oldForNewData.dto);
        }
    }

    public static TradeInInfoFragment newInstance() {
        Bundle args = new Bundle();
        TradeInInfoFragment fragment = new TradeInInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Uses the orderId that initData read from the intent; if the activity was started without
        // an "orderId" extra, null is passed on.
        viewModel.loadOrderDetail(orderId);
    }

    @Override
    public void initData() {
        orderId = getActivity().getIntent().getStringExtra("orderId");
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.pro_detail_change_info));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::exitPage);
        binding.setTitle(titleBean);
        binding.setFragment(this);

        // Passing the fragment as lifecycle owner means updates arrive only while it is active and
        // stop when it is destroyed.
        viewModel.getOldForNewData().observe(this, this::showDetailData);
    }

    @Override
    protected Class<TradeInInfoViewModel> getViewModelClass() {
        return TradeInInfoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_in_info;
    }

    public void copyCompanyInfo() {
        // Each label ends with " \n" and each value with " \n\n", so the copied text shows label
        // and value on separate lines, with a blank line between pairs.
        StringBuilder builder = new StringBuilder();
        builder.append("公司名称").append(" \n");
        builder.append("示例商贸集团").append(" \n\n");
        builder.append("纳税人识别号").append(" \n");
        builder.append("000000000000000000").append(" \n\n");
        builder.append("地址电话").append(" \n");
        builder.append("示例市示例区示例路1号0000-0000000").append(" \n\n");
        builder.append("开户行").append(" \n");
        builder.append("示例银行示例支行").append(" \n\n");
        builder.append("账号").append(" \n");
        builder.append("000000000000000").append(" \n\n");
        builder.append("收票地址").append(" \n");
        builder.append("示例省示例市示例区示例路示例办公楼示例商贸集团财务部0000-0000000").append(" \n\n");
        ClipboardHelper.copyText(builder);
        // The toast is shown right after copyText returns; no result from the copy is checked.
        ToastUtils.showShort("复制信息成功");
    }

    public void onSaveClick() {
        // Only writes a log line; nothing is saved.
        Log.i("TAG", "点击了保存");
    }

}
