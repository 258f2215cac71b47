/*
 * Loads a letter by id through LettersDetailViewModel and turns the result into list rows: a
 * header, then either an image row or one row per product, depending on floatType. Image and goods
 * clicks arrive as BusUtils events, and image clicks go through dispatchLinkAction, which picks a
 * destination by openType. A URL link that needs a login is stored, the login screen is opened for
 * a result, and onActivityResult replays the stored link. The team-buy case asks the view model to
 * load shop data, and the loadingResult observer either opens the team-buy list or shows a hint
 * dialog.
 */
package com.talveren.greemall2.ui.home.letters.detail

import com.talveren.greemall2.constant.ItemTypeConstant
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cyviro.baselibrary.net.constant.ExceptionEngine
import com.talveren.greemall2.R
import com.talveren.greemall2.activity.WebViewActivity
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean
import com.talveren.greemall2.base.BaseTypeBean
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.custom.HomeLinkTypeLoginInfo
import com.talveren.greemall2.data.letters.LettersDetailResponse
import com.talveren.greemall2.databinding.FragmentLettersDetailBinding
import com.talveren.greemall2.live.LiveBroadcastListActivity
import com.talveren.greemall2.login.view.LoginActivity
import com.talveren.greemall2.mine.view.CouponCenterActivity
import com.talveren.greemall2.newtry.list.TrialListActivity
import com.talveren.greemall2.productdetail.view.ProductDetailActivity
import com.talveren.greemall2.seckill.SeckillListActivity
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil
import com.talveren.greemall2.utils.LaunchUtils
import com.talveren.greemall2.utils.LoginChecker
import com.talveren.greemall2.widget.ActivityNoStartHintDialog

class LettersDetailFragment : IBaseModelFragment<LettersDetailViewModel, FragmentLettersDetailBinding>() {

    companion object {

        // LINK_TYPE_LOGIN 登录页面的 requestCode
        const val REQUEST_CODE_LOGIN = 203

        /**
         * 根据封面ID启动详情页面
         *
         * @param letterId LetterId
         */
        fun newInstance(letterId: String?): LettersDetailFragment {
            val bundle = Bundle()
            // The "letter_id" key must match the one initData reads back.
            bundle.putString("letter_id", letterId)
            val fragment = LettersDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the argument is missing, in which case loadLetterDetail requests nothing.
     */
    private var letterId: String?= null

    /**
     * Assigned only when detailResult delivers a non-null response; onItemImgClick reads it.
     */
    private lateinit var letterDetail: LettersDetailResponse
    private lateinit var hintDialog: ActivityNoStartHintDialog
    /**
     * Holds a single link waiting for login; a second save replaces the first, and replay clears
     * it.
     */
    private var pendingLinkInfo: HomeLinkTypeLoginInfo? = null

    /**
     * Set by the team-buy branch just before fetchShopInfo, and read by the loadingResult
     * observer, which converts it to a Long.
     */
    private lateinit var currentShopId: String
    private var lastResultCode:Int = -1

    private fun fetchShopInfo(shopId: String) {
        val hashMap = HashMap<String, String>()
        hashMap["shopId"] = shopId
        // The outcome arrives later through loadingResult, not from this call.
        viewModel.startShopLoading(shopId)
    }

    private fun loadLetterDetail() {
        letterId?.let { viewModel.loadLetterDetail(it) }
    }

    private fun openLiveBroadcast() {
        val intent = LiveBroadcastListActivity.getStartIntent(context)
        startActivityWithAnim(intent)
    }

    /**
     * Picks the destination from openType; values with no branch do nothing. For example, openType
     * 30 with liveType 20 and linkType 10 offers a browser chooser for configValue, while the same
     * liveType with another linkType opens configValue in WebViewActivity.
     */
    private fun dispatchLinkAction(
        openType: Int,
        productId: String,
        skuNo: String,
        linkType: Int,
        appUrl: String,
        liveType: Int,
        configValue: String,
        templateInfoId: Int
    ) {
        when(openType)  {
            20 -> {
                // Only the URL branch (20) checks login. It stores every argument and opens login
                // with REQUEST_CODE_LOGIN, so onActivityResult can replay this exact call.
                if (!LoginChecker.isLoggedIn()) {
                    // 需要登录跳转对应页面
                    savePendingLink(
                        openType,
                        productId,
                        skuNo,
                        linkType,
                        appUrl,
                        liveType,
                        configValue,
                        templateInfoId
                    )
                    val intentLogin = Intent(context, LoginActivity::class.java)
                    // 跳转Login
                    startActivityWithAnim(intentLogin, REQUEST_CODE_LOGIN)
                } else {
                    // URL跳转
                    if (appUrl.contains("seckillList")) {
                        // 秒杀页面
                        openSeckillList()
                    } else if (appUrl.contains("distributionh5/#/tradein/")) {
                        // 以旧换新页面
                        val oldForNew = UserSession.getOldForNewStatus() == 1
                        var nativeToH5Bean =
                            OldForNewNativeToH5Bean(UserSession.getUserId(), oldForNew)
                        nativeToH5Bean.shopName = UserSession.getShopName()
                        val flutterPageWithBean =
                            context?.let { MyFlutterBoostUtil.getOldToNewPageIntent(it, appUrl, nativeToH5Bean) }
                        startActivityWithAnim(flutterPageWithBean)
                    } else {
                        startActivityWithAnim(
                            WebViewActivity.createActivityIntentFromUrl(
                                context,
                                appUrl
                            )
                        )
                    }
                }
            }
            30 -> {
                // liveType 10 goes through LaunchUtils and 20 picks by linkType; any other
                // liveType does nothing.
                if (liveType == 10) {
                    openExternalUrl(configValue)
                } else if (liveType == 20) {
                    if (linkType == 10) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(configValue) //设置跳转的链接
                        // resolveActivity confirms that some app can handle the VIEW intent before
                        // the chooser is shown; otherwise a toast reports that none matched.
                        if (context?.packageManager != null && intent.resolveActivity(context?.packageManager!!) != null) {
                            // 有可匹配的程序
                            startActivityWithAnim(Intent.createChooser(intent, "请选择浏览器"))
                        } else {
                            showToast("没有匹配的程序")
                        }
                    } else {
                        startActivityWithAnim(
                            WebViewActivity.createActivityIntentFromUrl(
                                context,
                                configValue
                            )
                        )
                    }

                }
            }
            40 -> {
                // 秒杀活动
                openSeckillList()
            }
            50 -> {
                startActivityWithAnim(
                    context?.let {
                        MyFlutterBoostUtil.getActivityPageIntent(
                            it,
                            templateInfoId.toString()
                        )
                    }
                )
            }
            60 -> {
                // 直播活动
                openLiveBroadcast()
            }
            90 -> {
                // 优惠券打开
                startActivityWithAnim(CouponCenterActivity.createIntent(context))
            }
            100 -> {
                // 试用活动
                startActivityWithAnim(TrialListActivity.startIntent(context))
            }
            110 -> {
                // 拼团活动
                currentShopId = if (!StringUtils.isEmpty(UserSession.getBaseShopId())) {
                    UserSession.getBaseShopId()
                } else {
                    productId
                }
                fetchShopInfo(currentShopId)
            }
            10 ->
                // 普通商品
                startActivityWithAnim(
                    ProductDetailActivity.newIntent(
                        context,
                        productId,
                        skuNo
                    )
                )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_letters_detail
    }

    override fun getViewModelClass(): Class<LettersDetailViewModel> {
        return LettersDetailViewModel::class.java
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so updates stop once it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.exceptionLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException) {
                showApiError(apiException)
            }
        })
        viewModel.codeLiveData.observe(this, object : Observer<Int> {
            override fun onChanged(code: Int) {
                // codeLiveData carries string resource ids, which are shown as toasts.
                showToastResId(code)
            }
        })
        // Each new result rebuilds the whole row list and replaces the adapter. The header always
        // comes first. With floatType 1 an image row follows only if thumbUrl is non-empty; with
        // floatType 2 one goods row follows per skuInfos entry, so three SKUs give four rows. Any
        // other floatType leaves only the header.
        viewModel.detailResult.observe(this, object : Observer<LettersDetailResponse?> {
            override fun onChanged(detailData: LettersDetailResponse?) {
                if (detailData != null) {
                    letterDetail = detailData
                    val type = detailData.floatType
                    val typeBeanList: MutableList<BaseTypeBean> = ArrayList()
                    // Header
                    typeBeanList.add(BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LETTER_HEAD, detailData))
                    when (type) {

                        // 1: 单图模式
                        1 -> {
                            // 头部的 Image
                            val imgUrl = detailData.thumbUrl
                            if (!StringUtils.isEmpty(imgUrl)) {
                                typeBeanList.add(BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LETTER_IMG, imgUrl))
                            }
                        }
                        // 2:列表商品
                        2 -> {
                            val productInfos: List<LettersDetailResponse.ProductListBean> =
                                detailData.skuInfos
                            for (e in productInfos) {
                                typeBeanList.add(
                                    BaseTypeBean(
                                        ItemTypeConstant.ITEM_TYPE_LETTER_GOODS, e
                                    )
                                )
                            }
                        }
                    }
                    binding.contentList.adapter = LettersDetailAdapter(context, typeBeanList)
                }
            }
        })
        // true opens the team-buy list for currentShopId; false shows the hint dialog created in
        // initData.
        viewModel.loadingResult.observe(this, object : Observer<Boolean> {
            override fun onChanged(activityIsStart: Boolean) {
                if (activityIsStart) {
                    startActivity(
                        TeamBuyListActivity.newIntent(
                            activity, currentShopId.toLong()
                        )
                    )
                } else {
                    hintDialog.show(childFragmentManager, null)
                }
            }
        })
    }

    /**
     * hintDialog and letterId are set before anything can use them. Observers are attached after
     * the load request, and LiveData hands an active observer its latest value, so a result set in
     * between is still shown.
     */
    override fun initData() {
        hintDialog = ActivityNoStartHintDialog()
        letterId = arguments?.getString("letter_id")
        loadLetterDetail()
        observeViewModel()
    }

    override fun lazyLoad() {
        // Bus registration here is paired with the unregister in onDestroy; the item-click
        // handlers below receive events only while registered.
        BusUtils.register(this)
    }

    fun showApiError(ex: ApiException) {
        // Only unknown and network errors switch contentLayout to a state view; other codes are
        // not shown here.
        when (ex.code) {
            ExceptionEngine.ERROR.UNKNOWN,
            ExceptionEngine.ERROR.NETWORD_ERROR -> {
                showStateView(binding.contentLayout, ex.code)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(requestCode, resultCode, AppCompatActivity.RESULT_OK, lastResultCode)
        // A cancelled login does not replay the link, and pendingLinkInfo keeps it until the next
        // save or replay.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == AppCompatActivity.RESULT_OK) {
            LogUtils.d("LINK_TYPE_LOGIN SUCCESS")
            // 登录后恢复LINK_TYPE_LOGIN
            resumePendingLink()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    private fun resumePendingLink() {
        // The !! unwraps hold because the stored strings come from dispatchLinkAction's non-null
        // parameters. Clearing the field after dispatch makes each stored link replay once.
        pendingLinkInfo?.let {
            dispatchLinkAction(
                it.openType,
                it.productId!!,
                it.skuNo!!,
                it.linkType,
                it.appUrl!!,
                it.liveType,
                it.configValue!!,
                it.templateInfoId
            )
            pendingLinkInfo = null
        }
    }

    private fun savePendingLink(
        openType: Int,
        productId: String?,
        skuNo: String?,
        linkType: Int,
        appUrl: String?,
        liveType: Int,
        configValue: String?,
        templateInfoId: Int
    ) {
        pendingLinkInfo = HomeLinkTypeLoginInfo().apply {
            this.openType = openType
            this.productId = productId
            this.skuNo = skuNo
            this.linkType = linkType
            this.appUrl = appUrl
            this.liveType = liveType
            this.configValue = configValue
            this.templateInfoId = templateInfoId
        }
    }

    private fun openSeckillList() {
        startActivityWithAnim(SeckillListActivity.newIntent(context))
    }

    private fun openExternalUrl(url: String?) {
        LaunchUtils.openUrl(context, url)
    }

    fun startActivityWithAnim(intent: Intent?, requestCode: Int) {
        // The request code routes the result back to this fragment's onActivityResult, and the
        // custom transition is applied right after the start.
        startActivityForResult(intent, requestCode)
        requireActivity().overridePendingTransition(
            R.anim.back_enter,
            R.anim.back_exit
        )
    }

    // 接受 商品Item的点击事件
    @BusUtils.Bus(tag = "bus_tag_letter_goods_item_click")
    fun onItemGoodsClick(goods: LettersDetailResponse.ProductListBean) {
        // Goods rows carry their own productId and skuId, so they open product detail directly
        // without going through dispatchLinkAction.
        startActivityWithAnim(ProductDetailActivity.newIntent(context, goods.productId, goods.skuId))
    }

    // 接受 单图图片Item的点击事件
    @BusUtils.Bus(tag = "bus_tag_letter_img_item_click")
    fun onItemImgClick() {
        val letterOpenType = letterDetail.openType
        val letterTemplateInfoId = letterDetail.templateInfoId
        var letterProductId: String

        var letterSkuId: String

        // Only the first SKU supplies the product and sku ids. With no SKUs both are empty
        // strings, so openType 10 would open product detail with empty ids, and 110 would fall
        // back to an empty shop id.
        if (letterDetail.skuInfos.isNotEmpty()) {
            letterProductId = letterDetail.skuInfos[0].productId
            letterSkuId = letterDetail.skuInfos[0].skuId

        } else {
            letterProductId = ""
            letterSkuId = ""
        }
        val letterLinkType = letterDetail.linkType
        val letterAppUrl = letterDetail.appUrl
        val letterLiveType = letterDetail.liveType
        val letterConfigValue = letterDetail.configValue

        // Image clicks go through the same routing as resumed login links, using the letter's own
        // link fields.
        dispatchLinkAction(
            letterOpenType,
            letterProductId,
            letterSkuId,
            letterLinkType,
            letterAppUrl,
            letterLiveType,
            letterConfigValue,
            letterTemplateInfoId
        )
    }
}
