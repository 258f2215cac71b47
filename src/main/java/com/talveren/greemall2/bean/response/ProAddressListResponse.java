package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class ProAddressListResponse extends ArrayList<AddressInfoBean> {
}
