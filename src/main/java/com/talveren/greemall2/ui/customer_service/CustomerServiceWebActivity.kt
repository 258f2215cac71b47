/*
 * Shows the customer-service web page in a WebView and links it to native screens. initView reads
 * the extras, creates the view model and configures the WebView. initData then starts the
 * sub-token exchange; when subToken emits, loadUrlWithParams builds the URL from session data and
 * loads it. Page scripts call the bridge methods to open product or order screens. Uploads keep
 * filePathCallback from onShowFileChooser until the photo dialog or onActivityResult answers it.
 */
package com.talveren.greemall2.ui.customer_service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.cyviro.baselibrary.net.constant.ExceptionEngine
import com.talveren.greemall2.R
import com.talveren.greemall2.base.IBaseActivity
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.custom.JSCommonParam
import com.talveren.greemall2.bean.custom.JSGoodsParam
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.databinding.ActivityWebViewBinding
import com.talveren.greemall2.order.detail.OrderDetailsActivity
import com.talveren.greemall2.productdetail.view.ProductDetailActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.Date

/**
 * <p>
 * 说明：客服web
 * </p>
 *
 */
class CustomerServiceWebActivity : IBaseActivity<ActivityWebViewBinding>() {

    companion object {
        private const val EXTRA_SERVICE_PARAMS = "serviceParams"
        private const val EXTRA_TYPE = "type"

        private const val REQUEST_CODE_FILE_CHOOSER = 10001

        @JvmStatic
        fun newIntent(context: Context?, serviceParams: String?, type: Int): Intent {
            val intent = Intent(context, CustomerServiceWebActivity::class.java)
            intent.putExtra(EXTRA_SERVICE_PARAMS, serviceParams)
            intent.putExtra(EXTRA_TYPE, type)
            return intent
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_web_view

    /** 客户服务参数 */
    private var serviceParams: String? = null

    /** 客服类型 */
    private var consultationType: Int = 0

    private lateinit var viewModel: CustomerServiceViewModel

    /** 是否是加载失败, 是否失败 true : 失败，false 成功， 默认为 false */
    private var pageLoadFailed = false

    /**
     * Each answer path (pick, cancel or activity result) sets this back to null after calling it,
     * so one callback is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null

    /**
     * viewModel is lateinit and assigned in initView, so initView must run first; the request is
     * asynchronous, so observing right after starting it still receives the result.
     */
    override fun initData() {
        viewModel.exchangeSubToken()
        observeViewModel()
    }

    /**
     * Appends to the host constant a current-millis timestamp, the parameter constant,
     * client=app_h5 and the consultation type. Type 3 adds order_stock=1, while types 1 and 2 do
     * not. Phone, user id and token are added only when non-empty, and serviceParams goes last
     * with no separator added.
     */
    private fun loadUrlWithParams(token: String?) {
        val url = StringBuilder()
        url.append(UrlConstant.CUSTOMER_SERVICE_HOST)
        url.append("time=")
                .append(TimeUtils.date2Millis(Date()))
                .append(UrlConstant.CUSTOMER_SERVICE_PARM)
                .append("&client=app_h5")
        url.append("&consultation_page=").append(consultationType)

        if (consultationType > 2) {
            url.append("&order_stock=1")
        }

        val phone = UserSession.getPhone()
        val userId = UserSession.getUserId()

        if (!TextUtils.isEmpty(phone)) {
            url.append("&phone=").append(phone)
        }

        if (!TextUtils.isEmpty(userId)) {
            url.append("&user_id=").append(userId)
        }

        if (!TextUtils.isEmpty(token)) {
            url.append("&token=").append(token)
        }

        url.append(serviceParams)

        // 日志中隐藏 token
        LogUtils.e("loadUrl", if (token.isNullOrEmpty()) url.toString() else url.toString().replace(token, "***"))
        binding.webView.loadUrl(url.toString())
    }

    private fun observeViewModel() {
        // Each emission loads the page again with a fresh timestamp.
        viewModel.subToken.observe(this) { token ->
            loadUrlWithParams(token)
        }
        viewModel.loading.observe(this) { loading ->
            when (loading) {
                true -> showLoading()
                else -> hideLoading()
            }
        }
    }

    override fun initView() {
        // A missing type extra gives 1, which keeps order_stock out of the URL.
        intent.let {
            serviceParams = it.getStringExtra(EXTRA_SERVICE_PARAMS)
            consultationType = it.getIntExtra(EXTRA_TYPE, 1)
        }

        viewModel = ViewModelProvider(this).get(CustomerServiceViewModel::class.java)

        setTitleVisible(true)
        titleText.text = "客服"

        backButton.setOnClickListener {
            onBackPressed()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP resources in this WebView.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.apply {
            // Cache, including disk files, and history are cleared before the first load.
            clearCache(true)
            clearHistory()
            settings.userAgentString += "greeMall.android"
            webViewClient = ServiceWebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.progressBar.progress = newProgress
                    // The bar hides at 100 here and in onPageFinished; onPageStarted shows it
                    // again for the next load.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    valueCallback: ValueCallback<Array<Uri?>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Returning true below commits this activity to answer the callback, so every
                    // path from here must end in onReceiveValue.
                    this@CustomerServiceWebActivity.filePathCallback = valueCallback
                    when {
                        fileChooserParams.acceptTypes.any { it.contains("image/*") } -> {
                            // 这是一个图片文件选择器
                            openImagePicker()
                        }
                        else -> {
                            // 这是一个普通的文件选择器
                            openFileChooser()
                        }
                    }
                    return true
                }
            }
            // Exposes the @JavascriptInterface methods of this activity to page scripts under the
            // name webkit.
            addJavascriptInterface(this@CustomerServiceWebActivity, "webkit")
        }

        KeyboardUtils.registerSoftInputChangedListener(this,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    LogUtils.d("KeyBoardShelterUtil keyBoardShow2 height = $height")

                    // A positive height means the keyboard is open, so the page scrolls up by that
                    // height; 0 scrolls back to the top.
                    if (height > 0) {
                        //软键盘弹出
                        binding.webView.scrollTo(0, height)
                    } else {
                        binding.webView.scrollTo(0, 0)
                    }

                }
            })
    }

    @JavascriptInterface
    @Keep
    fun jsToNativeDetail(item: String?) {
        // Bridge calls arrive off the UI thread, so parsing and navigation are posted to it. The
        // JSON gives itemId, skuId, entry_id and customer_id for the product screen.
        runOnUiThread {
            LogUtils.d("CustomerServiceWebActivity jsToNativeDetail ${item}")
            val param = GsonUtils.fromJson(item, JSGoodsParam::class.java)
            val intent = ProductDetailActivity.newIntentWithEntry(
                this, param.itemId, param.skuId, param.entry_id,
                param.customer_id
            )
            startActivityWithAnim(intent)
        }
    }

    @JavascriptInterface
    @Keep
    fun jsToNativeOrderDetail(item: String?) {
        runOnUiThread {
            LogUtils.d("CustomerServiceWebActivity jsToNativeOrderDetail ${item}")
            val param = GsonUtils.fromJson(item, JSCommonParam::class.java)

            val intent = OrderDetailsActivity.newIntent(this, param.orderId)
            startActivityWithAnim(intent)
        }
    }

    inner class ServiceWebViewClient : WebViewClient() {

        /**
         * The flag is reset after every finish, so a failure hides the page only for the load
         * where it happened.
         */
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            if (!pageLoadFailed) {
                binding.webView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE;
            }
            pageLoadFailed = false
        }

        override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)
            hintResultView(binding.container)
            binding.progressBar.visibility = View.VISIBLE;
        }

        override fun onReceivedError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceError: WebResourceError
        ) {
            LogUtils.d(webResourceRequest.isForMainFrame, GsonUtils.toJson(webResourceError))
            // Sub-resource errors are only logged; a main-frame error hides the page and shows the
            // network error state.
            if (webResourceRequest.isForMainFrame) {
                pageLoadFailed = true
                binding.webView.visibility = View.GONE
                showStateView(binding.webView, ExceptionEngine.ERROR.NETWORD_ERROR)
            }
        }

        override fun onReceivedSslError(
            webView: WebView,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError
        ) {
            // Any SSL error cancels that load.
            sslErrorHandler.cancel()
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String
        ): Boolean {
            // Every navigation, whatever its scheme or host, loads in this same WebView.
            webView.loadUrl(url)
            return true
        }
    }

    fun onRequestError(ex: ApiException) {
        showToast(ex.displayMessage)
    }

    override fun onReload() {
        super.onReload()
        binding.webView.reload()
    }

    private fun openImagePicker() {
        showPhotoDialogForUri(object : FilePickCallback {
            override fun onFilePicked(uri: Uri?) {
                // A pick is delivered as a one-element array and a cancel as null.
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            }

            override fun onCancel() {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }, false)
    }

    private fun openFileChooser() {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream; the result
        // returns through onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"; // 匹配所有的文件类型。
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_FILE_CHOOSER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && resultCode == RESULT_OK) {
            // A dataString URI wins over clipData. A pick reported only through clipData with
            // three items gives three URIs, while a result carrying both gives the single parsed
            // URI. No data gives null.
            val uris: Array<Uri?>? = data?.let {
                val dataString = it.dataString
                val clipData = it.clipData

                var clipUris: Array<Uri?>? = null
                if (clipData != null) {
                    clipUris = arrayOfNulls(clipData.itemCount)
                    for (i in clipUris.indices) {
                        clipUris[i] = clipData.getItemAt(i).uri
                    }
                }
                var directString: Array<Uri?>? = null
                if (dataString != null) {
                    directString = arrayOf(Uri.parse(dataString))
                }
                directString ?: clipUris
            }
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        } else {
            // A cancel, or a result for any other request code, answers the pending callback with
            // null.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // Back walks page history first and closes the screen only when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here; without history it goes through onBackPressed,
        // which then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
