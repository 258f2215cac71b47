package com.talveren.greemall2.utils;

import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.ArrayList;

/**
 * The order cancel reasons under their newer name (CancelOrderReasonUtils).
 */
public class CancelReasonUtils {

    public static ArrayList<RefundReasonBean> getCancelReasons(boolean isOne) {
        return CancelOrderReasonUtils.getReasons(isOne);
    }
}
