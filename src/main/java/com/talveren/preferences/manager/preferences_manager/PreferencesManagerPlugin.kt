/*
 * Connects a Flutter engine to Android-side preference handling: on attach it opens a named
 * MethodChannel and hands calls on it to a PreferencesManagerImpl built from the application
 * context. On detach it releases that handler and unregisters it, so channel and handler are
 * created and cleared as a pair.
 */
package com.talveren.preferences.manager.preferences_manager

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * PreferencesManagerPlugin
 * Flutter 插件入口类，负责建立 MethodChannel 并绑定 Android 侧的业务实现
 */
class PreferencesManagerPlugin : FlutterPlugin {

    /**
     * The Dart side must open a channel with this exact name to reach this plugin.
     */
    companion object {
        /** 插件对外暴露的 MethodChannel 名称 */
        private const val CHANNEL_NAME = "com.talveren/preferences_manager"
    }

    /** 与 Dart 通信的通道对象 */
    private var channel: MethodChannel? = null
    /** 实现所有方法调用逻辑的处理器 */
    private var handler: PreferencesManagerImpl? = null

    /** Flutter 引擎绑定插件时回调 */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = flutterPluginBinding.binaryMessenger
        val applicationContext = flutterPluginBinding.applicationContext
        setupChannel(messenger, applicationContext)
    }

    /** Flutter 引擎解绑插件时回调 */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        teardownChannel()
    }

    /** 初始化 MethodChannel，并注册实现类 */
    private fun setupChannel(messenger: BinaryMessenger, context: Context) {
        channel = MethodChannel(messenger, CHANNEL_NAME)
        // A fresh handler is built on each attach, so re-attaching after detach never reuses a
        // torn-down instance.
        handler = PreferencesManagerImpl(context)
        // 将实现类作为 MethodCallHandler，统一处理 Dart 调用
        channel?.setMethodCallHandler(handler)
    }

    /** 释放资源并清理引用 */
    private fun teardownChannel() {
        // The handler's own cleanup runs before its reference is dropped.
        handler?.teardown()
        handler = null       // 清理实现类引用
        // Unregistering stops further messages on this channel name from reaching the released
        // handler.
        channel?.setMethodCallHandler(null)  // 取消事件回调注册
        channel = null       // 清空通道引用
    }
}
