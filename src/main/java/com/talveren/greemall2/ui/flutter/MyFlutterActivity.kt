/*
 * Hosts FlutterBoost pages and, while the "old_for_new" preference is true, listens for a Flutter
 * event whose mobile number starts a captcha challenge. A passed challenge goes to
 * SendMessagePresenter.behaviorCaptcha, which answers through behaviorCaptchaSuccess. A positive
 * answer is sent back to Flutter as an event. FlutterBoost is set up before super.onCreate, the
 * listener is registered after it, and onDestroy removes the listener.
 */
package com.talveren.greemall2.ui.flutter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import io.reactivex.subjects.PublishSubject
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.MyApplication
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.log.AppLogger
import com.talveren.greemall2.login.mvp.SendMessagePresenter
import com.talveren.greemall2.login.mvp.LoginContract
import com.idlefish.flutterboost.containers.FlutterBoostActivity

/**
 * Flutter container that also serves as the captcha view. A Flutter page can ask it to show a
 * captcha, and a passed captcha is then checked through SendMessagePresenter.behaviorCaptcha.
 */
class MyFlutterActivity : FlutterBoostActivity(), LoginContract.SendMessageView {

    /**
     * Recreated on every showCaptcha call; the captcha listener reads this field only when
     * validation succeeds, so it uses the presenter from the latest call.
     */
    private lateinit var messagePresenter: SendMessagePresenter
    /**
     * Handed to the presenter through provideLifecycleSubject as this view's stream of lifecycle
     * events.
     */
    private val lifecycleSubject: PublishSubject<ActivityLifeCycleEvent> = PublishSubject.create()
    /**
     * Stays null when the preference or engine check skips registration; onDestroy removes
     * whatever listener it holds.
     */
    private var registration: ListenerRemover? = null


    private fun registerOldForNewListener() {
        // Reads the boolean from the "sp_gl_mall2" preferences and treats a missing value as
        // false, so nothing listens until the flag is stored as true.
        val oldForNew = SPUtils.getInstance("sp_gl_mall2").getBoolean("old_for_new", false)
        if (!oldForNew) return
        val boostManager = FlutterBoost.instance()
        // No listener is registered while FlutterBoost.instance().getEngine() is null, the same check onCreate makes before
        // setting up FlutterBoost.
        if (boostManager.getEngine() == null) return
        registration = boostManager.addEventListener("/mine/old_for_new/registration/yidun"
            ,) { name, arguments ->
            onFlutterMobileNumber(name, arguments)
        }
    }

    private fun onFlutterMobileNumber(name: String?, arguments: Map<String, Any>) {
        // A missing key still produces text: Kotlin's toString on null gives "null", and that
        // string is what reaches showCaptcha.
        val mobileNumber = arguments["mobileNumber"].toString()
        AppLogger.info("Flutter回调监听graphicCaptchaListener:mobileNumber = $mobileNumber")
        showCaptcha(mobileNumber)
    }


    private fun setStatusBarStyle() {
        //设置状态栏背景色
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_color_transparent))
        // 设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
    }

    /**
     * The captcha flow on this screen uses none of these view callbacks, so they are left empty.
     */
    override fun sendCaptchaSuccess(request: SendMessageRequest?) {

    }

    override fun graphicCaptcha(type: Int) {

    }

    override fun showPb() {

    }

    override fun hidePb() {

    }


    override fun getContext(): Context = this

    override fun provideLifecycleSubject(): PublishSubject<ActivityLifeCycleEvent> = lifecycleSubject

    /**
     * Each call builds a new presenter and a new configuration, initializes the captcha singleton
     * with them and starts validation straight away.
     */
    fun showCaptcha(mobileNumber: String?) {
        messagePresenter = SendMessagePresenter(this)
        val listener = object : com.netease.nis.captcha.CaptchaListener {
            override fun onClose(closeType: com.netease.nis.captcha.Captcha.CloseType) {
                // 验证码关闭回调
            }

            override fun onError(code: Int, msg: String) {
                AppLogger.error("onError:验证出错，错误码:$code 错误信息:$msg")
                ToastUtils.showShort("验证出错，错误码:$code 错误信息:$msg")
            }

            // Only a non-empty validate token goes to behaviorCaptcha, together with the
            // mobileNumber passed to this showCaptcha call; result and msg are not used.
            override fun onValidate(result: String, validate: String, msg: String) {
                // 验证结果回调，通过后发送短信
                if (!TextUtils.isEmpty(validate)) {
                    ToastUtils.showShort("验证成功")
                    messagePresenter.behaviorCaptcha(validate, mobileNumber)
                }
            }

            override fun onReady() {
            }
        }
        val config = com.netease.nis.captcha.CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .debug(false)
            .listener(listener)
            .build(this)
        com.netease.nis.captcha.Captcha.getInstance().init(config).validate()
    }

    /**
     * Called back by the presenter after behaviorCaptcha. A true result is sent to Flutter as an
     * event with an empty argument map; otherwise the server's message is shown as a toast.
     */
    override fun behaviorCaptchaSuccess(response: BehaviorCaptchaResponse) {
        if (response.isResult) {
            FlutterBoost.instance().sendEventToFlutter("greMall/behavior_captcha_success", HashMap())
        } else {
            ToastUtils.showShort(response.msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FlutterBoost is set up with the application before super.onCreate runs.
        if (FlutterBoost.instance().getEngine() == null) {
            val instance = MyApplication.getApplication()
            MyFlutterBoostUtil.setupBoost(instance)
        }
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the engine check in registerOldForNewListener sees the
        // engine that was set up above when it was missing.
        registerOldForNewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips removal when no listener was registered.
        registration?.remove()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the transparent bar with light-mode icons is restored after
        // returning from other screens.
        setStatusBarStyle()
    }

}
