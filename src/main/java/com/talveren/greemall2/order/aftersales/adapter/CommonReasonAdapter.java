/*
 * Builds a multi-type list of refund reasons by registering two item delegates, both handed the
 * same listener, so either kind of row reports a tapped reason through one callback.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.List;

public class CommonReasonAdapter extends MultiItemTypeAdapter<RefundReasonBean> {


    public CommonReasonAdapter(Context context, List datas, CommonReasonListener listener) {
        super(context, datas);
        addItemViewDelegate(new RefundReasonVD(listener));
        addItemViewDelegate(new SecondRefundReasonVD(listener));
    }

    public interface CommonReasonListener {
        void onItemClick(RefundReasonBean reasonBean);
    }


}
