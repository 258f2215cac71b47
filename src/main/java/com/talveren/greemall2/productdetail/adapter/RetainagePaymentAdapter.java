/*
 * Binds the presale balance-payment row. It shows the process text, the balance amount after a "¥"
 * sign and the payment time in brackets. Clicks on the process area post a BusUtils event,
 * debounced to a 1000 ms window.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProRetainagePaymentBean;

public class RetainagePaymentAdapter implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RETAINAGE_PAYMENT;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        // With no data nothing is set, so a reused row keeps the text from its previous bind.
        if (baseTypeBean.getData() == null) {
            return;
        }
        ProRetainagePaymentBean backBean = (ProRetainagePaymentBean) baseTypeBean.getData();
        holder.setText(R.id.text_presale_process, backBean.getProcess());
        // An empty amount shows only "¥"; otherwise the amount follows the sign, e.g. "99.00"
        // shows "¥99.00".
        holder.setText(R.id.text_retainage_payment_amount, TextUtils.isEmpty(backBean.getRetainageAmount()) ? "¥" : String.format("¥%s", backBean.getRetainageAmount()));
        // An empty time clears the field instead of showing "()"; any other value X is shown as
        // "(X)".
        holder.setText(R.id.text_retainage_payment_time, TextUtils.isEmpty(backBean.getTimes()) ? "" : String.format("(%s)", backBean.getTimes()));

        // Tapping the process container posts its event at most once per 1000 ms window.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.retainagePaymentProcessContainer), 1000, (v) -> BusUtils.post("pro_detail_presale_process_clicked"));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_detail_retainage_payment;
    }
}
