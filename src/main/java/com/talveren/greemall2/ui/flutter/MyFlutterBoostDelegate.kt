/*
 * Handles native routes that Flutter pages request through FlutterBoost. pushNativeRoute matches
 * the page name against fixed route strings and hands the route options to a private helper. Most
 * helpers read typed values from options.arguments(), build an Intent for a native screen and
 * start it from FlutterBoost's current activity. Other helpers instead launch a WeChat mini
 * program or post an analytics event. Login data such as the shop id, shop name and token comes
 * from LoginUserManager at call time. A non-null cast such as "as String" throws if the key is
 * missing or holds another type, so those arguments must always be sent.
 */
package com.talveren.greemall2.ui.flutter

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.activity.ShareViewActivity
import com.talveren.greemall2.activity.WebViewActivity
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean
import com.talveren.greemall2.base.LoginUserManager
import com.talveren.greemall2.bean.request.CouponSearchRequest
import com.talveren.greemall2.bean.response.CouponListResponse
import com.talveren.greemall2.bean.response.HomeTabResponse
import com.talveren.greemall2.category.view.CategoryFilterActivity
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.live.LiveBroadcastListActivity
import com.talveren.greemall2.login.view.LoginActivity
import com.talveren.greemall2.mine.view.CouponCenterActivity
import com.talveren.greemall2.mine.view.CreditActivity
import com.talveren.greemall2.newtry.list.TrialListActivity
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity
import com.talveren.greemall2.order.detail.OrderDetailsActivity
import com.talveren.greemall2.productdetail.view.ProductDetailActivity
import com.talveren.greemall2.seckill.SeckillListActivity
import com.talveren.greemall2.ui.home.letters.detail.LettersDetailActivity
import com.talveren.greemall2.util.ActivityControlUtil
import com.talveren.greemall2.utils.IntentUtils
import com.talveren.greemall2.utils.LogUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.braritra.MTAEventUtils
import com.braritra.bean.CommodityWrapper

class MyFlutterBoostDelegate : FlutterBoostDelegate {

    /**
     * FlutterBoost calls this when a Flutter page opens a native route; a page name not listed in
     * the when block is ignored without any error or fallback.
     */
    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        when (options.pageName()) {
            "greMall/template/login" -> {
                // The login route passes no arguments and does not wait for a result, so the
                // Flutter side is not told whether login succeeded.
                FlutterBoost.instance().currentActivity().startActivity(
                    Intent(FlutterBoost.instance().currentActivity(), LoginActivity::class.java)
                )
            }
            "greMall/openWebView" -> {
                openWebView(options)
            }
            "greMall/core/productDetail" -> {
                productDetail(options)
            }
            "greMall/template/clickTemplateForMTA" -> {
                postActProClickTypeForMTA(options)
            }
            "greMall/specialTemplate" -> {
                specialTemplate(options)
            }
            "greMall/liveList" -> {
                liveBroadcastListActivity()
            }
            "greMall/liveRoom" -> {
                liveRoom(options)
            }
            "greMall/home/letters/detail" -> {
                lettersDetail(options)
            }
            "greMall/home/classify" -> {
                classFy(options)
            }
            "greMall/mine/integral" -> {
                myIntegral()
            }
            "greMall/order/orderDetail" -> {
                //跳转到订单详情
                orderDetail(options)
            }

            "greMall/home/productDetail" -> {
                // Unlike greMall/core/productDetail, this route sends its ids as integers under
                // productId and skuId, so it has its own handler.
                killToProductDetail(options)
            }

            "greMall/openWXLaunchCustom" -> {
                wxLaunchCustom(options)
            }
            "greMall/share" -> {
                share(options)
            }

            "greMall/order/afterSaleDetail" -> {
                afterSaleDetail(options)
            }

            "greMall/couponCenter" -> {
                couponCenterActivity()
            }

            "greMall/home/classifyCoupon" -> { //跳转可使用优惠券的商品
                classifyCoupon(options)
            }

            "greMall/skillViewActivity" -> {
                skillViewActivity()
            }
            "greMall/template/showTemplateForMTA" -> {
                postActivityShowForMTA(options)
            }

            "greMall/trialList" -> {
                trialListActivity()
            }

            "greMall/shareSeckill" -> {
                // This route uses the same handler as greMall/share, so it must send the same
                // shareUrl, title, description and thumb arguments.
                share(options)
            }
        }
    }

    /**
     * 店铺商品详情
     */
    private fun productDetail(options: FlutterBoostRouteOptions) {
        // itemId and skuId are nullable casts: a missing key gives null, but a number stored under
        // either key throws ClassCastException.
        val productId: String? = options.arguments()["itemId"] as String?
        val skuId: String? = options.arguments()["skuId"] as String?

        val isFromH5 = options.arguments()["fromFlutterPage"] as String?

        val intent: Intent = if (isFromH5 == "true") {
            ProductDetailActivity.newWebViewIntent(
                FlutterBoost.instance().currentActivity(),
                productId,
                skuId
            )
        } else {
            ProductDetailActivity.newIntent(
                FlutterBoost.instance().currentActivity(),
                productId, skuId
            )
        }
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }

    private fun killToProductDetail(options: FlutterBoostRouteOptions) {
        // The integers are turned into strings for the same ProductDetailActivity.newIntent used
        // by productDetail; a missing id stays null rather than becoming the text "null".
        val productId: Int? = options.arguments()["productId"] as Int?
        val skuId: Int? = options.arguments()["skuId"] as Int?

        val intent: Intent = ProductDetailActivity.newIntent(
            FlutterBoost.instance().currentActivity(),
            productId?.toString(), skuId?.toString()
        )

        FlutterBoost.instance().currentActivity().startActivity(intent)
    }

    /**
     * 售后详情/退货详情
     */
    private fun afterSaleDetail(options: FlutterBoostRouteOptions) {
        val afterId = options.arguments()["afterSaleId"] as String?
        val serviceType = options.arguments()["serviceType"] as Int
        val intent = AfterSalesDetailActivity.newIntent(
            FlutterBoost.instance().currentActivity(),
            afterId,
            serviceType
        )
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }


    /**
     * 企业资讯详情
     */
    private fun lettersDetail(options: FlutterBoostRouteOptions) {
        // The same arguments as the community page's jsInvokeNativeGoLetterDetail: the letter id
        // and its image.
        val articleId = options.arguments()["articleId"] as String
        // A missing image becomes an empty string, whereas articleId is a required non-null cast.
        val image = options.arguments()["image"] as String? ?: ""
        val intent = LettersDetailActivity.newIntent(
            FlutterBoost.instance().currentActivity(),
            articleId,
            image
        )
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }


    /**
     * 跳转到订单详情
     */
    private fun orderDetail(options: FlutterBoostRouteOptions) {
        //关掉当前
        val currentPageActivity: Activity = ActivityControlUtil.getCurrentActivity()
        // The top activity comes from ActivityControlUtil, not FlutterBoost. If it is already an
        // order detail, it is finished before the new one starts, so the new order replaces it
        // instead of stacking on top.
        if (currentPageActivity is OrderDetailsActivity) {
            currentPageActivity.finish()

        }
        val orderId = options.arguments()["orderId"] as String?
        val intent =
            OrderDetailsActivity.newIntent(FlutterBoost.instance().currentActivity(), orderId)
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }

    /**
     * 我的积分
     */
    private fun myIntegral() {
        val intent = CreditActivity.createIntent(FlutterBoost.instance().currentActivity())
        FlutterBoost.instance().currentActivity().startActivity(intent)
    }

    /**
     * 打开 H5
     */
    private fun openWebView(options: FlutterBoostRouteOptions) {
        // When url is missing, the call does nothing. Otherwise the url is matched by substring,
        // and the first matching branch wins. For example, "…/distributionh5/#/tradeinRules?id=1"
        // has no "tradein/" in it, so it skips the trade-in branch and reaches the rules branch.
        val value = options.arguments()["url"] as String?
        val titleValue = options.arguments()["pageTitle"] as String?
        value?.let {
            //秒杀
            if (it.contains("seckillList")) {
                // For a seckill url, the url itself is not used; the native seckill list opens
                // instead of a web page.
                val startIntent: Intent =
                    SeckillListActivity.newIntent(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(startIntent)
            } else if (it.contains("distributionh5/#/tradein/")) {
                //旧机回收h5
                val oldForNewNativeToH5Bean = OldForNewNativeToH5Bean(
                    LoginUserManager.getShopId(),
                    LoginUserManager.getSelfShop() == 1
                )
                //给h5传递的参数
                oldForNewNativeToH5Bean.shopName = LoginUserManager.getShopName()

                //旧机回收逻辑
                val intent =
                    MyFlutterBoostUtil.getOldToNewPageIntent(
                        FlutterBoost.instance().currentActivity(),
                        it,
                        oldForNewNativeToH5Bean
                    )
                FlutterBoost.instance().currentActivity().startActivity(intent)
            } else if (it.contains("/distributionh5/#/tradeinRules?")) {
                //旧机回收规则页面
                FlutterBoost.instance().currentActivity().startActivity(
                    WebViewActivity.createTitledIntent(
                        FlutterBoost.instance().currentActivity(), it, titleValue, true
                    )
                )
            } else {
                FlutterBoost.instance().currentActivity().startActivity(
                    WebViewActivity.createActivityIntentFromUrl(
                        FlutterBoost.instance().currentActivity(),
                        it
                    )
                )
            }

        }
    }


    /**
     * 点击直播的入口，拉起微信小程序直播间
     */
    private fun liveRoom(options: FlutterBoostRouteOptions) {
        // A missing room number is passed on to IntentUtils as null.
        val appletRoomNumber = options.arguments()["appletRoomNumber"] as String?
        IntentUtils.startWXLiveLaunch(
            FlutterBoost.instance().currentActivity(), appletRoomNumber
        )
    }

    /**
     * This opens the same native seckill list as the seckill branch of openWebView, but takes no
     * arguments from Flutter.
     */
    private fun skillViewActivity() {
        val startIntent: Intent =
            SeckillListActivity.newIntent(FlutterBoost.instance().currentActivity())
        FlutterBoost.instance().currentActivity().startActivity(startIntent)
    }

    /**
     * 直播列表
     */
    private fun liveBroadcastListActivity() {
        // The live list, coupon center and trial list routes ignore their route arguments and open
        // their screens with default intents.
        FlutterBoost.instance().currentActivity().startActivity(
            LiveBroadcastListActivity.getStartIntent(FlutterBoost.instance().currentActivity())
        )
    }


    /**
     * 优惠券中心
     */
    private fun couponCenterActivity() {
        FlutterBoost.instance().currentActivity().startActivity(
            CouponCenterActivity.createIntent(FlutterBoost.instance().currentActivity())
        )
    }

    /**
     * 试用中心
     */
    private fun trialListActivity() {
        FlutterBoost.instance().currentActivity().startActivity(
            TrialListActivity.startIntent(FlutterBoost.instance().currentActivity())
        )
    }

    /**
     * 活动专题页
     */
    private fun specialTemplate(options: FlutterBoostRouteOptions) {
        //跳h5
        val specialTemplateId = options.arguments()["specialTemplateId"] as Int?
        val startIntent: Intent = WebViewActivity.createActivityIntent(
            FlutterBoost.instance().currentActivity(),
            String.format(
                UrlConstant.ACTIVITY_LIST_URL, specialTemplateId.toString(),
                LoginUserManager.getShopId()
            ),
            specialTemplateId.toString()
        )
        FlutterBoost.instance().currentActivity().startActivity(startIntent)
    }

    /**
     * 分类跳转
     */
    private fun classFy(options: FlutterBoostRouteOptions) {
        //categoryId
        val categoryJson: String? = options.arguments()["categoryJson"] as String?

        LogUtils.i("categoryJson", categoryJson)

        // StringUtils.isEmpty is true for both null and "". Either case opens the category filter
        // in its "all" state, with mode 150 and empty values.
        if (StringUtils.isEmpty(categoryJson)) {
            //全部，如果flutter首页为空，默认为全部
            FlutterBoost.instance().currentActivity().startActivity(
                CategoryFilterActivity.createValueIntent(
                    FlutterBoost.instance()
                        .currentActivity(),
                    150, "", "", null
                )
            )

        } else {
            // categoryJson must be a JSON array of category beans; malformed JSON makes Gson
            // throw, and nothing is opened.
            val categoryListBean: Array<HomeTabResponse.HomeTabCategoryVOListBean> =
                GsonUtils.fromJson<Array<HomeTabResponse.HomeTabCategoryVOListBean>>(
                    categoryJson,
                    GsonUtils.getArrayType(HomeTabResponse.HomeTabCategoryVOListBean::class.java)
                )

            // arrayOfNulls keeps the order of the beans, so a bean without a categoryId leaves a
            // null entry at that position. For example, two beans with ids "3" and null give the
            // array ["3", null].
            val categoryIds = arrayOfNulls<String>(categoryListBean.size)

            for (i in categoryListBean.indices) {
                categoryIds[i] = categoryListBean[i].categoryId
            }

            //分类中心跳转总入口
            FlutterBoost.instance().currentActivity().startActivity(
                CategoryFilterActivity.createValuesIntent(
                    FlutterBoost.instance()
                        .currentActivity(), 150, categoryIds, ""
                )
            )
        }
    }

    /**
     * 可使用优惠券的商品
     */
    private fun classifyCoupon(options: FlutterBoostRouteOptions) {
        // The fallback for an empty value matches classFy, so a missing coupon opens the
        // unfiltered category screen with mode 150.
        val couponData: String? = options.arguments()["couponDataJson"] as String?

        LogUtils.i("couponDataJson", couponData)

        if (StringUtils.isEmpty(couponData)) {
            //全部，如果flutter首页为空，默认为全部
            FlutterBoost.instance().currentActivity().startActivity(
                CategoryFilterActivity.createValueIntent(
                    FlutterBoost.instance()
                        .currentActivity(),
                    150, "", "", null
                )
            )

        } else {
            // Unlike categoryJson, couponDataJson is parsed as a single coupon object. It is
            // wrapped in a CouponSearchRequest and opened with mode 140.
            val dataListBean: CouponListResponse.CouponUserDataVOListBean =
                GsonUtils.fromJson(
                    couponData,
                    CouponListResponse.CouponUserDataVOListBean::class.java
                )
            val couponSearchRequest = CouponSearchRequest(dataListBean)
            //查询可使用优惠券的商品页面
            FlutterBoost.instance().currentActivity().startActivity(
                CategoryFilterActivity.createCouponIntent(
                    FlutterBoost.instance()
                        .currentActivity(), 140, couponSearchRequest
                )
            )
        }
    }

    private fun wxLaunchCustom(options: FlutterBoostRouteOptions) {


        // userName and path are required non-null casts; appletAppIdType is optional.
        val userName = options.arguments()["userName"] as String
        val path = options.arguments()["path"] as String

        val appletAppIdType = options.arguments()["appletAppIdType"] as Int?

        if (null != appletAppIdType && appletAppIdType == 1) {
            IntentUtils.startWXLaunch(
                FlutterBoost.instance().currentActivity(),
                userName, path + "?token=" + LoginUserManager.getLoginToken()
            )
        } else {
            IntentUtils.startWXLaunch(
                FlutterBoost.instance().currentActivity(),
                userName, path
            )
        }
    }

    /**
     * flutter分享
     */
    private fun share(options: FlutterBoostRouteOptions) {
        // shareUrl is required, while title, description and thumb may be missing and are passed
        // to ShareViewActivity as null.
        val shareUrl = options.arguments()["shareUrl"] as String
        val title = options.arguments()["title"] as String?
        val description = options.arguments()["description"] as String?
        val thumb = options.arguments()["thumb"] as String?

        LogUtils.d("分享", "shareUrl= $shareUrl,title = $title,des = $description,thumb = $thumb")

        val intent = ShareViewActivity.getStartIntent(
            FlutterBoost.instance().currentActivity(),
            shareUrl,
            title,
            description,
            thumb
        )
        FlutterBoost.instance().currentActivity().startActivity(intent)
        // The bottom_in and bottom_out animations are applied right after startActivity, which is
        // when Android uses a pending transition for the activity just started.
        FlutterBoost.instance().currentActivity()
            .overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        FlutterBoost.instance().currentActivity()
            .overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }

    /**
     * 埋点-专题显示
     */
    private fun postActivityShowForMTA(options: FlutterBoostRouteOptions) {
        // special_id must be a String; the value "0" means no special is shown, so no event is
        // posted.
        val specialId = options.arguments()["special_id"] as String

        if (specialId != "0") {
            val special_id = options.arguments()["special_id"] as String
            val special_name = options.arguments()["special_name"] as String
            val source = options.arguments()["source"] as String
            // floor is a non-null Int cast, so a floor sent as text or left out throws before the
            // event is posted.
            val floor = options.arguments()["floor"] as Int

            MTAEventUtils.postHPSpecialShowEventForMTA(
                special_id,
                special_name,
                source,
                floor
            )
        }
    }

    /**
     * 埋点-专题商品点击
     */
    private fun postActProClickTypeForMTA(options: FlutterBoostRouteOptions) {
        val specialIdCheck = options.arguments()["special_id"] as String

        // As with the show event, a special_id of "0" skips the click event entirely.
        if (specialIdCheck != "0") {
            // The product fields are filled from arguments that must all be present; is_onsale
            // must be a Boolean and sale_price a String.
            val mMTAWrapper = CommodityWrapper()

            mMTAWrapper.product_name = options.arguments()["product_name"] as String
            mMTAWrapper.sku = options.arguments()["sku"] as String
            mMTAWrapper.spu = options.arguments()["spu"] as String
            mMTAWrapper.is_onsale = options.arguments()["is_onsale"] as Boolean
            mMTAWrapper.sale_price = options.arguments()["sale_price"] as String

            val special_id = options.arguments()["special_id"] as String
            val special_name = options.arguments()["special_name"] as String
            val source = options.arguments()["source"] as String
            val floor = options.arguments()["floor"] as Int
            // type is passed unchanged to MTAEventUtils together with the special's id, name,
            // source and floor.
            val type = options.arguments()["type"] as String

            MTAEventUtils.postHPSpecialClickEventForMTA(
                mMTAWrapper,
                special_id,
                special_name,
                source,
                floor,
                type
            )
        }
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        TODO("Not yet implemented")
    }
}
