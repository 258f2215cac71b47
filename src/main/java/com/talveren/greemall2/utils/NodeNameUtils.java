package com.talveren.greemall2.utils;

import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;

/**
 * Name of one step of an after-sale's progress: the state text the detail shows for that state.
 */
public class NodeNameUtils {

    public static String getNodeName(AfterSalesDetailResponse response, int state) {
        int returnMethod = response.getServiceType() == 2
                ? response.getExchangeInfo().getReturnMethod() : response.getRefundInfo().getReturnMethod();
        return AfterSaleStatusUtils.getAfterSaleStateText(response.getServiceType(), state, response.getProprietary() == 1, returnMethod);
    }
}
