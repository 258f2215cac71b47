/*
 * Collects compile-time string constants that name routes, grouped by comments into home, product
 * detail, mine, H5-to-native callbacks and a single jump route. The values take two shapes: most
 * begin with greMall/ and have no leading slash, while the rest begin with a slash and have no
 * greMall prefix. A value must therefore be used exactly as written. Because each is a const val,
 * it is inlined at every use site, so changing one means rebuilding the code that reads it.
 */
package com.talveren.greemall2.constant

object HybridConfig {
    /**
     * Not a route; this identifier string sits alongside the routes.
     */
    const val engineUniqueId = "engine_unique_id_01"

    /*Home跳转hybrid地址*/
    const val classify = "greMall/home/classify"
    const val classifyCoupon = "greMall/home/classifyCoupon"
    /**
     * Uses the slash form, unlike the other entries in the home group.
     */
    const val killSpecial = "/home/seckill_specail"
    const val killToProductDetail = "greMall/home/productDetail"
    const val couponCenter = "greMall/couponCenter"
    const val wxLaunchCustom = "greMall/openWXLaunchCustom"
    const val showTemplateForMTA = "greMall/template/showTemplateForMTA"
    const val clickTemplateForMTA = "greMall/template/clickTemplateForMTA"
    const val liveList = "greMall/liveList"
    const val liveRoom = "greMall/liveRoom"
    const val skillViewActivity = "greMall/skillViewActivity"
    const val openWebView = "greMall/openWebView"
    const val specialTemplate = "greMall/specialTemplate"
    const val trialList = "greMall/trialList"




    /*商品详情跳转hybrid地址*/
    const val productDetail = "greMall/core/productDetail"
    const val myTrial = "greMall/core/myTrial"
    const val myIntegral = "greMall/mine/integral"
    const val orderDetail = "greMall/order/orderDetail"
    const val orderListComment = "greMall/order/orderListComment"
    const val afterSaleDetail = "greMall/order/afterSaleDetail"
    const val orderListPay = "greMall/order/orderListPay"
    const val orderLogistic = "greMall/core/orderLogistic"
    const val messageSetting = "greMall/core/messageSetting"


    /*我的跳转到hybrid页面地址*/
    const val mine = "/mine"
    const val lettersListPage = "/home/letters/list"
    const val lettersDetail = "greMall/home/letters/detail"
    const val oldForNewInfo = "/mine/old_for_new/info"
    const val oldForNewRegistration = "/mine/old_for_new/registration"
    const val oldForNewSpecialRegion = "/mine/old_for_new/specialregion"
    const val oldForNewModifyInfo = "/mine/old_for_new/modify_info"
    const val oldForNewInfoOrderDetail = "/mine/old_for_new/info_orderDetail"
    const val graphicCaptcha = "/mine/old_for_new/registration/yidun"

    /*H5回调给Native*/
    const val loginSuccess = "greMall/loginSuccess"
    const val templateLogin = "greMall/template/login"
    const val behaviorCaptchaSuccess = "greMall/behavior_captcha_success"
    const val share = "greMall/share"
    const val shareSeckill = "greMall/shareSeckill"
    /**
     * Uses the slash form, unlike the other callback entries above it.
     */
    const val projectTemplate = "/home/project_template"

    /*跳转*/
    const val routeMessageCenter = "/message_center_page"

}
