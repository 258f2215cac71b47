/*
 * Builds a new list of six cancel-order reasons on each call, in a fixed order whose position
 * values 0 to 5 match their list index. Titles are read from string resources at call time. When
 * isOne is false, the position-1 entry also carries one second-level reason of type 1105 with an
 * operation label taken from modify_address.
 */
package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.ArrayList;

public class CancelOrderReasonUtils {
    public static ArrayList<RefundReasonBean> getReasons(boolean isOne) {
        ArrayList<RefundReasonBean> reasons = new ArrayList<>();
        RefundReasonBean reasonPay = new RefundReasonBean();
        reasonPay.setTitle(StringUtils.getString(R.string.not_want_bay));
        reasonPay.setPosition(0);

        RefundReasonBean reason1 = new RefundReasonBean();
        reason1.setTitle(StringUtils.getString(R.string.Information_error));
        reason1.setPosition(1);

        // With isOne true the position-1 entry has no nested reasons at all.
        if (!isOne) {
            ArrayList<RefundReasonBean> secondReasons = new ArrayList<>();
            RefundReasonBean secondReason1 = new RefundReasonBean();
            secondReason1.setType(1105);
            secondReason1.setTitle(StringUtils.getString(R.string.address_wrong_try));
            secondReason1.setOperate(StringUtils.getString(R.string.modify_address));
            secondReasons.add(secondReason1);
            reason1.setSecondReasons(secondReasons);
        }

        RefundReasonBean reason2 = new RefundReasonBean();
        reason2.setTitle(StringUtils.getString(R.string.product_dislike_select_error));
        reason2.setPosition(2);

        RefundReasonBean reason3 = new RefundReasonBean();
        reason3.setTitle(StringUtils.getString(R.string.out_of_stock));
        reason3.setPosition(3);

        RefundReasonBean reason4 = new RefundReasonBean();
        reason4.setTitle(StringUtils.getString(R.string.changes_commodity_prices));
        reason4.setPosition(4);


        RefundReasonBean reason5 = new RefundReasonBean();
        reason5.setTitle(StringUtils.getString(R.string.less_use_discount));
        reason5.setPosition(5);

        // This add order defines the list order and agrees with the position numbers set above.
        reasons.add(reasonPay);
        reasons.add(reason1);
        reasons.add(reason2);
        reasons.add(reason3);
        reasons.add(reason4);
        reasons.add(reason5);
        return reasons;
    }
}
