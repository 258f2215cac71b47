package com.talveren.greemall2.bean.custom

/**
 * JS交互公共参数
 */
class JSCommonParam {

    //收货地址id
    var addressId:String?=null
    //订单id
    var orderId:String?=null

}
